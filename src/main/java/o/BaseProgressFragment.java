/*
 * Base fragment for progress screens. refresh shows the message when it has text, tints the
 * progress bar for dark or light mode, applies TextViewAdjuster when that class asks for it, then
 * calls initView on rootView. textView, progressBar and rootView are never assigned here and must
 * be set before refresh is called.
 */
package o;

import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import support.TextChecks;

public class BaseProgressFragment extends AppFragment {
    protected String message;
    protected TextView textView;
    protected ProgressBar progressBar;
    protected View rootView;

    @Override
    protected boolean isProgressScreen() {
        return true;
    }

    public void refresh() {
        // When TextChecks.hasText rejects the message, the view keeps its current text.
        if (TextChecks.hasText(message)) {
            textView.setText(message);
        }

        tintProgressBar();
        updateStatus();
        initView(rootView);
    }

    protected void updateStatus() {
        if (TextViewAdjuster.shouldAdjust(getContext())) {
            TextViewAdjuster.adjust(textView);
        }
    }

    // The numbers are color resource ids.
    protected void tintProgressBar() {
        // Without an activity the fragment is detached, so tinting is skipped.
        if(getActivity()!=null) {
            if (isDarkMode()) {
                // MULTIPLY scales the spinner drawable's colors by the chosen color.
                progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.progress_bar_view_res_color_filter_2), PorterDuff.Mode.MULTIPLY);
            } else {
                progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.progress_bar_view_res_color_filter), PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    protected boolean isDarkMode(){
        return DarkModeDetector.isEnabled(getContext());
    }

}
