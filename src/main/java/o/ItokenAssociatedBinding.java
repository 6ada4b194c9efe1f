/*
 * Data-binding base class for the activity_itoken_associated layout, exposing its button, four
 * guidelines, image view and two text views as final fields. The inflate overloads create the view
 * hierarchy from that layout, and the bind overloads wrap a view that already exists. Overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one. Being abstract, the class is instantiated only through a
 * subclass that supplies the constructor arguments.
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
import androidx.databinding.DataBindingUtil;

public abstract class ItokenAssociatedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBackToHome;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imgViewCashMachine;

  @NonNull
  public final TextView txtItokenAssociatedMessage;

  @NonNull
  public final TextView txtItokenAssociatedTitle;

  protected ItokenAssociatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackToHome, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, ImageView imgViewCashMachine,
      TextView txtItokenAssociatedMessage, TextView txtItokenAssociatedTitle) {
    // The three leading arguments go to ViewDataBinding unchanged, and each view argument is
    // stored in its matching field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackToHome = btnBackToHome;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imgViewCashMachine = imgViewCashMachine;
    this.txtItokenAssociatedMessage = txtItokenAssociatedMessage;
    this.txtItokenAssociatedTitle = txtItokenAssociatedTitle;
  }

  @NonNull
  public static ItokenAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters, as in standard LayoutInflater behaviour.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItokenAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItokenAssociatedBinding>inflateInternal(inflater, R.layout.activity_itoken_associated, parent, attachToParent, component);
  }

  @NonNull
  public static ItokenAssociatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItokenAssociatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItokenAssociatedBinding>inflateInternal(inflater, R.layout.activity_itoken_associated, null, false, component);
  }

  @NonNull
  public static ItokenAssociatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItokenAssociatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_itoken_associated layout, and the binding
    // returned for it is cast to this type.
    return (ItokenAssociatedBinding)bind(component, view, R.layout.activity_itoken_associated);
  }
}
