/*
 * Shows an account balance screen. The fragment inflates its layout, looks up its child views once
 * the view exists, wires two button clicks and then calls initViews. onCreate installs its own
 * notifier and runs initialize (listener registration, argument reading, helper singletons, state
 * restore) before the superclass onCreate, then puts back the earlier notifier. onViewCreated
 * later fires that notifier, so onViewChanged binds the views. Bundle keys for arguments and saved
 * state are built at runtime by decodeName and by the Builder's decode; onDestroyView drops every
 * view reference, and loading dialog calls are posted to the UI thread.
 */
package o;

import org.androidannotations.api.UiThreadExecutor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.feature.recharge.view.AccountBalanceView;
import br.com.daldadex.pf.feature.transfer.model.TransferResponseFactory;
import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.ShortcutsRecyclerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Implements ViewFinder so onViewChanged can look views up through rootView, and
 * ViewChangeListener so it receives that callback itself.
 */
public final class AccountBalanceFragment extends BaseLoggedFragment implements
		ViewFinder, ViewChangeListener {

	// Tables and offsets used by decodeName
	private static int keyOffset = 93;
	/**
	 * Read only when byteTable is null; decodeName uses one table for the whole call.
	 */
	private static short[] shortTable;
	/**
	 * Added to firstChar to form the first character; the int sum is cast to char, so only its low
	 * 16 bits count.
	 */
	private static int charBase = 383037921;
	private static byte[] byteTable = {};
	/**
	 * Added to a caller's start to turn it into a table position.
	 */
	private static int indexBase = 505219308;

	/**
	 * Owned by this fragment; it is the installed notifier only while initialize runs in onCreate,
	 * and it is fired from onViewCreated.
	 */
	private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();

	/**
	 * Set in onCreateView and cleared in onDestroyView; internalFindViewById returns null whenever
	 * this is null.
	 */
	private View rootView;
	private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This fragment's notifier is active while the injections run
		AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(lifecycleHelper);
		// Runs while lifecycleHelper is installed and before super.onCreate, so argument, helper
		// and restored fields are set before the superclass creates; the notifier returned by the
		// first replaceNotifier is then reinstated, leaving the global one as it was found.
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		AdOverlayInfoParcel.replaceNotifier(previousNotifier);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends View> T internalFindViewById(int id) {
		// The cast to T is unchecked, so a wrong view type only fails with ClassCastException at
		// the caller's assignment or cast.
		return rootView == null ? null : (T) rootView.findViewById(id);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A view from the superclass takes precedence; the layout is inflated only when it returns
		// null.
		rootView = super.onCreateView(inflater, container, savedInstanceState);

		if (rootView == null) {
			// attachToRoot is false because the fragment manager adds the returned view to the
			// container itself.
			rootView = inflater.inflate(R.layout.fragment_account_balance,
					container, false);
		}

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Dropping these references lets the destroyed view tree be garbage-collected while the
		// fragment instance itself survives, for example on the back stack.
		rootView = null;
		accountBalanceView = null;
		scrollView = null;
		balanceLayout = null;
		headerLayout = null;
		iconView = null;
		titleText = null;
		secondIconView = null;
		subtitleText = null;
		labelText = null;
		amountText = null;
		footerText = null;
		detailText = null;
		noticeText = null;
		valueView = null;
		primaryButton = null;
		divider = null;
		secondaryButton = null;
		shortcutsRecycler = null;
		bottomLayout = null;
		containerLayout = null;
	}

	//region Initialization
	private void initialize(Bundle savedInstanceState) {
		// Called while onCreate has lifecycleHelper installed as the notifier.
		AdOverlayInfoParcel
				.registerOnViewChangedListener(this);

		// Argument fields and restored-state fields are distinct, so reading arguments first means
		// neither step overwrites the other.
		readArguments();

		application = CustomApplication_.getInstance();
		// The helpers are obtained with the host activity, so initialize needs the fragment
		// attached; getActivity() is null otherwise.
		updateHelper = update.getInstance(getActivity());
		activityHelper = ActivityHelper.getInstance(getActivity());
		fragmentHelper = FragmentHelper.getInstance(getActivity(),
				this);
		pinLoader = forgotPinLoader.getInstance(getActivity());

		restoreState(savedInstanceState);
		// Base-class hook, called last once every field above is set.
		afterInjectBaseLoggedFragment();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fires only after the view exists, so onViewChanged finds views through rootView instead
		// of getting nulls.
		lifecycleHelper.notifyViewChanged(this);
	}
	// endregion

	// region Builder
	public static Builder newBuilder() {
		// Returns a new Builder whose put methods fill the arguments bundle that createFragment
		// attaches.
		return new Builder();
	}

	// endregion

	// region ViewsLookup

	@Override
	public void onViewChanged(ViewFinder view) {
		// A lookup yields null when the layout lacks that id, and a cast throws ClassCastException
		// if the id belongs to a view of another type.
		accountBalanceView = (AccountBalanceView) view.internalFindViewById(R.id.account_balance_view);
		scrollView = (ScrollView) view.internalFindViewById(R.id.fragment_account_balance_scrollview);
		balanceLayout = (RelativeLayout) view.internalFindViewById(R.id.fragment_account_balance_rl_balance);
		headerLayout = (RelativeLayout) view.internalFindViewById(R.id.fragment_account_balance_rl_header);
		iconView = (ImageView) view.internalFindViewById(R.id.account_balance_icon);
		titleText = (TypefacedTextView) view.internalFindViewById(R.id.account_balance_title);
		secondIconView = (ImageView) view.internalFindViewById(R.id.account_balance_second_icon);
		subtitleText = (TypefacedTextView) view.internalFindViewById(R.id.account_balance_subtitle);
		valueView = (CurrencyValueView) view.internalFindViewById(R.id.account_balance_currency_value);
		labelText = (TypefacedTextView) view.internalFindViewById(R.id.account_balance_label);
		amountText = (TypefacedTextView) view.internalFindViewById(R.id.account_balance_value);
		footerText = (TypefacedTextView) view.internalFindViewById(R.id.account_balance_footer);
		detailText = (TypefacedTextView) view.internalFindViewById(R.id.account_balance_detail);
		noticeText = (TypefacedTextView) view.internalFindViewById(R.id.account_balance_info_content_text);
		primaryButton = (TypefacedButtonView) view.internalFindViewById(R.id.account_balance_primary_button);
		divider = view.internalFindViewById(R.id.account_balance_divider);
		secondaryButton = (TypefacedButtonView) view.internalFindViewById(R.id.account_balance_secondary_button);
		shortcutsRecycler = (ShortcutsRecyclerView) view.internalFindViewById(R.id.shortcuts_recycler);
		bottomLayout = (RelativeLayout) view.internalFindViewById(R.id.fragment_account_balance_rl_bottom);
		containerLayout = (RelativeLayout) view.internalFindViewById(R.id.fragment_account_balance_rl_container);

		// Click listeners are attached only to buttons present in the layout.
		if (primaryButton != null) {
			ViewListeners.setOnClickListener(primaryButton, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onPrimaryButtonClicked();
				}
			});
		}

		if (secondaryButton != null) {
			ViewListeners.setOnClickListener(secondaryButton, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onSecondaryButtonClicked();
				}
			});
		}

		// Called last, after every view field and both listeners are set.
		initViews();
	}

	// endregion

	// region ExtrasAndSavedInstanceState

	private void readArguments() {
		Bundle arguments = getArguments();
		// Without arguments, every argument field keeps its prior value.
		if (arguments != null) {
			// Each key is checked with containsKey first, so a missing key leaves its field
			// untouched rather than setting it to null or false.
			if (arguments
					.containsKey(decodeName(-505219308 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), -79 - TextUtils.lastIndexOf("", '0', 0), (short) TextUtils.getOffsetBefore("", 0),
							(byte) (19 - Color.blue(0)), (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)) - 383037807).intern())) {
				transferResponseFactory = arguments.getParcelable(decodeName(TextUtils.indexOf("", '0') - 505219307, (ViewConfiguration.getLongPressTimeout() >> 16) - 78,
						(short) (TextUtils.lastIndexOf("", '0', 0) + 1),
						(byte) (20 - ((SystemClock
								.currentThreadTimeMillis() < -1 ? -1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1)))),
						(ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : 1)) - 383037808).intern());
			}
			if (arguments.containsKey(decodeName(-505219295 - ExpandableListView.getPackedPositionChild(0), -60 - View.MeasureSpec.getSize(0), (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), (byte) (61 + (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1
					: (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1))), -383037815 - (SystemClock.uptimeMillis() < 0 ? -1 : (SystemClock.uptimeMillis() == 0 ? 0 : 1))).intern())) {
				flagArgument = arguments.getBoolean(decodeName(-505219294 - (KeyEvent.getMaxKeyCode() >> 16), View.resolveSizeAndState(0, 0, 0) - 60, (short) (ViewConfiguration.getFadingEdgeLength() >> 16),
						(byte) (61 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), -383037816 - TextUtils.getCapsMode("", 0, 0)).intern());
			}
			if (arguments.containsKey(decodeName(-505219262 - (ViewConfiguration.getFadingEdgeLength() >> 16), -69 - Color.blue(0), (short) (1 - (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1))),
					(byte) (MotionEvent.axisFromString("") - 85), -383037819 - Color.argb(0, 0, 0, 0)).intern())) {
				optionArgument = arguments.getBoolean(decodeName(-505219262 - (ViewConfiguration.getEdgeSlop() >> 16), -69 - View.combineMeasuredStates(0, 0), (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
						(byte) (-86 - KeyEvent.keyCodeFromString("")), (ViewConfiguration.getWindowTouchSlop() >> 8) - 383037819).intern());
			}
			if (arguments.containsKey(decodeName(-505219239 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (AudioTrack.getMaxVolume() > 0.0F ? 1 : (AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)) - 70,
					(short) (ViewConfiguration.getLongPressTimeout() >> 16), (byte) (-4 - View.MeasureSpec.getSize(0)), (KeyEvent.getMaxKeyCode() >> 16) - 383037821).intern())) {
				textArgument = arguments.getString(decodeName(-505219240 - android.graphics.ImageFormat.getBitsPerPixel(0), TextUtils.indexOf("", "") - 69,
						(short) (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : (PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1)),
						(byte) (-4 - View.MeasureSpec.makeMeasureSpec(0, 0)), -383037821 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Writes three parcelables; restoreState must read each one under the same key written
		// here, and both sides rebuild their keys with decodeName on each call.
		super.onSaveInstanceState(outState);
		outState.putParcelable(decodeName((ViewConfiguration.getScrollBarSize() >> 8) - 505219216,
				-90 - android.graphics.ImageFormat.getBitsPerPixel(0), (short) (android.os.Process.getThreadPriority(0) + 20 >> 6),
				(byte) (-101 + (ViewConfiguration.getKeyRepeatDelay() >> 16)), View.resolveSize(0, 0) - 383037804).intern(), user);
		outState.putParcelable(decodeName((ViewConfiguration.getScrollDefaultDelay() >> 16) - 505219213, -71 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (short) ((SystemClock
				.uptimeMillis() < 0 ? -1 : (SystemClock.uptimeMillis() == 0 ? 0 : 1)) - 1),
				(byte) (-9 - TextUtils.getOffsetBefore("", 0)), -383037823 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1))).intern(),
				authenticationResponse);
		outState.putParcelable(decodeName((ViewConfiguration.getWindowTouchSlop() >> 8) - 505219192, TextUtils.lastIndexOf("", '0') - 61, (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
				(byte) (-108 + (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1))),
				(ViewConfiguration.getLongPressTimeout() >> 16) - 383037812).intern(), managerContactDetailsForManager);
	}

	private void restoreState(Bundle savedInstanceState) {
		// Null on first creation, so the three fields are restored only when the fragment is
		// recreated.
		if (savedInstanceState != null) {
			user = savedInstanceState.getParcelable(decodeName(-505219217 - ExpandableListView.getPackedPositionChild(0), -89 + (ViewConfiguration.getJumpTapTimeout() >> 16), (short) (ViewConfiguration.getEdgeSlop() >> 16),
					(byte) (-101 - (ViewConfiguration.getPressedStateDuration() >> 16)), (android.os.Process.getThreadPriority(0) + 20 >> 6) - 383037804).intern());
			authenticationResponse = savedInstanceState.getParcelable(decodeName((byte) KeyEvent.getModifierMetaStateMask() - 505219212, -71 + (ViewConfiguration.getWindowTouchSlop() >> 8), (short) (-1 - MotionEvent.axisFromString("")),
					(byte) (-9 - (ViewConfiguration.getLongPressTimeout() >> 16)), -383037825 - TextUtils.indexOf("", '0', 0, 0)).intern());
			managerContactDetailsForManager = savedInstanceState.getParcelable(decodeName(-505219193 - android.graphics.ImageFormat.getBitsPerPixel(0), -63 - TextUtils.indexOf("", '0', 0),
					(short) (1 - (ViewConfiguration.getZoomControlsTimeout() < 0 ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0 ? 0 : 1))),
					(byte) (Color.blue(0) - 108), -383037812 + Color.alpha(0)).intern());
		}
	}
	//endregion

	@Override
	public void showLoadingDialog() {
		// Posted with an empty id and no delay, so the superclass method runs on the UI thread
		// even when this is called from a worker thread.
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				// The qualified super call reaches the superclass version from inside the
				// anonymous Runnable instead of recursing into this override.
				AccountBalanceFragment.super.showLoadingDialog();
			}
		}, 0L);
	}

	@Override
	public void hideLoadingDialog() {
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				AccountBalanceFragment.super.hideLoadingDialog();
			}
		}, 0L);
	}

	// Decodes a string constant stored in the lookup tables
	private static String decodeName(int start, int lengthOffset, short shift, byte mask, int firstChar) {
		StringBuilder builder = new StringBuilder();
		// A length of exactly -1 is a marker: the real length is then read from the table at
		// indexBase + start.
		int length = lengthOffset + keyOffset;
		boolean lengthFromTable = length == -1;
		if (lengthFromTable) {
			if (byteTable != null) {
				// The cast wraps the sum into the byte range; a length of zero or less yields an
				// empty string.
				length = (byte) (byteTable[indexBase + start] + keyOffset);
			} else {
				length = (short) (shortTable[indexBase + start] + keyOffset);
			}
		}
		if (length > 0) {
			// Characters after the first are read backwards, from this index down; when the length
			// came from the table, the extra 1 skips the slot that held it.
			int index = start + length - 2 + indexBase + (lengthFromTable ? 1 : 0);
			// For example, if firstChar and charBase sum to 65 the first char is 'A', and a
			// following table entry of 1 with shift 0 and mask 0 adds 1, giving 'B'.
			char current = (char) (firstChar + charBase);
			builder.append(current);
			for (int i = 1; i < length; i++) {
				if (byteTable != null) {
					// Each step is a delta: the entry plus shift is narrowed to byte, XORed with
					// mask, and added to the previous char, with the compound assignment narrowing
					// back to char.
					current += (byte) (byteTable[index] + shift) ^ mask;
				} else {
					// Same step, with the sum narrowed to short instead of byte.
					current += (short) (shortTable[index] + shift) ^ mask;
				}
				index--;
				builder.append(current);
			}
		}
		return builder.toString();
	}

	public static class Builder extends FragmentBuilder {

		@Override
		public Object build() {
			// Returns a new fragment carrying this builder's args bundle.
			return createFragment();
		}

		public BaseLoggedFragment createFragment() {
			AccountBalanceFragment fragment = new AccountBalanceFragment();
			fragment.setArguments(args);
			return fragment;
		}

		/**
		 * Each put writes into the shared args bundle and returns this for chaining; its key is
		 * rebuilt by decode on every call.
		 */
		public Builder putFactory(TransferResponseFactory factory) {
			args.putParcelable(decode(new char[]{}, 14 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), factory);
			return this;
		}

		public Builder putBoolean(boolean isInclusive) {
			args.putBoolean(decode(new char[]{}, 33 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), isInclusive);
			return this;
		}

		public Builder putString(String toCard) {
			args.putString(decode(new char[]{}, 25 + android.os.Process.getGidForName("")).intern(), toCard);
			return this;
		}

		/**
		 * Fixed keys passed to CharPairCipher.decrypt for every pair.
		 */
		private static char key1 = '\uc846';
		private static char key2 = '\u21a2';
		private static char key3 = '\u78a6';
		private static char key4 = '\ua9cf';

		// Decodes the chars pair by pair with the fixed keys
		private static String decode(char[] chars, int length) {
			// chars must have even length, since each pass reads a pair and an odd length would
			// index past the end.
			char[] buffer = new char[chars.length];
			char[] mini = new char[2];
			int firstIndex = 0;
			while (firstIndex < chars.length) {
				mini[0] = chars[firstIndex];
				mini[1] = chars[firstIndex + 1];
				// decrypt works in place on mini, so its result is copied back into buffer at the
				// same two positions.
				CharPairCipher.decrypt(mini, key1, key2, key3, key4);
				buffer[firstIndex] = mini[0];
				buffer[firstIndex + 1] = mini[1];
				firstIndex += 2;
			}
			// Only the first length chars of buffer become the string; the rest are dropped.
			return new String(buffer, 0, length);
		}

	}
}
