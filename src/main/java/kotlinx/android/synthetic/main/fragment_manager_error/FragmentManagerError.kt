package kotlinx.android.synthetic.main.fragment_manager_error

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R

// The views of layout fragment_manager_error, looked up as the Kotlin Android Extensions plugin did.

val Fragment.textviewErrorTitle: TextView
    get() = requireView().findViewById<TextView>(R.id.textviewErrorTitle)!!

val Fragment.textviewErrorDescription: TextView
    get() = requireView().findViewById<TextView>(R.id.textviewErrorDescription)!!

val Fragment.buttonError: Button
    get() = requireView().findViewById<Button>(R.id.buttonError)!!
