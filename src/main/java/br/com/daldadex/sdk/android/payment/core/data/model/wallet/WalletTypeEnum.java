package br.com.daldadex.sdk.android.payment.core.data.model.wallet;

import br.com.daldadex.sdk.android.payment.core.R;

/**
 * The digital wallets a card can be added to: the key the wallet screens use for each, its name,
 * the prefix of its analytics events, its logo and the package of the wallet app.
 */
public enum WalletTypeEnum {
    GOOGLE_PAY("google_pay", "Google Pay", "GooglePay", "gp_", R.drawable.ic_wallet_google_pay,
            "com.google.android.apps.walletnfcrel"),
    SAMSUMG_PAY("samsung_pay", "Samsung Pay", "SamsungPay", "sp_", R.drawable.ic_wallet_samsung_pay,
            "com.samsung.android.spay"),
    WHATSAPP_PAY("whatsapp_pay", "WhatsApp", "WhatsAppPay", "wp_", R.drawable.ic_wallet_whatsapp_pay,
            "com.whatsapp"),
    BOTH("both", "Google Pay e Samsung Pay", "Wallets", "", 0, "");

    private final String walletKey;
    private final String description;
    private final String simpleName;
    private final String walletPrefix;
    private final int logoId;
    private final String packageInstalledWallet;

    WalletTypeEnum(String walletKey, String description, String simpleName, String walletPrefix, int logoId,
            String packageInstalledWallet) {
        this.walletKey = walletKey;
        this.description = description;
        this.simpleName = simpleName;
        this.walletPrefix = walletPrefix;
        this.logoId = logoId;
        this.packageInstalledWallet = packageInstalledWallet;
    }

    /** The wallet whose key is given, or null for an unknown key. */
    public static WalletTypeEnum getEnumByWalletKey(String walletKey) {
        for (WalletTypeEnum type : values()) {
            if (type.walletKey.equals(walletKey)) {
                return type;
            }
        }
        return null;
    }

    public String getWalletKey() {
        return walletKey;
    }

    public String getDescription() {
        return description;
    }

    public String getSimpleName() {
        return simpleName;
    }

    public String getWalletPrefix() {
        return walletPrefix;
    }

    public int getLogoId() {
        return logoId;
    }

    /** Package of the wallet app. */
    public String getPackageInstalledWallet() {
        return packageInstalledWallet;
    }

    public boolean isGooglePayPackage(String packageName) {
        return isPackageOf(packageName);
    }

    public boolean isSamsungPayPackage(String packageName) {
        return isPackageOf(packageName);
    }

    public boolean isWhatsAppPayPackage(String packageName) {
        return isPackageOf(packageName);
    }

    private boolean isPackageOf(String packageName) {
        return !packageInstalledWallet.isEmpty() && packageInstalledWallet.equals(packageName);
    }
}
