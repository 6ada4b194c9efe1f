package br.com.daldadex.sdk.android.payment.core.data.repository.activation;

import java.util.List;

import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult;

/**
 * Card activation in a wallet: the cards that can be activated, the simulation and the
 * effectuation of the activation.
 */
public interface ActivationRepository {

    OperationResult<List<CardActivation>> getCardList(String selectedWallet, String walletFlagId);

    OperationResult<Void> simulate(String selectedWallet, String flagId, String cardId, String cardType);

    OperationResult<EffectuationResponse> effectuation(String selectedWallet, String flagId, String cpf,
                                                       String walletFlagId, String email, String deviceCode,
                                                       String deviceBrand, String alphaId);
}
