package br.com.daldadex.sdk.android.payment.core.data.repository.activation.legado;

import java.util.List;

import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse;
import br.com.daldadex.sdk.android.payment.core.data.repository.activation.ActivationRepository;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.MockServicoUtil;

/**
 * The card activation repository of the mock mode (PaymentManager.isUseMock()): answers from the SDK's
 * bundled mock responses (MockServicoUtil) in place of the backend, as ActivationRemoteRepositoryImpl
 * answers from the API.
 */
public class ActivationLocalRepositoryImpl implements ActivationRepository {

    @Override
    public OperationResult<List<CardActivation>> getCardList(String selectedWallet, String walletFlagId) {
        return success(MockServicoUtil.getInstance().getCardListActivation());
    }

    @Override
    public OperationResult<Void> simulate(String selectedWallet, String flagId, String cardId, String cardType) {
        return success(MockServicoUtil.getInstance().getCardSimulation());
    }

    @Override
    public OperationResult<EffectuationResponse> effectuation(String selectedWallet, String flagId, String cpf,
                                                              String walletFlagId, String email, String deviceCode,
                                                              String deviceBrand, String alphaId) {
        return success(MockServicoUtil.getInstance().getEffectuationResponse());
    }

    private static <T> OperationResult<T> success(T result) {
        OperationResult<T> response = new OperationResult<>();
        response.setOperationCompletedType(OperationResult.OperationCompletedType.SUCCESS);
        response.setResult(result);
        return response;
    }
}
