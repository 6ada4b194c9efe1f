/*
 * Float animation property on a View whose get and setValue go through the getSdkClickProperty4
 * and setSdkClickProperty4 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty4 extends FloatValueProperty<View> {
  SdkClickProperty4(String property) {
    super(property);
  }

  @Override public Float get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty4();
  }

  @Override public void setValue(View object, float value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty4(value);
  }
}
