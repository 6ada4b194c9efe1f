/*
 * Reports which mobile wallets can be used and maps a wallet package name to its description,
 * prefix, logo resource and key through WalletTypeEnum. Each install check asks the PaymentClient
 * singleton and is gated by one of three per-instance enable flags, which setEnabledWallets
 * rewrites from a list of names. The service-level methods build on those per-wallet checks, so
 * their results depend on both the flags and what the client reports. Two static counters shared
 * by every instance are stepped on most calls, and their parity picks the branch taken inside
 * several methods.
 */
package br.com.daldadex.sdk.android.payment.core.business.wallet;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.PaymentClient;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ResourceUtil;

import java.util.List;

import support.PairCipher;

public class WalletFacadeBusiness {

    // Counters stepped on every call; their parity selects the branches that throw.
    private static int dataState;
    /**
     * phonesState starts at 1 and dataState at 0; every update is a sum taken mod 128, so both
     * stay within 0..127.
     */
    private static int phonesState = 1;
    /**
     * All three wallets count as enabled until setEnabledWallets narrows them.
     */
    public boolean googlePayEnabled = true;
    public boolean samsungPayEnabled = true;
    public boolean whatsappPayEnabled = true;

    public String buildTooltipLoginMessage(ResourceUtil resourceUtil, String str) {
        String format;
        // Trace of a first call on fresh state: dataState = (1 + 89) % 128 = 90, which is even, so
        // the first branch formats the message; then phonesState = (90 + 71) % 128 = 33, which is
        // odd, so the formatted text is returned.
        dataState = (phonesState + 89) % 128;
        if (dataState % 2 == 0) {
            // The tooltip string resource serves as the format pattern, with the wallet
            // description as its single argument; an unrecognised package yields an empty
            // description.
            format = String.format(resourceUtil.getStringValue(R.string.tooltip_login_message),
                    new Object[]{getWalletDescription(str)});
        } else {
            // The argument array is empty, so storing into it throws.
            String stringValue = resourceUtil.getStringValue(R.string.tooltip_login_message);
            Object[] args = new Object[0];
            args[0] = getWalletDescription(str);
            format = String.format(stringValue, args);
        }
        phonesState = (dataState + 71) % 128;
        if (phonesState % 2 == 0) {
            throw new NullPointerException();
        }
        return format;
    }

    public String getServiceWalletMenuDescription(PackageManager packageManager) {
        String lowerCase;
        // Lowercased Google Pay description, kept as the default result when no wallet check
        // passes.
        String lowerCase2 = WalletTypeEnum.GOOGLE_PAY.getDescription().toLowerCase();
        // Only when both the Google and the Samsung checks pass is the BOTH description returned,
        // and it is returned without lowercasing.
        if (isGooglePayInstalled(packageManager)) {
            phonesState = (dataState + 31) % 128;
            if (isSamsungPayInstalled(packageManager)) {
                lowerCase2 = WalletTypeEnum.BOTH.getDescription();
                dataState = (phonesState + 19) % 128;
                return lowerCase2;
            }
        }
        // The install checks run again here, so the payment client is queried a second time for
        // the same package manager.
        if (isGooglePayInstalled(packageManager)) {
            dataState = (phonesState + 81) % 128;
            lowerCase = WalletTypeEnum.GOOGLE_PAY.getDescription().toLowerCase();
            if (dataState % 2 != 0) {
                throw new NullPointerException();
            }
        } else if (isSamsungPayInstalled(packageManager)) {
            lowerCase = WalletTypeEnum.BOTH.getDescription();
        } else if (isWhatsappPayInstalled(packageManager)) {
            lowerCase = WalletTypeEnum.WHATSAPP_PAY.getDescription().toLowerCase();
            phonesState = (dataState + 59) % 128;
        } else {
            lowerCase = lowerCase2;
        }
        return lowerCase;
    }

    public boolean isGooglePayInstalled(PackageManager packageManager) {
        phonesState = (dataState + 37) % 128;
        if (phonesState % 2 == 0) {
            throw new NullPointerException();
        }
        // The flag is tested first, so a disabled wallet never reaches the payment client.
        if (this.googlePayEnabled && getPaymentClient().isGooglePayInstalled(packageManager)) {
            return true;
        }
        phonesState = (dataState + 27) % 128;
        return false;
    }

    public boolean isSamsungPayInstalled(PackageManager packageManager) {
        boolean z = false;
        // As with Google Pay, a disabled Samsung Pay returns false without asking the client.
        if (this.samsungPayEnabled) {
            phonesState = (dataState + 41) % 128;
            if (getPaymentClient().isSamsungPayInstalled(packageManager)) {
                dataState = (phonesState + 67) % 128;
                z = true;
            }
        }
        phonesState = (dataState + 55) % 128;
        if (phonesState % 2 == 0) {
            throw new NullPointerException();
        }
        return z;
    }

    public boolean isWhatsappPayInstalled(PackageManager packageManager) {
        boolean z = false;
        // Short-circuit evaluation skips the client when WhatsApp Pay is disabled; both branches
        // still step dataState.
        if (this.whatsappPayEnabled && getPaymentClient().isWhatsappPayInstalled(packageManager)) {
            dataState = (phonesState + 83) % 128;
            z = true;
        } else {
            dataState = (phonesState + 29) % 128;
        }
        return z;
    }

    public String getWalletDescription(String str) {
        String description;
        // Packages are tested in the order Samsung, Google, WhatsApp; the first match supplies the
        // description, and no match gives an empty string.
        if (WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(str)) {
            dataState = (phonesState + 97) % 128;
            description = WalletTypeEnum.SAMSUMG_PAY.getDescription();
            if (dataState % 2 != 0) {
                throw new NullPointerException();
            }
            return description;
        }
        if (WalletTypeEnum.GOOGLE_PAY.isGooglePayPackage(str)) {
            return WalletTypeEnum.GOOGLE_PAY.getDescription();
        }
        if (WalletTypeEnum.WHATSAPP_PAY.isWhatsAppPayPackage(str)) {
            phonesState = (dataState + 63) % 128;
            return WalletTypeEnum.WHATSAPP_PAY.getDescription();
        }
        phonesState = (dataState + 5) % 128;
        return "";
    }

    /**
     * Uses the same Samsung, Google, WhatsApp order as getWalletDescription, returning an empty
     * prefix when nothing matches.
     */
    public String getWalletPrefix(String str) {
        String prefix;
        phonesState = (dataState + 115) % 128;
        if (phonesState % 2 == 0) {
            WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(str);
            throw new ArithmeticException("divide by zero");
        }
        if (WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(str)) {
            return WalletTypeEnum.SAMSUMG_PAY.getWalletPrefix();
        }
        if (WalletTypeEnum.GOOGLE_PAY.isGooglePayPackage(str)) {
            prefix = WalletTypeEnum.GOOGLE_PAY.getWalletPrefix();
        } else if (!WalletTypeEnum.WHATSAPP_PAY.isWhatsAppPayPackage(str)) {
            prefix = "";
        } else {
            phonesState = (dataState + 59) % 128;
            prefix = WalletTypeEnum.WHATSAPP_PAY.getWalletPrefix();
        }
        return prefix;
    }

    /**
     * Tested in the order Google, Samsung, WhatsApp; 0 is returned when the package matches none
     * of them.
     */
    public int getWalletLogoId(String str) {
        int i;
        if (WalletTypeEnum.GOOGLE_PAY.isGooglePayPackage(str)) {
            phonesState = (dataState + 35) % 128;
            i = WalletTypeEnum.GOOGLE_PAY.getLogoId();
        } else if (WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(str)) {
            i = WalletTypeEnum.SAMSUMG_PAY.getLogoId();
            phonesState = (dataState + 67) % 128;
        } else {
            i = WalletTypeEnum.WHATSAPP_PAY.isWhatsAppPayPackage(str) ? WalletTypeEnum.WHATSAPP_PAY.getLogoId() : 0;
        }
        return i;
    }

    /**
     * Same Google, Samsung, WhatsApp order as getWalletLogoId, with an empty key when nothing
     * matches.
     */
    public String getWalletKey(String str) {
        String walletKey;
        if (WalletTypeEnum.GOOGLE_PAY.isGooglePayPackage(str)) {
            phonesState = (dataState + 95) % 128;
            walletKey = WalletTypeEnum.GOOGLE_PAY.getWalletKey();
        } else if (WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(str)) {
            walletKey = WalletTypeEnum.SAMSUMG_PAY.getWalletKey();
            phonesState = (dataState + 77) % 128;
        } else if (WalletTypeEnum.WHATSAPP_PAY.isWhatsAppPayPackage(str) == true) {
            dataState = (phonesState + 97) % 128;
            walletKey = WalletTypeEnum.WHATSAPP_PAY.getWalletKey();
            if (dataState % 2 != 0) {
                throw new NullPointerException();
            }
        } else {
            walletKey = "";
        }
        return walletKey;
    }

    public String getServiceWalletKey(PackageManager packageManager) {
        String walletKey;
        dataState = (phonesState + 81) % 128;
        boolean z = false;
        // The BOTH key needs both checks to pass; the Samsung check runs only after Google
        // succeeds.
        if ((isGooglePayInstalled(packageManager) ? (char) 1 : (char) 0) != 0 && isSamsungPayInstalled(packageManager)) {
            z = true;
        }
        if (z) {
            walletKey = WalletTypeEnum.BOTH.getWalletKey();
        } else if (isGooglePayInstalled(packageManager)) {
            walletKey = WalletTypeEnum.GOOGLE_PAY.getWalletKey();
        } else if (isSamsungPayInstalled(packageManager)) {
            walletKey = WalletTypeEnum.SAMSUMG_PAY.getWalletKey();
        } else {
            walletKey = "";
        }
        dataState = (phonesState + 41) % 128;
        if (dataState % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return walletKey;
    }

    public void setEnabledWallets(List<String> list) {
        // All flags are cleared first, so any wallet missing from the list stays disabled, and a
        // null or empty list disables all three.
        this.googlePayEnabled = false;
        this.samsungPayEnabled = false;
        this.whatsappPayEnabled = false;
        if (list != null && !list.isEmpty()) {
            for (String str : list) {
                // Each entry is compared with a decoded wallet name; a match turns on the matching
                // flag. For the first name, the parity of (phonesState + 17) % 128 decides whether
                // Samsung Pay is set true or false. Duplicate entries simply set the same flag
                // again.
                if (decodeString(new char[]{}, 16 - TextUtils.getOffsetAfter("", 0))
                        .intern().equals(str)) {
                    dataState = (phonesState + 17) % 128;
                    if (dataState % 2 != 0) {
                        this.samsungPayEnabled = false;
                    } else {
                        this.samsungPayEnabled = true;
                    }
                } else {
                    if(!decodeString(new char[]{}, TextUtils.indexOf("", '0', 0, 0) + 16).intern().equals(str)) {
                        if (decodeString(new char[]{}, (android.os.Process.myPid() >> 22) + 17).intern().equals(str) == true) {
                            dataState = (phonesState + 33) % 128;
                            this.whatsappPayEnabled = true;
                        }
                    } else {
                        this.googlePayEnabled = true;
                    }
                }
            }
        }
    }

    /**
     * Every install check gets its client through this method; because it is protected, a subclass
     * can return a different PaymentClient.
     */
    protected PaymentClient getPaymentClient() {
        PaymentClient instance;
        // A fresh instance steps phonesState from dataState, for example (0 + 13) % 128 = 13,
        // which is odd, so the singleton is returned.
        phonesState = (dataState + 13) % 128;
        if (phonesState % 2 != 0) {
            instance = PaymentClient.getInstance();
        } else {
            instance = PaymentClient.getInstance();
            throw new NullPointerException();
        }
        return instance;
    }

    /**
     * The four key characters are passed to PairCipher.decrypt in a fixed order, which
     * decodeString relies on.
     */
    private static char cipherSelected = '\u480e';
    private static char cipherKey0 = '\u16d0';
    private static char cipherKey1 = '\u5ef3';
    private static char cipherKeyDns = '\ua658';
    private static String decodeString(char[] cipherText, int endIndex) {
        // The input is read two characters at a time, so its length must be even; each decrypted
        // pair is written back to the same positions in the buffer.
        char[] buffer = new char[cipherText.length];
        char[] pair = new char[2];
        for (int i = 0; i < cipherText.length; i += 2) {
            dataState = (phonesState + 69) % 128;
            pair[0] = cipherText[i];
            pair[1] = cipherText[(i + 1)];
            PairCipher.decrypt(pair, cipherKeyDns, cipherSelected, cipherKey1, cipherKey0);
            buffer[i] = pair[0];
            buffer[(i + 1)] = pair[1];
            dataState = (phonesState + 121) % 128;
        }
        // endIndex must not exceed the input length; only the first endIndex decoded characters
        // form the result.
        return new String(buffer, 0, endIndex);
    }
}
