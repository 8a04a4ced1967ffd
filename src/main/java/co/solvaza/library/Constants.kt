package co.solvaza.library

/**
 * Pages the store screens open in the browser.
 */
const val PRIVACY_POLICY = "https://solvaza.co/privacy-policy"

const val TERM_AND_CONDITIONS = "https://solvaza.co/terms-and-conditions"

/**
 * Part of the lifetime product ids (e.g. "co.solvaza.alexa.lifetime3"); callers match it inside
 * an id, ignoring case.
 */
const val LIFE_TIME_SKU = "lifetime"
