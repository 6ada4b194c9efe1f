/*
 * Builds a contact details screen and keeps its view references and saved state across recreation.
 * During onCreate, setupState runs with this fragment's parcel swapped in as notifier. It reads a
 * nested Bundle from the arguments, fetches the application and bean instances, and restores three
 * parcelable fields. onCreateView keeps the root view so internalFindViewById can resolve ids, and
 * onViewCreated then asks the parcel to report the view change. onViewChanged binds the
 * RecyclerView and wrapper and calls initViews. The nested Builder creates the fragment with its
 * argument bundle.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;

public final class ContactDetailsFragment extends BaseLoggedFragment implements zzbu, zzbv {

	// Counters driving the opaque branch checks.
	private static int seedA = 1;
	private static int seedB = 0;

	/**
	 * Lookup table read by decode; each decoded char is an entry of this array minus offset.
	 */
	private static char[] alphabet = new char[]{};
	private static boolean flagA = true;
	private static boolean flagB = true;
	/**
	 * Subtracted from every char that decode takes from alphabet.
	 */
	private static int offset = 159;
	/**
	 * Swapped in as notifier for the length of onCreate and asked in onViewCreated to report the
	 * view change.
	 */
	private final AdOverlayInfoParcel parcel;
	private final Map<Class<?>, Object> services;
	/**
	 * Set in onCreateView and cleared in onDestroyView; internalFindViewById returns null while it
	 * is null.
	 */
	private View rootView;

	public ContactDetailsFragment() {
		super();
		AdOverlayInfoParcel creating = new AdOverlayInfoParcel();
		parcel = creating;
		Map<Class<?>, Object> creating2 = new HashMap();
		services = creating2;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		seedB = 37 + seedA;
		seedB %= 128;
		// The notifier returned here is put back once super.onCreate has run, so both setupState
		// and the superclass creation happen with this fragment's parcel in place.
		AdOverlayInfoParcel acquired =
				AdOverlayInfoParcel.replaceNotifier(parcel);
		setupState(savedInstanceState);
		super.onCreate(savedInstanceState);
		AdOverlayInfoParcel.replaceNotifier(acquired);
		seedB = 113 + seedA;
		seedB %= 128;
		boolean z = false;
		if (seedB % 2 != 0) {
			z = true;
		}
		if (z) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Before onCreateView or after onDestroyView this yields null; the cast to T is unchecked,
		// so a mismatched type fails only where the caller assigns the result.
		seedB = 31 + seedA;
		seedB %= 128;
		View newValue = rootView;
		if (!(newValue == null)) {
			newValue = newValue.findViewById(id);
		} else {
			newValue = null;
			seedB = 5 + seedA;
			seedB %= 128;
		}
		return (T) newValue;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		seedB = 79 + seedA;
		seedB %= 128;
		boolean ret = seedB % 2 != 0;
		// A view from the superclass is kept; only a null one makes the fragment inflate its own
		// layout, with attachToRoot false so the container is left for the framework to attach to.
		View newValue = super.onCreateView(inflater, container, savedInstanceState);
		rootView = newValue;
		if (ret) {
			int length = ((Object[]) null).length;
			if (newValue == null == true) {
				rootView = inflater.inflate(R.layout.contact_details_fragment, container, false);
			}
		} else {
			if (newValue == null == true) {
				rootView = inflater.inflate(R.layout.contact_details_fragment, container, false);
			}
		}
		newValue = rootView;
		seedB = 93 + seedA;
		seedB %= 128;
		if (seedB % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return newValue;
	}

	@Override
	public void onDestroyView() {
		seedB = 3 + seedA;
		seedB %= 128;
		super.onDestroyView();
		// Dropping these references after destruction keeps no stale view tree; lookups return
		// null until the next onCreateView.
		rootView = null;
		floatingCardList = null;
		contentWrapper = null;
		seedB = 65 + seedA;
		seedB %= 128;
	}

	private void setupState(Bundle savedInstanceState) {
		seedB = 79 + seedA;
		seedB %= 128;
		// Arguments are read before saved state is restored, and afterInjectBaseLoggedFragment
		// comes last so it sees every field assigned above.
		AdOverlayInfoParcel.registerOnViewChangedListener(this);
		loadNestedBundle();
		application = CustomApplication_.getInstance();
		fragmentBean = FragmentBean.getInstance(getActivity(), this);
		activityBean = ActivityBean.getInstance(getActivity());
		restoreState(savedInstanceState);
		afterInjectBaseLoggedFragment();
		seedB = 55 + seedA;
		seedB %= 128;
		boolean z = seedB % 2 != 0;
		if (z) {
			int it = 1 / 0;
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		seedA = 113 + seedB;
		seedA %= 128;
		super.onViewCreated(view, savedInstanceState);
		// Runs after super.onViewCreated, when rootView is set, so lookups made through this
		// fragment can find the views.
		parcel.notifyViewChanged(this);
		seedB = 43 + seedA;
		seedB %= 128;
		boolean ret = seedB % 2 != 0;
		if (ret) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void onViewChanged(zzbu hasViews) {
		seedB = 45 + seedA;
		seedB %= 128;
		// A view with another type under either id throws ClassCastException; a missing id leaves
		// the field null. initViews runs only after both fields are assigned.
		floatingCardList = ((RecyclerView) hasViews.internalFindViewById(R.id.rv_floating_card));
		contentWrapper = ((LinearLayout) hasViews.internalFindViewById(R.id.ll_contentWrapper));
		initViews();
		seedA = 117 + seedB;
		seedA %= 128;
	}

	private void loadNestedBundle() {
		// Without arguments, or when the key is absent, argumentsBundle keeps whatever value it
		// already had.
		final Bundle arguments = getArguments();
		final boolean ret = !(arguments != null);
		if (!ret) {
			seedA = 69 + seedB;
			seedA %= 128;
			if ((!arguments.containsKey(decode(new byte[]{}, null, null,
					(ViewConfiguration.getLongPressTimeout() >> 16) + 127).intern()) ? 1 : 0) != 1) {
				float length = PointF.length(0.0F, 0.0F);
				argumentsBundle = arguments.getBundle(decode(new byte[]{}, null, null,
						127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern());
				seedB = 123 + seedA;
				seedB %= 128;
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		seedB = 49 + seedA;
		seedB %= 128;
		super.onSaveInstanceState(outState);
		// Three fields are saved under keys built by decode; restoreState reads the same three
		// fields back with its own decode calls.
		outState.putParcelable(decode(new byte[]{}, null, null,
				android.graphics.ImageFormat.getBitsPerPixel(0) + 128).intern(), user);
		outState.putParcelable(decode(new byte[]{}, null, null,
				127 - (android.os.Process.myPid() >> 22)).intern(), authenticationResponse);
		outState.putParcelable(decode(new byte[]{}, null, null,
				127 - KeyEvent.keyCodeFromString("")).intern(), managerContactDetailsForManager);
		seedB = 53 + seedA;
		seedB %= 128;
	}

	private void restoreState(Bundle savedInstanceState) {
		seedA = 55 + seedB;
		seedA %= 128;
		if ((seedA % 2 == 0 ? (char) 30 : (char) 27) == 27) {
			// A null bundle, as on first creation, leaves user, authenticationResponse and the
			// contact details untouched.
			if (savedInstanceState == null) {
				return;
			}
		} else {
			int it = 1 / 0;
			if (savedInstanceState == null) {
				return;
			}
		}
		// getParcelable gives null for an absent key, so any field may come back null.
		user = (br.com.daldadex.pf.model.User) savedInstanceState.getParcelable(decode(new byte[]{}, null, null,
				126 - TextUtils.indexOf("", '0', 0)).intern());
		authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) savedInstanceState.getParcelable(
				decode(new byte[]{}, null, null, Color.green(0) + 127).intern());
		managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(
				decode(new byte[]{}, null, null, 127 - TextUtils.getOffsetAfter("", 0)).intern());
		seedA = 41 + seedB;
		seedA %= 128;
	}

	@Override
	public void showLoadingDialog() {
		// The superclass call is wrapped in a Runnable passed to zzu.GradientDnsDTO; the outer
		// super is reached through ContactDetailsFragment.super from inside the anonymous class.
		zzu.GradientDnsDTO("", new Runnable() {
			@Override
			public void run() {
				seedA = 17 + seedB;
				seedA %= 128;
				ContactDetailsFragment.super.showLoadingDialog();
				seedB = 105 + seedA;
				seedB %= 128;
			}
		}, 0);
		seedA = 17 + seedB;
		seedA %= 128;
		if (seedA % 2 == 0) {
			((ContactDetailsFragment) null).hashCode();
		}
	}

	@Override
	public void hideLoadingDialog() {
		// Same deferral as showLoadingDialog, wrapping the superclass hide call.
		zzu.GradientDnsDTO("", new Runnable() {
			@Override
			public void run() {
				seedB = 33 + seedA;
				seedB %= 128;
				boolean fail = seedB % 2 != 0;
				ContactDetailsFragment.super.hideLoadingDialog();
				if (fail) {
					int length = ((Object[]) null).length;
				}
			}
		}, 0);
		seedB = 39 + seedA;
		seedB %= 128;
		boolean ret = seedB % 2 != 0;
		if (!(ret)) {
			return;
		}
		int it = 1 / 0;
	}

	// Rebuilds a string by reading the indices in reverse and mapping them through the shared alphabet.
	private static String decode(byte[] data, char[] key, int[] key2, int arg) {
		// flagB is set only in its initializer, so the data branch below is the one reached; the
		// key or key2 branches apply only when flagB is false, chosen by flagA.
		seedA = 69 + seedB;
		seedA %= 128;
		char[] k = alphabet;
		int o_ = offset;
		int o = 0;
		if (!flagB) {
			if (flagA) {
				seedB = 119 + seedA;
				seedB %= 128;
				int kl = key.length;
				char[] k_ = new char[kl];
				while (!(o >= kl)) {
					k_[o] = (char) (k[key[kl - 1 - o] - arg] - o_);
					o++;
				}
				return new String(k_);
			}
			int kl = key2.length;
			char[] k_ = new char[kl];
			while (!(o >= kl)) {
				k_[o] = (char) (k[key2[kl - 1 - o] - arg] - o_);
				o++;
			}
			return new String(k_);
		}
		seedB = 27 + seedA;
		seedB %= 128;
		int dl;
		char[] d_;
		boolean work2 = seedB % 2 != 0;
		if (work2) {
			dl = data.length;
			d_ = new char[dl];
			o = 1;
		} else {
			dl = data.length;
			d_ = new char[dl];
		}
		// Output index o reads data[dl - 1 - o]. For a length of 3, index 0 reads data[2] and
		// index 2 reads data[0], so the order is reversed before the alphabet lookup.
		while (!(o >= dl)) {
			seedA = 59 + seedB;
			seedA %= 128;
			d_[o] = (char) (k[data[dl - 1 - o] + arg] - o_);
			o++;
		}
		return new String(d_);
	}

	public static class Builder extends zzy {

		/**
		 * Subtracted from every char in decodeChars after the by shift.
		 */
		private static int keyA = 139;
		private static int counterB = 0;
		private static int counterC = 1;

		@Override
		public Object build() {
			counterC = 71 + counterB;
			counterC %= 128;
			BaseLoggedFragment ret = createFragment();
			counterB = 5 + counterC;
			counterB %= 128;
			return ret;
		}

		public BaseLoggedFragment createFragment() {
			final ContactDetailsFragment fragment = new ContactDetailsFragment();
			// loadNestedBundle reads the fragment's arguments back, so a Bundle added through
			// withArgs reaches the fragment here.
			fragment.setArguments(args);
			counterC = 67 + counterB;
			counterC %= 128;
			if (counterC % 2 == 0) {
				((Builder) null).hashCode();
			}
			return fragment;
		}

		public ContactDetailsFragment.Builder withArgs(Bundle args) {
			counterC = 125 + counterB;
			counterC %= 128;
			String key;
			if (counterC % 2 == 0) {
				long cpuTime = android.os.Process.getElapsedCpuTime();
				int by = 4335 >> (cpuTime < 1L ? -1 : cpuTime == 1L ? 0 : 1);
				int to = 22 - Drawable.resolveOpacity(1, 0);
				float minVolume = AudioTrack.getMinVolume();
				key = decodeChars(new char[]{}, by, to, 116 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false);
			} else {
				long cpuTime = android.os.Process.getElapsedCpuTime();
				int by = 245 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
				int to = Drawable.resolveOpacity(0, 0) + 6;
				float minVolume = AudioTrack.getMinVolume();
				key = decodeChars(new char[]{}, by, to, 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false);
			}
			// The caller's Bundle is nested under the computed key rather than merged; returning
			// this allows chained calls before build.
			this.args.putBundle(key.intern(), args);
			return this;
		}

		// Shifts each char, rotates the result by dist and optionally reverses it.
		private static String decodeChars(char[] chars, int by, int to, int dist, boolean isFill) {
			// Needs chars.length of at least to, or the loop throws
			// ArrayIndexOutOfBoundsException; each output char is chars[i] + by - keyA.
			counterC = 15 + counterB;
			counterC %= 128;
			char[] buffer = new char[to];
			for (int i = 0; i < to; i++) {
				buffer[i] = (char) (chars[i] + by);
				buffer[i] -= keyA;
			}
			// Left rotation by dist: with to = 5 and dist = 2, "abcde" has copy[0..1] moved to
			// positions 3..4 and copy[2..4] to 0..2, giving "cdeab". A dist above to makes split
			// negative and arraycopy throws.
			if (dist > 0) {
				char[] copy = new char[to];
				System.arraycopy(buffer, 0, copy, 0, to);
				int split = to - dist;
				System.arraycopy(copy, 0, buffer, split, dist);
				System.arraycopy(copy, dist, buffer, 0, split);
				counterB = 37 + counterC;
				counterB %= 128;
			}
			if (isFill) {
				char[] copy = new char[to];
				int i = 0;
				while (i < to) {
					counterC = 25 + counterB;
					counterC %= 128;
					if (counterC % 2 == 0) {
						copy[i] = buffer[to * i * 0];
						i += 54;
						continue;
					}
					// Reverses the buffer, so position i takes the char at to - i - 1.
					copy[i] = buffer[to - i - 1];
					i++;
				}
				buffer = copy;
			}
			return new String(buffer);
		}
	}

}
