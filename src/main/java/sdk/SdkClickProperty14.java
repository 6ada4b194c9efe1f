/*
 * Float animation property on a View whose get and setValue go through the getSdkClickProperty14
 * and setSdkClickProperty14 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty14 extends FloatValueProperty<View> {
  SdkClickProperty14(String property) {
    super(property);
  }

  @Override public Float get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty14();
  }

  @Override public void setValue(View object, float value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty14(value);
  }
}
