/*
 * Inflates view_doubt_header into this view and binds the parent's child fields. The constructors
 * register this view with a per-instance notifier. onFinishInflate inflates the layout once and
 * notifies, and onViewChanged then looks up the four children by id. Use build(context) when
 * creating the view in code, since it runs the inflation step.
 */
package br.com.daldadex.pf.error;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import br.com.daldadex.pf.R;

public final class DoubtHeaderView_ extends DoubtHeaderView
        implements ViewFinder, ViewChangeListener {

    /**
     * Guards against inflating the layout twice if onFinishInflate runs more than once.
     */
    private boolean inflated = false;

    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();

    public DoubtHeaderView_(Context context) {
        super(context);
        setupHelper();
    }

    public DoubtHeaderView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupHelper();
    }

    public DoubtHeaderView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupHelper();
    }

    public static DoubtHeaderView build(Context context) {

        DoubtHeaderView_ instance = new DoubtHeaderView_(context);
        // A view created in code gets no framework onFinishInflate call, so without this call the
        // children stay unbound and the setters receive null fields.
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_doubt_header, this);
            helper.notifyViewChanged(this);
        }
        // super runs on every call, even when inflation is skipped.
        super.onFinishInflate();
    }

    private void setupHelper() {
        // Swaps in this instance's helper so the registration attaches to it, then restores the
        // previous notifier so any outer registration is left as it was.
        AdOverlayInfoParcel storedHelper = AdOverlayInfoParcel.replaceNotifier(helper);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        AdOverlayInfoParcel.replaceNotifier(storedHelper);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Each id must exist in view_doubt_header; a missing id leaves its field null.
        iconView = hasViews.internalFindViewById(R.id.icon_view);
        titleText = hasViews.internalFindViewById(R.id.title_text_20);
        descriptionIcon = hasViews.internalFindViewById(R.id.description_icon);
        confirmButton = hasViews.internalFindViewById(R.id.confirm_button_2);
    }
}
