package br.com.daldadex.sdk.android.payment.core.presentation.cardlist.menu;

import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;

/** One row of the wallet menu: the header (type HEADER) or a wallet (type WALLET). */
public class CardListMenuViewModel {
    public static final int HEADER = 0;
    public static final int WALLET = 1;

    private final int menuItemType;
    private final WalletTypeEnum wallet;

    private CardListMenuViewModel(int menuItemType, WalletTypeEnum wallet) {
        this.menuItemType = menuItemType;
        this.wallet = wallet;
    }

    public static CardListMenuViewModel header() {
        return new CardListMenuViewModel(HEADER, null);
    }

    public static CardListMenuViewModel wallet(WalletTypeEnum wallet) {
        return new CardListMenuViewModel(WALLET, wallet);
    }

    public int getMenuItemType() {
        return menuItemType;
    }

    public String getWalletDescription() {
        return wallet == null ? null : wallet.getDescription();
    }

    public int getWalletLogoId() {
        return wallet == null ? 0 : wallet.getLogoId();
    }

    public String getWalletKey() {
        return wallet == null ? null : wallet.getWalletKey();
    }
}
