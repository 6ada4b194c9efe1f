/*
 * Declares one routed call that sends a transfer contact to the cadastrarContatosTransferencia
 * route with the caller's access credentials and returns the result as a TransferContactResponse.
 */
package app;

import br.com.daldadex.pf.feature.transfer.model.ContactResponse;
import br.com.daldadex.sdk.android.core.endpoint.http.RouterResponse;

public interface ApiService {

    /**
     * The Accept header asks for the v2 JSON media type. idContact fills the id_contato path slot,
     * the four access values go as query parameters, and favorite is sent as the request body.
     */
    @RouteHeaders(value = "Accept: application/vnd.itau.v2+json")
    @PutRoute(value = "cadastrarContatosTransferencia")
    TransferContactResponse registerTransferContacts(@RoutePath(value = "id_contato") String idContact,
                                        @RouteQuery(value = "cpf_cnpj_acesso") String loginCpf,
                                        @RouteQuery(value = "agencia_acesso") String login_agency,
                                        @RouteQuery(value = "conta_acesso") String login_account,
                                        @RouteQuery(value = "digito_verificador_acesso") String login_accountCheck,
                                        @RouteBody ContactResponse favorite);
}
