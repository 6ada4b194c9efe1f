/*
 * Registers a navigation-drawer activity with Registrar by wrapping the activity and the
 * application object in an OpBTotalBalanceInstitution, then in a RegistrarEntry, under the
 * application context. It takes its Koin container from the inherited default, and both methods
 * update two companion counters as a side effect.
 */
package o

import android.content.Context
import br.com.daldadex.pf.CustomApplication
import br.com.daldadex.pf.ui.activity.BaseNavigationDrawerActivity
import org.koin.core.Koin

class OpBFinancialProductEventType : SnapshotClient {
    override fun getKoin(): Koin {
        val i = counterA + 105
        counterB = i % 128
        val fence: Koin
        // counterA stays even, so i is odd and this branch returns the inherited container.
        if (i % 2 != 0) {
            fence = super.getKoin()
        } else {
            // Unreachable while counterA stays even.
            fence = super.getKoin()
            throw NullPointerException()
        }
        return fence
    }

    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }

    fun setUp(mainActivity: BaseNavigationDrawerActivity, accessibilityFacade: CustomApplication) {
        val wrapper = OpBTotalBalanceInstitution(accessibilityFacade, mainActivity)
        val position = Registrar
        // If OpBTotalBalanceInstitution does not implement RegistrarCallback, this cast throws
        // ClassCastException.
        val callback = wrapper as RegistrarCallback
        val entry = RegistrarEntry(callback)
        // register receives the application context rather than the activity itself.
        val applicationContext: Context = mainActivity.applicationContext
        position.register(entry, applicationContext)
        counterA = (counterB + 47) % 128
    }

}
