/*
 * Builds the balance screen's BalanceViewModel and maps each ReaderButtonsContainerView state onto
 * a call on InsightOptOutActivity. createViewModel puts one RemoteBalanceSource, made from a
 * BackendClient BalanceApi and an InsightOptOutResponse, into the factory and asks
 * ViewModelProviders for the activity-scoped instance. Both methods and the init block rewrite the
 * shared counters modulo 128.
 */
package app

import o.BackendClient

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import o.Lazy

object BalanceScreenBinder {
    // Rolling counters; their parity picks which of two equivalent branches runs.
    private var counterA = 1
    private var counterB = 0

    /**
     * Runs once when the object is first used, so counterB becomes (1 + 5) % 128 = 6 and the first
     * createViewModel then sets counterA to (6 + 59) % 128 = 65.
     */
    init {
        val step = counterA + 5
        counterB = step % 128
        step % 2
    }

    /**
     * The context must be a FragmentActivity or the cast throws ClassCastException; if that
     * activity already holds a BalanceViewModel, the provider returns it and the new factory goes
     * unused.
     */
    fun createViewModel(context: Context): BalanceViewModel {
        val api: BalanceApi = BackendClient.api(BalanceApi::class.java)
        val response = InsightOptOutResponse(PlayerViewYouTubeActivity.instance.provide(), BudgetActivity())
        // The same source instance backs both the balance interactor and the Lis interactor.
        val source = RemoteBalanceSource(api, response)
        val factory = BaseCodeScannerActivity(
            GetBalanceInteractorImpl(source),
            GetLisInteractorImpl(source),
            Lazy(),
            PfmBaseActivity(),
            GoToSection()
        )
        val viewModel: BalanceViewModel = ViewModelProviders.of(context as FragmentActivity, factory)
            .get(BalanceViewModel::class.java)
        val step = counterB + 59
        counterA = step % 128
        step % 2
        return viewModel
    }

    /**
     * Data, DefaultState, CardSelected and CardListActivity all end in showDefaultState; a null or
     * unlisted state matches no branch, so only the counters change.
     */
    fun render(state: ReaderButtonsContainerView?, activity: InsightOptOutActivity) {
        val start = counterA + 101
        counterB = start % 128
        start % 2
        if (state is ReaderButtonsContainerView.Data) {
            activity.showDefaultState()
        } else if (state is ReaderButtonsContainerView.BalanceCardState) {
            // Balance cards pass their detail as the second argument with null third, whereas
            // TextIconView passes null second and its icon detail third.
            activity.setBalanceCard(state.card(), state.detail(), null)
        } else if (state is ReaderButtonsContainerView.DefaultState) {
            activity.showDefaultState()
            val step = counterB + 93
            counterA = step % 128
            step % 2
        } else if (state is ReaderButtonsContainerView.CardSelected) {
            val step = counterA + 115
            counterB = step % 128
            if (step % 2 == 0) {
                activity.showDefaultState()
            } else {
                activity.showDefaultState()
                37 / 0
            }
        } else if (state is ReaderButtonsContainerView.LastBalanceLoadState) {
            activity.setupLastBalanceLoad(state.lastBalance())
        } else if (state is ReaderButtonsContainerView.CardListActivity) {
            activity.showDefaultState()
        } else if (state is ReaderButtonsContainerView.TextIconView) {
            val step = counterB + 55
            counterA = step % 128
            if (step % 2 == 0) {
                activity.setBalanceCard(state.iconCard(), null, state.iconDetail())
                (null as BalanceScreenBinder?)!!.superHashCode()
            } else {
                activity.setBalanceCard(state.iconCard(), null, state.iconDetail())
            }
        } else if (state is ReaderButtonsContainerView.Phones) {
            activity.showPhones(state.phones())
        }
        val end = counterA + 15
        counterB = end % 128
        end % 2
    }

    private fun superHashCode(): Int = super.hashCode()
}
