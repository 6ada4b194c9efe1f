/*
 * Base fragment that inflates the layout a subclass names into rootView, then reports a screen
 * event once the view exists if the subclass supplies one; user actions are reported through the
 * host activity.
 */
package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws, as it is
     * lateinit.
     */
    protected lateinit var rootView: View

    abstract fun layoutId(): Int

    abstract fun validator(): ScreenAnalytics?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(layoutId(), container, false)
        rootView = view
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Screen tracking is skipped when validator returns null or no activity is attached.
        validator()?.let { validator ->
            activity?.let { activity ->
                AnalyticsTracker.Companion.trackScreen(activity, validator)
            }
        }
    }

    fun <T : AppCompatActivity> compatActivity(): T? = activity as T?

    fun trackAction(data: ActionAnalytics) {
        // The action is dropped when there is no host activity.
        activity?.let { AnalyticsTracker.Companion.trackAction(it, data) }
    }

}
