/*
 * Attaches accessibility delegates to views, either to override the class name reported for the
 * view or to add one custom action, and answers questions about the device's accessibility state.
 * Each state query and announcement gets the AccessibilityManager from context.getSystemService,
 * using a service name built at run time by decode. Announcements are sent right away as
 * TYPE_ANNOUNCEMENT events or, through announceDelayed, posted to the view as a FocusRunnable. A
 * view holds only one delegate, so the delegate set last on a view replaces any earlier one.
 */
package support

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Used twice by decode: passed to CharCipher.decode, and multiplied by each character's offset
 * when that character is unmasked.
 */
private val decodeKey = 2394053789626262572L

object AccessibilityHelper {

	fun markAsButton(view: View?) {
		setClassName(view, Button::class.java.name)
	}

	fun setClassName(view: View?, className: String?) {
		// A null view is ignored here, whereas addCustomAction throws on null.
		view ?: return

		// This replaces any existing delegate, so calling addCustomAction on the same view later
		// drops this class name.
		ViewCompat.setAccessibilityDelegate(view, ClassNameDelegate(className))
	}

	fun announce(context: Context, message: CharSequence?) {
		val accessibilityManager =
			context.getSystemService(decode(charArrayOf(), ViewConfiguration.getDoubleTapTimeout() shr 16).intern()) as AccessibilityManager

		// When the manager is disabled, no event is created or sent.
		if (!accessibilityManager.isEnabled) {
			return
		}

		val event = AccessibilityEvent.obtain()
		event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
		// The message is added as given, even when it is null.
		event.text.add(message)
		accessibilityManager.sendAccessibilityEvent(event)
	}

	fun isAccessibilityEnabled(context: Context): Boolean {
		val accessibilityManager =
			context.getSystemService(decode(charArrayOf(), 1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).intern()) as AccessibilityManager
		val isEnabled = accessibilityManager.isEnabled
		// Only services that give spoken feedback are counted.
		val hasServices = hasEnabledServices(accessibilityManager)

		// Both must hold: an enabled manager with no spoken-feedback service returns false.
		return isEnabled && hasServices
	}

	private fun hasEnabledServices(accessibilityManager: AccessibilityManager): Boolean {
		var containsServices = false

		// The returned list may be null, so it is checked before its size is read.
		val services = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)

		if (services != null) {
			if (services.size > 0) {
				containsServices = true;
			}
		}

		return containsServices
	}

	fun addCustomAction(view: View?, actionId: Int, actionName: String?) {
		// Unlike setClassName, a null view throws NullPointerException here.
		ViewCompat.setAccessibilityDelegate(view ?: throw NullPointerException(),
			ActionDelegate(actionId, actionName))
	}

	fun isScreenReaderActive(context: Context): Boolean {
		// True when either check passes, so touch exploration alone is enough.
		return isAccessibilityEnabled(context) || isTouchExplorationEnabled(context)
	}

	fun isTouchExplorationEnabled(context: Context): Boolean {
		val manager = context.getSystemService(decode(charArrayOf(), MotionEvent.axisFromString("") + 1).intern()) as AccessibilityManager
		return manager.isTouchExplorationEnabled
	}

	/**
	 * Posts an [FocusRunnable] for the view after the given delay.
	 *
	 * @param view the view.
	 */
	private fun postAnnouncement(view: View, delayInMillis: Long) {
		val runnable = FocusRunnable(view)
		// The runnable goes onto the view's message queue and runs no sooner than delayInMillis.
		view.postDelayed(runnable, delayInMillis)
	}

	/**
	 * Wraps postAnnouncement(), but first checks whether accessibility is enabled with any
	 * services active (it does nothing otherwise). The view is marked as important for
	 * accessibility before the announcement is posted.
	 *
	 * @param view        the view to call post announcement with, if appropriate
	 * @param delayMillis the delay in milliseconds
	 */
	fun announceDelayed(view: View, delayMillis: Long) {
		val context = view.context

		// This uses isAccessibilityEnabled, so touch exploration without a spoken-feedback service
		// posts nothing.
		if (isAccessibilityEnabled(context)) {
			ViewCompat.setImportantForAccessibility(view, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES)

			postAnnouncement(view, delayMillis)
		}
	}

	private class ClassNameDelegate(val mClassName: String?) : AccessibilityDelegateCompat() {

		/** {@inheritDoc}  */
		override fun onInitializeAccessibilityNodeInfo(
			host: View,
			info: AccessibilityNodeInfoCompat
		) {
			super.onInitializeAccessibilityNodeInfo(host, info)
			// Set after super has filled the node, so this value overrides the default class name.
			info.className = mClassName
		}
	}

	private class ActionDelegate(
		private val actionId: Int,
		private val actionName: String?
	) : AccessibilityDelegateCompat() {

		override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
			super.onInitializeAccessibilityNodeInfo(host, info)
			// Added after the default node info, giving the node exactly one extra action from
			// this delegate.
			info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, actionName)
			)
		}
	}

	// Decodes an encoded string constant with decodeKey; the first four chars hold the mask.
	private fun decode(chars: CharArray, seed: Int): String {
		// The first four characters of the result are the mask and are not part of the returned
		// text.
		val cipher = CharCipher.decode(decodeKey, chars, seed)

		for (currentPosition in 4 until cipher.size) {
			// Each character is XORed with mask character position % 4 and with (position - 4) *
			// decodeKey, then narrowed to a Char, so only the low 16 bits count. For example,
			// position 4 uses cipher[0] and a key term of 0, and position 5 uses cipher[1] and
			// decodeKey once.
			cipher[currentPosition] = (cipher[currentPosition].code.toLong() xor cipher[currentPosition % 4].code.toLong() xor
					((currentPosition - 4) * decodeKey)).toInt().toChar()
		}

		// Leaves out the four mask characters.
		return String(cipher, 4, cipher.size - 4)
	}
}
