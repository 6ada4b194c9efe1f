package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import br.com.daldadex.feature.itokenbiometry.ui.widgets.CustomToolbarBiometry;

/**
 * Data-binding base of BiometryScreenBinding: holds the views that it maps by id, in the
 * order its constructor passes them.
 */
public abstract class BiometryScreenBindingBase extends ViewDataBinding {
    public final Button btnBack;
    public final Guideline guidelineBottom;
    public final Guideline guidelineEnd;
    public final Guideline guidelineImageBottom;
    public final Guideline guidelineStart;
    public final ImageView imgCaptureNotOk;
    public final TextView textViewLegacyCaptureNoOkTitle;
    public final CustomToolbarBiometry toolbar;
    public final TextView txtDisclaimer1;
    public final TextView txtDisclaimer2;

    protected BiometryScreenBindingBase(Object bindingComponent, View root, int localFieldCount,
            Button btnBack,
            Guideline guidelineBottom,
            Guideline guidelineEnd,
            Guideline guidelineImageBottom,
            Guideline guidelineStart,
            ImageView imgCaptureNotOk,
            TextView textViewLegacyCaptureNoOkTitle,
            CustomToolbarBiometry toolbar,
            TextView txtDisclaimer1,
            TextView txtDisclaimer2) {
        super(bindingComponent, root, localFieldCount);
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
}
