/*
 * Analytics event named commands_call, sending commandName as its command_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsCallEvent(commandName: String) :
    EventInfo(name = "commands_call", params = mapOf("command_name" to commandName))
