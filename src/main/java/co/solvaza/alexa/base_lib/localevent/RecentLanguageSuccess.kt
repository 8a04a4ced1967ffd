/*
 * Wraps a SupportLanguage list as a FeatureBehavior; it has the same shape as
 * SupportLanguageSuccess but is a distinct class, so the two never compare equal.
 */
package co.solvaza.alexa.base_lib.localevent

import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage

data class RecentLanguageSuccess(
    val listOfLang: List<SupportLanguage>
): BaseBehavior.FeatureBehavior()
