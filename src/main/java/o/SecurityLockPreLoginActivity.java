/*
 * Sets up a screen that runs inside an activity, with two text inputs, a switch, a button and
 * several tappable views; it looks up its views and routes their events to handler methods
 * inherited from the superclass. In onCreate, overlayInfo is put in as the current notifier while
 * setUp registers this object as a view-change listener and fetches the application and presenter
 * instances. onCreateView keeps the root view. When onViewCreated fires overlayInfo, onViewChanged
 * looks up every child view through internalFindViewById, attaches listeners to the views it finds
 * and finishes with insertHiddenLayout. onDestroyView clears the root and every view field.
 */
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
import org.androidannotations.api.UiThreadExecutor;

public final class SecurityLockPreLoginActivity extends QrCodeNotRecognizedActivity_ implements ViewFinder, ViewChangeListener
{
	/**
	 * Assigned in onCreateView and cleared in onDestroyView; internalFindViewById searches only
	 * inside this view, so lookups need it to be set.
	 */
	private View rootView;
	/**
	 * Notifier that is current during onCreate and is fired in onViewCreated, which is what leads
	 * to onViewChanged.
	 */
	private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
	private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Route view-change notifications to this fragment's notifier while initialising
		AdOverlayInfoParcel old = AdOverlayInfoParcel.replaceNotifier(overlayInfo);
		// setUp runs before super.onCreate while overlayInfo is the current notifier, and the
		// previous notifier is put back afterwards, so the swap covers only these two calls.
		setUp(savedInstanceState);
		super.onCreate(savedInstanceState);
		AdOverlayInfoParcel.replaceNotifier(old);
	}

	@Override
	public <T extends View> T internalFindViewById(final int id) {
		// Before onCreateView or after onDestroyView there is no root, so every lookup returns
		// null and onViewChanged then attaches no listeners.
		if (rootView == null) {
			return null;
		}
		// The cast to T is unchecked, so asking for the wrong view type fails with a
		// ClassCastException where the caller uses the result, not here.
		return (T) rootView.findViewById(id);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		// If the superclass supplies no view, the layout is inflated without attaching it to the
		// container, because the framework attaches the view that onCreateView returns.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.activity_security_lock_pre_login, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping the root and every view reference stops the destroyed hierarchy from being
		// held; a later onCreateView and onViewChanged fill them in again.
		rootView = null;
		asInterface = null;
		notify = null;
		CardListActivity = null;
		snackbarAnchor = null;
		animationOverlay = null;
		PasswordRecoveryParameters = null;
		asBinder = null;
		onTransact = null;
		PasswordRecoveryTheme = null;
		getDefaultImpl = null;
		lollipopOnlyView = null;
		actionText = null;
		CardSelected = null;
		cancel = null;
		detailText = null;
		valueOf = null;
		setDefaultImpl = null;
		INotificationSideChannel = null;
		NotLoggedActivity = null;
		values = null;
		read = null;
		PasswordRecoveryOfflineParameters = null;
		RecoveryActivity = null;
		setTextAccentColor = null;
		Phones = null;
		cancelAll = null;
		optionSwitch = null;
		PasswordRecovery = null;
		BaseActivity = null;
	}

	private void setUp(final Bundle savedInstanceState) {
		// Registering here, before onViewCreated fires overlayInfo, is what lets that notification
		// reach onViewChanged.
		AdOverlayInfoParcel.registerOnViewChangedListener(this);
		GradientCard1 = CustomApplication_.getInstance();
		showContextMenuForChild = LoginAccountPresenter.getInstance(getActivity(), this);
		setDefaultImpl();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// This runs after super.onViewCreated, when onCreateView has already set rootView, so the
		// lookups in onViewChanged can find their views.
		overlayInfo.notifyViewChanged(this);
	}

	@Override
	public void onViewChanged(final ViewFinder finder) {
		// An id that is absent from the layout leaves its field null; the blocks below attach
		// listeners only when the view was found.
		asInterface = (CustomMaterialEditText) finder.internalFindViewById(R.id.first_input_2);
		notify = (CustomMaterialEditText) finder.internalFindViewById(R.id.second_input_2);
		CardListActivity = (TextView) finder.internalFindViewById(R.id.first_text_view);
		snackbarAnchor = (RelativeLayout) finder.internalFindViewById(R.id.firstLayout);
		animationOverlay = (RelativeLayout) finder.internalFindViewById(R.id.second_layout);
		PasswordRecoveryParameters = (RelativeLayout) finder.internalFindViewById(R.id.third_layout_2);
		asBinder = (RelativeLayout) finder.internalFindViewById(R.id.fourth_layout);
		onTransact = (RelativeLayout) finder.internalFindViewById(R.id.fifth_layout);
		PasswordRecoveryTheme = (RecyclerView) finder.internalFindViewById(R.id.recycler_view_7);
		getDefaultImpl = finder.internalFindViewById(R.id.first_view_2);
		lollipopOnlyView = finder.internalFindViewById(R.id.second_view_2);
		CardSelected = (TextView) finder.internalFindViewById(R.id.second_text_view);
		actionText = (TextView) finder.internalFindViewById(R.id.third_text_view);
		cancel = (ProgressBarView) finder.internalFindViewById(R.id.progress_bar_5);
		detailText = (TextView) finder.internalFindViewById(R.id.fourth_text_view);
		valueOf = finder.internalFindViewById(R.id.third_view);
		setDefaultImpl = (RelativeLayout) finder.internalFindViewById(R.id.sixth_layout);
		INotificationSideChannel = (TextIconView) finder.internalFindViewById(R.id.text_icon_view_8);
		NotLoggedActivity = (ButtonIconView) finder.internalFindViewById(R.id.button_icon_view);
		values = (RelativeLayout) finder.internalFindViewById(R.id.seventh_layout);
		read = (Tooltip) finder.internalFindViewById(R.id.tooltip);
		PasswordRecoveryOfflineParameters = (LinearLayout) finder.internalFindViewById(R.id.first_linear_layout_2);
		RecoveryActivity = (LinearLayout) finder.internalFindViewById(R.id.second_linear_layout_2);
		setTextAccentColor = (LinearLayout) finder.internalFindViewById(R.id.third_linear_layout);
		Phones = (Button) finder.internalFindViewById(R.id.button_5);
		cancelAll = (TextView) finder.internalFindViewById(R.id.fifth_text_view);
		optionSwitch = (SwitchCompat) finder.internalFindViewById(R.id.switch_compat);
		PasswordRecovery = (ImageView) finder.internalFindViewById(R.id.image_view_3);
		BaseActivity = (FooterView) finder.internalFindViewById(R.id.footer_view_4);
		// Both inputs share the click and editor-action handlers, and only the focus handler
		// differs between them, so a change to write or onAccessAction affects both.
		if (asInterface != null) {
			ViewListeners.setOnClickListener(asInterface, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.write();
				}
			});
			ViewListeners.setOnFocusChangeListener(asInterface, new View.OnFocusChangeListener()
			{
				public void onFocusChange(final View view, final boolean hasFocus) {
					SecurityLockPreLoginActivity.this.onAgencyFocusChanged(hasFocus);
				}
			});
			asInterface.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
					SecurityLockPreLoginActivity.this.onAccessAction();
					return true;
				}
			});
		}
		if (notify != null) {
			ViewListeners.setOnClickListener(notify, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.write();
				}
			});
			ViewListeners.setOnFocusChangeListener(notify, new View.OnFocusChangeListener()
			{
				public void onFocusChange(final View view, final boolean hasFocus) {
					SecurityLockPreLoginActivity.this.onAccountFocusChanged(hasFocus);
				}
			});
			notify.setOnEditorActionListener(new TextView.OnEditorActionListener()
			{
				@Override
				public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
					SecurityLockPreLoginActivity.this.onAccessAction();
					return true;
				}
			});
		}
		if (INotificationSideChannel != null) {
			ViewListeners.setOnClickListener(INotificationSideChannel, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.onUserSummaryClicked();
				}
			});
		}
		if (getDefaultImpl != null) {
			ViewListeners.setOnClickListener(getDefaultImpl, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.getInterfaceDescriptor();
				}
			});
		}
		if (CardListActivity != null) {
			ViewListeners.setOnClickListener(CardListActivity, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.read();
				}
			});
		}
		if (detailText != null) {
			ViewListeners.setOnClickListener(detailText, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.getItem();
				}
			});
		}
		if (NotLoggedActivity != null) {
			ViewListeners.setOnClickListener(NotLoggedActivity, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.asInterface();
				}
			});
		}
		if (Phones != null) {
			ViewListeners.setOnClickListener(Phones, new View.OnClickListener()
			{
				public void onClick(final View view) {
					SecurityLockPreLoginActivity.this.showEnvironmentMenu(view);
				}
			});
		}
		// Sends the switch's new checked state to onRememberUserChanged each time it changes.
		if (optionSwitch != null) {
			optionSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
			{
				@Override
				public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
					SecurityLockPreLoginActivity.this.onRememberUserChanged(isChecked);
				}
			});
		}
		// Same id as asInterface, looked up again as a TextView so the watcher can pass the view on
		// with the new text.
		TextView userInput = (TextView) finder.internalFindViewById(R.id.first_input_2);
		// Only onTextChanged does anything; beforeTextChanged and afterTextChanged are left empty,
		// so onAgencyTextChanged sees each edit once, with the changed text and the input view.
		if (userInput != null) {
			userInput.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
					SecurityLockPreLoginActivity.this.onAgencyTextChanged(s, userInput);
				}

				@Override
				public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
				}

				@Override
				public void afterTextChanged(final Editable s) {
				}
			});
		}
		// Runs last, after every view field and listener is in place.
		insertHiddenLayout();
	}

	@Override
	public void showLoadingDialog() {
		// Hands the superclass call to the UI thread with no delay, so this method can be called
		// from a background thread.
		UiThreadExecutor.runTask("", new Runnable()
		{
			@Override
			public void run() {
				SecurityLockPreLoginActivity.super.showLoadingDialog();
			}
		}, 0L);
	}

	@Override
	public void hideLoadingDialog() {
		// Goes through the same UI-thread executor as showLoadingDialog, so show and hide calls
		// reach the dialog in the order they were made.
		UiThreadExecutor.runTask("", new Runnable()
		{
			@Override
			public void run() {
				SecurityLockPreLoginActivity.super.hideLoadingDialog();
			}
		}, 0L);
	}
}
