/*
 * Base fragment that supplies the voice transaction contacts layout and, once its view is created,
 * sets up the contacts list as a vertical linear list with an item decoration. Subclasses build on
 * this setup.
 */
package o

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.voice_transaction_contacts_fragment.*

abstract class VoiceTransactionContactsFragment : BaseFragment() {

    private val layoutId = R.layout.voice_transaction_contacts_fragment

    override fun layoutResId() = layoutId

    private fun setUpRecyclerView() {
        // The synthetic property needs the fragment's view to exist, which is why this runs from
        // onViewCreated.
        val recyclerView = voiceTransactionContactsRecyclerView
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.GradientDnsDTO(
            RecyclerItemDecoration(
                recyclerView.context,
                1
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }
}
