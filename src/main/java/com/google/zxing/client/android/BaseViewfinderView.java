package com.google.zxing.client.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Base of the reader screens' viewfinder views (ViewfinderView, ViewfinderViewQrCode,
 * ViewfinderViewFragmentQrCode), which the readers find in their layouts by id.
 */
public class BaseViewfinderView extends View {

    public BaseViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
