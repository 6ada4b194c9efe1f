package kotlinx.android.synthetic.main.itau_itoken_view.view

import android.view.View
import android.widget.TextView
import br.com.daldadex.pf.R
import com.daldadex.sdk.android.voxel.component.widget.itokenProgressbar.ItokenProgressBar
import com.daldadex.sdk.android.voxel.component.widget.itokenPulse.PulseView

// The views of layout itau_itoken_view, looked up as the Kotlin Android Extensions plugin did.

val View.pbItoken: ItokenProgressBar
    get() = findViewById<ItokenProgressBar>(R.id.pbItoken)!!

val View.tvItokenToken: TextView
    get() = findViewById<TextView>(R.id.tvItokenToken)!!

val View.tvItokenSerialNumber: TextView
    get() = findViewById<TextView>(R.id.tvItokenSerialNumber)!!

val View.pvItoken: PulseView
    get() = findViewById<PulseView>(R.id.pvItoken)!!
