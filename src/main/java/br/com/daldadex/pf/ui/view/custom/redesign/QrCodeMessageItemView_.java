/*
 * Attaches QrCodeMessageItemView to its row layout. The constructors register the view with its
 * own change notifier, and onFinishInflate inflates the layout once and notifies that notifier.
 * onViewChanged then binds the container, title and value views that bindEntry writes to.
 */
package br.com.daldadex.pf.ui.view.custom.redesign;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class QrCodeMessageItemView_
        extends QrCodeMessageItemView
        implements ViewFinder, ViewChangeListener
{


    /**
     * Guards against inflating and binding a second time when onFinishInflate runs more than once.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier viewState = new ViewChangeNotifier();

    public QrCodeMessageItemView_(Context context) {
        super(context);
        initViewState();
    }

    public QrCodeMessageItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewState();
    }

    public QrCodeMessageItemView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewState();
    }

    /**
     * Instances made in code get no XML inflation, so build calls onFinishInflate itself to
     * inflate the row and bind its views before returning.
     */
    public static QrCodeMessageItemView build(Context context) {
        QrCodeMessageItemView_ instance = new QrCodeMessageItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_qr_code_message, this);
            viewState.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    /**
     * Installs this view's notifier, registers this view with it, then restores the previous
     * notifier.
     */
    private void initViewState() {
        ViewChangeNotifier previousBackup = ViewChangeNotifier.replaceNotifier(viewState);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousBackup);
    }

    @SuppressWarnings({
            "hiding",
            "unchecked"
    })
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Ids missing from the layout leave these fields null, and bindEntry would then fail on them.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        container = hasViews.internalFindViewById(R.id.qrcodemessage_item_container);
        keyView = hasViews.internalFindViewById(R.id.qrcodemessage_item_title);
        valueView = hasViews.internalFindViewById(R.id.qrcodemessage_item_value);
    }

}
