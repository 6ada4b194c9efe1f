/*
 * Shows the first page of the Pix coach mark, with themed card images, a footer that has one
 * colored span, and a continue button. onViewCreated binds the lateinit views first, then applies
 * the theme, then sets up texts and the click listener. setupTheme stores the chosen color in
 * cardSelected, which setupViews then uses for the footer span. The host activity, cast to
 * IPageCommunicate, runs the slide-out animations and switches to the posting page.
 */
package br.com.daldadex.ittimeline.ui.cochmark.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.model.timeline.SpannableConfig
import br.com.daldadex.ittimeline.ui.BaseFragment
import br.com.daldadex.ittimeline.ui.cochmark.CoachMarkPages
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.AnimationUtils
import br.com.daldadex.ittimeline.util.StringUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

class CoachMarkPixFirstScreenFragment: BaseFragment() {
    private lateinit var imgViewCar : ImageView
    private lateinit var imgViewBeauty : ImageView
    private lateinit var imgViewHealth : ImageView
    private lateinit var tvFooterScreen : TextView
    private lateinit var tvNewExtract : TextView
    private lateinit var previousButton: Button
    private lateinit var llTitleFirstScreen: LinearLayout
    /**
     * Color for the footer span, set in setupTheme; it stays 0 if activity was null at that time.
     */
    private var cardSelected: Int = 0
    // Lets the exit animation run only on the first click
    private var clickedOnce: Boolean = true
    private lateinit var pageCommunicate: IPageCommunicate

    companion object{
        /**
         * START_SPAN and END_SPAN are fixed character offsets into the footer string, so editing
         * that string's text means checking these values too.
         */
        const val START_SPAN: Int = 28
        const val END_SPAN: Int = 43
        /**
         * Stroke width for GradientDrawable.setStroke, which takes pixels.
         */
        const val DEFAUL_STROKE: Int = 3
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(
            R.layout.tml_fragment_coachmark_first_screen,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset so that a recreated view can run the exit animation again.
        clickedOnce = true
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity does not implement IPageCommunicate.
        pageCommunicate = activity as IPageCommunicate

        initViews()

        // Must run before setupViews, because the footer span reads cardSelected.
        setupTheme()
        setupViews()
    }

    private fun initViews() {
        requireView().run {
            imgViewCar  = findViewById(R.id.img_view_car)
            imgViewBeauty= findViewById(R.id.img_view_beauty)
            imgViewHealth= findViewById(R.id.img_view_health)
            tvFooterScreen= findViewById(R.id.tv_footer_first_screen)
            tvNewExtract     = findViewById(R.id.tv_coachmark_new_extract)
            previousButton   = findViewById(R.id.previous_button_coachmark)
            llTitleFirstScreen = findViewById(R.id.ll_title_first_screen)
        }
    }

    private fun setupViews() {
        AccessibilityUtils.setHeaderAccessibility(llTitleFirstScreen)
        // The footer characters in the range 28 to 43 are colored with cardSelected, for example
        // the primary color outside segment 4.
        tvFooterScreen.text = StringUtils
            .spanColorText(
                SpannableConfig(
                    START_SPAN,
                    END_SPAN,
                    cardSelected,
                    1
                ), getString(R.string.tml_coachmark_pix_first_screen_account_footer))

        tvFooterScreen.run {
            // The plain string is given to screen readers so they read the footer text without its
            // styling.
            contentDescription = getString(R.string.tml_coachmark_pix_first_screen_account_footer)
        }
        llTitleFirstScreen.run {
            contentDescription = getString(R.string.tml_coachmark_pix_first_screen_header_accessibility)
        }

        previousButton.text = getString(R.string.tml_continue)

        previousButton.setOnClickListener {
            // Stops repeated taps from starting the animation and page change more than once.
            if(clickedOnce) {
                animateInternalViews()
                clickedOnce = false
            }
        }
    }

    private fun setupTheme() {
        activity?.let {
            previousButton.setTextColor(ITThemeUtils.getPrimaryTextDarkColor())
            (previousButton.background as GradientDrawable).apply {
                setColor(ITThemeUtils.getPrimaryColor())
                setStroke(DEFAUL_STROKE,ITThemeUtils.getPrimaryDarkColor())
            }
            tvNewExtract.text = "seu extrato Pix"
            // Segment 4 uses the dark primary color and the person card images. Every other
            // segment uses the primary color and the default images.
            if (ITThemeUtils.getSegment() != 4) {
                tvNewExtract.setTextColor(ITThemeUtils.getPrimaryColor())
                imgViewBeauty.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_card_qrcode))
                imgViewCar.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_card_transf))
                imgViewHealth.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_card_solic))
                // The span color is kept the same as tvNewExtract's color, so both texts match.
                cardSelected = ITThemeUtils.getPrimaryColor()
            } else {
                tvNewExtract.setTextColor(ITThemeUtils.getPrimaryDarkColor())
                imgViewBeauty.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_card_qrcode_person))
                imgViewCar.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_card_transf_person))
                imgViewHealth.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.tml_card_solic_person))
                cardSelected = ITThemeUtils.getPrimaryDarkColor()
            }
        }
    }

    private fun animateInternalViews(){
        // The first lambda starts the three slide-outs, and the trailing lambda navigates. When
        // the navigation runs is decided by the activity's onStartAnimateViews.
        pageCommunicate.onStartAnimateViews(
            {
                AnimationUtils.animateSlideOutLeft(imgViewCar)
                AnimationUtils.animateSlideOutRight(imgViewBeauty)
                AnimationUtils.animateSlideOutLeft(imgViewHealth)
            }
        ){
            goToPostingPage()
        }
    }

    private fun goToPostingPage() {
        // Page changes are left to the activity, which owns the coach mark pages.
        pageCommunicate.onPageChange(CoachMarkPages.POSTING_PAGE)
    }
}
