package o

import android.content.ComponentCallbacks
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.CustomApplication_
import org.koin.android.ext.android.get
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Supplies the running application instance.
internal object CustomApplicationProvider : () -> CustomApplication {
    /**
     * Each call asks CustomApplication_.getInstance() again; nothing is cached here.
     */
    override fun invoke(): CustomApplication = CustomApplication_.getInstance()
}

// Resolves MyFinancesLinkButton from the root Koin scope of the given component.
class MyFinancesLinkButtonProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MyFinancesLinkButton {

    /**
     * Resolved on every invoke; null qualifier and parameters select the default definition with
     * no arguments.
     */
    override fun invoke(): MyFinancesLinkButton =
        callbacks.get<MyFinancesLinkButton>(qualifier, parameters)
}
