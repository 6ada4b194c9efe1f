package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry;

/**
 * Data-binding base of FacialRecognitionDoneBindingImpl: holds the views that it maps by id, in the
 * order its constructor passes them.
 */
public abstract class FacialRecognitionDoneBinding extends ViewDataBinding {
    public final Button buttonoLegacyCaptureOk;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineStart;
    public final ImageView imageViewError;
    public final TextView textViewFacialRecognitionDone;
    public final TextView textViewFacialRecognitionSuccess;
    public final CustomToolbarBiometry toolbar;

    protected FacialRecognitionDoneBinding(Object bindingComponent, View root, int localFieldCount,
            Button buttonoLegacyCaptureOk,
            Guideline guidelineBottom,
            Guideline guidelineEnd,
            Guideline guidelineStart,
            ImageView imageViewError,
            TextView textViewFacialRecognitionDone,
            TextView textViewFacialRecognitionSuccess,
            CustomToolbarBiometry toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.buttonoLegacyCaptureOk = buttonoLegacyCaptureOk;
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageViewError = imageViewError;
        this.textViewFacialRecognitionDone = textViewFacialRecognitionDone;
        this.textViewFacialRecognitionSuccess = textViewFacialRecognitionSuccess;
        this.toolbar = toolbar;
    }
}
