/*
 * Carries translated text as a FeatureBehavior, and because the text is nullable, receivers must
 * handle null.
 */
package co.solvaza.alexa.base_lib.localevent

import co.solvaza.alexa.base_lib.base.BaseBehavior

data class TranslateSuccess(
    val translatedText: String?
): BaseBehavior.FeatureBehavior()
