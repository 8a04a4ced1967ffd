/*
 * Analytics event named commands_music, sending commandName as its command_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsMusicEvent(commandName: String) :
    EventInfo(name = "commands_music", params = mapOf("command_name" to commandName))
