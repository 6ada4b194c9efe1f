package kotlinx.android.synthetic.main.investment_card_state_fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.pf.R
import br.com.daldadex.pf.ui.custom.ViewPagerIndicator

// The views of layout investment_card_state_fragment, looked up as the Kotlin Android Extensions plugin did.

val Fragment.investmentsOffersEnjoyButton: View
    get() = requireView().findViewById<View>(R.id.investmentsOffersEnjoyButton)!!

val Fragment.investmentsCardDetailButton: View
    get() = requireView().findViewById<View>(R.id.investmentsCardDetailButton)!!

val Fragment.expandButtonGroup: View
    get() = requireView().findViewById<View>(R.id.expandButtonGroup)!!

val Fragment.investmentsReleaseCardContainer: View
    get() = requireView().findViewById<View>(R.id.investmentsReleaseCardContainer)!!

val Fragment.investmentsViewPager: ViewPager
    get() = requireView().findViewById<ViewPager>(R.id.investmentsViewPager)!!

val Fragment.investmentsOfferCardContainer: View
    get() = requireView().findViewById<View>(R.id.investmentsOfferCardContainer)!!

val Fragment.investmentsViewPagerContainer: View
    get() = requireView().findViewById<View>(R.id.investmentsViewPagerContainer)!!

val Fragment.investmentsErrorContainer: View
    get() = requireView().findViewById<View>(R.id.investmentsErrorContainer)!!

val Fragment.investmentsCirclePageIndicator: ViewPagerIndicator
    get() = requireView().findViewById<ViewPagerIndicator>(R.id.investmentsCirclePageIndicator)!!

val Fragment.investmentsHeaderContainer: View
    get() = requireView().findViewById<View>(R.id.investmentsHeaderContainer)!!

val Fragment.investmentsFooterContainer: View
    get() = requireView().findViewById<View>(R.id.investmentsFooterContainer)!!

val Fragment.investmentsExpandButton: TextView
    get() = requireView().findViewById<TextView>(R.id.investmentsExpandButton)!!

val Fragment.investmentsHeaderTextView: TextView
    get() = requireView().findViewById<TextView>(R.id.investmentsHeaderTextView)!!

val Fragment.investmentsBodyContainer: View
    get() = requireView().findViewById<View>(R.id.investmentsBodyContainer)!!

val Fragment.investmentsExpandImageView: ImageView
    get() = requireView().findViewById<ImageView>(R.id.investmentsExpandImageView)!!
