/*
 * Float animation property on a View whose get and setValue go through the getSdkClickProperty7
 * and setSdkClickProperty7 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty7 extends FloatValueProperty<View> {
  SdkClickProperty7(String property) {
    super(property);
  }

  @Override public Float get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty7();
  }

  @Override public void setValue(View object, float value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty7(value);
  }
}
