/*
 * Analytics event named commands_drink, sending commandName as its command_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsDrinkEvent(commandName: String) :
    EventInfo(name = "commands_drink", params = mapOf("command_name" to commandName))
