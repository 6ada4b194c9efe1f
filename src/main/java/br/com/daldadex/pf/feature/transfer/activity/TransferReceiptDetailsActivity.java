/*
 * Fills a transfer receipt screen and lets the user share it as an image. bindViews is the entry
 * point: it hides every optional view, then the bind methods read values from responseFactory and,
 * when present, from the TransferConfirmData receipt. It then picks one of three layouts:
 * confirmed transfer, own-account transfer, or any other transfer type. Sharing hides the share
 * button, captures shareContainer as a bitmap, stores it through ImageStore and opens a chooser,
 * but only once the required permission is granted. Literal strings such as formats, intent
 * actions and the permission name come from two static decoders keyed by fields that the static
 * block sets up first.
 */
package br.com.daldadex.pf.feature.transfer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.feature.transfer.model.Bank;
import br.com.daldadex.pf.feature.transfer.model.TransferConfirmData;
import br.com.daldadex.pf.feature.transfer.model.TransferResponseFactory;
import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;
import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import com.cyvaren.R;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import o.ActionDispatcher;
import o.ActivityNavigator;
import common.AlertHelper;
import common.AnalyticsAction;
import common.AnalyticsCategory;
import common.AnalyticsTracker;
import support.PairCipher;
import support.CharCipher;
import common.CurrencyFormatProvider;
import common.DateChecks;
import common.DateFormatter;
import common.FeatureToggle;
import common.ImageStore;
import timber.log.Timber;
import o.PermissionRequester;
import support.PermissionUtils;
import common.ScheduleFormatter;
import common.ScreenEvents;
import common.ScreenName;
import common.ScreenshotPreparer;
import o.SnackbarHelper;
import common.TextChecks;
import common.TransferUtils;
import common.UserBankHelper;

public class TransferReceiptDetailsActivity extends BaseLoggedActivity {
    /**
     * Mixed into every character by decodeChars; it must be set by initCipherKeys before any
     * decode call.
     */
    private static long xorKey;
    /**
     * One of the four keys that decodeString hands to PairCipher for each two-character block.
     */
    private static char cipherKey0;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey3;
    /**
     * Holds one permission name, built in the static block after the keys exist;
     * shareWithPermission checks and requests it.
     */
    private static final String[] REQUIRED_PERMISSIONS;

    /**
     * When true at onPostResume, the next layout pass starts a share; it is cleared after one
     * listener is registered.
     */
    boolean needsLayoutListener;
    /**
     * Source of most values shown: amount, dates, recipient, reference, note, transfer type and
     * schedule.
     */
    TransferResponseFactory responseFactory;
    RelativeLayout shareContainer;
    ImageView qrImage;
    TypefacedButtonView shareButton;
    RelativeLayout detailsLayout;
    /**
     * Parsed with Integer.parseInt in bindAccountType, so a non-numeric value throws
     * NumberFormatException; null falls back to code 10.
     */
    String destinyAccountTypeCode;
    TypefacedTextView recipientInfoText;
    TypefacedTextView noteLabel;
    TypefacedTextView noteText;
    /**
     * When non-null, its receipt values take precedence over responseFactory and select the
     * confirmed-transfer layout.
     */
    TransferConfirmData transferData;
    TypefacedTextView payerNameText;
    RelativeLayout extraInfoLayout;
    TypefacedTextView dateText;
    TypefacedTextView destinyAccountText;
    TypefacedTextView referenceText;
    RelativeLayout additionalInfoLayout;
    TypefacedTextView titleText;
    RelativeLayout featureLayout;
    TypefacedTextView userBankAccountText;
    TypefacedTextView userNameText;
    TypefacedTextView scheduleText;
    TypefacedTextView descriptionText;
    TypefacedTextView receiptCodeLabel;
    TypefacedTextView originAccountText;
    TypefacedTextView receiptCodeText;
    CurrencyValueView amountView;
    TypefacedTextView referenceLabel;
    TypefacedTextView dateTimeText;
    TypefacedTextView accountTypeText;

    @Override
    public void onPostResume() {
        super.onPostResume();

        // Returning early keeps a plain resume from registering a layout listener and starting an
        // unrequested share.
        if (!needsLayoutListener) {
            return;
        }

        // The listener fires after the views are measured, so the capture in shareReceipt sees a
        // laid-out shareContainer.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the share run once, even though global layout events
                // repeat.
                removeGlobalLayoutListener(this);
                shareWithPermission();
            }
        };

        shareContainer.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        // Cleared right after registering, so a later resume adds no second listener.
        needsLayoutListener = false;
    }

    private void removeGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener) {
        shareContainer.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
    }

    void bindViews() {
        // Keeps any earlier transferData when the factory has none.
        if (responseFactory.getConfirmData() != null)
            transferData = responseFactory.getConfirmData();

        // Every optional view starts hidden, so each branch below shows only what it binds.
        userBankAccountText.setVisibility(View.GONE);
        originAccountText.setVisibility(View.GONE);
        destinyAccountText.setVisibility(View.GONE);
        recipientInfoText.setVisibility(View.GONE);
        scheduleText.setVisibility(View.GONE);
        detailsLayout.setVisibility(View.GONE);
        receiptCodeLabel.setVisibility(View.GONE);
        receiptCodeText.setVisibility(View.GONE);
        noteLabel.setVisibility(View.GONE);
        noteText.setVisibility(View.GONE);

        if (FeatureToggle.isEnabled()) {
            featureLayout.setVisibility(View.GONE);
        }

        extraInfoLayout.setVisibility(View.GONE);
        additionalInfoLayout.setVisibility(View.GONE);

        // These binders run for every transfer type; the type-specific details follow.
        bindDateTime();

        bindPayerInfo();

        bindAmount();

        bindDate();

        bindDestinyInfo();

        bindDescription();

        String transferType = responseFactory.getTransferType();

        // A confirmed receipt wins over the transfer type. transferType is only checked when
        // transferData is null, and the final branch calls toUpperCase on it, so a null type with
        // no receipt throws.
        if (transferData != null) {
            bindTransferDetails();
            titleText.setText(getString(R.string.transfer_receipt_details_activity_text_7));
        } else if (TransferUtils.isOwnAccountTransfer(transferType)) {
            bindTransferDetails();
            titleText.setText(getString(R.string.transfer_receipt_details_activity_text_8));
        } else {
            bindOtherTransfer();
            titleText.setText(String.format(getString(R.string.transfer_receipt_details_activity_text_6), transferType.toUpperCase()));
        }

        // Analytics dispatch runs last, after all views are filled.
        trackReceipt();
    }

    private void bindDateTime() {
        // Uses the receipt time only when the receipt, its details and the date-time string all
        // exist; otherwise it falls back to the factory's date and time.
        if (transferData != null && transferData.getReceipt() != null && transferData.getReceipt().getDetails().getDateTime() != null) {
            // Characters 11 to 18 are the time part of a "yyyy-MM-ddTHH:mm:ss" style value, giving
            // "HH:mm:ss". A string shorter than 19 characters throws. A decoded substring is then
            // replaced by another decoded string.
            String dataDate = transferData.getReceipt().getDetails().getDateTime().substring(11, 19).replace(decodeString(new char[]{}, getResources().getString(R.string.KMC_ED_FILE_RESTRICTION_BITDEPTH_DESC).substring(0, 56).length() - 55).intern(), decodeChars(new char[]{}, ExpandableListView.getPackedPositionGroup(0L) + 1).intern());
            dateTimeText.setText(getString(R.string.transfer_receipt_details_activity_text_5, formatReceiptDate(), dataDate));
        } else {
            Date date = responseFactory.getDate();
            dateTimeText.setText(getString(R.string.transfer_receipt_details_activity_text_5, DateFormatter.format(decodeChars(new char[]{}, getPackageName().length() - 12).intern(), date), responseFactory.getTime()));
        }
    }

    private String formatReceiptDate() {
        // Only the first ten characters (the date part) are parsed, so a shorter receipt date
        // throws StringIndexOutOfBoundsException.
        Date date = DateFormatter.parse(transferData.getReceipt().getDate().substring(0, 10));
        String dataDate = DateFormatter.format(decodeChars(new char[]{}, getResources().getString(R.string.KMC_LO_INVALID_SESSION_STATE_TRANSITION).substring(0, 133).length() - 132).intern(), date);
        return dataDate;
    }

    private void bindPayerInfo() {
        // With no valid payer name, the QR image is hidden along with the name.
        if (!TextChecks.isValid(responseFactory.getPayerName())) {
            payerNameText.setVisibility(View.GONE);
            qrImage.setVisibility(View.GONE);
        } else {
            payerNameText.setText(responseFactory.getPayerName());
        }
    }

    private void bindAmount() {
        if (transferData == null) {
            amountView.setValueText(CurrencyFormatProvider.getFormat().format(responseFactory.getAmount()));
        } else {
            if (transferData.getReceipt() != null && transferData.getReceipt().getDetails().getAmount() != null) {
                String accountNumber = transferData.getReceipt().getDetails().getAmount();
                // A value whose third-from-last character is not '.' gets a decoded suffix
                // appended, so the cents split below can work. For "150.00", charAt(3) is '.', so
                // nothing is added.
                if (accountNumber.charAt(accountNumber.length() - 3) != '.') {
                    accountNumber += decodeChars(new char[]{}, getPackageName().codePointAt(10) - 100).intern();
                }

                // The last two characters are the cents. For "150.00" that is "00", and the prefix
                // before the dot is "150"; both are rejoined around a decoded separator. A value
                // shorter than three characters throws.
                String accountDigit = accountNumber.substring(accountNumber.length() - 2, accountNumber.length());
                accountNumber = accountNumber.substring(0, accountNumber.length() - 3) + decodeChars(new char[]{}, getPackageName().length() - 12).intern() + accountDigit;
                amountView.setValue(accountNumber);
            } else {
                amountView.setValueText(CurrencyFormatProvider.getFormat().format(responseFactory.getAmount()));
            }
        }
    }

    private void bindDate() {
        if (transferData != null && transferData.getReceipt() != null && transferData.getReceipt().getDate() != null) {
            dateText.setText(transferData.getReceipt().getDate());
        }
        TypefacedTextView typefacedTextView = dateText;
        Date date = responseFactory.getDate();
        String dataDate = DateFormatter.format(decodeChars(new char[]{}, getResources().getString(R.string.KMC_GN_FILE_NOT_FOUND).substring(0, 43).codePointAt(24) - 100).intern(), date);
        typefacedTextView.setText(dataDate);
    }

    private void bindDestinyInfo() {
        userNameText.setText(user.getName());
    }

    private void bindDescription() {
        if (responseFactory.getCustomDescription().isEmpty()) {
            descriptionText.setText(responseFactory.getDefaultDescription());
        } else {
            descriptionText.setText(responseFactory.getCustomDescription());
        }
    }

    private void bindTransferDetails() {
        bindOriginAccount();
        bindRecipient();
        bindAccountType();
        showDetailsLayout();
        bindReference();
        bindReceiptCode();
    }

    private void bindOriginAccount() {
        // The user's account has its last two characters cut off and the digit passed separately,
        // so an account shorter than two characters throws.
        bindAccountInfo(originAccountText, user.getAgency(), user.getAccount().substring(0, user.getAccount().length() - 2), user.getAccountDigit());
    }

    private void bindRecipient() {
        // With the feature toggle on, the account-type-aware text is always used; otherwise the
        // agency/account or payment-id text is tried before the generic recipient fields.
        if (FeatureToggle.isEnabled()) bindRecipientWithAccountType();
        else {
            if (tryBindRecipientAccount()) {
                return;
            }

            bindAccountInfo(recipientInfoText, responseFactory.getRecipientName(), responseFactory.getRecipientDocument(), responseFactory.getRecipientBank());
        }
    }

    private void bindRecipientWithAccountType() {
        String recipientName = responseFactory.getRecipientName();
        String recipientDoc;
        // A payment account is identified by its payment id instead of a document.
        if (responseFactory.isPaymentAccount()) {
            recipientDoc = responseFactory.getRecipientPaymentId();
        } else {
            recipientDoc = responseFactory.getRecipientDocument();
        }
        String recipientBankName = responseFactory.getRecipientBank();

        String recipientInfo;
        if (responseFactory.getDestinyAccountType() != null) {
            // Chooses the text by the ordinal of the destiny account type
            switch (responseFactory.getDestinyAccountType().ordinal()) {
                // Ordinal 0 shows name, document and bank.
                case 0:
                    recipientInfo = getString(R.string.transfer_receipt_details_activity_recipient_info, recipientName, recipientDoc, recipientBankName);
                    break;
                // Ordinal 2 shows name and document.
                case 2:
                    recipientInfo = getString(R.string.transfer_receipt_details_activity_recipient_info_3, recipientName, recipientDoc);
                    break;
                // Ordinal 1 shows only the document.
                case 1:
                    recipientInfo = getString(R.string.transfer_receipt_details_activity_recipient_info_2, recipientDoc);
                    break;
                // Any other ordinal defers to the null-safe field-based choice.
                default:
                    recipientInfo = buildRecipientInfo(recipientName, recipientDoc, recipientBankName);
                    break;
            }
            accountTypeText.setText(responseFactory.getDestinyAccountType().getLabel());
            accountTypeText.setVisibility(View.VISIBLE);
        } else {
            recipientInfo = buildRecipientInfo(recipientName, recipientDoc, recipientBankName);
        }

        recipientInfoText.setText(recipientInfo);
        recipientInfoText.setVisibility(View.VISIBLE);
    }

    private String buildRecipientInfo(String recipientName, String recipientDoc, String recipientBankName) {
        // All three fields present gives the full format; a null counts as "" through the OrEmpty
        // helpers.
        if (!nameOrEmpty(recipientName).equals("") && !documentOrEmpty(recipientDoc).equals("") && !bankOrEmpty(recipientBankName).equals("")) {
            return getString(R.string.transfer_receipt_details_activity_recipient_info, recipientName, recipientDoc, recipientBankName);
        } else {
            // A missing bank gives the name-and-document format, even if the name or document is
            // also empty.
            if (bankOrEmpty(recipientBankName).equals("")) {
                return getString(R.string.transfer_receipt_details_activity_recipient_info_3, recipientName, recipientDoc);
            } else {
                // Bank present but document empty, with a name: returns "", so the recipient line
                // becomes blank. Bank present with no name gives the document-only format.
                if (!nameOrEmpty(recipientName).equals("")) return "";
                return getString(R.string.transfer_receipt_details_activity_recipient_info_2, recipientDoc);
            }
        }
    }

    private boolean tryBindRecipientAccount() {
        // A non-empty recipient agency takes precedence over a payment id. It also assumes
        // getRecipientAgency is non-null.
        if (!responseFactory.getRecipientAgency().isEmpty()) {
            String accountNumber = responseFactory.getRecipientAccount();
            // A decoded separator goes before the last character (the check digit). For "12345",
            // that is "1234", separator, "5". An empty account throws.
            accountNumber = accountNumber.substring(0, accountNumber.length() - 1) + decodeString(new char[]{}, -MotionEvent.axisFromString("")).intern() + accountNumber.substring(accountNumber.length() - 1);
            recipientInfoText.setText(getString(R.string.transfer_receipt_details_activity_text, responseFactory.getRecipientAgency(), accountNumber));
            recipientInfoText.setVisibility(View.VISIBLE);
            return true;
        } else if (TransferUtils.Companion.isPaymentAccountEnabled()) {
            if (responseFactory.isPaymentAccount()) {
                recipientInfoText.setText(getString(R.string.transfer_receipt_details_activity_recipient_info_2, responseFactory.getRecipientPaymentId()));
                recipientInfoText.setVisibility(View.VISIBLE);
                return true;
            }
        }
        // false tells bindRecipient to fall back to the name, document and bank text.
        return false;
    }

    private void bindAccountType() {
        String transferAccountType = "";
        if (responseFactory.isPaymentAccount()) {
            accountTypeText.setText(decodeChars(new char[]{}, getResources().getString(R.string.KMC_EV_LOCK_CREATION_ERROR).substring(0, 63).length() - 62).intern());
        } else {
            // Code 10 is the fallback when no destiny account type code was given.
            transferAccountType = TransferUtils.getAccountTypeName(destinyAccountTypeCode != null ? Integer.parseInt(destinyAccountTypeCode) : 10);
        }
        // Only transferAccountType reaches the view, lower-cased in the device locale.
        accountTypeText.setText(transferAccountType.toLowerCase(Locale.getDefault()));
        accountTypeText.setVisibility(View.VISIBLE);
    }

    private void showDetailsLayout() {
        detailsLayout.setVisibility(View.VISIBLE);
    }

    private void bindReference() {
        referenceLabel.setVisibility(View.VISIBLE);
        referenceText.setVisibility(View.VISIBLE);
        if (transferData == null) {
            referenceText.setText(responseFactory.getReference());
        } else {
            // Assumes the receipt and its details are non-null whenever transferData is set.
            referenceText.setText(transferData.getReceipt().getDetails().getReference());
        }
    }

    private void bindAccountInfo(TextView view, String agency, String account, String digit) {
        view.setVisibility(View.VISIBLE);

        String textValue = getString(R.string.transfer_receipt_details_activity_text_value, agency, account, digit);

        view.setText(textValue);
    }

    /**
     * Used for transfer types other than own-account. It adds the user's bank line, destiny
     * account and schedule to the detail set that bindTransferDetails shows.
     */
    private void bindOtherTransfer() {
        bindUserBank();
        bindOriginAccount();
        bindDestinyAccount();
        bindRecipient();
        bindSchedule();
        showDetailsLayout();
        bindReference();
        bindReceiptCode();
    }

    private void bindUserBank() {
        Bank bank = UserBankHelper.getBank(this);

        // false shows both agency and account, joined by format text_2.
        bindAgencyAccount(userBankAccountText, bank.getAgency(), bank.getAccount(), false);
    }

    private void bindDestinyAccount() {
        // For payment accounts only the account argument is shown.
        bindAgencyAccount(destinyAccountText, responseFactory.getDestinyAgency(), responseFactory.getDestinyAccount(), responseFactory.isPaymentAccount());
    }

    private void bindSchedule() {
        scheduleText.setVisibility(View.VISIBLE);

        String amount;
        try {
            // An empty frequency is a one-off transfer, worded by cancelTextFor according to
            // whether its date is today.
            if (responseFactory.getFrequency().isEmpty()) {
                amount = ScheduleFormatter.formatDate(responseFactory.getScheduledDate());
                cancelTextFor(amount);
            } else if (responseFactory.getFrequency().equals(decodeString(new char[]{}, TextUtils.getTrimmedLength("") + 1).intern())) {
                amount = ScheduleFormatter.formatShortDate(responseFactory.getScheduledDate());
                scheduleText.setText(getString(R.string.transfer_receipt_details_activity_text_4, amount));
            } else {
                amount = ScheduleFormatter.formatLongDate(responseFactory.getScheduledDate());
                scheduleText.setText(getString(R.string.transfer_receipt_details_activity_text_3, amount));
            }
        } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
            Timber.e(e, decodeChars(new char[]{}, getPackageName().codePointAt(6) - 96).intern(), new Object[0]);
            scheduleText.setVisibility(View.INVISIBLE);
        }
    }

    private void cancelTextFor(String amount) {
        // Today's date picks text_3 and any other date picks text_4, using the formatted string as
        // both the check and the argument.
        scheduleText.setText(getString(DateChecks.INSTANCE.isToday(amount) ? R.string.transfer_receipt_details_activity_text_3 : R.string.transfer_receipt_details_activity_text_4, amount));
    }

    private void bindReceiptCode() {
        // The receipt's code wins; the factory code is used only when there is no receipt and it
        // is non-empty.
        if (transferData != null) {
            receiptCodeLabel.setVisibility(View.VISIBLE);
            receiptCodeText.setVisibility(View.VISIBLE);
            receiptCodeText.setText(transferData.getReceipt().getDetails().getCode());
        } else if (!TextUtils.isEmpty(responseFactory.getReceiptCode())) {
            receiptCodeLabel.setVisibility(View.VISIBLE);
            receiptCodeText.setVisibility(View.VISIBLE);
            receiptCodeText.setText(responseFactory.getReceiptCode());
        } else {
            receiptCodeLabel.setVisibility(View.GONE);
            receiptCodeText.setVisibility(View.GONE);
        }

        // The note is handled independently of the receipt code: it is shown whenever the factory
        // note is non-empty.
        if (!TextUtils.isEmpty(responseFactory.getNote())) {
            noteLabel.setVisibility(View.VISIBLE);
            noteText.setVisibility(View.VISIBLE);
            noteText.setText(responseFactory.getNote());
        } else {
            noteLabel.setVisibility(View.GONE);
            noteText.setVisibility(View.GONE);
        }
    }

    private void bindAgencyAccount(TextView view, String accountNumber, String accountDigit, boolean onlyAccount) {
        view.setVisibility(View.VISIBLE);
        // The parameter names do not match the callers: accountNumber receives the agency and
        // accountDigit receives the account. onlyAccount shows just the second value.
        if (!onlyAccount) {
            view.setText(getString(R.string.transfer_receipt_details_activity_text_2, accountNumber, accountDigit));
        } else {
            view.setText(accountDigit);
        }
    }

    private void shareWithPermission() {
        String[] permissions = REQUIRED_PERMISSIONS;
        // Shares at once only if every required permission is granted.
        if (PermissionUtils.allGranted(this, permissions)) {
            shareReceipt();
        } else {
            // A snackbar pointing to the app settings appears only when some, but not all,
            // permissions are granted. The request with code 4 is sent in either case.
            if (PermissionUtils.anyGranted(this, permissions)) {
                showPermissionDeniedMessage();
            }
            PermissionRequester.request(this, permissions, 4);
        }
    }

    void onShareClicked() {
        AnalyticsTracker.INSTANCE.trackAction(AnalyticsAction.TRANSFER_SHARE_VOUCHER);
        shareWithPermission();
    }

    private void shareReceipt() {
        // The button is hidden before capture so it does not appear in the shared image.
        shareButton.setVisibility(View.GONE);

        try {
            Bitmap captureView = ActivityNavigator.captureView(shareContainer);
            Intent shareIntent = new Intent(decodeString(new char[]{}, getPackageName().codePointAt(5) - 90).intern());
            shareIntent.setType(decodeString(new char[]{}, getResources().getString(R.string.KMC_ED_UNRECOGNIZED_MIME_TYPE_DESC).substring(0, 94).codePointAt(19) - 111).intern());

            ScreenshotPreparer.prepare();
            // An empty URL means the image was not stored, so the error alert is shown instead of
            // a chooser.
            String urlImage = ImageStore.insertImage(getContentResolver(), captureView, getString(R.string.automatic_payment_receipt_detail_activity_toolbar_title));

            if (TextUtils.isEmpty(urlImage)) {
                showShareError();
            } else {
                Uri screenshotUri = Uri.parse(urlImage);
                shareIntent.putExtra(decodeString(new char[]{}, getPackageName().codePointAt(7) - 90).intern(), screenshotUri);
                startActivity(Intent.createChooser(shareIntent, decodeString(new char[]{}, getPackageName().length() + 11).intern()));
            }
        } catch (SecurityException | IllegalArgumentException | NullPointerException e) {
            Timber.e(e, decodeString(new char[]{}, 12 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), new Object[0]);
            showShareError();
        }

        // Restored after both success and a caught failure.
        shareButton.setVisibility(View.VISIBLE);
    }

    void trackReceipt() {
        TransferUtils.applySegment(getSegment(), this);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The system service name comes from the decoder, with a length derived from the sign of
        // the packed position, mapped to -1, 0 or 1 and shifted by one.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(decodeChars(new char[]{}, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1).intern());
        // The screen event is dispatched only when the connectivity service is available.
        if (connectivityManager != null) {
            ActionDispatcher.Companion.getInstance().dispatch(
                    this,
                    ScreenName.TRANSFER_RECEIPT.getValue(),
                    new Bundle(),
                    connectivityManager
            );
        }
    }

    void showShareError() {
        AlertHelper.showMessage(this, getString(R.string.transfer_receipt_details_activity_message));
    }

    private void showPermissionDeniedMessage() {
        String msgAppSettings;

        msgAppSettings = getResources().getString(R.string.transfer_receipt_details_activity_msg_app_settings);

        SnackbarHelper.show(getWindow().getDecorView().findViewById(android.R.id.content), msgAppSettings, AnalyticsCategory.TRANSFER_RECEIPT);
    }

    private String bankOrEmpty(String data) {
        return (data != null) ? data : "";
    }

    private String documentOrEmpty(String data) {
        return (data != null) ? data : "";
    }

    private String nameOrEmpty(String data) {
        return (data != null) ? data : "";
    }

    @Override
    public List<String> getOpKeys() {
        return Collections.emptyList();
    }

    @Override
    public String gaScreenName() {
        return ScreenName.TRANSFER_DETAILS_FRAGMENT.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed is posted after super.onResume and Paused before super.onPause, so listeners see
        // the event while the activity is still active.
        postEvent(new ScreenEvents.Resumed(this));
    }

    @Override
    public void onPause() {
        postEvent(new ScreenEvents.Paused());
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        trackPage(AnalyticsCategory.TRANSFER_RECEIPT);
    }

    static {
        // Must run before the permission is decoded, because both decoders read the static keys.
        initCipherKeys();
        REQUIRED_PERMISSIONS = new String[]{decodeString(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 42).intern()};
    }

    // Decrypts an embedded string two chars at a time
    private static String decodeString(char[] buf, int length) {
        // buf is read in pairs, so an odd-length buf would read past its end. Only the first
        // length characters are returned, and length cannot exceed buf.length.
        char[] out = new char[buf.length];
        char[] block = new char[2];
        int i = 0;
        while (i < buf.length) {
            block[0] = buf[i];
            block[1] = buf[i + 1];
            // Each pair is decrypted in place in block with the four static keys, then copied out.
            PairCipher.decrypt(block, cipherKey0, cipherKey1, cipherKey2, cipherKey3);
            out[i] = block[0];
            out[i + 1] = block[1];
            i += 2;
        }
        return new String(out, 0, length);
    }

    private static void initCipherKeys() {
        cipherKey2 = '\u5bdd';
        cipherKey1 = '\u49d4';
        cipherKey3 = '\u0bc4';
        cipherKey0 = '\u5e50';
        xorKey = -5652027392849207189L;
    }

    // Decrypts an embedded string; the first four chars are the seed
    private static String decodeChars(char[] buf, int size) {
        // CharCipher.decode builds the working array from xorKey, buf and size; its first four
        // characters then act as the seed.
        char[] out = CharCipher.decode(xorKey, buf, size);
        int i = 4;
        while (i < out.length) {
            // Each later character is XORed with seed character i % 4 and with xorKey times its
            // offset, cut to 16 bits. At i = 5 that is out[1] and 1 * xorKey.
            out[i] = (char) (out[i] ^ out[i % 4] ^ (i - 4) * xorKey);
            i++;
        }
        // The seed is dropped; only the characters after index 4 form the result.
        return new String(out, 4, out.length - 4);
    }
}
