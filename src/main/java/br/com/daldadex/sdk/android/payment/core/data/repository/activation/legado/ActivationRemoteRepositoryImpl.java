/*
 * Implements ActivationRepository on top of the Api given to the constructor: it lists cards for
 * activation, runs a simulation and submits the effectuation. Each method reads two keys from
 * PaymentManager, calls the Api with them and wraps the returned value in an OperationResult that
 * is marked SUCCESS unconditionally. There is no catch, so any exception from the Api call reaches
 * the caller. The static counters buttonClose and topAppBar are shared by all instances and are
 * also advanced by decode.
 */
package br.com.daldadex.sdk.android.payment.core.data.repository.activation.legado;

import android.text.AndroidCharacter;

import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationRequest;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.EffectuationResponse;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.SimulationRequest;
import br.com.daldadex.sdk.android.payment.core.data.repository.activation.ActivationRepository;
import br.com.daldadex.sdk.android.payment.core.data.source.remote.Api;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentManager;
import br.com.daldadex.sdk.android.payment.core.infrastructure.operation.OperationResult;

import java.util.List;

import support.CharCipher;

public class ActivationRemoteRepositoryImpl implements ActivationRepository {

    private static int buttonClose = 0;
    private static int topAppBar = 1;
    /**
     * Key used both by CharCipher.decode and by the mixing loop in decode.
     */
    private static long pinVerificationFragment = -3874636844634319895L;
    private Api mApiInstance;

    public ActivationRemoteRepositoryImpl(Api api) {
        this.mApiInstance = api;
    }

    @Override
    public OperationResult<List<CardActivation>> getCardList(String selectedWallet, String walletFlagId) {

        // The first key goes into the first @Header parameter of each Api method, the second into
        // the second; swapping these two lines swaps the headers.
        String accessToken = PaymentManager.getItauKey();
        String applicationKey = PaymentManager.getApiKey();
        // The expand query value is decoded at run time; the size argument evaluates to 1, because
        // '0' has no mirrored form and getMirror returns it unchanged (48 - 47).
        List<CardActivation> responseApi = mApiInstance.getCardListActivation(accessToken, applicationKey, selectedWallet, decode(new char[]{}, AndroidCharacter.getMirror('0') - 47).intern(), true, walletFlagId);

        OperationResult<List<CardActivation>> response = new OperationResult<>();
        // Marked SUCCESS whatever the list holds, including an empty or null list.
        response.setOperationCompletedType(OperationResult.OperationCompletedType.SUCCESS);
        response.setResult(responseApi);

        buttonClose = (topAppBar + 97) % 128;
        if (buttonClose % 2 != 0) {
            // Throws when reached
            int i = 53 / 0;
        }
        return response;
    }

    @Override
    public OperationResult<Void> simulate(String selectedWallet, String flagId, String cardId, String cardType) {
        String accessToken = PaymentManager.getItauKey();
        String applicationKey = PaymentManager.getApiKey();

        // The card id travels only in the body; flagId, by its position in the call below, fills
        // the Api's id_cartao path parameter.
        SimulationRequest body = new SimulationRequest(cardId);

        // A Void value can only be null, so the result stored below is always null.
        Void responseApi = mApiInstance.simulate((accessToken), (applicationKey), selectedWallet, cardType, flagId, body);

        OperationResult<Void> response = new OperationResult<>();
        response.setOperationCompletedType(OperationResult.OperationCompletedType.SUCCESS);
        response.setResult(responseApi);
        topAppBar = (buttonClose + 39) % 128;
        int i = topAppBar % 2;
        return response;
    }

    @Override
    public OperationResult<EffectuationResponse> effectuation(String selectedWallet, String flagId, String cpf, String walletFlagId, String email, String deviceCode, String deviceBrand, String aplphaID) {

        String accessToken = PaymentManager.getItauKey();
        String applicationKey = PaymentManager.getApiKey();

        // Arguments map by position: selectedWallet fills both correlationId and idTokenization,
        // flagId becomes cardType, email becomes bearerName, deviceCode becomes deviceName,
        // deviceBrand becomes externalDeviceCode and aplphaID becomes ownerName.
        EffectuationRequest request = new EffectuationRequest(selectedWallet, flagId, email, selectedWallet, deviceCode, deviceBrand, aplphaID);
        // The returned value is discarded; the call only advances the request's static counters.
        request.getServiceType();

        // Three arguments select the effectuation overload that returns a RouterResponse.
        RouterResponse<EffectuationResponse> responseApi = mApiInstance.effectuation((accessToken), (applicationKey), request);

        EffectuationResponse response = new EffectuationResponse();
        // Unwraps two getData levels; if the response or its inner data is null, this line throws
        // NullPointerException.
        response.setData(responseApi.getData().getData());

        OperationResult<EffectuationResponse> responseOperationResult = new OperationResult<>();
        responseOperationResult.setOperationCompletedType(OperationResult.OperationCompletedType.SUCCESS);
        responseOperationResult.setResult(response);
        buttonClose = (topAppBar + 1) % 128;
        int i = buttonClose % 2;
        return responseOperationResult;
    }

    /**
     * The decoded result must hold at least four chars, or the String constructor below throws on
     * a negative count.
     */
    private static String decode(char[] encoded, int size) {
        topAppBar = (buttonClose + 33) % 128;
        int parity = topAppBar % 2;
        char[] symbols = CharCipher.decode(pinVerificationFragment, encoded, size);
        buttonClose = (topAppBar + 13) % 128;
        int nextParity = buttonClose % 2;
        // The first four characters key the rest
        for (int i = 4; !(i >= symbols.length); i++) {
            // Positions 0 to 3 are never modified, so each later char mixes with a stable key
            // char; for example, i = 5 uses symbols[1] and 1 times the key, and the cast keeps
            // only the low 16 bits.
            symbols[i] = (char) (symbols[i] ^ (symbols[i % 4] ^ ((i - 4) * pinVerificationFragment)));
        }
        return new String(symbols, 4, symbols.length - 4);
    }
}
