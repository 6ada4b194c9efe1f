package br.com.daldadex.pf.ui.view.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The home screen's notification banner: a label with up to four images, and an action image that closes it.
 * Its generated subclass NotificationView_ inflates the layout and binds the views and colours.
 */
public class NotificationView extends RelativeLayout {

    View notificationContainer;
    ImageView firstImage;
    ImageView secondImage;
    ImageView thirdImage;
    ImageView fourthImage;
    TextView labelText;
    ImageView actionImage;

    int whiteColor;
    int themeColor;

    public NotificationView(Context context) {
        super(context);
    }

    public NotificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotificationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** A tap on the banner is a tap on this view, for the screen's click listener. */
    void onContainerClicked() {
        callOnClick();
    }

    void onActionImageClicked() {
        setVisibility(View.GONE);
    }
}
