/*
 * Connects ChatLeftItemView to its inflated layout. Each constructor registers the instance with a
 * private ViewChangeNotifier. onFinishInflate, called by the framework for XML-inflated views or
 * by build for views made in code, inflates view_chat_left into the instance once and fires the
 * notifier. onViewChanged then assigns every view field that the parent's bindItem and show
 * methods use, so binding a message before this step finds those fields null.
 */
package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.CircleTextIndicatorView;
import support.ViewChangeNotifier;

import o.ViewFinder;
import o.ViewChangeListener;
import br.com.daldadex.pf.R;

public final class ChatLeftItemView_
    extends ChatLeftItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Stops the layout from being inflated twice when onFinishInflate runs more than once.
     */
    private boolean alreadyInflated_ = false;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();

    public ChatLeftItemView_(Context context) {
        super(context);
        init_();
    }

    public ChatLeftItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChatLeftItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    /**
     * Calls onFinishInflate directly because no inflater will do so for a view made in code; the
     * returned row is ready for bind.
     */
    public static ChatLeftItemView build(Context context) {
        ChatLeftItemView_ instance = new ChatLeftItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_chat_left, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // This instance's notifier is made current only for the registration call, and the
        // previous one is restored afterwards.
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
        // Views are looked up by the ids the layout uses, and some differ from the field names:
        // indicatorView comes from id mChatMessage and textName from mTextImageName. Any id
        // missing from the layout leaves its field null, because findViewById returns null.
        indicatorView = ((CircleTextIndicatorView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.mChatMessage));
        mImageAvatar = ((ImageView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.mImageAvatar));
        textName = ((TextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.mTextImageName));
        textPreview = ((TextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.mTextText));
        textTime = ((TextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.mTextTime));
        textImageName = ((TextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.textImageName));
        textImagePreview = ((TextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.textImagePreview));
        textImageTime = ((TextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.textImageTime));
        textLayout = ((RelativeLayout) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.textLayout));
        imageLayout = ((RelativeLayout) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.imageLayout));
        bottomLayout = ((LinearLayout) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.bottomLayout));
    }

}
