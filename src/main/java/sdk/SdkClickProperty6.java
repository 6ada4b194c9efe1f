/*
 * Float animation property on a View whose get and setValue go through the getSdkClickProperty6
 * and setSdkClickProperty6 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty6 extends FloatValueProperty<View> {
  SdkClickProperty6(String property) {
    super(property);
  }

  @Override public Float get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty6();
  }

  @Override public void setValue(View object, float value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty6(value);
  }
}
