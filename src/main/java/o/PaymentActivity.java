/*
 * Screen that collects a six-character uppercase code, enables the submit button only when exactly
 * six characters are present, and hands the code to the presenter. Results come back through
 * onEventMainThread. An event with an error code shows a toast. Otherwise its type string is
 * compared with decoded constants to open a receipt screen, show a tooltip error chosen by mode,
 * or show a detail screen. showError, clearError and updateInputState share the isErrorVisible and
 * errorShown flags and the tooltip controller. Almost every method also advances the two static
 * counters.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import java.util.Arrays;
import java.util.List;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.material.MaterialEditText;

public class PaymentActivity extends HeaderActivity {

    public static final String UNUSED_KEY = null;

    // Call counters; their parity selects between branches below.
    private static int $toggle = 1;
    private static int $normer;

    /**
     * Source characters for decode, which copies a slice of length init[1] starting at init[0].
     */
    private static char[] encodedChars = {};

    TextView titleView;
    MaterialEditText inputField;
    TypefacedButtonView submitButton;
    PaymentPresenter presenter;
    PaymentDetailFragment screenType;
    int errorColor;
    int normalColor;
    RelativeLayout cardLayout;
    RelativeLayout bannerLayout;
    private String pageTitle;
    TypefacedTextView labelView;
    private int mode = 0;
    TypefacedTextView titleText;

    private boolean errorShown;
    private boolean isErrorVisible;
    PaymentNavigator navigator;
    private String cancel;
    PaymentReceiptActivity receiptFragment;
    private TooltipController tooltip;

    // Decodes a string stored in encodedChars.
    private static String decode(byte[] data, boolean reverse, int[] init) {
        // init must hold start, length, offset and rotation in that order; the four transforms
        // below always run in this fixed order.
        int start = init[0];
        int length = init[1];
        int offset = init[2];
        int rotation = init[3];
        char[] result = new char[length];
        System.arraycopy(encodedChars, start, result, 0, length);
        // Each output char is the doubled input char plus its flag bit minus the previous output.
        // For example, inputs 3 and 5 with flags 1 and 0 give 3*2+1-0=7, then 5*2-7=3. data must
        // be at least length long.
        if (data != null) {
            int i = $toggle + 105;
            $normer = i % 128;
            char[] temp = new char[length];
            char prev = 0;
            for (int j = 0; j < length; j++) {
                if (data[j] == 1) {
                    temp[j] = (char) ((result[j] << 1) + 1 - prev);
                } else {
                    temp[j] = (char) ((result[j] << 1) - prev);
                }
                prev = temp[j];
            }
            result = temp;
        }
        // Rotates left by rotation places: "abcde" with rotation 2 copies temp[0..2) to
        // result[3..5) and temp[2..5) to result[0..3), giving "cdeab".
        if (rotation > 0) {
            int i = $toggle + 15;
            $normer = i % 128;
            char[] temp = new char[length];
            System.arraycopy(result, 0, temp, 0, length);
            System.arraycopy(temp, 0, result, length - rotation, rotation);
            System.arraycopy(temp, rotation, result, 0, length - rotation);
        }
        if (reverse) {
            char[] temp = new char[length];
            for (int j = 0; j < length; j++) {
                temp[j] = result[length - j - 1];
            }
            int i = $normer + 111;
            $toggle = i % 128;
            result = temp;
        }
        // Subtracts offset from every char in place.
        if (offset > 0) {
            int i = $toggle + 23;
            $normer = i % 128;
            for (int j = 0; j < length; j++) {
                int k = $normer + 119;
                $toggle = k % 128;
                result[j] -= offset;
            }
        }
        return new String(result);
    }

    public void onEventMainThread(final ContentDescriptionEvent event) {
        int i = $toggle + 121;
        $normer = i % 128;
        String errorCode = event.getErrorCode();
        if (i % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        // A non-null error code ends handling after the toast, leaving tooltip, cancel and mode as
        // they were.
        if (errorCode != null) {
            Toast.makeText(getActivity(), event.getErrorMessage(), Toast.LENGTH_LONG).show();
            int i1 = $toggle + 125;
            $normer = i1 % 128;
            return;
        }
        // showError and clearError use this field, so it is assigned before either is called
        // below.
        tooltip = TooltipController.getInstance();
        cancel = event.getType();
        mode = event.getMode();
        // showError draws nothing while a tooltip is visible, so the old one is removed first.
        if (isErrorVisible) {
            clearError();
        }
        // The branches compare the event type with decoded constants; only the first match runs,
        // and an unmatched type does nothing.
        if (decode(new byte[]{}, false, new int[]{}).intern().equals(cancel)) {
            int i1 = $normer + 123;
            $toggle = i1 % 128;
            int exitAnimation = i1 % 2 != 0 ? 0 : 1;
            receiptFragment = PaymentReceiptActivity_.builder().build();
            FragmentNavigation.showFragmentAnimated(getActivity().getSupportFragmentManager(), receiptFragment, android.R.id.content, true, R.anim.token_logon_management_activity_show_5, exitAnimation, 0, R.anim.token_logon_management_activity_show_6);
        } else if (decode(new byte[]{}, false, new int[]{}).intern().equals(cancel)) {
            int i1 = $normer + 51;
            $toggle = i1 % 128;
            // Both modes are checked independently. clearError runs before each showError so its
            // not-visible guard lets the new message appear.
            if (mode == 2) {
                clearError();
                showError(R.string.payment_activity_error_2);
            }
            if (mode == 1) {
                clearError();
                showError(R.string.payment_activity_error);
            }
        } else if (decode(new byte[]{}, false, new int[]{}).intern().equals(cancel)) {
            // The detail screen gets a bundle with one boolean flag set to true under a decoded
            // key.
            Bundle args = new Bundle();
            args.putBoolean(decode(new byte[]{}, false, new int[]{}).intern(), true);
            navigator.reset();
            screenType = PaymentReceiptDetailActivity.builder().arg(args).build();
            getFragmentManager().read();
            // Calling onStop directly runs super.onStop and makes the toolbar visible again before
            // the detail screen is shown.
            onStop();
            FragmentNavigation.showFragment(getFragmentManager(), screenType, R.id.info_container, true);
        }
    }

    void loadArguments() {
        int i = $toggle + 69;
        $normer = i % 128;
        Bundle arguments;
        // Counter parity picks whether the toolbar is INVISIBLE or GONE and which decoded key is
        // read for the title.
        if (i % 2 != 0) {
            setToolbarVisibility(View.INVISIBLE);
            updateInputState();
            arguments = getArguments();
            pageTitle = arguments.getString(decode(new byte[]{}, false, new int[]{}).intern(), "");
        } else {
            setToolbarVisibility(View.GONE);
            updateInputState();
            arguments = getArguments();
            pageTitle = arguments.getString(decode(new byte[]{}, true, new int[]{}).intern(), "");
        }
        // Falls back to a second argument, formatted by TextUtil, when the first key is missing or
        // holds an empty string; the "" defaults keep pageTitle non-null.
        if (pageTitle.isEmpty()) {
            pageTitle = TextUtil.format(arguments.getString(decode(new byte[]{}, true, new int[]{}).intern(), ""));
            int i1 = $toggle + 5;
            $normer = i1 % 128;
        }
        titleView.setText(pageTitle);
        cardLayout.setContentDescription(getContext().getString(R.string.payment_activity_content_description) + pageTitle);
        // LengthFilter(6) caps input at six characters and AllCaps uppercases it, so
        // isInputValid's exact-six check passes once the field is full.
        inputField.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(6),
                new InputFilter.AllCaps()
        });
        setupKeyListener();
        showBanner();
    }

    /**
     * Valid only at exactly six characters; five characters gives false, and updateInputState then
     * disables submit.
     */
    private boolean isInputValid() {
        boolean valid = true;
        if (inputField.getText().length() != 6) {
            int i1 = $toggle + 11;
            $normer = i1 % 128;
            valid = false;
        }
        int i = $normer + 123;
        $toggle = i % 128;
        if (i % 2 == 0) {
            // always throws ArithmeticException
            int result = 5 / 0;
        }
        return valid;
    }

    private void setToolbarVisibility(final int visibility) {
        int i = $toggle + 27;
        $normer = i % 128;
        final Toolbar toolbar = baseActivity().getToolbar();
        // getToolbar can return null, in which case nothing changes.
        if (toolbar != null) {
            toolbar.setVisibility(visibility);
            int i1 = $normer + 57;
            $toggle = i1 % 128;
        }
    }

    /**
     * Restores the toolbar that loadArguments hid.
     */
    @Override
    public void onStop() {
        int i = $normer + 101;
        $toggle = i % 128;
        super.onStop();
        setToolbarVisibility(View.VISIBLE);
        int i1 = $normer + 119;
        $toggle = i1 % 128;
    }

    void updateInputState() {
        // Any visible error tooltip is removed first. The text is then 40 units when it has
        // content and 14 when empty.
        clearError();
        if (inputField.getText().length() != 0) {
            inputField.setTextSize(40.0F);
            int i = $toggle + 103;
            $normer = i % 128;
        } else {
            inputField.setTextSize(14.0F);
        }
        // Invalid input turns the text red only after showError has set errorShown at least once.
        // errorShown is never reset in this class.
        if (!isInputValid()) {
            if (errorShown) {
                int i = $normer + 123;
                $toggle = i % 128;
                inputField.setTextColor(errorColor);
                if (i % 2 == 0) {
                    // always throws NullPointerException
                    ((Object) null).hashCode();
                }
            }
            submitButton.setEnabled(false);
        } else {
            int i = $toggle + 59;
            $normer = i % 128;
            // Complete input restores the normal color, hides the keyboard and enables submit.
            inputField.setTextColor(normalColor);
            NotificationItemView_.hideKeyboard(getActivity());
            submitButton.setEnabled(true);
            int i1 = $toggle + 27;
            $normer = i1 % 128;
        }
    }

    void navigateHome() {
        int i = $normer + 49;
        $toggle = i % 128;
        clearError();
        // NEW_TASK together with CLEAR_TASK starts the home screen in a fresh task, and finish
        // closes this host activity.
        br.com.daldadex.pf.ui.activity.HomeActivity_.intent(getContext()).menuItem(HomeMenuCategory.INICIO.getKey()).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
        getActivity().finish();
        int i1 = $toggle + 45;
        $normer = i1 % 128;
        if (i1 % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
    }

    /**
     * Sends the raw field text without checking it again; it relies on submit being enabled only
     * for six-character input.
     */
    void submit() {
        int i = $toggle + 55;
        $normer = i % 128;
        String linhaDigitavel = inputField.getText().toString();
        presenter.sendCode(linhaDigitavel);
        int i1 = $toggle + 3;
        $normer = i1 % 128;
    }

    public void showError(int messageId) {
        int i = $toggle + 59;
        $normer = i % 128;
        boolean visible = isErrorVisible;
        if (i % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        // The tooltip sits above the field with DismissPolicy.NONE, so it stays until clearError
        // hides it.
        if (!visible) {
            errorShown = true;
            tooltip.create(getActivity(), 0)
                   .anchor(inputField, TooltipController.Position.TOP)
                   .closePolicy(TooltipController.DismissPolicy.NONE, 0L)
                   .callback(null)
                   .text(getString(messageId))
                   .withArrow(true)
                   .style(R.layout.activity_payment_2, true)
                   .maxWidth(2.1311674E09F)
                   .show();
            // Moves accessibility focus to the tooltip with index 0 so screen readers announce the
            // message.
            AccessibilityUtils.focus(tooltip.get(0));
            isErrorVisible = true;
            inputField.setHideUnderline(false);
            inputField.setTextColor(errorColor);
        }
        int i1 = $toggle + 45;
        $normer = i1 % 128;
        if (i1 % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
    }

    public void clearError() {
        int i = $toggle + 71;
        $normer = i % 128;
        // Hides tooltip 0 or 1 by counter parity, then resets the flag and color; errorShown stays
        // set.
        if (isErrorVisible) {
            int i1 = $toggle + 119;
            $normer = i1 % 128;
            if (i1 % 2 == 0) {
                tooltip.hide(0);
            } else {
                tooltip.hide(1);
            }
            isErrorVisible = false;
            inputField.setTextColor(normalColor);
        }
    }

    @Override
    public String gaScreenName() {
        int i = $normer + 119;
        $toggle = i % 128;
        if (i % 2 == 0) {
            // always throws NullPointerException
            int length = ((Object[]) null).length;
        }
        int i1 = $normer + 25;
        $toggle = i1 % 128;
        // No analytics screen name is reported.
        return null;
    }

    @Override
    public String tag() {
        int i = $normer + 5;
        $toggle = i % 128;
        // The tag is a decoded constant, interned like the other decoded keys.
        String tag = decode(new byte[]{}, false, new int[]{}).intern();
        int i1 = $toggle + 35;
        $normer = i1 % 128;
        if (i1 % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        return tag;
    }

    @Override
    public List<String> getOpKeys() {
        int i = $toggle + 29;
        $normer = i % 128;
        String[] requests = {};
        // Arrays.asList returns a fixed-size list, so callers cannot add keys to it.
        List<String> keys = Arrays.asList(requests);
        int i1 = $toggle + 61;
        $normer = i1 % 128;
        if (i1 % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        return keys;
    }

    private void setupKeyListener() {
        int i = $toggle + 91;
        $normer = i % 128;
        View currentView = getView();
        if (i % 2 != 0) {
            // always throws NullPointerException
            ((Object) null).hashCode();
        }
        // Without a root view there is nothing to attach to, so the listener is skipped.
        if (currentView == null) {
            int i1 = $normer + 49;
            $toggle = i1 % 128;
            return;
        }
        // The root view must be focusable and focused to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Back is consumed and sends the user home; every other key
                // returns false for default handling.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    navigateHome();
                    return true;
                }
                return false;
            }
        });
        int i1 = $normer + 49;
        $toggle = i1 % 128;
    }

    private void showBanner() {
        int i = $toggle + 51;
        $normer = i % 128;
        // Runs only when accessibility is enabled: it marks the banner important and moves focus
        // to it after 1200 ms.
        if (AccessibilityUtils.isEnabled(getContext())) {
            AccessibilityViews.setImportance(bannerLayout, 1);
            AccessibilityUtils.focusDelayed(bannerLayout, 1200);
            int i1 = $normer + 27;
            $toggle = i1 % 128;
        }
    }
}
