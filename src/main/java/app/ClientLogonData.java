/*
 * Gson-mapped logon response that adds client identity, segment, contact, manager, IVR, pending
 * and digital-account data to BaseStatus, plus a nested LogonData block. Gson fills the private
 * fields by their @SerializedName keys, and the getters return them unchanged.
 * toAuthenticationResponse is the only logic: it copies the nested logon block field by field into
 * a new AuthenticationResponse.
 */
package app;

import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ClientContactDetails;
import br.com.daldadex.pf.api.model.DigitalAgency;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.api.model.Ura;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClientLogonData extends BaseStatus {

    @SerializedName("nome_cliente")
    private String clientName;

    @SerializedName("cpf_cnpj_cliente")
    private String cpfCnpj;

    /**
     * Declared as List<Object>, so Gson reads the entries without a concrete model type.
     */
    @SerializedName("titulares")
    private List<Object> holders;

    @SerializedName("codigo_segmento")
    private String segmentCode;

    @SerializedName("segmento_conta")
    private String accountSegment;

    @SerializedName("contatos_correntista")
    private ClientContactDetails contacts;

    @SerializedName("contatos_gerente")
    private ManagerContactDetailsForManager managerContact;

    @SerializedName("ura")
    private Ura ura;

    /**
     * Boxed Boolean flags are null when the JSON omits the key, so callers must handle null as
     * well as true and false.
     */
    @SerializedName("gerou_pendencia")
    private Boolean hasPendency;

    @SerializedName("abertura_conta_online")
    private Boolean isDigitalAccount;

    @SerializedName("logon")
    private LogonData logon;

    @SerializedName("agenciaDigital")
    private DigitalAgency digitalAgency;

    public String getClientName() {
        return clientName;
    }

    public String getCpfCnpj() {
        return cpfCnpj;
    }

    public String getSegmentCode() {
        return segmentCode;
    }

    public String getAccountSegment() {
        return accountSegment;
    }

    public ClientContactDetails getContacts() {
        return contacts;
    }

    public ManagerContactDetailsForManager getManagerContact() {
        return managerContact;
    }

    public Ura getUra() {
        return ura;
    }

    public Boolean getIsDigitalAccount() {
        return isDigitalAccount;
    }

    public Boolean getHasPendency() {
        return hasPendency;
    }

    public DigitalAgency getDigitalAgency() {
        return digitalAgency;
    }

    public AuthenticationResponse toAuthenticationResponse() {
        // A response with no "logon" object yields null, so callers must null-check the result.
        if (logon == null) {
            return null;
        }
        AuthenticationResponse authenticationResponse = new AuthenticationResponse();
        authenticationResponse.setClientName(logon.getClientName());
        authenticationResponse.setCpf(logon.getCpf());
        authenticationResponse.setOwnership(logon.getOwnership());
        authenticationResponse.setBirth(logon.getBirthDate());
        authenticationResponse.setDateOpeningAccount(logon.getDateOpeningAccount());
        authenticationResponse.setAccountSegment(logon.getAccountSegment());
        authenticationResponse.setTypeAccountIndicator(logon.getTypeAccountIndicator());
        authenticationResponse.setEletronicPasswordLockedIndicator(logon.getElectronicPasswordIsBlocked());
        authenticationResponse.setPasswordStatus(logon.getStatusElectronicPassword());
        authenticationResponse.setPasswordLockedCardIndicator(logon.getCardPasswordIsBlocked());
        authenticationResponse.setAccountClosedIndicator(logon.getAccountIsClosed());
        authenticationResponse.setMagneticCardType(logon.getMagneticCardType());
        authenticationResponse.setCardType(logon.getCardType());
        authenticationResponse.setExpirationDateCard(logon.getExpirationDateCard());
        authenticationResponse.setPortfolioAccountIndicator(logon.getPortfolioAccountIndicator());
        // offerTokenApp and quantityAccess are unboxed here and on the access-count line. A null
        // in either field throws NullPointerException.
        authenticationResponse.setOfferTokenApp(logon.getOfferTokenApp().booleanValue());
        authenticationResponse.setDateLastDateAccess(logon.getDateLastAccess());
        authenticationResponse.setDateLastHourAccess(logon.getTimeLastAccess());
        authenticationResponse.setAccessQuantity(logon.getQuantityAccess().intValue());
        return authenticationResponse;
    }

}
