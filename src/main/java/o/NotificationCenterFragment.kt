/*
 * Shows a list of notification-center options from a view model and passes option taps to the host
 * activity through Callback and shortcut taps through ShortcutScreen.Listener. onAttach takes both
 * listeners from the host context, and either can be null. onViewCreated registers the state
 * observers and then asks the view model to load options. Each options state rebuilds the
 * RecyclerView adapter, and a WithNotifications state also stores the notification list that later
 * taps forward. Calls into the activity cast it to NotificationCenterActivity and run only while
 * retainInstance is set.
 */
package o

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.feature.notification.notificationcenter.NotificationCenterActivity
import java.util.ArrayList

class NotificationCenterFragment : BaseFragment() {
    /**
     * Resolved on first access without synchronization, through the factory provider, with this
     * fragment as owner and no qualifier or parameters.
     */
    private val notificationCenterViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        NotificationCenterViewModelFactoryProvider(this, null, NotificationCenterViewModelProvider(this), null)
    )

    private val textView: TextView by bindViewById(R.id.notification_center_fragment_bind_view_by_id)
    private val shortcutLayout: ConstraintLayout by bindViewById(R.id.notification_center_fragment_bind_view_by_id_2)

    /**
     * Holds the option list; its layout manager and adapter are replaced on every options state.
     */
    private val frameAds: RecyclerView by bindViewById(R.id.notification_center_fragment_bind_view_by_id_3)

    /**
     * Null when the host does not implement the listener, in which case shortcut taps and the
     * onResume visibility sync do nothing.
     */
    private var setCallback: ShortcutScreen.Listener? = null

    fun hideShortcutLayout(hidden: Boolean) {
        val constraintLayout = shortcutLayout
        if (hidden) {
            constraintLayout.visibility = View.GONE
        } else {
            constraintLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Assigned only by a WithNotifications state; a tap that routes to SWITCH_LIST before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var notifications: ArrayList<NotificationItem>
    private val accessibilityDelegate = NotificationCenterAccessibilityDelegate()

    // The first option opens day-by-day communication, the second opens Pix when both flags allow it,
    // every other option opens the switch list with the loaded notifications.
    private val optionClickListener = object : NotificationCenterOptionAdapter.Listener {
        // position is the adapter index: index 1 with isPixEnabled true but isPixTorteTixEnabled
        // false is routed to SWITCH_LIST, like index 2. Non-switch destinations get an empty list
        // instead of the notifications.
        override fun onOptionClicked(position: Int, list: ArrayList<NotificationCenterOption>) {
            when (position) {
                0 -> DataPicker?.onResult(
                    NotificationCenterDestination.DAY_BY_DAY_COMMUNICATION, position, list, ArrayList()
                )
                1 -> if (PixFeatureFlags.isPixEnabled() && PixFeatureFlags.isPixTorteTixEnabled()) {
                    DataPicker?.onResult(
                        NotificationCenterDestination.PIX_INSTANT_PAYMENT, position, list, ArrayList()
                    )
                } else {
                    DataPicker?.onResult(
                        NotificationCenterDestination.SWITCH_LIST, position, list, notifications
                    )
                }
                else -> DataPicker?.onResult(
                    NotificationCenterDestination.SWITCH_LIST, position, list, notifications
                )
            }
        }
    }


    /**
     * Null when the context does not implement Callback, so option taps are dropped by the safe
     * calls.
     */
    private var DataPicker: Callback? = null

    override fun screenTitle(): String = ""

    override fun gaScreenName(): String = ""


    /**
     * The second argument receives the tapped option position, the third the full option list.
     */
    interface Callback {
        fun onResult(
            showTitle: NotificationCenterDestination,
            unreadCount: Int,
            complementaryOfferings: ArrayList<NotificationCenterOption>,
            notifications: ArrayList<NotificationItem>
        )
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The later retainInstance checks that guard activity calls read this flag.
        retainInstance = true
        // A safe cast gives null rather than throwing when the host lacks the interface.
        DataPicker = context as? Callback
        setCallback = context as? ShortcutScreen.Listener


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching; the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_notification_center, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers both observers before loadOptions is requested.
        getCurrentUserId()
        provideNotificationCenterViewModel().loadOptions()
        // Applies the heading delegate to the title text.
        AccessibilityDelegates.setDelegate(textView, accessibilityDelegate)
        ViewListeners.setOnClickListener(shortcutLayout) {
            setCallback?.openShortcut()
        }
    }


    override fun onResume() {
        super.onResume()
        // Highlights the notification-center menu entry; a host other than
        // NotificationCenterActivity would make the cast throw ClassCastException.
        if (retainInstance) {
            (activity as NotificationCenterActivity).selectMenuEntry(NavigationMenuEntry.NOTIFICATION_CENTER.menuKey())
        }
        // Re-reads the hidden state on every resume; a null listener or result leaves the current
        // visibility unchanged.
        setCallback?.isShortcutHidden()?.let {
            shortcutLayout.visibility =
                if (it) View.GONE else View.VISIBLE
        }
    }

    private fun getCurrentUserId() {
        observeOptions()
        observeCollapsed()
    }


    private fun observeOptions() {
        // Every branch rebuilds the option list; WithMessage also shows a fixed string through the
        // activity.
        provideNotificationCenterViewModel().optionsState().observe(this) { content ->
            when (content) {
                is NotificationCenterState.WithNotifications -> {
                    notifications = content.notifications()
                    onError(content.options())
                }
                is NotificationCenterState.WithMessage -> {
                    onError(content.options())
                    showActivityMessage(getString(R.string.notification_center_fragment_activity_message))
                }
                is NotificationCenterState.OptionsOnly -> onError(
                    content.options()
                )
            }
        }
    }


    private fun observeCollapsed() {
        provideNotificationCenterViewModel().collapsedState().observe(this) {
            // Null collapsed values are ignored.
            it?.let(::updateCollapsed)
        }
    }

    private fun showActivityMessage(string: String) {
        if (!retainInstance) {
            return
        }
        (activity as NotificationCenterActivity).showMessage(string)
    }

    private fun updateCollapsed(isCollapsed: Boolean) {
        if (retainInstance) {
            (activity as NotificationCenterActivity).setCollapsed(isCollapsed)
        }
    }

    private fun onError(complementary: ArrayList<NotificationCenterOption>) {
        // A new layout manager and adapter each time, so the whole list is replaced rather than
        // updated.
        frameAds.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = NotificationCenterOptionAdapter(complementary, optionClickListener)
        }
    }

    private fun provideNotificationCenterViewModel(): NotificationCenterViewModel {
        return notificationCenterViewModel
    }

    companion object {
        /**
         * Creates the fragment without an arguments bundle.
         */
        fun newInstance(): NotificationCenterFragment {
            return NotificationCenterFragment()
        }
    }

}
