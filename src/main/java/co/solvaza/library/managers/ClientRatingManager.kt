package co.solvaza.library.managers

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.solvaza.library.R
import co.solvaza.library.extension.getSharePref
import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.RatingClickEvent
import co.solvaza.library.utils.NetworkUtil

/**
 * Counts rating events by type and asks for a rating each time a type's count reaches its
 * threshold. Counts live only for the running app; once the user chose to rate, no prompt shows
 * again.
 */
class ClientRatingManager(
    private val context: Context,
    ratingEventList: List<RatingEventInfo>,
) {
    private val ratingInfoList = ratingEventList.map { RatingInfoWrapper(it) }.toMutableList()
    private val preference by lazy { BaseSharePreference(context) }

    /**
     * Changes the threshold of quotaId, or adds that event type when it is not known yet.
     */
    fun updateRatingThreshold(quotaId: String, ratingStackThreshold: Int) {
        val wrapper = ratingInfoList.firstOrNull { it.ratingEventInfo.type == quotaId }
        if (wrapper != null) {
            wrapper.ratingEventInfo.threshold = ratingStackThreshold
        } else {
            ratingInfoList.add(RatingInfoWrapper(RatingEventInfo(quotaId, ratingStackThreshold)))
        }
    }

    fun onEvent(
        type: String,
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        val wrapper = ratingInfoList.firstOrNull { it.ratingEventInfo.type == type } ?: return
        if (isRated()) {
            return
        }
        wrapper.currentCount = wrapper.currentCount + 1
        showLog("Rating $type: ${wrapper.currentCount}/${wrapper.ratingEventInfo.threshold}")
        if (wrapper.currentCount < wrapper.ratingEventInfo.threshold) {
            return
        }
        // Counting starts again, so "later" asks again after another threshold of events.
        wrapper.currentCount = 0
        if (activity.isFinishing) {
            return
        }
        showRatingPrompt(activity, pageName, flow, extraInfo)
    }

    private fun showRatingPrompt(
        activity: Activity,
        pageName: String,
        flow: String,
        extraInfo: Map<String, String>
    ) {
        val connectionStatus = NetworkUtil.getConnectionStatus(activity)
        val trackingInfo = mapOf("page_name" to pageName) + extraInfo
        logEventTracking(
            EventInfo(
                name = "rating_request",
                params = mapOf(
                    "flow" to flow,
                    "connection_status" to connectionStatus
                ) + trackingInfo
            )
        )

        AlertDialog.Builder(activity)
            .setTitle(R.string.rating_title)
            .setMessage(R.string.rating_message)
            .setPositiveButton(R.string.rating_rate_now) { _, _ ->
                logEventTracking(RatingClickEvent(INTERACTION_RATE_NOW, flow, connectionStatus, trackingInfo))
                preference.storeData(PREF_RATED, true)
                openPlayStore(activity)
            }
            .setNegativeButton(R.string.rating_later) { _, _ ->
                logEventTracking(RatingClickEvent(INTERACTION_LATER, flow, connectionStatus, trackingInfo))
            }
            .show()
    }

    private fun isRated(): Boolean = context.getSharePref().getBoolean(PREF_RATED, false)

    /**
     * The store app's page when a store is installed, else the same page in the browser.
     */
    private fun openPlayStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    companion object {
        const val INTERACTION_RATE_NOW = "rate_now"
        const val INTERACTION_LATER = "later"
        private const val PREF_RATED = "PREF_RATED"
    }
}
