/*
 * Routes a card-activation flow to dialogs and activities on whichever activity SdkContext reports
 * as current. The dialog methods (showSelection, showAccess, showCardContract) build a fragment
 * and show it on the FragmentActivity's support fragment manager. They then record it through
 * setDialog, so that dismissDialog can close it and clearFragments can drop every fragment
 * reference. The token-installation and SMS methods start activities with intent extras whose keys
 * come from decodeString or decodeChars, and they read flags, card JSON and encrypted values from
 * SdkContext storage. Most methods also step the shared static counters counterA and counterB,
 * each kept in 0..127 by modulo 128, and the parity of a step selects which of two branches runs.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import br.com.daldadex.sdk.android.auth_ui_card.model.Card;
import br.com.daldadex.sdk.android.auth_ui_card.model.CardData;
import br.com.daldadex.sdk.android.auth_ui_card.token.FeedbackErrorActivity;
import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenInstallWithAnotherAppActivity;
import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenInstallationSuccessActivity;
import br.com.daldadex.sdk.android.auth_ui_card.token.ItokenInstalledCitiActivity;
import br.com.daldadex.sdk.android.auth_ui_card.token.SendInstallTokenSmsActivity;
import br.com.daldadex.sdk.android.auth_ui_card.token.smsvalidator.SmsValidatorActivity;
import br.com.daldadex.sdk.android.core.card.model.TokenAppCardDTO;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.HashMap;
import support.BaseDialogFragment;
import o.EncryptedPreferences;

/**
 * No caller can construct this class directly; getInstance returns the navigator held by
 * NavigatorProvider, and the methods below keep per-instance dialog and listener references
 * between calls.
 */
public final class CardActivationNavigator implements CardFlowNavigator {
    // Counters driving the control-flow checks spread through the class.
    static int counterA = 1;
    /**
     * Each counter update takes the other counter plus a constant, modulo 128. For example, a
     * first call to refresh while counterA is still 1 sets counterB to (1 + 31) % 128 = 32.
     */
    static int counterB = 0;
    /**
     * Table that decodeString reads from: output position index takes its character from position
     * offset + index of this array.
     */
    private static char[] encodedChars = {};
    /**
     * decodeString multiplies each output index by this value and XORs the product into that
     * character, so equal input characters at different positions decode differently.
     */
    private static long keyMultiplier = 9068213124797010692L;
    /**
     * Passed to StringCipher.prepare as the key. decodeChars also multiplies it by each
     * character's distance from position 4 and XORs that product into the character.
     */
    private static long stringKey = 818121313523167222L;
    /**
     * The constructor sets this to false so that isFlag has a value to unbox before setFlag is
     * first called.
     */
    private Boolean flag;
    private CardContractDialog fragmentBuilder;
    /**
     * The one dialog that dismissDialog acts on; setDialog overwrites it with each newly shown
     * dialog without dismissing the previous one.
     */
    private BaseDialogFragment dialog;
    private SelectionDialogFragment selectionFragment;
    /**
     * Set by showAccess and reset to null by clearFragments.
     */
    private AccessDialogFragment chequeFragment = null;
    /**
     * Set by showConfirmSmsDialog only; clearFragments does not reset it, so it survives
     * dismissDialog.
     */
    private ConfirmSmsDialog confirmSmsFragment = null;
    /**
     * Receives setStarted from startSmsValidation and onNotified from notifySmsListener; both
     * calls are skipped while this is null.
     */
    private SmsValidationListener listener = null;

    /**
     * Private, so instances come from elsewhere through NavigatorProvider; the flag starts as
     * false rather than null.
     */
    private CardActivationNavigator() {
        this.flag = false;
    }

    // Decodes a string whose characters are prepared by StringCipher and then unmasked with stringKey.
    private static String decodeChars(char[] initString, int addValue) {
        try {
            int current;
            Exception error;
            try {
                current = CardActivationNavigator.counterA;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            // If counterA is 1 (its initial value), step is 38, so counterB becomes 38 and parity
            // is 0.
            int step = current + 37;
            int next = step % 128;
            try {
                counterB = next;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int parity = step % 2;
            // The prepared array carries four leading characters that act as a key block; only the
            // characters from position 4 onward become the decoded text.
            char[] bytes = StringCipher.prepare(stringKey, initString, addValue);
            int index = 4;
            while ((index < bytes.length ? 1 : 0) != 0) {
                // Each character from position 4 on is XORed with one of the four leading
                // characters, chosen by index % 4, and then with (index - 4) * stringKey truncated
                // to 16 bits. At index 5 that is bytes[1] and stringKey * 1.
                long mixed = bytes[index] ^ bytes[index % 4];
                long offset = index - 4;
                try {
                    bytes[index] = (char) (int) (mixed ^ offset * stringKey);
                    index++;
                } catch (Exception caught) {
                    throw caught;
                }
            }
            // The four leading characters are left out, so a prepared array of length n yields a
            // string of n - 4 characters.
            String str = new String(bytes, 4, bytes.length - 4);
            // Continuing the example, counterB 38 plus 39 gives 77, which becomes the new
            // counterA.
            int nextStep = counterB + 39;
            CardActivationNavigator.counterA = nextStep % 128;
            if ((nextStep % 2 == 0 ? 47 : 16) != 16) {
                try {
                    int length = ((Object[]) null).length;
                    return str;
                } catch (Throwable caught) {
                    throw caught;
                }
            }
            return str;
        } catch (Throwable undeclared) {
            // Checked throwables raised inside pass to sneakyThrow and leave the method unchanged,
            // even though none are declared.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from encodedChars, starting at offset and masked with key.
    private static String decodeString(char key, int length, int offset) {
        int branch;
        try {
            int step = counterA + 125;
            counterB = step % 128;
            // The parity of counterA + 125 picks between two set-ups of the output array, which
            // differ only in their starting index.
            branch = step % 2 != 0 ? 69 : 95;
        } catch (Exception e) {
            throw e;
        }
        char[] s;
        int index;
        if (branch != 95) {
            s = new char[length];
            index = 1;
        } else {
            s = new char[length];
            index = 0;
        }
        for (; (index < length ? 65 : 5) == 65; index++) {
            int step = counterA + 53;
            counterB = step % 128;
            int parity = step % 2;
            // The output character is the table character XOR index * keyMultiplier XOR key, cut
            // to 16 bits by the casts. At index 0 the multiplier term is zero, so the result is
            // just encodedChars[offset] ^ key.
            s[index] = (char) (int) (encodedChars[offset + index] ^ index * keyMultiplier ^ key);
        }
        return new String(s);
    }

    @Override
    public void refresh() {
        int step = counterA + 31;
        counterB = step % 128;
        if ((step % 2 != 0 ? 29 : 9) != 29) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void setClearPasswordOnFinish(Boolean clearPasswordOnFinish) {
        int step = counterB + 77;
        counterA = step % 128;
        if ((step % 2 == 0 ? 59 : 49) != 59) {
            return;
        }
        try {
            int quotient = 45 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Translates a notification type into a callback result: type 0 reports 0 and type 2 reports
     * 2. Any other type, such as 1, returns without calling the callback.
     */
    final void notifySelected(int notifyType, DialogCallbacks.ResultCallback callback) {
        try {
            int current;
            Exception error;
            try {
                current = CardActivationNavigator.counterB;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int step = current + 29;
            int next = step % 128;
            try {
                counterA = next;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int parity = step % 2;
            // The ternary yields 1 exactly when notifyType is 0, so this branch reports 0 and
            // returns before type 2 is checked.
            if ((notifyType != 0 ? 0 : 1) == 1) {
                callback.onResult(0);
                return;
            }
            if (notifyType != 2) {
                return;
            }
            callback.onResult(2);
            try {
                int nextStep = CardActivationNavigator.counterB + 37;
                counterA = nextStep % 128;
                int nextParity = nextStep % 2;
                return;
            } catch (Exception caught) {
                error = caught;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void showOptions(DialogCallbacks.ResultCallback callback, Integer cardNumber, String id, int disabledBottomOptions) {
        int step = counterA + 11;
        counterB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public void showPinConfirmation(DialogCallbacks.ResultCallback cardSelectedCallback, Integer pin, String confirmPin) {
        int step = counterA + 39;
        counterB = step % 128;
        int parity = step % 2;
    }

    @Override
    public void showSelection(DialogCallbacks.ResultCallback cardSelectedCallback, Integer selectedIndex) {
        int step = counterA + 9;
        counterB = step % 128;
        int parity = step % 2;
        // Each of the three values is read from storage under a key produced by decodeString or
        // decodeChars and then decrypted by EncryptedPreferences.decrypt before it reaches
        // SelectionDialogFragment.newInstance. A stored value that is not a String fails the cast.
        SessionStorage storage = SdkContext.getStorage();
        this.selectionFragment = SelectionDialogFragment.newInstance(EncryptedPreferences.decrypt((String) storage.get(decodeString((char) ExpandableListView.getPackedPositionGroup(0L),
                Drawable.resolveOpacity(0, 0) + 25, 70 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())),
                EncryptedPreferences.decrypt((String) storage.get(decodeString((char) View.MeasureSpec.getSize(0),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 27,
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 95).intern())),
                EncryptedPreferences.decrypt((String) storage.get(decodeChars(new char[]{},
                -1 - TextUtils.lastIndexOf("", '0')).intern())));
        // The current activity must be a FragmentActivity; any other activity type makes this cast
        // throw ClassCastException.
        FragmentActivity activity = (FragmentActivity) SdkContext.getCurrentActivity();
        // A null selectedIndex leaves the fragment's own default selection, while a non-null value
        // is unboxed and applied before the dialog is shown.
        if ((selectedIndex != null ? 85 : 62) == 85) {
            int nextStep = counterA + 23;
            counterB = nextStep % 128;
            int nextParity = nextStep % 2;
            this.selectionFragment.setSelectedIndex(selectedIndex.intValue());
        }
        // The fragment is handed to the SDK's dialog tracker and given its callback before show(),
        // so it is registered when it first appears.
        SdkComponents.getInstance().getDialogTracker().track(this.selectionFragment);
        this.selectionFragment.setCallback(cardSelectedCallback);
        this.selectionFragment.show(activity.getSupportFragmentManager(),
                decodeChars(new char[]{}, TextUtils.indexOf("", "", 0, 0)).intern());
        // The dialog is recorded as the current one only after it is shown, replacing any earlier
        // reference.
        setDialog(this.selectionFragment);
    }

    /**
     * Holds just one reference: a later call replaces the earlier dialog without dismissing it, so
     * only the most recent dialog can be closed by dismissDialog.
     */
    private void setDialog(BaseDialogFragment dialog) {
        try {
            int current;
            Exception error;
            try {
                current = CardActivationNavigator.counterB;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            int step = current + 19;
            int next = step % 128;
            try {
                counterA = next;
                int parity = step % 2;
            } catch (Exception caught) {
                error = caught;
                throw error;
            }
            this.dialog = dialog;
            int nextStep = counterA + 89;
            CardActivationNavigator.counterB = nextStep % 128;
            if ((nextStep % 2 != 0 ? 42 : 13) != 42) {
                return;
            }
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable caught) {
                throw caught;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void showMessage(String title, Boolean dialogError, DialogCallbacks.ResultCallback accessCallback) {
        int step = counterB + 95;
        counterA = step % 128;
        int parity = step % 2;
    }

    @Override
    public void showAccess(DialogCallbacks.ResultCallback accessCallback, TokenAccessInfo accessInfo, String title) {
        FragmentActivity activity = (FragmentActivity) SdkContext.getCurrentActivity();
        (this.chequeFragment = new AccessDialogFragment()).setDismissible(true);
        // The result listener is built by IndexCallback.create from this navigator and the same
        // callback that setCallback receives below.
        this.chequeFragment.setResultListener(IndexCallback.create(this, accessCallback));
        this.chequeFragment.setAccessInfo(accessInfo);
        this.chequeFragment.setDialogTracker(SdkComponents.getInstance().getDialogTracker());
        this.chequeFragment.setCallback(accessCallback);
        // The statuses are tested in order, first, second and third, and the first one that passes
        // turns on the alert. For example, an empty first status fails matchesDecrypted, which
        // moves the check on to the second status.
        if (!matchesDecrypted(accessInfo.getFirstStatus())) {
            int step = counterB + 5;
            counterA = step % 128;
            int parity = step % 2;
            // The ternary gives 2 when the second status passes, which sends control to the else
            // branch that shows the alert; otherwise the third status decides.
            if ((!matchesDecrypted(accessInfo.getSecondStatus()) ? 4 : 2) != 2) {
                int nextStep = counterA + 119;
                counterB = nextStep % 128;
                if (nextStep % 2 != 0) {
                    boolean matches = matchesDecrypted(accessInfo.getThirdStatus());
                    try {
                        ((CardActivationNavigator) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (matches) {
                        this.chequeFragment.setAlertVisible(true);
                    }
                } else if ((matchesDecrypted(accessInfo.getThirdStatus()) ? 88 : 3) != 3) {
                    this.chequeFragment.setAlertVisible(true);
                }
            } else {
                this.chequeFragment.setAlertVisible(true);
            }
        } else {
            this.chequeFragment.setAlertVisible(true);
        }
        // The dialog is shown with a decoded tag and then recorded through setDialog, so
        // dismissDialog can close it.
        this.chequeFragment.show(activity.getSupportFragmentManager(),
                decodeChars(new char[]{}, TextUtils.getTrimmedLength("")).intern());
        setDialog(this.chequeFragment);
        int lastStep = counterB + 91;
        counterA = lastStep % 128;
        int lastParity = lastStep % 2;
    }

    @Override
    public void showCardContract(String cardId, DialogCallbacks.ResultCallback accessCallback) {
        String card = (String) SdkContext.getStorage()
                .get(decodeString((char) (38686 - TextUtils.getTrimmedLength("")),
                Gravity.getAbsoluteGravity(0, 0) + 18, TextUtils.getCapsMode("", 0, 0) + 3).intern());
        // The stored JSON is parsed into Card. The card data, product and owner are each
        // dereferenced, so any of them missing in the JSON makes this method throw before a dialog
        // is shown.
        Gson gson = new GsonBuilder().create();
        Card cardResponse = gson.fromJson(card, Card.class);
        CardData cardData = cardResponse.getCardData();
        // The dialog receives the caller's cardId together with the number, holder name,
        // expiration and brand from the card data, plus the product and owner descriptions.
        this.fragmentBuilder = CardContractDialog.newInstance(cardId, cardData.getNumber(), cardData.getHolderName(),
                cardData.getExpiration(), cardData.getBrand(), cardResponse.getProduct().getDescription(),
                cardResponse.getOwner().getDescription());
        FragmentActivity activity = (FragmentActivity) SdkContext.getCurrentActivity();
        this.fragmentBuilder.setCallback(accessCallback);
        this.fragmentBuilder.show(activity.getSupportFragmentManager(),
                decodeChars(new char[]{}, ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern());
        setDialog(this.fragmentBuilder);
        int step = counterB + 23;
        counterA = step % 128;
        int parity = step % 2;
    }

    @Override
    public void dismissDialog() {
        try {
            int step = counterB + 91;
            counterA = step % 128;
            int parity = step % 2;
            done: {
                Throwable failure;
                Exception error;
                // Control reaches the end of this labelled block only through a break that has
                // already stored the caught Exception in error, so the logging below always has a
                // value.
                handleError: {
                    BaseDialogFragment current;
                    try {
                        try {
                            current = this.dialog;
                            // A null dialog skips the dismissal but still leads to clearFragments
                            // through the done label.
                            if (current == null) {
                                break done;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break handleError;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        clearFragments();
                        throw failure;
                    }
                    int nextStep = counterA + 59;
                    counterB = nextStep % 128;
                    int nextParity = nextStep % 2;
                    try {
                        try {
                            // A dialog that is not visible is not dismissed, yet its reference is
                            // still cleared afterwards.
                            if ((current.isVisible() ? 0 : 1) != 0) {
                                break done;
                            }
                        } catch (Exception caught) {
                            error = caught;
                            break handleError;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        clearFragments();
                        throw failure;
                    }
                    int lastStep = counterA + 109;
                    counterB = lastStep % 128;
                    int lastParity = lastStep % 2;
                    try {
                        try {
                            // Dismissal uses dismissAllowingStateLoss, so closing the dialog after
                            // the activity has saved its state does not raise the state-loss error
                            // that a plain dismiss would.
                            if ((lastParity != 0 ? 1 : 0) != 1) {
                                this.dialog.dismissAllowingStateLoss();
                                break done;
                            }
                            this.dialog.dismissAllowingStateLoss();
                            ((CardActivationNavigator) null).superHashCode();
                            break done;
                        } catch (Exception caught) {
                            error = caught;
                        }
                    } catch (Throwable caught) {
                        failure = caught;
                        clearFragments();
                        throw failure;
                    }
                }
                try {
                    // The exception is logged with this navigator as the source and its own
                    // message, and the method then finishes normally through the done label.
                    SdkLogger.error(this, error, error.getMessage());
                    break done;
                } catch (Throwable caught) {
                    failure = caught;
                }
                clearFragments();
                throw failure;
            }
            // The normal path also resets all the fragment references, whether or not a dialog was
            // actually dismissed.
            clearFragments();
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void showTokenDescription(TokenDescriptionAccess tokenDescriptionAccess, DialogCallbacks.ResultCallback applyCallback, Boolean tokenActive, Boolean hasFreeChance) {
        int step = counterB + 63;
        counterA = step % 128;
        int parity = step % 2;
    }

    @Override
    public void showSerialConfirmation(String serialNumber, String confirmSerialNumber, DialogCallbacks.ResultCallback cardSelectedCallback) {
        int step = counterA + 123;
        counterB = step % 128;
        if ((step % 2 != 0 ? 79 : 14) != 79) {
            return;
        }
        try {
            int quotient = 71 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void showFeedbackError(String dialogError) {
        FragmentActivity activity = (FragmentActivity) SdkContext.getCurrentActivity();
        Intent intent = new Intent(activity, FeedbackErrorActivity.class);
        intent.putExtra(decodeChars(new char[]{}, View.combineMeasuredStates(0, 0)).intern(),
                activity.getString(R.string.itausdkcore_dialog_feedback_title));
        // This extra and the next one both carry the same dialogError text, under separately
        // decoded keys.
        intent.putExtra(decodeChars(new char[]{}, ViewConfiguration.getScrollBarFadeDuration() >> 16)
                .intern(), dialogError);
        char c = (char) (28863 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 42;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        intent.putExtra(decodeString(c, length,
                122 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern(), dialogError);
        char buttonKey = (char) (13903 - Color.alpha(0));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        intent.putExtra(decodeString(buttonKey, 36 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 163).intern(),
                activity.getString(R.string.itausdkcore_dialog_feedback_button_string));
        // The activity is started only after all four extras are in place; the counter update
        // afterwards does not affect the intent.
        activity.startActivity(intent);
        int step = counterA + 53;
        counterB = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 24 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public FlowOptions getOptions() {
        throw new RuntimeException(decodeChars(new char[]{}, TextUtils.indexOf("", "", 0)).intern());
    }

    @Override
    public void startTokenInstallation(CardPasswordData cardPasswordData) {
        int step = counterB + 33;
        counterA = step % 128;
        int parity = step % 2;
        // A stored value that is not a Boolean fails this cast; a missing value gives null, which
        // the check below treats as false.
        Boolean flag = (Boolean) SdkContext.getStorage()
                .get(decodeString((char) (47374 - android.os.Process.getGidForName("")),
                View.MeasureSpec.getMode(0) + 26, 20 - android.os.Process.getGidForName("")).intern());
        Activity activity = SdkContext.getCurrentActivity();
        // Only a non-null true opens ItokenInstallWithAnotherAppActivity, which is started without
        // extras. Both null and false lead to the SMS screen.
        if ((flag != null ? 1 : 0) != 0 && flag) {
            activity.startActivity(new Intent(activity, ItokenInstallWithAnotherAppActivity.class));
            int nextStep = counterB + 17;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
        } else {
            // The SMS screen receives the card id, phone number and password from
            // cardPasswordData, each under its own decoded key.
            Intent intent = new Intent(activity, SendInstallTokenSmsActivity.class);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            intent.putExtra(decodeString((char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                    + 45364), 23 - TextUtils.getCapsMode("", 0, 0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 47).intern(), cardPasswordData.getCardId());
            intent.putExtra(decodeChars(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 1).intern(),
                    cardPasswordData.getPhoneNumber());
            char[] chars = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            intent.putExtra(decodeChars(chars,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1).intern(),
                    cardPasswordData.getPassword());
            activity.startActivity(intent);
            int nextStep = counterB + 117;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    @Override
    public void finishTokenActivity() {
        int step = counterA + 27;
        CardActivationNavigator.counterB = step % 128;
        int parity = step % 2;
        Activity activity = SdkContext.getCurrentActivity();
        finishActivity: {
            // The ternary gives 91 for SendInstallTokenSmsActivity, which skips the whole block
            // and goes straight to finish(); every other activity goes through the remaining type
            // checks.
            if ((!(activity instanceof SendInstallTokenSmsActivity) ? 58 : 91) != 91) {
                int current;
                try {
                    int nextStep = CardActivationNavigator.counterB + 47;
                    counterA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    if (activity instanceof ItokenInstallWithAnotherAppActivity) {
                        break finishActivity;
                    }
                    current = CardActivationNavigator.counterB;
                } catch (Exception e) {
                    throw e;
                }
                int checkStep = current + 39;
                counterA = checkStep % 128;
                // Both parity branches test for ItokenInstallationSuccessActivity; a match breaks
                // out of the block, which leads to finish().
                if ((checkStep % 2 == 0 ? 0 : 1) != 0) {
                    if (activity instanceof ItokenInstallationSuccessActivity) {
                        break finishActivity;
                    }
                } else {
                    boolean installed;
                    try {
                        installed = activity instanceof ItokenInstallationSuccessActivity;
                    } catch (Exception e) {
                        throw e;
                    }
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (installed) {
                        break finishActivity;
                    }
                }
                // This is the last accepted type; any activity that has not matched by this point
                // returns here without being finished.
                if (!(activity instanceof ItokenInstalledCitiActivity)) {
                    return;
                }
            }
        }
        activity.finish();
    }

    @Override
    public void showInstallationSuccess(TokenAppCardDTO tokenApp) {
        Activity activity = SdkContext.getCurrentActivity();
        Intent intent = new Intent(activity, ItokenInstallationSuccessActivity.class);
        intent.putExtra(decodeString((char) Color.green(0), (byte) KeyEvent.getModifierMetaStateMask() + 22,
                247 - AndroidCharacter.getMirror('0')).intern(), (Parcelable) tokenApp.getTokenApp());
        activity.startActivity(intent);
        int step = counterA + 99;
        counterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onTokenInstalled(Boolean isCitiura, String phoneNumber) {
        JsonObject jsonObject = new JsonObject();
        Bundle data = new Bundle();
        data.putString(decodeChars(new char[]{}, android.os.Process.getThreadPriority(0) + 20 >> 6).intern(), phoneNumber);
        // When isCitiura is false, ItokenInstalledCitiActivity is started with the phone-number
        // bundle.
        if (!isCitiura) {
            Activity activity = SdkContext.getCurrentActivity();
            Intent intent = new Intent(activity, ItokenInstalledCitiActivity.class);
            intent.putExtras(data);
            activity.startActivity(intent);
            int step = counterA + 51;
            counterB = step % 128;
            int parity = step % 2;
        } else {
            // When isCitiura is true, the TokenManager instance is invalidated first. Then the
            // success screen is shown with a TokenAppCardDTO converted from a JsonObject that has
            // no properties, and the phone-number bundle is not passed on.
            TokenManager.getInstance().invalidate();
            showInstallationSuccess(JsonConverter.DEFAULT.fromJson(jsonObject, TokenAppCardDTO.class));
        }
        int lastStep = counterA + 51;
        counterB = lastStep % 128;
        int lastParity = lastStep % 2;
    }

    @Override
    public void showConfirmSmsDialog() {
        if ((SdkContext.getCurrentActivity() instanceof FragmentActivity ? 66 : 14) != 14) {
            int step = counterA + 69;
            counterB = step % 128;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                try {
                    FragmentActivity activity = (FragmentActivity) SdkContext.getCurrentActivity();
                    (this.confirmSmsFragment = ConfirmSmsDialog.newInstance())
                            .show(activity.getSupportFragmentManager(), BaseDialogFragment.class.getSimpleName());
                    this.confirmSmsFragment.setCancelable(true);
                } catch (Exception e) {
                    throw e;
                }
            } else {
                FragmentActivity activity = (FragmentActivity) SdkContext.getCurrentActivity();
                (this.confirmSmsFragment = ConfirmSmsDialog.newInstance())
                        .show(activity.getSupportFragmentManager(), BaseDialogFragment.class.getSimpleName());
                this.confirmSmsFragment.setCancelable(true);
            }
            int nextStep = counterB + 111;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    // True when the value is not empty and differs from the decoded reference string.
    private boolean matchesDecrypted(String value) {
        int step = counterA + 11;
        counterB = step % 128;
        int parity = step % 2;
        boolean empty = TextUtils.isEmpty(value);
        boolean result = false;
        if (!empty) {
            int nextStep = counterA + 83;
            counterB = nextStep % 128;
            // The parity of counterA + 83 chooses which of two decoded reference strings the value
            // is compared with. Each is built from a key, a length and an offset taken from
            // runtime calls.
            if (nextStep % 2 != 0) {
                char key;
                int myTid;
                try {
                    key = (char) (1 << MotionEvent.axisFromString(""));
                    myTid = android.os.Process.myTid();
                } catch (Exception e) {
                    throw e;
                }
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(1);
                // The ternary gives 1 when the decoded string does not equal the value, and that
                // is the case that sets result to true.
                if ((!decodeString(key, 5 >>> (myTid >>> 103),
                        convertQuartSecToDecDegrees > 1.0 ? 1 : convertQuartSecToDecDegrees == 1.0 ? 0 : -1).intern()
                        .equals(value) ? 1 : 0) == 1) {
                    result = true;
                }
            } else {
                char key = (char) (MotionEvent.axisFromString("") + 1);
                int length = 3 - (android.os.Process.myTid() >> 22);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The same rule applies in this branch: the result is true only when the value
                // differs from the decoded string.
                if ((!decodeString(key, length,
                        convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1).intern()
                        .equals(value) ? 19 : 18) == 19) {
                    result = true;
                }
            }
        }
        try {
            int lastStep = counterB + 91;
            counterA = lastStep % 128;
            int lastParity = lastStep % 2;
            return result;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Resets the selection, access, contract and current-dialog references. confirmSmsFragment,
     * listener and flag keep their values.
     */
    private void clearFragments() {
        int step = counterB + 33;
        counterA = step % 128;
        int parity = step % 2;
        this.chequeFragment = null;
        this.selectionFragment = null;
        this.fragmentBuilder = null;
        this.dialog = null;
        int nextStep = counterB + 5;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Returns the navigator held by NavigatorProvider rather than creating one; if the provider
     * holds a different navigator type, the cast throws ClassCastException.
     */
    public static CardActivationNavigator getInstance() {
        int step = counterB + 65;
        counterA = step % 128;
        int parity = step % 2;
        CardActivationNavigator navigator;
        try {
            navigator = (CardActivationNavigator) NavigatorProvider.getInstance().getNavigator();
        } catch (Exception e) {
            throw e;
        }
        int nextStep = counterA + 67;
        counterB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return navigator;
            } catch (Throwable e) {
                throw e;
            }
        }
        return navigator;
    }

    @Override
    public BatchConfirmationView getType() {
        int step = counterA + 119;
        counterB = step % 128;
        int parity = step % 2;
        BatchConfirmationView type = BatchConfirmationView.CARD;
        int nextStep = counterA + 87;
        counterB = nextStep % 128;
        if ((nextStep % 2 != 0 ? 3 : 28) != 28) {
            try {
                int quotient = 24 / 0;
                return type;
            } catch (Throwable e) {
                throw e;
            }
        }
        return type;
    }

    @Override
    public void startSmsValidation(HashMap<String, String> params) {
        int step = counterA + 55;
        counterB = step % 128;
        notifyListener: {
            SmsValidationListener current;
            // Both parity branches read the listener and break out of the block when it is null,
            // which skips setStarted but still leads to starting the activity.
            if ((step % 2 != 0 ? 65 : 44) != 65) {
                current = this.listener;
                if (current == null) {
                    break notifyListener;
                }
            } else {
                current = this.listener;
                int present;
                try {
                    ((CardActivationNavigator) null).superHashCode();
                    present = current != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (present != 1) {
                    break notifyListener;
                }
            }
            int nextStep = counterB + 27;
            counterA = nextStep % 128;
            int nextParity = nextStep % 2;
            // setStarted is called before the activity is launched, so the listener is already
            // marked as started when the validator screen opens.
            current.setStarted(Boolean.valueOf(true));
            int lastStep = counterA + 21;
            counterB = lastStep % 128;
            int lastParity = lastStep % 2;
        }
        Intent intent = new Intent(SdkContext.getContext(), SmsValidatorActivity.class);
        char[] chars = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // The params map is passed under a decoded key; HashMap is Serializable, so the intent
        // stores it as a Serializable extra.
        intent.putExtra(decodeChars(chars, complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern(),
                params);
        // The activity is started from SdkContext.getContext(), and FLAG_ACTIVITY_NEW_TASK lets
        // Android launch an activity from a context that is not itself an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SdkContext.getContext().startActivity(intent);
    }

    /**
     * Returns the stored listener, which may be null; the counters only choose between two exits
     * that return the same value.
     */
    public SmsValidationListener getListener() {
        int step = counterA + 95;
        counterB = step % 128;
        int parity = step % 2;
        SmsValidationListener current = this.listener;
        int nextStep = counterB + 31;
        counterA = nextStep % 128;
        if ((nextStep % 2 == 0 ? 59 : 3) != 3) {
            try {
                int quotient = 15 / 0;
                return current;
            } catch (Throwable e) {
                throw e;
            }
        }
        return current;
    }

    /**
     * Both parity branches store the given listener, and null is accepted. A null listener makes
     * startSmsValidation and notifySmsListener skip their listener calls.
     */
    public void setListener(SmsValidationListener listener) {
        stored: {
            try {
                int step = counterB + 7;
                counterA = step % 128;
                if ((step % 2 == 0 ? 38 : 49) == 49) {
                    this.listener = listener;
                    break stored;
                }
            } catch (Exception e) {
                throw e;
            }
            this.listener = listener;
            try {
                ((CardActivationNavigator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = counterB + 103;
        counterA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    @Override
    public void notifySmsListener() {
        try {
            int step = counterB + 99;
            counterA = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        SmsValidationListener current = this.listener;
        if ((current != null ? 30 : 96) == 30) {
            int step = counterB + 111;
            counterA = step % 128;
            int parity = step % 2;
            current.onNotified();
        }
    }

    @Override
    public void setFlag(Boolean flag) {
        int branch;
        try {
            int step = counterA + 79;
            counterB = step % 128;
            branch = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 1) {
            this.flag = flag;
        } else {
            try {
                this.flag = flag;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((CardActivationNavigator) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @Override
    public boolean isFlag() {
        int step = counterA + 63;
        counterB = step % 128;
        boolean booleanValue;
        if ((step % 2 != 0 ? 99 : 90) != 99) {
            Boolean current;
            try {
                current = this.flag;
            } catch (Exception e) {
                throw e;
            }
            try {
                booleanValue = current;
            } catch (Exception e) {
                throw e;
            }
        } else {
            booleanValue = this.flag;
            try {
                int quotient = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return booleanValue;
    }

    @Override
    public String getPhone() {
        int step = counterA + 109;
        counterB = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int quotient = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = counterA + 7;
        counterB = nextStep % 128;
        int nextParity = nextStep % 2;
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Calls Object's hashCode for this instance, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
