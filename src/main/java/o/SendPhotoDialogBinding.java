package o;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base of PayedInvoiceWithNegativeValue: holds the views that it maps by id, in the
 * order its constructor passes them.
 */
public abstract class SendPhotoDialogBinding extends ViewDataBinding {
    public final Button btnClose;
    public final Button buttonSendPhoto;
    public final Button buttonSendPhotoLater;
    public final Guideline guideLine;
    public final Guideline guideLine2;
    public final AppCompatImageView imageViewRecFacial;
    public final AppCompatImageView imageViewShape;
    public final TextView textViewButton;
    public final TextView textViewIcon;
    public final TextView textViewSubTitle;
    public final TextView textViewTitle;

    protected SendPhotoDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Button btnClose,
            Button buttonSendPhoto,
            Button buttonSendPhotoLater,
            Guideline guideLine,
            Guideline guideLine2,
            AppCompatImageView imageViewRecFacial,
            AppCompatImageView imageViewShape,
            TextView textViewButton,
            TextView textViewIcon,
            TextView textViewSubTitle,
            TextView textViewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.buttonSendPhoto = buttonSendPhoto;
        this.buttonSendPhotoLater = buttonSendPhotoLater;
        this.guideLine = guideLine;
        this.guideLine2 = guideLine2;
        this.imageViewRecFacial = imageViewRecFacial;
        this.imageViewShape = imageViewShape;
        this.textViewButton = textViewButton;
        this.textViewIcon = textViewIcon;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }
}
