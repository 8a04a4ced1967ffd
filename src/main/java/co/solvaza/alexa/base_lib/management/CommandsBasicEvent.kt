/*
 * Analytics event named commands_basic, sending commandName as its command_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsBasicEvent(commandName: String) :
    EventInfo(name = "commands_basic", params = mapOf("command_name" to commandName))
