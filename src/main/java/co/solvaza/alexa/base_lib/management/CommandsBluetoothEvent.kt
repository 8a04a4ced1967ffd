/*
 * Analytics event named commands_bluetooth, sending commandName as its command_name parameter
 * value.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class CommandsBluetoothEvent(commandName: String) :
    EventInfo(name = "commands_bluetooth", params = mapOf("command_name" to commandName))
