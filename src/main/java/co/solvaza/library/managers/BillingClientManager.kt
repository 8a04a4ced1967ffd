/*
 * Wraps a Google Play BillingClient so a screen can load product details, read owned purchases,
 * start purchases and consume items, with every result published through LiveData. start() builds
 * the client and connects. Once setup reports OK, it queries details for subscription and in-app
 * SKUs plus existing purchases. Those answers flow through onSkuDetailsResponse and
 * processPurchases into skuDetailList and purchasedList, which are reposted to observers.
 * Purchases made through buy() come back through onPurchasesUpdated, which logs tracking events
 * and reloads everything. The tracking fields set in the constructor or setupTracking feed each
 * analytics event, with "error_event" used for any that are missing.
 */
package co.solvaza.library.managers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.solvaza.library.extension.showLog
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.DsItemClickEvent
import co.solvaza.library.objects.PurchaseEvent
import co.solvaza.library.objects.PurchaseTracking
import co.solvaza.library.objects.SingleLiveEvent

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * The same instance is handed to the BillingClient as purchase listener, connection listener and
 * SKU-detail listener, so all three callbacks land here. skusList holds the product ids sent with
 * every detail query; the remaining constructor values only feed tracking events.
 */
open class BillingClientManager(
    private val context: Context,
    var skusList:List<String> = emptyList(),
    private var pageName: String? = null,
    private var dsName: String? = null,
    private var isAutoShow: Boolean = false,
    private var flow: String? = null,
    private var connectionStatus: String? = null,
    private var extraInfo: Map<String, String> = emptyMap(),
) : PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener {
    companion object {
        private const val TAG = "CUSTOM_LOG"
        /**
         * With 3, the client reconnects after each of the first three consecutive disconnects, and
         * the fourth makes it give up and report false.
         */
        private const val MAX_RETRIES = 3
    }

    /**
     * Assigned only in start(); every other method reads it, so start() must run first or the read
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Becomes true when setup finishes with OK and false only after reconnect attempts run out;
     * other setup failures leave it unchanged.
     */
    var isServiceConnected: Boolean = false
        private set
    /**
     * Counts reconnect attempts since the last successful setup or give-up; both of those paths
     * reset it through resetRetryThenNotify.
     */
    private var retryCount = 0

    /**
     * Written by buy and read by logPurchaseEvent, so later purchase events from
     * onPurchasesUpdated describe the last item the user chose; before any buy its fields fall
     * back to "error_event".
     */
    private var userClickedSku: AugmentedSkuDetails? = null

    /**
     * Receives the same list as purchases each time processPurchases runs, but consume updates
     * only purchases, not this event.
     */
    val purchaseUpdateEvent = SingleLiveEvent<List<Purchase>>()

    /**
     * Both lists are reset to empty by stop and reloadSkuList and grow as query answers arrive;
     * each change is posted to the matching LiveData below.
     */
    private var purchasedList = mutableListOf<Purchase>()
    private var skuDetailList = mutableListOf<AugmentedSkuDetails>()

    //Livedata
    val serviceConnectEvent = MutableLiveData<Boolean>()
    val purchaseStatusEvent  = MutableLiveData<PurchaseStatus>()
    val purchaseErrorEvent  = SingleLiveEvent<String>()

    val purchases = MutableLiveData<List<Purchase>>()
    val isSubscriptionActive = MutableLiveData<Boolean>() //null - loading, true, false
    val skusWithSkuDetails = MutableLiveData<List<AugmentedSkuDetails>>()

    fun start() {
        Log.d(TAG, "ON_CREATE")
        // Since the BillingClient can only be used once, a new instance is created
        // when there is none yet or the previous one is no longer ready.
        if (!::billingClient.isInitialized || !billingClient.isReady) {
            billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build()
            // A freshly built client is not ready yet, so startConnection runs here; its outcome
            // arrives in onBillingSetupFinished or onBillingServiceDisconnected.
            if (!billingClient.isReady) {
                Log.d(TAG, "BillingClient: Start connection...")
                billingClient.startConnection(this)
            }
        }
    }

    /**
     * Ends the connection only when it is ready, then posts empty lists so observers drop stale
     * products and purchases; open so subclasses can add their own teardown.
     */
    open fun stop() {
        Log.d(TAG, "ON_DESTROY")
        if (billingClient.isReady) {
            Log.d(TAG, "BillingClient can only be used once -- closing connection")
            // BillingClient can only be used once.
            // After calling endConnection(), we must create a new BillingClient.
            billingClient.endConnection()
        }
        purchasedList = mutableListOf()
        skuDetailList = mutableListOf()
        purchases.postValue(purchasedList)
        skusWithSkuDetails.postValue(skuDetailList)
        showLog("Billing status: ${billingClient.isReady}")
    }

    /**
     * Starts from empty lists because processPurchases and onSkuDetailsResponse append to what is
     * already held. queryPurchases takes its result from the returned value within this call,
     * while the detail queries answer later through onSkuDetailsResponse.
     */
    fun reloadSkuList() {
        purchasedList = mutableListOf()
        skuDetailList = mutableListOf()
        purchases.postValue(purchasedList)
        skusWithSkuDetails.postValue(skuDetailList)

        querySkuDetails(BillingClient.SkuType.SUBS)
        querySkuDetails(BillingClient.SkuType.INAPP)
        queryPurchases(BillingClient.SkuType.INAPP)
        queryPurchases(BillingClient.SkuType.SUBS)
    }

    /**
     * Reloads when the sizes differ or when no old id appears in the new list. Example: old [a,b]
     * and new [b,c] share b and keep the old list with no reload; old [a,b] and new [c,d] trigger
     * a reload.
     */
    fun updateSkuList(list:List<String>) {
        if(skusList.size != list.size) {
            skusList = list
            reloadSkuList()
        } else if(skusList.none { list.contains(it) }) {
            skusList = list
            reloadSkuList()
        }
        skusList.forEach { showLog("--sku: $it") }
    }

    // BillingClientStateListener.
   override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage

        Log.d(TAG, "onBillingSetupFinished: $responseCode $debugMessage")

        // Only OK is acted on; any other setup code is just logged, and no connection event is
        // posted.
        if (responseCode == BillingResponseCode.OK) {
            // The billing client is ready. You can now query billing details
            querySkuDetails(BillingClient.SkuType.SUBS)
            querySkuDetails(BillingClient.SkuType.INAPP)
            queryPurchases(BillingClient.SkuType.INAPP)
            queryPurchases(BillingClient.SkuType.SUBS)
            isServiceConnected = true
            resetRetryThenNotify()
            // Runs after the purchase queries above have already added their results to
            // purchasedList, so the flag reflects them.
            checkSubscriptionActive()

        }
    }

    override fun onBillingServiceDisconnected() {
        // This method is called when the connection to the Google Play Store is lost.
        Log.d(TAG, "onBillingServiceDisconnected")
        // Example: disconnects one, two and three raise retryCount to 1, 2 and 3 and reconnect
        // each time; the fourth marks the service disconnected, resets the count and posts false.
        if (retryCount < MAX_RETRIES) {
            retryCount ++
            billingClient.startConnection(this)
            Log.d(TAG, "onBillingServiceDisconnected, startConnection..., retried count: $retryCount")

        } else {
            isServiceConnected = false
            resetRetryThenNotify()
            Log.d(TAG, "onBillingServiceDisconnected after retried")
        }

    }

    /**
     * Posts the current flag, so callers set isServiceConnected before calling this.
     */
    private fun resetRetryThenNotify() {
        retryCount = 0
        serviceConnectEvent.postValue(isServiceConnected)
    }

    /**
     * True when any purchase held, of either type, is PURCHASED; pending purchases and an empty
     * list both give false.
     */
    private fun checkSubscriptionActive() {
        var isPurchased = false
        purchasedList.forEach {
            if(it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                isPurchased = true
            }
        }
        isSubscriptionActive.postValue(isPurchased)
    }

    /**
     * SKUs/ITEM
     */
    //Query
    fun querySkuDetails(type: String) {
        Log.d(TAG, "querySkuDetails: $type - ${skusList.joinToString(", ")}")

        // Specify a list of sku for the body of the SkuDetailsParams
        val params = SkuDetailsParams.newBuilder()
            .setType(type)
            .setSkusList(skusList)
            .build()

        //Then a query is launched to get details of all of the sku
        // in the list we set up before
        Log.i(TAG, "querySkuDetailsAsync")
        billingClient.querySkuDetailsAsync(params, this)
    }

    /**
     * Matches on the sku string against purchasedList and returns an empty list when nothing
     * matches.
     */
    fun findPurchase(sku: SkuDetails): List<Purchase> {
        return findPurchase(sku.sku)
    }
    fun findPurchase(sku: String): List<Purchase> {
        return purchasedList.filter { it.sku == sku }
    }

    //Handle
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.SERVICE_DISCONNECTED -> {
                Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.OK -> {
                // Add purchases to skusWithSkuDetails so that the UI updates
                val newList = (skuDetailsList ?: emptyList()).map { AugmentedSkuDetails(it, findPurchase(it).toMutableList()) }

                // New items go ahead of those already held. If a SUBS answer with 2 items arrives
                // first and an INAPP answer with 3 arrives second, the list holds 5 with the
                // in-app items first.
                skuDetailList = (newList + skuDetailList).toMutableList()
                Log.i(
                    TAG,
                    "onSkuDetailsResponse: code=$responseCode, msg=$debugMessage, count= ${skuDetailList.size}, new=${skuDetailsList?.size ?: 0}"
                )
                skusWithSkuDetails.postValue(skuDetailList)
            }

            BillingResponseCode.ERROR -> {
                Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.ITEM_NOT_OWNED -> {
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.ITEM_UNAVAILABLE -> {
                Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.SERVICE_UNAVAILABLE -> {
                Log.e(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.USER_CANCELED -> {
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }
            BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                Log.wtf(TAG, "onSkuDetailsResponse: $responseCode $debugMessage")
            }

        }
    }

    /**
     * Purchases
     */
    //Process
    fun queryPurchases(type: String) {
        // A client that is not ready is only logged; the query still runs.
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient is not ready")
        }
        Log.d(TAG, "queryPurchases: SUBS")
        // Query for existing purchases of the given type.
        val result = billingClient.queryPurchases(type)
        if (result.purchasesList == null) {
            Log.i(TAG, "queryPurchases: null purchase list")
            processPurchases(null)
        } else {
            processPurchases(result.purchasesList)
        }
    }

    //Handle purchase coming from above.
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "onPurchasesUpdated: purchases=${purchases?.size ?: 0}, code=$responseCode, debugMessage=$debugMessage")

        // Tracking uses the last dot-separated part of each sku, so "com.example.premium_month" is
        // tracked as "premium_month".
        purchases?.forEach {
            var productId = it.sku
            val productIds = productId.split(".")
            if(productIds.isNotEmpty()) {
                val productInfo = PurchaseTracking(productIds.last())
                showLog(productInfo.toString())
                logEventTracking(productInfo)
            }
        }

        //TODO: Handle obfuscatedAccountId, obfuscatedProfileId for preventing hacker

        when (responseCode) {
            // The purchases passed here are not processed directly. reloadSkuList clears
            // everything and queries again, so they return through queryPurchases, where
            // processPurchases acknowledges them.
            BillingResponseCode.OK -> {
                if (purchases.isNullOrEmpty()) {
                    Log.d(TAG, "onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    logPurchaseEvent("purchase_done")
                }
                reloadSkuList()
            }
            // Cancel and developer-error results log a tracking event and post a message;
            // already-owned posts a message only; any other code gets just the log line above.
            BillingResponseCode.USER_CANCELED -> {
                logPurchaseEvent("purchase_cancel")
                // The user cancelled the transaction
                Log.i(TAG, "onPurchasesUpdated: User canceled the purchase")
                purchaseErrorEvent.postValue("User canceled the purchase")
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                // You already own the item being purchased. A common issue here is when your app
                // is migrating from a one-time purchase to a subscription. Think carefully about
                // whether your experience will allow purchase of an item where ownership already
                // exists. If you don't have a reason to allow it, make sure to prevent this case.
                Log.i(TAG, "onPurchasesUpdated: The user already owns this item")
                purchaseErrorEvent.postValue("The user already owns this item")
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                logPurchaseEvent("purchase_fail")
                // Something is wrong. If you're just getting started, make sure you have:
                // - Signed an APK.
                // - Uploaded the APK to the alpha or beta channel in the Google Play Console.
                Log.e(
                    TAG,
                    "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The SKU product ID must match and the APK you " +
                            "are using must be signed with release keys."
                )
                purchaseErrorEvent.postValue("Developer error")
            }
        }


    }

    //Fetch purchase
    private fun processPurchases(purchasesList: List<Purchase>?) {
        Log.d(TAG, "processPurchases: ${purchasesList?.size} purchase(s)")
        if (isUnchangedPurchaseList(purchasesList)) {
            Log.d(TAG, "processPurchases: Purchase list has not changed")
            return
        }

        //Update current purchase list
        purchasedList = (purchasedList + (purchasesList ?: emptyList())).toMutableList()
        purchases.postValue(purchasedList)
        purchaseUpdateEvent.postValue(purchasedList)

        //Update current sku details
        skuDetailList.forEach {
            val sku = it.skuDetails
            val purchase = findPurchase(sku)
            it.purchases = purchase.toMutableList()
        }
        skusWithSkuDetails.postValue(skuDetailList)

        purchasesList?.let { it ->
            logAcknowledgementStatus(it)
            // Only the incoming list is scanned for unacknowledged purchases, not the whole
            // purchasedList.
            it.filter { !it.isAcknowledged }
                .forEach {
                    acknowledgePurchase(it.purchaseToken)
                }
        }
    }


    /**
     * Counts acknowledged and unacknowledged purchases for the log line only.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>) {
        var ack_yes = 0
        var ack_no = 0
        for (purchase in purchasesList) {
            if (purchase.isAcknowledged) {
                ack_yes++
            } else {
                ack_no++
            }
        }
        Log.d(TAG, "logAcknowledgementStatus: acknowledged=$ack_yes unacknowledged=$ack_no")
    }

    //Compare purchases
    private fun isUnchangedPurchaseList(purchasesList: List<Purchase>?): Boolean {
        // TODO: Optimize to avoid updates with identical data.
        return false
    }

    /**
     * Billing Services
     */

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): Int {
        val sku = params.sku
        val oldSku = params.oldSku
        Log.i(TAG, "launchBillingFlow: sku: $sku, oldSku: $oldSku")
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient is not ready")
        }
        val billingResult = billingClient.launchBillingFlow(activity, params)
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Log.d(TAG, "launchBillingFlow: BillingResponse $responseCode $debugMessage")
        return responseCode
    }

    /**
     * On OK the subscription flag is recomputed; any other result is only logged, so the purchase
     * stays unacknowledged until a later processPurchases sees it again.
     */
    fun acknowledgePurchase(purchaseToken: String) {
        Log.d(TAG, "acknowledgePurchase")
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams, object : AcknowledgePurchaseResponseListener {
            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                val debugMessage = billingResult.debugMessage
                if (billingResult.responseCode == BillingResponseCode.OK) {
                   checkSubscriptionActive()
                }
                Log.d(TAG, "acknowledgePurchase: $responseCode $debugMessage")
            }
        })
    }


    //Call from view when user click buy/change/cancel
    fun buy(app:Activity, sku: AugmentedSkuDetails, oldSku: String? = null): Boolean {
        val skuDetails = sku.skuDetails
        val billingParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
        //Case: upgrade / replace sku
        if (oldSku != null && oldSku != skuDetails.sku && skuDetails.type == BillingClient.SkuType.SUBS) {
            // When several purchases match oldSku, the first one's token is used.
            val oldSubPurchase = findPurchase(oldSku).getOrNull(0)
            if (oldSubPurchase != null) {
                billingParams.setOldSku(oldSku, oldSubPurchase.purchaseToken)
            }
        }
        val flowParams = billingParams.build()
        launchBillingFlow(app, flowParams)
        //Save for tracking to know which sku user is buying
        userClickedSku = sku
        logPurchaseEvent("purchase_init")
        logDsItemClickEvent(sku)
        return true

    }

    /**
     * Each call returns a new LiveData that receives one value when the consume callback runs. On
     * OK, every held purchase with the same token is removed and purchases is reposted;
     * skusWithSkuDetails and purchaseUpdateEvent are left as they were.
     */
    fun consume(purchase: Purchase): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            val isConsumed = billingResult.responseCode == BillingResponseCode.OK

            if (isConsumed) {
                purchasedList = purchasedList.filter { it.purchaseToken != purchase.purchaseToken }.toMutableList()
                purchases.postValue(purchasedList)
            }
            result.postValue(isConsumed)
        }


        return result
    }

    /**
     * Builds a view intent for the Play Store subscriptions page, scoped by the given sku and this
     * app's package name.
     */
    fun getOpenPlayStoreIntent(sku:String):Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=${context.packageName}")
        )
    }

    /**
     * Replaces every tracking field at once; only events logged after this call use the new
     * values.
     */
    fun setupTracking(pageName: String,
                      dsName: String,
                      isAutoShow: Boolean,
                      flow: String,
                      connectionStatus: String,
                      trackingExtraInfo: Map<String, String> = emptyMap(), ) {
        this.pageName = pageName
        this.dsName = dsName
        this.isAutoShow = isAutoShow
        this.flow = flow
        this.connectionStatus = connectionStatus
        this.extraInfo = trackingExtraInfo
    }

    /**
     * Any missing tracking field or item detail is sent as "error_event" instead of being omitted.
     */
    private fun logDsItemClickEvent(sku: AugmentedSkuDetails?) {
        val purchaseEvent = DsItemClickEvent(
            pageName = pageName ?: "error_event",
            dsName = dsName ?: "error_event",
            itemName = sku?.skuDetails?.title ?: "error_event",
            itemPrice = sku?.skuDetails?.price ?: "error_event",
            isAutoShow = isAutoShow,
            flow = flow ?: "error_event",
            connectionStatus = connectionStatus ?: "error_event",
            extraInfo = extraInfo
        )

        showLog(purchaseEvent.toString())
        logEventTracking(purchaseEvent)
    }

    /**
     * Item fields come from userClickedSku, the last item passed to buy.
     */
    private fun logPurchaseEvent(eventName: String) {
        val purchaseEvent = PurchaseEvent(
            eventName = eventName,
            pageName = pageName ?: "error_event",
            itemId = userClickedSku?.skuDetails?.sku ?: "error_event",
            itemName = userClickedSku?.skuDetails?.title ?: "error_event",
            itemPrice = userClickedSku?.skuDetails?.price ?: "error_event",
            flow = flow ?: "error_event",
            connectionStatus = connectionStatus ?: "error_event",
            extraInfo = extraInfo
        )
        showLog(purchaseEvent.toString())
        logEventTracking(purchaseEvent)

    }

    /**
     * Status values typed for purchaseStatusEvent.
     */
    enum class PurchaseStatus {
        INIT, CANCEL, FAILED, DONE
    }


}
