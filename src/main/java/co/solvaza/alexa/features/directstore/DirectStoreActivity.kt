/*
 * Shows a store screen that lists purchasable products and closes itself once the product the user
 * picked has been bought. The parent store activity gets the billing manager, product list view,
 * adapter, JSON configs and testing flag from the overrides here. The top of the screen is either
 * a looping bundled video or an image slider, chosen by a remote config flag. Tapping a product
 * only records it in userClickedSku. The purchase observer registered in init compares each
 * purchase update against that record, and terms links and text are added to a container below.
 */
package co.solvaza.alexa.features.directstore

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.management.DS_VIDEO_VER_1
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.ActivityDirectStoreBinding
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.objects.AugmentedSkuDetails
import co.solvaza.library.objects.SkuInfo
import co.solvaza.library.views.base.BaseDirectStoreAdapter
import co.solvaza.library.views.directStore.CommonDirectStoreActivity
import com.andexert.library.RippleView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.github.islamkhsh.CardSliderIndicator
import com.github.islamkhsh.CardSliderViewPager
import java.util.Locale
import org.koin.android.ext.android.inject
import timber.log.Timber
import unnamed.BuildOption

class DirectStoreActivity : CommonDirectStoreActivity() {
    /**
     * The product the user last tapped to buy. While it is null, no purchase can match it, so
     * purchase updates never close the screen.
     */
    private var userClickedSku: SkuInfo? = null

    /**
     * Built on first use from the default locale's language. Exactly "de" gets the German slides,
     * and every other language gets the default three.
     */
    private val imageAdapter: SliderAdapter by lazy {
        val currentLang = Locale.getDefault().language
        val imageList = when (currentLang) {
            "de" -> listOf(
                R.drawable.ic_slide_1_ger,
                R.drawable.ic_slide_2_ger,
                R.drawable.ic_slide_3_ger,
            )

            else -> listOf(R.drawable.ic_slide_1, R.drawable.ic_slide_2, R.drawable.ic_slide_3)
        }

        SliderAdapter(imageList)
    }

    private val billingClientManager: BillingClientManager by inject()

    override fun getBillingManager(): BillingClientManager {
        return billingClientManager
    }

    /**
     * Lazy, so every getDirectStoreAdapter call returns the same adapter instance.
     */
    private val storeAdapter: DirectStoreAdapter by lazy {
        DirectStoreAdapter()
    }

    override fun getListView(): RecyclerView {
        return findViewById(R.id.rvDirectProduct)
    }

    override fun getDirectStoreAdapter(): BaseDirectStoreAdapter<*> {
        return storeAdapter
    }

    override fun getDirectStoreJsonConfig(): String {
        // The config value is the second element of the remote config pair.
        return RemoteConfigValues.STORE_CONFIGS.second.toString()
    }

    override fun getIapJsonConfig(): String {
        return RemoteConfigValues.ITEM_DIRECT_STORE_CONFIG.second.toString()
    }

    override fun getIsTestingDirectStore(): Boolean {
        return BuildOption.TESTING_PURCHASE
    }

    override fun handleOnPurchaseUpdated(purchaseList: List<Purchase>) {
        Timber.d(purchaseList.toString())
    }

    override fun handleOnSkuListUpdate(skuDetails: List<AugmentedSkuDetails>) {
        Timber.d(skuDetails.toString())
    }

    override fun handleOnSkuItemClickToBuy(item: SkuInfo) {
        userClickedSku = item
    }

    override fun getLayoutView(): View {
        // Only the binding's root is kept, so the rest of this class reaches views through
        // findViewById.
        val binding = ActivityDirectStoreBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Zero, because the layout is supplied as a view by getLayoutView rather than by resource id.
     */
    override fun getLayoutResourceId(): Int = 0

    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Phones are locked to portrait and tablets to landscape.
        requestedOrientation = when {
            !isTablet() -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // init and setupSubscriptionTermsView look up views by id, so they run after
        // super.onCreate.
        init()
        setupSubscriptionTermsView()
    }

    private fun init() {
        // The flag must equal "YES" exactly, case included; any other value, such as "yes",
        // selects the slider.
        if (RemoteConfigValues.IS_DS_VIDEO.second == "YES") {
            initVideo()
        } else {
            val slider = findViewById<CardSliderViewPager>(R.id.slider)
            slider.adapter = imageAdapter
        }

        // The same check shows either the video alone or the slider with its indicator, never
        // both.
        findViewById<VideoView>(R.id.videoView)?.isVisible = RemoteConfigValues.IS_DS_VIDEO.second == "YES"
        findViewById<CardSliderViewPager>(R.id.slider)?.isVisible = RemoteConfigValues.IS_DS_VIDEO.second != "YES"
        findViewById<CardSliderIndicator>(R.id.indicator)?.isVisible = RemoteConfigValues.IS_DS_VIDEO.second != "YES"

        val closeBtn = findViewById<ImageView>(R.id.icClose)
        closeBtn.setOnSingleClickListener {
            finish()
        }

        // Close the store once the product the user picked has been purchased
        billingClientManager.purchaseUpdateEvent.observe(this, {
            // An update that only holds other products leaves the store open, because no purchase
            // id matches the picked SKU's id.
            val success = it.any { purchase ->
                purchase.sku == userClickedSku?.sku
                    ?.skuDetails?.sku
            }

            if (success) {
                // One-time INAPP products show the lifetime toast before closing, while
                // subscriptions close silently.
                if (userClickedSku?.sku?.skuDetails?.type == BillingClient.SkuType.INAPP) {
                    Toast.makeText(this, getString(R.string.buy_lifetime), Toast.LENGTH_LONG)
                        .show()
                }

                finish()
            }
        })
    }

    private fun initVideo() {
        val defaultVideoVersion = RemoteConfigValues.DS_VIDEO_VERSION.second
        // The name depends on device type and config version. A tablet with DS_VIDEO_VER_1 gets
        // "ds_video_tablet", and a phone with any other version gets "ds_video_2".
        val linkVideo = when {
            isTablet() -> when (defaultVideoVersion) {
                DS_VIDEO_VER_1 -> "ds_video_tablet"
                else -> "ds_video_tablet_2"
            }
            else -> when (defaultVideoVersion) {
                DS_VIDEO_VER_1 -> "ds_video"
                else -> "ds_video_2"
            }
        }

        val uri: Uri =
            Uri.parse("android.resource://" + packageName + "/raw/" + linkVideo)
        findViewById<VideoView>(R.id.videoView)?.setVideoURI(uri)
        // Looping and keeping the screen on can only be set on the MediaPlayer once it is
        // prepared.
        findViewById<VideoView>(R.id.videoView)?.setOnPreparedListener { mp ->
            mp.isLooping = true
            mp.setScreenOnWhilePlaying(true)
        }
        findViewById<VideoView>(R.id.videoView)?.start()
    }

    override fun onResume() {
        super.onResume()
        // Restarts playback whenever the activity returns to the foreground. The safe call does
        // nothing if no videoView is found.
        findViewById<VideoView>(R.id.videoView)?.start()
    }

    private fun setupSubscriptionTermsView() {

        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search inside it.
        val includeView =
            LayoutInflater.from(this).inflate(
                R.layout.subcription_view,
                findViewById<LinearLayout>(R.id.subscriptionTermsView), true
            )
        val privacyPolicyTextView =
            includeView.findViewById<RippleView>(R.id.privacyPolicyTextView)
        val termAndConditionsTextView =
            includeView.findViewById<RippleView>(R.id.termAndConditionsTextView)
        val termTextView =
            includeView.findViewById<AppCompatTextView>(R.id.termTextView)

        privacyPolicyTextView.setOnRippleCompleteListener {
            openPolicyURL()
        }

        termAndConditionsTextView.setOnRippleCompleteListener {
            openTermAndConditionsURL()
        }

        // Html.fromHtml renders the markup held in the string resource.
        termTextView.text = Html.fromHtml(getString(R.string.subscription_term))
    }

    companion object {
        /**
         * Builds the launch intent through setupTracking with the tracking values and starts it. A
         * null context starts nothing, and a null isNewTask is treated as false.
         */
        fun start(
            context: Context?,
            isAtLaunch: Boolean,
            pageName: String,
            isAutoShow: Boolean,
            flow: String,
            extraInfo: HashMap<String, String> = hashMapOf(),
            isNewTask: Boolean? = false,
        ) {
            context?.let { ctx ->
                val intent = setupTracking(
                    ctx,
                    DirectStoreActivity::class.java,
                    isAtLaunch,
                    pageName,
                    isAutoShow,
                    flow,
                    extraInfo
                )
                if (isNewTask == true) {
                    // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                ctx.startActivity(intent)
            }
        }
    }
}
