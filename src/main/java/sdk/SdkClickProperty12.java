/*
 * Float animation property on a View whose get and setValue go through the getSdkClickProperty12
 * and setSdkClickProperty12 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty12 extends FloatValueProperty<View> {
  SdkClickProperty12(String property) {
    super(property);
  }

  @Override public Float get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty12();
  }

  @Override public void setValue(View object, float value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty12(value);
  }
}
