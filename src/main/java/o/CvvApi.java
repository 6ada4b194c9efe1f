package o;

public interface CvvApi {
    /**
     * The card id is sent as the query parameter id_cartao, and the code goes in the body.
     */
    @ServiceEndpoint(value = "_validaCvv")
    CvvResult validateCvv(@QueryParam("id_cartao") String cardId, @RequestBody SecurityCodeData securityCodeData);
}
