package kotlinx.android.synthetic.main.update_limit_alert_fragment

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R

// The views of layout update_limit_alert_fragment, looked up as the Kotlin Android Extensions plugin did.

val Fragment.button_back_arrow: View
    get() = requireView().findViewById<View>(R.id.button_back_arrow)!!

val Fragment.image_view_increase_limit_error: ImageView
    get() = requireView().findViewById<ImageView>(R.id.image_view_increase_limit_error)!!

val Fragment.text_view_increase_limit_error_title: TextView
    get() = requireView().findViewById<TextView>(R.id.text_view_increase_limit_error_title)!!

val Fragment.text_view_increase_limit_error_message: TextView
    get() = requireView().findViewById<TextView>(R.id.text_view_increase_limit_error_message)!!

val Fragment.button_back_home: Button
    get() = requireView().findViewById<Button>(R.id.button_back_home)!!
