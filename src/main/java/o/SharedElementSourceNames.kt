/*
 * Shows a user notification by forwarding the activity, the API, BackendClient's shared instance,
 * the notification and the activity's support FragmentManager to NotificationInflater.inflate. The
 * start and success callbacks are passed along with them.
 */
package o

import androidx.appcompat.app.AppCompatActivity
import br.com.daldadex.components.imnotification_ui.data.model.UserNotification

class SharedElementSourceNames {

    companion object {
        fun show(activity: AppCompatActivity, api: ApiInterface, userNotification: UserNotification,
                 isStartCallback: () -> Any?, isSuccessCallback: (SuccessResult) -> Any?) {

            NotificationInflater.inflate(
                activity, api,
                BackendClient.getInstance(),
                userNotification,
                activity.supportFragmentManager, isStartCallback, isSuccessCallback
            )
        }
    }
}
