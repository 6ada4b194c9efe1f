package kotlinx.android.synthetic.main.voice_recharge_contacts

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R

// The views of layout voice_recharge_contacts, looked up as the Kotlin Android Extensions plugin did.

val Fragment.contacts_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.contacts_recycler_view)!!

val Fragment.voiceRechargeProgressBar: View
    get() = requireView().findViewById<View>(R.id.voiceRechargeProgressBar)!!
