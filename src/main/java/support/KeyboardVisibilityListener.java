/*
 * Detects the soft keyboard appearing and disappearing by watching global layout passes of the
 * activity's content view, and notifies a Callback only when that state flips. The constructor
 * registers the listener at once, while setCallback may come later. Changes seen before a callback
 * is set still update keyboardOpen but notify nobody.
 */
package support;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import o.DimensionConverter;

public class KeyboardVisibilityListener {

  private Activity activity;
  private Callback callback;
  private boolean keyboardOpen;
  private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
    public void onGlobalLayout() {
      Rect r = new Rect();

      // Height difference above which the soft keyboard is treated as shown
      int estimateThreshold = Math.round(DimensionConverter.INSTANCE.toPixels(100, activity));

      View child = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
      child.getWindowVisibleDisplayFrame(r);
      // For example, a root height of 2000 px and a visible frame 1200 px tall give 800, which
      // marks the keyboard open if it exceeds the threshold.
      int heightDiff = child.getRootView().getHeight() - r.height();


      boolean isOpen = heightDiff > estimateThreshold;

      if (isOpen == keyboardOpen) {
        return;
      }

      keyboardOpen = isOpen;

      if (callback != null && keyboardOpen) {
        callback.onKeyboardShown();
      } else if (callback != null) {
        callback.onKeyboardHidden();
      }
    }
  };

  public KeyboardVisibilityListener(Activity activity) {
    this.activity = activity;

    registerLayoutListener();
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  private void registerLayoutListener() {
    View root = activity.getWindow().getDecorView().findViewById(android.R.id.content);
    root.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
  }

  public interface Callback {
    void onKeyboardShown();
    void onKeyboardHidden();
  }
}
