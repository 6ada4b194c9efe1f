/*
 * Shows a contact help screen with a title and a grid of contact cards, all driven by a
 * ContactBuilder passed in the fragment arguments. newInstance stores the builder in a Bundle,
 * onCreateView inflates the binding, and setupView reads the builder back and fills the title and
 * list. setupView needs the binding, so it must run after onCreateView.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import br.com.daldadex.contact.card.ContactBuilder

class AjudaContactFragment : BaseFragment() {
    companion object {
        fun newInstance(builder: ContactBuilder) = AjudaContactFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read in setupView, or the builder is never found.
                putParcelable("additional_help_builder_extra", builder)
            }
        }
    }

    private lateinit var binding: AjudaContactFragmentBinding
    private lateinit var contactBuilder: ContactBuilder

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AjudaContactFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun setupView() {
        // With no builder argument nothing is set up, and contactBuilder stays uninitialised.
        arguments?.getParcelable<ContactBuilder>("additional_help_builder_extra")?.let {
            contactBuilder = it
            setupTitle()
            setupList()
        }
    }

    private fun setupTitle() {
        ViewDecorator.decorate(binding.ajudaContactTopicTitle)
        // A null title keeps whatever text the view already has.
        contactBuilder.title?.let {
            binding.ajudaContactTopicTitle.text = it
        }
    }

    private fun setupList() {
        // With a null spanCount the list keeps its existing layout manager.
        contactBuilder.spanCount?.let { size ->
            binding.ajudaContactListCards.layoutManager = GridLayoutManager(context, size)
        }
        // The adapter is only set once both the items and the listener are present.
        NullSafety.ifAllNotNull(contactBuilder.items, contactBuilder.listener) {
            binding.ajudaContactListCards.adapter = ContactCardAdapter(
                contactBuilder.items!!,
                contactBuilder.listener!!,
                ContactCardConfigProvider.get()
            )
        }
    }
}
