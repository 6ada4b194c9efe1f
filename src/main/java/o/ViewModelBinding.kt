/*
 * Builds a new BarcodeDetailsActivity on each call and ignores the Koin scope and parameters it
 * receives as a two-argument function.
 */
package o

import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object ViewModelBinding : Lambda<BarcodeDetailsActivity>(2),
    Function2<Scope, ParametersHolder, BarcodeDetailsActivity> {
    override fun invoke(EventListener: Scope, it: ParametersHolder): BarcodeDetailsActivity =
        BarcodeDetailsActivity()
}
