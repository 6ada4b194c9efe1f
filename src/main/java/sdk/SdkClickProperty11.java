/*
 * Float animation property on a View whose get and setValue go through the getSdkClickProperty11
 * and setSdkClickProperty11 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty11 extends FloatValueProperty<View> {
  SdkClickProperty11(String property) {
    super(property);
  }

  @Override public Float get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty11();
  }

  @Override public void setValue(View object, float value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty11(value);
  }
}
