/*
 * Analytics event named commands_show, sending commandName as its command_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsShowEvent(commandName: String) :
    EventInfo(name = "commands_show", params = mapOf("command_name" to commandName))
