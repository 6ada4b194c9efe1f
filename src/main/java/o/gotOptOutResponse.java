package o;

public class gotOptOutResponse implements removeSessionPartnerParameter {
  @Override
  public Object Data(float fraction, Object startValue, Object endValue) {
    return interpolate(fraction, (Number)startValue, (Number)endValue);
  }
  
  public Float interpolate(float fraction, Number startValue, Number endValue) {
    float start = startValue.floatValue();
    return Float.valueOf(start + fraction * (endValue.floatValue() - start));
  }
}
