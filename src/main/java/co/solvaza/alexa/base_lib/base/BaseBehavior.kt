package co.solvaza.alexa.base_lib.base

import androidx.annotation.StringRes

/**
 * What a view model hands its screen: a feature's own result (FeatureBehavior subclasses such as
 * TranslateSuccess) or an error to show in a snack bar.
 */
sealed class BaseBehavior {
    open class FeatureBehavior : BaseBehavior()

    /**
     * msg is a string resource, so the screen resolves it in its own locale.
     */
    data class ErrorSnackBar(@StringRes val msg: Int) : BaseBehavior()
}
