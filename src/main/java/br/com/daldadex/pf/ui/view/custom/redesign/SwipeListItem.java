package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A row of the swipeable list; SwipeListItem_ inflates its layout (item_swipe_list) into it.
 */
public class SwipeListItem extends FrameLayout {

    public SwipeListItem(Context context) {
        super(context);
    }

    public SwipeListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
