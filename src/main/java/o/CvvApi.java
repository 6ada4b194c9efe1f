/*
 * Declares a CVV check that puts the card id in the URL and the code in the body.
 */
package o;

import retrofit2.http.Body;

public interface CvvApi {
    @Endpoint(value = "_validaCvv")
    CvvResult validateCvv(@UrlParam("id_cartao") String cardId, @Body SecurityCodeData securityCodeData);
}
