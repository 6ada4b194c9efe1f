/*
 * Shows a list of subjects, fed by the view model, together with welcome and subject texts, and
 * reacts to view events from the view model. onAttach requires the host activity to implement both
 * listener interfaces and throws otherwise, so later calls on those listeners rely on that check.
 * onActivityCreated clears the session's selected subject, registers the LiveData observers and
 * builds the RecyclerView. A selection event calls read() on the activity's fragment manager, and
 * a config error opens the unknown-error screen. On destroy, if the session still holds no
 * selected subject, the view model's joinContact is called.
 */
package itau.com.avimessenger.feature.subject.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.FragmentListener
import itau.com.avimessenger.builder.listener.ToolbarListener
import itau.com.avimessenger.feature.base.BaseFragment
import itau.com.avimessenger.feature.subject.ui.adapter.SubjectListAdapter
import itau.com.avimessenger.feature.subject.ui.viewevent.SubjectViewEvent
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.toPascalCase
import itau.com.avimessenger.util.autoCleared
import org.koin.androidx.viewmodel.ext.android.viewModel
import o.InterfaceNotImplementedException
import support.SubjectTexts

class SubjectFragment : BaseFragment() {

    /**
     * Assigned in onAttach from the host context, which throws if the host lacks the interface, so
     * later uses never see an uninitialized property.
     */
    private lateinit var fragmentListener: FragmentListener
    private lateinit var toolbarListener: ToolbarListener

    private val subjectViewModel: SubjectViewModel by viewModel()

    /**
     * Managed through autoCleared and assigned in setUpRecyclerView, which runs during
     * onActivityCreated.
     */
    private var mAdapter by autoCleared<SubjectListAdapter>()

    /**
     * A null value is ignored, so both TextViews keep their previous text.
     */
    private val resultWelcomeObserver = Observer<SubjectTexts> {
        it?.let { n ->
            requireView().findViewById<TextView>(R.id.subject_fragment_text_welcome).text = n.welcomeText()
            requireView().findViewById<TextView>(R.id.subject_fragment_text_subject).text = n.subjectText()
        }
    }

    /**
     * Only these two event subtypes are handled; any other value falls through the when with no
     * action.
     */
    private val isSelectedSubjectObserver = Observer<SubjectViewEvent> {
        when (it) {
            is SubjectViewEvent.SelectedSubjectEvent -> {
                activity?.supportFragmentManager?.read()
            }
            is SubjectViewEvent.ConfigErrorEvent -> {
                fragmentListener.startUnknownErrorFragment()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.subject_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Reset each time this runs, so the check in onDestroy finds null unless a selection is
        // stored afterwards.
        MessengerSession.selectedSubject = null
        // The subject list observer uses mAdapter, which setUpRecyclerView assigns next; LiveData
        // delivers values only once the owner is started, after this method returns, so the
        // adapter exists before the first submitList.
        setObservers()
        setUpRecyclerView()
    }

    private fun setObservers() {
        subjectViewModel.let {
            it.resultWelcome.observe(viewLifecycleOwner, resultWelcomeObserver)
            it.subjectViewEvent.observe(viewLifecycleOwner, isSelectedSubjectObserver)
            initContributorList(it)
        }
    }

    private fun setUpRecyclerView() {
        val userList = requireView().findViewById<RecyclerView>(R.id.subject_fragment_list)
        mAdapter = SubjectListAdapter(subjectViewModel = subjectViewModel)
        userList.apply {
            // Lets items draw into the list's padding area while scrolling.
            clipToPadding = false
            layoutManager =
                LinearLayoutManager(userList.context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DividerItemDecoration(
                    userList.context,
                    DividerItemDecoration.VERTICAL
                )
            )
            adapter = mAdapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackPageSubject()
        configureAccessibility()
        closeKeyBoard()
    }

    private fun trackPageSubject() {
        // If no contact is selected, the nullable name's toString() gives the text null, which
        // still goes through toPascalCase before the suffix is appended.
        AnalyticsUtil.trackPage("${MessengerSession.contactSelected?.name.toString().toPascalCase()}:Especialista")
    }

    private fun closeKeyBoard() {
        activity?.let {
            Utils.hideSoftKeyBoard(it)
        }
    }

    private fun configureAccessibility() {
        toolbarListener.focusAccessibilityButtonBack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The checks run in order, and the first missing interface throws with its simple class
        // name formatted into the not_implemented_class string.
        if (context is FragmentListener) {
            fragmentListener = context
        } else {
            throw InterfaceNotImplementedException(
                getString(
                    R.string.not_implemented_class,
                    FragmentListener::class.java.simpleName
                )
            )
        }
        if (context is ToolbarListener) {
            toolbarListener = context
        } else {
            throw InterfaceNotImplementedException(
                getString(
                    R.string.not_implemented_class,
                    ToolbarListener::class.java.simpleName
                )
            )
        }
    }

    private fun initContributorList(model: SubjectViewModel) {
        // Observed with the fragment itself as owner, unlike the other two LiveData, which use
        // viewLifecycleOwner. A null list is submitted as an empty list, which clears the shown
        // items.
        model.resultSubject.observe(this, Observer {
            if (it != null) {
                mAdapter.submitList(it)
            } else {
                mAdapter.submitList(emptyList())
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        subjectViewModel.let {
            it.resultWelcome.removeObserver(resultWelcomeObserver)
            it.subjectViewEvent.removeObserver(isSelectedSubjectObserver)
        }
        // joinContact runs only when no subject is stored in the session at destroy time.
        if (MessengerSession.selectedSubject == null) {
            subjectViewModel.joinContact()
        }
    }
}
