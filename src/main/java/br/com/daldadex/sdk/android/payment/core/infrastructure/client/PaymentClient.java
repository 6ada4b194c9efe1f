/*
 * Gives the app one shared entry point to wallet integration: it reads which wallet package
 * started the flow (held by a WalletDecodeBusiness), checks which wallet apps are installed and
 * enabled (via PackageManager and a WalletFacadeBusiness), and launches the matching
 * card-activation, card-list or store screen. State shared across calls lives in the single
 * instance from getInstance: the decode object holding the wallet package and activation-flow
 * flag, and activationResult. A caller records a result with setResultFromActivation, then
 * sendResultToWalletAndFinish returns it to the current activity's caller under a package-specific
 * extra key and clears it. Action strings and extra keys are rebuilt at runtime by decodeString
 * from static tables.
 */
package br.com.daldadex.sdk.android.payment.core.infrastructure.client;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.payment.core.business.wallet.WalletDecodeBusiness;
import br.com.daldadex.sdk.android.payment.core.business.wallet.WalletFacadeBusiness;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivationInner;
import br.com.daldadex.sdk.android.payment.core.data.model.analytics.PaymentTrackStateTags;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAdjustTracker;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAnalytics;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ResourceUtil;
import br.com.daldadex.sdk.android.payment.core.presentation.activation.cardactivation.CardActivationActivity;
import br.com.daldadex.sdk.android.payment.core.presentation.cardlist.CardListActivity;
import br.com.daldadex.sdk.android.payment.core.presentation.cardlist.menu.CardListMenuActivity;

import java.util.List;

import common.ActivityTracker;

public class PaymentClient {
    /**
     * decodeString adds indexOffset, lengthOffset and charOffset to its index, length and
     * first-character arguments; the call sites pass numbers already shifted by the negatives of
     * these, so changing one offset changes every decoded string.
     */
    private static int indexOffset = -431707469;
    private static int lengthOffset = 48;
    private static int charOffset = 2125343364;
    /**
     * Read by decodeString only when byteTable is null; otherwise byteTable supplies both table
     * lengths and character deltas.
     */
    private static short[] shortTable;
    private static byte[] byteTable = {};

    private static PaymentClient instance;

    /**
     * Set by setResultFromActivation and consumed by sendResultToWalletAndFinish, which resets it
     * to null; null means no result is pending, while an empty string still finishes the activity
     * without setting RESULT_OK.
     */
    private String activationResult;

    protected WalletFacadeBusiness walletFacadeBusiness = new WalletFacadeBusiness();

    protected WalletDecodeBusiness walletDecodeBusiness = new WalletDecodeBusiness();

    /**
     * Fetched once when the instance is built, so a tracker PaymentManager provides later is not
     * seen through this field; getPaymentAdjustTracker reads it fresh instead.
     */
    private final PaymentAdjustTracker adjustTracker = PaymentManager.getPaymentAdjustTracker();

    /**
     * Creates the instance on the first call and returns that same object afterwards, so the
     * wallet state and activationResult persist across screens.
     */
    public static PaymentClient getInstance() {
        if (instance == null) {
            instance = new PaymentClient();
        }
        return instance;
    }

    /**
     * Hands the intent and keys to the decode object, which reports through the callback; later
     * getters read the wallet package from that same object.
     */
    public void decodeExtraIntent(Intent intent, String keysValue, AbstractDecodeExtraCallback decodeExtraCallback) {
        walletDecodeBusiness.decodeIntent(intent, keysValue, decodeExtraCallback);
    }

    public boolean isWalletActivationFlow(){
        return walletDecodeBusiness.isWalletActivationFlow();
    }

    public void setWalletActivationFlow(boolean walletActivationFlow){
        walletDecodeBusiness.setWalletActivationFlow(walletActivationFlow);
    }

    /**
     * True only while the activation-flow flag is set and the facade finds Google Pay or Samsung
     * Pay installed; WhatsApp is not considered here.
     */
    public boolean isModuleEnabledInActivationFlow(Context context){
        if (walletDecodeBusiness.isWalletActivationFlow()){
            return (walletFacadeBusiness.isGooglePayInstalled(context.getPackageManager()) ||
                    walletFacadeBusiness.isSamsungPayInstalled(context.getPackageManager()));
        }
        return false;
    }

    public String getTooltipLoginMessage(Context context){
        ResourceUtil content = new ResourceUtil(context);
        return walletFacadeBusiness.buildTooltipLoginMessage(content, walletDecodeBusiness.getWalletPackage());
    }

    /**
     * Builds a CardActivation carrying only the card number from the decoded wallet info and opens
     * the activation screen for the current wallet type. FLAG_ACTIVITY_FORWARD_RESULT passes any
     * result the new screen sets back to whoever started the calling activity, not to the caller
     * itself.
     */
    public void openCardActivationActivity(Context context, boolean showSmsValidationScreen) {
        CardActivation cardActivation = new CardActivation();
        CardActivationInner cardActivationInner = new CardActivationInner();
        cardActivationInner.setCardNumber(walletDecodeBusiness.getWalletInfo().getWalletNumberCard());
        cardActivation.setCardActivationInner(cardActivationInner);

        Intent cardActivationIntent = CardActivationActivity.getLaunchingIntent(context, showSmsValidationScreen, false, cardActivation, false, getWalletType());
        cardActivationIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        context.startActivity(cardActivationIntent);
    }

    /**
     * Compares the facade's description for the current package with the Google Pay and then the
     * Samsung Pay descriptions; anything else, including a null description, yields WHATSAPP_PAY.
     */
    private WalletTypeEnum getWalletType(){
        return WalletTypeEnum.GOOGLE_PAY.getDescription().equals(getWalletDescription()) ? WalletTypeEnum.GOOGLE_PAY :
                WalletTypeEnum.SAMSUMG_PAY.getDescription().equals(getWalletDescription()) ? WalletTypeEnum.SAMSUMG_PAY : WalletTypeEnum.WHATSAPP_PAY;
    }

    /**
     * Picks a destination from the facade's service wallet key. With both apps installed and the
     * BOTH key, the menu opens; Google Pay installed and enabled with the Google key logs a Google
     * click and opens the card list for that key; Samsung Pay installed and enabled with the
     * Samsung key logs a Samsung click and opens the menu; every other case opens the store for
     * the Google Pay package.
     */
    public void openCardListActivity(Context context){
        String serviceWallet = walletFacadeBusiness.getServiceWalletKey(context.getPackageManager());

        if (isWalletList(context, serviceWallet)) {
            context.startActivity(CardListMenuActivity.getLaunchingIntent(context));
        } else if (isGooglePayWallet(context, serviceWallet) || isSamsungPayWallet(context, serviceWallet)) {
            // Reached only when one wallet check matched, so the key here equals either the Google
            // key or the Samsung key.
            if (!serviceWallet.equals(WalletTypeEnum.GOOGLE_PAY.getWalletKey())) {
                if (serviceWallet.equals(WalletTypeEnum.SAMSUMG_PAY.getWalletKey())){
                    adjustTracker.viewSamsungClickButton();
                    context.startActivity(CardListMenuActivity.getLaunchingIntent(context));
                }
            } else {
                adjustTracker.viewGoogleClickButton();
                context.startActivity(CardListActivity.getLaunchingIntent(context, serviceWallet));
            }
        } else {
            openPlayStore(context, WalletTypeEnum.GOOGLE_PAY.getPackageInstalledWallet());
        }
    }

    /**
     * Skips the installed and enabled checks used for the other wallets and always opens the card
     * list with the WhatsApp key.
     */
    public void openWhatsappCards(Context context){
        adjustTracker.viewWhatsappClickButton();
        context.startActivity(CardListActivity.getLaunchingIntent(context, WalletTypeEnum.WHATSAPP_PAY.getWalletKey()));
    }

    /**
     * Requires Google Pay and Samsung Pay both installed, checked through this class's own
     * PackageManager lookups, plus the BOTH key; the enabled flags are not consulted.
     */
    private boolean isWalletList(Context context, String serviceWallet){
        boolean isWalletList = false;

        if (isGooglePayInstalled(context.getPackageManager())){
            if (isSamsungPayInstalled(context.getPackageManager())){
                if (serviceWallet.equals(WalletTypeEnum.BOTH.getWalletKey()))
                    isWalletList = true;
            }
        }

        return isWalletList;
    }

    /**
     * True only when Google Pay is installed, the facade's googlePayEnabled flag is set and the
     * key is the Google key.
     */
    private boolean isGooglePayWallet(Context context, String serviceWallet){
        boolean isGooglePayWallet = false;

        if (!isGooglePayInstalled(context.getPackageManager()))
            return isGooglePayWallet;

        if (walletFacadeBusiness.googlePayEnabled)
            if (serviceWallet.equals(WalletTypeEnum.GOOGLE_PAY.getWalletKey()))
                isGooglePayWallet = true;

        return isGooglePayWallet;
    }

    /**
     * Same three conditions for Samsung Pay; the else binds to the inner if, so a disabled flag
     * returns false before the key is compared.
     */
    private boolean isSamsungPayWallet(Context context, String serviceWallet){
        boolean isSamsungPayWallet = false;

        if(isSamsungPayInstalled(context.getPackageManager()))
            if(!walletFacadeBusiness.samsungPayEnabled)
                return isSamsungPayWallet;
            else
                if(serviceWallet.equals(WalletTypeEnum.SAMSUMG_PAY.getWalletKey()))
                    isSamsungPayWallet = true;

        return isSamsungPayWallet;
    }

    /**
     * Mirrors isSamsungPayWallet for WhatsApp, using the facade's whatsappPayEnabled flag.
     */
    private boolean isWhatsappPayWallet(Context context, String serviceWallet){
        boolean isWhatsappPayWallet = false;

        if(isWhatsappPayInstalled(context.getPackageManager()))
            if(!walletFacadeBusiness.whatsappPayEnabled)
                return isWhatsappPayWallet;
            else
                if(serviceWallet.equals(WalletTypeEnum.WHATSAPP_PAY.getWalletKey()))
                    isWhatsappPayWallet = true;

        return isWhatsappPayWallet;
    }

    /**
     * Starts an intent using an action and a format string rebuilt by decodeString, with uri
     * substituted into the format by String.format. If no activity handles it, a second decoded
     * action and format are tried; an ActivityNotFoundException from that second attempt, or any
     * other exception from the first, reaches the caller.
     */
    public void openPlayStore(Context context, String uri){
        try {
            long threadTime = SystemClock.currentThreadTimeMillis();
            float zeroFloat = TypedValue.complexToFloat(0);
            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Each decodeString argument is a fixed number adjusted by the sign or a shift of a
            // platform value. For example complexToFloat(0) is 0, so the length argument is -49,
            // which decodeString turns into a count of -1 and then reads the real length from the
            // table.
            String action = decodeString((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 431707542,
                    (zeroFloat > 0.0F ? 1 : zeroFloat == 0.0F ? 0 : -1) - 49,
                    (short) (TextUtils.lastIndexOf("", '0', 0) + 1),
                    (byte) (1 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                    View.getDefaultSize(0, 0) - 2125343267).intern();
            int formatIndex = 431707568 - (byte) KeyEvent.getModifierMetaStateMask();
            long cpuTime = android.os.Process.getElapsedCpuTime();
            String format = decodeString(formatIndex,
                    -48 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                    (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (byte) TextUtils.indexOf("", "", 0, 0),
                    -2125343256 - ExpandableListView.getPackedPositionChild(0L)).intern();
            context.startActivity(new Intent(action, Uri.parse(String.format(format, uri))));
        }
        catch (ActivityNotFoundException anfe) {
            // Same argument scheme with different fixed numbers, giving the fallback action.
            String action = decodeString((ViewConfiguration.getWindowTouchSlop() >> 8) + 431707543,
                    ExpandableListView.getPackedPositionType(0L) - 49, (short) View.resolveSizeAndState(0, 0, 0),
                    (byte) View.MeasureSpec.getSize(0), -2125343268 - ExpandableListView.getPackedPositionChild(0L))
                    .intern();
            float minVolume = AudioTrack.getMinVolume();
            // These locals only feed decodeString; they are recomputed from platform values rather
            // than reused from the try block.
            int formatIndex = 431707591 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            int formatLength = -49 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            long threadTime = SystemClock.currentThreadTimeMillis();
            short formatKey = (short) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            byte formatMask = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String format = decodeString(formatIndex, formatLength, formatKey, formatMask,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 2125343261).intern();
            context.startActivity(new Intent(action, Uri.parse(String.format(format, uri))));
        }
    }

    /**
     * Reads the tracker from PaymentManager on each call, unlike the adjustTracker field.
     */
    private PaymentAdjustTracker getPaymentAdjustTracker(){
        return PaymentManager.getPaymentAdjustTracker();
    }

    public boolean isSamsungPayPackage(){
        return walletDecodeBusiness.isSamsungPayPackage();
    }

    public boolean isGooglePayPackage(){
        return walletDecodeBusiness.isGooglePayPackage();
    }

    public boolean isWhatsappPayPackage(){
        return walletDecodeBusiness.isWhatsAppPayPackage();
    }

    public void setWalletPackage(String walletPackage){
        walletDecodeBusiness.setWalletPackage(walletPackage);
    }

    /**
     * The id, logo, description and prefix getters each pass the current wallet package to the
     * facade, so they follow whatever setWalletPackage or intent decoding last stored.
     */
    public String getWalletId(){
        return walletFacadeBusiness.getWalletKey(walletDecodeBusiness.getWalletPackage());
    }

    public int getWalletLogoId(){
        return walletFacadeBusiness.getWalletLogoId(walletDecodeBusiness.getWalletPackage());
    }

    public void setTagsGenericsHashedToAnalytics(PaymentTrackStateTags paymentTrackStateTags){
        PaymentAnalytics.setTrackStateTags(paymentTrackStateTags);
    }

    public String getServiceWalletMenuDescription(PackageManager packageManager){
        return walletFacadeBusiness.getServiceWalletMenuDescription(packageManager);
    }

    public String getWalletDescription(){
        return walletFacadeBusiness.getWalletDescription(walletDecodeBusiness.getWalletPackage());
    }

    public String getWalletPrefix(){
        return walletFacadeBusiness.getWalletPrefix(walletDecodeBusiness.getWalletPackage());
    }

    public void setResultFromActivation(String result){
        this.activationResult = result;
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, which maps to false;
     * any other exception propagates.
     */
    public boolean isSamsungPayInstalled(PackageManager packageManager){
        try {
            packageManager.getPackageInfo(WalletTypeEnum.SAMSUMG_PAY.getPackageInstalledWallet(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Same lookup for the Google Pay package.
     */
    public boolean isGooglePayInstalled(PackageManager packageManager){
        try {
            packageManager.getPackageInfo(WalletTypeEnum.GOOGLE_PAY.getPackageInstalledWallet(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Same lookup for the WhatsApp package.
     */
    public boolean isWhatsappPayInstalled(PackageManager packageManager){
        try {
            packageManager.getPackageInfo(WalletTypeEnum.WHATSAPP_PAY.getPackageInstalledWallet(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * Forwards the key list to the facade; the enabled flags tested by the wallet checks above are
     * fields of that same facade object.
     */
    public void setMobileKeys(List<String> mobileKeys){
        walletFacadeBusiness.setEnabledWallets(mobileKeys);
    }

    protected Activity getCurrentActivity(){
        return ActivityTracker.getCurrentActivity();
    }

    /**
     * With a pending result, attaches RESULT_OK and the keyed extra only if the result is
     * non-empty, always finishes, then clears it so a repeated call takes the other branch.
     * Without one, finishes only when the activity is not already finishing.
     */
    public void sendResultToWalletAndFinish(){
        Activity activity = getCurrentActivity();
        if (activationResult != null) {
            if (!TextUtils.isEmpty(activationResult)) {
                activity.setResult(Activity.RESULT_OK, setResultIntent());
            }
            activity.finish();
            // Cleared after finishing so the shared instance does not resend it for a later
            // activation.
            activationResult = null;
        } else {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Puts activationResult under a key decoded per wallet: Samsung Pay is checked first, then
     * Google Pay, then WhatsApp; if the package matches none, the intent carries no extra.
     */
    private Intent setResultIntent(){
        Intent resultValue = new Intent();

        if (isSamsungPayPackage())
            resultValue.putExtra(decodeString((ViewConfiguration.getPressedStateDuration() >> 16) + 431707469,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) - 49, (short) Color.argb(0, 0, 0, 0),
                    (byte) TextUtils.indexOf("", ""), (android.os.Process.getThreadPriority(0) + 20 >> 6) - 2125343281)
                    .intern(), activationResult);
        else{
            if (isGooglePayPackage()) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                resultValue.putExtra(decodeString(431707486 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        -49 - TextUtils.indexOf("", "", 0, 0), (short) (TextUtils.lastIndexOf("", '0') + 1),
                        (byte) (-16777216 - Color.rgb(0, 0, 0)), TextUtils.getTrimmedLength("") - 2125343298).intern(),
                        activationResult);
            }
            else if(isWhatsappPayPackage())
                resultValue.putExtra(decodeString(431707516 - View.getDefaultSize(0, 0),
                        -49 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) Color.red(0),
                        (byte) TextUtils.getTrimmedLength(""), View.MeasureSpec.getMode(0) - 2125343259).intern(),
                        activationResult);
        }

        return resultValue;
    }

    /**
     * Google Pay is checked first; any package that is neither Google Pay nor Samsung Pay gets the
     * WhatsApp name.
     */
    public String getSimpleName(){
        return isGooglePayPackage() ? WalletTypeEnum.GOOGLE_PAY.getSimpleName() : !isSamsungPayPackage() ? WalletTypeEnum.WHATSAPP_PAY.getSimpleName() : WalletTypeEnum.SAMSUMG_PAY.getSimpleName();
    }

    /* Rebuilds an encoded string constant from the lookup tables, one character delta at a time. */
    private static String decodeString(int index, int length, short key, byte mask, int firstChar){
        StringBuilder builder = new StringBuilder();
        // lengthOffset is 48, so a length argument of -49 gives -1, the signal to read the count
        // from the table entry at indexOffset + index; any other value is used directly as the
        // count.
        int count = length + lengthOffset;
        boolean lengthFromTable = count == -1;

        if (lengthFromTable) {
            // byteTable wins whenever it is non-null, so shortTable is consulted only once
            // byteTable is null; the byte or short cast keeps the count within that type's range.
            if (byteTable != null) {
                count = (byte) (byteTable[indexOffset + index] + lengthOffset);
            } else {
                count = (short) (shortTable[indexOffset + index] + lengthOffset);
            }
        }

        // A count of zero or less yields an empty string.
        if (count > 0) {
            // Deltas are read backwards: position starts at the last entry of this string's slice
            // and decreases. When the count came from the table, the slice begins one entry past
            // that length entry. Example: relative index 10 with a direct count of 3 reads entries
            // 11 then 10; with a table count of 3 it reads 12 then 11.
            int position = index + count - 2 + indexOffset + (lengthFromTable ? 1 : 0);
            // The first character comes from firstChar alone; only the count - 1 following
            // characters use the table.
            char current = (char) (firstChar + charOffset);
            builder.append(current);
            for (int i = 1; i < count; i++) {
                short delta;
                if (byteTable != null) {
                    delta = (byte) (byteTable[position] + key);
                } else {
                    delta = (short) (shortTable[position] + key);
                }
                position--;
                // Each entry plus key, truncated to the table's type, is XORed with mask and added
                // to the previous character, so each character depends on those before it; char
                // arithmetic wraps modulo 65536. With key 0 and mask 0, an entry of 3 after 'a'
                // gives 'd'.
                current += delta ^ mask;
                builder.append(current);
            }
        }
        return builder.toString();
    }

}
