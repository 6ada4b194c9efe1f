/*
 * Provides the ready-to-use subclass of the right-hand chat item view. Each constructor sets the
 * application field and registers this instance as a listener on its own notifier. onFinishInflate
 * then inflates view_chat_right into this view once and fires that notifier, which runs
 * onViewChanged to copy seven child views into the parent's fields. build runs the constructor and
 * onFinishInflate itself, so a view created in code gets its children just like one inflated from
 * XML.
 */
package br.com.daldadex.pf.ui.view.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatRightItemView_
        extends ChatRightItemView
        implements HasViews, OnViewChangedListener {

    /**
     * Set on the first onFinishInflate so the layout is added only once, even though both build
     * and the framework can call that method.
     */
    private boolean alreadyInflated_ = false;

    private final OnViewChangedNotifier onViewChangedNotifier_ =
            new OnViewChangedNotifier();

    public ChatRightItemView_(Context context) {
        super(context);
        init_();
    }

    public ChatRightItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ChatRightItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static ChatRightItemView build(Context context) {
        ChatRightItemView_ instance = new ChatRightItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_chat_right, this);
            // Fires only the notifier this instance registered with, so onViewChanged runs right
            // after the children exist and before the parent's onFinishInflate.
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        // The static register call attaches to whichever notifier is current, so this instance's
        // notifier is swapped in first and the previous one is put back after, leaving outer
        // registrations pointed where they were.
        OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Unchecked cast: the caller's expected type decides T, so a wrong field type fails with
     * ClassCastException at the assignment, not here.
     */
    public<T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id missing from the layout, so a field left null here
        // means the layout has no view with that id.
        avatarImage = (ImageView) hasViews.internalFindViewById(R.id.mImageAvatar);
        textTime = (TextView) hasViews.internalFindViewById(R.id.mTextTime);
        textPreview = (TextView) hasViews.internalFindViewById(R.id.mTextText);
        textImagePreview = (TextView) hasViews.internalFindViewById(R.id.textImagePreview);
        textImageTime = (TextView) hasViews.internalFindViewById(R.id.textImageTime);
        textLayout =
                (RelativeLayout) hasViews.internalFindViewById(R.id.textLayout);
        imageLayout =
                (RelativeLayout) hasViews.internalFindViewById(R.id.imageLayout);
    }
}
