package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of ErrorCardBinding: holds the views that it maps by id, in the
 * order its constructor passes them.
 */
public abstract class ErrorCardBindingBase extends ViewDataBinding {
    public final Button buttonTryAgain;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final Guideline guidelineTop;
    public final ImageView imageViewError;
    public final TextView textViewErrorMessage;
    public final TextView textViewErrorTitle;

    protected ErrorCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            Button buttonTryAgain,
            Guideline guidelineBottom,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            Guideline guidelineTop,
            ImageView imageViewError,
            TextView textViewErrorMessage,
            TextView textViewErrorTitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonTryAgain = buttonTryAgain;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.imageViewError = imageViewError;
        this.textViewErrorMessage = textViewErrorMessage;
        this.textViewErrorTitle = textViewErrorTitle;
    }
}
