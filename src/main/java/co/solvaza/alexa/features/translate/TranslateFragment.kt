/*
 * Screen for voice translation. A tap on the talk button checks microphone permission and the
 * purchase or remote-config gate, then asks the view model for the source language. That answer
 * comes back as FetchFromLangInfoSuccess and starts the SpeechRecognizer in that language.
 * Recognized text becomes a Translate entry, which is shown in the adapter and stored through the
 * view model. Edit-mode and delete events arrive over RxBus under this view's viewUUID.
 * isEnableEditMode decides whether a finished translation is spoken aloud.
 */
package co.solvaza.alexa.features.translate

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import co.solvaza.alexa.App
import co.solvaza.alexa.R
import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.base.BaseFragment
import co.solvaza.alexa.base_lib.data.local.entry.Translate
import co.solvaza.alexa.base_lib.localevent.DeleteTranslateEvent
import co.solvaza.alexa.base_lib.localevent.EditModeState
import co.solvaza.alexa.base_lib.localevent.FetchFromLangInfoSuccess
import co.solvaza.alexa.base_lib.localevent.TranslateSuccess
import co.solvaza.alexa.base_lib.management.RemoteConfigValues
import co.solvaza.alexa.base_lib.utils.SpacesItemDecoration
import co.solvaza.alexa.base_lib.utils.setOnSingleClickListener
import co.solvaza.alexa.databinding.FragmentTranslateBinding
import co.solvaza.alexa.features.directstore.DirectStoreActivity
import co.solvaza.library.extension.showLog
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.managers.RxBus
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class TranslateFragment : BaseFragment<TranslateViewModel, FragmentTranslateBinding>() {

    /**
     * Set only by EditModeState events. While true, handleBehaviorSuccess does not speak
     * translated text.
     */
    private var isEnableEditMode = false
    /**
     * True once the billing purchases LiveData emits a non-empty list. It is read on every tap, so
     * it stays false until that first emission.
     */
    private var isUserBought = false

    override val viewModel: TranslateViewModel by viewModel()

    companion object {
        // Request code passed to requestPermissions and matched in onRequestPermissionsResult to
        // pick out the microphone request.
        const val RC_AUDIO = 69
    }

    private val billingClientManager: BillingClientManager by inject()

    /**
     * Built on first use. Tapping an item translates that item's content again; items with null
     * content do nothing.
     */
    private val translateAdapter: TranslateAdapter by lazy {
        TranslateAdapter {
            it.content?.let { query -> viewModel.startTranslate(query) }
        }
    }

    /**
     * Stays null if createSpeechRecognizer returns null. The safe calls in startListen, stopListen
     * and onDestroyView then do nothing.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    /**
     * Inflates a fresh binding on every call.
     */
    override fun getViewBinding(): FragmentTranslateBinding =
        FragmentTranslateBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs after the view exists because it reads mViewBinding and observes with
        // viewLifecycleOwner.
        init()
    }

    private fun init() {
        // A new recognizer is made for each view. Only end-of-speech and results do work; the
        // other callbacks are empty.
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())?.apply {
            setRecognitionListener(object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle) {
                }

                override fun onBeginningOfSpeech() {
                }

                override fun onRmsChanged(rmsdB: Float) {
                }

                override fun onBufferReceived(buffer: ByteArray) {
                }

                override fun onEndOfSpeech() {
                    // Puts the label back to tap_to_talk. onResults calls this again, and
                    // repeating it is harmless.
                    stopListen()
                }

                override fun onError(error: Int) {
                }

                override fun onResults(results: Bundle) {
                    stopListen()
                    // If the bundle has no result list, nothing is added or stored.
                    val data: ArrayList<String> = results
                        .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) ?: return
                    // Only the first candidate, the recognizer's top-ranked hypothesis, is kept.
                    val text = data[0]

                    val translate = Translate(
                        content = text
                    )

                    // The entry is added to the adapter before it is inserted, so it shows at
                    // once. With 5 items the scroll goes to position 4, the last row.
                    translateAdapter.updateTranslate(translate)
                    mViewBinding.rvTranslate.scrollToPosition(translateAdapter.itemCount - 1)
                    viewModel.insertTranslate(translate)
                    // The interstitial is shown only when the remote-config pair's second value is
                    // exactly "YES".
                    if (RemoteConfigValues.ENABLE_ADS_ON_TRANSLATE.second == "YES") {
                        viewModel.showInterstitialAd()
                    }
                }

                override fun onPartialResults(partialResults: Bundle) {
                }

                override fun onEvent(eventType: Int, params: Bundle) {
                }
            })
        }


        // Permission is checked first. A missing permission triggers a request and ends the tap,
        // so the purchase gate is never reached.
        mViewBinding.rpTapToTalk.setOnSingleClickListener {
            if (!checkPermission()) {
                requestPermission()
                return@setOnSingleClickListener
            }
            // Voice input is allowed for any purchase, or when remote config turns the store gate
            // off with "NO". The language fetch answers through fromLangCountryCode, which leads
            // to startListen.
            if (isUserBought || RemoteConfigValues.ENABLE_DS_ON_TRANSLATE.second == "NO") {
                vibratePhone()
                viewModel.fetchFromLangInfo()
            } else {
                // Non-subscribers are sent to the store before they can use voice translation
                DirectStoreActivity.start(
                    this.activity,
                    false,
                    getString(R.string.translate),
                    false,
                    "",
                    isNewTask = false
                )
            }
        }

        val spaceDecoration =
            resources.getDimensionPixelSize(R.dimen.common_margin)

        mViewBinding.rvTranslate.run {
            adapter = translateAdapter
            addItemDecoration(SpacesItemDecoration(spaceDecoration))
            itemAnimator = DefaultItemAnimator()
            // The layout animation is copied only when the fragment has one.
            this@TranslateFragment.animation?.let { this.layoutAnimation = it }
        }


        // Gets or creates the CompositeDisposable under this view's key, so the subscriptions
        // below are grouped together.
        if (RxBus.tracking[viewUUID] == null) RxBus.tracking[viewUUID] = CompositeDisposable()
        showLog("Rxbus, New event listener: $viewUUID")

        RxBus.tracking[viewUUID]?.apply {
            add(
                RxBus.publisher.ofType(EditModeState::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Edit mode turns on selection in the adapter and swaps the tap-to-talk
                        // label for the select-all control.
                        translateAdapter.enableEditMode(it.isEnable)
                        mViewBinding.tvTapToTalk.isGone = it.isEnable
                        mViewBinding.tvSelectAll.isVisible = it.isEnable
                        this@TranslateFragment.isEnableEditMode = it.isEnable
                    }

            )
        }

        // The block above already created the key, so this second subscription joins the same
        // composite.
        if (RxBus.tracking[viewUUID] == null) RxBus.tracking[viewUUID] = CompositeDisposable()
        showLog("Rxbus, New event listener: $viewUUID")

        RxBus.tracking[viewUUID]?.apply {
            add(
                RxBus.publisher.ofType(DeleteTranslateEvent::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // The adapter removes the selected items and returns them. Null ids are
                        // dropped, so selected ids 3, null and 7 give deleteTranslate the list [3,
                        // 7].
                        translateAdapter.deleteSelected { listOfDeleted ->
                            viewModel.deleteTranslate(
                                listOfDeleted.mapNotNull { it.id }
                            )
                        }
                    }
            )
        }

        mViewBinding.tvSelectAll.setOnSingleClickListener {
            translateAdapter.selectAll()
        }

        viewModel.allTranslate.observe(viewLifecycleOwner) {
            // Each emission replaces the adapter's whole list.
            translateAdapter.updateTranslateList(it.listOfTranslate)
        }

        // The load is requested after the observer is attached, so its result reaches the adapter.
        viewModel.getAllTranslate()

        // Both streams go through handleBehaviorSuccess, which picks the handling by behavior
        // type.
        viewModel.translateSuccess.observe(viewLifecycleOwner) { handleBehaviorSuccess(it) }
        viewModel.fromLangCountryCode.observe(viewLifecycleOwner) { handleBehaviorSuccess(it) }

        // Observed with the view's lifecycle, so every recreated view subscribes again.
        billingClientManager.purchases.observe(viewLifecycleOwner) { listOfPurchase ->
            isUserBought = listOfPurchase.isNotEmpty()
        }
    }

    private fun startListen(langCode: String) {
        // Any exception while building the intent or starting the recognizer is only logged.
        try {
            // Free-form model, with the language code from the view model as EXTRA_LANGUAGE.
            val listenIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE,
                    langCode
                )
            }
            // The label changes before startListening, so it reads "listening" even if the start
            // throws.
            mViewBinding.tvTapToTalk.text = resources.getText(R.string.listening)
            speechRecognizer?.startListening(listenIntent)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    private fun stopListen() {
        // Called from both onEndOfSpeech and onResults.
        mViewBinding.tvTapToTalk.text = resources.getText(R.string.tap_to_talk)
        speechRecognizer?.stopListening()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        try {
            // Released with the view it was made for; the next view makes its own. Exceptions
            // from releasing the recognizer are only logged, so teardown carries on.
            speechRecognizer?.destroy()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Checks against the application context, so it does not rely on the fragment being attached.
     */
    private fun checkPermission() = ContextCompat.checkSelfPermission(
        App.applicationContext(),
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED

    private fun requestPermission() {
        // Runtime permissions exist only from API 23. Below that, the permission is granted at
        // install time and nothing is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(
                arrayOf(
                    Manifest.permission.RECORD_AUDIO
                ),
                RC_AUDIO
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reacts only to a denial of RC_AUDIO. A grant needs no action, because the user taps
        // again. An empty grantResults, as from a cancelled request, is ignored.
        if (requestCode == RC_AUDIO && grantResults.isNotEmpty() && grantResults.first() != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // True after an ordinary denial, so the request is repeated at once. False after
                // "don't ask again", which leads to the settings path.
                if (shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO)) {
                    requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RC_AUDIO)
                } else {
                    // Permanently denied: point the user to the app's system settings
                    val activity: Activity? = activity
                    // With no activity attached, neither the toast nor the settings screen is
                    // shown.
                    if (activity != null) {
                        Toast.makeText(
                            activity,
                            getString(R.string.permission_record_denied),
                            Toast.LENGTH_LONG
                        ).show()

                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A package URI with this app's name makes the settings intent open this
                        // app's details page.
                        val uri = Uri.fromParts(
                            "package",
                            activity.packageName, null
                        )
                        intent.data = uri
                        startActivity(intent)
                    }
                }
            }
        }
    }

    private fun vibratePhone() {
        (context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.apply {
            // A 200 ms one-shot at default amplitude. Before API 26 the deprecated duration
            // overload is used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                this.vibrate(200)
            }
        }
    }

    /**
     * Lets callers check whether the adapter holds any entries.
     */
    fun isEmptyTranslation(): Boolean = translateAdapter.isEmptyTranslation()

    private fun handleBehaviorSuccess(behavior: BaseBehavior) {
        when (behavior) {
            is TranslateSuccess -> {
                behavior.translatedText?.let {
                    // Speaks only non-null text, and only outside edit mode.
                    if (!isEnableEditMode) speakOut(it)
                }
            }

            is FetchFromLangInfoSuccess -> {
                // The language code becomes EXTRA_LANGUAGE for the recognizer.
                startListen(behavior.langCode)
            }

            is BaseBehavior.ErrorSnackBar -> {
                // msg is a string resource id, resolved here before showing the snackbar.
                showSnackBar(getString(behavior.msg))
            }

            else -> Unit
        }
    }

}
