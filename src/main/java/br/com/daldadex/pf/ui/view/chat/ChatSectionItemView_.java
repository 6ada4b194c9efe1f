/*
 * Provides the ready-to-use subclass of the chat section item view. onFinishInflate inflates
 * view_chat_section into this view once and then, through the notifier set up in the constructors,
 * fills the single tvTime field in onViewChanged. build calls onFinishInflate directly, so an
 * instance made in code has tvTime set before it is used.
 */
package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatSectionItemView_
        extends ChatSectionItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Keeps a second onFinishInflate from adding another copy of the layout.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public ChatSectionItemView_(Context context) {
        super(context);
        init_();
    }

    public ChatSectionItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChatSectionItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static ChatSectionItemView build(Context context) {
        ChatSectionItemView_ instance = new ChatSectionItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_chat_section, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // Swaps in this instance's notifier only while registering this listener, then restores
        // the previous notifier.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Stays null if view_chat_section has no view with id tvTime.
        tvTime = (TextView) hasViews.internalFindViewById(R.id.tvTime);
    }
}
