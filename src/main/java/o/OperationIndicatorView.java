/*
 * Inflates the operation-indicator layout into a given FrameLayout, fills its text view from the
 * ResourceProvider, and keeps the button for later click wiring. Construction both builds and
 * attaches the view, so each instance adds one more child to the container.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

public class OperationIndicatorView {

  private final TypefacedButtonView button;

  public OperationIndicatorView(FrameLayout container, ResourceProvider resourceProvider) {
    LayoutInflater layoutInflater = LayoutInflater.from(container.getContext());
    // Passing the container with attachToRoot false applies the container's layout params to the
    // inflated root. The explicit addView below then attaches it.
    View view = layoutInflater.inflate(br.com.daldadex.pelvetia.R.layout.view_operation_indicator, container, false);
    container.addView(view);

    TextView indicator = (TextView) view.findViewById(br.com.daldadex.pelvetia.R.id.operation_transaction_indicator);
    button = (TypefacedButtonView) view.findViewById(br.com.daldadex.pelvetia.R.id.operation_transaction_button);

    indicator.setText(resourceProvider.string(br.com.daldadex.pelvetia.R.string.lm_transaction_indicator));
  }

  /**
   * Returns this so the call can be chained onto construction.
   */
  public OperationIndicatorView setOnClick(View.OnClickListener listener) {
    ViewListeners.setOnClickListener(button, listener);

    return this;
  }

}
