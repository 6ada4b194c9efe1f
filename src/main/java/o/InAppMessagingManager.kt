/*
 * Shows in-app messages as a custom card dialog on whichever activity is in the foreground.
 * install registers one shared instance both as the messaging display component and as activity
 * lifecycle callbacks. Each activity start installs a display bound to that activity. When a
 * message arrives, it is kept with its callbacks, and a card is built unless a dialog is already
 * tracked. Pausing cancels and forgets the dialog so the next message can open a new one.
 */
package o

import android.app.Activity
import android.app.Application
import android.app.Dialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.model.InAppMessage

class InAppMessagingManager : fadeAnimation() {

    private val messaging: FirebaseInAppMessaging
    private var dialog: android.app.Dialog? = null
    private var display: FirebaseInAppMessagingDisplay? = null
    /**
     * Set in displayMessage before showMessage reads it; reading it earlier throws.
     */
    private lateinit var inAppMessaging: InAppMessage
    private lateinit var callbacks: FirebaseInAppMessagingDisplayCallbacks
    private var animations: AnimationsUtils? = null

    init {
        messaging = FirebaseInAppMessaging.getInstance()
    }

    /**
     * Tracks the open card dialog; while it is non-null, arriving messages are stored but not
     * shown.
     */
    override fun setDialog(dialog: android.app.Dialog) {
        this.dialog = dialog
    }

    override fun onActivityPaused(activity: Activity?) {
        super.onActivityPaused(activity)
        if (activity == null) return
        // Cancelling here and clearing the field below keep a dialog from outliving its activity,
        // and the next message builds a fresh card.
        dialog?.cancel()
        dialog = null
    }

    override fun onActivityStarted(activity: Activity?) {
        super.onActivityStarted(activity)
        if (activity == null) return
        showDisplay(activity)
    }

    override fun onActivityDestroyed(activity: Activity?) {
        super.onActivityDestroyed(activity)
        if (activity == null) return
        messaging.clearDisplayListener()
    }

    // Stores each incoming message and shows it right away when no dialog is open.
    private fun showDisplay(activity: Activity) {
        display = object : FirebaseInAppMessagingDisplay {
            override fun displayMessage(
                message: InAppMessage,
                callbacks: FirebaseInAppMessagingDisplayCallbacks
            ) {
                inAppMessaging = message
                this@InAppMessagingManager.callbacks = callbacks
                dialog ?: showMessage(activity)
            }
        }
        // Registering this display replaces the previous one, so later messages are shown on the
        // most recently started activity.
        display?.also { messaging.setMessageDisplayComponent(it) }
    }

    private fun showMessage(activity: Activity?) {
        if (activity != null) {
            // The card layout and view ids are passed to the builder, and this manager is passed
            // along with the message and callbacks.
            animations =
                AnimationsUtils(activity, inAppMessaging, callbacks, this)
                    .setLayout(R.layout.card)
                    .setImageView(R.id.image_view)
                    .setPrimaryButton(R.id.primaryButton)
                    .setSecondaryButton(R.id.secundaryButton)
                    .build()
        }
    }

    fun getAnalytics(): FirebaseAnalytics {
        // Throws if install has not run yet, because the lateinit field is still unset.
        return firebaseAnalytics
    }

    companion object {

        private lateinit var firebaseAnalytics: FirebaseAnalytics

        /**
         * Created lazily on first use, so install and every callback share this single instance.
         */
        private val fiam: InAppMessagingManager by lazy { InAppMessagingManager() }

        fun install(app: Application) {
            val messaging = FirebaseInAppMessaging.getInstance()
            messaging.setMessageDisplayComponent(fiam)
            app.registerActivityLifecycleCallbacks(fiam)
            firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        }
    }
}
