/*
 * Subclass that wires up NotificationItemView. Its constructors load todayTitle, the card
 * elevation and two margins from resources. The first onFinishInflate inflates
 * view_notification_item, assigns icon, title, subtitle and container, and then runs
 * applyDefaults. build gives a code-created instance the same setup by calling onFinishInflate
 * itself.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.mibevo.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class NotificationItemView_
    extends NotificationItemView
    implements ViewFinder, ViewChangeListener {


    /**
     * Ensures inflation and applyDefaults run once, even if build and the framework both call
     * onFinishInflate.
     */
    private boolean mInjected = false;
    private final ViewChangeNotifier mInjector = new ViewChangeNotifier();

    public NotificationItemView_(Context context) {
        super(context);
        init_();
    }

    public NotificationItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    /**
     * Uses the context-only constructor, so readAttributes never runs. The icon, title and
     * subtitle start hidden until setNotification fills them.
     */
    public static NotificationItemView build(Context context) {
        NotificationItemView_ instance = new NotificationItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!mInjected) {
            mInjected = true;
            inflate(getContext(), br.com.daldadex.pf.R.layout.view_notification_item, this);
            mInjector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(mInjector);
        // Resources are read in the constructor, before any onFinishInflate, because applyDefaults
        // needs cardElevation and setTextTitle needs todayTitle.
        Resources resources_ = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        todayTitle = resources_.getString(
            br.com.daldadex.pf.R.string.date_today);
        cardElevation = resources_.getDimensionPixelSize(
            br.com.daldadex.pf.R.dimen.elevation_low);
        titleMargin = resources_.getDimensionPixelSize(
            br.com.daldadex.pf.R.dimen.spacing_xsmall);
        subtitleMargin = resources_.getDimensionPixelSize(
            br.com.daldadex.pf.R.dimen.spacing_medium);
        ViewChangeNotifier.replaceNotifier(previousInjector);

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        icon = (AppCompatImageView) hasViews.internalFindViewById(R.id.icon);
        title = (TypefacedTextView) hasViews.internalFindViewById(R.id.title);
        subtitle = (TypefacedTextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.subtitle);
        container = (LinearLayout) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.container);

        // Runs last, because applyDefaults dereferences the children assigned just above.
        applyDefaults();
    }

}
