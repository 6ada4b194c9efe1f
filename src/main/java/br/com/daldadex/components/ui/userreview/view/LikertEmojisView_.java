/*
 * Supplies the emoji row's children and fields. The constructors register this view with its own
 * ViewChangeNotifier, and onFinishInflate inflates view_carinhas_likert into this view and
 * notifies that helper. onViewChanged then assigns the five layouts, icons and labels and binds
 * the shared click listener. Its lookups go through internalFindViewById, which searches under
 * this view.
 */
package br.com.daldadex.components.ui.userreview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import support.R;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;

/**
 * Inflates view_carinhas_likert into itself and fills the view fields of LikertEmojisView through
 * ViewChangeNotifier.
 */
public final class LikertEmojisView_ extends LikertEmojisView
        implements ViewFinder, ViewChangeListener
{

    /**
     * Set on the first onFinishInflate so that a later call neither inflates a second copy of the
     * row nor rebinds the fields.
     */
    private boolean injected = false;
    private final ViewChangeNotifier viewHelper = new ViewChangeNotifier();

    public LikertEmojisView_(Context context) {
        super(context);
        initHelper();
    }

    public LikertEmojisView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public LikertEmojisView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHelper();
    }

    @Override
    public void onFinishInflate() {
        if (!this.injected) {
            this.injected = true;
            inflate(getContext(), R.layout.view_carinhas_likert, this);
            this.viewHelper.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initHelper() {
        // The second replaceNotifier call hands back what the first returned, so this view's
        // listener is registered only while its own viewHelper is swapped in.
        ViewChangeNotifier viewHelper2 = ViewChangeNotifier.replaceNotifier(this.viewHelper);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        ViewChangeNotifier.replaceNotifier(viewHelper2);
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return findViewById(i);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // The layouts are looked up by the same view_icon_* ids that selectEmoji compares, so a
        // click on one of them matches a branch there.
        this.layoutRuim = ((LinearLayout) hasViews.internalFindViewById(R.id.view_icon_ruim));
        this.layoutNgostei = ((LinearLayout) hasViews.internalFindViewById(R.id.view_icon_ngostei));
        this.layoutSeiLa = ((LinearLayout) hasViews.internalFindViewById(R.id.view_icon_sei_la));
        this.layoutGostei = ((LinearLayout) hasViews.internalFindViewById(R.id.view_icon_gostei));
        this.layoutAdorei = ((LinearLayout) hasViews.internalFindViewById(R.id.view_icon_adorei));
        // Icons and labels have ids separate from their layouts; passing one of these to setEmoji
        // finds a view but selects nothing.
        this.iconRuim = ((ImageView) hasViews.internalFindViewById(R.id.ic_ruim));
        this.iconNgostei = ((ImageView) hasViews.internalFindViewById(R.id.ic_ngostei));
        this.iconSeiLa = ((ImageView) hasViews.internalFindViewById(R.id.ic_sei_la));
        this.iconGostei = ((ImageView) hasViews.internalFindViewById(R.id.ic_gostei));
        this.iconAdorei = ((ImageView) hasViews.internalFindViewById(R.id.ic_adorei));
        this.textRuim = ((TextView) hasViews.internalFindViewById(R.id.text_ruim));
        this.textNgostei = ((TextView) hasViews.internalFindViewById(R.id.text_ngostei));
        this.textSeiLa = ((TextView) hasViews.internalFindViewById(R.id.text_sei_la));
        this.textGostei = ((TextView) hasViews.internalFindViewById(R.id.text_gostei));
        this.textAdorei = ((TextView) hasViews.internalFindViewById(R.id.text_adorei));
        // Called last because bindClickListeners reads the five layout fields assigned above.
        bindClickListeners();
    }
}
