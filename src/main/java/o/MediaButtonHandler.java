/*
 * Marker interface extending MotionLayout.TransitionListener, adding no members of its own.
 */
package o;

public interface MediaButtonHandler extends androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener {
}
