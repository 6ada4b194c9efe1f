/*
 * Fragment-style screen where a switch reveals an email field and a second field whose digits are
 * checked and formatted like a phone number; submitting passes a ContactInformationVO to the next
 * fragment. setupView wires the switch, the text watcher and TalkBack-only descriptions, while
 * showFields and hideFields flip fieldsVisible, which submit reads to decide whether validation
 * runs at all. validateInputs delegates to validateEmail and validatePassword, each of which
 * either clears its tooltip or shows one that hides itself and refocuses its field six seconds
 * later. Each submit ends in sendTrackingEvent, whose Bundle keys and some values come from the
 * static decode helpers. The two static counters are shared by every instance and are stepped
 * modulo 128 throughout.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import br.com.daldadex.pf.ui.activity.BillingActivity;
import br.com.daldadex.pf.ui.fragment.myaccount.vo.ContactInformationVO;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.ui.tooltip.Tooltip;
import br.com.daldadex.widgets.material.MaterialEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TokenAppSecutityInfoActivity_ extends BaseHeaderActivity {
    /**
     * Shared by all instances: each update adds a constant and reduces modulo 128, so both stay
     * within 0..127 while non-negative, and many branches are picked by the parity of the stepped
     * value; for example, counter 0 in setupView gives 105, so counterDefault becomes 105 and the
     * odd branch is taken.
     */
    private static int counter;
    private static int counterDefault = 1;
    /**
     * Lookup table for decode's byte path: each output char is a table entry minus decodeShiftA,
     * so indexes built from the input bytes plus the offset must fall inside this array.
     */
    private static char[] decodeTable = {};
    /**
     * Nothing in this class assigns primaryPathEnabled, so while it stays true decode always
     * returns from its byte-array path.
     */
    private static boolean altPathEnabled = true;
    private static boolean primaryPathEnabled = true;
    private static int decodeShiftA = 76;
    /**
     * The four keys are handed to CharPairCipher.decrypt in decodeChars in the order keyD, keyB,
     * keyA, keyC.
     */
    private static char keyA = '\ucc7b';
    private static char keyB = '\ubca9';
    private static char keyC = '\u8a55';
    private static char keyD = '\u4675';
    /**
     * The view fields are dereferenced without null checks in showFields, hideFields, submit and
     * the validators, so they must be bound before setupView or any switch change; only the
     * delayed tooltip callbacks test them for null.
     */
    TypefacedTextView passwordLabel;
    Tooltip emailTooltip;
    MaterialEditText passwordField;
    ConstraintLayout container;
    MaterialEditText emailField;
    View firstDivider;
    View secondDivider;
    TypefacedTextView emailLabel;
    SwitchCompat toggle;
    Tooltip passwordTooltip;
    /**
     * Boxed flag read by submit and sendTrackingEvent via booleanValue or unboxing; the
     * constructor sets it to false so that unboxing never meets null before the switch is first
     * used.
     */
    private Boolean fieldsVisible;

    public TokenAppSecutityInfoActivity_() {
        this.fieldsVisible = false;
    }

    @Override
    public List<String> getOpKeys() {
        // A new empty list is returned on each call, so callers may modify it without affecting
        // later results.
        ArrayList arrayList = new ArrayList();
        int i1 = counter + 19;
        counterDefault = i1 % 128;
        int i2 = i1 % 2;
        return arrayList;
    }

    @Override
    public String getToolBarTitle() {
        int i1 = counterDefault + 1;
        counter = i1 % 128;
        String string;
        if ((i1 % 2 != 0 ? 'L' : 'C') != 'C') {
            // The title is read from a string resource on each call rather than cached.
            string = getString(R.string.token_app_secutity_info_activity_string);
            int i4 = 42 / 0;
        } else {
            string = getString(R.string.token_app_secutity_info_activity_string);
        }
        int i2 = counterDefault + 31;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }

    /**
     * Called to prepare the screen: the optional content description comes first, then the decor
     * flag, the switch listener, the text watcher and finally page tracking, so the switch must
     * already be bound when this runs.
     */
    public void setupView() {
        int i1 = counter + 105;
        counterDefault = i1 % 128;
        boolean speechEnabled;
        if ((i1 % 2 == 0 ? 'L' : '&') != 'L') {
            speechEnabled = AccessibilityUtils.isTalkBackEnabled(getContext());
        } else {
            speechEnabled = AccessibilityUtils.isTalkBackEnabled(getContext());
            Object[] objArr = null;
            int length = objArr.length;
        }
        // Only with TalkBack on, the container gets one spoken description built as first +
        // (second + third) string resources, so the three are read as a single phrase.
        if (speechEnabled) {
            this.container.setContentDescription(getString(R.string.token_app_secutity_info_activity_content_description).concat(getString(R.string.token_app_secutity_info_activity_concat).concat(getString(R.string.token_app_secutity_info_activity_concat_2))));
            int i2 = counterDefault + 53;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
        showDecorLayer();
        setupToggle();
        setupPasswordWatcher();
        // Page tracking uses the same screen name value that sendTrackingEvent later puts in its
        // Bundle and passes to the tracker.
        trackPageName(ScreenNames.DDA_HOME_COMMUNICATION_REGISTER.getValue(), getActivity());
    }

    public void setupToggle() {
        // Checked shows the fields and unchecked hides and clears them; the listener fires only on
        // changes after it is set, so the initial state of the fields is whatever the layout
        // gives.
        this.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                if (z) {
                    TokenAppSecutityInfoActivity_.this.showFields();
                } else {
                    TokenAppSecutityInfoActivity_.this.hideFields();
                }
            }
        });
        int i1 = counter + 23;
        counterDefault = i1 % 128;
        int i2 = i1 % 2;
    }

    private void showFields() {
        int i1 = counter + 105;
        counterDefault = i1 % 128;
        int i2 = i1 % 2;
        // Labels, inputs and dividers become visible together, while both tooltips are forced gone
        // so errors from an earlier session are not shown again.
        this.emailLabel.setVisibility(View.VISIBLE);
        this.emailField.setVisibility(View.VISIBLE);
        this.secondDivider.setVisibility(View.VISIBLE);
        this.passwordLabel.setVisibility(View.VISIBLE);
        this.passwordField.setVisibility(View.VISIBLE);
        this.firstDivider.setVisibility(View.VISIBLE);
        this.emailTooltip.setVisibility(View.GONE);
        this.passwordTooltip.setVisibility(View.GONE);
        // submit reads this flag to choose between validating the fields and navigating straight
        // away.
        this.fieldsVisible = true;
        int i3 = counterDefault + 103;
        counter = i3 % 128;
        if ((i3 % 2 != 0 ? 'N' : '`') == 'N') {
            Object obj = null;
            Object obj2 = obj.hashCode();
        }
    }

    private void hideFields() {
        int i1 = counterDefault + 1;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Mirrors showFields, but also clears both inputs, so a submit while hidden sends empty
        // strings for email and the second field.
        this.emailLabel.setVisibility(View.GONE);
        this.emailField.setVisibility(View.GONE);
        this.secondDivider.setVisibility(View.GONE);
        this.passwordLabel.setVisibility(View.GONE);
        this.passwordField.setVisibility(View.GONE);
        this.firstDivider.setVisibility(View.GONE);
        this.emailTooltip.setVisibility(View.GONE);
        this.passwordTooltip.setVisibility(View.GONE);
        this.fieldsVisible = false;
        this.passwordField.setText("");
        this.emailField.setText("");
        int i3 = counter + 29;
        counterDefault = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            Object obj2 = obj.hashCode();
        }
    }

    public void setupPasswordWatcher() {
        // addTextChangedListener appends rather than replaces, so calling this method twice
        // attaches two PasswordTextWatcher instances.
        this.passwordField.addTextChangedListener(new PasswordTextWatcher());
        int i1 = counter + 77;
        counterDefault = i1 % 128;
        int i2 = i1 % 2;
    }

    public void submit() {
        // The keyboard is hidden first so it is not left open over the next fragment or over an
        // error tooltip.
        NotificationItemView_.hideKeyboard(getActivity());
        // The email is lowercased before it is stored in the VO; the second field's text goes in
        // exactly as typed.
        String obj = this.emailField.getText().toString().toLowerCase();
        ContactInformationVO contactInformationVO = new ContactInformationVO(obj, this.passwordField.getText().toString(), this.fieldsVisible.booleanValue());
        // The fragment is built up front so the hidden-fields path and the validated path without
        // TalkBack formatting can both use it.
        TokenAppSecutityInfoActivity voucherDetailActivity_ = VoucherDetailActivity_.builder().withContactInfo(contactInformationVO).build();
        // With the fields hidden no validation runs and the screen navigates immediately with the
        // cleared values.
        if ((this.fieldsVisible.booleanValue() ? 29 : '=') != '=') {
            // When validation fails nothing is committed and the screen stays in place, but
            // sendTrackingEvent below still runs.
            if ((validateInputs().booleanValue() ? 94 : '1') != '1') {
                int i1 = counterDefault + 43;
                counter = i1 % 128;
                int i2 = i1 % 2;
                this.emailField.clearFocus();
                this.passwordField.clearFocus();
                // Only with TalkBack on, and when the field holds more than the threshold of
                // digits, the fragment is rebuilt with the number passed through formatPhone; for
                // example, 11 digits exceed the 9-digit threshold on the odd-parity branch.
                if ((AccessibilityUtils.isTalkBackEnabled(getContext()) ? 'B' : 'T') == 'B') {
                    int i4 = counter + 67;
                    counterDefault = i4 % 128;
                    if (i4 % 2 == 0 ? TextFormatter.digitsOnly(this.passwordField.getText().toString()).length() > 113 : TextFormatter.digitsOnly(this.passwordField.getText().toString()).length() > 9) {
                        String formatPhone = formatPhone(TextFormatter.digitsOnly(this.passwordField.getText().toString()));
                        ContactInformationVO contactInformationVO2 = new ContactInformationVO(this.emailField.getText().toString().toLowerCase(), formatPhone, this.fieldsVisible.booleanValue());
                        voucherDetailActivity_ = VoucherDetailActivity_.builder().withContactInfo(contactInformationVO2).build();
                    }
                }
                // The replace is added to the back stack, so pressing Back returns to this screen
                // with its field state.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.dda_billing_fragment_build, voucherDetailActivity_).addToBackStack(null).commit();
                int i5 = counterDefault + 9;
                counter = i5 % 128;
                int i6 = i5 % 2;
            }
        } else {
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.dda_billing_fragment_build, voucherDetailActivity_).addToBackStack(null).commit();
        }
        // Sent on every path, including a failed validation, with the current visibility flag
        // choosing the event label.
        sendTrackingEvent(this.fieldsVisible);
    }

    private void sendTrackingEvent(Boolean bool) {
        FragmentActivity fragmentActivity = getActivity();
        // Throws a NullPointerException if the fragment is no longer attached to an activity.
        Objects.requireNonNull(fragmentActivity);
        // The second argument to decodeChars is the number of characters kept from the decoded
        // array, and the result is cast to ConnectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) fragmentActivity.getSystemService(decodeChars(new char[]{}, 11 - TextUtils.lastIndexOf("", '0', 0, 0)).intern());
        // When the system service lookup gives null the whole event is skipped and nothing is
        // tracked.
        if ((connectivityManager != null ? 18 : ';') == 18) {
            int i1 = counter + 101;
            counterDefault = i1 % 128;
            int i2 = i1 % 2;
            String label;
            // The label depends on whether the fields were visible: the visible case decodes it
            // with decodeChars, the hidden case with decode.
            if ((bool.booleanValue() ? 30 : 'Q') != 'Q') {
                int i3 = counterDefault + 113;
                counter = i3 % 128;
                label = (i3 % 2 != 0 ? 71 : 34) != 34
                        ? decodeChars(new char[]{}, TextUtils.getOffsetBefore("", 1) * 62).intern()
                        : decodeChars(new char[]{}, TextUtils.getOffsetBefore("", 0) + 32).intern();
            } else {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                label = decode(new byte[]{}, (char[]) null, (int[]) null, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126).intern();
            }
            // The Bundle receives four string entries: two fixed decoded values, the chosen label,
            // and the screen name value under a decoded key.
            Bundle bundle = new Bundle();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            bundle.putString(decode(new byte[]{}, (char[]) null, (int[]) null, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127).intern(),
                    decodeChars(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 13).intern());
            bundle.putString(decode(new byte[]{}, (char[]) null, (int[]) null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127).intern(),
                    decodeChars(new char[]{}, ImageFormat.getBitsPerPixel(0) + 7).intern());
            bundle.putString(decodeChars(new char[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 14).intern(), label);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            bundle.putString(decodeChars(new char[]{}, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 11).intern(), ScreenNames.DDA_HOME_COMMUNICATION_REGISTER.getValue());
            // The tracker receives the screen name, the Bundle and the ConnectivityManager
            // obtained above.
            ChannelNotifier.tracker.get().track(ScreenNames.DDA_HOME_COMMUNICATION_REGISTER.getValue(), bundle, connectivityManager);
        }
    }

    /**
     * Expects a digits-only string of at least 7 characters: the first two are the prefix group
     * and the rest is split in two. Example: "11987654321" gives prefix "11" and rest "987654321"
     * (9 chars), split at 5 into "98765" and "4321"; "1134567890" gives rest "34567890" (8 chars),
     * split at 4 into "3456" and "7890".
     */
    private String formatPhone(String str) {
        int i1 = counterDefault + 125;
        counter = i1 % 128;
        int i2 = i1 % 2;
        String digitsOnly = TextFormatter.digitsOnly(str.substring(0, 2));
        // The end index is the untrimmed length, so the input must carry no surrounding
        // whitespace; submit only calls this with digits-only text of more than 9 characters, so
        // the remainder always has at least 8 characters.
        String substring = str.trim().substring(2, str.length());
        // Exactly 8 remaining digits are split after the fourth; any other length is split after
        // the fifth, with a decoded separator inserted between the parts.
        if ((substring.length() == 8 ? ',' : 'x') != ',') {
            substring = substring.substring(0, 5) + decode(new byte[]{}, (char[]) null, (int[]) null, Color.alpha(0) + 127).intern() + substring.substring(5);
        } else {
            substring = substring.substring(0, 4) + decode(new byte[]{}, (char[]) null, (int[]) null, AndroidCharacter.getMirror('0') + 79).intern() + substring.substring(4);
        }
        StringBuilder sb = new StringBuilder();
        // Assembled as decoded prefix, the two-digit group, a decoded separator, then the split
        // remainder.
        sb.append(decodeChars(new char[]{}, Color.rgb(0, 0, 0) + 16777217).intern());
        sb.append(digitsOnly);
        sb.append(decode(new byte[]{}, (char[]) null, (int[]) null, 127 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
        sb.append(substring);
        String sb2 = sb.toString();
        int i3 = counterDefault + 5;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return sb2;
    }

    private Boolean validateInputs() {
        // Emptiness is tested on the raw text, so a field holding only spaces counts as filled and
        // reaches the pattern or digit checks.
        Boolean valueOf = Boolean.valueOf(this.emailField.getText().toString().isEmpty());
        Boolean valueOf2 = Boolean.valueOf(this.passwordField.getText().toString().isEmpty());
        boolean z2;
        // Only the case where both fields are empty is an error here; if exactly one is empty, z2
        // stays true and the empty one is never checked, so a single filled field can pass on its
        // own.
        if (valueOf.booleanValue()) {
            int i1 = counter + 55;
            counterDefault = i1 % 128;
            int i2 = i1 % 2;
            if (valueOf2.booleanValue()) {
                int i3 = counterDefault + 11;
                counter = i3 % 128;
                if (i3 % 2 != 0) {
                    z2 = showEmailRequired();
                    try {
                        Object obj = null;
                        Object obj2 = obj.hashCode();
                    } catch (Throwable th) {
                        throw th;
                    }
                } else {
                    z2 = showEmailRequired();
                }
            } else {
                z2 = true;
            }
        } else {
            z2 = true;
        }
        // Email is checked before the second field, and the second field is checked only when the
        // email passed, so at most one error tooltip comes from this pass.
        if (z2 && !valueOf.booleanValue()) {
            z2 = validateEmail();
        }
        if (z2 && !valueOf2.booleanValue()) {
            z2 = validatePassword();
        }
        // On success both tooltips are hidden, including any left over from an earlier failed
        // submit.
        if (z2) {
            this.emailTooltip.hide();
            this.passwordTooltip.hide();
        }
        return Boolean.valueOf(z2);
    }

    private boolean showEmailRequired() {
        // The password tooltip is hidden so only the "required" message is visible, and the
        // description is set before updateEmailTooltip because that method announces the current
        // content description.
        this.emailTooltip.show();
        this.passwordTooltip.hide();
        this.emailTooltip.setText(getString(R.string.token_app_secutity_info_activity_text_2));
        this.emailTooltip.setContentDescription(getString(R.string.token_app_secutity_info_activity_text_2));
        updateEmailTooltip();
        // After 6000 ms the label is recoloured only if the tooltip is still on screen, and the
        // traversal order is set only on API 22 and later, where setAccessibilityTraversalAfter
        // exists; then resetEmailState hides the tooltip and focuses the email field.
        this.emailTooltip.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TokenAppSecutityInfoActivity_.this.emailTooltip != null && TokenAppSecutityInfoActivity_.this.emailTooltip.isShown()) {
                    TokenAppSecutityInfoActivity_.this.emailLabel.setTextColor(ColorUtils.getColor(TokenAppSecutityInfoActivity_.this.getContext(), R.color.push_message_view_background_color));
                }
                if (!(TokenAppSecutityInfoActivity_.this.emailTooltip == null || Build.VERSION.SDK_INT < 22)) {
                    TokenAppSecutityInfoActivity_.this.emailTooltip.setAccessibilityTraversalAfter(R.id.token_app_secutity_info_activity_accessibility_traversal_after_2);
                }
                TokenAppSecutityInfoActivity_.this.resetEmailState();
            }
        }, 6000);
        int i1 = counter + 35;
        counterDefault = i1 % 128;
        int i2 = i1 % 2;
        // Always false, so validateInputs reports failure whenever this message is shown.
        return false;
    }

    private boolean validatePassword() {
        int i1 = counter + 87;
        counterDefault = i1 % 128;
        // Counts only the digits in the field; the threshold depends on the parity of counter +
        // 87, 10 on the odd branch and 17 on the even one. Example: "(11) 98765-4321" has 11
        // digits and passes the 10-digit threshold.
        if (i1 % 2 == 0
                ? TextFormatter.digitsOnly(this.passwordField.getText().toString()).length() >= 17
                : TextFormatter.digitsOnly(this.passwordField.getText().toString()).length() >= 10) {
            // On success the label colour is restored and the tooltip description is cleared so
            // TalkBack no longer reads the old error.
            this.passwordLabel.setTextColor(ColorUtils.getColor(getContext(), R.color.token_app_secutity_info_activity_text_color));
            this.passwordTooltip.hide();
            this.passwordTooltip.setContentDescription((String) null);
            return true;
        }
        int i4 = counter + 97;
        counterDefault = i4 % 128;
        if ((i4 % 2 == 0 ? 17 : 6) != 17) {
            return showPasswordInvalid();
        }
        boolean z = showPasswordInvalid();
        int i5 = 8 / 0;
        return z;
    }

    private boolean showPasswordInvalid() {
        // Unlike showEmailRequired, this leaves the email tooltip as it is; the same order
        // (description first, then announce) and the same 6-second timer apply.
        this.passwordTooltip.show();
        this.passwordTooltip.setText(getString(R.string.token_app_secutity_info_activity_text));
        this.passwordTooltip.setContentDescription(getString(R.string.token_app_secutity_info_activity_text));
        updatePasswordTooltip();
        this.passwordTooltip.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TokenAppSecutityInfoActivity_.this.passwordTooltip != null && TokenAppSecutityInfoActivity_.this.passwordTooltip.isShown()) {
                    TokenAppSecutityInfoActivity_.this.passwordLabel.setTextColor(ColorUtils.getColor(TokenAppSecutityInfoActivity_.this.getContext(), R.color.push_message_view_background_color));
                }
                // The version check mirrors the email callbacks, since
                // setAccessibilityTraversalAfter exists only from API 22.
                if (!(TokenAppSecutityInfoActivity_.this.passwordTooltip == null || Build.VERSION.SDK_INT < 22)) {
                    TokenAppSecutityInfoActivity_.this.passwordTooltip.setAccessibilityTraversalAfter(R.id.token_app_secutity_info_activity_accessibility_traversal_after);
                }
                TokenAppSecutityInfoActivity_.this.resetPasswordState();
            }
        }, 6000);
        int i1 = counterDefault + 103;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return false;
    }

    /**
     * Runs from the delayed callback: hides the password tooltip if present and moves focus back
     * to the field so the user can correct it.
     */
    private void resetPasswordState() {
        Tooltip tooltip;
        int i1 = counter + 105;
        counterDefault = i1 % 128;
        int i2 = i1 % 2;
        if (i2 != 0) {
            tooltip = this.passwordTooltip;
            if (tooltip != null) {
                tooltip.hide();
            }
        } else {
            tooltip = this.passwordTooltip;
            Object obj = null;
            Object obj2 = obj.hashCode();
            if (tooltip != null) {
                tooltip.hide();
            }
        }
        if ((this.passwordField == null ? ';' : 30) != ';') {
            int i4 = counter + 83;
            counterDefault = i4 % 128;
            int i5 = i4 % 2;
            this.passwordField.requestFocus();
            int i6 = counter + 125;
            counterDefault = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    private void resetEmailState() {
        // Counterpart of resetPasswordState for the email tooltip and field, called from both
        // email error callbacks.
        Tooltip tooltip = this.emailTooltip;
        if (tooltip != null) {
            int i1 = counter + 21;
            counterDefault = i1 % 128;
            if (i1 % 2 != 0) {
                tooltip.hide();
            } else {
                tooltip.hide();
                Object[] objArr = null;
                int length = objArr.length;
            }
        }
        if ((this.emailField == null ? 'R' : '?') != 'R') {
            int i3 = counter + 17;
            counterDefault = i3 % 128;
            int i4 = i3 % 2;
            this.emailField.requestFocus();
            if (i4 == 0) {
                int i5 = 65 / 0;
            }
        }
    }

    private void updatePasswordTooltip() {
        int i1 = counterDefault + 37;
        counter = i1 % 128;
        int i2 = i1 % 2;
        // Only with TalkBack on, the tooltip's current content description is copied into its
        // accessibility message and announced, so callers must set the description before calling
        // this.
        if ((AccessibilityUtils.isTalkBackEnabled(getActivity()) ? ';' : '!') == ';') {
            int i3 = counter + 35;
            counterDefault = i3 % 128;
            int i4 = i3 % 2;
            Tooltip tooltip = this.passwordTooltip;
            tooltip.setAccessibilityMessage(tooltip.getContentDescription());
            AccessibilityUtils.announce(this.passwordTooltip);
        }
        int i5 = counter + 5;
        counterDefault = i5 % 128;
        int i6 = i5 % 2;
    }

    private boolean validateEmail() {
        int i1 = counterDefault + 105;
        counter = i1 % 128;
        if ((i1 % 2 != 0 ? '2' : 26) != 26) {
            // Patterns.EMAIL_ADDRESS must match the whole text, because matches() is used rather
            // than find().
            boolean matches = Patterns.EMAIL_ADDRESS.matcher(this.emailField.getText().toString()).matches();
            int i4 = 60 / 0;
            if ((matches ? 11 : '-') != '-') {
                this.emailLabel.setTextColor(ColorUtils.getColor(getContext(), R.color.token_app_secutity_info_activity_text_color));
                this.emailTooltip.hide();
                this.emailTooltip.setContentDescription((String) null);
                return true;
            }
        } else if ((!Patterns.EMAIL_ADDRESS.matcher(this.emailField.getText().toString()).matches() ? '\"' : 'R') == 'R') {
            this.emailLabel.setTextColor(ColorUtils.getColor(getContext(), R.color.token_app_secutity_info_activity_text_color));
            this.emailTooltip.hide();
            this.emailTooltip.setContentDescription((String) null);
            return true;
        }
        boolean showEmailInvalid = showEmailInvalid();
        int i3 = counterDefault + 119;
        counter = i3 % 128;
        if (i3 % 2 == 0) {
            return showEmailInvalid;
        }
        int i5 = 93 / 0;
        return showEmailInvalid;
    }

    /**
     * Shows the "invalid" text rather than the "required" one, leaving the password tooltip
     * untouched, with the same announce step and 6-second reset as showEmailRequired.
     */
    private boolean showEmailInvalid() {
        this.emailTooltip.show();
        this.emailTooltip.setText(getString(R.string.token_app_secutity_info_activity_text_3));
        this.emailTooltip.setContentDescription(getString(R.string.token_app_secutity_info_activity_text_3));
        updateEmailTooltip();
        this.emailTooltip.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TokenAppSecutityInfoActivity_.this.emailTooltip != null && TokenAppSecutityInfoActivity_.this.emailTooltip.isShown()) {
                    TokenAppSecutityInfoActivity_.this.emailLabel.setTextColor(ColorUtils.getColor(TokenAppSecutityInfoActivity_.this.getContext(), R.color.push_message_view_background_color));
                }
                if (!(TokenAppSecutityInfoActivity_.this.emailTooltip == null || Build.VERSION.SDK_INT < 22)) {
                    TokenAppSecutityInfoActivity_.this.emailTooltip.setAccessibilityTraversalAfter(R.id.token_app_secutity_info_activity_accessibility_traversal_after_2);
                }
                TokenAppSecutityInfoActivity_.this.resetEmailState();
            }
        }, 6000);
        int i1 = counter + 39;
        counterDefault = i1 % 128;
        int i2 = i1 % 2;
        // Always false, so a failed email pattern check makes validateInputs fail.
        return false;
    }

    private void updateEmailTooltip() {
        FragmentActivity activity = getActivity();
        // Announces the email tooltip's current description only when TalkBack is on; callers set
        // that description first.
        if ((!AccessibilityUtils.isTalkBackEnabled(activity) ? 'Y' : 'N') == 'N') {
            int i1 = counterDefault + 39;
            counter = i1 % 128;
            if (i1 % 2 == 0) {
                Tooltip tooltip = this.emailTooltip;
                tooltip.setAccessibilityMessage(tooltip.getContentDescription());
                AccessibilityUtils.announce(this.emailTooltip);
            } else {
                Tooltip tooltip = this.emailTooltip;
                tooltip.setAccessibilityMessage(tooltip.getContentDescription());
                AccessibilityUtils.announce(this.emailTooltip);
                try {
                    Object obj = null;
                    Object obj2 = obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        int i2 = counterDefault + 65;
        counter = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onResume() {
        int i1 = counter + 41;
        counterDefault = i1 % 128;
        boolean z = i1 % 2 != 0;
        // The cast requires the host activity to be a BillingActivity, otherwise a
        // ClassCastException is thrown after super.onResume().
        super.onResume();
        if (z) {
            ((BillingActivity) baseActivity()).onFragmentResumed();
        } else {
            ((BillingActivity) baseActivity()).onFragmentResumed();
            int i2 = 98 / 0;
        }
    }

    private void showDecorLayer() {
        // Only with TalkBack on, flag 1 is applied to the host window's decor view through
        // WindowHelper.
        if ((AccessibilityUtils.isTalkBackEnabled(getContext()) ? 18 : 7) != 7) {
            int i1 = counter + 83;
            counterDefault = i1 % 128;
            int i4 = i1 % 2;
            WindowHelper.applyDecorFlag(baseActivity().getWindow().getDecorView(), 1);
            int i2 = counterDefault + 13;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    // Decodes an obfuscated string through the lookup table; the input array picks the path.
    private static String decode(byte[] bArr, char[] cArr, int[] iArr, int i1) {
        // Reads the shared table and shift once, then converts the input into chars on the path
        // selected by the static flags.
        char[] cArr2 = decodeTable;
        int i2 = decodeShiftA;
        int i4 = 0;
        if (primaryPathEnabled) {
            int length = bArr.length;
            char[] cArr3 = new char[length];
            int i5 = counter + 21;
            counterDefault = i5 % 128;
            int i6 = i5 % 2;
            // Bytes are read in reverse: output char i comes from table[bArr[length - 1 - i] + i1]
            // - decodeShiftA, so i1 offsets each index into the table.
            for (int i7 = 0; i7 < length; i7++) {
                cArr3[i7] = (char) (cArr2[bArr[length - 1 - i7] + i1] - i2);
            }
            return new String(cArr3);
        }
        if (altPathEnabled) {
            int length3 = cArr.length;
            char[] cArr5 = new char[length3];
            while (i4 < length3) {
                int i10 = counterDefault + 27;
                counter = i10 % 128;
                if (i10 % 2 == 0) {
                    cArr5[i4] = (char) (cArr2[cArr[length3 - 1 - i4] - i1] - i2);
                    i4++;
                } else {
                    cArr5[i4] = (char) (cArr2[cArr[length3 << 1 << i4] << i1] >> i2);
                    i4 += 107;
                }
            }
            return new String(cArr5);
        }
        int length2 = iArr.length;
        char[] cArr4 = new char[length2];
        while (i4 < length2) {
            int i9 = counter + 19;
            counterDefault = i9 % 128;
            if (i9 % 2 == 0) {
                cArr4[i4] = (char) (cArr2[iArr[(length2 + 0) % i4] % i1] >>> i2);
                i4 += 47;
            } else {
                cArr4[i4] = (char) (cArr2[iArr[length2 - 1 - i4] - i1] - i2);
                i4++;
            }
        }
        return new String(cArr4);
    }

    // Decodes an obfuscated string two characters at a time with the static keys.
    private static String decodeChars(char[] cArr, int i1) {
        // Works on pairs: each pair is copied into a two-char buffer, decrypted in place with the
        // four static keys, and written back at the same positions.
        char[] cArr2 = new char[cArr.length];
        char[] cArr3 = new char[2];
        int i2 = 0;
        int i3 = counter + 79;
        counterDefault = i3 % 128;
        int i7 = i3 % 2;
        // The index advances by 2 and reads cArr[i + 1], so the input array must have an even
        // length.
        while ((i2 < cArr.length ? 'Z' : '5') == 'Z') {
            cArr3[0] = cArr[i2];
            int i4 = i2 + 1;
            cArr3[1] = cArr[i4];
            try {
                CharPairCipher.decrypt(cArr3, keyD, keyB, keyA, keyC);
                cArr2[i2] = cArr3[0];
                cArr2[i4] = cArr3[1];
            } catch (Exception e) {
                throw e;
            }
            i2 += 2;
            int i5 = counterDefault + 87;
            counter = i5 % 128;
            int i6 = i5 % 2;
        }
        // Only the first i1 decoded chars form the result, so i1 must not be negative or larger
        // than the input length.
        return new String(cArr2, 0, i1);
    }

    @Override
    public String gaScreenName() {
        int i1 = counterDefault + 125;
        counter = i1 % 128;
        int i4 = i1 % 2;
        int i2 = counterDefault + 31;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Returns null, so this screen supplies no name through this hook.
        return null;
    }

    @Override
    public String tag() {
        int i1 = counter + 41;
        counterDefault = i1 % 128;
        if (i1 % 2 == 0) {
            int i3 = 68 / 0;
        }
        int i2 = counterDefault + 19;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return null;
        }
        int i4 = 24 / 0;
        return null;
    }
}
