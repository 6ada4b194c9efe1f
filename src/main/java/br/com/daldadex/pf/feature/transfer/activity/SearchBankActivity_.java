/*
 * Builds the search-bank screen on top of SearchBankActivity by injecting its collaborators,
 * binding views and restoring saved state. onCreate swaps in this activity's own
 * ViewChangeNotifier and runs initialize, which registers the activity as a listener and builds
 * the controllers, before the base onCreate runs. Every setContentView overload then fires
 * onViewChanged, which looks up views through internalFindViewById and wires the click handlers.
 * onSaveInstanceState and restoreState share eight bundle keys built by decrypt, so both sides
 * must agree on every key. The loading-dialog overrides forward to the base class on the UI
 * thread.
 */
package br.com.daldadex.pf.feature.transfer.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.ViewChangeNotifier;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import o.Payment;
import support.PaymentController;
import support.SessionHelper;
import support.CharCipher;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewListeners;

public final class SearchBankActivity_ extends SearchBankActivity implements ViewFinder, ViewChangeListener {
	/**
	 * Notifier that is made current during onCreate, so initialize registers this activity on it
	 * and each setContentView call reaches onViewChanged through it.
	 */
	private final ViewChangeNotifier injectionHelper = new ViewChangeNotifier();

	private final Map<Class<?>, Object> components = new HashMap<>();

	// Counters driving the branch conditions below
	private static int stateA = 1;

	private static int stateB;

	/**
	 * Key passed to CharCipher.decode and mixed into every character that decrypt rewrites.
	 */
	private static long cipherKey = 7316605204911090415L;

	// Decodes an encoded string; the first four decoded chars are skipped
	private static String decrypt(char[] stringc, int i) {
		char[] c2 = CharCipher.decode(SearchBankActivity_.cipherKey, stringc, i);
		int n = 4;
		// stateA does not change inside this loop, so the branch picked on the first pass holds
		// for the whole call. With the initial stateA of 1, c is 12, which is even, so each
		// character from index 4 on is XORed with one of the first four characters and with (n -
		// 4) * cipherKey, stepping one index at a time.
		while (n < c2.length) {
			int c = stateA + 11;
			stateB = c % 128;
			if (c % 2 != 0) {
				c2[n] = (char) (int) ((c2[n] & c2[n >>> 3]) + (n - 5 + SearchBankActivity_.cipherKey));
				n += 28;
			} else {
				long a = c2[n] ^ c2[n % 4];
				long a1 = n - 4;
				c2[n] = (char) (int) (a ^ a1 * cipherKey);
				n++;
			}
			int c1 = stateA + 105;
			stateB = c1 % 128;
			int c3 = c1 % 2;
		}
		return new String(c2, 4, c2.length - 4);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		int i = stateA + 53;
		stateB = i % 128;
		int c = i % 2;
		int c1;
		// Makes injectionHelper current only while initialize and the base onCreate run, then puts
		// the previous notifier back so other activities' registrations are untouched.
		ViewChangeNotifier currentHolder = ViewChangeNotifier.replaceNotifier(injectionHelper);
		// Runs before super.onCreate, so the injected controllers and restored fields are already
		// set when the base class's onCreate runs.
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		ViewChangeNotifier.replaceNotifier(currentHolder);
		c = stateB + 49;
		stateA = c % 128;
		c1 = c % 2;
	}

	@Override
	public <T extends View> T internalFindViewById(int id) {
		int i = stateA + 121;
		stateB = i % 128;
		int c = i % 2;
		if (c != 0) {
			T view = (T) findViewById(id);
			int c3 = 53 / 0;
			return view;
		} else {
			return (T) findViewById(id);
		}
	}

	private void initialize(Bundle savedInstanceState) {
		int i = this.stateA + 95;
		this.stateB = i % 128;
		int c = i % 2;
		// Registers on the notifier that onCreate made current, which is injectionHelper, so later
		// setContentView calls reach onViewChanged.
		ViewChangeNotifier.registerOnViewChangedListener(this);
		// Each collaborator is built against this activity as its context.
		this.application = CustomApplication_.getInstance();
		this.loginController = LoginControllerFactory.create(this, null);
		this.paymentController = PaymentController.create(this, null);
		this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
		this.payment = Payment.create(this, null);
		this.sessionHelper = SessionHelper.create(this, null);
		// Restores state before afterInjectBaseActivity, so that hook sees any fields brought back
		// from the bundle.
		restoreState(savedInstanceState);
		afterInjectBaseActivity();
		c = this.stateA + 65;
		this.stateB = c % 128;
		if (c % 2 != 0) {
			int c1 = 58 / 0;
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		int c0 = stateB + 87;
		stateA = c0 % 128;
		int c1 = c0 % 2;
		super.setContentView(layoutResID);
		// Rebinds every view field after the new layout is inflated; without this the fields would
		// still point at views from the old layout or stay null.
		this.injectionHelper.notifyViewChanged(this);
		int i = stateB + 81;
		stateA = i % 128;
		int c = i % 2;
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		int i = stateA + 25;
		stateB = i % 128;
		int c = i % 2;
		super.setContentView(view, params);
		// Same rebinding as the layout-id overload, for a view supplied with explicit layout
		// params.
		this.injectionHelper.notifyViewChanged(this);
		int c2 = stateA + 125;
		stateB = c2 % 128;
		c2 = c2 % 2;
	}

	@Override
	public void setContentView(View view) {
		int i = this.stateA + 113;
		this.stateB = i % 128;
		int c = i % 2;
		if (c == 0) {
			// Both branches inflate and rebind in the same way; only the counter bookkeeping
			// around them differs.
			super.setContentView(view);
			this.injectionHelper.notifyViewChanged(this);
		} else {
			super.setContentView(view);
			this.injectionHelper.notifyViewChanged(this);
			int length = ((Object[]) null).length;
		}
		c = this.stateB + 61;
		this.stateA = c % 128;
		int c2 = c % 2;
	}

	/**
	 * Entry point for starting this screen from a support fragment; the builder takes the
	 * fragment's host activity as its context.
	 */
	public static IntentBuilder_ intent(Fragment fragment) {
		IntentBuilder_ builder_ = new IntentBuilder_(fragment);
		int c = stateB + 121;
		stateA = c % 128;
		int c1 = c % 2;
		return builder_;
	}

	@Override
	public void onViewChanged(ViewFinder hasViews) {
		int i = stateA + 7;
		stateB = i % 128;
		int c = i % 2;
		// A layout that lacks one of these ids leaves the matching field null; only the two click
		// targets below are null-checked before use.
		toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
		statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.toolbar_statement);
		toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbar_title);
		relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_chat_action);
		imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.image_chat_action);
		relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_search_action);
		editSearch = (TextView) hasViews.internalFindViewById(R.id.edit_search);
		textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_action_account_online);
		toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.toolbar_container);
		toolbarOverlay = hasViews.internalFindViewById(R.id.toolbar_overlay);
		homeToolbar = hasViews.internalFindViewById(R.id.home_toolbar);
		imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.image_clear_search);
		headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.toolbar_header);
		recyclerBanks = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_bank);
		searchLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_search);
		imageSearchIcon = (ImageView) hasViews.internalFindViewById(R.id.image_search_icon);
		textPhone = (TypefacedTextView) hasViews.internalFindViewById(R.id.searchbank_text_phone);
		View view = hasViews.internalFindViewById(R.id.image_close_search);
		if (view != null) {
			// Close and clear taps are forwarded to handlers in the base class, and each is
			// attached only when its view exists in the current layout.
			ViewListeners.setOnClickListener(view, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SearchBankActivity_.this.onClickCloseImageSearch();
				}
			});
		}
		if (imageClearSearch != null) {
			ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					SearchBankActivity_.this.onClickClearImageSearch();
				}
			});
		}
		// These hooks run only after every view field is bound, in this order: base setup, then
		// the toolbar, then the search field.
		afterViewsBaseActivity();
		setupToolbar();
		setupSearch();
		c = stateB + 89;
		stateA = c % 128;
		if (c % 2 == 0) {
			int length = ((Object[]) null).length;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		int i = stateB + 101;
		stateA = i % 128;
		int c = i % 2;
		super.onSaveInstanceState(outState);
		// Every key here is computed by decrypt at runtime, and restoreState must produce the same
		// key for each field or that field comes back as a default value.
		outState.putString(decrypt(new char[0], -ImageFormat.getBitsPerPixel(0)).intern(), this.title);
		outState.putBoolean(decrypt(new char[0], (1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).intern(), this.shouldRegisterWebViewBroadcastReceiver);
		outState.putBoolean(decrypt(new char[0], getPackageName().codePointAt(4) - 104).intern(), this.statementToolbarEnabled);
		outState.putBoolean(decrypt(new char[0], (-TextUtils.indexOf("", '0'))).intern(), this.headerToolbarEnabled);
		outState.putParcelable(decrypt(new char[0], getResources().getString(R.string.KMC_UI_FLASH_ON_NOT_SUPPORTED).substring(0, 65).length() - 64).intern(), this.user);
		outState.putParcelable(decrypt(new char[0], 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), this.authenticationResponse);
		outState.putInt(decrypt(new char[0], getPackageName().length() - 12).intern(), this.segment);
		outState.putParcelable(decrypt(new char[0], (-TextUtils.indexOf("", '0'))).intern(), this.hashedCpf);
		c = stateA + 9;
		stateB = c % 128;
		int c1 = c % 2;
	}

	private void restoreState(Bundle savedInstanceState) {
		int i = stateA + 17;
		stateB = i % 128;
		int c = i % 2;
		// A null bundle means there is no saved state, so every field keeps the value it already
		// has.
		if (savedInstanceState != null) {
			this.title = savedInstanceState.getString(decrypt(new char[0], (1 - Color.red(0))).intern());
			this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decrypt(new char[0], getResources().getString(R.string.KMC_LO_REGISTER_REQUIRES_AUTH_DESC).substring(0, 86).length() - 85).intern());
			this.statementToolbarEnabled = savedInstanceState.getBoolean(decrypt(new char[0], getPackageName().codePointAt(5) - 115).intern());
			this.headerToolbarEnabled = savedInstanceState.getBoolean(decrypt(new char[0], getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.s2).substring(8, 9).codePointAt(0) - 31).intern());
			this.user = (User) savedInstanceState.getParcelable(decrypt(new char[0], 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
			this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decrypt(new char[0], getPackageName().codePointAt(6) - 96).intern());
			this.segment = savedInstanceState.getInt(decrypt(new char[0], getPackageName().codePointAt(8) - 45).intern());
			this.hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decrypt(new char[0], getResources().getString(br.com.daldadex.security.did.R.string.abc_menu_ctrl_shortcut_label).substring(0, 5).length() - 4).intern());
		} else {
			int c1 = stateA + 9;
			stateB = c1 % 128;
			if (c1 % 2 != 0) {
				((SearchBankActivity_) null).hashCode();
			}
		}
	}

	@Override
	public void showLoadingDialog() {
		// Posts twice through UiThreadExecutor with an empty id and zero delay, so the base dialog
		// is shown on the UI thread and the caller returns at once.
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				UiThreadExecutor.runTask("", new Runnable() {
					@Override
					public void run() {
						int i = stateB + 17;
						stateA = i % 128;
						int c = i % 2;
						SearchBankActivity_.super.showLoadingDialog();
						int c1 = stateA + 81;
						stateB = c1 % 128;
						int c2 = c1 % 2;
					}
				}, 0);
			}
		}, 0);
		int c = stateA + 67;
		stateB = c % 128;
		int c1 = c % 2;
	}

	@Override
	public void hideLoadingDialog() {
		// Mirrors showLoadingDialog: the base hide runs on the UI thread after two posts, without
		// blocking the caller.
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				UiThreadExecutor.runTask("", new Runnable() {
					@Override
					public void run() {
						int i = stateB + 11;
						stateA = i % 128;
						if (i % 2 != 0) {
							SearchBankActivity_.super.hideLoadingDialog();
						} else {
							SearchBankActivity_.super.hideLoadingDialog();
							int length = ((Object[]) null).length;
						}
					}
				}, 0);
			}
		}, 0);
		int c = stateA + 99;
		stateB = c % 128;
		if (c % 2 != 0) {
			((SearchBankActivity_) null).hashCode();
		}
	}

	/**
	 * Builds the Intent for this activity and starts it either from the support fragment it was
	 * created with or from the fragment's context.
	 */
	public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
		private Fragment supportFragment;

		private android.app.Fragment frameworkFragment;

		public IntentBuilder_(Fragment fragment) {
			super(fragment.getActivity(), SearchBankActivity_.class);
			this.supportFragment = fragment;
		}

		@Override
		public PostActivityStarter startForResult(int requestCode) {
			// Starting through the fragment sends the result to that fragment's onActivityResult
			// and not to its host activity.
			if (this.supportFragment != null) {
				this.supportFragment.startActivityForResult(intent, requestCode);
			} else if (frameworkFragment != null) {
				frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
			} else if (context instanceof Activity) {
				ActivityCompat.startActivityForResult(Activity.class.cast(context), intent, requestCode, lastOptions);
			} else {
				// Any other context can only start the screen, so the request code is dropped.
				context.startActivity(intent, lastOptions);
			}
			// Returned so that callers can chain steps to run after the start, using the builder's
			// context.
			return new PostActivityStarter(context);
		}

	}

}
