/*
 * Wraps a Koin lookup as a no-argument function. Each call to `invoke` resolves a
 * `SetupGeneralViewModel` from the root scope, using the stored qualifier and parameters.
 */
package co.solvaza.alexa.features.setup.genaralsetup

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SetupGeneralViewModelInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) :
    Function0<SetupGeneralViewModel> {
    override fun invoke(): SetupGeneralViewModel {
        // No instance is held between calls, so Koin's definition decides whether each call
        // returns a shared or a new view model.
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
            SetupGeneralViewModel::class,
            qualifier,
            parameters
        )
    }

}
