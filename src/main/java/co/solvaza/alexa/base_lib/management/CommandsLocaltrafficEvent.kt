/*
 * Analytics event named commands_localtraffic, sending commandName as its command_name parameter
 * value.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsLocaltrafficEvent(commandName: String) :
    EventInfo(name = "commands_localtraffic", params = mapOf("command_name" to commandName))
