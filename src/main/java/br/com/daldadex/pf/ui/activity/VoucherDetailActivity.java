/*
 * Shows a voucher's detail screen and lets the user share it or send it through a chooser.
 * onResume installs the toolbar as the action bar and sets the accessibility reading order.
 * shareVoucher and sendVoucher both build a VoucherRequest from the voucher and attach it to
 * voucherContainer; sendVoucher then opens a chooser with a share intent taken from that
 * container. Sending checks storage permission first, and when it is missing a request with code 4
 * is made, which onRequestPermissionsResult completes. The static branchIndex and branchCounter
 * are shared by all instances and stepped modulo 128 by most methods, including decode, which
 * builds the screen name and two logging/analytics strings from the static key tables.
 */
package br.com.daldadex.pf.ui.activity;

import android.graphics.ImageFormat;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.model.VoucherDetail;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.ActivityNavigator;
import common.Analytics;
import common.FocusUtils;
import common.Intents;
import o.Logger;
import o.PermissionRequester;
import common.PermissionUtils;
import o.SnackbarHelper;
import common.Toaster;
import common.TrackingCategory;
import common.TrackingRequest;
import common.ViewUtils;
import common.VoucherRequest;

public class VoucherDetailActivity extends BaseLoggedActivity {

    /**
     * Added to decode's length argument to give the character count, and used again when reading a
     * count from the key tables.
     */
    private static int shift = 26;

    /**
     * Read by decode only when byteKeys is null.
     */
    private static short[] shortKeys;

    private static final String NO_TEXT = null;

    /**
     * Added to decode's first argument to produce the first output character.
     */
    private static int charOffset = -706111579;

    /**
     * Shared with branchCounter as a pair of counters kept in 0..127; methods alternately add to
     * one and store the remainder in the other.
     */
    private static int branchIndex;

    private static int branchCounter = 1;

    /**
     * Whenever this is non-null, decode reads from it in preference to shortKeys.
     */
    private static byte[] byteKeys = {};

    /**
     * Added to decode's offset (or multiplied with it) to form the table index.
     */
    private static int seed = 821855258;

    /**
     * Instance fields
     */
    FrameLayout voucherContainer;
    /**
     * The voucher being shown; it is built into each VoucherRequest, and trackVoucherType calls
     * getType() on it, so it must be set before sharing or sending.
     */
    VoucherDetail voucher;
    boolean shareEnabled;
    /**
     * A value of 1 makes trackVoucher use the scheduled-transfer-cancel category; any other value
     * uses the plain voucher category.
     */
    int voucherMode;

    /**
     * Returns whether branchCounter + 11 is odd, so the answer depends on the shared counter
     * state; for example, branchCounter 1 gives 12, which is even, so false is returned.
     */
    @Override
    protected boolean enableTabbar() {
        int step = branchCounter + 11;
        branchIndex = step % 128;
        boolean z = step % 2 != 0;
        int next = branchIndex + 97;
        branchCounter = next % 128;
        int i = next % 2;
        return z;
    }

    /**
     * The name comes from decode with arguments computed from view, resource and package-name
     * calls rather than constants; intern() makes repeated results share one String instance.
     */
    @Override
    public String gaScreenName() {
        int step = branchCounter + 77;
        branchIndex = step % 128;
        int i = step % 2;
        String intern = decode(-821855205 - View.resolveSizeAndState(0, 0, 0),
                getResources().getString(R.string.cap_guide_fill_with_check).substring(0, 36).length() - 63,
                (short) TextUtils.indexOf("", ""), (byte) (48 - AndroidCharacter.getMirror('0')),
                getPackageName().length() + 706111634).intern();
        int next = branchCounter + 1;
        branchIndex = next % 128;
        if (next % 2 != 0) {
            int i2 = 71 / 0;
        }
        return intern;
    }

    /**
     * Returns a new, empty list on every call.
     */
    @Override
    protected List<String> getOpKeys() {
        ArrayList<String> arrayList = new ArrayList<>();
        int step = branchCounter + 17;
        branchIndex = step % 128;
        if (step % 2 != 0) {
            int i = 48 / 0;
        }
        return arrayList;
    }

    /**
     * The title comes only from the string resource; the counter updates do not affect it.
     */
    @Override
    public String getToolBarTitle() {
        int step = branchCounter + 63;
        branchIndex = step % 128;
        int i = step % 2;
        String string = getString(R.string.automatic_payment_receipt_detail_activity_toolbar_title);
        int next = branchCounter + 109;
        branchIndex = next % 128;
        int i2 = next % 2;
        return string;
    }

    /**
     * The toolbar is set up again on every resume, and postInvalidate schedules a redraw of the
     * voucher container on the next frame.
     */
    @Override
    public void onResume() {
        int step = branchCounter + 81;
        branchIndex = step % 128;
        int i = step % 2;
        super.onResume();
        setupToolbar();
        this.voucherContainer.postInvalidate();
        int next = branchCounter + 37;
        branchIndex = next % 128;
        int i2 = next % 2;
    }

    /**
     * Acts only when ViewUtils reports a toolbar and getToolbar() is non-null; the toolbar becomes
     * the action bar before accessibility is configured.
     */
    private void setupToolbar() {
        if (ViewUtils.hasToolbar(this)) {
            int step = branchCounter + 93;
            branchIndex = step % 128;
            if (step % 2 == 0) {
                if (getToolbar() == null) {
                    return;
                }
            } else {
                Toolbar toolbar = getToolbar();
                int i = 31 / 0;
                if (toolbar == null) {
                    return;
                }
            }
            setSupportActionBar(getToolbar());
            configureAccessibility();
            int next = branchIndex + 61;
            branchCounter = next % 128;
            int i = next % 2;
        }
    }

    /**
     * setAccessibilityTraversalAfter exists only from API 22, so on older devices screen readers
     * keep their default order instead of reading toolbarTitle after the toolbar.
     */
    private void configureAccessibility() {
        int step = branchIndex + 73;
        branchCounter = step % 128;
        int i = step % 2;
        if (Build.VERSION.SDK_INT >= 22) {
            this.toolbarTitle.setAccessibilityTraversalAfter(R.id.toolbar);
            int inner = branchCounter + 91;
            branchIndex = inner % 128;
            int i2 = inner % 2;
        }
        int next = branchCounter + 105;
        branchIndex = next % 128;
        if (next % 2 == 0) {
            return;
        }
        Object[] objArr = null;
        int length = objArr.length;
    }

    /**
     * A failed build is logged rather than rethrown, so tracking and the focus refresh still run
     * afterwards.
     */
    void shareVoucher() {
        try {
            new VoucherRequest().build(this, this.voucher).attach(this.voucherContainer);
            if (ViewUtils.isAccessible(this)) {
                int step = branchCounter + 69;
                branchIndex = step % 128;
                int i = step % 2;
                // With accessibility on, the title is made focusable and then has its focus
                // cleared, so the later toolbar focus is not taken by the title.
                FocusUtils.setFocusable(this.toolbarTitle, 1);
                ViewUtils.clearFocus(this.toolbarTitle);
                int next = branchIndex + 37;
                branchCounter = next % 128;
                int i2 = next % 2;
            }
        } catch (IllegalAccessException e) {
            Logger.logError(e.getMessage(), e);
        }
        trackVoucher();
        refreshFocus();
    }

    /**
     * With permission already granted it sends at once; otherwise a rationale snackbar may be
     * shown first, and a request with code 4 is made in either case, with the answer arriving in
     * onRequestPermissionsResult.
     */
    void requestPermissionsOrSend() {
        if (PermissionUtils.hasPermission(this, PermissionUtils.getStoragePermission())) {
            sendVoucher();
            return;
        }
        if (PermissionUtils.shouldShowRationale(this, PermissionUtils.getStoragePermission())) {
            int step = branchIndex + 119;
            branchCounter = step % 128;
            int i = step % 2;
            showSavedMessage();
            int next = branchIndex + 37;
            branchCounter = next % 128;
            int i2 = next % 2;
        }
        PermissionRequester.request(this, PermissionUtils.getStoragePermission(), 4);
    }

    /**
     * Only request code 4 is handled here; if any result is not granted a snackbar is shown on the
     * content view, otherwise sending resumes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        if (requestCode != 4) {
            return;
        }
        if (!PermissionUtils.isAllGranted(grantResults)) {
            SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content), getResources().getString(R.string.payment_receipt_detail_activity_decor_view), getAdobePageName());
            return;
        }
        int step = branchCounter + 35;
        branchIndex = step % 128;
        int i = step % 2;
        sendVoucher();
        int next = branchCounter + 115;
        branchIndex = next % 128;
        int i2 = next % 2;
    }

    /**
     * The snackbar is anchored to the window's content view and tagged with the Adobe page name.
     */
    private void showSavedMessage() {
        int step = branchIndex + 45;
        branchCounter = step % 128;
        int i = step % 2;
        SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content), getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings), getAdobePageName());
        int next = branchIndex + 41;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            int i2 = 18 / 0;
        }
    }

    /**
     * The type is tracked before anything is built, so it is recorded even when building or
     * sharing fails.
     */
    private void sendVoucher() {
        trackVoucherType();
        try {
            // A build failure is only logged, so the chooser is still started with whatever the
            // container currently holds.
            new VoucherRequest().build(this, this.voucher).attach(this.voucherContainer);
            int step = branchCounter + 123;
            branchIndex = step % 128;
            int i = step % 2;
        } catch (IllegalAccessException e) {
            Logger.logError(e.getMessage(), e);
        }
        try {
            startActivity(Intents.chooser(this, R.string.automatic_payment_receipt_detail_activity_toolbar_title, R.string.voucher_detail_activity_chooser, ActivityNavigator.getShareIntent(this.voucherContainer)));
        } catch (SecurityException | NullPointerException e2) {
            Logger.logError(decode(getPackageName().length() - 821855239, -28 - ImageFormat.getBitsPerPixel(0),
                    (short) (getPackageName().length() - 13), (byte) (getPackageName().length() - 13),
                    getPackageName().codePointAt(3) + 706111619).intern(), e2);
            Toaster.show(this, getString(R.string.transfer_receipt_details_activity_message));
        }
        Analytics.trackEvent(TrackingRequest.VOUCHER_SEND_VOUCHER);
        int next = branchIndex + 21;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Moves accessibility focus to the toolbar only when the activity has one.
     */
    private void refreshFocus() {
        int step = branchIndex + 7;
        branchCounter = step % 128;
        int i = step % 2;
        if (ViewUtils.hasToolbar(this)) {
            int inner = branchCounter + 21;
            branchIndex = inner % 128;
            int i2 = inner % 2;
            focusToolbar();
            int next = branchIndex + 13;
            branchCounter = next % 128;
            int i3 = next % 2;
        }
    }

    /**
     * Acts only when accessibility is on; from API 19 it passes the toolbar to ViewUtils.setDelay
     * with 1736 or 600 depending on counter parity (branchCounter 0 gives 75, which is odd, so
     * 1736).
     */
    private void focusToolbar() {
        if (ViewUtils.isAccessible(this)) {
            int step = branchIndex + 101;
            branchCounter = step % 128;
            int i = step % 2;
            if (Build.VERSION.SDK_INT >= 19) {
                int next = branchCounter + 75;
                branchIndex = next % 128;
                Toolbar toolbar;
                int delay;
                if (next % 2 != 0) {
                    toolbar = this.toolbar;
                    delay = 1736;
                } else {
                    toolbar = this.toolbar;
                    delay = 600;
                }
                ViewUtils.setDelay(toolbar, delay);
                return;
            }
            // Below API 19 focusability is switched off and on before focus is requested, both
            // directly and through ViewUtils.
            this.toolbar.setFocusable(false);
            this.toolbar.setFocusable(true);
            this.toolbar.requestFocus();
            ViewUtils.requestFocus(this.toolbar);
        }
    }

    /**
     * Records a page view whose category depends on voucherMode.
     */
    private void trackVoucher() {
        int step = branchCounter + 63;
        branchIndex = step % 128;
        int i = step % 2;
        if (this.voucherMode == 1) {
            trackPage(TrackingCategory.PAYMENT_SCHEDULED_TRANSFER_CANCEL_VOUCHER);
            int inner = branchCounter + 61;
            branchIndex = inner % 128;
            int i2 = inner % 2;
        } else {
            trackPage(TrackingCategory.VOUCHER);
        }
        int next = branchIndex + 119;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    private void trackVoucherType() {
        trackPage(TrackingCategory.VOUCHER);
        HashMap<String, Object> hashMap = new HashMap<>();
        // toString().toLowerCase() uses the default locale, so the tracked type text can vary with
        // the device language.
        String type = this.voucher.getType().toString().toLowerCase();
        hashMap.put(decode(getResources().getString(R.string.KMC_EV_BAD_CHANNEL).substring(0, 80).length() - 821855338,
                getPackageName().length() - 40, (short) (getPackageName().length() - 13),
                (byte) (getPackageName().length() - 13), getPackageName().codePointAt(8) + 706111638).intern(), type);
        // The map holds one entry: the decoded key mapped to the lowercased type.
        Analytics.trackEvent(TrackingRequest.VOUCHER_TYPE, hashMap);
        int next = branchIndex + 109;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Decodes an obfuscated string from the key tables.
     */
    private static String decode(int offset, int length, short delta, byte mask, int first) {
        StringBuilder builder = new StringBuilder();
        // For example, length -10 with shift 26 gives 16 characters.
        int count = length + shift;
        // A sum of exactly -1 means the count is read from a key table instead.
        boolean fromTable = count == -1;
        if (fromTable) {
            if (byteKeys != null) {
                int step = branchCounter + 37;
                branchIndex = step % 128;
                count = (byte) (step % 2 != 0
                        ? byteKeys[seed * offset] << shift
                        : byteKeys[seed + offset] + shift);
            } else {
                count = (short) (shortKeys[seed + offset] + shift);
            }
        }
        // A count of zero or less yields an empty string.
        if (count > 0) {
            int step = branchIndex + 119;
            branchCounter = step % 128;
            int index;
            if (step % 2 == 0) {
                index = offset / count % 5 >> seed;
            } else {
                index = offset + count - 2 + seed;
            }
            index += fromTable ? 1 : 0;
            char current = (char) (first + charOffset);
            builder.append(current);
            // Each later character is the previous one plus (table value + delta) XOR mask, with
            // the table read backwards from the starting index.
            for (int i = 1; i < count; i++) {
                short value;
                if (byteKeys != null) {
                    value = (byte) (byteKeys[index] + delta);
                } else {
                    value = (short) (shortKeys[index] + delta);
                }
                index--;
                current += value ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }
}
