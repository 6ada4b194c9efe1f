package o

import android.os.Build
import android.view.View
import android.widget.Button

object AccessibilityUtils {

    /**
     * Marks a view as a button to improve accessibility.
     *
     * @param view the view whose delegate is to be set to mark as button
     */
    fun markAsButton(view: View?) {
        // Null views are ignored, so callers can pass optional views directly.
        if (view == null) return
        applyButtonRole(view, Button::class.java)
    }

    /**
     * Marks a view to behave as a button when a screen reader is on.
     *
     * @param view the view whose delegate is to be set to marked as button
     * @param buttonClass the button class whose name is reported to accessibility services
     */
    private fun applyButtonRole(view: View?, buttonClass: Class<Button>) {
        if (view == null) return
        // The delegate reports the Button class name, so screen readers announce the view as a
        // button.
        `MediaSessionCompat$MediaSessionImplApi21$ExtraSession`.GradientCard1(view, ButtonRoleDelegate(buttonClass))
    }

    /**
     * Marks a view to behave as a header item.
     *
     * @param view the view whose delegate is to be set to marked as header
     */
    fun markAsHeading(view: View?) {
        if (view == null) return
        // isAccessibilityHeading exists only from API 28 (P). Older versions mark the heading
        // through a delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.isAccessibilityHeading = true
        } else {
            `MediaSessionCompat$MediaSessionImplApi21$ExtraSession`.GradientCard1(view, HeadingDelegate())
        }
    }

    class ButtonRoleDelegate internal constructor(private val buttonClass: Class<*>) : onSetRating() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
            // The super call fills in the default node info first. Each delegate then adds only
            // its role.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.GradientDnsDTO(buttonClass.name)
        }
    }

    class HeadingDelegate internal constructor() : onSetRating() {

        override fun onInitializeAccessibilityNodeInfo(host: View, info: `MediaSessionCompat$MediaSessionImplBase$1`) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.values(true)
        }
    }
}
