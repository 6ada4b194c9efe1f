/*
 * Shows the third coachmark screen by inflating its layout and configuring it once the view
 * exists. Configuration sets the title labels' content descriptions and the advance button text.
 * It then applies one of two color schemes, chosen by an onboarding flag read from AddItemSheet.
 * Pressing the advance button finishes the hosting activity.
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
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

class CoachmarkThirdScreenFragment : Fragment() {

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?): View?
    = inflater.inflate(R.layout.fragment_insight_third_screen, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Configured here rather than in onCreateView, so the layout has already been inflated when
    // the bound views are touched.
    configureScreen()
  }

  private fun configureScreen() {
    AutomaticLabelsContentDescription.applyTo(titleLayout)
    advanceButton.text = getString(R.string.coachmark_text_config_advance_third_screen_button)

    // When the alternative onboarding flag is set, the golden scheme with black button text is
    // used; otherwise the default scheme applies.
    if (AddItemSheet.getInstance().getHasAlternativeOnboardingPersonnalite()) {
      applyAltColors()
    } else {
      applyDefaultColors()
    }

    // Once the fragment is detached, activity is null and the click does nothing.
    advanceButton.onClick { activity?.finish() }
  }

  private fun applyDefaultColors() {
    val color = ResourcesCompat.getColor(resources, R.color.myfinances_itau_EC7000, null)
    headerBody.setTextColor(color)
    advanceButton.setBackgroundColor(color)
    image.setImageResource(R.drawable.varejo_3_coachmark_config)
  }

  private fun applyAltColors() {
    val goldenColor = ResourcesCompat.getColor(resources, R.color.myfinances_golden_876632, null)
    val blackColor = ResourcesCompat.getColor(resources, R.color.myfinances_black_text_button, null)
    headerBody.setTextColor(goldenColor)
    // Unlike the default scheme, this sets a drawable background instead of a plain color.
    advanceButton.setBackgroundResource(R.drawable.myfinances_background_coachmark_personnalite_button)
    image.setImageResource(R.drawable.person_3_coachmark_config)
    advanceButton.setTextColor(blackColor)
  }

  private val advanceButton: Button by bindView(R.id.button_coachmark_screen)

  private val headerBody: TextView by bindView(R.id.tv_third_screen_header_body)

  private val image: ImageView by bindView(R.id.img_coachmark_third_screen)

  private val titleLayout: LinearLayout by bindView(R.id.title_third_screen)

  companion object
}
