/*
 * Builds a setup_device event whose one-entry map carries the device name.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class SetupDeviceEvent(deviceName: String) : EventInfo(
    "setup_device",
    mapOf(
        "device_name" to deviceName
    )
)
