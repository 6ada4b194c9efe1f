package kotlinx.android.synthetic.main.card_itoken_fragment

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R

// The views of layout card_itoken_fragment, looked up as the Kotlin Android Extensions plugin did.

val Fragment.textLinkStatusItoken: Button
    get() = requireView().findViewById<Button>(R.id.textLinkStatusItoken)!!

val Fragment.textStatusItoken: TextView
    get() = requireView().findViewById<TextView>(R.id.textStatusItoken)!!

val Fragment.lineOneStatus: View
    get() = requireView().findViewById<View>(R.id.lineOneStatus)!!

val Fragment.lineTwoStatus: View
    get() = requireView().findViewById<View>(R.id.lineTwoStatus)!!

val Fragment.textStepOneStatusItoken: TextView
    get() = requireView().findViewById<TextView>(R.id.textStepOneStatusItoken)!!

val Fragment.textStepTwoStatusItoken: TextView
    get() = requireView().findViewById<TextView>(R.id.textStepTwoStatusItoken)!!

val Fragment.textStepThreeStatusItoken: TextView
    get() = requireView().findViewById<TextView>(R.id.textStepThreeStatusItoken)!!
