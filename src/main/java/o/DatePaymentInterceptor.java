package o;

import java.io.IOException;

public class DatePaymentInterceptor implements getBodyView {
  private String id;

  public DatePaymentInterceptor(String paramString) {
    this.id = paramString;
  }

  @Override
  public setMediaView GradientDnsDTO(getBodyView.GradientCard1 paramChain) throws IOException {
    ConfirmationPaymentItemView confirmationPaymentItemView = PaymentRepository.getInstance().getItem(this.id);
    return (new setMediaView.GradientCard1())
      .GradientCard1(getStarRatingView.HTTP_1_1)
      .GradientCard1(paramChain.GradientCard1())
      .Data(confirmationPaymentItemView.getMessage())
      .CardSelected(confirmationPaymentItemView.getCode())
      .CardSelected(setBodyView.GradientCard1(JsonUtils.JSON_MEDIA_TYPE, confirmationPaymentItemView.getBody()))
      .GradientDnsDTO();
  }
}
