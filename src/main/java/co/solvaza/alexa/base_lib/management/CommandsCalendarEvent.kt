/*
 * Analytics event named commands_calendar, sending commandName as its command_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsCalendarEvent(commandName: String) :
    EventInfo(name = "commands_calendar", params = mapOf("command_name" to commandName))
