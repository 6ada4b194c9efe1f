/*
 * Binds an InterAttachmentItemView to the view_inter_attachment layout, filling labelText and
 * iconButton after a one-time inflation in onFinishInflate. No listeners are attached here,
 * because bindDocument wires the icon click itself. The static create method builds an item from
 * code and calls onFinishInflate directly, since Android calls it on its own only for views
 * inflated from XML. The item it returns has its children bound and is ready for bind.
 */
package br.com.daldadex.pf.ui.view.internationaltransfer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class InterAttachmentItemView_ extends InterAttachmentItemView implements ViewFinder, ViewChangeListener {

    /**
     * Lets the manual onFinishInflate in create and any later framework call coexist without a
     * second inflation.
     */
    private boolean inflated = false;
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    public InterAttachmentItemView_(final Context context) {
        super(context);
        setupInjection();
    }

    public InterAttachmentItemView_(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        setupInjection();
    }

    public InterAttachmentItemView_(final Context context, final AttributeSet attributeSet, final int i) {
        super(context, attributeSet, i);
        setupInjection();
    }

    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.view_inter_attachment, this);
            injector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void setupInjection() {

        // Makes injector current only for the registration, then restores the previous notifier.
        final ViewChangeNotifier pushed = ViewChangeNotifier.replaceNotifier(injector);

        ViewChangeNotifier.registerOnViewChangedListener(this);

        ViewChangeNotifier.replaceNotifier(pushed);
    }

    @Override
    public <T extends View> T internalFindViewById(final int i) {
        return (T) findViewById(i);
    }

    @Override
    public void onViewChanged(final ViewFinder view) {

        labelText = view.internalFindViewById(R.id.labelText);
        iconButton = view.internalFindViewById(R.id.iconButton);
    }

    /**
     * The returned view has labelText and iconButton set, provided the layout contains both ids.
     */
    public static InterAttachmentItemView create(final Context context) {
        final InterAttachmentItemView_ view = new InterAttachmentItemView_(context);
        view.onFinishInflate();
        return view;
    }
}
