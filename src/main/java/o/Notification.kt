/*
 * Declares a read-only set of boolean flags that implementers expose for a notification's state,
 * visibility, alerts and grouping.
 */
package o

interface Notification {
    val isEnabled: Boolean

    val isVisible: Boolean

    val isSilent: Boolean

    val isOngoing: Boolean

    val isPersistent: Boolean

    val isSoundOn: Boolean

    val isVibrationOn: Boolean

    val isLightOn: Boolean

    val isBadgeShown: Boolean

    val isLockScreenShown: Boolean

    val isGrouped: Boolean

    val isHighPriority: Boolean

    val isDismissible: Boolean
}
