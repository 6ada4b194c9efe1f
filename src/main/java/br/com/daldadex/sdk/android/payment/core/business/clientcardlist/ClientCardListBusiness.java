/*
 * Fetches the user's list of cards with color information from ClientCardListRepository, either
 * synchronously through callServiceUserListCard or on a background thread through
 * getUserCardListAsync. The async path wraps the synchronous call in a BackendTask run by
 * BackgroundExecutor and passes the OperationResult to the listener through sendCallback. The CPF
 * sent to the repository comes from PaymentManager's payment callback, and a BackendException
 * becomes an ERROR result instead of being thrown.
 */
package br.com.daldadex.sdk.android.payment.core.business.clientcardlist;

import br.com.daldadex.sdk.android.core.exception.BackendException;
import br.com.daldadex.sdk.android.payment.core.business.AbstractBaseBusiness;
import br.com.daldadex.ittimeline.model.creditcard.CardWithColorInformation;
import br.com.daldadex.sdk.android.payment.core.data.repository.cardlist.ClientCardListRepository;
import br.com.daldadex.sdk.android.payment.core.infrastructure.ErrorUtil;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.AbstractOperationListener;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult;

import java.util.List;

import internal.BackendTask;
import org.androidannotations.api.BackgroundExecutor;

/**
 * Classe referente a regra de negocio para pegar a lista de cartoes.
 */
public class ClientCardListBusiness extends AbstractBaseBusiness{

    private ClientCardListRepository clientCardListRepository;

    /**
     * Construtor da classe {@link ClientCardListBusiness}.
     * @param repository Repositorio da tela de Listagem de Cartoes.
     */
    public ClientCardListBusiness(ClientCardListRepository repository){
        this.clientCardListRepository = repository;
    }

    /**
     * Metodo para chama servico de forma assincrona.
     * @param listener Metodo assincrono.
     */
    public void getUserCardListAsync(final AbstractOperationListener< List<CardWithColorInformation>> listener){

        // callBackend runs the synchronous call and then hands its result to sendCallback, so the
        // listener gets success and error results the same way.
        BackendTask backendTask = new BackendTask() {
            @Override
            public void callBackend() {
                OperationResult<List<CardWithColorInformation>> cardListOperation = callServiceUserListCard();
                sendCallback(cardListOperation, listener);
            }
        };

        BackgroundExecutor.execute(backendTask);

    }

    /**
     * Chama servico de forma sincrona.
     * @return Resposta da operacao em questao.
     */
    protected OperationResult<List<CardWithColorInformation>> callServiceUserListCard(){

        // An empty result is created first so the catch block has an object to fill with the
        // error.
        OperationResult<List<CardWithColorInformation>> result = new OperationResult<>();
        try {

            // getCPF is protected, so a subclass can supply the CPF instead of reading it from
            // PaymentManager.
            String cpfPJ = getCPF();

            result = clientCardListRepository.getCreditCardsListMBI(cpfPJ);

        } catch (BackendException e) {
            // ErrorUtil builds the OperationError from the exception, and the ERROR type tells
            // callers to read it.
            ErrorUtil errorUtil = new ErrorUtil(e, result);
            result.setOperationCompletedType(OperationResult.OperationCompletedType.ERROR);
            result.setOperationError(errorUtil.getOperationError());


        }

        return result;
    }

    protected String getCPF(){
        return PaymentManager.getPaymentCallback().getUserCPF();
    }
}
