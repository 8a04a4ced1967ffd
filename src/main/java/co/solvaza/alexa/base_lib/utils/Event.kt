package co.solvaza.alexa.base_lib.utils

/**
 * Wraps one value sent through LiveData, such as a loading state or a behaviour.
 */
class Event<out T>(val content: T)
