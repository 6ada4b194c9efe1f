/*
 * Float animation property on a View whose get and setValue go through the getSdkClickProperty3
 * and setSdkClickProperty3 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty3 extends FloatValueProperty<View> {
  SdkClickProperty3(String property) {
    super(property);
  }

  @Override public Float get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty3();
  }

  @Override public void setValue(View object, float value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty3(value);
  }
}
