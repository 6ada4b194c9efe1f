/*
 * Runs the first page of the coach-mark walkthrough: it shows three card images, a footer whose
 * parts alternate between a regular and a bold font, and a button that moves on to the
 * visualization page. The host activity is cast to IPageCommunicate when the view is created, and
 * that same reference is used for the card-availability check, the slide-out animation and the
 * page change. Theme colours and the theme segment decide how the button is tinted and which image
 * set is shown. The navigation runs at most once per created view, because a flag is cleared on
 * the first tap.
 */
package br.com.daldadex.ittimeline.ui.cochmark.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.ui.BaseFragment
import br.com.daldadex.ittimeline.ui.cochmark.CoachMarkPages
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.AnimationUtils
import br.com.daldadex.ittimeline.util.CoachmarkUtils
import br.com.daldadex.ittimeline.util.FontUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

import androidx.core.content.ContextCompat
import common.bindView
import common.onClick

internal class CoachMarkFirstScreenFragment : BaseFragment() {

    /**
     * Set in onViewCreated before setupCardImages runs, because that method reads its viewModel;
     * the cast there throws if the host activity does not implement IPageCommunicate.
     */
    private lateinit var pageCommunicate: IPageCommunicate
    private val imgViewCar: ImageView by bindView(R.id.img_view_car)
    private val imgViewBeauty: ImageView by bindView(R.id.img_view_beauty)
    private val imgViewHealth: ImageView by bindView(R.id.img_view_health)
    private val tvFooterScreen: TextView by bindView(R.id.tv_footer_first_screen)
    private val tvNewExtract: TextView by bindView(R.id.tv_coachmark_new_extract)
    private val previousButton: Button by bindView(R.id.previous_button_coachmark)
    private val llTitleFirstScreen: LinearLayout by bindView(R.id.ll_title_first_screen)
    /**
     * True means the button has not been tapped yet in the current view; it is reset in
     * onViewCreated so a recreated view can navigate again.
     */
    private var clickedOnce: Boolean = true

    companion object {
        /**
         * Stroke width passed to GradientDrawable.setStroke, which takes pixels, so the button
         * border is 3 px wide.
         */
        const val DEFAUL_STROKE: Int = 3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.tml_fragment_coachmark_first_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        clickedOnce = true
        super.onViewCreated(view, savedInstanceState)
        pageCommunicate = activity as IPageCommunicate
        setupViews()
        setupCardImages()
    }

    private fun setupViews() {
        AccessibilityUtils.setHeaderAccessibility(llTitleFirstScreen)
        tvFooterScreen.text = buildFooterText()
        // The plain-string copy gives screen readers the same words without the font spans.
        tvFooterScreen.contentDescription = buildFooterText().toString()

        previousButton.text = getString(R.string.tml_coachmark_text_config_visualization_button)
        // The first tap starts the animation and clears the flag, so later taps do nothing until
        // the view is created again.
        previousButton.onClick {
            if (clickedOnce) {
                animateInternalViews()
                clickedOnce = false
            }
        }
    }

    /**
     * Skipped entirely when the fragment has no activity, because the drawables are loaded with
     * the activity as Context.
     */
    private fun setupCardImages() {
        activity?.let {
            previousButton.setTextColor(ITThemeUtils.getPrimaryTextDarkColor())

            // Requires the layout to give the button a GradientDrawable background; any other
            // drawable type makes this cast throw.
            val backgroundButton = previousButton.background as GradientDrawable
            backgroundButton.setColor(ITThemeUtils.getPrimaryColor())
            backgroundButton.setStroke(DEFAUL_STROKE, ITThemeUtils.getPrimaryDarkColor())

            // Segment 4 uses the "person" variants of the card images
            if (ITThemeUtils.getSegment() == 4)
            {
                tvNewExtract.setTextColor(ITThemeUtils.getPrimaryDarkColor())
                imgViewBeauty.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card_cartao_2_person))
                // With no card available the car and health slots show the card1/card2 images;
                // otherwise they show the cartao and cartao_3 images. The beauty slot is the same
                // in both cases.
                if (!pageCommunicate.viewModel.isCardAvailable()) {
                    imgViewCar.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card1_person))
                    imgViewHealth.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card2_person))
                } else {
                    imgViewCar.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card_cartao_person))
                    imgViewHealth.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card_cartao_3_person))
                }
            } else
            {
                tvNewExtract.setTextColor(ITThemeUtils.getPrimaryColor())
                imgViewBeauty.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card_cartao_2))
                if (!pageCommunicate.viewModel.isCardAvailable()) {
                    imgViewCar.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card1))
                    imgViewHealth.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card2))
                } else {
                    imgViewCar.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card_cartao))
                    imgViewHealth.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_coachmark_card_cartao_3))
                }
            }
        }
    }

    private fun animateInternalViews() {
        // The first lambda slides the car and health images out to the left and the beauty image
        // out to the right. The trailing lambda switches to VISUALIZATION_PAGE, and
        // onStartAnimateViews decides when each one runs.
        pageCommunicate.onStartAnimateViews({
            AnimationUtils.animateSlideOutLeft(imgViewCar)
            AnimationUtils.animateSlideOutRight(imgViewBeauty)
            AnimationUtils.animateSlideOutLeft(imgViewHealth)
        }) {
            pageCommunicate.onPageChange(CoachMarkPages.VISUALIZATION_PAGE)
        }
    }

    private fun buildFooterText(): SpannableString {
        val firstPartFooter = getString(R.string.tml_coachmark_first_screen_first_part_footer)
        val secondPartFooter = getString(R.string.tml_coachmark_first_screen_second_part_footer)
        val thirdPartFooter = getString(R.string.tml_coachmark_first_screen_third_part_footer)
        val fourthPartFooter = getString(R.string.tml_coachmark_first_screen_fourth_part_footer)
        val fifithPartFooter = getString(R.string.tml_coachmark_first_screen_fifth_part_footer)
        val sixthPartFooter = getString(R.string.tml_coachmark_first_screen_sixth_part_footer)
        val seventhPartFooter = getString(R.string.tml_coachmark_first_screen_seventh_part_footer)
        val eigthPartFooter = getString(R.string.tml_coachmark_first_screen_eigth_part_footer)
        val ninthPartFooter = getString(R.string.tml_coachmark_first_screen_ninth_part_footer)
        val tenthPartFooter = getString(R.string.tml_coachmark_first_screen_tenth_part_footer)
        val eleventhPartFooter = getString(R.string.tml_coachmark_first_screen_eleventh_part_footer)


        // The eleven parts are joined with single spaces. The span offsets below are found by
        // searching this string, so each offset depends on where that part's text first occurs in
        // it.
        val footerText = firstPartFooter + " " + secondPartFooter + " " + thirdPartFooter + " " + fourthPartFooter + " " +
                fifithPartFooter + " " + sixthPartFooter + " " + seventhPartFooter + " " + eigthPartFooter + " " + ninthPartFooter + " " +
                tenthPartFooter + " " + eleventhPartFooter

        val spannable = SpannableString(footerText)

        // Odd-numbered parts get the regular font and even-numbered parts the bold font. Most
        // spans run from one part's start to the next part's start, so they include the space
        // after the part. For example, "A BB C" gives the second part the range 2 to 5, which
        // covers "BB ". The first span ends at firstPartFooter.length because that part starts at
        // 0. The sixth span ends at the end of its own text, so the space before the seventh part
        // gets no span. If the fragment has no activity, the text is returned without any styling.
        activity?.let {
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(firstPartFooter), firstPartFooter.length, FontUtils(context).itauFontRegular, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(secondPartFooter), footerText.indexOf(thirdPartFooter), FontUtils(context).itauFontBold, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(thirdPartFooter), footerText.indexOf(fourthPartFooter), FontUtils(context).itauFontRegular, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(fourthPartFooter), footerText.indexOf(fifithPartFooter), FontUtils(context).itauFontBold, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(fifithPartFooter), footerText.indexOf(sixthPartFooter), FontUtils(context).itauFontRegular, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(sixthPartFooter), footerText.indexOf(sixthPartFooter) + sixthPartFooter.length, FontUtils(context).itauFontBold, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(seventhPartFooter), footerText.indexOf(eigthPartFooter), FontUtils(context).itauFontRegular, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(eigthPartFooter), footerText.indexOf(ninthPartFooter), FontUtils(context).itauFontBold, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(ninthPartFooter), footerText.indexOf(tenthPartFooter), FontUtils(context).itauFontRegular, context = it)
            CoachmarkUtils.setSpanStyle(spannable, footerText.indexOf(tenthPartFooter), footerText.indexOf(eleventhPartFooter), FontUtils(context).itauFontBold, context = it)
            // The last part uses lastIndexOf and ends at the string's length, so its span reaches
            // the end of the text.
            CoachmarkUtils.setSpanStyle(spannable, footerText.lastIndexOf(eleventhPartFooter), footerText.length, FontUtils(context).itauFontRegular, context = it)
        }

        return spannable
    }
}
