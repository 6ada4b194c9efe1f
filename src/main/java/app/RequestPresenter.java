package app;

import br.com.daldadex.pf.CustomApplication;

public class RequestPresenter extends BasePresenter {

    protected CustomApplication application;

    public void show(final String str) {
        InterBankItemView_.execute(new RequestPresenter$1(this, str));
    }

    public void reload() {
        InterBankItemView_.execute(new RequestPresenter$4(this));
    }

    public void refresh() {
        InterBankItemView_.execute(new RequestPresenter$5(this));
    }

    public void refresh(final String str) {
        InterBankItemView_.execute(new RequestPresenter$2(this, str));
    }
}
