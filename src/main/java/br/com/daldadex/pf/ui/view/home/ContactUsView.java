package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** The home's "contact us" card: its layout and image are bound by the generated ContactUsView_. */
public class ContactUsView extends LinearLayout {

    ImageView imageView;

    public ContactUsView(Context context) {
        super(context);
    }

    public ContactUsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContactUsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
