/*
 * Shows the splash animation for three seconds, then opens the home screen and closes itself,
 * while starting the supported-language refresh in the view model.
 */
package co.solvaza.alexa.features.splash

import android.os.Bundle
import android.view.View
import co.solvaza.alexa.base_lib.base.BaseActivity
import co.solvaza.alexa.base_lib.extension.delay
import co.solvaza.alexa.databinding.ActivitySplashBinding
import co.solvaza.alexa.features.main.HomeActivity
import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {
    private val splashViewModel: SplashViewModel by inject()

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(mViewBinding.root)
        // After the 3000 ms wait the animation is hidden; finish() keeps the back button from
        // returning to the splash.
        delay(3000L) {

            mViewBinding.animationView.visibility = View.GONE
            HomeActivity.start(this)
            finish()
        }
        // Started in onCreate rather than inside the delayed block, so the refresh does not wait
        // for navigation.
        viewModel.getSupportLang()
    }

    /**
     * Hands the Koin-injected instance to the base class.
     */
    override val viewModel: SplashViewModel
        get() = splashViewModel
}
