package co.solvaza.library.managers

/**
 * One analytics event: its name and its parameters. Subclasses build the parameters from their own
 * fields.
 */
open class EventInfo(val name: String, val params: Map<String, String>)
