package o;

import androidx.constraintlayout.core.motion.utils.SpringStopEngine;
import androidx.constraintlayout.core.motion.utils.StopEngine;
import androidx.constraintlayout.core.motion.utils.StopLogicEngine;
import androidx.constraintlayout.motion.widget.MotionInterpolator;

/**
 * Switches between two curves, and whichever was configured last answers every query. Before any
 * configuration the stub curve is current.
 */
public class FloatInterpolator extends MotionInterpolator {
	private StopEngine current;
	private StopLogicEngine stub;
	private SpringStopEngine session;

	public FloatInterpolator() {
		stub = new StopLogicEngine();
		current = stub;
	}

	public void config(float start, float endPos, float maxAcceleration, float
			maxDeceleration, float maxDuration, float initialPos) {
		// Reselecting the stub lets callers return to it after the session curve was used.
		current = stub;
		stub.config(start, endPos, maxAcceleration, maxDeceleration, maxDuration, initialPos);
	}

	public void springConfig(float endPos, float min, float max, float accelerationDefault, float decelerationDefault, float
			velocity, float mass, int optimizationLevel) {
		// The second curve is only created the first time it is needed.
		if (session == null) {
			session = new SpringStopEngine();
		}
		current = session;
		session.springConfig(endPos, min, max, accelerationDefault, decelerationDefault, velocity, mass, optimizationLevel);
	}

	/**
	 * Returns the value of the currently selected curve for the given input.
	 *
	 * @param elapsed input value passed on to the current curve
	 * @return the current curve's value for that input
	 */
	@Override
	public float getInterpolation(float elapsed) {
		return current.getInterpolation(elapsed);
	}

	@Override
	public float getVelocity() {
		return current.getVelocity();
	}

	public boolean isStopped() {
		return current.isStopped();
	}
}
