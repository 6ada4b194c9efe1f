package kotlinx.android.synthetic.main.card_list_fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.R

// The views of layout card_list_fragment, looked up as the Kotlin Android Extensions plugin did.

val Fragment.card_list_recycler_view: RecyclerView
    get() = requireView().findViewById<RecyclerView>(R.id.card_list_recycler_view)!!
