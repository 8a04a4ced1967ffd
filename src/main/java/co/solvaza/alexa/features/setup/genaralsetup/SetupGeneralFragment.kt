package co.solvaza.alexa.features.setup.genaralsetup

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import co.solvaza.alexa.DE
import co.solvaza.alexa.DE_SETUP_GUIDE
import co.solvaza.alexa.R
import co.solvaza.alexa.SETUP_GUIDE
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.localevent.CommandSelected
import co.solvaza.alexa.base_lib.localevent.CommandType
import co.solvaza.alexa.base_lib.localevent.SetupSelected
import co.solvaza.alexa.base_lib.localevent.SetupType
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.FragmentSetupGeneralBinding
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.alexa.model.SetupGuide
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import com.google.gson.Gson
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Locale

/**
 * Shows the setup guide of the topic or Echo device picked on the setup screens, which announce
 * the pick with SetupSelected. HomeActivity reads selectedSetupType to know where back leads, and
 * opens the commands tab on the CommandSelected that Start Now posts.
 */
class SetupGeneralFragment : BaseFragment<SetupGeneralViewModel, FragmentSetupGeneralBinding>() {

    override val viewModel: SetupGeneralViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        SetupGeneralViewModelInject(this, null, null)
    )

    private val billingClientManager: BillingClientManager by lazy(
        LazyThreadSafetyMode.NONE,
        SetupGeneralBillingInject(this, null, null)
    )

    var selectedSetupType: SetupType = SetupType.SETUP_DEVICE

    /**
     * The guides of the device's language: German for a German device, English for any other.
     */
    private val setupGuides: List<SetupGuide> by lazy {
        val json = if (Locale.getDefault().language == DE) DE_SETUP_GUIDE else SETUP_GUIDE
        Gson().fromJson<List<SetupGuide>>(json, SetupGuideListToken().type)
    }

    override fun getViewBinding(): FragmentSetupGeneralBinding =
        FragmentSetupGeneralBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleLocalEvent()

        // Each guide ends by sending the user here to try the commands.
        mViewBinding.btnStartNow.setOnSingleClickListener {
            viewModel.logButton(
                pageName = getString(R.string.setup),
                buttonName = getString(R.string.start_now)
            )
            viewModel.onAdsEvent()
            RxBus.post(CommandSelected(R.string.commands, CommandType.DEFAULT))
        }
    }

    private fun handleLocalEvent() {
        if (RxBus.tracking[viewUUID] == null) RxBus.tracking[viewUUID] = CompositeDisposable()
        showLog("Rxbus, New event listener: $viewUUID")

        // SETUP_DEVICE opens the device list, not a guide.
        RxBus.tracking[viewUUID]?.add(
            RxBus.publisher.ofType(SetupSelected::class.java)
                .filter { it.setupType != SetupType.SETUP_DEVICE }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showGuide(it.setupType) }
        )
    }

    private fun showGuide(setupType: SetupType) {
        selectedSetupType = setupType
        mViewBinding.root.scrollTo(0, 0)
        if (isLockedForUser(setupType)) {
            // The guide stays hidden from a non-buyer while the remote flag sends them to the store.
            mViewBinding.tvSteps.text = ""
            DirectStoreActivity.start(activity, false, getString(R.string.setup), false, "")
            return
        }
        val steps = setupGuides.firstOrNull { it.type == guideType(setupType) }?.steps ?: ""
        mViewBinding.tvSteps.text = HtmlCompat.fromHtml(steps, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * Only a user with a purchase passes when ENABLE_DS_ON_SETUP_GUIDE is "YES". When
     * UNLOCK_SETUP_GUIDE_ON_DEVICE is "YES", the Echo device guides stay open to everyone.
     */
    private fun isLockedForUser(setupType: SetupType): Boolean {
        val isBuyer = !billingClientManager.purchases.value.isNullOrEmpty()
        val isDeviceUnlocked = RemoteConfigValues.UNLOCK_SETUP_GUIDE_ON_DEVICE.second == "YES" &&
                setupType in ECHO_DEVICES
        return RemoteConfigValues.ENABLE_DS_ON_SETUP_GUIDE.second == "YES" && !isBuyer && !isDeviceUnlocked
    }

    companion object {
        private val ECHO_DEVICES = setOf(
            SetupType.ECHO,
            SetupType.ECHO_DOT,
            SetupType.ECHO_PLUS,
            SetupType.ECHO_TAP,
            SetupType.ECHO_SHOW
        )

        /**
         * The "type" of each entry in SETUP_GUIDE and DE_SETUP_GUIDE.
         */
        private fun guideType(setupType: SetupType): String = when (setupType) {
            SetupType.SETUP_DEVICE -> ""
            SetupType.MUSIC_ACCOUNT -> "music"
            SetupType.LOCATION -> "location"
            SetupType.CALENDAR -> "calendar"
            SetupType.SKILL_BLUEPRINTS -> "blueprints"
            SetupType.SKYPE -> "skype"
            SetupType.SMART_HOME -> "smartHome"
            SetupType.SKILLS -> "skills"
            SetupType.MUSIC_VIDEO_BOOK -> "services"
            SetupType.NOW_PLAYING -> "nowPlaying"
            SetupType.TRAFFIC -> "traffic"
            SetupType.SPORT_UPDATE -> "sportsUpdate"
            SetupType.PHOTO -> "photos"
            SetupType.ECHO -> "echo"
            SetupType.ECHO_DOT -> "echoDot"
            SetupType.ECHO_PLUS -> "echoPlus"
            SetupType.ECHO_TAP -> "echoTap"
            SetupType.ECHO_SHOW -> "echoShow"
            SetupType.ROUTINE -> "routine"
            SetupType.SHOPPING -> "shopping"
            SetupType.RING_DEVICE -> "ring_device"
            SetupType.IROBOT -> "irobot"
            SetupType.FIND_MY_PHONE -> "find_my_phone"
        }
    }
}
