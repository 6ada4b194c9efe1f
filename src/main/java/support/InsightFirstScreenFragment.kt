/*
 * Shows the first page of an insight coachmark pager. After the view is inflated, it fills in the
 * header and button text, then picks a golden or a default colour and image set from the current
 * theme setting. The button moves the activity's coachmark pager to its next page.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

class InsightFirstScreenFragment : Fragment() {

    private val advanceButton by bindView<Button>(R.id.button_coachmark_screen)
    private val textHeaderBody by bindView<TextView>(R.id.tv_first_screen_header_body)
    private val imageFirstScreen by bindView<ImageView>(R.id.img_coachmark_first_screen)
    private val titleFirstScreen by bindView<LinearLayout>(R.id.title_first_screen)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_insight_first_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling runs here rather than in onCreateView, once the inflated view has been returned
        // and attached to the fragment.
        setupView()
    }

    private fun setupView() {
        HeaderViews.setupHeader(titleFirstScreen)
        advanceButton.text = getString(R.string.coachmark_text_config_advance_button)

        // The golden branch also changes the button's text colour; the default branch only sets
        // the background colour.
        if (ThemeSettings.getInstance().isGoldenTheme()) {
            applyGoldenStyle()
        } else {
            applyDefaultStyle()
        }

        // Moves the hosting coachmark pager on to its second page
        attachListener(advanceButton) {
            // Page index 1 is the second page, since pager indices start at zero. If the fragment
            // has no activity or the pager id is not found, the safe calls do nothing.
            activity?.findViewById<ViewPager>(R.id.insight_coachmark_pages)?.setCurrentItem(1)
        }
    }

    private fun applyDefaultStyle() {
        val orangeColor = ColorCompat.resolveColor(resources, R.color.myfinances_itau_EC7000, null)
        textHeaderBody.setTextColor(orangeColor)
        // A flat colour replaces any background drawable the layout gave the button.
        advanceButton.setBackgroundColor(orangeColor)
        imageFirstScreen.setImageResource(R.drawable.varejo_1_coachmark_config)
    }

    private fun applyGoldenStyle() {
        val goldenColor = ColorCompat.resolveColor(resources, R.color.myfinances_golden_876632, null)
        val blackColor = ColorCompat.resolveColor(resources, R.color.myfinances_black_text_button, null)

        textHeaderBody.setTextColor(goldenColor)
        advanceButton.setBackgroundResource(R.drawable.myfinances_background_coachmark_personnalite_button)
        advanceButton.setTextColor(blackColor)
        imageFirstScreen.setImageResource(R.drawable.person_1_coachmark_config)
    }

    companion object

}
