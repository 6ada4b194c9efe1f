/*
 * Declares one HTTP call that posts a barcode payment confirmation and gets back a wrapped payment
 * response.
 */
package app;

import br.com.daldadex.pf.api.model.PaymentResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

public interface ApiService {

    /**
     * The fixed Accept header goes with every call, while the key is supplied per call as a
     * header.
     */
    @Headers("Accept: application/vnd.itau")
    @POST("pagamentoCodigoBarraEfetivarV2")
    RouterResponse<PaymentResponse> confirmNorraRio(
            @Header("itau-chave") String itauKey,
            @Path("codigo_barra") String codigoBarra,
            @Body NorraRioRequest body);
}
