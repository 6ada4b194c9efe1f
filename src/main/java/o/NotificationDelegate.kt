/*
 * Connects an activity to one notification view model. It opens a notification through
 * SharedElementSource and builds one from a UserNotification's title and kind. It also turns
 * view-model changes into an enabled flag for the caller. The flag only reaches callers after
 * observeChanges has registered a lifecycle owner.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import br.com.daldadex.components.imnotification_ui.data.model.UserNotification
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NotificationDelegate {
    /**
     * Each delegate gets its own view model, so observers and shown notifications of separate
     * delegates do not share state.
     */
    private val viewModel = NotificationViewModel(NotificationOwner(BackendClient.getInstance(), api()))

    /**
     * Stays null until the first change is handled, then holds the last flag passed to the
     * callback.
     */
    var enabled: Boolean? = null

    fun showNotification(
        activity: AppCompatActivity,
        userNotification: UserNotification,
        enabledCallback: (Boolean) -> Unit,
        callback: (() -> Unit)? = null
    ) {
        SharedElementSource.show(
            activity,
            api(),
            userNotification,
            { viewModel.state.postValue(ViewState.Opened(null)) },
            { isEnabled: Boolean ->
                callback?.invoke()
                enabledCallback(isEnabled)
            }
        )
    }

    fun sendNotification(activity: AppCompatActivity, userNotification: UserNotification) {
        // A notification without a title shows nothing.
        userNotification.title?.let { title ->
            viewModel.show(
                title,
                0,
                NotificationTypes.resolve(userNotification.kind),
                TargetFragment(activity).resolveColor(),
                PlaybackType.of(activity).settings()
            )
        }
    }

    fun observeChanges(
        owner: LifecycleOwner,
        enabledCallback: (Boolean) -> Unit
    ) {
        viewModel.changes.observe(owner) { changes ->
            handleChange(changes, enabledCallback)
        }
    }

    private fun handleChange(changes: ViewState, enabledCallback: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            // Visible states refresh the badge and count as enabled; Hidden, Dismissed, Idle and
            // Error count as disabled.
            enabled = when (changes) {
                is ViewState.Opened,
                is ViewState.Loading,
                is ViewState.Expanded,
                is ViewState.Collapsed -> {
                    NotificationBadge.getInstance().refresh()
                    true
                }
                is ViewState.Hidden, is ViewState.Dismissed, is ViewState.Idle, is ViewState.Error -> false
            }
            enabled?.let { enabledCallback(it) }
        }
    }

    private fun api(): ApiClient = BackendClient.api(ApiClient::class.java)
}
