/*
 * Wraps ChatButtonMoreView so that, after its layout is inflated, the view with id view_2 calls
 * onMoreClick when tapped. Each constructor registers the instance with its own
 * ViewChangeNotifier. onFinishInflate, called by the framework or by build, inflates
 * view_chat_button_more into the instance once and then fires that notifier. The notifier's
 * callback, onViewChanged, finds the view and attaches the click listener.
 */
package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class ChatButtonMoreView_
    extends ChatButtonMoreView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so the layout is inflated at most once per instance even
     * if onFinishInflate runs again.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public ChatButtonMoreView_(Context context) {
        super(context);
        init_();
    }

    public ChatButtonMoreView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChatButtonMoreView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * For instances made in code: no XML inflater will call onFinishInflate, so it is called here
     * to inflate the layout and wire the click listener before the view is returned.
     */
    public static ChatButtonMoreView build(Context context) {
        ChatButtonMoreView_ instance = new ChatButtonMoreView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_chat_button_more, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is made current only long enough for the registration to land
        // on it. The previously current notifier is then restored, so the registration never
        // attaches to another view's notifier.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // If the layout has no view_2, findViewById gives null, nothing is wired and taps do
        // nothing.
        View view = hasViews.internalFindViewById(R.id.view_2);
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ChatButtonMoreView_.this.onMoreClick();
                }
            }
            );
        }
    }

}
