/*
 * Reacts to ViewPager page changes; the two scroll callbacks do nothing. On each selected page,
 * the view model is told the position and card list and an accessibility announcement is made on
 * the companion's setTextAccentColor view. Every page except the adapter's last then passes that
 * card's PasswordRecovery value to the companion; the last page calls RecoveryActivity instead.
 */
package o

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.jvm.internal.Intrinsics

class CardPageChangeListener internal constructor(
    private val insightCardViewModel: InsightCardViewModel,
    private val cards: List<CardInformation>,
    private val companion: ManageCategoriesActivity.Companion
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageSelected(position: Int) {
        // Runs before the last-page check, so the view model sees every position, the last
        // included.
        insightCardViewModel.GradientCard1(position, cards)
        val view = ManageCategoriesActivity.Companion.setTextAccentColor(companion) as View
        AccessibilityAnnouncer.Data(AccessibilityAnnouncer.GradientDnsDTO, view, 0, 2, null)
        val fragmentAdapter = ManageCategoriesActivity.Companion.GradientDnsDTO(companion)
        // Throws the uninitialized-property error if the companion has no fragment adapter yet.
        if (fragmentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter")
        }
        // With an adapter count of 4, positions 0 to 2 use cards[position] and position 3 goes to
        // RecoveryActivity, so cards needs an entry for each position but the last.
        if (position != fragmentAdapter!!.count - 1) {
            ManageCategoriesActivity.Companion.CardSelected(
                companion,
                cards[position].PasswordRecovery()
            )
        } else {
            ManageCategoriesActivity.Companion.RecoveryActivity(companion)
        }
    }
}
