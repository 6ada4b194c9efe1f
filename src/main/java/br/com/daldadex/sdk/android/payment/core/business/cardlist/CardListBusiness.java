package br.com.daldadex.sdk.android.payment.core.business.cardlist;

import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.payment.core.business.AbstractBaseBusiness;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.repository.activation.ActivationRepository;
import br.com.daldadex.sdk.android.payment.core.infrastructure.ErrorUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.AbstractOperationListener;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult;

import java.util.List;

import internal.BackendTask;
import org.androidannotations.api.BackgroundExecutor;

/**
 * The card list's business: fetches the cards that can be activated in a wallet, in the background,
 * and hands the result to the listener on the main thread (as ClientCardListBusiness does for its list).
 */
public class CardListBusiness extends AbstractBaseBusiness {
    private final ActivationRepository activationRepository;

    public CardListBusiness(ActivationRepository repository) {
        this.activationRepository = repository;
    }

    public void getCardActivationListAsync(final String walletKey, final String walletFlagId,
                                           final AbstractOperationListener<List<CardActivation>> listener) {
        BackendTask backendTask = new BackendTask() {
            @Override
            public void callBackend() {
                sendCallback(callServiceCardActivationList(walletKey, walletFlagId), listener);
            }
        };
        BackgroundExecutor.execute(backendTask);
    }

    protected OperationResult<List<CardActivation>> callServiceCardActivationList(String walletKey, String walletFlagId) {
        OperationResult<List<CardActivation>> result = new OperationResult<>();
        try {
            result = activationRepository.getCardList(walletKey, walletFlagId);
        } catch (BackendException e) {
            ErrorUtil errorUtil = new ErrorUtil(e, result);
            result.setOperationCompletedType(OperationResult.OperationCompletedType.ERROR);
            result.setOperationError(errorUtil.getOperationError());
        }
        return result;
    }
}
