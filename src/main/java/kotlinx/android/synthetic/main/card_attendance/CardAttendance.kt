package kotlinx.android.synthetic.main.card_attendance

import android.view.View
import androidx.fragment.app.Fragment
import br.com.daldadex.pf.R

// The views of layout card_attendance, looked up as the Kotlin Android Extensions plugin did.

val Fragment.attendanceCardButton: View
    get() = requireView().findViewById<View>(R.id.attendanceCardButton)!!
