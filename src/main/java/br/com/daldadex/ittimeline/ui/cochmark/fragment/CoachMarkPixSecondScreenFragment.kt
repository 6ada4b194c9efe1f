/*
 * Shows the Pix coach mark screen: it inflates the shared third-screen layout, themes the button
 * and header, then swaps the generic footer for a Pix footer with two highlighted phrases.
 * onViewCreated must run applyTheme before setupViews, because applyTheme sets selectedColor by
 * segment and buildFooterSpan reads it. The button closes the hosting activity instead of paging
 * back.
 */
package br.com.daldadex.ittimeline.ui.cochmark.fragment

import android.graphics.Typeface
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

import androidx.fragment.app.Fragment

import br.com.daldadex.ittimeline.model.timeline.SpannableConfig
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.StringUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

import o.R
import common.bindView
import common.onClick
import androidx.core.content.ContextCompat

/**
 * Fragmento do CoachMark da timeline.
 * Representa a terceira tela de um CoachMark.
 */
class CoachMarkPixSecondScreenFragment : Fragment() {

    private var pageCommunicate: IPageCommunicate? = null
    /**
     * Stays 0 until applyTheme assigns a theme color, so a footer built before that gets color 0
     * on both spans.
     */
    private var selectedColor = 0

    private val tvFooterScreen: TextView by bindView(R.id.tv_footer_third_screen)

    private val tvFooterScreenPix: TextView by bindView(R.id.tv_footer_third_screen_pix)

    private val previousButton: Button by bindView(R.id.previous_button_coachmark)
    private val tvHeaderTitle: TextView by bindView(R.id.tv_coachmark_header_title)
    private val tvHeaderBody: TextView by bindView(R.id.tv_coachmark_header_body)
    private val imgDetail: ImageView by bindView(R.id.img_coachmark_account_and_cards)
    private val llTitleThirdScreen: LinearLayout by bindView(R.id.ll_title_third_screen)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(
                R.layout.tml_fragment_coachmark_third_screen,
                container,
                false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The `as` cast throws ClassCastException if the hosting activity does not implement
        // IPageCommunicate.
        pageCommunicate = activity as IPageCommunicate

        // Must come first so selectedColor is ready when setupViews builds the footer spans.
        applyTheme()
        setupViews()
    }

    private fun setupViews() {
        AccessibilityUtils.setHeaderAccessibility(llTitleThirdScreen)
        // The layout is shared with another coach mark screen, so its default footer is hidden and
        // the Pix footer is shown in its place.
        tvFooterScreen.visibility = View.GONE
        tvFooterScreenPix.visibility = View.VISIBLE
        tvFooterScreenPix.text = buildFooterSpan()
        // toString drops the spans, so screen readers get the same footer as plain text.
        tvFooterScreenPix.contentDescription = buildFooterSpan().toString()
        llTitleThirdScreen.contentDescription = getString(
                R.string.tml_coachmark_pix_third_screen_header
        )
        previousButton.text = getString(
                R.string.tml_coachmark_text_config_extract_button
        )
        // Finishes the whole activity rather than going to an earlier page.
        previousButton.onClick { activity?.finish() }
    }

    private fun applyTheme() {
        // If the fragment is detached it returns at once, leaving the default button look and
        // selectedColor at 0.
        val activity = activity ?: return

        previousButton.setTextColor(ITThemeUtils.getPrimaryTextDarkColor())
        (previousButton.background as GradientDrawable).apply {
            setColor(ITThemeUtils.getPrimaryColor())
            setStroke(DEFAUL_STROKE, ITThemeUtils.getPrimaryDarkColor())
        }
        tvHeaderTitle.text = getString(R.string.tml_see_details)
        tvHeaderBody.text = getString(R.string.tml_each_statement)

        // Segment 4 uses the dark variant and the person image, as the other coach mark screens
        // do; every other segment uses the primary color. selectedColor follows the same choice,
        // so the footer highlights match the header body text.
        if (ITThemeUtils.getSegment() == 4) {
            tvHeaderBody.setTextColor(ITThemeUtils.getPrimaryDarkColor())
            imgDetail.setImageDrawable(
                    ContextCompat.getDrawable(
                            activity,
                            R.drawable.tml_devolver_person
                    )
            )
            selectedColor = ITThemeUtils.getPrimaryDarkColor()
        } else {
            tvHeaderBody.setTextColor(ITThemeUtils.getPrimaryColor())
            imgDetail.setImageDrawable(
                    ContextCompat.getDrawable(
                            activity,
                            R.drawable.tml_devolver
                    )
            )
            selectedColor = ITThemeUtils.getPrimaryColor()
        }
    }

    /**
     * Both phrases are bold and use selectedColor, and their positions are fixed character offsets
     * into the resource text. If a translation or text edit moves the words, the highlight falls
     * on other characters.
     */
    private fun buildFooterSpan(): SpannableString {
        val listSpanConfig = arrayListOf(
                SpannableConfig(START_SPAN_FIRST_SENTENCE, END_SPAN_FIRST_SENTENCE, selectedColor, Typeface.BOLD),
                SpannableConfig(START_SPAN_SECOND_SENTENCE, END_SPAN_SECOND_SENTENCE, selectedColor, Typeface.BOLD)
        )
        return StringUtils.multipleSpanColorText(
                listSpanConfig,
                getString(R.string.tml_coachmark_pix_third_screen_first_part_footer)
        )
    }

    companion object {
        /**
         * The first span covers offsets 35 to 68, which is 33 characters.
         */
        const val START_SPAN_FIRST_SENTENCE: Int = 35
        const val END_SPAN_FIRST_SENTENCE: Int = 68
        /**
         * The second span covers offsets 97 to 119, which is 22 characters, so the resource string
         * needs at least 119 characters.
         */
        const val START_SPAN_SECOND_SENTENCE: Int = 97
        const val END_SPAN_SECOND_SENTENCE: Int = 119
        /**
         * Passed to GradientDrawable.setStroke as the border width in pixels.
         */
        const val DEFAUL_STROKE = 3
    }
}
