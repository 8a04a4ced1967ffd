/*
 * Analytics event named commands_alarm, sending commandName as its command_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsAlarmEvent(commandName: String) :
    EventInfo(name = "commands_alarm", params = mapOf("command_name" to commandName))
