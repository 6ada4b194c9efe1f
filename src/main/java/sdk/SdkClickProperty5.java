/*
 * Integer animation property on a View whose get and setValue go through the getSdkClickProperty5
 * and setSdkClickProperty5 accessors of the view's ViewAnimationProxy.
 */
package sdk;

import android.view.View;

final class SdkClickProperty5 extends IntValueProperty<View> {
  SdkClickProperty5(String property) {
    super(property);
  }

  @Override public Integer get(View object) {
    return ViewAnimationProxy.wrap(object).getSdkClickProperty5();
  }

  @Override public void setValue(View object, int value) {
    ViewAnimationProxy.wrap(object).setSdkClickProperty5(value);
  }
}
