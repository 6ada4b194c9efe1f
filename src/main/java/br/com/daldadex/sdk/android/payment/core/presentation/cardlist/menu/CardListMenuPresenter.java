package br.com.daldadex.sdk.android.payment.core.presentation.cardlist.menu;

import android.content.Context;

import br.com.daldadex.sdk.android.payment.core.data.model.wallet.WalletTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.analytics.PaymentAdjustTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet menu, shown when both Google Pay and Samsung Pay are installed and offered: a header and one
 * row per wallet; a row opens that wallet's card list.
 */
public class CardListMenuPresenter implements CardListMenuContract.Presenter {

    public interface MenuItemCallback {
        void onItemClicked(String walletKey, Context context, PaymentAdjustTracker adjustTracker);
    }

    private final CardListMenuContract.View view;

    public CardListMenuPresenter(CardListMenuContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {
        List<CardListMenuViewModel> items = new ArrayList<>();
        items.add(CardListMenuViewModel.header());
        items.add(CardListMenuViewModel.wallet(WalletTypeEnum.GOOGLE_PAY));
        items.add(CardListMenuViewModel.wallet(WalletTypeEnum.SAMSUMG_PAY));
        view.setAdapter(new CardListMenuAdapter(items, new MenuItemCallback() {
            @Override
            public void onItemClicked(String walletKey, Context context, PaymentAdjustTracker adjustTracker) {
                if (adjustTracker != null) {
                    if (WalletTypeEnum.GOOGLE_PAY.getWalletKey().equals(walletKey)) {
                        adjustTracker.viewGoogleClickButton();
                    } else if (WalletTypeEnum.SAMSUMG_PAY.getWalletKey().equals(walletKey)) {
                        adjustTracker.viewSamsungClickButton();
                    }
                }
                view.startCardListActivity(walletKey);
            }
        }));
    }
}
