/*
 * Base fragment that builds its view from a data binding, owns a text-to-speech engine tied to
 * that view, tracks subscription state from the injected billing manager and sets list spacing and
 * column count by device size. onCreateView creates the engine, and onInit configures the voice
 * once the engine is ready. speakOut then speaks through it until hiding stops speech, and
 * onDestroyView shuts the engine down. The loading indicator calls go to the hosting BaseActivity.
 */
package co.solvaza.alexa.base_lib.base

import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.databinding.ViewDataBinding
import co.solvaza.alexa.base_lib.R
import co.solvaza.library.managers.BillingClientManager
import co.solvaza.library.views.base.CommonBaseFragment
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import timber.log.Timber
import java.util.HashSet
import java.util.Locale

abstract class BaseFragment<VM, VB> : CommonBaseFragment(), TextToSpeech.OnInitListener
        where VM : BaseViewModel, VB : ViewDataBinding {

    protected abstract val viewModel: VM
    // onCreateView stores this result in mViewBinding and returns its root.
    abstract fun getViewBinding(): VB
    override fun getLayoutView(): View = getViewBinding().root
    override fun getLayoutResourceId(): Int = 0
    // Set only in onCreateView, so showSnackBar before then throws
    // UninitializedPropertyAccessException.
    protected lateinit var mViewBinding: VB
    // Zero until onCreateView sets it from the tablet check.
    protected var spacingInPixels = 0
    // Tablets get 4 columns and phones get 2, set in onCreateView.
    protected var spanCount = 0
    // Koin resolves this lazily on first access, which happens in onCreateView.
    private val billingClientManager: BillingClientManager by inject()
    override fun setupView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
    }

    protected fun isSubscriptionActive(): Boolean {
        return isSubscriptionActive
    }

    private var textToSpeech: TextToSpeech? = null

    // Stays false until the billing LiveData emits to the observer registered in onCreateView.
    private var isSubscriptionActive: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mViewBinding = getViewBinding()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This fragment is the init listener, so onInit runs later, once the engine is bound.
            textToSpeech = TextToSpeech(requireContext(), this, "com.google.android.tts")
            val voiceFeatures: HashSet<String> = HashSet<String>()
            voiceFeatures.add("male")

            Timber.d(textToSpeech?.voices.toString())
            val voice = Voice(
                "en-us-x-sfg#male_2-local", Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true,
                voiceFeatures
            )
            // These settings are applied before init completes, and onInit applies them again; 0.8
            // means 80% of normal rate and pitch.
            textToSpeech?.setVoice(voice)
            textToSpeech?.setSpeechRate(0.8f)
            textToSpeech?.setPitch(0.8f)
        } else {
            textToSpeech = TextToSpeech(requireContext(), this)
        }

        // Kept for subclasses to attach to their lists.
        animation = AnimationUtils.loadLayoutAnimation(
            requireContext(),
            R.anim.layout_animation_fall_down
        )
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        billingClientManager.isSubscriptionActive.observe(viewLifecycleOwner, {
            isSubscriptionActive = it
        })
        spacingInPixels = if (isTablet()) {
            resources.getDimensionPixelSize(R.dimen.common_margin)
        } else {
            resources.getDimensionPixelSize(R.dimen.common_margin_divided)
        }
        spanCount = if (isTablet()) 4 else 2
        return mViewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The engine belongs to the view it was made with; the next view makes its own.
        textToSpeech?.shutdown()
    }

    protected var animation: LayoutAnimationController? = null
    fun showSnackBar(message: String) {
        Snackbar.make(mViewBinding.root, message, Snackbar.LENGTH_LONG)
            .show()
    }

    fun showLoading() {
        (activity as? BaseActivity<*, *>)?.showLoading()
    }

    override fun hideLoading() {
        (activity as? BaseActivity<*, *>)?.hideLoading()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Stopping drops the current and queued speech but keeps the engine, so speech works
            // again once the fragment is shown.
            textToSpeech?.stop()
        }
    }


    // Does nothing below Lollipop. Each call resets the language to the device's language code
    // without country, e.g. fr_FR becomes Locale("fr"). QUEUE_FLUSH replaces pending speech, so
    // speakOut("hi") speaks "Alexa... hi" at once.
    fun speakOut(text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textToSpeech?.let {
                val language = Locale.getDefault().language

                it.language = Locale(language)
            }
            textToSpeech?.speak("Alexa... $text", TextToSpeech.QUEUE_FLUSH, null)
        }
    }

    // On success with Lollipop or later, applies the voice, 0.8 rate and pitch, and US English. On
    // failure it only logs.
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val voiceFeatures: HashSet<String> = HashSet()
                voiceFeatures.add("male")
                val voice = Voice(
                    "en-us-x-sfg#male_2-local",
                    Locale.US,
                    Voice.QUALITY_HIGH,
                    Voice.LATENCY_LOW,
                    true,
                    voiceFeatures
                )
                textToSpeech?.setVoice(voice)
                textToSpeech?.setSpeechRate(0.8f)
                textToSpeech?.setPitch(0.8f)
                textToSpeech?.language = Locale.US
                val speakRes = textToSpeech?.setVoice(voice)
                // A missing or unsupported result is only logged, and the settings stay as
                // applied.
                if (speakRes == TextToSpeech.LANG_MISSING_DATA || speakRes == TextToSpeech.LANG_NOT_SUPPORTED)
                    Timber.d("TTS: This Language is not supported")
            }
        } else {
            Timber.d("TTS: Init failed!")
        }
    }
}
