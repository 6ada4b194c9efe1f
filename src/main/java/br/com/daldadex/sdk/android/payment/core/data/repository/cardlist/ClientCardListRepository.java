package br.com.daldadex.sdk.android.payment.core.data.repository.cardlist;

import br.com.daldadex.ittimeline.model.creditcard.CardWithColorInformation;
import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult;

import java.util.List;

/**
 * The client's credit cards (with their colours) for a CPF, as ClientCardListBusiness asks the
 * backend for them; the SDK's activation repository (ActivationRepository) is its counterpart for the
 * wallet's card list.
 */
public interface ClientCardListRepository {

    OperationResult<List<CardWithColorInformation>> getCreditCardsListMBI(String cpf) throws BackendException;
}
