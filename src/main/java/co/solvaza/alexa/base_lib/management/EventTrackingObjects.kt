/*
 * Compile-time string constants for page labels, a read-more label and the error event name,
 * shared across this package.
 */
package co.solvaza.alexa.base_lib.management

const val PAGE_FAVORITE = "Favorite"
const val PAGE_STORE = "Store"
const val PAGE_SETUP = "Setup"
const val PAGE_MORE = "More"
const val PAGE_COMMANDS = "Commands"
const val READ_MORE = "Read more"
const val PAGE_TRANSLATE = "Translate"

const val EVENT_ERROR = "error_event"
