/*
 * Wraps a Koin lookup as a no-argument function. Each call to `invoke` resolves a
 * `BillingClientManager` from the root scope of the given component, using the stored qualifier
 * and parameters.
 */
package co.solvaza.alexa.features.setup.genaralsetup

import android.content.ComponentCallbacks
import co.solvaza.library.managers.BillingClientManager
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SetupGeneralBillingInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) :
    Function0<BillingClientManager> {
    override fun invoke(): BillingClientManager {
        // Nothing is cached here, so whether repeated calls return the same instance depends on
        // how the Koin definition is declared.
        return callbacks.getKoin()._scopeRegistry.rootScope.get(
            BillingClientManager::class,
            qualifier,
            parameters
        )
    }

}
