/*
 * Concrete header row view. Construction loads the three format strings from resources into the
 * parent's protected fields. The first onFinishInflate inflates
 * R.layout.view_graphic_release_header into this view and triggers onViewChanged, which looks up
 * summaryView, nameView and valueView. These fields must be set before the parent's bindRelease
 * runs, so views created in code should come from build(), which forces the inflation.
 */
package br.com.daldadex.pf.feature.pfm.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import support.ViewChangeNotifier;
import o.ViewChangeListener;
import o.ViewFinder;

public final class GraphicReleaseHeaderItemView_ extends GraphicReleaseHeaderItemView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate, so later calls skip inflation and do not add a second copy
     * of the layout.
     */
    private boolean initialized = false;
    private final ViewChangeNotifier viewBindingHelper = new ViewChangeNotifier();

    public GraphicReleaseHeaderItemView_(Context context) {
        super(context);
        init();
    }

    public GraphicReleaseHeaderItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GraphicReleaseHeaderItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * A code-created view is never inflated from XML, so build calls onFinishInflate itself to
     * load the layout and look up the views.
     */
    public static GraphicReleaseHeaderItemView build(Context context) {
        GraphicReleaseHeaderItemView_ instance = new GraphicReleaseHeaderItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!initialized) {
            initialized = true;
            inflate(getContext(), R.layout.view_graphic_release_header, this);
            viewBindingHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // The previous notifier is restored at the end of init, so this helper is current only
        // while this view registers.
        ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(viewBindingHelper);
        Resources resources = getContext().getResources();
        ViewChangeNotifier.registerOnViewChangedListener(this);
        valueFormat = resources.getString(R.string.balance_summary_header_item_view_header_label);
        nameFormat = resources.getString(R.string.graphic_release_header_item_view_name_format);
        contentDescriptionFormat = resources.getString(R.string.graphic_release_header_item_view_content_description_format);
        ViewChangeNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder) {
        // No cast is needed here because summaryView is declared as a plain View.
        summaryView = viewfinder.internalFindViewById(R.id.summary_view);
        nameView = (TextView)viewfinder.internalFindViewById(R.id.name_view_2);
        valueView = (TextView)viewfinder.internalFindViewById(R.id.value_view_7);
    }
}
