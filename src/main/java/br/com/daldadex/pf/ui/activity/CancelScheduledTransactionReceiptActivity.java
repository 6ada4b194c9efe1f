/*
 * Shows the receipt after a scheduled transaction has been cancelled. initViews fills the amount
 * and date rows from the next payment and records an analytics page chosen by payment type. It
 * also builds the VoucherDetail that the voucher and share buttons both use, then starts a balance
 * load. The balance arrives later through onEventMainThread, which fills the AccountBalanceView or
 * leaves it without content. Sharing goes through a runtime-permission round trip with request
 * code 4 and ends in shareVoucher, which renders the voucher into an off-screen view and passes a
 * capture of it to a share chooser. Keys, analytics names and format patterns come from the static
 * decoders at the end of the class.
 */
package br.com.daldadex.pf.ui.activity;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.api.model.CancelScheduledTransactionResponse;
import br.com.daldadex.pf.api.model.NextPayment;
import br.com.daldadex.pf.api.model.SchedulingDetailResponse;
import br.com.daldadex.pf.feature.recharge.view.AccountBalanceView;
import br.com.daldadex.pf.model.VoucherDetail;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import support.AccessibilityHelper;
import o.ActivityNavigator;
import support.AlertHelper;
import support.AnalyticsAction;
import support.AnalyticsScreen;
import support.BalanceLoader;
import support.PairCipher;
import support.DateHelper;
import support.ErrorLogger;
import support.EventTracker;
import o.MoneyFormatter;
import support.PermissionHelper;
import androidx.core.app.ActivityCompat;
import support.ShareIntents;
import o.SnackbarHelper;
import support.VoucherFactory;

public class CancelScheduledTransactionReceiptActivity extends BaseLoggedActivity {

    /**
     * Passed to VoucherFactory.createWithDetail only when nextPayment reports a scheduling detail,
     * so it may stay unset otherwise.
     */
    SchedulingDetailResponse schedulingDetail;
    /**
     * Source of the raw date text parsed in initViews and input to every voucher built there; it
     * must be set before initViews runs.
     */
    CancelScheduledTransactionResponse cancelResponse;
    /**
     * Supplies the amount, the type that picks the analytics branch, and the item sent as an
     * analytics parameter; initViews dereferences it without a null check.
     */
    NextPayment nextPayment;
    /**
     * Format patterns with one slot each: the formatted amount or date string is substituted into
     * them before being shown.
     */
    String amountTemplate;
    String dateTemplate;

    AccountBalanceView balanceView;
    TextView amountText;
    TextView dateLabel;
    TextView dateText;
    TextView amountLabel;
    LinearLayout amountContainer;
    LinearLayout dateContainer;

    /**
     * Its load result is not returned to loadBalance; it reaches this activity as a
     * BalanceAccountResponse in onEventMainThread.
     */
    BalanceLoader balanceLoader;

    @Override
    protected List<String> getOpKeys() {
        final List<String> opKeys = new ArrayList<>();
        opKeys.add(decodeTable(getResources().getString(R.string.cap_guide_move_back).substring(1, 5).codePointAt(2)
                - 1065030962, getPackageName().length() - 104,
                (short) (getResources().getString(R.string.fingerprint_register_activity_package_name).substring(0, 6).codePointAt(3) - 97),
                (byte) (getPackageName().codePointAt(10) - 9),
                getResources()
                .getString(com.daldadex.sdk.android.voxel.component.widget.R.string.itau_navigation_back_accessibility)
                .substring(0, 6).length() - 2023415234).intern());
        int step = flowCounter + 43;
        flowState = step % 128;
        if ((step % 2 != 0 ? 79 : 25) != 25) {
            try {
                int crash = 50 / 0;
                return opKeys;
            } catch (Throwable e) {
                throw e;
            }
        }
        return opKeys;
    }

    /**
     * Must run after the fields above are filled, because it is the step that assigns
     * voucherDetail; onVoucherClick and onShareClick read that field afterwards.
     */
    void initViews() {
        int step = flowCounter + 81;
        flowState = step % 128;
        int parity = step % 2;
        // Amount text is produced once here and reused only through amountTemplate below.
        final String amount = MoneyFormatter.getInstance().format(this.nextPayment.getAmount());
        final String dateValue = cancelResponse.getDateText();
        // Parses the response's date text with a decoded pattern, and the parsed Date is then
        // reformatted with a second decoded pattern, so input and display formats can differ.
        final Date scheduledDate = DateHelper.parse(decodeChars(new char[]{},
                ExpandableListView.getPackedPositionGroup(0L) + 10).intern(), dateValue);

        final String date = DateHelper.format(decodeTable(getPackageName().length() - 1065030909,
                getPackageName().codePointAt(12) - 206,
                (short) (getResources().getString(R.string.fingerprint_register_activity_hashed_cpf).substring(0, 30).length() - 30),
                (byte) (getPackageName().codePointAt(2) - 76),
                getResources().getString(R.string.KMC_EV_BAD_DPI_DESC).substring(0, 43).length() - 2023415282).intern(),
                scheduledDate);

        int tableIndex = getPackageName().codePointAt(3) - 1065030932;
        int lengthDelta = -91 - Drawable.resolveOpacity(0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // A decoded constant is compared with the payment type (constant first, so a null type
        // just falls to the else branch); a match selects the transfer-cancel screen with extra
        // parameters.
        if (decodeTable(tableIndex, lengthDelta,
                (short) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                (byte) (getPackageName().length() + 59),
                getResources().getString(R.string.KMC_EV_PROCESS_PAGE_BUSY_DESC).substring(0, 169).length() - 2023415460)
                .intern().equals(this.nextPayment.getType())) {
            // Two entries with decoded keys: one with a decoded value, one with the payment's
            // item.
            HashMap<String, Object> params = new HashMap<>();
            char[] encoded = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            params.put(decodeChars(encoded, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 41).intern(),
                    decodeChars(new char[]{},
                    getResources().getString(R.string.shortcuts_not_logged_activity_put_boolean).substring(0, 37).length() - 36).intern());
            String item = nextPayment.getItem();
            float maxVolume = AudioTrack.getMaxVolume();
            params.put(decodeTable(-1065030883 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    getResources().getString(R.string.KMC_UT_STATS_ALREADY_WRITING).substring(0, 63).codePointAt(2)
                    - 123, (short) (getPackageName().codePointAt(10) - 101),
                    (byte) (getResources().getString(R.string.KMC_UT_STATS_LOG_SESSION_EVENT_NOT_ALLOWED)
                    .substring(0, 89).codePointAt(20) - 163), getPackageName().length() - 2023415247).intern(), item);
            // Only this branch sends parameters; the other branch sends a plain page plus a
            // separate action event.
            trackPage(AnalyticsScreen.PAYMENT_SCHEDULED_TRANSFER_CANCEL_SUCCESSFUL, params);
        } else {
            trackPage(AnalyticsScreen.PAYMENT_SCHEDULE_CANCEL_SUCCESSFUL);

            EventTracker.instance.track(AnalyticsAction.PAYMENT_CALENDAR_SCHEDULED_CANCEL_SUCCESS_ACTION);
            int nextStep = flowCounter + 95;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        // String.format throws if the template holds a specifier that does not accept a string
        // argument, so templates and values must stay in step.
        amountText.setText(String.format(amountTemplate, amount));
        dateText.setText(String.format(dateTemplate, date));

        // Chooses the factory overload so schedulingDetail is only handed over when the payment
        // says it has one.
        if (nextPayment.hasSchedulingDetail()) {
            voucherDetail = new VoucherFactory().createWithDetail(cancelResponse, nextPayment, this, schedulingDetail);
        } else {
            voucherDetail = new VoucherFactory().create(cancelResponse, nextPayment, this);
        }

        // Balance loading and accessibility setup come last so the labels and texts they read
        // already hold their final values.
        loadBalance();
        setupAccessibility();
    }

    void onCloseClick() {
        int step = flowState + 79;
        flowCounter = step % 128;
        int parity = step % 2 == 0 ? 59 : 43;
        // Closes the receipt; no result is set for the caller.
        finish();
        if (parity == 59) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    void onVoucherClick() {
        int step = flowState + 103;
        flowCounter = step % 128;
        int parity = step % 2;
        // Opens the detail screen with the voucher built in initViews and view mode 1; if
        // initViews has not run the voucher passed is null.
        VoucherDetailActivity_.intent(this).voucher(voucherDetail).viewMode(1).start();
        int nextStep = flowCounter + 15;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 96 : 67) != 96) {
            return;
        }
        try {
            ((CancelScheduledTransactionReceiptActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    void onShareClick() {
        int step = flowState + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        // With permissions already granted the voucher is shared at once and no request is made.
        if (PermissionHelper.hasPermissions(this, PermissionHelper.getSharePermissions())) {
            shareVoucher();
        } else {
            // When the system says a rationale is due, a snackbar pointing to app settings is
            // shown first; either way the request below still follows.
            if (PermissionHelper.shouldShowRationale(this, PermissionHelper.getSharePermissions())) {
                int nextStep = flowCounter + 43;
                flowState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 57 : 96) != 57) {
                    SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content),
                            getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings),
                            getAdobePageName());
                } else {
                    SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content),
                            getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings),
                            getAdobePageName());
                    try {
                        ((CancelScheduledTransactionReceiptActivity) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            // Request code 4 must match the check in onRequestPermissionsResult, which resumes the
            // share.
            ActivityCompat.requestPermissions(this,
                    PermissionHelper.getSharePermissions(), 4);
        }
        int lastStep = flowState + 37;
        flowCounter = lastStep % 128;
        if ((lastStep % 2 == 0 ? 33 : 66) != 66) {
            try {
                ((CancelScheduledTransactionReceiptActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }


    @Override
    public String gaScreenName() {
        int step = flowCounter + 81;
        flowState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((CancelScheduledTransactionReceiptActivity) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 25;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 35 : 58) != 58) {
            try {
                int crash = 27 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    @Override
    public void onResume() {
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        super.onResume();
        // Runs on every resume after the base class, replacing the spoken description of the
        // toolbar navigation button with this screen's text.
        toolbar.setNavigationContentDescription(R.string.cancel_scheduled_transaction_receipt_activity_navigation_content_description);
        int nextStep = flowCounter + 43;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((CancelScheduledTransactionReceiptActivity) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Decides whether a balance is shown at all, based on the logged-in profile.
     */
    void loadBalance() {
        int tableIndex = KeyEvent.getDeadChar(0, 0) - 1065030848;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // A profile equal to the decoded constant hides the balance view entirely and no request
        // is made.
        if (decodeTable(tableIndex,
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) - 91,
                (short) (getResources().getString(R.string.KMC_BC_UNKNOWN_DESC).substring(0, 17).length() - 17),
                (byte) (getPackageName().length() - 40),
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 2023415286).intern()
                .equals(authenticationResponse.getProfile())) {
            balanceView.setVisibility(View.GONE);
            int step = flowState + 43;
            flowCounter = step % 128;
            int parity = step % 2;
        } else {
            balanceView.showLoading();
            // Shows the spinner before loading so the view is not blank while waiting; the result
            // comes back through onEventMainThread.
            balanceLoader.load(user.getAgency(), user.getAccount());
        }
        int nextStep = flowState + 89;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 77 : 27) != 27) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    @SuppressWarnings("unused")
    public void onEventMainThread(BalanceAccountResponse result) {
        int step = flowCounter + 13;
        flowState = step % 128;
        int parity = step % 2;
        // Loading is hidden before parsing so the spinner stops even when the value cannot be
        // parsed.
        balanceView.hideLoading();

        try {
            balanceView.setBalance(result.getBalanceValue());

            balanceView.showContent();
        } catch (NumberFormatException e) {
            Object[] args = new Object[0];
            ErrorLogger.log(e,
                    decodeTable(Drawable.resolveOpacity(0, 0) - 1065030837,
                    getResources().getString(R.string.KMC_CL_LISTENER_NULL_DESC).substring(0, 104).codePointAt(101)
                    - 199,
                    (short) (getResources().getString(R.string.KMC_EV_BAD_FILE_FORMAT).substring(0, 71).length() - 71),
                    (byte) (getPackageName().codePointAt(4) - 156),
                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2023415269).intern(), args);
            return;
        }
        int nextStep = flowCounter + 73;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Reached from onShareClick when permissions are held, or from onRequestPermissionsResult
     * after they are granted.
     */
    private void shareVoucher() {
        // A fresh, unattached layout serves as the canvas the voucher is drawn into before
        // capture.
        FrameLayout frameLayout = new FrameLayout(this);
        try {
            // A render failure is only logged; the share still goes ahead with whatever the layout
            // holds.
            new VoucherFactory().createRenderer(this, voucherDetail).renderInto(frameLayout);
        } catch (IllegalAccessException e) {
            ErrorLogger.log(e, e.getMessage());
        }

        try {
            // Wraps the captured view in a share intent using the receipt title and the chooser
            // text from resources.
            startActivity(ShareIntents.create(this,
                    R.string.automatic_payment_receipt_detail_activity_toolbar_title,
                    R.string.voucher_detail_activity_chooser,
                    ActivityNavigator.captureView(frameLayout)));
        } catch (SecurityException | NullPointerException e) {
            // Security or null-pointer failures while building or starting the share are logged
            // and reported to the user with an alert instead of propagating.
            ErrorLogger.log(e,
                    decodeTable(getResources().getString(R.string.KMC_UT_STATS_ALREADY_WRITING).substring(0, 63)
                    .codePointAt(36) - 1065031164, -91 - View.getDefaultSize(0, 0),
                    (short) (getPackageName().length() - 13),
                    (byte) (-46 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    getPackageName().length() - 2023415285).intern());
            AlertHelper.show(this, getString(R.string.transfer_receipt_details_activity_message));
            int step = flowState + 67;
            flowCounter = step % 128;
            int parity = step % 2;
            return;
        }
        int step = flowState + 61;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 4, the one issued by onShareClick, is handled here.
        if (requestCode == 4) {
            if (PermissionHelper.allGranted(grantResults)) {
                int step = flowCounter + 47;
                flowState = step % 128;
                int parity = step % 2;
                shareVoucher();
            } else {
                // Any denied permission ends the flow with a snackbar; nothing is retried.
                SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content),
                        getResources().getString(R.string.payment_receipt_detail_activity_decor_view),
                        getAdobePageName());
            }
        }
        int nextStep = flowState + 9;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 79 : 55) != 55) {
            try {
                ((CancelScheduledTransactionReceiptActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Groups each label with its value so the whole row is read as one description.
     */
    private void setupAccessibility() {
        int step = flowCounter + 29;
        flowState = step % 128;
        int parity = step % 2;
        // The amount row gets an extra message between label and value; the date row below passes
        // an empty one.
        setRowDescription(amountLabel, amountText, getString(R.string.cancel_scheduled_transaction_receipt_activity_row_description), amountContainer);

        setRowDescription(dateLabel, dateText, dateContainer);
        int nextStep = flowState + 77;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Shortcut for rows without a middle message; delegates with an empty string.
     */
    private static void setRowDescription(TextView textFrom, TextView textTo, View container) {
        int step = flowState + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        setRowDescription(textFrom, textTo, "", container);
        int nextStep = flowCounter + 79;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 23 : 95) != 95) {
            try {
                ((CancelScheduledTransactionReceiptActivity) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Writes the combined description on the container and sets the same importance value on both
     * text views, so the row's content is carried by its container.
     */
    private static void setRowDescription(TextView textFrom, TextView textTo, String messageTo, View container) {
        int step = flowCounter + 39;
        flowState = step % 128;
        int parity = step % 2;
        // Argument order is label, message, value, matching the three slots of the decoded format
        // pattern.
        Object[] args = {textFrom.getText(), messageTo, textTo.getText()};
        char[] encoded = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        container.setContentDescription(String.format(decodeChars(encoded,
                9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern(), args));

        AccessibilityHelper.setImportance(textFrom, 2);
        AccessibilityHelper.setImportance(textTo, 2);
        int nextStep = flowCounter + 81;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Built in initViews and read by the voucher and share paths; null until initViews runs.
     */
    private VoucherDetail voucherDetail;

    /**
     * Added to decodeTable's firstChar argument to produce the first character of each decoded
     * string.
     */
    private static int charBase = 2023415339;
    /**
     * firstKey through fourthKey are the four keys passed, in that order, to PairCipher.decrypt in
     * decodeChars.
     */
    private static char firstKey = '\u743f';
    private static char secondKey = '\u032b';
    private static char fourthKey = '\u5fae';
    // Branch counters updated on each call; some states lead into paths that throw.
    private static int flowState;
    private static char thirdKey = '\u40fd';
    /**
     * Used by decodeTable only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int flowCounter = 1;
    /**
     * Added to lengthDelta to get the requested length and to table entries when the length is
     * read from the table.
     */
    private static int lengthBias = 90;
    private static final String emptyText = null;
    private static byte[] encodedBytes = {};
    /**
     * Base added to every index into encodedBytes or encodedShorts.
     */
    private static int tableOffset = 1065030937;

    // Decodes an encoded string two characters at a time with the cipher keys.
    private static String decodeChars(char[] encoded, int length) {
        int step = flowState + 5;
        flowCounter = step % 128;
        int parity = step % 2;
        // The output has the same size as the input; the length argument later selects how much of
        // it becomes the string.
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        int index = 0;
        // Steps two at a time and reads index + 1, so an odd-length array throws
        // ArrayIndexOutOfBoundsException on its last element.
        while (index < encoded.length) {
            int loopStep = flowCounter + 97;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            pair[0] = encoded[index];
            int next = index + 1;
            pair[1] = encoded[next];
            try {
                // Decrypts the pair in place; the two updated chars are then copied to the same
                // positions in the output.
                PairCipher.decrypt(pair, firstKey, secondKey, thirdKey, fourthKey);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
                index += 2;
            } catch (Exception e) {
                throw e;
            }
        }
        // Returns the first length decoded chars; a length larger than the array throws
        // StringIndexOutOfBoundsException.
        return new String(decoded, 0, length);
    }

    // Decodes a string from the encoded byte or short table.
    private static String decodeTable(int index, int lengthDelta, short shift, byte mask, int firstChar) {
        try {
            StringBuilder builder = new StringBuilder();
            // For example, lengthDelta -91 with lengthBias 90 gives -1, the value that makes the
            // length come from the table instead.
            int length = lengthDelta + CancelScheduledTransactionReceiptActivity.lengthBias;
            int fromTable;
            Exception e;
            // fromTable records whether the length was read from the table, which also shifts the
            // start position by one below.
            if (length == -1) {
                int step = CancelScheduledTransactionReceiptActivity.flowState + 43;
                flowCounter = step % 128;
                int parity = step % 2;
                int nextStep = flowCounter + 35;
                CancelScheduledTransactionReceiptActivity.flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                fromTable = 1;
            } else {
                int state;
                try {
                    state = CancelScheduledTransactionReceiptActivity.flowState;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step = state + 35;
                int counter = step % 128;
                try {
                    flowCounter = counter;
                    int parity = step % 2;
                    fromTable = 0;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
            }
            if (fromTable != 0) {
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    // The byte entry plus the bias is narrowed to a byte, so sums above 127 wrap
                    // to negative and yield an empty string.
                    length = (byte) (bytes[tableOffset + index] + CancelScheduledTransactionReceiptActivity.lengthBias);
                } else {
                    short[] shorts;
                    try {
                        shorts = CancelScheduledTransactionReceiptActivity.encodedShorts;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    short value;
                    int bias;
                    try {
                        value = shorts[tableOffset + index];
                        bias = CancelScheduledTransactionReceiptActivity.lengthBias;
                    } catch (Exception caught) {
                        throw caught;
                    }
                    length = (short) (value + bias);
                    int step = flowCounter + 97;
                    CancelScheduledTransactionReceiptActivity.flowState = step % 128;
                    int parity = step % 2;
                }
            }
            // A length of zero or less returns an empty string without reading the table.
            if (length > 0) {
                int position = index + length - 2 + tableOffset + (fromTable != 0 ? 1 : 0);
                // The first character never touches the table; it is firstChar plus charBase,
                // truncated to 16 bits by the char cast.
                char c = (char) (firstChar + charBase);
                builder.append(c);
                // Each later character is the previous one plus a delta from the table, so one
                // wrong entry shifts every character after it.
                for (int count = 1; count < length; count++) {
                    int nextPosition;
                    short value;
                    int delta;
                    if (encodedBytes != null) {
                        int step = CancelScheduledTransactionReceiptActivity.flowState + 97;
                        flowCounter = step % 128;
                        // For byte tables the parity of the counter picks the step: even
                        // multiplies by shift, masks, and moves forward 56 places; odd adds shift,
                        // xors the mask, and moves back one.
                        if (step % 2 == 0) {
                            byte[] bytes = encodedBytes;
                            nextPosition = position + 56;
                            delta = (byte) (bytes[position] * shift) & mask;
                        } else {
                            byte[] bytes = encodedBytes;
                            nextPosition = position - 1;
                            value = (byte) (bytes[position] + shift);
                            delta = value ^ mask;
                        }
                    } else {
                        short[] shorts = CancelScheduledTransactionReceiptActivity.encodedShorts;
                        // The short table always walks backwards one entry at a time using add
                        // then xor.
                        nextPosition = position - 1;
                        value = (short) (shorts[position] + shift);
                        delta = value ^ mask;
                    }
                    // Char arithmetic wraps modulo 65536, so deltas act as offsets around the full
                    // char range.
                    c += delta;
                    position = nextPosition;
                    builder.append(c);
                }
            }
            return builder.toString();
        } catch (Throwable undeclared) {
            // Every failure, checked or not, leaves through sneakyThrow unwrapped, so callers see
            // the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(x), and the
        // method never returns normally.
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode directly, skipping any override further down.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
