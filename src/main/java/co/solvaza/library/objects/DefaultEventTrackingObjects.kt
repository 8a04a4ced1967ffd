/*
 * Collects string constants for event tracking: file-private parameter keys and values, plus
 * public event names for errors and for the purchase stages.
 */
package co.solvaza.library.objects

private const val INTERACTION: String = "interaction"

private const val FLOW = "flow"

private const val PAGE_NAME = "page_name"

private const val AUTO = "auto"

private const val AUTO_OPEN = "auto_open"

private const val CLICK_OPEN = "click_open"

private const val CONNECTION_STATUS = "connection_status"

private const val DS_NAME = "ds_name"

private const val BUTTON_NAME = "button_name"

private const val ITEM_PRICE = "item_price"

private const val ITEM_ID = "item_id"

private const val ITEM_NAME = "item_name"

/**
 * These public names can be referenced from other files, unlike the private keys above.
 */
const val EVENT_ERROR = "error_event"

const val PURCHASE_INIT = "purchase_init"

const val PURCHASE_DONE = "purchase_done"

const val PURCHASE_CANCEL = "purchase_cancel"

const val PURCHASE_FAIL = "purchase_fail"
