/*
 * Holds typed references to the views of the fragment_biometry_initial_flow layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to their deprecated
 * counterparts, which hand the layout id to ViewDataBinding's inflateInternal or bind. The
 * concrete binding those return fills the final fields once through the protected constructor, so
 * callers reach the three buttons, three guidelines, image, two ConstraintLayouts and two text
 * views directly from the fields.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


public abstract class ITokenOfferBinding extends ViewDataBinding {

  @NonNull
  public final Button btnITokenOfferSafetyOrientation;

  @NonNull
  public final Button btnItokenOfferClose;

  @NonNull
  public final Button btnItokenOfferContinue;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgITokenOffer;

  @NonNull
  public final ConstraintLayout offerCl;

  @NonNull
  public final ConstraintLayout offerMainCl;

  @NonNull
  public final TextView txtITokenOfferSubTitle;

  @NonNull
  public final TextView txtITokenOfferTitle;

  /**
   * Receives views already resolved by the concrete binding. offerMainCl is the layout root, taken
   * from slot 0, and offerCl is a view with its own id inside it.
   */
  protected ITokenOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnITokenOfferSafetyOrientation, Button btnItokenOfferClose,
      Button btnItokenOfferContinue, Guideline guidelineBottom, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView imgITokenOffer, ConstraintLayout offerCl,
      ConstraintLayout offerMainCl, TextView txtITokenOfferSubTitle, TextView txtITokenOfferTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnITokenOfferSafetyOrientation = btnITokenOfferSafetyOrientation;
    this.btnItokenOfferClose = btnItokenOfferClose;
    this.btnItokenOfferContinue = btnItokenOfferContinue;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgITokenOffer = imgITokenOffer;
    this.offerCl = offerCl;
    this.offerMainCl = offerMainCl;
    this.txtITokenOfferSubTitle = txtITokenOfferSubTitle;
    this.txtITokenOfferTitle = txtITokenOfferTitle;
  }

  /**
   * Same as the four-argument overload, using the component returned by
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ITokenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ITokenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup, if given, only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<ITokenOfferBinding>inflateInternal(inflater, R.layout.fragment_biometry_initial_flow, root, attachToRoot, component);
  }

  @NonNull
  public static ITokenOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ITokenOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ITokenOfferBinding>inflateInternal(inflater, R.layout.fragment_biometry_initial_flow, null, false, component);
  }

  @NonNull
  public static ITokenOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ITokenOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_biometry_initial_flow, because
    // ViewDataBinding's bind looks up the binding for that layout id.
    return (ITokenOfferBinding)bind(component, view, R.layout.fragment_biometry_initial_flow);
  }
}
