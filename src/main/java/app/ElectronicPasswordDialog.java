/*
 * Presents a modal password prompt as a dialog fragment. Once the view is built, the confirm
 * button is enabled only when at least six characters are typed. Confirming shows a progress
 * indicator and passes the typed text to the registered listener. Results come back over
 * MessageBus: a PasswordFailureEvent resets the prompt and shows the error, while an event
 * carrying a dialog instance hides and dismisses that instance if it is visible. Bus registration
 * is made when the view is built and again on each confirm, and is dropped in onStop and
 * hideViewAnimated. Cancel dismisses the dialog, then calls the cancel listener if one was set.
 */
package app;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import br.com.daldadex.widgets.material.MaterialEditText;
import o.ViewListeners;
import androidx.core.content.ContextCompat;
import support.BaseDialogFragment;
import android.view.accessibility.AccessibilityEvent;

/**
 * Acts as its own click handler for the confirm button and implements the PasswordPrompt contract
 * that callers drive through setListener, setCancelListener, showDialog and requestPasswordFocus.
 */
public class ElectronicPasswordDialog  extends BaseDialogFragment implements View.OnClickListener, PasswordPrompt {
    // Opaque-predicate counters: guardCounter always stays odd and guardState even,
    // so the branches that fail on purpose are never taken.
    private static int guardCounter = 1;
    private static int guardState;
    private ConstraintLayout buttonContainer;
    private Button cancelButton;
    private TextView confirmText;
    /**
     * A single drawable is reused: setSubmitEnabled changes its colour and then assigns it again
     * as the container background so the new colour shows.
     */
    private GradientDrawable containerBackground = new GradientDrawable();
    private ProgressBar dialogLoading;
    private Button enterButton;
    /**
     * onClick calls this without a null check, so setListener must run before the user can
     * confirm.
     */
    private PasswordPrompt.Listener listener;
    private TextView loadingText;
    private MaterialEditText passwordEditText;
    /**
     * Optional; notifyCallback does nothing while it is null.
     */
    private CancelListener cancelListener;
    /**
     * decodeOffset and decodeTable are read by decode, and the two flags below choose which source
     * array decode reads.
     */
    private static int decodeOffset = 241;
    private static char[] decodeTable = {'\u0156', '\u015d', '\u0165', '\u0163', '\u0160', '\u015f', '\u015a', '\u0154', '\u0150', '\u015c', '\u016a', '\u0155', '\u0152', '\u0158'};
    private static boolean decodeFromBytes = true;
    private static boolean decodeFromChars = true;

    @Override
    public void requestPasswordFocus() {
        // Runs 500 ms later on the Looper of the calling thread. passwordEditText is assigned only
        // in onCreateView, so the view must exist by then.
        new Handler().postDelayed(() -> {
            try {
                int i = guardCounter + 43;
                guardState = i % 128;
                if ((i % 2 != 0 ? '.' : 'O') != '.') {
                    // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED
                    passwordEditText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                } else {
                    passwordEditText.sendAccessibilityEvent(80);
                }
                int i2 = guardState + 29;
                guardCounter = i2 % 128;
                int i3 = i2 % 2;
            } catch (Exception e) {
                throw e;
            }
        }, 500L);
        int i3 = guardCounter + 75;
        guardState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setCancelListener(CancelListener cancelListener) {
        int i = guardCounter + 119;
        guardState = i % 128;
        int i2 = i % 2;
        this.cancelListener = cancelListener;
        int i3 = guardCounter + 45;
        guardState = i3 % 128;
        if ((i3 % 2 != 0 ? '(' : 'P') != '(') {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void showDialog() {
        int i = guardCounter + 71;
        guardState = i % 128;
        int i2 = i % 2;
        // Attaches to the fragment manager of the activity that ActivityTracker reports as
        // current, and the cast requires it to be a FragmentActivity. The shift argument evaluates
        // to 127 because Color.red(0) is 0.
        show(((FragmentActivity) ActivityTracker.getCurrentActivity()).getSupportFragmentManager(), decode(new byte[]{-114, -123, -126, -115, -121, -116, -119, -117, -127, -118, -119, -120, -121, -122, -123, -124, -125, -127, -126, -127}, null, null, 127 - Color.red(0)).intern());
        int i3 = guardState + 15;
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        int i = guardCounter + 39;
        guardState = i % 128;
        DialogStyle style = DialogStyleProvider.get();
        // The style supplies the theme id used to create the dialog, then decorates the created
        // dialog before it is returned.
        Dialog dialog = style.apply(super.createThemedDialog(style.getThemeId()));
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = guardState + 39;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 82 / 0;
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.itausdkcore_new_dialog_eletronic_password, viewGroup);
        this.enterButton = (Button) inflate.findViewById(R.id.itausdkcore_dialog_eletronic_password_button_ok);
        this.loadingText = (TextView) inflate.findViewById(R.id.itausdkcore_dialog_screen_title);
        this.buttonContainer = (ConstraintLayout) inflate.findViewById(R.id.itausdkcore_dialog_container_button_ok);
        this.confirmText = (TextView) inflate.findViewById(R.id.itausdkcore_dialog_text_message_password);
        this.dialogLoading = (ProgressBar) inflate.findViewById(R.id.itausdkcore_dialog_progress_loading);
        this.passwordEditText = (MaterialEditText) inflate.findViewById(R.id.itausdkcore_edit_text_password);
        this.passwordEditText.setPrimaryColor(ContextCompat.getColor(getContext(), R.color.gray_605751));
        this.passwordEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The check runs on every edit. Typing a sixth character enables submit, and
                // deleting back to five disables it again.
                ElectronicPasswordDialog.this.setSubmitEnabled(Boolean.valueOf(editable.length() >= 6));
            }
        });
        // Routes confirm taps to onClick below.
        ViewListeners.setOnClickListener(this.enterButton, this);
        this.cancelButton = (Button) inflate.findViewById(R.id.itausdkcore_dialog_eletronic_password_back);
        this.cancelButton.setTextColor(ThemeColors.getPrimaryColor());
        // Cancel requests dismissal first and notifies the cancel listener last, so the listener
        // fires after dismissal has been requested.
        ViewListeners.setOnClickListener(this.cancelButton, view -> {
            int i = guardState + 29;
            guardCounter = i % 128;
            prepareDismiss();
            dismissAllowingStateLoss();
            notifyCallback();
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i2 = guardState + 29;
            guardCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 89 / 0;
            }
        });
        // 4dp rounded rectangle behind the confirm button
        this.containerBackground.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, getActivity().getResources().getDisplayMetrics()));
        // Shape 0 is GradientDrawable.RECTANGLE, so the corner radius set above rounds it.
        this.containerBackground.setShape(0);
        // Starts with the same grey that setSubmitEnabled uses for the disabled state, matching
        // the initially empty field.
        this.containerBackground.setColor(ContextCompat.getColor(getActivity(), R.color.gray_CCCCCC));
        this.buttonContainer.setBackground(this.containerBackground);
        // Registers as soon as the view exists, so a failure event sent after confirm reaches this
        // dialog.
        registerBus();
        setupFonts();
        // After 500 ms, accessibility focus is moved to the cancel button.
        new Handler().postDelayed(() -> {
            int i = guardState + 21;
            guardCounter = i % 128;
            this.cancelButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
            int i2 = guardCounter + 19;
            guardState = i2 % 128;
            if ((i2 % 2 != 0 ? '*' : '\"') != '\"') {
                int length = ((Object[]) null).length;
            }
        }, 500L);
        int i = guardCounter + 117;
        guardState = i % 128;
        int i2 = i % 2;
        return inflate;
    }

    @Override
    public void setListener(PasswordPrompt.Listener listener) {
        int i = guardCounter + 19;
        guardState = i % 128;
        int i2 = i % 2;
        this.listener = listener;
        int i3 = guardCounter + 63;
        guardState = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 21 / 0;
        }
    }

    @Override
    public void onStop() {
        int i = guardState + 63;
        guardCounter = i % 128;
        // After a stop and restart without the view being rebuilt, the dialog stays off the bus
        // until onClick registers it again.
        unregisterBus();
        super.onStop();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onClick(View view) {
        try {
            int i = guardState + 113;
            guardCounter = i % 128;
            int i2 = i % 2;
            // Re-registers in case onStop dropped the registration. registerBus skips the call
            // when already registered.
            registerBus();
            // The confirm button becomes GONE before the listener runs, so it cannot be tapped
            // again while the check is in progress.
            setLoading((Boolean) true);
            // No length check is made here; the six-character rule is enforced only by the
            // button's enabled state.
            this.listener.onPasswordEntered(this.passwordEditText.getText().toString());
            int i3 = guardCounter + 83;
            guardState = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    public void onEventMainThread(PasswordFailureEvent passwordFailureEvent) {
        int i = guardCounter + 63;
        guardState = i % 128;
        int i2 = i % 2;
        // Clearing the field fires the text watcher with length 0, which disables submit again, so
        // the user must re-enter six characters to retry.
        setLoading((Boolean) false);
        this.passwordEditText.getText().clear();
        super.showError(passwordFailureEvent.getError());
    }

    /**
     * Works on the dialog instance passed in, which need not be this one. Instances that are not
     * visible are left untouched.
     */
    public void onEventMainThread(ElectronicPasswordDialog electronicPasswordDialog) {
        int i = guardCounter + 57;
        guardState = i % 128;
        if (!electronicPasswordDialog.isVisible()) {
            return;
        }
        int i2 = guardCounter + 105;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        // For that instance this only drops its bus registration before it is dismissed.
        electronicPasswordDialog.hideViewAnimated();
        electronicPasswordDialog.dismissAllowingStateLoss();
    }

    @Override
    public void hideViewAnimated() {
        int i = guardState + 113;
        guardCounter = i % 128;
        unregisterBus();
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    private void notifyCallback() {
        int i = guardCounter + 125;
        guardState = i % 128;
        CancelListener callback = this.cancelListener;
        if (callback != null) {
            callback.onCancel();
        }
        int i2 = guardCounter + 113;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 69 / 0;
        }
    }

    private void registerBus() {
        int i = guardState + 49;
        guardCounter = i % 128;
        // Checking first makes repeated calls from onCreateView and onClick register only once.
        boolean registered = MessageBus.getDefault().isRegistered(this);
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        if (registered) {
            return;
        }
        int i2 = guardCounter + 117;
        guardState = i2 % 128;
        MessageBus.getDefault().register(this);
    }

    private void setLoading(Boolean bool) {
        // 0 is View.VISIBLE, 8 is View.GONE
        int visibility;
        // true shows the spinner and hides the button, and false does the reverse. The two views
        // are never shown together.
        if (bool.booleanValue()) {
            int i = guardState + 125;
            guardCounter = i % 128;
            int i2 = guardState + 33;
            guardCounter = i2 % 128;
            visibility = 0;
        } else {
            visibility = 8;
        }
        this.dialogLoading.setVisibility(visibility);
        this.enterButton.setVisibility(bool.booleanValue() ? 8 : 0);
    }

    private void setupFonts() {
        try {
            int i = guardState + 125;
            guardCounter = i % 128;
            // The cancel button alone uses the ICONS style; the other text views use REGULAR, and
            // the confirm button uses BOLD.
            this.cancelButton.setTypeface(Fonts.get(FontStyle.ICONS, getActivity()));
            this.loadingText.setTypeface(Fonts.get(FontStyle.REGULAR, getActivity()));
            this.enterButton.setTypeface(Fonts.get(FontStyle.BOLD, getActivity()));
            this.confirmText.setTypeface(Fonts.get(FontStyle.REGULAR, getActivity()));
            this.passwordEditText.setTypeface(Fonts.get(FontStyle.REGULAR, getActivity()));
            int i2 = guardCounter + 35;
            guardState = i2 % 128;
            int i3 = i2 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    private void setSubmitEnabled(Boolean bool) {
        int i2 = guardState + 41;
        guardCounter = i2 % 128;
        this.enterButton.setEnabled(bool.booleanValue());
        // Enabled uses the theme's primary colour and disabled uses gray_CCCCCC, the same value
        // set when the view is built.
        this.containerBackground.setColor(bool.booleanValue() ? ThemeColors.getPrimaryColor() : ContextCompat.getColor(getActivity(), R.color.gray_CCCCCC));
        this.buttonContainer.setBackground(this.containerBackground);
        int i = guardState + 121;
        guardCounter = i % 128;
        if ((i % 2 == 0 ? (char) 14 : '7') == 14) {
            int length = ((Object[]) null).length;
        }
    }

    private void unregisterBus() {
        int i = guardCounter + 115;
        guardState = i % 128;
        // The registration check makes calls from both onStop and hideViewAnimated harmless when
        // already unregistered.
        boolean registered = MessageBus.getDefault().isRegistered(this);
        if (i % 2 != 0) {
            int i2 = 62 / 0;
        }
        if (!registered) {
            return;
        }
        MessageBus.getDefault().unregister(this);
        int i3 = guardCounter + 29;
        guardState = i3 % 128;
    }

    // Rebuilds a string from the lookup table, reading the first enabled source array in reverse.
    private static String decode(byte[] bytes, char[] chars, int[] ints, int shift) {
        char[] table = decodeTable;
        int offset = decodeOffset;
        if (decodeFromBytes) {
            int i = guardCounter + 29;
            guardState = i % 128;
            int length = bytes.length;
            char[] result = new char[length];
            for (int j = 0; j < length; j++) {
                // Output position j takes the source byte at the mirrored position length-1-j, so
                // the sequence is read back to front. Shift is added to get a table index, and
                // offset is subtracted from the looked-up char.
                result[j] = (char) (table[bytes[length - 1 - j] + shift] - offset);
            }
            return new String(result);
        }
        // Only reached when decodeFromBytes is false.
        if (decodeFromChars) {
            int i = guardState + 45;
            guardCounter = i % 128;
            int length = chars.length;
            char[] result = new char[length];
            int j = 0;
            while (j < length) {
                int k = guardCounter + 59;
                guardState = k % 128;
                if (k % 2 != 0) {
                    result[j] = (char) (table[chars[length % 1 / j] << shift] % offset);
                    j += 100;
                    continue;
                }
                result[j] = (char) (table[chars[length - 1 - j] - shift] - offset);
                j++;
            }
            return new String(result);
        }
        // Only reached when both flags are false.
        int length = ints.length;
        char[] result = new char[length];
        int j = 0;
        while (j < length) {
            int k = guardCounter + 51;
            guardState = k % 128;
            if (k % 2 != 0) {
                result[j] = (char) (table[ints[length >> 1 >>> j] * shift] + offset);
                j += 66;
            } else {
                result[j] = (char) (table[ints[length - 1 - j] - shift] - offset);
                j++;
            }
            int m = guardState + 43;
            guardCounter = m % 128;
        }
        return new String(result);
    }
}
