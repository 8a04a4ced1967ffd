/*
 * Base activity for a store screen. On creation it reads tracking values from the launching intent
 * and logs the open, first-launch and impression events. It then builds a DirectStoreManager from
 * the subclass's abstract hooks, starts it, and routes the manager's purchase, SKU-list and
 * item-click callbacks back to the abstract handle functions. The companion's setupTracking
 * helpers write the same extra keys that loadIntentParams reads, and a close event is logged on
 * destroy.
 */
package co.solvaza.library.views.directStore

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.library.PRIVACY_POLICY
import co.solvaza.library.TERM_AND_CONDITIONS
import co.solvaza.library.extension.openUrlBrowser
import co.solvaza.library.extension.showLog
import co.solvaza.library.extension.vibrator
import co.solvaza.library.managers.BaseSharePreference
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.DirectStoreManager
import co.solvaza.library.managers.logEventTracking
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.DsCloseEvent
import co.solvaza.library.objects.DsFirstEvent
import co.solvaza.library.objects.DsImpEvent
import co.solvaza.library.objects.OpenDsWithCorrectRemoteConfig
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.utils.NetworkUtil
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.base.CommonBaseActivity
import com.android.billingclient.api.Purchase
import java.util.HashMap

abstract class CommonDirectStoreActivity : CommonBaseActivity() {
    abstract fun getBillingManager(): BillingClientManager
    abstract fun handleOnPurchaseUpdated(purchaseList: List<Purchase>)
    abstract fun handleOnSkuItemClickToBuy(item: SkuInfo)
    abstract fun getIsTestingDirectStore(): Boolean
    abstract fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*>?
    abstract fun getDirectStoreJsonConfig(): String
    abstract fun handleOnSkuListUpdate(skuDetails: List<AugmentedSkuDetails>)
    abstract fun getIapJsonConfig(): String
    abstract fun getListView(): RecyclerView

    /**
     * Lazy, so it is first built inside onCreate, after super.onCreate, when the activity can
     * already act as a context.
     */
    val baseSharePreference by lazy { BaseSharePreference(this) }

    private var pageName: String? = null
    private var flow: String? = null
    private var isAutoShow = false
    /**
     * Nullable only until loadIntentParams runs; getBooleanExtra then sets it to true or false.
     */
    private var isAtLaunch: Boolean? = null
    private var connectionStatus: String? = null
    private var extraInfo: HashMap<String, String> = hashMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Records whether remote config was already loaded at the moment this screen opens.
        logEventTracking(OpenDsWithCorrectRemoteConfig(baseSharePreference.isRemoteConfigLoaded()))
        // Must run before the two log calls, because they read pageName, flow, connectionStatus
        // and extraInfo, which this call sets.
        loadIntentParams()
        logDsFirstEvent()
        logDsImpEvent()


        // If a subclass returns no adapter, no DirectStoreManager is built or started.
        getDirectStoreAdapter()?.let {
            // The anonymous subclass only overrides callbacks to forward them to the abstract
            // handle functions, so concrete screens never subclass the manager themselves.
            object : DirectStoreManager(
                activity = this@CommonDirectStoreActivity,
                billingClientManager = getBillingManager(),
                directStoreAdapter = it,
                isTesting = getIsTestingDirectStore(),
                placePurchaseButtonListener = true,
                remoteConfigKey = getDirectStoreJsonConfig(),
                remoteConfigIapPlanKey = getIapJsonConfig(),
                directStoreRecyclerView = getListView(),
                fontsFolder = "directStore",
                pageName = getDirectStoreName(),
                isAutoShow = isAutoShow,
                labString = "",
            ) {
                override fun onPurchaseUpdated(purchaseList: List<Purchase>) {
                    handleOnPurchaseUpdated(purchaseList)
                }

                override fun onSkuListUpdate(skuDetails: List<AugmentedSkuDetails>) {
                    handleOnSkuListUpdate(skuDetails)
                }

                override fun onSkuItemClickToBuy(item: SkuInfo) {
                    handleOnSkuItemClickToBuy(item)
                }

            }.start()
        }
    }

    /**
     * When a string extra is missing, its field stays null, which stops the impression and close
     * events. connectionStatus is sampled once here and reused at close time.
     */
    private fun loadIntentParams() {
        isAtLaunch = this.intent.getBooleanExtra(KEY_AT_LAUNCH, false)
        pageName = this.intent.getStringExtra(KEY_PAGE_NAME)
        isAutoShow = this.intent.getBooleanExtra(KEY_IS_AUTO_SHOW, false)
        flow = this.intent.getStringExtra(KEY_FLOW)
        connectionStatus = NetworkUtil.getConnectionStatus(this)
        // as? checks only that the extra is a HashMap; the key and value types are not checked at
        // runtime. A missing extra or one of another type yields an empty map.
        extraInfo =
            (this.intent?.extras?.get(KEY_EXTRA_INFO) as? HashMap<String, String>) ?: hashMapOf()
    }

    fun openPolicyURL() {
        openUrlBrowser(this, PRIVACY_POLICY, "Open Privacy Policy")
        vibrator(this)
    }

    fun openTermAndConditionsURL() {
        openUrlBrowser(this, TERM_AND_CONDITIONS, "Open Term And Conditions")
        vibrator(this)
    }

    /**
     * Takes the first purchase flagged auto-renewing. For example, with purchases A, not renewing,
     * and B, renewing, a subscription buy passes B's sku as oldSku. A null purchases value, no
     * renewing purchase, or a non-"subs" type all pass null.
     */
    fun buy(skuDetails: AugmentedSkuDetails) {
        // Only subscriptions replace the currently auto-renewing purchase
        val oldSku =
            if (skuDetails.skuDetails.type == "subs") {
                getBillingManager().purchases.value?.find { it.isAutoRenewing }?.sku
            } else {
                null
            }
        getBillingManager().buy(this, skuDetails, oldSku)
    }

    override fun onDestroy() {
        // Logged before super.onDestroy, while the activity's fields are still set.
        logDsCloseEvent()
        super.onDestroy()
    }

//<editor-fold desc="log event">
    private fun logDsImpEvent() {
        // All three values are required, so an intent without KEY_FLOW never produces an
        // impression event.
        if (pageName != null && flow != null && connectionStatus != null) {
            val event = DsImpEvent(
                pageName!!,
                getDirectStoreName(),
                isAutoShow,
                flow!!,
                connectionStatus!!,
                extraInfo
            )
            showLog(event.toString())
            logEventTracking(event)
        }
    }

    private fun logDsFirstEvent() {
        // Fires only when the intent carried KEY_AT_LAUNCH as true. A missing extra reads as
        // false.
        if (isAtLaunch == true) {
            val event = DsFirstEvent(
                getDirectStoreName(),
                extraInfo = extraInfo
            )
            showLog(event.toString())
            logEventTracking(event)
        }
    }

    private fun logDsCloseEvent() {
        // Unlike the impression event, flow is not required here, so a screen opened without a
        // flow still logs a close but no impression.
        if (pageName != null && connectionStatus != null) {
            val event = DsCloseEvent(
                pageName!!,
                getDirectStoreName(),
                isAutoShow,
                connectionStatus!!,
                extraInfo
            )
            showLog(event.toString())
            logEventTracking(event)
        }
    }
//</editor-fold>

    fun getDirectStoreName(): String {
        // Uses the runtime subclass, so each concrete store screen reports its own class name in
        // every event.
        return this::class.java.simpleName ?: ""
    }

//<editor-fold desc="object">

    companion object {
        const val KEY_AT_LAUNCH = "KEY_AT_LAUNCH"
        const val KEY_PAGE_NAME = "KEY_PAGE_NAME"
        const val KEY_IS_AUTO_SHOW = "KEY_IS_AUTO_SHOW"
        const val KEY_FLOW = "KEY_FLOW"
        const val KEY_EXTRA_INFO = "KEY_EXTRA_INFO"

        /**
         * Fills an existing intent in place and returns it. The five keys must stay in step with
         * loadIntentParams, and extraInfo is stored as a Serializable HashMap.
         */
        fun Intent.setupTracking(
            isAtLaunch: Boolean,
            pageName: String,
            isAutoShow: Boolean,
            flow: String,
            extraInfo: HashMap<String, String> = hashMapOf(),
        ): Intent {
            return this.apply {
                putExtra(KEY_AT_LAUNCH, isAtLaunch)
                putExtra(KEY_PAGE_NAME, pageName)
                putExtra(KEY_IS_AUTO_SHOW, isAutoShow)
                putExtra(KEY_FLOW, flow)
                putExtra(KEY_EXTRA_INFO, extraInfo)

            }
        }

        /**
         * Does the same as the extension above, but creates a new Intent aimed at the given store
         * activity class.
         */
        fun setupTracking(
            context: Context,
            destinationActivity: Class<out CommonDirectStoreActivity>,
            isAtLaunch: Boolean,
            pageName: String,
            isAutoShow: Boolean,
            flow: String,
            extraInfo: HashMap<String, String> = hashMapOf(),
        ): Intent {
            return Intent(context, destinationActivity).apply {
                putExtra(KEY_AT_LAUNCH, isAtLaunch)
                putExtra(KEY_PAGE_NAME, pageName)
                putExtra(KEY_IS_AUTO_SHOW, isAutoShow)
                putExtra(KEY_FLOW, flow)
                putExtra(KEY_EXTRA_INFO, extraInfo)
            }
        }
    }
//</editor-fold>
}
