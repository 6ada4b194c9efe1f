/*
 * Shows the last coach-mark page: it inflates its layout, marks the title block as an
 * accessibility header, fills the footer with text in two font styles, and makes the button close
 * the host activity. Once the view exists, onViewCreated takes the host as IPageCommunicate, runs
 * setupViews and then applyTheme. Colors come from ITThemeUtils. The view getters only work while
 * the fragment's view exists.
 */
package br.com.daldadex.ittimeline.ui.cochmark.fragment

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.util.AccessibilityUtils
import br.com.daldadex.ittimeline.util.CoachmarkUtils
import br.com.daldadex.ittimeline.util.FontUtils
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

class CoachMarkThirdScreenFragment : Fragment() {

    private var pageListener: IPageCommunicate? = null

    companion object {
        const val DEFAUL_STROKE: Int = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.tml_fragment_coachmark_third_screen, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host activity does not implement IPageCommunicate, so this
        // fragment can only be hosted by such an activity.
        pageListener = activity as IPageCommunicate
        setupViews()
        applyTheme()
    }

    /**
     * Each getter calls findViewById again on every access, and requireView throws if it is used
     * before onViewCreated or after the view is destroyed.
     */
    private val tvHeaderBody: TextView
        get() = requireView().findViewById(R.id.tv_coachmark_header_body)

    private val tvFooterScreen: TextView
        get() = requireView().findViewById(R.id.tv_footer_third_screen)

    private val llTitleThirdScreen: LinearLayout
        get() = requireView().findViewById(R.id.ll_title_third_screen)

    private val previousButton: Button
        get() = requireView().findViewById(R.id.previous_button_coachmark)

    private fun setupViews() {
        AccessibilityUtils.setHeaderAccessibility(llTitleThirdScreen)
        tvFooterScreen.text = buildFooterText()
        // The footer is rebuilt and flattened to a plain String, so the content description
        // carries the words without spans.
        tvFooterScreen.contentDescription = buildFooterText().toString()
        previousButton.text = getString(R.string.tml_coachmark_text_config_purchase_button)
        previousButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun applyTheme() {
        // A detached fragment skips theming, and its views keep their layout defaults.
        if (activity == null) return

        previousButton.setTextColor(ITThemeUtils.getPrimaryTextDarkColor())
        (previousButton.background as GradientDrawable).apply {
            setColor(ITThemeUtils.getPrimaryColor())
            setStroke(DEFAUL_STROKE, ITThemeUtils.getPrimaryDarkColor())
        }
        tvHeaderBody.setTextColor(
            if (ITThemeUtils.getSegment() == 4) {
                ITThemeUtils.getPrimaryDarkColor()
            } else {
                ITThemeUtils.getPrimaryColor()
            }
        )

    }

    // First part of the footer in bold, the rest in regular font
    private fun buildFooterText(): SpannableString {
        val firstPart = getString(R.string.tml_coachmark_third_screen_first_part_footer)
        val secondPart = getString(R.string.tml_coachmark_third_screen_second_part_footer)
        // A trailing space is appended: with parts "A" and "B" the text is "A B " (length 4), so
        // the first span covers 0..1 and the second runs from 2 to 4, including that space.
        val footerText = "$firstPart $secondPart "
        val spannable = SpannableString(footerText)
        // When there is no activity, the text is returned without spans.
        activity?.let { act ->
            spannable.apply {
                footerText.indexOf(firstPart).let { start ->
                    CoachmarkUtils.setSpanStyle(
                        this,
                        start,
                        firstPart.length,
                        FontUtils(context).itauFontBold,
                        context = act
                    )
                }
                // indexOf returns the earliest match, so the second span starts where secondPart
                // first appears in the joined text.
                footerText.indexOf(secondPart).let { start ->
                    CoachmarkUtils.setSpanStyle(
                        this,
                        start,
                        footerText.length,
                        FontUtils(context).itauFontRegular,
                        context = act
                    )
                }
            }
        }
        return spannable
    }
}
