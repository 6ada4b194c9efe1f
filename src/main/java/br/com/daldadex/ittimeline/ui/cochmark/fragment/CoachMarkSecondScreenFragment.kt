package br.com.daldadex.ittimeline.ui.cochmark.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import br.com.daldadex.ittimeline.R
import br.com.daldadex.ittimeline.ui.cochmark.CoachMarkPages
import br.com.daldadex.ittimeline.util.theme.ITThemeUtils

/**
 * The coach mark's visualization page, between the statement page (CoachMarkFirstScreenFragment)
 * and the posting page (CoachMarkThirdScreenFragment): its button fades the page out and moves on
 * to the posting page through the host activity. Its views are built here, with the ids that the
 * coach mark's resources hold for them.
 */
class CoachMarkSecondScreenFragment : Fragment() {

    private lateinit var pageCommunicate: IPageCommunicate

    // Lets the button change the page only once per created view.
    private var clickedOnce = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply { id = R.id.img_coachmark_second_screen })
            addView(Button(context).apply { id = R.id.previous_button_coachmark })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickedOnce = true
        // The host activity must implement IPageCommunicate, or this cast throws ClassCastException.
        pageCommunicate = activity as IPageCommunicate
        val image: ImageView = view.findViewById(R.id.img_coachmark_second_screen)
        val nextButton: Button = view.findViewById(R.id.previous_button_coachmark)
        nextButton.text = getString(R.string.tml_coachmark_text_config_purchase_button)
        nextButton.setTextColor(ITThemeUtils.getPrimaryColor())
        nextButton.setOnClickListener {
            if (clickedOnce) {
                clickedOnce = false
                pageCommunicate.onStartAnimateViews({ image.visibility = View.INVISIBLE }) {
                    pageCommunicate.onPageChange(CoachMarkPages.POSTING_PAGE)
                }
            }
        }
    }
}
