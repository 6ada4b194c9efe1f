/*
 * Reads wallet info out of an Android Intent and keeps the decoded AbstractWalletInfo together
 * with the package of the wallet app it came from. The public decodeIntent first resolves the
 * wallet package. It uses the caller-supplied package when it is a Samsung Pay, Google Pay or
 * WhatsApp Pay package, and otherwise one carried in an intent extra. proccessDecode then picks an
 * AbstractWalletBusiness from WalletBusinessFactory by the intent action and decodes an extra
 * string into walletInfo. The outcome goes to AbstractDecodeExtraCallback and is recorded in
 * walletActivationFlow, while extra keys and the error message are built at run time by
 * decodeString.
 */
package br.com.daldadex.sdk.android.payment.core.business.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.daldadex.sdk.android.payment.core.data.model.wallet.AbstractWalletInfo;
import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.client.AbstractDecodeExtraCallback;
import br.com.daldadex.security.commons.exception.DecoderException;

import com.google.gson.JsonSyntaxException;

import support.KeyStream;

public class WalletDecodeBusiness {
    // Keys mixed into every character by decodeString.
    private static long xorKey = -1903605065918860197L;
    private static int xorMask;
    private static char xorChar;

    // Counters driving the parity checks that pick each branch below.
    private static int flowCounter = 1;
    /**
     * Both counters are static, so all instances move the same pair, and each update keeps them in
     * 0..127 through % 128.
     */
    private static int flowState;

    /**
     * Set true once the public decodeIntent finishes decoding and false when it catches a decoding
     * or JSON error; setWalletActivationFlow can also overwrite it.
     */
    private boolean walletActivationFlow;
    /**
     * Result of the last successful decode; if decodeWalletInfo throws, the previous value is left
     * in place.
     */
    protected AbstractWalletInfo walletInfo;
    /**
     * Package of the wallet app, taken from decodeIntent's argument or from an intent extra; the
     * is...Package methods read it.
     */
    private String walletPackage;

    public AbstractWalletInfo getWalletInfo() {
        // Both branches read the same field, so the counter parity does not change the value
        // returned.
        int step = flowState + 41;
        flowCounter = step % 128;
        AbstractWalletInfo info;
        if ((step % 2 == 0 ? 32 : 49) != 32) {
            info = this.walletInfo;
        } else {
            info = this.walletInfo;
            ((WalletDecodeBusiness) null).superHashCode();
        }
        int nextStep = flowCounter + 97;
        flowState = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return info;
        }
        int unused = 58 / 0;
        return info;
    }

    public boolean isWalletActivationFlow() {
        int step = flowCounter + 89;
        flowState = step % 128;
        boolean activationFlow;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            activationFlow = this.walletActivationFlow;
        } else {
            activationFlow = this.walletActivationFlow;
            int length = ((Object[]) null).length;
        }
        return activationFlow;
    }

    public void setWalletActivationFlow(boolean walletActivationFlow) {
        int step = flowCounter + 103;
        flowState = step % 128;
        int parity = step % 2;
        this.walletActivationFlow = walletActivationFlow;
        int nextStep = flowCounter + 71;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public void decodeIntent(Intent intent, String walletPackage, AbstractDecodeExtraCallback callback) {
        try {
            // A DecoderException or JsonSyntaxException from the nested decode clears
            // walletActivationFlow and goes to onDecodeError; any other runtime exception
            // propagates without touching the flag or the callback.
            decodeIntent(intent, walletPackage);
            // Set even when callback is null, so the result stays readable through
            // isWalletActivationFlow and getWalletInfo.
            walletActivationFlow = true;
            if (callback != null) {
                int step = flowCounter + 13;
                flowState = step % 128;
                int parity = step % 2;
                callback.onDecodeSuccess();
                if (parity != 0) {
                    int unused = 60 / 0;
                }
            }
        } catch (DecoderException | JsonSyntaxException e) {
            walletActivationFlow = false;
            if (callback != null) {
                callback.onDecodeError(e);
                int step = flowCounter + 45;
                flowState = step % 128;
                int parity = step % 2;
            }
        }
        int step = flowState + 21;
        flowCounter = step % 128;
        int marker = step % 2 == 0 ? 96 : 82;
        if (marker != 82) {
            ((WalletDecodeBusiness) null).superHashCode();
        }
    }

    /**
     * Protected, and the public overload relies on it throwing DecoderException to reject an
     * intent.
     */
    protected void decodeIntent(Intent intent, String walletPackage) {
        // A recognised caller package wins: a Google Pay package passed in is stored as it is, and
        // no package extra is read.
        if ((checkCallingPackage(walletPackage) ? 1 : 0) != 1) {
            // Neither the caller nor the intent extra names a supported wallet, so decoding stops
            // with a message built by decodeString.
            if ((checkExtra(intent) ? 23 : 6) != 23) {
                throw new DecoderException(decodeString(new char[]{},
                        new char[]{}, (char) TextUtils.getCapsMode("", 0, 0),
                        ViewConfiguration.getKeyRepeatTimeout() >> 16,
                        new char[]{}).intern());
            }
            int step = flowCounter + 121;
            flowState = step % 128;
            int parity = step % 2;
            // The package is then read from an intent extra whose key decodeString produces.
            this.walletPackage = intent.getStringExtra(decodeString(new char[]{},
                    new char[]{},
                    (char) (62771 - (android.os.Process.myPid() >> 22)), Color.alpha(0),
                    new char[]{}).intern());
        } else {
            this.walletPackage = walletPackage;
        }
        // Runs in both branches after walletPackage is set, so if proccessDecode throws, the new
        // walletPackage stays.
        proccessDecode(intent);
        int step = flowCounter + 81;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Needs a non-null action and one specific extra; if either is missing, control leaves the
     * labeled block and reaches the DecoderException at its end.
     */
    private void proccessDecode(Intent intent) {
        int step = flowCounter + 1;
        flowState = step % 128;
        int parity = step % 2;
        decode: {
            if ((parity != 0 ? 19 : 57) != 57) {
                String action = intent.getAction();
                int length = ((Object[]) null).length;
                if (action == null) {
                    break decode;
                }
            } else if (intent.getAction() == null) {
                break decode;
            }
            int nextStep = flowCounter + 123;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            char groupKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            // A wallet business is looked up only when the extra is present, so a missing extra
            // and a missing action fail the same way.
            if (intent.hasExtra(decodeString(new char[]{}, new char[]{}, groupKey,
                    1591918283 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                    new char[]{}).intern())) {
                // The intent action chooses the wallet implementation through
                // WalletBusinessFactory; an action it does not map gives null and a plain
                // DecoderException.
                AbstractWalletBusiness walletBusiness = getBusinessBy(intent.getAction());
                if ((walletBusiness != null ? 0 : 1) != 0) {
                    throw new DecoderException();
                }
                char childKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                // MasterCardWalletBusiness and VisaWalletBusiness parse the extra with Gson, so a
                // malformed payload surfaces as JsonSyntaxException, which the public decodeIntent
                // catches.
                walletInfo = walletBusiness.decodeWalletInfo(intent.getStringExtra(decodeString(new char[]{}, new char[]{}, childKey,
                        (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 1591918284,
                        new char[]{}).intern()));
                // Returning here is the only way out of this method that does not throw.
                return;
            }
        }
        throw new DecoderException();
    }

    private boolean checkCallingPackage(String packageName) {
        int step = flowState + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        boolean matches = false;
        // A null package is rejected before WalletTypeEnum is consulted.
        if ((packageName == null ? 84 : 80) != 80) {
            int nextStep = flowCounter + 91;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return false;
        }
        // The numeric ternaries only pass the booleans through: (!isSamsungPayPackage ? 1 : 0) !=
        // 1 equals isSamsungPayPackage, so this is an OR of the three wallet checks.
        if ((!WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(packageName) ? 1 : 0) != 1
                || WalletTypeEnum.GOOGLE_PAY.isGooglePayPackage(packageName)
                || (WalletTypeEnum.WHATSAPP_PAY.isWhatsAppPayPackage(packageName) ? 1 : 0) != 0) {
            int nextStep = flowState + 61;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            matches = true;
        }
        return matches;
    }

    /**
     * Checks only the package named in an intent extra; an intent without that extra gives false
     * at once.
     */
    private boolean checkExtra(Intent intent) {
        boolean matches = false;
        if ((!intent.hasExtra(decodeString(new char[]{}, new char[]{}, (char) (62771 - TextUtils.getOffsetBefore("", 0)),
                ViewConfiguration.getEdgeSlop() >> 16, new char[]{}).intern()) ? 0
                : 1) != 0) {
            String extraPackage = intent.getStringExtra(decodeString(new char[]{},
                    new char[]{},
                    (char) (62771 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.green(0),
                    new char[]{}).intern());
            // (!isSamsungPayPackage ? 41 : 12) == 12 holds exactly when the Samsung Pay check is
            // true, so this is the same three-way OR as checkCallingPackage.
            if ((!WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(extraPackage) ? 41 : 12) == 12
                    || WalletTypeEnum.GOOGLE_PAY.isGooglePayPackage(extraPackage)
                    || WalletTypeEnum.WHATSAPP_PAY.isWhatsAppPayPackage(extraPackage)) {
                int step = flowState + 81;
                flowCounter = step % 128;
                int parity = step % 2;
                matches = true;
            }
            return matches;
        }
        int step = flowCounter + 53;
        flowState = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * Reports on walletPackage as left by decodeIntent or setWalletPackage, not on any intent.
     */
    public boolean isSamsungPayPackage() {
        int step = flowState + 97;
        flowCounter = step % 128;
        boolean samsungPayPackage;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            samsungPayPackage = WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(walletPackage);
        } else {
            samsungPayPackage = WalletTypeEnum.SAMSUMG_PAY.isSamsungPayPackage(walletPackage);
            int length = ((Object[]) null).length;
        }
        return samsungPayPackage;
    }

    public boolean isGooglePayPackage() {
        int step = flowState + 113;
        flowCounter = step % 128;
        boolean googlePayPackage;
        if ((step % 2 == 0 ? 6 : 52) != 6) {
            googlePayPackage = WalletTypeEnum.GOOGLE_PAY.isGooglePayPackage(walletPackage);
        } else {
            googlePayPackage = WalletTypeEnum.GOOGLE_PAY.isGooglePayPackage(walletPackage);
            int unused = 49 / 0;
        }
        return googlePayPackage;
    }

    public boolean isWhatsAppPayPackage() {
        int step = flowCounter + 75;
        flowState = step % 128;
        boolean whatsAppPayPackage;
        if ((step % 2 != 0 ? 76 : 37) != 76) {
            whatsAppPayPackage = WalletTypeEnum.WHATSAPP_PAY.isWhatsAppPayPackage(walletPackage);
        } else {
            whatsAppPayPackage = WalletTypeEnum.WHATSAPP_PAY.isWhatsAppPayPackage(walletPackage);
            ((WalletDecodeBusiness) null).superHashCode();
        }
        int nextStep = flowState + 55;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return whatsAppPayPackage;
        }
        int length = ((Object[]) null).length;
        return whatsAppPayPackage;
    }

    public String getWalletPackage() {
        int step = flowState + 77;
        flowCounter = step % 128;
        String currentPackage;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            currentPackage = this.walletPackage;
            int unused = 13 / 0;
        } else {
            currentPackage = this.walletPackage;
        }
        return currentPackage;
    }

    /**
     * Replaces the package without any of the wallet checks that decodeIntent applies.
     */
    public void setWalletPackage(String walletPackage) {
        int step = flowState + 53;
        flowCounter = step % 128;
        int parity = step % 2;
        this.walletPackage = walletPackage;
        int nextStep = flowState + 45;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 37 : 54) != 37) {
            return;
        }
        int unused = 65 / 0;
    }

    /**
     * Protected so a subclass can replace the factory lookup that maps an intent action to a
     * wallet business.
     */
    protected AbstractWalletBusiness getBusinessBy(String action) {
        int step = flowCounter + 33;
        flowState = step % 128;
        AbstractWalletBusiness walletBusiness;
        if ((step % 2 != 0 ? 10 : 75) != 10) {
            walletBusiness = WalletBusinessFactory.getBusinessByLookup(action);
        } else {
            walletBusiness = WalletBusinessFactory.getBusinessByLookup(action);
            int unused = 70 / 0;
        }
        return walletBusiness;
    }

    // Decodes an encoded string by XOR-ing each character with a rolling key state.
    private static String decodeString(char[] encoded, char[] keyState, char keyChar, int keyOffset, char[] keyTable) {
        int step = flowCounter + 117;
        flowState = step % 128;
        int parity = step % 2;
        // Cloned so the caller's arrays stay unchanged while the key state is advanced.
        char[] state = keyState.clone();
        char[] table = keyTable.clone();
        int index = 0;
        // keyChar seeds state[0] and keyOffset is added to table[2], so keyState and keyTable need
        // at least one and three entries.
        state[0] = (char) (keyChar ^ state[0]);
        table[2] += (char) keyOffset;
        int length = encoded.length;
        char[] decoded = new char[length];
        int nextStep = flowState + 7;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        // The output has exactly encoded.length characters; empty input gives an empty string.
        while ((index < length ? 50 : 26) == 50) {
            // KeyStream.advance updates state in place from table and index before each character
            // is read.
            KeyStream.advance(state, table, index);
            // state[(index + 3) % 4] means state needs four entries: index 0 reads state[3], index
            // 1 reads state[0], and index 5 reads state[0] again. The char cast keeps the low 16
            // bits of the XOR with the long key.
            decoded[index] = (char) (int) (encoded[index] ^ state[(index + 3) % 4] ^ xorKey ^ xorMask ^ xorChar);
            index++;
        }
        String result = new String(decoded);
        int lastStep = flowState + 119;
        flowCounter = lastStep % 128;
        int lastParity = lastStep % 2;
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
