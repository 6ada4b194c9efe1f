package o;

import br.com.daldadex.sdk.android.auth_ui_card.ui.buttonprogress.CustomStaticButtonLoading;
import br.com.daldadex.sdk.android.core.card.model.TokenAppCardDTO;

/**
 * Captures a fragment and a TokenAppCardDTO when created; when loading completes, both are passed
 * to CoachmarkChequeCustomFragment_.access$6200.
 */
final class CoachmarkChequeCustomFragmentLoadingData implements CustomStaticButtonLoading.LoadingListener {
    private final TokenAppCardDTO dto;
    private final CoachmarkChequeCustomFragment_ fragment;

    private CoachmarkChequeCustomFragmentLoadingData(CoachmarkChequeCustomFragment_ fragment2, TokenAppCardDTO dto2) {
        this.fragment = fragment2;
        this.dto = dto2;
    }

    public static CustomStaticButtonLoading.LoadingListener create(CoachmarkChequeCustomFragment_ fragment2, TokenAppCardDTO dto2) {
        return new CoachmarkChequeCustomFragmentLoadingData(fragment2, dto2);
    }

    @Override
    public void onLoadingComplete() {
        CoachmarkChequeCustomFragment_.access$6200(this.fragment, this.dto);
    }
}
