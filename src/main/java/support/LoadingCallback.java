/*
 * Adapts a ContactInformationVO and a selected-card state into a CustomStaticButtonLoading.Data
 * callback. Its execute forwards both values to ContactInformationVO.access$13200.
 */
package support;

final class LoadingCallback implements br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading.Data {
    private final ContactInformationVO contactInfo;
    private final BaseChequeStateView.CardSelected state;

    private LoadingCallback(ContactInformationVO contactInformationVO, BaseChequeStateView.CardSelected cardSelected) {
        this.contactInfo = contactInformationVO;
        this.state = cardSelected;
    }

    /**
     * The constructor is private, so instances come only from this factory. The pair is captured
     * at creation.
     */
    public static br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading.Data create(ContactInformationVO contactInformationVO, BaseChequeStateView.CardSelected cardSelected) {
        return new LoadingCallback(contactInformationVO, cardSelected);
    }

    /**
     * Each call passes the same stored pair, so later changes to the caller's variables have no
     * effect.
     */
    @Override
    public void execute() {
        ContactInformationVO.access$13200(this.contactInfo, this.state);
    }
}
