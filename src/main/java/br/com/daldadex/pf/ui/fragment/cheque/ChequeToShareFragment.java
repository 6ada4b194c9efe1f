/*
 * A fragment that shows one cheque's details and then shares a screenshot of them. afterViews
 * fills the text views either from bankCheckArg or, when that is null, from a ChequeDetails in the
 * arguments plus the user's agency and account. It then waits for the first layout pass before
 * capturing mainContainer as a bitmap and sending it through a share chooser, asking for a
 * permission first if needed. Keys, formats, separators and intent strings are built at runtime by
 * two static decoders, which read state set once in the static initializer.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.model.BankCheck;
import br.com.daldadex.pf.ui.activity.BaseActivity;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import o.ActivityNavigator;
import o.BaseFragment;
import o.ChequeDetails;
import app.CurrencyFormatter;
import support.DateHelper;
import o.FragmentNavigator;
import support.PermissionUtils;
import o.PermissionRequester;
import o.Screens;
import o.ShareHelper;
import o.SnackbarHelper;
import o.StringDecoder;
import o.TermsNavigator;
import o.WebLinks;
import br.com.daldadex.pf.R;

public class ChequeToShareFragment extends BaseFragment implements BaseActivity.OnBackPressedListener {
    public static final String TAG_NAME = "ChequeToShareFragment";
    /**
     * One-element permission array built in the static initializer; the grant check, the rationale
     * check and the request all use it.
     */
    private static final String[] PERMISSION_WRITE_EXTERNAL;
    /**
     * Decoder state written only by initDecoder and read by decodeIndexed and decodeCipher.
     */
    private static char[] decodeTable;
    private static boolean useByteIndices;
    private static boolean useCharIndices;
    private static int decodeShift;
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    TextView textChequeDepositeHeader;
    TextView textBankNumber;
    TextView textAgencyAccount;
    TextView textChequeNumber;
    TextView textDateCapture;
    TextView textChequeValue;
    TextView textAccountCredited;
    TextView textChequeDescription;
    RelativeLayout mainContainer;
    /**
     * When non-null, this object supplies every displayed field and the arguments bundle is not
     * read.
     */
    BankCheck bankCheckArg;

    static {
        // Must run before the decodeIndexed call below, because that call reads decodeTable and
        // decodeShift, which initDecoder sets.
        initDecoder();
        PERMISSION_WRITE_EXTERNAL = new String[]{decodeIndexed(new byte[]{}, null, null, 127 - Color.blue(0)).intern()};
    }

    /**
     * Fills the views from one of two sources, then schedules the share for after layout.
     */
    void afterViews() {
        // Makes back presses reach onBackPressed, which clears this registration again.
        baseActivity().setOnBackPressedListener(this);
        ChequeDetails chequeDetails;
        if (bankCheckArg != null) {
            textChequeDepositeHeader.setText(bankCheckArg.getDepositHeader());
            textBankNumber.setText(bankCheckArg.getBankNumber());
            textAgencyAccount.setText(bankCheckArg.getAgency());
            textChequeNumber.setText(bankCheckArg.getChequeNumber());
            textChequeValue.setText(bankCheckArg.getValue());
            textAccountCredited.setText(bankCheckArg.getAccountCredited());
            textAccountCredited.setText(bankCheckArg.getAccountCredited());
            textDateCapture.setText(bankCheckArg.getDateCapture());
            // Only the trimmed copy is tested for emptiness; when the description is not blank,
            // the untrimmed text is shown.
            textChequeDescription.setText(bankCheckArg.getDescription().trim().isEmpty() ? getContext().getString(R.string.cheque_to_share_fragment_is_empty) : bankCheckArg.getDescription());
        } else {
            Bundle args = getArguments();
            // getArguments must not be null here, and the serializable stored under the decoded
            // key must be a ChequeDetails.
            chequeDetails = (ChequeDetails) args.getSerializable(decodeCipher(new char[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 6).intern());
            // Agency and account are joined with a decoded separator between them.
            String accountCredited = user.getAgency() + decodeIndexed(new byte[]{}, null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127).intern() + user.getAccount();
            textAccountCredited.setText(accountCredited);
            String depositHeader2 = args.getString(decodeCipher(new char[]{}, 5 - TextUtils.indexOf("", "", 0, 0)).intern());
            textChequeDepositeHeader.setText(depositHeader2);
            // The date is parsed with one decoded pattern and formatted with another.
            Date captureDate = DateHelper.parse(decodeCipher(new char[]{}, 10 - View.getDefaultSize(0, 0)).intern(), chequeDetails.getDate());
            String captureDate2 = DateHelper.format(decodeIndexed(new byte[]{}, null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127).intern(), captureDate);
            textDateCapture.setText(captureDate2);
            // One decoded substring of the amount is replaced with another before parsing;
            // parseDouble throws NumberFormatException if the result is not a number.
            double value = Double.parseDouble(chequeDetails.getAmount().replace(
                    decodeIndexed(new byte[]{}, null, null, (ViewConfiguration.getTapTimeout() >> 16) + 127).intern(),
                    decodeIndexed(new byte[]{}, null, null, 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern()));
            String chequeValue = CurrencyFormatter.INSTANCE.formatCurrency(Double.valueOf(value));
            TextView textView = textChequeValue;
            StringBuilder sb = new StringBuilder();
            // The shown value is a decoded prefix followed by the currency-formatted amount.
            sb.append(decodeCipher(new char[]{}, AndroidCharacter.getMirror('0') - 45).intern());
            sb.append(chequeValue);
            textView.setText(sb.toString());
            String chequeDescription = chequeDetails.getDescription().trim().isEmpty() ? getContext().getString(R.string.cheque_to_share_fragment_is_empty) : chequeDetails.getDescription();
            textChequeDescription.setText(chequeDescription);
            textBankNumber.setText(chequeDetails.getBankNumber());
            textAgencyAccount.setText(chequeDetails.getAgency());
            textChequeNumber.setText(chequeDetails.getChequeNumber());
        }
        // Waits for layout so mainContainer has a size before it is captured. The listener removes
        // itself first, because onGlobalLayout can fire on every later layout and would otherwise
        // share again each time.
        mainContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ChequeToShareFragment.this.removeOnGlobalLayoutListener(this);
                ChequeToShareFragment.this.shareReceiptWithCheck();
            }
        });
    }

    private void removeOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener listener) {
        mainContainer.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * Shares immediately if the permission is granted; otherwise it requests the permission with
     * request code 4 and does not share in this call.
     */
    private void shareReceiptWithCheck() {
        if (PermissionUtils.allGranted(getContext(), PERMISSION_WRITE_EXTERNAL)) {
            shareReceipt();
            return;
        }
        // The rationale snackbar is only extra text; the request below runs whether or not it is
        // shown.
        if (PermissionUtils.shouldShowRationale(this, PERMISSION_WRITE_EXTERNAL)) {
            showRationaleMessage();
        }
        PermissionRequester.requestPermissions(getActivity(), PERMISSION_WRITE_EXTERNAL, 4);
    }

    private void showRationaleMessage() {
        // 16908290 is android.R.id.content
        SnackbarHelper.show(getActivity().getWindow().getDecorView().findViewById(16908290), getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings));
    }

    private void shareReceipt() {
        Bitmap bitmap = ActivityNavigator.captureView(mainContainer);
        Intent imageIntent = new Intent(decodeCipher(new char[]{}, TextUtils.getOffsetAfter("", 0) + 26).intern());
        imageIntent.setType(decodeCipher(new char[]{}, ImageFormat.getBitsPerPixel(0) + 8).intern());
        ShareHelper.init();
        StringBuilder sb = new StringBuilder();
        sb.append(getString(R.string.automatic_payment_receipt_detail_activity_toolbar_title));
        // The random UUID gives every saved image a distinct title, so repeated shares do not
        // reuse one.
        sb.append(UUID.randomUUID());
        // insertImage saves the bitmap to the media store and returns its URI as a string, which
        // is parsed for the intent extra.
        Uri imageUri = Uri.parse(MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, sb.toString(), null));
        imageIntent.putExtra(decodeCipher(new char[]{}, 27 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), imageUri);
        startActivity(Intent.createChooser(imageIntent,
                decodeCipher(new char[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24).intern()));
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ChequeToShareFragment() {
    }

    @Override
    public String tag() {
        return null;
    }

    @Override
    public String gaScreenName() {
        return Screens.ABOUT_FRAGMENT.getScreenName();
    }

    @Override
    public List<String> getOpKeys() {
        return null;
    }

    /**
     * Opens the use-terms page through TermsNavigator.
     */
    void relativeAboutPrivacy() {
        TermsNavigator.navigator.open(getContext(), WebLinks.USE_TERMS);
    }

    @Override
    public String getToolBarTitle() {
        return getString(R.string.cheque_to_share_fragment_string);
    }

    /**
     * Clears the back listener before removing the fragment, so the activity no longer calls into
     * this fragment. The null check covers a fragment that is no longer attached to an activity.
     */
    @Override
    public void onBackPressed() {
        if (baseActivity() != null) {
            baseActivity().setOnBackPressedListener(null);
        }
        FragmentNavigator.removeFragment(getFragmentManager(), this, false);
    }

    // Decodes an obfuscated string by looking up reversed indices in the decode table.
    private static String decodeIndexed(byte[] byteIndices, char[] charIndices, int[] intIndices, int offset) {
        // The source array is chosen by the flags, and the offset is added on the byte path but
        // subtracted on the others. Indices are read from the end, and decodeShift is subtracted
        // from each table char. Example: byteIndices {2, 5} with offset 127 gives result[0] =
        // table[132] - shift and result[1] = table[129] - shift. With initDecoder's settings the
        // byte branch runs, so the null char and int arrays passed by callers are never read.
        char[] table = decodeTable;
        int shift = decodeShift;
        if (useByteIndices) {
            int length = byteIndices.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[byteIndices[length - 1 - i] + offset] - shift);
            }
            return new String(result);
        }
        if (useCharIndices) {
            int length = charIndices.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                result[i] = (char) (table[charIndices[length - 1 - i] - offset] - shift);
            }
            return new String(result);
        }
        int length = intIndices.length;
        char[] result = new char[length];
        for (int i = 0; i < length; i++) {
            result[i] = (char) (table[intIndices[length - 1 - i] - offset] - shift);
        }
        return new String(result);
    }

    // Decodes an obfuscated string two chars at a time with the four cipher keys.
    private static String decodeCipher(char[] encoded, int length) {
        // Works on pairs, so encoded needs an even length. The length argument keeps only the
        // first length chars and must not exceed encoded.length.
        char[] result = new char[encoded.length];
        char[] block = new char[2];
        for (int i = 0; i < encoded.length; i += 2) {
            block[0] = encoded[i];
            int next = i + 1;
            block[1] = encoded[next];
            // The decoded pair is read back from block afterwards, so decode rewrites block in
            // place using the four keys.
            StringDecoder.decode(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            result[i] = block[0];
            result[next] = block[1];
        }
        return new String(result, 0, length);
    }

    /**
     * Both flags are set true; because decodeIndexed tests useByteIndices first, that branch wins.
     */
    static void initDecoder() {
        decodeTable = new char[]{};
        useCharIndices = true;
        useByteIndices = true;
        decodeShift = 99;
        cipherKey2 = 's';
        cipherKey1 = '\u721c';
        cipherKey3 = '\u3db4';
        cipherKey0 = '\u1960';
    }
}
