/*
 * Inflates the business marker layout into MarkerMapItemView and assigns all of its child views.
 * The constructor registers this view with its own notifier. The first onFinishInflate inflates
 * the layout and fires that notifier, which runs onViewChanged to look up the children and then
 * call setupToggle. build creates an instance in code and calls onFinishInflate itself, so the
 * view it returns is ready for bind.
 */
package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.R;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

public final class MarkerMapItemView_
    extends MarkerMapItemView
    implements ViewFinder, ViewChangeListener
{

    private boolean isInflated = false;

    private final ViewChangeNotifier viewScope = new ViewChangeNotifier();

    public MarkerMapItemView_(Context context) {
        super(context);
        init();
    }

    public MarkerMapItemView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarkerMapItemView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Use this rather than a constructor when creating the view in code. A constructor alone
     * leaves every child field null until onFinishInflate runs.
     */
    public static MarkerMapItemView build(Context context) {
        MarkerMapItemView_ instance = new MarkerMapItemView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        // Because build calls onFinishInflate directly, this guard also stops any later call from
        // inflating the layout again.
        if (!isInflated) {
            isInflated = true;
            inflate(this.getContext(), R.layout.business_marker_layout, this);
            this.viewScope.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init() {
        // Registers this view on viewScope only, then puts back the notifier that was active
        // before.
        ViewChangeNotifier previousScope = ViewChangeNotifier.replaceNotifier(this.viewScope);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(previousScope);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // The casts assume the layout's element types. A missing id leaves its field null, and
        // binding then throws.
        toggleArea = ((LinearLayout) finder.internalFindViewById(R.id.toggleLayout));
        nameText = ((TextView) finder.internalFindViewById(R.id.markerName));
        detailsLayout = ((LinearLayout) finder.internalFindViewById(R.id.pontoLayout));
        secondaryText = ((TextView) finder.internalFindViewById(R.id.addressText));
        titleText = ((TextView) finder.internalFindViewById(R.id.titleText));
        detailText = ((TextView) finder.internalFindViewById(R.id.pointText));
        phonesText = ((TextView) finder.internalFindViewById(R.id.phoneText));
        footerText = ((TextView) finder.internalFindViewById(R.id.categoryText));
        footerLayout = ((LinearLayout) finder.internalFindViewById(R.id.categoryLayout));
        trailingIcon = ((ImageView) finder.internalFindViewById(R.id.pontoIcon));
        leadingIcon = ((ImageView) finder.internalFindViewById(R.id.cartIcon));
        badgeText = ((TextView) finder.internalFindViewById(R.id.copyText));
        // Must come after the lookups, because it hides detailsLayout and attaches a listener to
        // toggleArea.
        setupToggle();
    }

}
