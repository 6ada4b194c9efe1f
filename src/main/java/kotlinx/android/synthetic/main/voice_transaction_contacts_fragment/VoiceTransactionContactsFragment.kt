package kotlinx.android.synthetic.main.voice_transaction_contacts_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R

// The views of layout voice_transaction_contacts_fragment, looked up as the Kotlin Android Extensions plugin did.

val Fragment.voiceTransactionContactsRecyclerView: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.voiceTransactionContactsRecyclerView)!!
