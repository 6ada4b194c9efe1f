/*
 * Drives a screen where the user types a token twice and registers it. Both fields clear their
 * error as soon as they are edited. On submit, the fields must be non-empty, within the length
 * rule and equal after normalization before a loading dialog is shown. Registration goes through
 * the presenter directly when the application already holds account details. Otherwise it waits
 * until the navigator's lookup delivers an AccountDetails event. An ITokenSmsStatusResponse event
 * is handed back to the calling activity, and lifecycle changes are posted as
 * PasswordRecoveryEvents.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.api.model.AccountDetails;
import br.com.daldadex.pf.api.model.ITokenSmsStatusResponse;
import br.com.daldadex.pf.ui.view.custom.ProgressStepView;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.mibevo.R;

import java.util.Arrays;
import java.util.List;

import o.ActivityNavigator;
import support.ApiError;
import timber.log.Timber;
import support.PairCipher;
import support.ErrorClearingWatcher;
import support.ItokenNavigator;
import support.ItokenPresenter;
import support.PasswordRecoveryEvents;
import support.SearchTextProvider;
import support.SmsSettings;
import app.TextNormalizer;

public class RegisterItokenActivity extends BaseLoggedActivity implements SearchTextProvider {

	/**
	 * Registers the trimmed token for the current user; called from onSubmit and from the
	 * AccountDetails event handler.
	 */
	ItokenPresenter presenter;

	/**
	 * Used by onSubmit when the application has no account details, to load them from the user's
	 * agency and account.
	 */
	ItokenNavigator navigator;

	MaterialEditText tokenField;

	MaterialEditText confirmField;

	ProgressStepView progressStep;

	/**
	 * Set in attachWatchers, which attaches this single instance to both the token and the
	 * confirmation field.
	 */
	private ErrorClearingWatcher errorWatcher;

	/**
	 * Null until the first getOpKeys call, which builds and caches the list.
	 */
	private List<String> opKeys;
	private static char keyC='\u4323';
	private static int counter=0;
	private static char keyB='\ua95e';
	private static char keyD='\ue7b4';
	private static char keyA='\ucc03';
	private static int flag =1;

	/**
	 * Watchers are attached first, then the activity is registered with ActivityNavigator and
	 * tracked under the name from gaScreenName.
	 */
	void initViews() {
		int i=flag+35;
		counter=i%128;
		if ((i%2)!=0){
			attachWatchers();
			ActivityNavigator.attach(this, this);
			trackPageName(gaScreenName(), this);
			Object obj = null;
			int length = ((Object[]) obj).length;
		} else {
			attachWatchers();
			ActivityNavigator.attach(this, this);
			trackPageName(gaScreenName(), this);
		}
		int i2=counter+31;
		flag=i2%128;
		int i3=i2%2;
	}

	/**
	 * Needs tokenField and confirmField already bound, because it adds listeners to both.
	 */
	private void attachWatchers() {
		ErrorClearingWatcher watcher = new ErrorClearingWatcher();
		errorWatcher = watcher;
		tokenField.addTextChangedListener(watcher);
		confirmField.addTextChangedListener(errorWatcher);
		addClearErrorListeners();
		int i=flag+87;
		counter=i%128;
		if ((i%2)!=0){
			Object obj = null;
			obj.hashCode();
		}
	}

	/**
	 * Each field gets its own watcher that clears only that field's error after any edit, so a
	 * message from validateToken or showConfirmError disappears once the user types.
	 */
	private void addClearErrorListeners() {
		tokenField.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				tokenField.setError(null);
			}
		});
		confirmField.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				confirmField.setError(null);
			}
		});
		int i=counter+111;
		flag=i%128;
		int i2=i%2;
	}

	/**
	 * Returns true when the token field is empty; only otherwise is the confirmation field
	 * checked.
	 */
	private boolean isEmptyFields() {
		int i=counter+59;
		flag=i%128;
		if ((i%2)==0){
			boolean tokenEmpty = TextUtils.isEmpty(tokenField.getText());
			int i2=16/0;
			if (tokenEmpty) {
				int i3=counter+119;
				flag=i3%128;
				int i4=i3%2;
				return true;
			}
		} else if (TextUtils.isEmpty(tokenField.getText())) {
			int i3=counter+119;
			flag=i3%128;
			int i4=i3%2;
			return true;
		}
		boolean confirmEmpty = TextUtils.isEmpty(confirmField.getText());
		int i5=counter+119;
		flag=i5%128;
		int i6=i5%2;
		return confirmEmpty;
	}

	/**
	 * Passes the response back to the caller as an Intent extra with result code 5, then closes
	 * this screen.
	 */
	public void onEventMainThread(ITokenSmsStatusResponse itokenResponse) {
		Object[] args = new Object[0];
		Timber.d(decode(new char[]{},40-KeyEvent.keyCodeFromString("")).intern(), args);
		Intent intent = new Intent();
		intent.putExtra(decode(new char[]{},getResources().getString(R.string.abc_action_menu_overflow_description).substring(4,7).codePointAt(0)-7).intern(), itokenResponse);
		setResult(5, intent);
		finish();
		int i=flag+9;
		counter=i%128;
		if ((i%2)!=0){
			Object obj = null;
			obj.hashCode();
		}
	}

	/**
	 * Delegates theme setup to the parent class.
	 */
	void configure() {
		int i=flag+5;
		counter=i%128;
		boolean odd = (i%2)!=0;
		super.configureTheme();
		if (odd){
			int i2=67/0;
		}
		int i3=flag+51;
		counter=i3%128;
		if ((i3%2)!=0){
			Object obj = null;
			obj.hashCode();
		}
	}

	/**
	 * Sets three outcomes on the token field: error_2 when it is empty, error_3 when it fails
	 * isTokenValid, and no error when it passes.
	 */
	public void validateToken() {
		Object[] args = new Object[0];
		Timber.d(decode(new char[]{},getPackageName().length()+34).intern(), args);
		if (!TextUtils.isEmpty(tokenField.getText())) {
			if (isTokenValid()) {
				int i=flag+95;
				counter=i%128;
				int i2=i%2;
				tokenField.setError(null);
				int i3=flag+67;
				counter=i3%128;
				int i4=i3%2;
			} else {
				tokenField.setError(getString(R.string.register_itoken_activity_error_3));
				int i=flag+83;
				counter=i%128;
				int i2=i%2;
			}
		} else {
			int i=counter+113;
			flag=i%128;
			if ((i%2)!=0){
				tokenField.setError(getString(R.string.register_itoken_activity_error_2));
			} else {
				tokenField.setError(getString(R.string.register_itoken_activity_error_2));
				int i2=84/0;
			}
		}
	}

	/**
	 * A match clears the confirmation error first; otherwise an empty confirmation gets error_2
	 * and any other mismatch gets the generic error.
	 */
	public void showConfirmError() {
		int i=flag+17;
		counter=i%128;
		if ((i%2)!=0){
			boolean match = fieldsMatch();
			Object obj = null;
			obj.hashCode();
			if (match) {
				confirmField.setError(null);
				return;
			}
		} else if (fieldsMatch()) {
			confirmField.setError(null);
			return;
		}
		if (TextUtils.isEmpty(confirmField.getText().toString())) {
			confirmField.setError(getString(R.string.register_itoken_activity_error_2));
			int i2=flag+21;
			counter=i2%128;
			int i3=i2%2;
			return;
		}
		confirmField.setError(getString(R.string.register_itoken_activity_error));
	}

	/**
	 * Both texts pass through TextNormalizer.normalize before comparison, so differences that
	 * normalization removes do not count as a mismatch.
	 */
	private boolean fieldsMatch() {
		int i=flag+47;
		counter=i%128;
		int i2=i%2;
		boolean equals = TextNormalizer.normalize(tokenField.getText().toString()).equals(TextNormalizer.normalize(confirmField.getText().toString()));
		int i3=flag+23;
		counter=i3%128;
		if ((i3%2)!=0){
			Object obj = null;
			int length = ((Object[]) obj).length;
		}
		return equals;
	}

	/**
	 * Validity here is only the length check, applied to the normalized token text.
	 */
	private boolean isTokenValid() {
		int i=counter+115;
		flag=i%128;
		int i2=i%2;
		Object[] args = new Object[0];
		Timber.d(decode(new char[]{},getResources().getString(com.cyvaren.R.string.KMC_ED_IMAGE_INVALID_SCALING_FACTOR).substring(0,68).codePointAt(60)-69).intern(), args);
		boolean isValidLength = isValidLength(TextNormalizer.normalize(tokenField.getText().toString()));
		int i3=flag+57;
		counter=i3%128;
		if ((i3%2)!=0){
			Object obj = null;
			int length = ((Object[]) obj).length;
		}
		return isValidLength;
	}

	/**
	 * Accepts a length of at most 11 that also meets the lower bound chosen in the condition. With
	 * the bound of 10, a 10- or 11-character string passes, a 9-character one fails, and a
	 * 12-character string never passes.
	 */
	private boolean isValidLength(String normalize) {
		int i=counter+75;
		flag=i%128;
		int i2=i%2;
		boolean valid = false;
		if ((i2==0 ? normalize.length() >= 106 : normalize.length() >= 10) && normalize.length() <= 11) {
			int i3=counter+17;
			flag=i3%128;
			int i4=i3%2;
			valid = true;
		}
		return valid;
	}

	/**
	 * Builds the three-entry list only once and returns the cached list on later calls.
	 */
	@Override
	protected List<String> getOpKeys() {
		int i=counter+19;
		flag=i%128;
		int i2=i%2;
		if (opKeys == null) {
			int i3=flag+35;
			counter=i3%128;
			int i4=i3%2;
			opKeys = Arrays.asList(new String[]{decode(new char[]{},(ViewConfiguration.getEdgeSlop()>>16)+16).intern(), decode(new char[]{},getPackageName().codePointAt(8)-22).intern(), decode(new char[]{},13-KeyEvent.normalizeMetaState(0)).intern()});
		}
		return opKeys;
	}

	/**
	 * The returned value comes from SmsSettings.ITOKEN_SMS_CELLNUMBER; initViews uses it for
	 * screen tracking.
	 */
	@Override
	public String gaScreenName() {
		int i=flag+105;
		counter=i%128;
		int i2=i%2;
		String screenName = SmsSettings.ITOKEN_SMS_CELLNUMBER.getValue();
		int i3=flag+97;
		counter=i3%128;
		int i4=i3%2;
		return screenName;
	}

	/**
	 * The steps run in order: emptiness, then token validity, then the fields must match. Only if
	 * all pass is the loading dialog shown and a request sent.
	 */
	public void onSubmit() {
		if (!isEmptyFields()) {
			int i=flag+125;
			counter=i%128;
			if ((i%2)!=0){
				boolean tokenValid = isTokenValid();
				Object obj = null;
				int length = ((Object[]) obj).length;
				if (!tokenValid) {
					validateToken();
					showConfirmError();
					return;
				}
			} else if (!isTokenValid()) {
				validateToken();
				showConfirmError();
				return;
			}
			if (fieldsMatch()) {
				showLoadingDialog();
				// Without account details, the navigator loads them first, and registration is
				// deferred to onEventMainThread(AccountDetails).
				if (application.getAccountDetails() == null) {
					navigator.navigate(user.getAgency(), user.getAccount());
					int i2=counter+71;
					flag=i2%128;
					int i3=i2%2;
				} else {
					presenter.registerToken(user, tokenField.getText().toString().trim());
					int i2=flag+125;
					counter=i2%128;
					int i3=i2%2;
				}
				return;
			}
		}
		// Reached when a field is empty or the two texts differ; both error messages are refreshed
		// so each field shows its own problem.
		validateToken();
		showConfirmError();
	}

	/**
	 * Hides the loading dialog shown by onSubmit before the parent handles the error, then returns
	 * the parent's decision unchanged.
	 */
	@Override
	protected boolean handleErrorAndShouldContinueToDefault(ApiError errorTemplate) {
		int i=counter+17;
		flag=i%128;
		int i2=i%2;
		hideLoadingDialog();
		boolean handleErrorAndShouldContinueToDefault = super.handleErrorAndShouldContinueToDefault(errorTemplate);
		int i3=flag+63;
		counter=i3%128;
		int i4=i3%2;
		return handleErrorAndShouldContinueToDefault;
	}

	/**
	 * Completes the deferred path from onSubmit by registering the token typed earlier, now that
	 * account details have arrived.
	 */
	public void onEventMainThread(AccountDetails accountDetailsResponse) {
		int i=counter+73;
		flag=i%128;
		int i2=i%2;
		presenter.registerToken(user, tokenField.getText().toString().trim());
		int i3=flag+3;
		counter=i3%128;
		if ((i3%2)!=0){
			Object obj = null;
			obj.hashCode();
		}
	}

	/**
	 * Posts Resumed with this activity after the parent's resume work.
	 */
	@Override
	public void onResume() {
		super.onResume();
		postEvent(new PasswordRecoveryEvents.Resumed(this));
		int i=counter+41;
		flag=i%128;
		if ((i%2)==0){
			Object obj = null;
			obj.hashCode();
		}
	}

	/**
	 * Posts Paused before the parent's pause work runs.
	 */
	@Override
	public void onPause() {
		postEvent(new PasswordRecoveryEvents.Paused());
		super.onPause();
		int i=counter+49;
		flag=i%128;
		if ((i%2)==0){
			Object obj = null;
			int length = ((Object[]) obj).length;
		}
	}

	// Decodes an obfuscated string two characters at a time.
	private static String decode(char[] s,int size){
		// The input is processed two characters at a time through PairCipher with the four static
		// keys, and each pair is written back to the same positions. The input length must be
		// even, since each step reads s[i] and s[i+1]. Only the first size characters become the
		// returned string.
		char[] result = new char[s.length];
		char[] pair = new char[2];
		int i = 0;
		while (i < s.length) {
			int i2 = flag + 3;
			counter = i2 % 128;
			int i3 = i2 % 2;
			pair[0] = s[i];
			int next = i + 1;
			pair[1] = s[next];
			PairCipher.decrypt(pair, keyA, keyB, keyC, keyD);
			result[i] = pair[0];
			result[next] = pair[1];
			i += 2;
		}
		String str = new String(result, 0, size);
		int i4 = flag + 33;
		counter = i4 % 128;
		if ((i4 % 2) != 0) {
			int i5 = 14 / 0;
		}
		return str;
	}

	/**
	 * Always returns the constant 1.
	 */
	@Override
	public int getSearchText() {
		int i=counter+59;
		flag=i%128;
		int i2=i%2;
		int i3=counter+47;
		flag=i3%128;
		int i4=i3%2;
		return 1;
	}
}
