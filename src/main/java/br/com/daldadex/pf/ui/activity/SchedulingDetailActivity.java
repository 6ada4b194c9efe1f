/*
 * Shows a scheduled payment's detail and one action button, and sends a password-confirmed request
 * through the scheduling service and controller. loadContent and reload both open a capture
 * fragment over the root content view. onContinueClicked builds a SchedulingRequest from user and
 * nextPayment, attaches the entered password and passes it to controller.execute while a loading
 * dialog is showing. The outcome arrives either in onEventMainThread, which opens the detail
 * navigator, or in handleError; both hide that dialog first. Most methods also advance the shared
 * static counters counter and nextCounter, which the modulo keeps in 0..127.
 */
package br.com.daldadex.pf.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.api.model.DebitCardPassword;
import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.api.model.SchedulingDetailResponse;
import br.com.daldadex.pf.model.SchedulingDetail;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import com.mibevo.R;

import java.util.Arrays;
import java.util.List;

import o.ActivityNavigator;
import common.CaptureFragmentBuilder;
import common.DetailDialog;
import common.DetailNavigator;
import common.ErrorItem;
import o.Logger;
import common.PasswordPrompt;
import o.ScheduleCancelSimulation;
import common.SchedulingController;
import common.SchedulingRequest;
import common.SchedulingService;
import common.TrackingPage;
import android.app.Activity;

public class SchedulingDetailActivity extends BaseErrorStateLoggedActivity implements PasswordPrompt.PasswordListener {

    /**
     * Added to each index given to decode; callers pass large negative indices, so the sum lands
     * inside byteKeys.
     */
    private static int keyOffset;
    /**
     * Added to decode's lengthKey to get the string length, and to each length entry read from the
     * table.
     */
    private static int keyAdd;
    /**
     * counter and nextCounter are written alternately as a sum modulo 128; their parity picks
     * branches in several methods.
     */
    private static int counter = 1;
    private static short[] shortKeys;
    private static byte[] byteKeys;
    /**
     * Added to decode's first argument to produce the first character of each decoded string.
     */
    private static int charKey;
    /**
     * Single decoded string, returned both by getKeys and by getOpKeys.
     */
    private static final List<String> CARD_LIST;
    private static int nextCounter;

    static {
        initKeys();
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        CARD_LIST = Arrays.asList(decode((KeyEvent.getMaxKeyCode() >> 16) - 226020873, -50 - TextUtils.getTrimmedLength(""), (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (byte) (MotionEvent.axisFromString("") + 1), (android.os.Process.myTid() >> 22) + 31004046).intern());
        int step = counter + 93;
        nextCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Builds the SchedulingRequest sent in onContinueClicked.
     */
    SchedulingService service;

    /**
     * Handed to the DetailDialog shown by updateButton.
     */
    SchedulingDetail detail;

    /**
     * Its status and item decide the button label in updateButton; it is also sent with each
     * request and passed to DetailNavigator.
     */
    NextPayment nextPayment;

    TypefacedButtonView actionButton;

    SchedulingController controller;

    /**
     * Parent view the DetailDialog is shown into.
     */
    ViewGroup container;

    /**
     * Passed with nextPayment to DetailNavigator when the cancel-simulation event arrives.
     */
    SchedulingDetailResponse response;

    /**
     * Shows the detail dialog, then picks the button label and tracking page from nextPayment, or
     * hides the button when no label applies.
     */
    void updateButton() {
        DetailDialog result = new DetailDialog(this);
        result.setDetail(detail);
        try {
            result.show(container);
        } catch (IllegalAccessException e) {
            // A failure to show the dialog is only logged, so the button is still set up below.
            Logger.logError(e.getMessage(), e);
        }
        // The first label applies when the status equals neither of the two decoded values; if it
        // equals either one, the item check below decides instead.
        if (!decode(-226020844 - View.getDefaultSize(0, 0), getResources().getString(R.string.status_bar_notification_info_overflow).substring(0, 4).codePointAt(3) - 121, (short) View.MeasureSpec.getMode(0), (byte) (getPackageName().length() - 13), getResources().getString(com.cyvaren.R.string.KMC_ED_BITMAP_WRITE_TO_FILE_FAILED).substring(0, 64).codePointAt(14) + 31003735).intern().equals(nextPayment.getStatus())) {
            int step = nextCounter + 63;
            counter = step % 128;
            NextPayment nextPayment2 = nextPayment;
            if (!decode(Gravity.getAbsoluteGravity(0, 0) - 226020843, -78 - View.resolveSize(0, 0), (short) Color.green(0), (byte) (ViewConfiguration.getEdgeSlop() >> 16), getResources().getString(com.cyvaren.R.string.KMC_LO_OPERATION_CANCELLED_DESC).substring(0, 71).length() + 31003909).intern().equals(nextPayment2.getStatus())) {
                actionButton.setText(R.string.scheduling_detail_activity_text);
                trackPage(TrackingPage.PAYMENT_SCHEDULE_DETAIL);
                return;
            }
        }
        // The second label applies when the item equals neither of two further decoded values.
        if (!decode(getResources().getString(com.cyvaren.R.string.KMC_EV_LICENSE_EXPIRED_DESC).substring(0, 36).codePointAt(4) - 226020952, getResources().getString(com.cyvaren.R.string.KMC_ED_UNRECOGNIZED_MIME_TYPE).substring(0, 102).codePointAt(69) - 103, (short) (getPackageName().length() - 13), (byte) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0', 0) + 31004048).intern().equals(nextPayment.getItem())) {
            NextPayment nextPayment3 = nextPayment;
            int index = (ViewConfiguration.getWindowTouchSlop() >> 8) - 226020834;
            int makeMeasureSpec = -71 - View.MeasureSpec.makeMeasureSpec(0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            if (!decode(index, makeMeasureSpec, (short) (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), 31004047 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern().equals(nextPayment3.getItem())) {
                actionButton.setText(R.string.scheduling_detail_activity_text_2);
                trackPage(TrackingPage.PAYMENT_SCHEDULED_TRANSFER_DETAIL);
                int exitStep = nextCounter + 79;
                counter = exitStep % 128;
                return;
            }
        }
        // Reached only when the status matches one of its two values and the item matches one of
        // its two values.
        actionButton.setVisibility(View.GONE);
    }

    @Override
    protected List<String> getKeys() {
        // Returns the same single-entry list as getOpKeys.
        int step = counter + 31;
        nextCounter = step % 128;
        List<String> list = CARD_LIST;
        int exitStep = counter + 7;
        nextCounter = exitStep % 128;
        if (exitStep % 2 == 0) {
            return list;
        }
        int trap = ((Object[]) null).length;
        return list;
    }

    @Override
    protected void loadContent() {
        // Opens the capture fragment, the same step reload performs.
        int step = nextCounter + 27;
        counter = step % 128;
        showCaptureFragment();
        int exitStep = nextCounter + 109;
        counter = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Override
    protected String getScreenTitle() {
        int step = counter + 109;
        nextCounter = step % 128;
        String str;
        if (step % 2 == 0) {
            // Both branches load the same title resource.
            str = getString(R.string.scheduling_detail_activity_str);
        } else {
            str = getString(R.string.scheduling_detail_activity_str);
            int trap = ((Object[]) null).length;
        }
        int exitStep = nextCounter + 95;
        counter = exitStep % 128;
        return str;
    }

    @Override
    protected String getSubtitle() {
        int step = nextCounter + 27;
        counter = step % 128;
        String string;
        if (step % 2 != 0) {
            // Both branches load the same subtitle resource.
            string = getString(R.string.scheduling_detail_activity_string);
        } else {
            string = getString(R.string.scheduling_detail_activity_string);
            ((Object) null).hashCode();
        }
        int exitStep = counter + 77;
        nextCounter = exitStep % 128;
        return string;
    }

    @Override
    public void handleError(ErrorItem errorItem) {
        int step = nextCounter + 75;
        counter = step % 128;
        if (step % 2 == 0) {
            // The loading dialog shown by onContinueClicked is hidden before the base class
            // handles the error, so it does not stay on screen over the error state.
            hideLoadingDialog();
            super.handleError(errorItem);
            int trap = 80 / 0;
        } else {
            hideLoadingDialog();
            super.handleError(errorItem);
        }
    }

    void reload() {
        int step = nextCounter + 35;
        counter = step % 128;
        showCaptureFragment();
        int exitStep = nextCounter + 59;
        counter = exitStep % 128;
    }

    @Override
    public void onContinueClicked(String s) {
        // The loading dialog is shown before execute is called, so the result or error handlers
        // always have a dialog to hide.
        ActivityNavigator.prepare(this);
        showLoadingDialog();
        // The string received is the entered password, wrapped in a DebitCardPassword and set on
        // the request before it is executed.
        SchedulingRequest request = service.createRequest(user, nextPayment, false);
        request.setPassword(new DebitCardPassword(s));
        controller.execute(nextPayment, request);
        int step = nextCounter + 51;
        counter = step % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        int step = counter + 33;
        nextCounter = step % 128;
        boolean handled;
        // The request code accepted as handled depends on the parity of step: 27869 when odd, 1002
        // when even.
        if (step % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, intent);
            handled = requestCode == 27869;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
            handled = requestCode == 1002;
        }
        // A handled RESULT_OK is passed on unchanged with its intent (-1 equals RESULT_OK), and
        // this screen closes.
        if (handled && resultCode == Activity.RESULT_OK) {
            int resultStep = counter + 53;
            nextCounter = resultStep % 128;
            if (resultStep % 2 != 0) {
                setResult(-1, intent);
                finish();
                int trap = 10 / 0;
                return;
            }
            setResult(-1, intent);
            finish();
            return;
        }
        // Request 1002 returning result code 2 closes the screen without setting a result.
        if (requestCode != 1002 || resultCode != 2) {
            return;
        }
        finish();
        int exitStep = counter + 51;
        nextCounter = exitStep % 128;
    }

    @Override
    public void onResume() {
        int step = nextCounter + 89;
        counter = step % 128;
        super.onResume();
        // Sets the toolbar navigation button's content description after super.onResume(), each
        // time the screen resumes.
        this.toolbar.setNavigationContentDescription(R.string.cancel_scheduled_transaction_receipt_activity_navigation_content_description);
        int exitStep = nextCounter + 29;
        counter = exitStep % 128;
        if (exitStep % 2 != 0) {
            return;
        }
        int trap = 30 / 0;
    }

    @Override
    protected void onResultCode(int resultCode, Intent intent) {
        int step = counter + 29;
        nextCounter = step % 128;
        boolean oddStep = step % 2 != 0;
        super.onResultCode(resultCode, intent);
        // The result code that closes the screen is 3 when step is odd and 2 when it is even.
        if (oddStep ? resultCode == 3 : resultCode == 2) {
            int finishStep = counter + 51;
            nextCounter = finishStep % 128;
            if (finishStep % 2 != 0) {
                finish();
                ((Object) null).hashCode();
            } else {
                finish();
            }
        }
        int exitStep = nextCounter + 29;
        counter = exitStep % 128;
    }

    /**
     * Handles a ScheduleCancelSimulation event: hides the loading dialog, calls updateDetail(0),
     * then opens the detail navigator with the current nextPayment and response.
     */
    public void onEventMainThread(ScheduleCancelSimulation scheduleCancelSimulation) {
        int step = counter + 5;
        nextCounter = step % 128;
        hideLoadingDialog();
        updateDetail(0);
        DetailNavigator.open(this, nextPayment, response);
        int exitStep = counter + 83;
        nextCounter = exitStep % 128;
    }

    private void showCaptureFragment() {
        int step = nextCounter + 19;
        counter = step % 128;
        if (step % 2 != 0) {
            // Shows the capture fragment in android.R.id.content, the activity's root content
            // container.
            CaptureFragmentBuilder.show(getSupportFragmentManager(), this, android.R.id.content);
        } else {
            CaptureFragmentBuilder.show(getSupportFragmentManager(), this, android.R.id.content);
            ((Object) null).hashCode();
        }
    }

    @Override
    protected List<String> getOpKeys() {
        int step = nextCounter + 107;
        counter = step % 128;
        List<String> list;
        if (step % 2 != 0) {
            // Same list as getKeys.
            list = CARD_LIST;
        } else {
            list = CARD_LIST;
            int trap = 16 / 0;
        }
        int exitStep = counter + 103;
        nextCounter = exitStep % 128;
        return list;
    }

    /**
     * Decodes an obfuscated string from the key tables.
     */
    private static String decode(int index, int lengthKey, short add, byte mask, int first) {
        StringBuilder sb = new StringBuilder();
        // A sum of exactly -1 means the length is not given directly but read from the table at
        // keyOffset + index, adjusted by keyAdd.
        int length = lengthKey + keyAdd;
        boolean lengthFromTable = length == -1;
        if (lengthFromTable) {
            int step = counter + 77;
            nextCounter = step % 128;
            if (byteKeys != null) {
                int tableStep = nextCounter + 117;
                counter = tableStep % 128;
                length = (byte) (byteKeys[keyOffset + index] + keyAdd);
            } else {
                length = (short) (shortKeys[keyOffset + index] + keyAdd);
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // Reading starts at the last character's entry and moves backwards; when the length
            // came from the table, the start shifts one entry further to skip that length entry.
            int position = index + length - 2 + keyOffset + (lengthFromTable ? 1 : 0);
            char c = (char) (first + charKey);
            sb.append(c);
            for (int n = 1; n < length; n++) {
                int loopStep = nextCounter + 107;
                counter = loopStep % 128;
                byte[] bytes = byteKeys;
                short delta;
                if (bytes != null) {
                    // Each step's delta is the table entry plus add, truncated to the table's
                    // element width.
                    delta = (byte) (bytes[position] + add);
                } else {
                    delta = (short) (shortKeys[position] + add);
                }
                position--;
                // Each character is the previous one plus the delta XOR mask, so every output
                // character depends on all the ones before it; char arithmetic wraps modulo 65536.
                c += delta ^ mask;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Must run before any decode call; the static initializer calls it first, ahead of building
     * CARD_LIST.
     */
    static void initKeys() {
        charKey = -31003931;
        keyAdd = 80;
        byteKeys = new byte[]{-5, 6, 9, -8, 12, -3, -10, 9, -2, 38, -46, -5, 6, 9, -8, 12, -11, 7, 2, -11, 13, 30, -47, 17, -11, -9, 8, 4, -10, 8, 1, 0, 4, -17, 13, 4, -7, 1, -15, 13, 4, -17, 13, 4, -7, 1, -15, 0, 0, 0, 0, 0};
        keyOffset = 226020873;
    }

    @Override
    public void cancel() {
        int step = nextCounter + 77;
        counter = step % 128;
        // On the normal path this does nothing except advance the counter.
        if (step % 2 != 0) {
            return;
        }
        int trap = 31 / 0;
    }

    @Override
    protected boolean enableTabbar() {
        // Both return paths give false.
        int step = nextCounter + 51;
        counter = step % 128;
        int exitStep = nextCounter + 111;
        counter = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            return false;
        }
        return false;
    }

    @Override
    public String gaScreenName() {
        // Both return paths give an empty string.
        int step = counter + 75;
        nextCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 38 / 0;
        }
        int exitStep = counter + 81;
        nextCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            return "";
        }
        return "";
    }
}
