/*
 * Concrete push-message view that inflates view_push_message into itself, binds its child views
 * and wires the close button. Each constructor registers the view as a change listener while its
 * own AdOverlayInfoParcel holder is in place. onFinishInflate inflates the layout once and hands
 * this view to that holder as the ViewFinder. onViewChanged looks up the background, message text
 * and close button, attaches dismiss to the button and finally calls showMessage.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewChangeListener;
import support.ViewListeners;
import br.com.daldadex.pf.R;

public final class PushMessageView_ extends PushMessageView
        implements ViewFinder, ViewChangeListener {

    /**
     * Guards against inflating the layout twice if onFinishInflate runs again.
     */
    private boolean m_alreadyInflated_ = false;

    private final AdOverlayInfoParcel subject_backingHolderObject = new AdOverlayInfoParcel();

    public PushMessageView_(Context context) {
        super(context);
        injectViews();
    }

    public PushMessageView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectViews();
    }

    public PushMessageView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectViews();
    }

    @Override
    public void onFinishInflate() {
        if (!this.m_alreadyInflated_) {
            this.m_alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_push_message, this);
            this.subject_backingHolderObject.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectViews() {
        // replaceNotifier returns the previous holder, which is put back afterwards. The
        // registration in between is therefore made while this view's own holder is in place.
        AdOverlayInfoParcel backingHolder = AdOverlayInfoParcel.replaceNotifier(this.subject_backingHolderObject);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(backingHolder);
    }

    /**
     * Exposes findViewById to ViewFinder callers. T is inferred from the assignment, so a wrong
     * cast fails at runtime.
     */
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.background = (RelativeLayout) hasViews.internalFindViewById(R.id.background_2);
        this.messageText = (TypefacedTextView) hasViews.internalFindViewById(R.id.message_text_4);
        this.closeButton = (ImageView) hasViews.internalFindViewById(R.id.close_button_2);
        // The listener is attached only when the layout contains the close button id. A click then
        // calls dismiss.
        if (this.closeButton != null) {
            ViewListeners.setOnClickListener(this.closeButton, new View.OnClickListener() {
                public void onClick(View view) {
                    PushMessageView_.this.dismiss();
                }
            });
        }
        // Runs after the fields are assigned, because applyMessage uses messageText.
        this.showMessage();
    }
}
