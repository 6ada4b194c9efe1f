/*
 * OkHttp interceptor that answers a request with a canned response built from a payment item
 * stored under the id given at construction.
 */
package o;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DatePaymentInterceptor implements Interceptor {
  private String id;

  public DatePaymentInterceptor(String paramString) {
    this.id = paramString;
  }

  @Override
  public Response intercept(Interceptor.Chain paramChain) throws IOException {
    // The chain is never passed on, so no network call happens and the returned response always
    // carries HTTP/1.1 plus the stored item's code, message and JSON body.
    ConfirmationPaymentItemView confirmationPaymentItemView = PaymentRepository.getInstance().getItem(this.id);
    return (new Response.Builder())
      .protocol(Protocol.HTTP_1_1)
      .request(paramChain.request())
      .message(confirmationPaymentItemView.getMessage())
      .code(confirmationPaymentItemView.getCode())
      .body(ResponseBody.create(JsonUtils.JSON_MEDIA_TYPE, confirmationPaymentItemView.getBody()))
      .build();
  }
}
