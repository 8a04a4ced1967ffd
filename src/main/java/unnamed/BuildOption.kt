/*
 * Holds fixed boolean build switches, read through the companion without creating an instance.
 */
package unnamed

class BuildOption {
    companion object {
        val APPLY_TEST_VERSION = false
        val TESTING_ADS = false
        val TESTING_PURCHASE = false
        val SHOW_ADS = true
        val QUOTA_LIMIT = true
        val LOG_EVENT_TRACKING = true
    }
}
