/*
 * Inflates the swipe list item's layout into itself the first time inflation finishes, and offers
 * create for building one in code. It follows the same notifier pattern as the other generated
 * views, but init_ registers no listener, so firing overlayInfo binds nothing from this class.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;
import support.ViewChangeNotifier;
import o.ViewFinder;

public final class SwipeListItem_ extends SwipeListItem
    implements ViewFinder
{

    /**
     * Keeps the layout from being inflated twice when onFinishInflate runs more than once.
     */
    private boolean viewInflated = false;

    private final ViewChangeNotifier overlayInfo = new ViewChangeNotifier();


    public SwipeListItem_(Context context) {
        super(context);
        init_();
    }

    public SwipeListItem_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SwipeListItem_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    public static SwipeListItem create(Context context) {
        SwipeListItem_ instance = new SwipeListItem_(context);
        // The framework never calls onFinishInflate for views built in code, so create calls it to
        // inflate the layout before returning.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), R.layout.item_swipe_list, this);
            overlayInfo.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        ViewChangeNotifier previousInfo = ViewChangeNotifier.replaceNotifier(overlayInfo);
        ViewChangeNotifier.replaceNotifier(previousInfo);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

}
