package pelnodex

import android.app.Activity
import android.content.Context

import br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.donepage.activity.DonePageActivity
import br.com.daldadex.sdk.android.pelnodex.core.presentation.paypal.linkclient.LinkClientActivity

class DestinationNavigator : Navigator {

    /**
     * Navigates to the next screen based on the next destination.
     *
     * @param context The context from which navigation is triggered.
     * @param destination The target destination for navigation.
     */
    override fun navigate(context: Context, destination: Destination) {
        val intent = when (destination) {
            Destination.Success -> {
                DonePageActivity.Companion.createIntent(context, true)
            }

            Destination.Failure -> {
                DonePageActivity.Companion.createIntent(context, false)
            }

            Destination.LinkClient -> {
                LinkClientActivity.createIntent(context)
            }
        }
        if (context is Activity) {
            context.startActivity(intent)
        } else {
            context.applicationContext.startActivity(intent)
        }
    }
}
