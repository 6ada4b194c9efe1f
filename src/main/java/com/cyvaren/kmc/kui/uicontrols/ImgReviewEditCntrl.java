package com.cyvaren.kmc.kui.uicontrols;

import android.content.Context;
import android.widget.ImageView;

import com.cyvaren.kmc.ken.engines.data.Image;

/**
 * The control that shows a captured image for review: it displays the image's bitmap, scaled to
 * fit, until it is given another image or cleared.
 */
public class ImgReviewEditCntrl extends ImageView {

    public ImgReviewEditCntrl(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Shows the image's bitmap; an image without a bitmap (or none) leaves the control empty. */
    public void setImage(Image image) {
        if (image == null || image.getImageBitmap() == null) {
            clearImage();
        } else {
            setImageBitmap(image.getImageBitmap());
        }
    }

    public void clearImage() {
        setImageDrawable(null);
    }
}
