/*
 * Reads the Play install referrer once per install, hands the raw referrer string to an optional
 * callback, then extracts five UTM fields and records each present one as a Firebase Analytics
 * user property. getReferrerInfo first checks and sets a shared-preference flag, then opens an
 * asynchronous connection to the referrer service. The listener does the parsing and closes the
 * connection. The client is built once per manager and is shared by the listener and
 * endConnection, so callers can also close it from outside.
 */
package co.solvaza.library.managers

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import co.solvaza.library.extension.getSharePref
import co.solvaza.library.extension.showLog
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics

class ReferrerManager(
    private val app: Application,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val referrerUrlCallback: ((String) -> Unit)? = null,
) {
    /**
     * Built once and reused by getReferrerInfo's listener and by endConnection; the connection
     * itself is opened only in getReferrerInfo.
     */
    private val referrerClient = InstallReferrerClient.newBuilder(app).build()

    companion object {
        private const val UTM_SOURCE = "utm_source"
        private const val UTM_MEDIUM = "utm_medium"
        private const val UTM_TERM = "utm_term"
        private const val UTM_CONTENT = "utm_content"
        private const val UTM_CAMPAIGN = "utm_campaign"
    }

    fun getReferrerInfo() {
        val preference = BaseSharePreference(app)
        val sharePref: SharedPreferences = preference.context.getSharePref()
        // The referrer is only requested once per install
        val alreadyRequested = sharePref.getBoolean("PREF_REFERRAL_INFO", false)
        if (alreadyRequested) {
            return
        } else {
            // The flag is written before the connection starts, so a lookup that fails or
            // disconnects is not retried on a later call.
            preference.storeData("PREF_REFERRAL_INFO", true)
        }

        // startConnection returns at once and results arrive in the listener callbacks, so code
        // after this call never sees the referrer.
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        try {
                            if (referrerClient.isReady) {
                                val response: ReferrerDetails = referrerClient.installReferrer
                                val referrerUrl: String = response.installReferrer
                                showLog("referrerUrl=$referrerUrl")
                                // The callback gets the raw, unparsed referrer string before any
                                // UTM extraction.
                                referrerUrlCallback?.invoke(referrerUrl)

                                // The referrer is a bare query string, so it is appended after a
                                // fixed URL and "?" so that Uri can read it as a query; e.g.
                                // "utm_source=google&utm_medium=cpc" yields source "google" and
                                // medium "cpc", while the other three fields come back null and
                                // are skipped.
                                val referralUri = Uri.parse("http://example.com/pro?$referrerUrl")
                                val utmSource = referralUri.getQueryParameter(UTM_SOURCE)
                                utmSource?.let {
                                    showLog("$UTM_SOURCE: $it")
                                    // Property names gain an "Android_" prefix, e.g.
                                    // "Android_utm_source"; the same pattern repeats for the four
                                    // fields below.
                                    firebaseAnalytics.setUserProperty("Android_$UTM_SOURCE", it)
                                }
                                val utmMedium = referralUri.getQueryParameter(UTM_MEDIUM)
                                utmMedium?.let {
                                    showLog("$UTM_MEDIUM: $it")
                                    firebaseAnalytics.setUserProperty("Android_$UTM_MEDIUM", it)
                                }
                                val utmTerm = referralUri.getQueryParameter(UTM_TERM)
                                utmTerm?.let {
                                    showLog("$UTM_TERM: $it")
                                    firebaseAnalytics.setUserProperty("Android_$UTM_TERM", it)
                                }
                                val utmContent = referralUri.getQueryParameter(UTM_CONTENT)
                                utmContent?.let {
                                    showLog("$UTM_CONTENT: $it")
                                    firebaseAnalytics.setUserProperty("Android_$UTM_CONTENT", it)
                                }
                                val utmCampaign = referralUri.getQueryParameter(UTM_CAMPAIGN)
                                utmCampaign?.let {
                                    showLog("$UTM_CAMPAIGN: $it")
                                    firebaseAnalytics.setUserProperty("Android_$UTM_CAMPAIGN", it)
                                }
                                referrerClient.endConnection()
                            }
                        } catch (e: Exception) {
                            // An exception while reading or parsing still closes the connection
                            // before the trace is printed.
                            referrerClient.endConnection()
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
                // A lost service connection is closed rather than retried.
                referrerClient.endConnection()
            }
        })
    }

    /**
     * Closes the same client the listener uses, whatever state the lookup is in.
     */
    fun endConnection() {
        referrerClient.endConnection()
    }
}
