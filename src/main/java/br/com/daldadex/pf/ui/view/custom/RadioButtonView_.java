/*
 * Concrete radio button view that inflates view_radio_button into itself and binds the icon, label
 * and container. Each constructor sets defaultColor and registers the view as a change listener
 * while its own AdOverlayInfoParcel holder is in place. onFinishInflate inflates the layout once
 * and passes this view to that holder. onViewChanged then looks up the children and runs setup,
 * which applies the text, selection and extra layout.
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
import androidx.core.content.ContextCompat;
import br.com.daldadex.pf.R;

public final class RadioButtonView_ extends RadioButtonView
        implements ViewFinder, ViewChangeListener {

    /**
     * Ensures the layout is inflated into the view only once.
     */
    private boolean m_alreadyInflated_ = false;

    private final AdOverlayInfoParcel subject_backingHolderObject = new AdOverlayInfoParcel();

    public RadioButtonView_(Context context) {
        super(context);
        injectViews();
    }

    public RadioButtonView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectViews();
    }

    public RadioButtonView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        injectViews();
    }

    @Override
    public void onFinishInflate() {
        if (!this.m_alreadyInflated_) {
            this.m_alreadyInflated_ = true;
            inflate(getContext(), R.layout.view_radio_button, this);
            this.subject_backingHolderObject.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void injectViews() {
        // The holder that was in place before is saved here and restored at the end of this
        // method.
        AdOverlayInfoParcel backingHolder = AdOverlayInfoParcel.replaceNotifier(this.subject_backingHolderObject);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // Runs during construction, before onFinishInflate, so updateState already has a default
        // colour when setup first uses it.
        this.defaultColor = ContextCompat.getColor(getContext(), R.color.closed_invoice_with_negative_value_foreground_color);
        AdOverlayInfoParcel.replaceNotifier(backingHolder);
    }

    /**
     * Lets ViewFinder callers look up children of this view. The result is cast by the caller.
     */
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        this.icon = (ImageView) hasViews.internalFindViewById(R.id.icon_3);
        this.label = (TypefacedTextView) hasViews.internalFindViewById(R.id.label);
        this.container = (RelativeLayout) hasViews.internalFindViewById(R.id.container_17);
        // setup is called only after all three fields are assigned, because it dereferences label,
        // icon and container.
        setup();
    }
}
