package kotlinx.android.synthetic.main.feedback_receipt_fragment

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R

// The views of layout feedback_receipt_fragment, looked up as the Kotlin Android Extensions plugin did.

val Fragment.feedback_receipt_fragment_image_ready: ImageView
    get() = requireView().findViewById<ImageView>(R.id.feedback_receipt_fragment_image_ready)!!

val Fragment.feedback_receipt_fragment_text_thanks: TextView
    get() = requireView().findViewById<TextView>(R.id.feedback_receipt_fragment_text_thanks)!!

val Fragment.messenger_feedback_receipt_fragment_text_ending_message: TextView
    get() = requireView().findViewById<TextView>(R.id.messenger_feedback_receipt_fragment_text_ending_message)!!

val Fragment.feedback_receipt_fragment_button_ready: Button
    get() = requireView().findViewById<Button>(R.id.feedback_receipt_fragment_button_ready)!!
