/*
 * Inflates the second coachmark screen and styles it once the view exists. onViewCreated calls
 * setupContent, which sets the advance button's text. It then picks one of two visual schemes
 * depending on whether SegmentConfig reports a premium segment. It also wires the button to move
 * the activity's coachmark ViewPager forward. The bound view properties are read only from
 * setupContent, after the layout has been inflated.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import br.com.daldadex.myfinances.presentation.customview.TextIconView

class InsightSecondScreenFragment : Fragment() {

    /**
     * Each property maps to an id in fragment_insight_second_screen, so it is valid only while
     * that layout is this fragment's view.
     */
    private val advanceButton by bindView<Button>(R.id.button_coachmark_screen)
    private val textHeaderBody by bindView<TextView>(R.id.tv_second_screen_header_body)
    private val imageFirstScreen by bindView<ImageView>(R.id.img_coachmark_second_screen)
    private val iconWarning by bindView<TextIconView>(R.id.icon_warning_insight_screen)
    private val iconBenefit by bindView<TextIconView>(R.id.icon_benefit_insight_screen)
    private val iconInnovation by bindView<TextIconView>(R.id.icon_innovation_insight_screen)
    private val titleSecondScreen by bindView<LinearLayout>(R.id.title_second_screen)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_insight_second_screen, container, false)

    /**
     * Styling runs here rather than in onCreateView because the bound views exist only after
     * inflation has returned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupContent()
    }

    private fun setupContent() {
        AccessibilityAnnouncer.isPhone(titleSecondScreen)
        advanceButton.text = getString(R.string.coachmark_text_config_advance_button)

        // Only one scheme runs per view creation; both color the header text, the image and the
        // three icons.
        if (SegmentConfig.getInstance().isPremiumSegment()) {
            applyGoldenColors()
        } else {
            applyDefaultColors()
        }

        // Moves the coachmark pager to the third page
        advanceButton.setOnClick {
            // Pager items are zero-indexed, so 2 is the third page; if the fragment is detached or
            // the pager id is not found, the safe calls make the click do nothing.
            activity?.findViewById<ViewPager>(R.id.insight_coachmark_pages)?.setCurrentItem(2)
        }
    }

    private fun applyDefaultColors() {
        ResourcesCompat.getColor(resources, R.color.myfinances_itau_EC7000, null).let {
            textHeaderBody.setTextColor(it)
            advanceButton.setBackgroundColor(it)
            imageFirstScreen.setImageResource(R.drawable.varejo_2_coachmark_config)
            iconWarning.setTextColor(it)
            iconBenefit.setTextColor(it)
            iconInnovation.setTextColor(it)
        }
    }

    /**
     * Unlike the default scheme, the button gets a drawable background and a separate text color
     * instead of the shared color.
     */
    private fun applyGoldenColors() {
        ResourcesCompat.getColor(resources, R.color.myfinances_golden_876632, null).let {
            textHeaderBody.setTextColor(it)
            advanceButton.setBackgroundResource(R.drawable.myfinances_background_coachmark_personnalite_button)
            imageFirstScreen.setImageResource(R.drawable.person_2_coachmark_config)
            val color = ResourcesCompat.getColor(resources, R.color.myfinances_black_text_button, null)
            iconWarning.setTextColor(it)
            iconBenefit.setTextColor(it)
            iconInnovation.setTextColor(it)
            advanceButton.setTextColor(color)
        }

    }

    companion object

}
