/*
 * Holds a country code and a language code as a BaseBehavior.FeatureBehavior subclass.
 */
package co.solvaza.alexa.base_lib.localevent

import co.solvaza.alexa.base_lib.base.BaseBehavior

data class FetchFromLangInfoSuccess(
    val countryCode: String,
    val langCode: String
) : BaseBehavior.FeatureBehavior()
