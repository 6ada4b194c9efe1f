/*
 * Follows activity lifecycle events to keep a view registry in step with the activity on screen.
 * Activities are held by weak reference under their hashCode, and the hash of the last created or
 * resumed one marks the current activity. Views passed to trackView are registered and filed under
 * that activity. Resuming an activity re-registers its live views, while destroying it or calling
 * refreshCurrent unregisters them and drops its set. A per-class flag stops a class from being
 * registered again once a registration attempt has failed.
 */
package o;

import android.app.Activity;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import de.greenrobot.event.EventBusException;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class InterContactView extends LifecycleCallbacks {

	/**
	 * Values are weak so this map alone does not keep an activity reachable; a collected activity
	 * reads back as null.
	 */
	private final Map<Integer, WeakReference<Activity>> activitiesById = new HashMap<Integer, WeakReference<Activity>>();
	/**
	 * Outcome of the first registration attempt for each activity class: true once registered,
	 * false after an EventBusException, and no entry until an attempt has been recorded.
	 */
	private final Map<Class<? extends Activity>, Boolean> activityFlags = new HashMap<Class<? extends Activity>, Boolean>();
	/**
	 * Set on create and resume but never reset on destroy, so it can name an activity whose entry
	 * is gone, and currentActivity then returns null.
	 */
	private int currentActivityHash;
	/**
	 * Each set holds views registered while the keyed activity was current. WeakReference does not
	 * override equals, so the set cannot drop duplicates itself; trackView avoids them by checking
	 * the registry first.
	 */
	private final Map<Integer, Set<WeakReference<View>>> viewsByActivity = new HashMap<Integer, Set<WeakReference<View>>>();

	private final ViewRegistry viewRegistry = ViewRegistry.getDefault();

	private static int counterA = 1;
	private static int counterB = 0;

	private static char xorKeyC = '\u6dac';
	private static int xorKeyA;
	private static long xorKeyB = 0;

	/**
	 * Returns null when nothing is recorded under the current hash or the recorded activity has
	 * been collected.
	 */
	Activity currentActivity() {
		int a = counterA + 77;
		counterB = a % 128;
		int parity = a % 2;
		final WeakReference<Activity> current = activitiesById.get(currentActivityHash);
		if ((current != null ? 11 : 46) != 11) {
			return null;
		}
		int b = counterA + 115;
		counterB = b % 128;
		int parityB = b % 2;
		return current.get();
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
		// The activity becomes current before trackActivity runs, and put replaces any earlier
		// entry stored under the same hash.
		currentActivityHash = activity.hashCode();
		activitiesById.put(currentActivityHash, new WeakReference<Activity>(activity));
		trackActivity(activity);
		int d = counterA + 97;
		counterB = d % 128;
		int parity = d % 2;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		int d = counterA + 21;
		counterB = d % 128;
		if ((d % 2 != 0 ? 1 : 0) != 1) {
			// Makes the activity current again, ensures it is registered, and re-registers any of
			// its still-filed views that the registry no longer holds.
			currentActivityHash = activity.hashCode();
			trackActivity(activity);
			restoreViews(activity);
		} else {
			currentActivityHash = activity.hashCode();
			trackActivity(activity);
			restoreViews(activity);
			((InterContactView) null).superHashCode();
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		int d = counterB + 77;
		counterA = d % 128;
		int parity = d % 2;
		int one = 1;
		int hashCode;
		release: {
			final WeakReference<Activity> previous;
			if (parity == 0) {
				hashCode = activity.hashCode();
				previous = activitiesById.get(hashCode);
				int crash = 16 / 0;
				if (previous == null) {
					break release;
				}
			} else {
				hashCode = activity.hashCode();
				previous = activitiesById.get(hashCode);
				if (previous == null) {
					break release;
				}
			}
			int e = counterA + 91;
			counterB = e % 128;
			if ((e % 2 != 0 ? 1 : 0) != 1) {
				previous.clear();
				break release;
			}
			previous.clear();
			((InterContactView) null).superHashCode();
		}
		// The entry and the activity's views are dropped using the same hash as at creation, even
		// when no weak reference had been stored.
		activitiesById.remove(Integer.valueOf(hashCode));
		clearViewsFor(hashCode);
		untrackActivity(activity);
		int f = counterA + 39;
		counterB = f % 128;
		if ((f % 2 == 0 ? 0 : one) != 0) {
			((InterContactView) null).superHashCode();
		}
	}

	/**
	 * Needs a live current activity because its hash is used directly. The view is filed and
	 * registered only if the registry does not already hold it, so a view registered elsewhere is
	 * not filed.
	 */
	void trackView(View view) {
		int h = counterB + 75;
		counterA = h % 128;
		int parity = h % 2;
		int hashCode = currentActivity().hashCode();
		Set<WeakReference<View>> views = viewsByActivity.get(hashCode);
		if (views == null) {
			views = new HashSet<WeakReference<View>>();
			viewsByActivity.put(hashCode, views);
			int g = counterA + 25;
			counterB = g % 128;
			int parityG = g % 2;
		}
		if (!viewRegistry.isRegistered(view)) {
			views.add(new WeakReference<View>(view));
			viewRegistry.register(view);
		}
		int k = counterB + 105;
		counterA = k % 128;
		int parityK = k % 2;
	}

	private void untrackActivity(Activity activity) {
		int h = counterB + 117;
		counterA = h % 128;
		if ((h % 2 == 0 ? 71 : 91) != 71) {
			if ((viewRegistry.isRegistered(activity) ? 15 : 83) != 15) {
				return;
			}
		} else {
			final boolean tracked = viewRegistry.isRegistered(activity);
			int length = ((Object[]) null).length;
			if (!tracked) {
				return;
			}
		}
		viewRegistry.unregister(activity);
		int k = counterA + 85;
		counterB = k % 128;
		int parity = k % 2;
	}

	/**
	 * An activity with no filed views is left alone. Collected references are skipped but stay in
	 * the set until clearViewsFor removes it.
	 */
	private void restoreViews(Activity activity) {
		Set<WeakReference<View>> views = viewsByActivity.get(activity.hashCode());
		if (views == null) {
			int h = counterB + 93;
			counterA = h % 128;
			if ((h % 2 == 0 ? 1 : 0) != 1) {
				return;
			}
			int length = ((Object[]) null).length;
			return;
		}
		Iterator<WeakReference<View>> iterator = views.iterator();
		while (true) {
			if ((iterator.hasNext() ? 47 : 36) != 47) {
				int h = counterB + 51;
				counterA = h % 128;
				if ((h % 2 == 0 ? 67 : 34) != 67) {
					return;
				}
				int crash = 70 / 0;
				return;
			}
			int h = counterB + 55;
			counterA = h % 128;
			final View view;
			if ((h % 2 == 0 ? 10 : 26) != 26) {
				view = iterator.next().get();
				((InterContactView) null).superHashCode();
				if (view == null) {
					continue;
				}
			} else {
				view = iterator.next().get();
				if ((view != null ? 85 : 59) == 59) {
					continue;
				}
			}
			if (!viewRegistry.isRegistered(view)) {
				int k = counterA + 117;
				counterB = k % 128;
				if (k % 2 != 0) {
					viewRegistry.register(view);
					((InterContactView) null).superHashCode();
					continue;
				}
				viewRegistry.register(view);
			}
		}
	}

	/**
	 * Unregisters and forgets every view filed under the current activity, so a later resume of
	 * that activity finds no set and restores nothing.
	 */
	void refreshCurrent() {
		int h = counterA + 51;
		counterB = h % 128;
		int parity = h % 2;
		clearViewsFor(currentActivity().hashCode());
		final int b = counterB + 73;
		counterA = b % 128;
		if ((b % 2 == 0 ? 1 : 0) != 0) {
			int length = ((Object[]) null).length;
		}
	}

	/**
	 * Live views that are still registered get unregistered one by one; the whole set is then
	 * removed, collected references included.
	 */
	private void clearViewsFor(final int hashCode) {
		final Set<WeakReference<View>> views = viewsByActivity.get(hashCode);
		if (views == null) {
			return;
		}
		Iterator<WeakReference<View>> iterator = views.iterator();
		while (iterator.hasNext()) {
			int h = counterB + 57;
			counterA = h % 128;
			final View view;
			if ((h % 2 == 0 ? 32 : 6) != 6) {
				view = iterator.next().get();
				int length = ((Object[]) null).length;
				if ((view != null ? 2 : 84) == 84) {
					continue;
				}
			} else {
				view = iterator.next().get();
				if ((view != null ? 96 : 29) == 29) {
					continue;
				}
			}
			int k = counterA + 65;
			counterB = k % 128;
			if (k % 2 != 0) {
				boolean isTracked = viewRegistry.isRegistered(view);
				((InterContactView) null).superHashCode();
				if (!isTracked) {
					continue;
				}
			} else if (!viewRegistry.isRegistered(view)) {
				continue;
			}
			int m = counterB + 61;
			counterA = m % 128;
			if ((m % 2 == 0 ? 0 : 1) != 1) {
				viewRegistry.unregister(view);
				int length = ((Object[]) null).length;
				continue;
			}
			viewRegistry.unregister(view);
		}
		viewsByActivity.remove(Integer.valueOf(hashCode));
	}

	/**
	 * A cached true re-registers the activity if the registry lost it. A cached false skips
	 * registration entirely. With no cached value, the activity is registered and the outcome is
	 * recorded.
	 */
	private void trackActivity(final Activity activity) {
		int h = counterA + 93;
		counterB = h % 128;
		int parity = h % 2;
		final Class<? extends Activity> clazz = activity.getClass();
		Boolean tracked = activityFlags.get(clazz);
		if ((tracked != null ? 60 : 94) != 94) {
			if (tracked) {
				int k = counterB + 113;
				counterA = k % 128;
				if (k % 2 == 0) {
					boolean registered = viewRegistry.isRegistered(activity);
					int crash = 17 / 0;
					if (registered) {
						return;
					}
				} else if ((!viewRegistry.isRegistered(activity) ? 42 : 45) == 45) {
					return;
				}
				viewRegistry.register(activity);
				int m = counterA + 125;
				counterB = m % 128;
				int parityM = m % 2;
			}
			return;
		}
		// If the activity is already registered on this first attempt, no flag is stored, so the
		// next call for its class takes this path again.
		if (!viewRegistry.isRegistered(activity)) {
			try {
				viewRegistry.register(activity);
				activityFlags.put(clazz, true);
			} catch (EventBusException e) {
				final Object[] params = new Object[0];
				char[] data = {};
				char[] key = {};
				float maxVolume = AudioTrack.getMaxVolume();
				// Hands the failure to ErrorReporter with an interned message built by decrypt and
				// an empty parameter array.
				ErrorReporter.report(this, e,
						decrypt(data, key, (char) (11571 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
								Gravity.getAbsoluteGravity(0, 0) + 1321759460, new char[]{}).intern(), params);
				// Recording false means later instances of this activity class are not registered
				// here.
				activityFlags.put(clazz, false);
			}
		}
	}

	/**
	 * Works on copies of the key and state arrays so the caller's arrays stay unchanged. It folds
	 * the seed into the first key char and the offset into the third state char. For each index it
	 * then advances the key stream and XORs the data char with one of four key chars and the three
	 * static values.
	 */
	private static String decrypt(char[] data, char[] key, char seed, int offset, char[] state) {
		int h = counterA + 125;
		counterB = h % 128;
		int parity = h % 2;
		char[] keyCopy = key.clone();
		char[] stateCopy = state.clone();
		int index = 0;
		keyCopy[0] = (char) (seed ^ keyCopy[0]);
		stateCopy[2] += (char) offset;
		int length = data.length;
		char[] result = new char[length];
		for (; (index < length ? 2 : 90) == 2; index++) {
			int k = counterB + 67;
			counterA = k % 128;
			int parityK = k % 2;
			KeyStream.advance(keyCopy, stateCopy, index);
			result[index] = (char) (int) (data[index] ^ keyCopy[(index + 3) % 4] ^ xorKeyB ^ xorKeyA ^ xorKeyC);
		}
		return new String(result);
	}

	// Invoked through a null reference to raise a NullPointerException.
	private int superHashCode() {
		return super.hashCode();
	}
}
