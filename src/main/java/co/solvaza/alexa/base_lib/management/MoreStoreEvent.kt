/*
 * Analytics event named more_store, sending packageName as its package_name parameter.
 */
package co.solvaza.alexa.base_lib.management

import co.solvaza.library.managers.EventInfo

class MoreStoreEvent(packageName: String) :
    EventInfo(name = "more_store", params = mapOf("package_name" to packageName))
