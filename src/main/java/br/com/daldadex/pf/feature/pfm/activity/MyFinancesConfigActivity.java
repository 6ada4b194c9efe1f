/*
 * Hosts a configuration screen for a personal finance feature. onCreate reads a
 * MyFinancesInformation parcelable from the launching intent, and initViews later sets the
 * accessibility description and the title, places one fragment and logs a page view. The fragment
 * is chosen from the session state and the stored information's status, giving a sign-up, settings
 * or default fragment, and the first two receive the information as an argument. Keys for the
 * extra, the fragment arguments and the tracking property come from decodeString rather than from
 * literals. Nearly every method reads and rewrites the two static counters, so all instances share
 * them and the order of calls changes their values.
 */
package br.com.daldadex.pf.feature.pfm.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesStatus;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.activity.HomeActivity_;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import common.AccessibilityHelper;
import common.BaseFragment;
import support.FragmentNavigator;
import o.HomeMenuCategory;
import common.MyFinancesDefaultFragment;
import common.MyFinancesDefaultFragment_;
import common.MyFinancesSettingsFragment_;
import common.MyFinancesSignUpFragment_;
import common.ScreenRouter;
import common.SessionState;
import o.StringDecoder;
import common.TrackedPage;
import br.com.daldadex.pf.R;

public class MyFinancesConfigActivity extends BaseLoggedActivity {
	// Guard counters; on some parities the methods below throw on purpose.
	private static int guardIndex;
	private static int guardState;
	/**
	 * Seed for StringDecoder.decode and for the rolling XOR in decodeString; it is set once in the
	 * static block and never changed.
	 */
	private static long decodeKey;
	/**
	 * Never assigned in this class, so it must already be set when initViews calls setText on it.
	 */
	protected TextView titleView;
	/**
	 * Likewise never assigned here; only updateContentDescription touches it, and only when
	 * accessibility is enabled.
	 */
	protected View accessibilityView;
	/**
	 * Filled in onCreate from the intent extra; getParcelableExtra returns null when the extra is
	 * absent, and a null value sends resolveFragment to the default fragment.
	 */
	protected MyFinancesInformation selectedInfo;

	static {
		decodeKey = 5521897633577810486L;
		guardIndex = 0;
		guardState = 1;
	}


	@Override
	public void onCreate(final Bundle savedInstanceState) {
		final int n = MyFinancesConfigActivity.guardState + 123;
		MyFinancesConfigActivity.guardIndex = n % 128;
		if (n % 2 != 0) {
			super.onCreate(savedInstanceState);
			this.selectedInfo = (MyFinancesInformation) this.getIntent().getParcelableExtra(MyFinancesConfigActivity.decodeString(new char[0], TextUtils.indexOf("", "")).intern());
			final Object[] o = null;
			final int length = o.length;
		} else {
			// Both branches run the same two steps: first the base setup, then reading the extra
			// whose key is decoded at run time.
			super.onCreate(savedInstanceState);
			this.selectedInfo = (MyFinancesInformation) this.getIntent().getParcelableExtra(MyFinancesConfigActivity.decodeString(new char[0], TextUtils.indexOf("", "")).intern());
		}
		final int n2 = MyFinancesConfigActivity.guardState + 63;
		MyFinancesConfigActivity.guardIndex = n2 % 128;
		if (n2 % 2 != 0) {
			final MyFinancesConfigActivity o = null;
			o.hashCode();
		}
	}

	@Override
	public List<String> getOpKeys() {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 77) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		final List<String> emptyList = Collections.emptyList();
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 27) % 128;
		final boolean b2 = MyFinancesConfigActivity.guardIndex % 2 != 0;
		return emptyList;
	}

	protected void closeScreen() {
		final int guardState = MyFinancesConfigActivity.guardState;
		MyFinancesConfigActivity.guardIndex = (guardState + 11) % 128;
		final boolean b = (guardState + 11) % 2 != 0;
		// Ends the screen without setting a result first.
		this.finish();
		if (b) {
			final Object[] o = null;
			final int length = o.length;
		}
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 59) % 128;
		final boolean b2 = MyFinancesConfigActivity.guardIndex % 2 != 0;
	}

	public void initViews() {
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 117) % 128;
		final boolean b = MyFinancesConfigActivity.guardIndex % 2 != 0;
		// Order here is description, title, fragment, then tracking; both view fields must be
		// bound before this runs.
		this.updateContentDescription();
		this.titleView.setText(R.string.my_finances_config_activity_text);
		this.showCapture();
		this.trackScreen();
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 47) % 128;
		final boolean b2 = MyFinancesConfigActivity.guardIndex % 2 != 0;
	}

	protected void showCapture() {
		final int guardState = MyFinancesConfigActivity.guardState;
		MyFinancesConfigActivity.guardIndex = (guardState + 101) % 128;
		final boolean b = (guardState + 101) % 2 != 0;
		// resolveFragment reads the session and selectedInfo, so onCreate must have run before
		// this.
		this.showFragment(this.resolveFragment());
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 19) % 128;
		final boolean b2 = MyFinancesConfigActivity.guardIndex % 2 != 0;
		if (b2) {
			final Object[] o = null;
			final int length = o.length;
		}
	}

	protected BaseFragment resolveFragment() {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 63) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		// The default fragment is used unless a session is active and selectedInfo is non-null;
		// for example, with no active session the status is never examined.
		final boolean b2 = !this.hasSession();
		boolean b3 = false;
		if ((b2 ? 1 : 0) != 1) {
			MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 53) % 128;
			final boolean b4 = MyFinancesConfigActivity.guardState % 2 != 0;
			if (this.selectedInfo == null) {
				b3 = true;
			}
			if (b3 ? false : true) {
				MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 121) % 128;
				final boolean b5 = MyFinancesConfigActivity.guardState % 2 != 0;
				// Reached only with a non-null selectedInfo, so isSignUpFlow reads its real status
				// rather than the SIGN_UP fallback.
				return this.buildFragment(this.isSignUpFlow());
			}
		}
		return this.defaultFragment();
	}

	protected boolean hasSession() {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 9) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		final boolean data;
		if ((b ? 1 : 0) != 1) {
			data = SessionState.isActive();
			final Object[] o = null;
			final int length = o.length;
		} else {
			// Both branches return the same session flag from SessionState.isActive.
			data = SessionState.isActive();
		}
		return data;
	}

	protected void showFragment(final BaseFragment fragment) {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 63) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		FragmentNavigator.replaceFragment(this.getSupportFragmentManager(), fragment, R.id.my_finances_cancellation_receipt_activity_fragment, false);
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 39) % 128;
		final boolean b2 = MyFinancesConfigActivity.guardIndex % 2 != 0;
	}

	/**
	 * A missing info counts as SIGN_UP. The statuses SIGN_UP, SIGN_UP_HAVE_ACCESS and TRY_NOW give
	 * true, and any other status, including a null one from getStatus, gives false. For TRY_NOW
	 * the first test passes on, the second yields 0, and TRY_NOW.equals makes the && false, so
	 * control falls through to return true.
	 */
	protected boolean isSignUpFlow() {
		final MyFinancesInformation selectedInfo = this.selectedInfo;
		final MyFinancesStatus myFinancesStatus;
		if ((selectedInfo == null) ? false : true) {
			myFinancesStatus = selectedInfo.getStatus();
		} else {
			MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 49) % 128;
			final boolean b = MyFinancesConfigActivity.guardIndex % 2 != 0;
			myFinancesStatus = MyFinancesStatus.SIGN_UP;
		}
		if (!MyFinancesStatus.SIGN_UP.equals(myFinancesStatus)) {
			MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 27) % 128;
			final boolean b3 = MyFinancesConfigActivity.guardState % 2 != 0;
			if ((!MyFinancesStatus.SIGN_UP_HAVE_ACCESS.equals(myFinancesStatus) ? 0 : 1) == 0
					&& !MyFinancesStatus.TRY_NOW.equals(myFinancesStatus)) {
				return false;
			}
		}
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 33) % 128;
		final boolean b4 = MyFinancesConfigActivity.guardState % 2 != 0;
		return true;
	}

	protected boolean checkAccess() {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 111) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		// Both operands of the ternary are the same base context, so the result is just the
		// helper's answer for it.
		final boolean enabled = AccessibilityHelper.isEnabled((b ? 1 : 0) != 0 ? this.getBaseContext() : this.getBaseContext());
		if (!b) {
			final Object[] o = null;
			final int length = o.length;
		}
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 33) % 128;
		final boolean b2 = MyFinancesConfigActivity.guardIndex % 2 != 0;
		return enabled;
	}

	protected void updateContentDescription() {
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 55) % 128;
		if ((MyFinancesConfigActivity.guardIndex % 2 != 0 ? '/' : '\t') != '\t') {
			final boolean access = this.checkAccess();
			final Object[] o = null;
			final int length = o.length;
			if (access) {
				this.accessibilityView.setContentDescription(this.getBaseContext().getString(R.string.my_finances_cancellation_receipt_activity_base_context));
			}
		} else if (this.checkAccess()) {
			this.accessibilityView.setContentDescription(this.getBaseContext().getString(R.string.my_finances_cancellation_receipt_activity_base_context));
		}
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 101) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
	}

	protected BaseFragment buildFragment(final boolean b) {
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 9) % 128;
		final boolean b2 = MyFinancesConfigActivity.guardIndex % 2 != 0;
		// true maps to 52 and false to 13, so true builds the sign-up fragment and false the
		// settings fragment.
		final int n = b ? 52 : 13;
		BaseFragment fragment;
		if (n != 13) {
			MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 113) % 128;
			final boolean b3 = MyFinancesConfigActivity.guardState % 2 != 0;
			// Both built fragments carry selectedInfo under a decoded key, so they see the same
			// information this activity received.
			fragment = ((MyFinancesSignUpFragment_.FragmentBuilder_) MyFinancesSignUpFragment_.builder().arg(MyFinancesConfigActivity.decodeString(new char[0], Color.blue(0)).intern(), this.selectedInfo)).build();
			MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 121) % 128;
			final boolean b4 = MyFinancesConfigActivity.guardState % 2 != 0;
		} else {
			final MyFinancesSettingsFragment_.FragmentBuilder_ builder = MyFinancesSettingsFragment_.builder();
			// The decode argument comes from a character of a string resource, so that resource
			// must hold at least 19 chars, or substring throws StringIndexOutOfBoundsException.
			String intern = MyFinancesConfigActivity.decodeString(new char[0], this.getResources().getString(R.string.my_finances_config_activity_decode_string).substring(17, 19).codePointAt(1) - 32).intern();
			fragment = ((MyFinancesSettingsFragment_.FragmentBuilder_) builder.arg(intern, this.selectedInfo)).build();
		}
		return fragment;
	}

	protected BaseFragment defaultFragment() {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 69) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		// Unlike the other two fragments, this one gets no argument and never sees selectedInfo.
		final MyFinancesDefaultFragment defaultFragment = MyFinancesDefaultFragment_.builder().build();
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 61) % 128;
		if ((!(MyFinancesConfigActivity.guardState % 2 != 0) ? 'K' : '0') == 'K') {
			final Object[] o = null;
			final int length = o.length;
		}
		return defaultFragment;
	}

	@Override
	public void onActivityResult(final int n, final int n2, final Intent intent) {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 79) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		// Only request code 9871 paired with Activity.RESULT_OK (-1) sets b2; any other code or
		// result leaves the screen as it is.
		final int n3 = (n == 9871) ? 'a' : '\b';
		boolean b2 = false;
		Label_0101:
		{
			if (n3 != '\b') {
				final int n4 = (n2 == -1) ? '$' : '\u0013';
				if (n4 == '$') {
					MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 59) % 128;
					final boolean b3 = MyFinancesConfigActivity.guardState % 2 != 0;
					b2 = true;
					break Label_0101;
				}
			}
			b2 = false;
		}
		if (b2) {
			// Routes to the DASHBOARD_ATENDIMENTO key first, then opens the home activity on that
			// same menu item.
			ScreenRouter.route(HomeMenuCategory.DASHBOARD_ATENDIMENTO.getKey(), this, this.application);
			// 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
			HomeActivity_.intent(this).menuItem(HomeMenuCategory.DASHBOARD_ATENDIMENTO.getKey()).flags(67108864).start();
		}
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 23) % 128;
		final boolean b4 = MyFinancesConfigActivity.guardIndex % 2 != 0;
	}

	public void trackScreen() {
		final HashMap<String, Object> hashMap = new HashMap<String, Object>();
		// Sends one custom property with the MY_FINANCES_CONFIG page; the decode argument for its
		// key comes from a character of a string resource, which must hold at least 2 chars.
		hashMap.put(MyFinancesConfigActivity.decodeString(new char[0], this.getResources().getString(R.string.automatic_payment_benefited_company_activity_decode_string_2).substring(0, 2).codePointAt(1) - 77).intern(), MyFinancesConfigActivity.decodeString(new char[0], TextUtils.getTrimmedLength("")).intern());
		this.trackPage(TrackedPage.MY_FINANCES_CONFIG, hashMap);
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 125) % 128;
		if (MyFinancesConfigActivity.guardIndex % 2 != 0) {
			final int value = 21 / 0;
		}
	}

	// The first four chars are a key header; the rest is XORed with it and the rolling key.
	private static String decodeString(final char[] array, final int n) {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 67) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		// The raw chars come from the static key, the array and n; the result must hold at least 4
		// chars, or the String constructor below gets a negative count and throws.
		final char[] chars = StringDecoder.decode(MyFinancesConfigActivity.decodeKey, array, n);
		MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 27) % 128;
		final boolean b2 = MyFinancesConfigActivity.guardIndex % 2 != 0;
		int i;
		boolean b3;
		for (i = 4, b3 = (i < chars.length); b3; b3 = (i < chars.length)) {
			MyFinancesConfigActivity.guardIndex = (MyFinancesConfigActivity.guardState + 67) % 128;
			final boolean b4 = MyFinancesConfigActivity.guardIndex % 2 != 0;
			// The rolling term is decodeKey times (i - 4) cut to 16 bits, so at i = 4 it is 0 and
			// only chars[0] applies, at i = 5 chars[1] and the key's low 16 bits both apply, and
			// at i = 8 the header wraps back to chars[0].
			chars[i] ^= (char)(chars[i % 4] ^ (char)(MyFinancesConfigActivity.decodeKey * (i - 4)));
			++i;
		}
		return new String(chars, 4, chars.length - 4);
	}

	@Override
	public boolean enableTabbar() {
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 1) % 128;
		final boolean b = MyFinancesConfigActivity.guardState % 2 != 0;
		// Always false for this screen.
		return false;
	}

	@Override
	public String gaScreenName() {
		final int guardIndex = MyFinancesConfigActivity.guardIndex;
		MyFinancesConfigActivity.guardState = (guardIndex + 23) % 128;
		final boolean b = (guardIndex + 23) % 2 != 0;
		MyFinancesConfigActivity.guardState = (MyFinancesConfigActivity.guardIndex + 43) % 128;
		if ((MyFinancesConfigActivity.guardState % 2 == 0 ? 'U' : 'R') == 'U') {
			final Object[] o = null;
			final int length = o.length;
		}
		return null;
	}
}
