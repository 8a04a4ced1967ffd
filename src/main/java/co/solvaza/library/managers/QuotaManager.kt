package co.solvaza.library.managers

import android.app.Application
import co.solvaza.library.extension.getSharePref
import co.solvaza.library.extension.gsonInstance
import co.solvaza.library.extension.showLog
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Counts uses of limited actions per quota id. Usage is kept in the preferences and starts again
 * at zero on a new day. While quotaLimit is off (a buyer), nothing is counted or blocked.
 */
class QuotaManager(
    application: Application,
    private var quotaLimit: Boolean,
    listQuotaInfo: List<QuotaInfo>,
    private val onQuotaReached: (String) -> Unit,
) {
    private val preference = BaseSharePreference(application)
    private val quotaData: MutableMap<String, StoredQuotaData> = loadQuotaData(listQuotaInfo)

    /**
     * The live entries by id: a change made to one (as the app does after an ad) is kept by the
     * next onEvent. Usage from an earlier day reads as zero.
     */
    val quotaCurrentInfo: Map<String, StoredQuotaData>
        get() {
            quotaData.values.forEach { resetIfOutdated(it) }
            return quotaData
        }

    fun setQuotaLimit(quotaLimit: Boolean) {
        this.quotaLimit = quotaLimit
    }

    /**
     * Changes the limit of quotaId, or adds it with that limit when it is not known yet.
     */
    fun updateQuotaLimit(quotaId: String, limitedQuota: Int) {
        val data = quotaData[quotaId]
        if (data != null) {
            data.quotaInfo.limitation = limitedQuota
        } else {
            quotaData[quotaId] = StoredQuotaData(QuotaInfo(quotaId, limitedQuota))
        }
        saveQuotaData()
    }

    /**
     * Returns true when the action may go ahead, and counts it. Once usage has reached the limit,
     * onQuotaReached runs and the answer is false, without counting: with a limit of 8, uses 1 to
     * 8 go ahead and the 9th reaches the quota. Ids without a quota always go ahead.
     */
    fun onEvent(key: String): Boolean {
        if (!quotaLimit) {
            return true
        }
        val data = quotaData[key] ?: return true
        resetIfOutdated(data)
        if (data.storedUsage >= data.quotaInfo.limitation) {
            showLog("Quota reached: $key ${data.storedUsage}/${data.quotaInfo.limitation}")
            onQuotaReached(key)
            // Saved after the callback, which may change the usage.
            saveQuotaData()
            return false
        }
        data.storedUsage = data.storedUsage + 1
        data.storedTime = today()
        showLog("Quota: $key ${data.storedUsage}/${data.quotaInfo.limitation}")
        saveQuotaData()
        return true
    }

    private fun resetIfOutdated(data: StoredQuotaData) {
        val today = today()
        if (data.storedTime != today) {
            data.storedUsage = 0
            data.storedTime = today
        }
    }

    /**
     * Stored usage is kept for every stored id; the limits of listQuotaInfo replace stored ones.
     */
    private fun loadQuotaData(listQuotaInfo: List<QuotaInfo>): MutableMap<String, StoredQuotaData> {
        val json = preference.context.getSharePref().getString(PREF_QUOTA_DATA, null)
        val stored: Map<String, StoredQuotaData> = if (json == null) {
            emptyMap()
        } else {
            gsonInstance.fromJson(json, object : TypeToken<Map<String, StoredQuotaData>>() {}.type)
        }
        val result = stored.toMutableMap()
        listQuotaInfo.forEach { info ->
            val data = result[info.id]
            result[info.id] = if (data != null) {
                StoredQuotaData(info.copy(), data.storedTime, data.storedUsage)
            } else {
                StoredQuotaData(info.copy())
            }
        }
        return result
    }

    private fun saveQuotaData() {
        preference.storeData(PREF_QUOTA_DATA, quotaData)
    }

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    companion object {
        const val PREF_QUOTA_DATA = "PREF_QUOTA_DATA"
    }
}
