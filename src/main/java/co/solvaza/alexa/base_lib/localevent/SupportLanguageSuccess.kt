/*
 * Wraps a SupportLanguage list as a FeatureBehavior; it shares the field name and shape of
 * RecentLanguageSuccess but stays a separate type.
 */
package co.solvaza.alexa.base_lib.localevent

import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage

data class SupportLanguageSuccess(
    val listOfLang: List<SupportLanguage>
): BaseBehavior.FeatureBehavior()
