/*
 * Holds typed references to the views of the fragment_first_risk_attempt layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * three-argument and one-argument inflate overloads and the one-argument bind pass
 * DataBindingUtil's default component to their deprecated counterparts, which hand the layout id
 * to ViewDataBinding's inflateInternal or bind. The concrete binding those return fills the final
 * fields once through the protected constructor, so callers read the two buttons, four guidelines,
 * image and two text views directly from the fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;


public abstract class FirstRiskAttemptBinding extends ViewDataBinding {

  @NonNull
  public final Button buttonFirstAttemptClose;

  @NonNull
  public final Button buttonTryAgain;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageViewError;

  @NonNull
  public final TextView textViewFirstRiskMessage;

  @NonNull
  public final TextView textViewFirstRiskTitle;

  /**
   * Called by the concrete binding with views already looked up from the layout; _localFieldCount
   * is forwarded to ViewDataBinding as the number of observable fields it should track.
   */
  protected FirstRiskAttemptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonFirstAttemptClose, Button buttonTryAgain, Guideline guidelineBottom,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      ImageView imageViewError, TextView textViewFirstRiskMessage, TextView textViewFirstRiskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFirstAttemptClose = buttonFirstAttemptClose;
    this.buttonTryAgain = buttonTryAgain;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewError = imageViewError;
    this.textViewFirstRiskMessage = textViewFirstRiskMessage;
    this.textViewFirstRiskTitle = textViewFirstRiskTitle;
  }

  /**
   * Same as the four-argument overload, using the component returned by
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static FirstRiskAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstRiskAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup, if given, only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<FirstRiskAttemptBinding>inflateInternal(inflater, R.layout.fragment_first_risk_attempt, root, attachToRoot, component);
  }

  @NonNull
  public static FirstRiskAttemptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstRiskAttemptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FirstRiskAttemptBinding>inflateInternal(inflater, R.layout.fragment_first_risk_attempt, null, false, component);
  }

  @NonNull
  public static FirstRiskAttemptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FirstRiskAttemptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_first_risk_attempt, because
    // ViewDataBinding's bind looks up the binding for that layout id.
    return (FirstRiskAttemptBinding)bind(component, view, R.layout.fragment_first_risk_attempt);
  }
}
