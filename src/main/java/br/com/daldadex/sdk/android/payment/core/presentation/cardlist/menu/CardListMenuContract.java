package br.com.daldadex.sdk.android.payment.core.presentation.cardlist.menu;

/** The wallet menu screen (both Google Pay and Samsung Pay offered) and its presenter. */
public interface CardListMenuContract {

    interface View {
        void setAdapter(CardListMenuAdapter adapter);

        void setPresenter(Presenter presenter);

        void startCardListActivity(String walletKey);
    }

    interface Presenter {
        void start();
    }
}
