/*
 * Cheque capture screen. onCreate checks a runtime permission whose name comes from decodeText,
 * then either requests it or shows the camera fragment. It also binds the capture and cancel
 * icons, sets the themed title, and may show a hint dialog chosen by an intent extra. The static
 * onCaptureClicked and onCancelClicked route to private handlers: capture shows a progress dialog
 * and starts the fragment's capture. Cancel and back both report cancellation through the
 * configuration and finish. Each method also advances the two static counters.
 */
package br.com.daldadex.sdk.android.leitorcheque.ui.activity;

import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import br.com.daldadex.sdk.android.leitorcheque.ui.TextViewIcon;

import com.cyvaren.R;

import common.ActivityPermissions;
import common.CameraFragment;
import common.CameraFragmentApi21;
import common.CameraFragmentCompat;
import common.CancelIcon;
import common.CaptureHintDialog;
import common.CaptureIcon;
import common.CaptureProgressDialog;
import common.DeviceUtils;
import common.IconBinder;
import androidx.core.content.ContextCompat;
import support.PairCipher;

public class CameraActivity extends BaseAcitivity {

    // Counters that steer the opaque branches below
    private static int branchState = 1;
    /**
     * Starts at zero; every assignment to either counter is a non-negative sum taken modulo 128,
     * so both stay within 0 to 127.
     */
    private static int branchCounter;

    // Keys passed to the string cipher
    private static char keyFirst = '\u7aea';
    private static char keySecond = '\u9cbe';
    private static char keyThird = '\u6873';
    private static char keyFourth = '\u1a74';

    /**
     * Set only by showContentFragment, and showCardDialog relies on it being set.
     */
    private CameraFragment contentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int next = branchCounter + 69;
        branchState = next % 128;
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById lookups below.
        setContentView(R.layout.activity_capture_photo);
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held, so any
        // other value means it is missing.
        if (ContextCompat.checkSelfPermission(this, decodeText(new char[]{}, 24 - TextUtils.indexOf("", '0', 0, 0)).intern()) != 0) {
            // With no rationale needed, the permission is requested with code 1 and the fragment
            // waits for onRequestPermissionsResult. When a rationale would be shown, the fragment
            // is shown straight away.
            if (!ActivityPermissions.shouldShowRationale(this, decodeText(new char[]{}, getPackageName().codePointAt(7) - 92).intern())) {
                ActivityPermissions.request(this, new String[]{decodeText(new char[]{},
                        getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_FILE_CLOSE_ERROR).substring(0, 127)
                                .codePointAt(3) - 87).intern()}, 1);
            } else {
                showContentFragment();
            }
        } else {
            showContentFragment();
            next = branchState + 97;
            branchCounter = next % 128;
        }
        // The title and icons are bound whatever the permission outcome.
        TextView textView = (TextView) findViewById(R.id.activity_capture_photo_tv_title);
        TextViewIcon textViewIcon = (TextViewIcon) findViewById(R.id.activity_capture_photo_bt_capture);
        IconBinder.bind(textViewIcon, CaptureIcon.get(this));
        tintIcon(textViewIcon, R.attr.itau_cheque_button_action_color);
        IconBinder.bind((TextViewIcon) findViewById(R.id.activity_capture_photo_ti_cancel), CancelIcon.get(this));
        // The title string comes from the resource ID in the configured texts.
        textView.setText(getString(this.themeConfig.getTexts().getCaptureTitleResId()));
        // The hint dialog appears only when the extras exist and the boolean under the decoded key
        // is true; getBoolean returns false for a missing key.
        if (getIntent().getExtras() != null) {
            next = branchState + 79;
            branchCounter = next % 128;
            if (getIntent().getExtras().getBoolean(decodeText(new char[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 23).intern())) {
                new CaptureHintDialog().show(getFragmentManager(), decodeText(new char[]{}, TextUtils.getTrimmedLength("") + 17).intern());
                next = branchCounter + 25;
                branchState = next % 128;
            }
        }
    }

    private void showCaptureDialog(View view) {
        int next = branchCounter + 7;
        branchState = next % 128;
        showCardDialog();
        next = branchState + 85;
        branchCounter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        Object[] array = null;
        int length = array.length;
    }

    private void cancelCapture(View view) {
        int next = branchCounter + 1;
        branchState = next % 128;
        if (next % 2 != 0) {
            finishActivity();
        } else {
            finishActivity();
            Object[] array = null;
            int length = array.length;
        }
    }

    private void showContentFragment() {
        boolean useApi21Fragment = false;
        // Only a device on exactly API level 21 that does not need compat mode gets the API 21
        // fragment. Every other level, above or below, gets the compat fragment.
        if (Build.VERSION.SDK_INT == 21) {
            int next = branchState + 107;
            branchCounter = next % 128;
            useApi21Fragment = !DeviceUtils.requiresCompatMode(this);
        }
        if (useApi21Fragment) {
            this.contentFragment = CameraFragmentApi21.newInstance();
        } else {
            this.contentFragment = CameraFragmentCompat.newInstance();
            int next = branchCounter + 101;
            branchState = next % 128;
        }
        // replace removes any fragment already in the container, so calling this twice still
        // leaves a single camera fragment.
        getFragmentManager().beginTransaction().replace(R.id.container, this.contentFragment).commit();
    }

    private void finishActivity() {
        int next = branchState + 69;
        branchCounter = next % 128;
        // Cancellation is reported through the shared configuration before the activity finishes.
        this.themeConfig.notifyCancelled();
        finish();
        next = branchState + 43;
        branchCounter = next % 128;
    }

    @Override
    public void onBackPressed() {
        int next = branchCounter + 57;
        branchState = next % 128;
        if (next % 2 == 0) {
            this.themeConfig.notifyCancelled();
            finish();
            Object[] array = null;
            int length = array.length;
            return;
        }
        // This path, like the other branch, reports cancellation and then finishes, as
        // cancelCapture does.
        this.themeConfig.notifyCancelled();
        finish();
    }

    private void showCardDialog() {
        int next = branchCounter + 45;
        branchState = next % 128;
        CaptureProgressDialog dialog;
        FragmentManager fragmentManager;
        String tag;
        if (next % 2 != 0) {
            dialog = CaptureProgressDialog.newInstance();
            fragmentManager = getFragmentManager();
            // The dialog tag comes from decodeText, with a length taken from the package name.
            tag = decodeText(new char[]{}, getPackageName().length() + 0);
        } else {
            dialog = CaptureProgressDialog.newInstance();
            fragmentManager = getFragmentManager();
            tag = decodeText(new char[]{}, 1 << getPackageName().length());
        }
        dialog.show(fragmentManager, tag.intern());
        // The progress dialog is shown before capture is requested. contentFragment must already
        // be set, so showContentFragment must have run.
        this.contentFragment.capture();
        next = branchState + 25;
        branchCounter = next % 128;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int next = branchCounter + 51;
        branchState = next % 128;
        // Only request code 1, the code used in onCreate, is handled; other results are ignored.
        if (requestCode != 1) {
            return;
        }
        // A grant shows the camera fragment. A denial or an empty result requests the permission
        // again with the same code.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            showContentFragment();
            next = branchCounter + 47;
            branchState = next % 128;
        } else {
            ActivityPermissions.request(this, new String[]{decodeText(new char[]{}, TextUtils.getOffsetBefore("", 0) + 25).intern()}, 1);
        }
    }

    /**
     * Decrypts the input two chars at a time with PairCipher and the four static keys, copying
     * each pair into a new array, then returns its first length chars. The loop reads index + 1,
     * so the input length must be even, and length must lie within the array for the String
     * constructor.
     */
    private static String decodeText(char[] encoded, int length) {
        int next = branchState + 53;
        branchCounter = next % 128;
        char[] decoded = new char[encoded.length];
        char[] pair = new char[2];
        next = branchState + 89;
        branchCounter = next % 128;
        for (int index = 0; index < encoded.length; index += 2) {
            int step = branchCounter + 77;
            branchState = step % 128;
            pair[0] = encoded[index];
            pair[1] = encoded[index + 1];
            PairCipher.decrypt(pair, keyFirst, keySecond, keyThird, keyFourth);
            decoded[index] = pair[0];
            decoded[index + 1] = pair[1];
        }
        return new String(decoded, 0, length);
    }

    /**
     * Static entry point for the capture button, taking the activity explicitly; it forwards to
     * showCaptureDialog, which shows the progress dialog and starts capture.
     */
    public static void onCaptureClicked(CameraActivity cameraActivity, View view) {
        int next = branchCounter + 91;
        branchState = next % 128;
        cameraActivity.showCaptureDialog(view);
        next = branchCounter + 55;
        branchState = next % 128;
    }

    /**
     * Static entry point for the cancel button; it forwards to cancelCapture, which reports
     * cancellation and finishes.
     */
    public static void onCancelClicked(CameraActivity cameraActivity, View view) {
        int next = branchState + 1;
        branchCounter = next % 128;
        cameraActivity.cancelCapture(view);
        next = branchCounter + 41;
        branchState = next % 128;
    }
}
