/*
 * Base data binding class for the activity_legacy_capture_ok layout. It exposes that layout's
 * button, guidelines, image, two text views and toolbar as final public fields. These are filled
 * once by the protected constructor, which a generated subclass calls. Callers obtain an instance
 * through the static inflate factories, which inflate that layout id, or through bind, which wraps
 * an existing view. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry;
import androidx.databinding.DataBindingUtil;

public abstract class ClosedInvoiceWithNoneValue extends ViewDataBinding {
  @NonNull
  public final Button buttonoLegacyCaptureOk;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final TextView textViewFacialRecognitionDone;

  @NonNull
  public final TextView textViewFacialRecognitionSuccess;

  @NonNull
  public final CustomToolbarBiometry toolbar;

  /**
   * The view parameters are assigned positionally to the same-named fields, so a subclass must
   * pass them in this order.
   */
  protected ClosedInvoiceWithNoneValue(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonoLegacyCaptureOk, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView imageViewError, TextView textViewFacialRecognitionDone,
      TextView textViewFacialRecognitionSuccess, CustomToolbarBiometry toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonoLegacyCaptureOk = buttonoLegacyCaptureOk;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewError = imageViewError;
    this.textViewFacialRecognitionDone = textViewFacialRecognitionDone;
    this.textViewFacialRecognitionSuccess = textViewFacialRecognitionSuccess;
    this.toolbar = toolbar;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() as the default.
   */
  @NonNull
  public static ClosedInvoiceWithNoneValue inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosedInvoiceWithNoneValue inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_legacy_capture_ok and returns its binding. The view is
    // attached to root only if attachToRoot is true and root is non-null.
    return ViewDataBinding.<ClosedInvoiceWithNoneValue>inflateInternal(inflater, R.layout.activity_legacy_capture_ok, root, attachToRoot, component);
  }

  @NonNull
  public static ClosedInvoiceWithNoneValue inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload passes a null root and false, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosedInvoiceWithNoneValue inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClosedInvoiceWithNoneValue>inflateInternal(inflater, R.layout.activity_legacy_capture_ok, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, with the default component.
   */
  public static ClosedInvoiceWithNoneValue bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosedInvoiceWithNoneValue bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, which holds only if the binding made for
    // activity_legacy_capture_ok is one.
    return (ClosedInvoiceWithNoneValue)bind(component, view, R.layout.activity_legacy_capture_ok);
  }
}
