/*
 * Subclass of ProfileEditView that inflates view_profile_edit on the first onFinishInflate and
 * assigns the six inherited child fields. It then routes taps on the edit icon to notifyListener
 * and calls refreshViews to apply the helper styling. Each constructor registers this instance as
 * a listener while its own ViewChangeNotifier is temporarily swapped in as the current notifier,
 * and then restores the previous one. The later notifyViewChanged call is what leads to
 * onViewChanged.
 */
package br.com.daldadex.pf.ui.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.feature.recharge.view.CarrierRegionView;

import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewChangeNotifier;
import support.ViewListeners;

public final class ProfileEditView_
    extends ProfileEditView
    implements ViewFinder, ViewChangeListener {


    /**
     * Ensures the layout is inflated and the listener attached only once, even if onFinishInflate
     * runs repeatedly.
     */
    private boolean mInjected = false;
    private final ViewChangeNotifier mInjector = new ViewChangeNotifier();

    public ProfileEditView_(Context context) {
        super(context);
        init_();
    }

    public ProfileEditView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public ProfileEditView_(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!mInjected) {
            mInjected = true;
            // Inflation comes before super.onFinishInflate, so the parent's hook already has the
            // children in place.
            inflate(getContext(), R.layout.view_profile_edit, this);
            mInjector.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void init_() {
        ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(mInjector);
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // The earlier notifier is restored at once, so the swap covers only this registration.
        ViewChangeNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        editIcon = (ImageView) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.edit_profile_button);
        indicatorView = (CircleTextIndicatorView) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.indicator);
        nameView = (TypefacedTextView) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.name);
        statusView = (TypefacedTextView) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.status);
        numberView = (TypefacedTextView) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.number);
        carrierRegionView = (CarrierRegionView) hasViews
            .internalFindViewById(br.com.daldadex.pf.R.id.carrier_and_region);
        // If the layout lacks the edit button, editIcon stays null and no edit requests can ever
        // be sent.
        if (editIcon != null) {
            ViewListeners.setOnClickListener(editIcon, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ProfileEditView_.this.notifyListener();
                }

            });
        }

        // Must follow the lookups, because bindHelpers passes editIcon and statusView to the
        // helper.
        refreshViews();
    }

}
