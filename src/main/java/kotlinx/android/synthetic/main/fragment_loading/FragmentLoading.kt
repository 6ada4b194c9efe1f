package kotlinx.android.synthetic.main.fragment_loading

import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R

// The views of layout fragment_loading, looked up as the Kotlin Android Extensions plugin did.

val Fragment.idTextWait: TextView
    get() = requireView().findViewById<TextView>(R.id.idTextWait)!!
