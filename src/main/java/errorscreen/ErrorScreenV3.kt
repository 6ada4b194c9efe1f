/*
 * Builds and launches a full-screen error activity. A caller creates the Builder with the host
 * activity, a segment string and a callback, chains optional setters for text, image and flags,
 * then calls build. build passes the callback to a shared holder, packs the segment and every
 * optional setting into an Intent as extras, and starts the activity from the host.
 */
package errorscreen

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.daldadex.sdk.android.voxel.component.itauErrorScreenV3.fullScreen.ItauErrorFullScreenV3Activity

class ErrorScreenV3 {

    /**
     * Only the activity, segment and callback are required; the other fields default to empty
     * text, an image shown, error styling on, the back button enabled and the DEFAULT image.
     */
    data class Builder(
        private val activity: AppCompatActivity,
        private val segment: String,
        private val callback: ErrorScreenV3Callback,
        private var title: String = "",
        private var description: String = "",
        private var secondaryButtonLabel: String = "",
        private var primaryButtonLabel: String = "",
        private var showImage: Boolean = true,
        private var backIconColorSegment: Boolean = true,
        private var isError: Boolean = true,
        private var disableBackButton: Boolean = false,
        private var image: ErrorScreenV3Image = ErrorScreenV3Image.DEFAULT,
    ) {

        /**
         * Each setter returns this same builder through apply, so calls chain, e.g. Builder(a, s,
         * cb).title("x").isError(false).build().
         */
        fun title(value: String) = apply { this.title = value }

        fun description(value: String) = apply { this.description = value }

        fun primaryButtonLabel(label: String) = apply { this.primaryButtonLabel = label }

        fun showImage(value: Boolean) = apply { this.showImage = value }

        fun disableBackButton(value: Boolean) = apply { this.disableBackButton = value }

        fun isError(value: Boolean) = apply { this.isError = value }

        fun image(value: ErrorScreenV3Image) = apply { this.image = value }

        // Registers the callback and opens the full-screen error activity.
        fun build() {
            ErrorScreenV3()
            // The callback goes through the holder's companion rather than the intent, and it is
            // set before the activity is started.
            ErrorScreenV3CallbackHolder.Companion.setCallback(callback)
            startErrorScreen(activity, segment)
        }

        private fun startErrorScreen(activity: AppCompatActivity, segment: String) {
            val intent = Intent(activity, ItauErrorFullScreenV3Activity::class.java)
            // Extra keys are read from string resources through the host activity.
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_segment), segment)
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_title), title)
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_description), description)
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_secondary_button), secondaryButtonLabel)
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_primary_button), primaryButtonLabel)
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_image), showImage)
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_backIconColorSegment), backIconColorSegment)
            // The disableBackButton value is sent under the disableToolbar key.
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_disableToolbar), disableBackButton)
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_isError), isError)
            intent.putExtra(activity.getString(R.string.error_screen_v3_intent_custom_image), image)
            activity.startActivity(intent)
        }
    }
}
