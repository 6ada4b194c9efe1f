/*
 * Shows a password dialog whose confirm button stays disabled until the input reaches maxLength
 * characters, then either submits the text or, in retry mode, only resets to idle. The fragment
 * subscribes itself to the bus while building its view and waits for a PasswordValidationResult,
 * which closes it, or an ErrorEvent, which shows the server message and keeps it open. Back,
 * cancel, destroy, success and release all unsubscribe, and the isRegistered guards make repeated
 * register or unregister calls harmless. setMaxLength and setMessage only affect the view if
 * called before onCreateView, while retryMode is read on each click.
 */
package o;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import o.AnalyticsTags.Action;
import o.AnalyticsTags.Category;
import o.AnalyticsTags.Screen;
import o.PasswordSubmitter.PasswordValidationResult;
import support.BaseDialogFragment;

/**
 * Dialog fragment that asks for the access password.
 * The password is submitted through PasswordSubmitter.
 */
public final class PasswordDialogFragment extends BaseDialogFragment {
    /**
     * Values passed to the inherited setState: dismissal sets 1, while success and retry set 0.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_DISMISS = 1;

    /**
     * Serves both as the input length cap and as the button-enable threshold, defaulting to 6.
     */
    private int maxLength = 6;
    private String message;
    /**
     * When true, the button calls retry instead of submitting the typed text.
     */
    private boolean retryMode;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final DialogTheme theme = ThemeProvider.current();
        return theme.apply(super.createDialog(theme.styleId()));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View rootView = inflater.inflate(R.layout.itausdkcore_dialog_password, container);
        final TextView title = (TextView) rootView.findViewById(R.id.title);
        title.setTypeface(FontProvider.bold(ThemeProvider.current(), getContext().getAssets()));

        final TextView info = (TextView) rootView.findViewById(R.id.message);
        info.setTypeface(FontProvider.regular(ThemeProvider.current(), getContext().getAssets()));

        // A null or empty message leaves the layout's own text in place.
        if (message != null && !message.isEmpty()) {
            info.setText(message);
        }

        final EditText password = (EditText) rootView.findViewById(R.id.token_password_edit);

        // Sets the max length for the input field
        password.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(maxLength)
        });

        password.setTypeface(FontProvider.regular(ThemeProvider.current(), getContext().getAssets()));

        final Button button = (Button) rootView.findViewById(R.id.token_password_button);
        // Retry mode is checked at click time, so setRetryMode takes effect even after the view
        // exists.
        ViewListeners.setOnClickListener(button, v -> {
            if (!retryMode) {
                submitPassword(password.getText().toString());
            } else {
                retry();
            }
        });
        button.setTypeface(FontProvider.bold(ThemeProvider.current(), getContext().getAssets()));

        password.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Together with the length filter, this enables the button only at exactly
                // maxLength characters: with the default, 5 characters keeps it disabled and 6
                // enables it.
                button.setEnabled(s.length() >= maxLength);
            }

        });

        final ImageView back = (ImageView) rootView.findViewById(R.id.token_back);
        back.setImageResource(ChequeImageStyles.backIcon());
        // Back goes through dismissSafely, which records the BACK analytics event.
        ViewListeners.setOnClickListener(back, v -> dismissSafely());

        // Assigned before applyStyles, which styles this view.
        loadingView = rootView.findViewById(R.id.global_loading);

        // Subscribes before the button can be pressed, so a result posted in reply to a submission
        // reaches this fragment.
        registerToBus();
        applyStyles(rootView);
        showKeyboard(password);

        // Set through post, so it runs after onCreateView has returned the view.
        back.post(() ->
            back.setContentDescription(
                getString(R.string.itausdkcore_dialog_card_password_close)));

        return rootView;
    }

    private void applyStyles(View rootView) {
        final View card = rootView.findViewById(R.id.card_dialog);
        // Layouts without the card view skip the card style.
        if (card != null) {
            ChequeImageStyles.applyCardStyle(card);
        }
        ChequeImageStyles.applyLoadingStyle(loadingView);
    }


    @Override
    public void dismissSafely() {
        Analytics.get().trackEvent(Category.PASSWORD, Action.BACK);
        // Order: record the event, mark the dialog dismissed, unsubscribe, then let the base class
        // dismiss.
        setState(STATUS_DISMISS);
        unregisterFromBus();
        super.dismissSafely();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancel and destroy unsubscribe too, so the bus drops this fragment however the dialog
        // closes; the isRegistered check makes the repeat harmless.
        unregisterFromBus();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        unregisterFromBus();
        super.onDestroy();
    }

    private void submitPassword(final String password) {
        Analytics.get().trackEvent(Category.PASSWORD, Action.CONFIRMATION);
        setTextAccentColor();
        fadeView();
        // The return value is not used; the dialog learns the outcome only through its
        // onEventMainThread handlers.
        PasswordSubmitter.submit(password);
    }

    private void retry() {
        setTextAccentColor();
        fadeView();
        // Unlike submitPassword, nothing is sent; the dialog only goes back to the idle state.
        setState(STATUS_IDLE);
    }

    /**
     * Any PasswordValidationResult closes the dialog without inspecting its content;
     * dismissAllowingStateLoss avoids failing if the host state was already saved.
     */
    public void onEventMainThread(final PasswordValidationResult event) {
        setTextAccentColor();
        hideViewAnimated();
        unregisterFromBus();
        setState(STATUS_IDLE);
        dismissAllowingStateLoss();
    }

    /**
     * The dialog stays open and subscribed, so the user can enter the password again after the
     * message appears.
     */
    public void onEventMainThread(final ErrorEvent event) {
        hideViewAnimated();
        reportMessage(event.response().error().message());
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.get().startScreen(Screen.PASSWORD);
    }

    @Override
    public void onStop() {
        super.onStop();
        Analytics.get().stopScreen(Screen.PASSWORD);
    }

    /**
     * Zero or negative lengths are ignored, keeping the previous value.
     */
    public void setMaxLength(int length) {
        if (length > 0) {
            this.maxLength = length;
        }
    }

    /**
     * Null or empty text is ignored, so a message that was set earlier cannot be cleared this way.
     */
    public void setMessage(String text) {
        if (text != null && !text.isEmpty()) {
            this.message = text;
        }
    }

    /**
     * Returns an empty string when no view exists yet or it has been destroyed.
     */
    public String getPassword() {
        if (getView() != null) {
            EditText passwordEdit = (EditText) getView().findViewById(R.id.token_password_edit);
            return passwordEdit.getText().toString();
        }
        return "";
    }

    /**
     * Lets the owner unsubscribe the fragment without closing the dialog.
     */
    public void release() {
        unregisterFromBus();
    }

    public void setRetryMode(boolean retry) {
        retryMode = retry;
    }

    private void registerToBus() {
        if (!Bus.get().isRegistered(this)) {
            Bus.get().register(this);
        }
    }

    private void unregisterFromBus() {
        if (Bus.get().isRegistered(this)) {
            Bus.get().unregister(this);
        }
    }
}
