/*
 * Wraps a list of BuildInCommand entries as a BaseBehavior.FeatureBehavior, and an empty list is
 * still a valid value.
 */
package co.solvaza.alexa.base_lib.localevent

import co.solvaza.alexa.base_lib.base.BaseBehavior
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand

data class LoadCommandSuccess(
    val listOfCmd: List<BuildInCommand>
) : BaseBehavior.FeatureBehavior()
