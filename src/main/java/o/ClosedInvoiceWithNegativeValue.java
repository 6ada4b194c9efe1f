/*
 * Base data binding class for the activity_legacy_capture_not_ok layout. It holds final references
 * to that layout's views, which a concrete subclass passes up through the protected constructor.
 * The static inflate and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * this layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Callers then read the public view fields directly.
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

public abstract class ClosedInvoiceWithNegativeValue extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineImageBottom;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgCaptureNotOk;

  @NonNull
  public final TextView textViewLegacyCaptureNoOkTitle;

  @NonNull
  public final CustomToolbarBiometry toolbar;

  @NonNull
  public final TextView txtDisclaimer1;

  @NonNull
  public final TextView txtDisclaimer2;

  /**
   * The view arguments must arrive in this order, because each one is assigned to the field of
   * matching name. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ClosedInvoiceWithNegativeValue(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBack, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineImageBottom, Guideline guidelineStart, ImageView imgCaptureNotOk,
      TextView textViewLegacyCaptureNoOkTitle, CustomToolbarBiometry toolbar, TextView txtDisclaimer1,
      TextView txtDisclaimer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineImageBottom = guidelineImageBottom;
    this.guidelineStart = guidelineStart;
    this.imgCaptureNotOk = imgCaptureNotOk;
    this.textViewLegacyCaptureNoOkTitle = textViewLegacyCaptureNoOkTitle;
    this.toolbar = toolbar;
    this.txtDisclaimer1 = txtDisclaimer1;
    this.txtDisclaimer2 = txtDisclaimer2;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent() as the default.
   */
  @NonNull
  public static ClosedInvoiceWithNegativeValue inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosedInvoiceWithNegativeValue inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root's parameters. The view is added to root only when
    // attachToRoot is true and root is non-null.
    return ViewDataBinding.<ClosedInvoiceWithNegativeValue>inflateInternal(inflater, R.layout.activity_legacy_capture_not_ok, root, attachToRoot, component);
  }

  @NonNull
  public static ClosedInvoiceWithNegativeValue inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned binding's root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClosedInvoiceWithNegativeValue inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean no parent layout parameters are applied to the inflated
    // view.
    return ViewDataBinding.<ClosedInvoiceWithNegativeValue>inflateInternal(inflater, R.layout.activity_legacy_capture_not_ok, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static ClosedInvoiceWithNegativeValue bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClosedInvoiceWithNegativeValue bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding created for this layout id is of this class; a view from
    // another layout would not satisfy that.
    return (ClosedInvoiceWithNegativeValue)bind(component, view, R.layout.activity_legacy_capture_not_ok);
  }
}
