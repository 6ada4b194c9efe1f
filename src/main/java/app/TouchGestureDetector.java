/*
 * Turns a stream of MotionEvents into gesture callbacks on a GestureDetector.OnGestureListener:
 * down, show press, single tap, double tap, long press, scroll and fling. The outer class picks
 * one TouchDelegate at construction and forwards every event to it. The legacy delegate keeps
 * per-gesture state across calls: the last down and up events, the tap-region flags and a
 * VelocityTracker. It schedules show press, long press and tap confirmation as delayed Handler
 * messages, which later events cancel or which fire on the handler's thread. Events are expected
 * in order, with each gesture starting at ACTION_DOWN.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Detects gestures from touch events: above API level 17 through the platform {@link GestureDetector},
 * otherwise through its own recognition that reports to the same listener callbacks.
 */
public final class TouchGestureDetector {

	private final TouchDelegate delegate;

	public TouchGestureDetector(Context context, GestureDetector.OnGestureListener onGestureListener) {
		this(context, onGestureListener, null);
	}

	/**
	 * A null handler is passed through; the legacy delegate then runs its timers on the looper of
	 * the constructing thread.
	 */
	public TouchGestureDetector(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {
		if (Build.VERSION.SDK_INT > 17) {
			delegate = new GestureDetectorDelegate(context, onGestureListener, handler);
		} else {
			delegate = new LegacyTouchDelegate(context, onGestureListener, handler);
		}
	}

	public boolean onTouchEvent(MotionEvent event) {
		return delegate.onTouchEvent(event);
	}

	interface TouchDelegate {

		boolean onTouchEvent(MotionEvent event);
	}

	static class GestureDetectorDelegate implements TouchDelegate {

		private final GestureDetector detector;

		GestureDetectorDelegate(Context context, GestureDetector.OnGestureListener listener, Handler handler) {
			detector = new GestureDetector(context, listener, handler);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			return detector.onTouchEvent(event);
		}
	}

	/**
	 * GestureHandler callbacks read and write the same fields as onTouchEvent without locking, so
	 * the handler's looper should belong to the thread that delivers touch events.
	 */
	static class LegacyTouchDelegate implements TouchDelegate {

		private static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
		private static final int DOUBLE_TAP_TIMEOUT = ViewConfiguration.getDoubleTapTimeout();

		private final Handler handler;
		final GestureDetector.OnGestureListener listener;
		GestureDetector.OnDoubleTapListener doubleTapListener;

		/**
		 * The slops are stored squared so that distance checks can compare squared distances
		 * without taking a square root.
		 */
		private int touchSlopSquare;
		private int doubleTapSlopSquare;
		private int minimumFlingVelocity;
		private int maximumFlingVelocity;

		private boolean isLongpressEnabled;

		private MotionEvent currentDownEvent;
		private MotionEvent previousUpEvent;

		private boolean isDoubleTapping;

		private boolean isDown;

		private boolean inLongPress;

		private boolean inBiggerTapRegion;
		private boolean inTapRegion;
		private boolean deferConfirm;

		private float lastFocusX;
		private float lastFocusY;
		private float downFocusX;
		private float downFocusY;

		private VelocityTracker velocityTracker;

		/**
		 * When a handler is given, only its looper is borrowed and messages are still handled by
		 * GestureHandler. A listener that also implements OnDoubleTapListener turns on double-tap
		 * detection automatically.
		 */
		LegacyTouchDelegate(Context context, GestureDetector.OnGestureListener onGestureListener, Handler handler) {
			if (handler != null) {
				this.handler = new GestureHandler(handler);
			} else {
				this.handler = new GestureHandler();
			}
			listener = onGestureListener;
			if (onGestureListener instanceof GestureDetector.OnDoubleTapListener) {
				setDoubleTapListener((GestureDetector.OnDoubleTapListener) onGestureListener);
			}

			configure(context);
		}

		/**
		 * Throws IllegalArgumentException for a null context or listener, after the handler and
		 * listener fields have already been assigned.
		 */
		private void configure(Context context) {
			if (context == null) {
				throw new IllegalArgumentException("Context must not be null");
			}
			if (listener == null) {
				throw new IllegalArgumentException("OnGestureListener must not be null");
			}
			isLongpressEnabled = true;

			int touchSlop, doubleTapSlop;
			final ViewConfiguration configuration = ViewConfiguration.get(context);
			touchSlop = configuration.getScaledTouchSlop();
			doubleTapSlop = configuration.getScaledDoubleTapSlop();
			minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
			maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();

			touchSlopSquare = touchSlop * touchSlop;
			doubleTapSlopSquare = doubleTapSlop * doubleTapSlop;
		}

		public void setDoubleTapListener(GestureDetector.OnDoubleTapListener onDoubleTapListener) {
			doubleTapListener = onDoubleTapListener;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			final int action = event.getAction();

			// The tracker is created lazily on the first event of a gesture and released on
			// ACTION_UP, so each gesture measures its own velocity.
			if (velocityTracker == null) {
				velocityTracker = VelocityTracker.obtain();
			}
			velocityTracker.addMovement(event);

			// The focus is the mean position of the pointers still down, and on ACTION_POINTER_UP
			// the lifting pointer is left out. Example: with pointers at x 100 and 300 and index 1
			// lifting, focusX is 100 rather than 200, so the focus does not jump when the finger
			// leaves.
			final boolean pointerUp = (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
			final int skipIndex = pointerUp ? event.getActionIndex() : -1;

			float sumX = 0, sumY = 0;
			final int count = event.getPointerCount();
			for (int i = 0; i < count; i++) {
				if (skipIndex == i) {
					continue;
				}
				sumX += event.getX(i);
				sumY += event.getY(i);
			}

			final int div = pointerUp ? (count - 1) : count;
			final float focusX = sumX / div;
			final float focusY = sumY / div;

			boolean handle = false;

			switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_POINTER_DOWN:
					// A second finger resets the focus baseline and ends any tap, double tap or
					// long press in progress.
					downFocusX = lastFocusX = focusX;
					downFocusY = lastFocusY = focusY;
					cancelPendingMessages();
					break;


				case MotionEvent.ACTION_POINTER_UP:
					// Resetting the baseline keeps the next scroll delta from including the jump
					// in focus caused by the lifted finger.
					downFocusX = lastFocusX = focusX;
					downFocusY = lastFocusY = focusY;

					// Check the dot product of current velocities.
					// If the pointer that left was opposing another velocity vector, clear.
					velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
					final int upIndex = event.getActionIndex();
					final int id1 = event.getPointerId(upIndex);
					final float x1 = velocityTracker.getXVelocity(id1);
					final float y1 = velocityTracker.getYVelocity(id1);
					for (int i = 0; i < count; i++) {
						if (i == upIndex) {
							continue;
						}

						final int id2 = event.getPointerId(i);
						// Each product pairs the lifted pointer's velocity with another pointer's
						// velocity, and a negative sum means they were moving apart. Example: x
						// velocities of 200 and -150 with zero y give -30000. The tracker is then
						// cleared, so the fling velocity on release comes only from movement after
						// this point.
						final float x = x1 * velocityTracker.getXVelocity(id2);
						final float y = y1 * velocityTracker.getYVelocity(id2);

						final float dot = x + y;
						if (dot < 0) {
							velocityTracker.clear();
							break;
						}
					}
					break;


				case MotionEvent.ACTION_DOWN:
					if (doubleTapListener != null) {
						// A pending TAP message means the previous tap ended within the double-tap
						// timeout and has not been confirmed yet. Removing it stops
						// onSingleTapConfirmed for that first tap, whether or not this down turns
						// out to be a double tap.
						boolean hadTapMessage = handler.hasMessages(GestureHandler.TAP);
						if (hadTapMessage) {
							handler.removeMessages(GestureHandler.TAP);
						}

						// currentDownEvent still holds the first tap's down here, because it is
						// replaced only further below.
						if (currentDownEvent != null && previousUpEvent != null && hadTapMessage
								&& isConsideredDoubleTap(currentDownEvent, previousUpEvent, event)) {
							// This is a second tap
							isDoubleTapping = true;
							// Give a callback with the first tap of the double-tap
							handle |= doubleTapListener.onDoubleTap(currentDownEvent);
							// Give a callback with down event of the double-tap
							handle |= doubleTapListener.onDoubleTapEvent(event);
						} else {
							// This is a first tap
							handler.sendEmptyMessageDelayed(GestureHandler.TAP, DOUBLE_TAP_TIMEOUT);
						}
					}

					downFocusX = lastFocusX = focusX;
					downFocusY = lastFocusY = focusY;
					// The previous copy is recycled before it is replaced, because
					// MotionEvent.obtain returns a pooled copy that this class owns.
					if (currentDownEvent != null) {
						currentDownEvent.recycle();
					}
					currentDownEvent = MotionEvent.obtain(event);
					inTapRegion = true;
					inBiggerTapRegion = true;
					isDown = true;
					inLongPress = false;
					deferConfirm = false;
					if (isLongpressEnabled) {
						handler.removeMessages(GestureHandler.LONG_PRESS);
						// Both times are absolute uptimes built from the down time. For example, a
						// tap timeout of 100 ms and a long-press timeout of 500 ms with a down at
						// 10000 schedule show press at 10100 and long press at 10600.
						handler.sendEmptyMessageAtTime(GestureHandler.LONG_PRESS,
								currentDownEvent.getDownTime() + TAP_TIMEOUT + ViewConfiguration.getLongPressTimeout());
					}
					handler.sendEmptyMessageAtTime(GestureHandler.SHOW_PRESS, currentDownEvent.getDownTime() + TAP_TIMEOUT);
					handle |= listener.onDown(event);
					break;

				case MotionEvent.ACTION_MOVE:
					if (inLongPress) {
						break;
					}

					// Scroll distances are old focus minus new focus, so moving the finger right
					// by 10 pixels gives scrollX -10.
					final float scrollX = lastFocusX - focusX;
					final float scrollY = lastFocusY - focusY;
					if (isDoubleTapping) {
						// Give the move events of the double-tap
						handle |= doubleTapListener.onDoubleTapEvent(event);
					} else if (inTapRegion) {
						final int deltaX = (int) (focusX - downFocusX);
						final int deltaY = (int) (focusY - downFocusY);
						// The distance is squared and truncated to whole pixels. Example: with
						// touchSlopSquare 64, a move of 6 by 8 pixels gives 100. That leaves the
						// tap region, reports the first scroll and cancels the pending tap, show
						// press and long press.
						int distance = (deltaX * deltaX) + (deltaY * deltaY);
						if (distance > touchSlopSquare) {
							handle = listener.onScroll(currentDownEvent, event, scrollX, scrollY);
							lastFocusX = focusX;
							lastFocusY = focusY;
							inTapRegion = false;
							handler.removeMessages(GestureHandler.TAP);
							handler.removeMessages(GestureHandler.SHOW_PRESS);
							handler.removeMessages(GestureHandler.LONG_PRESS);
						}
						if (distance > touchSlopSquare) {
							inBiggerTapRegion = false;
						}
					} else if ((Math.abs(scrollX) >= 1) || (Math.abs(scrollY) >= 1)) {
						handle = listener.onScroll(currentDownEvent, event, scrollX, scrollY);
						lastFocusX = focusX;
						lastFocusY = focusY;
					}
					break;

				case MotionEvent.ACTION_UP:
					isDown = false;
					// Copied before the listener calls so that the event can be kept as
					// previousUpEvent for the next double-tap check.
					MotionEvent currentUpEvent = MotionEvent.obtain(event);
					if (isDoubleTapping) {
						// Finally, give the up event of the double-tap
						handle |= doubleTapListener.onDoubleTapEvent(event);
					} else if (inLongPress) {
						handler.removeMessages(GestureHandler.TAP);
						inLongPress = false;
					} else if (inTapRegion) {
						handle = listener.onSingleTapUp(event);
						// deferConfirm is set when the TAP timeout fired while the finger was
						// still down, so the confirmation is delivered here, on release.
						if (deferConfirm && doubleTapListener != null) {
							doubleTapListener.onSingleTapConfirmed(event);
						}
					} else {
						// A fling must travel the minimum tap distance
						final VelocityTracker velocityTracker = this.velocityTracker;
						final int pointerId = event.getPointerId(0);
						velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
						final float velocityY = velocityTracker.getYVelocity(pointerId);
						final float velocityX = velocityTracker.getXVelocity(pointerId);

						// Either axis speed above the minimum is enough. The speeds are in pixels
						// per second because of computeCurrentVelocity(1000, ...) and are capped
						// at the maximum fling velocity.
						if ((Math.abs(velocityY) > minimumFlingVelocity) || (Math.abs(velocityX) > minimumFlingVelocity)) {
							handle = listener.onFling(currentDownEvent, event, velocityX, velocityY);
						}
					}
					if (previousUpEvent != null) {
						previousUpEvent.recycle();
					}
					// Hold the event we obtained above
					previousUpEvent = currentUpEvent;
					if (velocityTracker != null) {
						velocityTracker.recycle();
						velocityTracker = null;
					}
					// Show press and long press are dropped on release, but a scheduled TAP stays,
					// so a quick second down can still be matched as a double tap.
					isDoubleTapping = false;
					deferConfirm = false;
					handler.removeMessages(GestureHandler.LONG_PRESS);
					handler.removeMessages(GestureHandler.SHOW_PRESS);
					break;

				case MotionEvent.ACTION_CANCEL:
					cancel();
					break;
			}

			return handle;
		}

		/**
		 * Handles ACTION_CANCEL by dropping every timer and gesture flag and releasing the
		 * tracker; currentDownEvent and previousUpEvent are kept.
		 */
		private void cancel() {
			handler.removeMessages(GestureHandler.SHOW_PRESS);
			handler.removeMessages(GestureHandler.LONG_PRESS);
			handler.removeMessages(GestureHandler.TAP);
			velocityTracker.recycle();
			velocityTracker = null;
			isDoubleTapping = false;
			isDown = false;
			inTapRegion = false;
			inBiggerTapRegion = false;
			deferConfirm = false;
			if (inLongPress) {
				inLongPress = false;
			}
		}

		/**
		 * Unlike cancel, this keeps the velocity tracker and isDown, because fingers are still on
		 * the screen.
		 */
		private void cancelPendingMessages() {
			handler.removeMessages(GestureHandler.SHOW_PRESS);
			handler.removeMessages(GestureHandler.LONG_PRESS);
			handler.removeMessages(GestureHandler.TAP);
			isDoubleTapping = false;
			inTapRegion = false;
			inBiggerTapRegion = false;
			deferConfirm = false;
			if (inLongPress) {
				inLongPress = false;
			}
		}

		/**
		 * Requires three things: the first tap stayed within the touch slop, the gap from the
		 * first up to the second down is at most DOUBLE_TAP_TIMEOUT, and the two downs are closer
		 * than the double-tap slop. Example: downs 10 by 10 pixels apart give 200, which passes
		 * only if doubleTapSlopSquare exceeds 200.
		 */
		private boolean isConsideredDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown) {
			if (!inBiggerTapRegion) {
				return false;
			}

			final long deltaTime = secondDown.getEventTime() - firstUp.getEventTime();
			if (deltaTime > DOUBLE_TAP_TIMEOUT) {
				return false;
			}

			int deltaX = (int) firstDown.getX() - (int) secondDown.getX();
			int deltaY = (int) firstDown.getY() - (int) secondDown.getY();
			return (deltaX * deltaX + deltaY * deltaY < doubleTapSlopSquare);
		}

		/**
		 * Clearing TAP and deferConfirm means a long press is never also confirmed as a single
		 * tap. inLongPress then makes later moves ignored and makes the release skip tap and fling
		 * handling.
		 */
		void dispatchLongPress() {
			handler.removeMessages(GestureHandler.TAP);
			deferConfirm = false;
			inLongPress = true;
			listener.onLongPress(currentDownEvent);
		}

		/**
		 * The no-argument constructor binds to the looper of the constructing thread; the other
		 * constructor borrows only the given handler's looper.
		 */
		class GestureHandler extends Handler {
			GestureHandler() {
			}

			GestureHandler(Handler handler) {
				super(handler.getLooper());
			}

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
					case SHOW_PRESS:
						listener.onShowPress(currentDownEvent);
						break;

					case LONG_PRESS:
						dispatchLongPress();
						break;

					case TAP:
						// If the user's finger is still down, do not count it as a tap
						if (doubleTapListener != null) {
							if (!isDown) {
								doubleTapListener.onSingleTapConfirmed(currentDownEvent);
							} else {
								deferConfirm = true;
							}
						}
						break;

					default:
						// This class sends only the three message codes below, so any other code
						// is treated as an error.
						throw new RuntimeException("Unknown message " + msg);
				}
			}

			private static final int SHOW_PRESS = 1;
			private static final int LONG_PRESS = 2;
			private static final int TAP = 3;
		}
	}
}
