/*
 * Opens a month-year picker. It builds a MonthYearFragment configuration from the
 * forward-navigation flag and a brand value, then passes the month, five personalize values and
 * the repository. Finally it shows the picker in layoutId on the given manager.
 */
package o

import androidx.fragment.app.FragmentManager
import br.com.daldadex.myfinances.entity.MyFinancesData

public open class shouldDelayChildPressedState(private val iRealMonthRepository: PixSuspendApi) {

	public open fun GradientCard0(supportFragmentManager: FragmentManager, layoutId: Int, month: MyFinancesData?, canNavigateForward: Boolean) {
		// Uses GradientCard0() as the brand whenever Phones() returns null.
		val brand = getMaxWidth.GradientCard0.Phones() ?: getMaxWidth.GradientCard0.GradientCard0()
		val monthYearFragment = setSelfDimensionBehaviour()
		val personalize = getMaxWidth.GradientCard0.CardListActivity()
		val builder = MonthYearFragment.Data()
				.Data(canNavigateForward)
				.Data(brand)

		builder.GradientCard1(MyFinancesInitializerData(
				monthYearFragment as LottieAnimationListener,
				month,
				personalize.GradientCard1(),
				personalize.valueOf(),
				personalize.RecoveryActivity(),
				personalize.PasswordRecovery(),
				personalize.TextIconView(),
				iRealMonthRepository
		))
		MonthYearFragment.GradientCard1.GradientCard1(layoutId, supportFragmentManager)
	}
}
