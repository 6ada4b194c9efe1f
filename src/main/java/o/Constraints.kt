/*
 * Chooses and attaches a timeline screen into a given fragment container. showList reads the
 * shared integration parameters from TimelineConfig.instance. When TimelineToggles.instance
 * reports the new timeline enabled, it builds and commits a TimelineV3 screen. Otherwise
 * showByFilter routes on the start filter to one of three TimelineLauncher.launch calls; these
 * pass the same theme, tracking, repositories, environment and filter toggle and differ only in
 * the filter they build. LayoutParams carries everything these paths read.
 */
package o

import androidx.fragment.app.FragmentManager
import br.com.daldadex.ittimeline.itbusiness.tracking.interfaces.IBusinessTracking
import br.com.daldadex.ittimeline.model.filter.TimelineStartFilter
import br.com.daldadex.ittimeline.util.theme.IbusinessTheme
import br.com.daldadex.opbtimeline.features.balance.repository.response.OpBLisResponse
import br.com.daldadex.opbtimeline.infraestructure.user.OpBUserData
import java.util.Calendar
import java.util.Date
import kotlin.coroutines.Continuation

/**
 * Holds no state of its own: each call reads the singletons afresh, so a changed toggle or
 * configuration takes effect on the next showList.
 */
open class Constraints {
    companion object

    fun showList(supportFragmentManager: FragmentManager, frameLayoutId: Int) {
        // apply makes the integration parameters the receiver, so the this passed below is that
        // LayoutParams object, not Constraints.
        TimelineConfig.instance.integration().apply {
            if (TimelineToggles.instance.isNewTimelineEnabled()) { showAll(this, supportFragmentManager, frameLayoutId) }
            else { showByFilter(this, supportFragmentManager, frameLayoutId) }
        }
    }

    private fun showByFilter(timelineIntegration: LayoutParams, supportFragmentManager: FragmentManager, frameLayoutId: Int) {
        // Only ONLY_CREDIT_CARDS and FUTURE_RELEASES get special filters; every other start filter
        // value falls to showDefault.
        when(timelineIntegration.flagFilter) {
            TimelineStartFilter.ONLY_CREDIT_CARDS -> showCreditCards(timelineIntegration, supportFragmentManager, frameLayoutId)
            TimelineStartFilter.FUTURE_RELEASES -> showFuture(timelineIntegration, supportFragmentManager, frameLayoutId)
            else -> showDefault(timelineIntegration, supportFragmentManager, frameLayoutId)
        }
    }

    private fun showAll(timelineIntegration: LayoutParams, supportFragmentManager: FragmentManager, frameLayoutId: Int) {
        // Ignores flagFilter and the keep-session toggle. The new timeline is configured from user
        // data, the listener, the redirect repository and the scroll and chat callbacks, and the
        // transaction is committed right away.
        TimelineV3.builder
            .userData(timelineIntegration.userData)
            .lisListener(timelineIntegration.listener)
            .redirectViewRepo(timelineIntegration.timelineRedirectViewRepo)
            .scrollAction(timelineIntegration.scroll)
            .zalsaviaChat(timelineIntegration.timelineV3ZalsaviaChat)
            .attach(supportFragmentManager, frameLayoutId, false).commit()
    }

    private fun showDefault(timelineIntegration: LayoutParams, supportFragmentManager: FragmentManager, frameLayoutId: Int) {
        // The filter carries only the keep-session toggle, so no category, product or period
        // restriction is applied.
        TimelineLauncher.launch(
            TimelineLauncher.Filter.keepSession(timelineIntegration.keepSessionFilterToggle),
            TimelineOrigin.Default, supportFragmentManager, frameLayoutId,
            timelineIntegration.timelineThemeManager, timelineIntegration.timelineTracking,
            timelineIntegration.timelineRepo, timelineIntegration.timelineCategoriesRepo,
            timelineIntegration.timelineFilterRepo, timelineIntegration.timelineLisRepo,
            timelineIntegration.timelineRedirectViewRepo,
            TimelineConfig.instance.environment(), timelineIntegration.filterToggle
        )
    }

    private fun showFuture(timelineIntegration: LayoutParams, supportFragmentManager: FragmentManager, frameLayoutId: Int) {
        TimelineLauncher.launch(
            TimelineLauncher.Filter.categories(ConstraintLayout.LayoutParams().futureCategories())
                .keepSession(timelineIntegration.keepSessionFilterToggle),
            TimelineOrigin.Default, supportFragmentManager, frameLayoutId,
            timelineIntegration.timelineThemeManager, timelineIntegration.timelineTracking,
            timelineIntegration.timelineRepo, timelineIntegration.timelineCategoriesRepo,
            timelineIntegration.timelineFilterRepo, timelineIntegration.timelineLisRepo,
            timelineIntegration.timelineRedirectViewRepo,
            TimelineConfig.instance.environment(), timelineIntegration.filterToggle
        )
    }

    private fun showCreditCards(timelineIntegration: LayoutParams, supportFragmentManager: FragmentManager, frameLayoutId: Int) {
        // Start of the period. Calendar.add rolls larger fields, so from day 10 of a year it lands
        // on day 345 or 346 of the previous year, depending on whether that year is a leap year.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -30)
        }
        TimelineLauncher.launch(
            TimelineLauncher.Filter.keepSession(false)
                .products(ConstraintLayout.LayoutParams().creditCardProducts())
                .period(calendar.time, Date()),
            TimelineOrigin.Default, supportFragmentManager, frameLayoutId,
            timelineIntegration.timelineThemeManager, timelineIntegration.timelineTracking,
            timelineIntegration.timelineRepo, timelineIntegration.timelineCategoriesRepo,
            timelineIntegration.timelineFilterRepo, timelineIntegration.timelineLisRepo,
            timelineIntegration.timelineRedirectViewRepo, TimelineConfig.instance.environment(),
            timelineIntegration.filterToggle
        )
    }

    /**
     * Immutable bundle of toggles, repositories and callbacks. showAll reads userData, listener,
     * timelineRedirectViewRepo, scroll and timelineV3ZalsaviaChat, while the launcher paths read
     * the theme, tracking, repositories and both filter toggles.
     */
    data class LayoutParams(
        val flagFilter: TimelineStartFilter,
        val keepSessionFilterToggle: Boolean,
        val filterToggle: Boolean,
        val categoryParentToggle: Boolean,
        val eventBusManager: EventBusManager,
        val timelineTracking: IBusinessTracking,
        val timelineThemeManager: IbusinessTheme,
        val timelineRepo: CreditCardInformation,
        val timelineCategoriesRepo: ClientPackage.Creator,
        val timelineFilterRepo: Zalsavia.Creator,
        val timelineLisRepo: ZalsaviaEnum,
        val timelineRedirectViewRepo: TimelineRedirectViewRepo,
        val userData: OpBUserData,
        val listener: Function2<OpBLisResponse, Continuation<Unit>, Any>,
        val scroll: Function1<CoachMarkPixFirstScreenFragment.Companion, Unit>,
        val timelineV3ZalsaviaChat: Function1<CoachMarkPixFirstScreenFragment.Companion, Unit>
    )
}
