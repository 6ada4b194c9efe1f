/*
 * Adds layout loading to the blank release row. The first call to onFinishInflate inflates
 * view_pfm_statement_blank_release into this view and notifies the view's own ViewChangeNotifier.
 * build creates an instance in code and triggers that inflation itself.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import support.ViewChangeNotifier;

import o.ViewFinder;

public final class PFMStatementBlankReleaseItemView_ extends PFMStatementBlankReleaseItemView implements ViewFinder {

    /**
     * A guard so a repeated onFinishInflate call does not add the layout a second time.
     */
    private boolean inflated = false;

    private final ViewChangeNotifier helper = new ViewChangeNotifier();

    public PFMStatementBlankReleaseItemView_(Context context) {
        super(context);
        initHelper();
    }

    public PFMStatementBlankReleaseItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public PFMStatementBlankReleaseItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    public static PFMStatementBlankReleaseItemView build(Context context) {
        PFMStatementBlankReleaseItemView_ instance = new PFMStatementBlankReleaseItemView_(context);
        // The framework does not call onFinishInflate on views created with new, so build calls it
        // to add the layout.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_pfm_statement_blank_release, this);
            helper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initHelper() {
        // replaceNotifier returns the notifier it displaced, and passing that straight back
        // restores it.
        ViewChangeNotifier ambiguations = ViewChangeNotifier.replaceNotifier(helper);
        ViewChangeNotifier.replaceNotifier(ambiguations);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // The cast is unchecked: the caller picks T, and a wrong type fails where the result is
        // used.
        return (T) findViewById(id);
    }

}
