/*
 * Shows an informational screen for one `QuestionOptionData`: a title, a description, a vertical
 * list of next steps, a contact button and a back-home button. All input arrives through the
 * arguments `Bundle` that `newInstance` fills under private keys. The layout is inflated in
 * `onCreateView`, and the `bindView` views are first used in `onActivityCreated`, which binds the
 * data and then attaches the click listeners. The contact button opens the stored deep link, and
 * the back button asks the navigator to go home.
 */
package support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.contestacao.data.model.QuestionOptionData
import java.util.HashMap
import common.bindView

class ZalsaviaInformationFragment : Fragment() {

   private var `_data`: HashMap<*, *>? = null
   private val buttonBackHome: Button by bindView(R.id.buttonBackHome)
   private val buttonContact: Button by bindView(R.id.buttonContact)
   private val recyclerViewDescriptionNextSteps: RecyclerView by bindView(R.id.recyclerViewDescriptionNextSteps)
   private val textViewDescription: TextView by bindView(R.id.textViewDescription)
   private val textViewTitleMessage: TextView by bindView(R.id.textViewTitleMessage)

   override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      return inflater.inflate(
         R.layout.information_zalsavia_fragment,
         container,
         false
      )
   }

   /**
    * Binding is skipped when the arguments or the parcelable are absent, so the views keep their
    * layout defaults, but the listeners are still attached below.
    */
   override fun onActivityCreated(savedInstanceState: Bundle?) {
      super.onActivityCreated(savedInstanceState)

      arguments?.run {
         getParcelable<QuestionOptionData>(BUNDLE_DATA_INFORMATION_ZALSAVIA)?.let {
            bindData(
               it
            )
         }
      }

      setupClickListeners()
   }

   private fun bindData(
      data: QuestionOptionData
   ) {
      textViewTitleMessage.text = data.title
      textViewDescription.text = data.description
      // The label comes from the arguments rather than from `data`, so it is null, and the button
      // shows no text, when that key was never stored.
      buttonContact.text = arguments?.getString(BUNDLE_DATA_DESCRIPTION_BUTTON)

      with(recyclerViewDescriptionNextSteps) {
         layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
         // Tells the `RecyclerView` that its own size may change with the number of next steps.
         setHasFixedSize(false)
         adapter =
            NextStepsAdapter(data.nextSteps)
      }
   }

   private fun setupClickListeners() {
      // Each click re-reads the deep link from the arguments and fires an `ACTION_VIEW` intent for
      // it; `CLEAR_TOP` together with `NEW_TASK` lets the target start in a task of its own and
      // drop activities above an existing instance.
      ViewListeners.setOnClickListener(buttonContact, View.OnClickListener {
         startActivity(
            Intent(
               Intent.ACTION_VIEW,
               Uri.parse(
                  arguments?.getString(BUNDLE_DATA_DEEPLINK)
               )
            )
               .addFlags(
                  Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
               )
         )
      })
      ViewListeners.setOnClickListener(buttonBackHome, View.OnClickListener {
         // A click that arrives while the fragment is detached finds no activity and does nothing.
         activity?.run {
            NavigationProvider.getNavigator().goHome(this)
         }
      })
   }

   override fun onDestroyView() {
      super.onDestroyView()
      clearViews()
   }

   fun clearViews() {
      _data?.clear()
   }

   companion object {
      /**
       * This is the only place that writes the three private argument keys that
       * `onActivityCreated`, `bindData` and the contact listener read, so instances built any
       * other way bind nothing.
       */
      fun newInstance(
         questionOptionData: QuestionOptionData,
         deepLink: String,
         descriptionButton: String
      ): ZalsaviaInformationFragment =
         ZalsaviaInformationFragment().apply {
            arguments = Bundle().apply {
               putParcelable(
                  BUNDLE_DATA_INFORMATION_ZALSAVIA
                  , questionOptionData
               )
               putString(
                  BUNDLE_DATA_DEEPLINK
                  , deepLink
               )
               putString(
                  BUNDLE_DATA_DESCRIPTION_BUTTON
                  , descriptionButton
               )
            }
         }

      private const val BUNDLE_DATA_INFORMATION_ZALSAVIA = "bundleDataInformationZalsavia"

      private const val BUNDLE_DATA_DESCRIPTION_BUTTON = "bundleDataDescriptionButton"

      private const val BUNDLE_DATA_DEEPLINK = "bundleDataDeeplink"
   }

}
