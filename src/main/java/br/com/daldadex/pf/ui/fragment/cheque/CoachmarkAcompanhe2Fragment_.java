/*
 * Completes CoachmarkAcompanhe2Fragment. onCreate sets the application field, restores saved
 * parcelables and registers the fragment with a view-change notifier. onCreateView then supplies
 * the content view, and onViewCreated fires the notifier, so onViewChanged calls afterViews. The
 * cached contentView_ serves internalFindViewById and is cleared in onDestroyView. Loading-dialog
 * calls are handed to UiThreadRunner, and builder() creates instances that carry the builder's
 * arguments.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;

import o.BlockCipher;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.UiThreadRunner;
import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class CoachmarkAcompanhe2Fragment_ extends CoachmarkAcompanhe2Fragment implements ViewFinder, ViewChangeListener {
	/**
	 * decode clones this array on each call, so every call starts from the same key contents.
	 */
	private static int[] keys = {};
	private View contentView_;
	/**
	 * Collects the listeners registered during init_ and is fired from onViewCreated.
	 */
	private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
	/**
	 * Maps a class to one value: a second putBean with the same class replaces the first, and
	 * getBean gives null for a class never put.
	 */
	private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Make this fragment's notifier the current one while injecting, then restore the previous one
		AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.onViewChangedNotifier_);
		// init_ runs before super.onCreate, so the injected and restored fields are already set
		// when the parent's onCreate runs.
		init_(savedInstanceState);
		super.onCreate(savedInstanceState);
		AdOverlayInfoParcel.replaceNotifier(previousNotifier);
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		// Gives null before onCreateView and after onDestroyView, because contentView_ is null
		// then.
		return (this.contentView_ == null) ? null : (T) this.contentView_.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
		if (this.contentView_ == null) {
			// The fragment layout is inflated only when the parent supplies no view, and with
			// attachToRoot false, since the fragment's container adds the view.
			this.contentView_ = inflater.inflate(R.layout.fragment_coachmark_acompanhe2, container, false);
		}

		return this.contentView_;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the reference makes internalFindViewById return null until the next
		// onCreateView.
		this.contentView_ = null;
	}

	private void init_(Bundle savedInstanceState) {
		this.application = CustomApplication_.getInstance();
		restoreSavedInstanceState_(savedInstanceState);
		// Registers with whichever notifier is current, which during onCreate is this fragment's
		// own.
		AdOverlayInfoParcel.registerOnViewChangedListener(this);
		afterInjectBaseLoggedFragment();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fired after super.onViewCreated, so afterViews runs against the fully created view.
		this.onViewChangedNotifier_.notifyViewChanged(this);
	}

	public static FragmentBuilder_ builder() {
		return new FragmentBuilder_();
	}

	@SuppressWarnings("unchecked")
	public <T> T getBean(Class<T> classz) {
		return (T) this.beans_.get(classz);
	}

	@SuppressWarnings("unchecked")
	public <T> void putBean(Class<T> classz, T toPut) {
		this.beans_.put(classz, toPut);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		// restoreSavedInstanceState_ builds its keys with the same decode arguments, so each value
		// is read back under the key it was stored with.
		savedInstanceState.putParcelable(decode(new int[] {}, 4).intern(), this.user);
		savedInstanceState.putParcelable(decode(new int[] {}, 22).intern(), this.authenticationResponse);
		savedInstanceState.putParcelable(decode(new int[] {}, 31).intern(), this.managerContactDetailsForManager);
	}

	private void restoreSavedInstanceState_(Bundle savedInstanceState) {
		// A fresh start has no bundle, so the fields keep their injected values.
		if (savedInstanceState == null)
			return;

		this.user = savedInstanceState.getParcelable(decode(new int[] {}, 4).intern());
		this.authenticationResponse = savedInstanceState.getParcelable(decode(new int[] {}, 22).intern());
		this.managerContactDetailsForManager = savedInstanceState.getParcelable(decode(new int[] {}, 31).intern());
	}

	@Override
	public void onViewChanged(ViewFinder hasViews) {
		afterViews();
	}

	@Override
	public void showLoadingDialog() {
		// The parent's method is not called directly; it is wrapped in a Runnable and passed to
		// UiThreadRunner.post with an empty id and a zero delay.
		UiThreadRunner.post("",
				new Runnable() {
					@Override
					public void run() {
						CoachmarkAcompanhe2Fragment_.super.showLoadingDialog();
					}
				},
				0);
	}

	@Override
	public void hideLoadingDialog() {
		UiThreadRunner.post("",
				new Runnable() {
					@Override
					public void run() {
						CoachmarkAcompanhe2Fragment_.super.hideLoadingDialog();
					}
				},
				0);
	}

	// Decodes an obfuscated string, processing the input in blocks of four chars
	private static String decode(int[] vector, int length) {
		// Each int gives two chars, so output is twice vector's length. The pair at j and j+1
		// fills output[2j] to output[2j+3]; for example, j = 2 fills output[4..7]. Only the first
		// length chars are returned.
		char output[] = new char[vector.length << 1];
		char block[] = new char[4];
		int keyCopy[] = keys.clone();
		for (int j = 0; j < vector.length; j += 2) {
			// The high 16 bits of an int give one char and the low 16 bits give the next.
			block[0] = (char) (vector[j] >> 16);
			block[1] = (char) vector[j];
			block[2] = (char) (vector[j + 1] >> 16);
			block[3] = (char) vector[j + 1];
			BlockCipher.process(block, keyCopy, false);
			output[j << 1] = block[0];
			output[(j << 1) + 1] = block[1];
			output[(j << 1) + 2] = block[2];
			output[(j << 1) + 3] = block[3];
		}
		return new String(output, 0, length);
	}

	public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, CoachmarkAcompanhe2Fragment> {
		@Override
		public CoachmarkAcompanhe2Fragment build() {
			// Creates the generated subclass, so the injection steps in onCreate run, and attaches
			// the arguments set on the builder.
			CoachmarkAcompanhe2Fragment_ fragment_ = new CoachmarkAcompanhe2Fragment_();
			fragment_.setArguments(args);
			return fragment_;
		}
	}
}
