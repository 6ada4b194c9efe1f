/*
 * Wraps a ContactInformationVO and a GradientDnsDTO as a CustomStaticButtonLoading.Data callback:
 * create captures both, and each later GradientDnsDTO() call hands them to
 * ContactInformationVO.access$13400.
 */
package o;

final class ShortcutItemViewNotLogged
implements br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading.Data {
    private final ContactInformationVO vo;
    private final BaseChequeView$StateView.GradientDnsDTO dto;

    /**
     * Private, so instances come only from create; neither argument is checked for null.
     */
    private ShortcutItemViewNotLogged(ContactInformationVO contactInformationVO, BaseChequeView$StateView.GradientDnsDTO gradientDnsDTO) {
        this.vo = contactInformationVO;
        this.dto = gradientDnsDTO;
    }

    public static br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading.Data create(ContactInformationVO contactInformationVO, BaseChequeView$StateView.GradientDnsDTO gradientDnsDTO) {
        return new ShortcutItemViewNotLogged(contactInformationVO, gradientDnsDTO);
    }

    @Override
    public void GradientDnsDTO() {
        // Passes the same pair captured at construction on every call.
        ContactInformationVO.access$13400(this.vo, this.dto);
    }
}
