package o;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.redesign.ButtonIconView;
import br.com.daldadex.pf.ui.view.custom.redesign.CustomMaterialEditText;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.pf.ui.view.login.FooterView;
import br.com.daldadex.ui.tooltip.Tooltip;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment-style screen that serves as its own ViewFinder over the root view it creates, and as
 * the ViewChangeListener that binds fields and listeners once views exist.
 */
public final class SecurityLockPreLoginActivity extends QrCodeNotRecognizedActivity_ implements ViewFinder, ViewChangeListener
{
	private View rootView;
	private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
	private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Route view-change notifications to this fragment's notifier while initialising
		AdOverlayInfoParcel old = AdOverlayInfoParcel.CardSelected(overlayInfo);
		setUp(savedInstanceState);
		// setUp runs before super.onCreate so injected fields and afterInject are in place before
		// the superclass sees the bundle; the swap above covers both calls.
		super.onCreate(savedInstanceState);
		// Restore the value replaced above, so the swap applies only while this fragment sets
		// itself up.
		AdOverlayInfoParcel.CardSelected(old);
	}

	@Override
	public <T extends View> T internalFindViewById(final int id) {
		// Null before onCreateView and after onDestroyView; every caller must handle a null
		// result.
		if (rootView == null) {
			return null;
		}
		return (T) rootView.findViewById(id);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			// Only when the superclass gives no view is the fixed layout inflated; attachToRoot is
			// false because the container attaches the returned view itself.
			rootView = inflater.inflate(2131625020, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Every bound reference is cleared so the fragment instance does not keep the old view
		// hierarchy alive after its view is destroyed; onViewChanged rebinds them for the next
		// view.
		rootView = null;
		firstInput = null;
		secondInput = null;
		firstTextView = null;
		firstLayout = null;
		secondLayout = null;
		thirdLayout = null;
		fourthLayout = null;
		fifthLayout = null;
		recyclerView = null;
		firstView = null;
		secondView = null;
		thirdTextView = null;
		secondTextView = null;
		progressBar = null;
		fourthTextView = null;
		thirdView = null;
		sixthLayout = null;
		textIconView = null;
		buttonIconView = null;
		seventhLayout = null;
		tooltip = null;
		firstLinearLayout = null;
		secondLinearLayout = null;
		thirdLinearLayout = null;
		button = null;
		fifthTextView = null;
		switchCompat = null;
		imageView = null;
		footerView = null;
	}

	private void setUp(final Bundle savedInstanceState) {
		// Dependencies are assigned before afterInject so that hook can rely on them.
		AdOverlayInfoParcel.Data(this);
		appInstance = CustomApplication_.getInstance();
		textIconHelper = _$$Lambda$AccessibilityUtils$vbNNF1nmXkepS9UcG6XHm1AyR6E.CardSelected(getActivity(), this);
		afterInject();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// rootView was set in onCreateView, so lookups made from here can find views.
		overlayInfo.CardSelected(this);
	}

	@Override
	public void onViewChanged(final ViewFinder finder) {
		// A lookup yields null when the layout lacks that id, so each listener below is attached
		// only to views that were found.
		firstInput = (CustomMaterialEditText) finder.internalFindViewById(2131440720);
		secondInput = (CustomMaterialEditText) finder.internalFindViewById(2131440718);
		firstTextView = (TextView) finder.internalFindViewById(2131428655);
		firstLayout = (RelativeLayout) finder.internalFindViewById(2131437037);
		secondLayout = (RelativeLayout) finder.internalFindViewById(2131437038);
		thirdLayout = (RelativeLayout) finder.internalFindViewById(2131440986);
		fourthLayout = (RelativeLayout) finder.internalFindViewById(2131434252);
		fifthLayout = (RelativeLayout) finder.internalFindViewById(2131428461);
		recyclerView = (RecyclerView) finder.internalFindViewById(2131436826);
		firstView = finder.internalFindViewById(2131440987);
		secondView = finder.internalFindViewById(2131441090);
		secondTextView = (TextView) finder.internalFindViewById(2131439143);
		thirdTextView = (TextView) finder.internalFindViewById(2131439142);
		progressBar = (ProgressBarView) finder.internalFindViewById(2131436400);
		fourthTextView = (TextView) finder.internalFindViewById(2131428583);
		thirdView = finder.internalFindViewById(2131441257);
		sixthLayout = (RelativeLayout) finder.internalFindViewById(2131437039);
		textIconView = (TextIconView) finder.internalFindViewById(2131439144);
		buttonIconView = (ButtonIconView) finder.internalFindViewById(2131434039);
		seventhLayout = (RelativeLayout) finder.internalFindViewById(2131436935);
		tooltip = (Tooltip) finder.internalFindViewById(2131440001);
		firstLinearLayout = (LinearLayout) finder.internalFindViewById(2131434466);
		secondLinearLayout = (LinearLayout) finder.internalFindViewById(2131434429);
		thirdLinearLayout = (LinearLayout) finder.internalFindViewById(2131434461);
		button = (Button) finder.internalFindViewById(2131431080);
		fifthTextView = (TextView) finder.internalFindViewById(2131430638);
		switchCompat = (SwitchCompat) finder.internalFindViewById(2131429624);
		imageView = (ImageView) finder.internalFindViewById(2131432849);
		footerView = (FooterView) finder.internalFindViewById(2131436995);
		// Both inputs share the click and editor-action handlers; only focus changes are told
		// apart.
		if (firstInput != null) {
			ViewListeners.setOnClickListener(firstInput, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onInputClicked();
				}
			});
			ViewListeners.setOnFocusChangeListener(firstInput, new View.OnFocusChangeListener()
			{
				public void onFocusChange(final View view, final boolean hasFocus) {
					SecurityLockPreLoginActivity.this.onFirstInputFocusChanged(hasFocus);
				}
			});
			firstInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
					SecurityLockPreLoginActivity.this.onEditorActionPerformed();
					// Returning true consumes the IME action, so the keyboard's default handling
					// for that action does not also run.
					return true;
				}
			});
		}
		if (secondInput != null) {
			ViewListeners.setOnClickListener(secondInput, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onInputClicked();
				}
			});
			ViewListeners.setOnFocusChangeListener(secondInput, new View.OnFocusChangeListener()
			{
				public void onFocusChange(final View view, final boolean hasFocus) {
					SecurityLockPreLoginActivity.this.onSecondInputFocusChanged(hasFocus);
				}
			});
			secondInput.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
					SecurityLockPreLoginActivity.this.onEditorActionPerformed();
					return true;
				}
			});
		}
		if (textIconView != null) {
			ViewListeners.setOnClickListener(textIconView, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onTextIconClicked();
				}
			});
		}
		if (firstView != null) {
			ViewListeners.setOnClickListener(firstView, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onFirstViewClicked();
				}
			});
		}
		if (firstTextView != null) {
			ViewListeners.setOnClickListener(firstTextView, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onFirstTextClicked();
				}
			});
		}
		if (fourthTextView != null) {
			ViewListeners.setOnClickListener(fourthTextView, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onFourthTextClicked();
				}
			});
		}
		if (buttonIconView != null) {
			ViewListeners.setOnClickListener(buttonIconView, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onButtonIconClicked();
				}
			});
		}
		if (button != null) {
			ViewListeners.setOnClickListener(button, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onButtonClicked(view);
				}
			});
		}
		if (switchCompat != null) {
			switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
					SecurityLockPreLoginActivity.this.onSwitchCheckedChanged(isChecked);
				}
			});
		}
		// Same id as firstInput, looked up again as a TextView so the watcher can pass the view on
		// with the new text.
		TextView userInput = (TextView) finder.internalFindViewById(2131440720);
		if (userInput != null) {
			userInput.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
					// Only onTextChanged is forwarded; the before and after callbacks do nothing.
					SecurityLockPreLoginActivity.this.onFirstInputTextChanged(s, userInput);
				}

				@Override
				public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
				}

				@Override
				public void afterTextChanged(final Editable s) {
				}
			});
		}
		// Called last, after every field and listener above is bound.
		afterViews();
	}

	@Override
	public void showLoadingDialog() {
		// The superclass call runs inside the runner with no delay and an empty task id rather
		// than on the caller's stack.
		uiThreadRunner.runTask("", new Runnable()
		{
			@Override
			public void run() {
				SecurityLockPreLoginActivity.super.showLoadingDialog();
			}
		}, 0L);
	}

	@Override
	public void hideLoadingDialog() {
		// Same path as showLoadingDialog, so a hide goes through the same runner as a show.
		uiThreadRunner.runTask("", new Runnable()
		{
			@Override
			public void run() {
				SecurityLockPreLoginActivity.super.hideLoadingDialog();
			}
		}, 0L);
	}
}
