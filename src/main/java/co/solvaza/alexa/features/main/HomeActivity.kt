/*
 * Hosts the app's main screen, where every tab and sub-screen is a fragment added once to the same
 * container and then shown or hidden, never replaced. Bottom-navigation taps and RxBus events
 * (setup chosen, command chosen, edit mode, open store) route through replaceActiveFragmentBy,
 * which swaps the visible fragment and keeps activeFragment in step, while the toolbar's header,
 * left button and right button are rewritten to match. The view model supplies the source
 * language's country code for the toolbar flag and a saved fragment index that is replayed after
 * recreation. Billing observers switch banner ads and quota limits, and a lapsed subscription can
 * open the direct store once.
 */
package co.solvaza.alexa.features.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import co.solvaza.alexa.App
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseActivity
import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.extension.delay
import co.solvaza.alexa.base_lib.localevent.CommandSelected
import co.solvaza.alexa.base_lib.localevent.CommandType
import co.solvaza.alexa.base_lib.localevent.DeleteTranslateEvent
import co.solvaza.alexa.base_lib.localevent.EditModeState
import co.solvaza.alexa.base_lib.localevent.FetchFromLangInfoSuccess
import co.solvaza.alexa.base_lib.localevent.OpenStore
import co.solvaza.alexa.base_lib.localevent.SetupSelected
import co.solvaza.alexa.base_lib.localevent.SetupType
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.base_lib.utils.toast
import co.solvaza.alexa.databinding.ActivityHomeBinding
import co.solvaza.alexa.features.chooselanguage.ChooseLanguageActivity
import co.solvaza.alexa.features.command.CommandFragment
import co.solvaza.alexa.features.command.detail.CommandDetailFragment
import co.solvaza.alexa.features.command.favorite.CommandFavoriteFragment
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.alexa.features.more.MoreFragment
import co.solvaza.alexa.features.setup.SetupFragment
import co.solvaza.alexa.features.setup.device.SetupDeviceFragment
import co.solvaza.alexa.features.setup.genaralsetup.SetupGeneralFragment
import co.solvaza.alexa.features.store.StoreFragment
import co.solvaza.alexa.features.translate.TranslateFragment
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.QuotaManager
import co.solvaza.library.managers.RxBus
import co.solvaza.library.managers.RxBusListener
import com.blongho.countryFlags.World
import com.bumptech.glide.Glide
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class HomeActivity : BaseActivity<HomeViewModel, ActivityHomeBinding>() {
    companion object {
        /**
         * Does nothing when context is null; otherwise starts the activity with no extras or
         * flags.
         */
        fun start(context: Context?) {
            context?.apply {
                val intent = Intent(context, HomeActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override val viewModel: HomeViewModel by viewModel()
    /**
     * Each fragment is created lazily, but initFragments touches every one of them, so all nine
     * exist after onCreate and keep their own state across tab switches.
     */
    private val translateFragment by lazy { TranslateFragment() }
    private val commandFragment by lazy { CommandFragment() }
    private val setupFragment by lazy { SetupFragment() }
    private val moreFragment by lazy { MoreFragment() }
    private val setupDeviceFragment by lazy { SetupDeviceFragment() }
    private val setupGeneralFragment by lazy { SetupGeneralFragment() }
    private val favoriteCommandFragment by lazy { CommandFavoriteFragment() }
    private val commandDetailFragment by lazy { CommandDetailFragment() }
    private val storeFragment by lazy { StoreFragment() }

    /**
     * Starts as translateFragment because initFragments leaves only that fragment visible; it must
     * always name a fragment that initFragments added, since replaceActiveFragmentBy hides it.
     */
    private var activeFragment: Fragment = translateFragment
    private var fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Both codes are filled from FetchFromLangInfoSuccess; countryCode is what loadFlag turns into
     * the toolbar flag, and both stay empty until the first fetch arrives.
     */
    private var fromLangCode = ""
    private var countryCode = ""
    /**
     * True while the translate screen is in edit mode; the two toolbar buttons set it, and an
     * EditModeState(false) event clears it.
     */
    private var isEditMode = false
    /**
     * Makes startDS open the direct store at most once; it is written out through saveIsShowDs and
     * read back from isShowDs.
     */
    private var isStartDS = false

    private val adsManager: AdsManager by inject()
    private val billingClientManager: BillingClientManager by inject()
    private val quotaManager: QuotaManager by inject()

    override fun getViewBinding(): ActivityHomeBinding =
        ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        // init runs first so the fragments and observers exist before ads are set up; initAds runs
        // again on every purchases update.
        init()
        initAds()
        viewModel.checkChangeCmdLanguage()
    }

    override fun onResume() {
        super.onResume()
        // Refetched on every resume, so returning from ChooseLanguageActivity refreshes the flag
        // through the fromLangCountryCode observer.
        viewModel.fetchFromLangInfo()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The numbers must match the fragmentIndex observer in init; for example, StoreFragment
        // maps to 8 and is shown again on restore, and any unlisted type falls back to 0, the
        // translate tab.
        val fragmentIndex = when (activeFragment) {
            is TranslateFragment -> 0
            is CommandFragment -> 1
            is SetupFragment -> 2
            is MoreFragment -> 3
            is SetupDeviceFragment -> 4
            is SetupGeneralFragment -> 5
            is CommandFavoriteFragment -> 6
            is CommandDetailFragment -> 7
            is StoreFragment -> 8
            else -> 0
        }
        viewModel.saveFragmentIndex(fragmentIndex)
        viewModel.saveIsShowDs(isStartDS)
        // Queues a hide of the visible fragment before the state is saved; activeFragment itself
        // is left unchanged.
        hideActiveFragment()
        super.onSaveInstanceState(outState)
    }

    private fun startDS(){
        // The isStartDS check runs when the delayed block runs, and the flag is set before
        // launching, so later false emissions from isSubscriptionActive do not open the store
        // again.
        delay(1000L) {
            if (!isStartDS) {
                // Only the exact value "YES" opens the store; any other value leaves isStartDS
                // false, so a later call checks again.
                if (RemoteConfigValues.ENABLE_DS_AT_LAUNCH.second == "YES") {
                    isStartDS = true
                    DirectStoreActivity.start(
                        context = this,
                        isAtLaunch = true,
                        pageName = getString(R.string.translate),
                        true,
                        "",
                        isNewTask = false,
                    )
                }
            }
        }
    }

    private fun init() {
        // Fragments are added before any observer below can call replaceActiveFragmentBy on them.
        initFragments()

        // Setup tabs at Home screen
        setupBottomNavigationBar()

        // Register local RxBus events
        handleLocalEvent()

        // Lets the data binding observe LiveData with this activity's lifecycle.
        mViewBinding.lifecycleOwner = this
        // The left button has three roles: it closes edit mode, opens the language picker on the
        // translate tab, and acts as back on sub-screens.
        mViewBinding.toolbarLayout.ivLeft.setOnSingleClickListener {
            if (isEditMode) {
                viewModel.logButton(
                    pageName = getString(R.string.translate),
                    buttonName = getString(R.string.close_edit_translate)
                )
                isEditMode = false
                RxBus.post(EditModeState(isEditMode))
                mViewBinding.toolbarLayout.ivRight.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_edit_translate)
                )
                // Edit mode had set a close icon here, so loadFlag puts the flag back on the left
                // button.
                loadFlag()
            } else {
                if (activeFragment is TranslateFragment) {
                    viewModel.logButton(
                        pageName = getString(R.string.translate),
                        buttonName = getString(R.string.choose_language)
                    )
                    ChooseLanguageActivity.start(this, true)
                } else
                    onBackPressed()
            }
        }

        mViewBinding.toolbarLayout.ivRight.setImageDrawable(
            ContextCompat.getDrawable(this, R.drawable.ic_edit_translate)
        )
        mViewBinding.toolbarLayout.ivRight.setOnSingleClickListener {
            // An empty translation blocks both entering edit mode and deleting, and shows a hint
            // toast instead.
            if (translateFragment.isEmptyTranslation()) {
                toast(this, R.string.ask_tap_to_talk)
                return@setOnSingleClickListener
            }

            if (isEditMode)
                // In edit mode the right button deletes and leaves edit mode on; only the left
                // button or an EditModeState(false) event ends it.
                RxBus.post(DeleteTranslateEvent)
            else {
                viewModel.logButton(
                    pageName = getString(R.string.translate),
                    buttonName = getString(R.string.edit_translate)
                )
                isEditMode = true
                RxBus.post(EditModeState(isEditMode))
                mViewBinding.toolbarLayout.ivRight.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_delete)
                )
                // While editing, the left button shows a close icon in place of the flag.
                mViewBinding.toolbarLayout.ivLeft.setImageDrawable(
                    ContextCompat.getDrawable(this, R.drawable.ic_close)
                )
            }
        }

        viewModel.fromLangCountryCode.observe(this) {
            handleBehaviorSuccess(it)
        }

        billingClientManager.purchases.observe(this@HomeActivity) {
            // An empty purchase list means no purchase: ads are on, the banner is visible and the
            // quota limit applies. A list with one purchase turns ads off, hides the banner and
            // calls setQuotaLimit(false).
            adsManager.isShowAds = it.isEmpty()
            initAds()
            mViewBinding.adView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            quotaManager.setQuotaLimit(it.isEmpty())
        }

        billingClientManager.isSubscriptionActive.observe(this@HomeActivity) { finance ->
            if (!finance){
                startDS()
            }
        }

        viewModel.fragmentIndex.observe(this) { index ->
            when (index) {
                0 -> replaceActiveFragmentBy(translateFragment).apply {
                    handleTabs(R.id.translate)
                }
                1 -> replaceActiveFragmentBy(commandFragment).apply {
                    handleTabs(R.id.command)
                }
                2 -> replaceActiveFragmentBy(setupFragment).apply {
                    handleTabs(R.id.setup)
                }
                3 -> replaceActiveFragmentBy(moreFragment).apply {
                    handleTabs(R.id.more)
                }
                4 -> replaceActiveFragmentBy(setupDeviceFragment)
                5 -> replaceActiveFragmentBy(setupGeneralFragment)
                6 -> replaceActiveFragmentBy(favoriteCommandFragment)
                7 -> replaceActiveFragmentBy(commandDetailFragment)
                8 -> replaceActiveFragmentBy(storeFragment)
                else -> replaceActiveFragmentBy(translateFragment)
            }
        }

        viewModel.isShowDs.observe(this) {
            // Keeps isStartDS equal to the view model's value, so a restored true blocks startDS.
            isStartDS = it
        }
    }

    private fun handleBehaviorSuccess(behavior: BaseBehavior) {
        when (behavior) {
            is FetchFromLangInfoSuccess -> {
                countryCode = behavior.countryCode
                fromLangCode = behavior.langCode
                if (activeFragment is TranslateFragment)
                    loadFlag()
            }
            is BaseBehavior.ErrorSnackBar -> showSnackBar(getString(behavior.msg))
            else -> {
                // Nothing happen
            }
        }
    }

    private fun loadFlag() {
        try {
            // Loads through the application context, so the request is not tied to this activity's
            // lifecycle. The flag is circle-cropped to a square of flag_size_toolbar, and any
            // exception is only logged, leaving the previous image in place.
            Glide.with(App.instance.applicationContext)
                .load(World.getFlagOf(countryCode))
                .circleCrop()
                .override(
                    resources.getDimension(R.dimen.flag_size_toolbar).toInt(),
                    resources.getDimension(R.dimen.flag_size_toolbar).toInt()
                )
                .into(mViewBinding.toolbarLayout.ivLeft)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onBackPressed() {
        // Hidden first; only the branch that returns to the device list shows it again, because
        // the other parents are tab roots without a left button.
        mViewBinding.toolbarLayout.ivLeft.visibility = View.GONE
        when (activeFragment) {
            is SetupGeneralFragment -> {
                // Echo-family setup types return to the device list; for example, ECHO_DOT goes to
                // setupDeviceFragment with a visible left button, while any other type goes to the
                // setup root.
                when ((activeFragment as SetupGeneralFragment).selectedSetupType) {
                    SetupType.ECHO,
                    SetupType.ECHO_DOT,
                    SetupType.ECHO_PLUS,
                    SetupType.ECHO_TAP,
                    SetupType.ECHO_SHOW -> {
                        logBackTracking(R.string.setup_device)
                        mViewBinding.toolbarLayout.tvHeader.text =
                            getString(R.string.setup_device)

                        replaceActiveFragmentBy(setupDeviceFragment)
                        mViewBinding.toolbarLayout.ivLeft.visibility = View.VISIBLE
                    }
                    else -> {
                        logBackTracking(R.string.setup)
                        mViewBinding.toolbarLayout.tvHeader.text =
                            getString(R.string.setup)

                        replaceActiveFragmentBy(setupFragment)
                    }
                }
            }
            is SetupDeviceFragment -> {
                logBackTracking(R.string.setup)
                mViewBinding.toolbarLayout.tvHeader.text =
                    getString(R.string.setup)

                replaceActiveFragmentBy(setupFragment)
            }
            is CommandFavoriteFragment, is CommandDetailFragment -> {
                logBackTracking(R.string.commands)
                mViewBinding.toolbarLayout.tvHeader.text =
                    getString(R.string.commands)

                replaceActiveFragmentBy(commandFragment)
            }
            is StoreFragment -> {
                logBackTracking(R.string.more)
                mViewBinding.toolbarLayout.tvHeader.text =
                    getString(R.string.more)

                replaceActiveFragmentBy(moreFragment)
            }
            else ->
                super.onBackPressed()
        }
    }

    /**
     * Logs a back tap under the page being returned to.
     */
    private fun logBackTracking(pageNameRes: Int) {
        viewModel.logButton(
            pageName = getString(pageNameRes),
            buttonName = getString(R.string.back)
        )
    }

    private fun initFragments() {
        // Fragments restored from a saved state are dropped, so the ones added below stay the
        // only ones; the saved index picks the screen again.
        fragmentManager.beginTransaction().apply { fragmentManager.fragments.forEach { remove(it) } }
            .commit()

        // Each fragment is added hidden in its own transaction, under a tag equal to its property
        // name.
        fragmentManager.beginTransaction()
            .add(R.id.content, commandFragment, "commandFragment")
            .hide(commandFragment)
            .commit()

        fragmentManager.beginTransaction()
            .add(R.id.content, setupFragment, "setupFragment")
            .hide(setupFragment)
            .commit()

        fragmentManager.beginTransaction()
            .add(R.id.content, moreFragment, "moreFragment")
            .hide(moreFragment)
            .commit()

        fragmentManager.beginTransaction()
            .add(R.id.content, setupDeviceFragment, "setupDeviceFragment")
            .hide(setupDeviceFragment)
            .commit()

        fragmentManager.beginTransaction()
            .add(R.id.content, setupGeneralFragment, "setupGeneralFragment")
            .hide(setupGeneralFragment)
            .commit()

        fragmentManager.beginTransaction()
            .add(R.id.content, favoriteCommandFragment, "favoriteCommandFragment")
            .hide(favoriteCommandFragment)
            .commit()

        fragmentManager.beginTransaction()
            .add(R.id.content, commandDetailFragment, "commandDetailFragment")
            .hide(commandDetailFragment)
            .commit()

        fragmentManager.beginTransaction()
            .add(R.id.content, storeFragment, "storeFragment")
            .hide(storeFragment)
            .commit()

        // Added last and left shown, so after these commits it is the only visible fragment,
        // matching activeFragment's initial value.
        fragmentManager.beginTransaction()
            .add(R.id.content, translateFragment, "translateFragment")
            .commit()
    }

    private fun setupBottomNavigationBar() {
        // A null tint list makes the bottom bar draw its icons in their own colours.
        mViewBinding.bottomNavigation.itemIconTintList = null
        // The tab is selected before the listener is attached, so start-up does not log, count an
        // ads event or trigger a rating prompt.
        mViewBinding.bottomNavigation.selectedItemId = R.id.translate
        mViewBinding.toolbarLayout.tvHeader.text = getString(R.string.translate)

        setBottomNavListener()
    }

    private fun setBottomNavListener() {
        // Every time this listener fires, it updates the toolbar, logs the tap, shows the tab's
        // root fragment unless it is already active, then calls onAdsEvent and onRating. Tapping a
        // tab while one of its sub-screens is open returns to that tab's root.
        mViewBinding.bottomNavigation.setOnNavigationItemSelectedListener { menuItem ->
            handleTabs(menuItem.itemId)
            when (menuItem.itemId) {
                R.id.translate -> {
                    viewModel.logButton(
                        pageName = getString(R.string.translate),
                        buttonName = getString(R.string.translate)
                    )
                    if (activeFragment != translateFragment)
                        replaceActiveFragmentBy(translateFragment)

                    this@HomeActivity.viewModel.onAdsEvent()
                    this@HomeActivity.viewModel.onRating(
                        type = RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                        activity = this,
                        pageName = "Translate",
                        flow = "",
                        extraInfo = emptyMap()
                    )
                    // Returning true marks the item as selected; unknown ids return false and
                    // leave the selection unchanged.
                    true
                }
                R.id.command -> {
                    viewModel.logButton(
                        pageName = getString(R.string.commands),
                        buttonName = getString(R.string.commands)
                    )
                    if (activeFragment != commandFragment)
                        replaceActiveFragmentBy(commandFragment)

                    this@HomeActivity.viewModel.onAdsEvent()
                    this@HomeActivity.viewModel.onRating(
                        RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                        activity = this,
                        pageName = "Commands",
                        flow = "",
                        extraInfo = emptyMap()
                    )
                    true
                }
                R.id.setup -> {
                    viewModel.logButton(
                        pageName = getString(R.string.setup),
                        buttonName = getString(R.string.setup)
                    )
                    if (activeFragment != setupFragment)
                        replaceActiveFragmentBy(setupFragment)

                    this@HomeActivity.viewModel.onAdsEvent()
                    this@HomeActivity.viewModel.onRating(
                        type = RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                        activity = this,
                        pageName = "Setup",
                        flow = "",
                        extraInfo = emptyMap()
                    )
                    true
                }
                R.id.more -> {
                    viewModel.logButton(
                        pageName = getString(R.string.more),
                        buttonName = getString(R.string.more)
                    )
                    if (activeFragment != moreFragment)
                        replaceActiveFragmentBy(moreFragment)

                    this@HomeActivity.viewModel.onAdsEvent()
                    this@HomeActivity.viewModel.onRating(
                        type = RemoteConfigValues.RATING_CLICK_THRESHOLD.first,
                        activity = this,
                        pageName = "More",
                        flow = "",
                        extraInfo = emptyMap()
                    )
                    true
                }
                else -> false
            }
        }
    }

    private fun handleLocalEvent() {
        // The activity acts as its own RxBusListener; every subscription below goes into the
        // CompositeDisposable kept in RxBus.tracking under its viewUUID.
        val rxBusListener: RxBusListener = this

        // Only the first of these repeated null checks creates the container; the later ones find
        // it already present.
        if (RxBus.tracking[rxBusListener.viewUUID] == null) {
            RxBus.tracking[rxBusListener.viewUUID] = CompositeDisposable()
        }

        showLog("Rxbus, New event listener: ${rxBusListener.viewUUID}")

        RxBus.tracking[rxBusListener.viewUUID]?.add(
            RxBus.publisher
                .ofType(SetupSelected::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // title is a string resource id; the left button becomes a back arrow for the
                    // setup sub-screen.
                    mViewBinding.toolbarLayout.tvHeader.text = getString(it.title)
                    mViewBinding.toolbarLayout.ivLeft.visibility = View.VISIBLE
                    mViewBinding.toolbarLayout.ivLeft.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_app_back_white
                        )
                    )

                    when (it.setupType) {
                        // SETUP_DEVICE opens the device list; every other type opens the general
                        // setup screen, whose selectedSetupType later decides where back leads.
                        SetupType.SETUP_DEVICE -> replaceActiveFragmentBy(setupDeviceFragment)
                        else -> replaceActiveFragmentBy(setupGeneralFragment)
                    }

                }
        )

        if (RxBus.tracking[rxBusListener.viewUUID] == null) {
            RxBus.tracking[rxBusListener.viewUUID] = CompositeDisposable()
        }

        showLog("Rxbus, New event listener: ${rxBusListener.viewUUID}")

        RxBus.tracking[rxBusListener.viewUUID]?.add(
            RxBus.publisher
                .ofType(CommandSelected::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mViewBinding.toolbarLayout.tvHeader.text = getString(it.title)
                    // DEFAULT means the command list root, which has no back button; every other
                    // type shows the back arrow.
                    mViewBinding.toolbarLayout.ivLeft.visibility =
                        if (it.commandType == CommandType.DEFAULT) View.GONE else View.VISIBLE

                    mViewBinding.toolbarLayout.ivLeft.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_app_back_white
                        )
                    )

                    when (it.commandType) {
                        CommandType.FAVORITE -> {
                            // The favourites list is reloaded before it is shown, so it reflects
                            // the current favourites.
                            favoriteCommandFragment.reloadFavorite()
                            replaceActiveFragmentBy(favoriteCommandFragment)
                        }
                        CommandType.DEFAULT -> {
                            // The listener is detached while the command tab is selected in code,
                            // so selecting it does not log, count an ads event or prompt a rating;
                            // it is then reattached.
                            mViewBinding.bottomNavigation.setOnNavigationItemSelectedListener(null)
                            mViewBinding.bottomNavigation.selectedItemId = R.id.command
                            setBottomNavListener()

                            replaceActiveFragmentBy(commandFragment)
                        }
                        else -> {
                            mViewBinding.bottomNavigation.setOnNavigationItemSelectedListener(null)
                            mViewBinding.bottomNavigation.selectedItemId = R.id.command
                            setBottomNavListener()

                            replaceActiveFragmentBy(commandDetailFragment)
                        }
                    }
                }
        )

        if (RxBus.tracking[rxBusListener.viewUUID] == null) {
            RxBus.tracking[rxBusListener.viewUUID] = CompositeDisposable()
        }

        showLog("Rxbus, New event listener: ${rxBusListener.viewUUID}")

        RxBus.tracking[rxBusListener.viewUUID]?.add(
            RxBus.publisher
                .ofType(EditModeState::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Only the false case is handled. The activity's own EditModeState(false) post
                    // also arrives here and repeats the icon and flag reset.
                    if (!it.isEnable) {
                        isEditMode = it.isEnable
                        mViewBinding.toolbarLayout.ivRight.setImageDrawable(
                            ContextCompat.getDrawable(this, R.drawable.ic_edit_translate)
                        )
                        loadFlag()
                    }
                }
        )

        if (RxBus.tracking[rxBusListener.viewUUID] == null) {
            RxBus.tracking[rxBusListener.viewUUID] = CompositeDisposable()
        }

        showLog("Rxbus, New event listener: ${rxBusListener.viewUUID}")

        RxBus.tracking[rxBusListener.viewUUID]?.add(
            RxBus.publisher
                .ofType(OpenStore::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mViewBinding.toolbarLayout.tvHeader.text = getString(R.string.store)
                    mViewBinding.toolbarLayout.ivLeft.visibility = View.VISIBLE

                    mViewBinding.toolbarLayout.ivLeft.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_app_back_white
                        )
                    )
                    // The store opens with a back arrow, and onBackPressed returns from it to the
                    // more tab.
                    replaceActiveFragmentBy(storeFragment)
                }
        )
    }

    private fun handleTabs(menuId: Int) {
        // Sets the header for the tab; only translate also reloads the flag, because that tab's
        // left button shows it.
        when (menuId) {
            R.id.command -> mViewBinding.toolbarLayout.tvHeader.text =
                getString(R.string.commands)
            R.id.setup -> mViewBinding.toolbarLayout.tvHeader.text =
                getString(R.string.setup)
            R.id.more -> mViewBinding.toolbarLayout.tvHeader.text = getString(R.string.more)
            R.id.translate -> {
                mViewBinding.toolbarLayout.tvHeader.text =
                    getString(R.string.translate)
                loadFlag()
            }
            else -> {
                // Nothing happen
            }
        }
        // Both toolbar buttons are visible only on translate; any other id, unknown ones included,
        // hides them.
        mViewBinding.toolbarLayout.ivLeft.visibility =
            if (menuId == R.id.translate) View.VISIBLE else View.GONE
        mViewBinding.toolbarLayout.ivRight.visibility =
            if (menuId == R.id.translate) View.VISIBLE else View.GONE
    }

    private fun replaceActiveFragmentBy(byFragment: Fragment) {
        // Once the manager is destroyed nothing happens and activeFragment keeps its old value.
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .hide(activeFragment)
                .show(byFragment)
                .commitAllowingStateLoss()
            activeFragment = byFragment
        }
    }

    private fun hideActiveFragment() {
        // Leaves activeFragment unchanged, so the index saved in onSaveInstanceState still names
        // the last visible screen.
        if (!fragmentManager.isDestroyed) {
            fragmentManager.beginTransaction()
                .hide(activeFragment)
                .commitAllowingStateLoss()
        }
    }

    private fun initAds() {
        // Called once from onCreate and again on each purchases emission, after
        // adsManager.isShowAds has been updated.
        adsManager.init()
        adsManager.setupBannerAds(mViewBinding.adView)
    }
}
