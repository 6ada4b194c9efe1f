package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry;

/**
 * Data-binding base of OpenInvoiceWithPositiveValue: holds the views that it maps by id, in the
 * order its constructor passes them.
 */
public abstract class NoMoreAttemptsBinding extends ViewDataBinding {
    public final Button btnNoMoreAttemptsLeave;
    public final CustomToolbarBiometry fraudToolbar;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ImageView imageView10;
    public final TextView textNoMoreAttemptsDesc;
    public final TextView textNoMoreAttemptsUserMessage;
    public final TextView textView;

    protected NoMoreAttemptsBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnNoMoreAttemptsLeave,
            CustomToolbarBiometry fraudToolbar,
            Guideline guidelineBottom,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            ImageView imageView10,
            TextView textNoMoreAttemptsDesc,
            TextView textNoMoreAttemptsUserMessage,
            TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.btnNoMoreAttemptsLeave = btnNoMoreAttemptsLeave;
        this.fraudToolbar = fraudToolbar;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageView10 = imageView10;
        this.textNoMoreAttemptsDesc = textNoMoreAttemptsDesc;
        this.textNoMoreAttemptsUserMessage = textNoMoreAttemptsUserMessage;
        this.textView = textView;
    }
}
