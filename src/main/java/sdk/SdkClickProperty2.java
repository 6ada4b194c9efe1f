/*
 * Integer animation property on a View whose get and setValue go through the getSdkClickProperty2
 * and setSdkClickProperty2 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty2 extends IntValueProperty<View> {
  SdkClickProperty2(String property) {
    super(property);
  }

  @Override public Integer get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty2();
  }

  @Override public void setValue(View object, int value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty2(value);
  }
}
