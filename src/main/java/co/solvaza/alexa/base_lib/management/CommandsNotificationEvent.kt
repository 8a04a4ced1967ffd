/*
 * Analytics event named commands_notification, sending commandName as its command_name parameter
 * value.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsNotificationEvent(commandName: String) :
    EventInfo(name = "commands_notification", params = mapOf("command_name" to commandName))
