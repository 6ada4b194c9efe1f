package br.com.daldadex.pf.feature.transfer.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;

import o.TextSetterFactory;
import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import o.ViewListeners;

public final class CoachmarkTransferView_
    extends CoachmarkTransferView
    implements ViewFinder, ViewChangeListener
{

    private boolean viewInflated = false;
    private final AdOverlayInfoParcel viewChangedNotifier = new AdOverlayInfoParcel();

    public CoachmarkTransferView_(Context context) {
        super(context);
        bindViewChangedNotifier();
    }

    public CoachmarkTransferView_(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViewChangedNotifier();
    }

    public CoachmarkTransferView_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindViewChangedNotifier();
    }

    public static CoachmarkTransferView create(Context context) {
        CoachmarkTransferView_ instance = new CoachmarkTransferView_(context);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onFinishInflate() {
        if (!viewInflated) {
            viewInflated = true;
            inflate(getContext(), 2131626431, this);
            viewChangedNotifier.CardSelected(this);
        }
        super.onFinishInflate();
    }

    private void bindViewChangedNotifier() {
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.CardSelected(viewChangedNotifier);
        AdOverlayInfoParcel.Data(this);
        textSetter = TextSetterFactory.create(getContext());
        AdOverlayInfoParcel.CardSelected(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterHidesVisibleType"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T)(findViewById(id)));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        contentLayout = ((ConstraintLayout) hasViews.internalFindViewById(2131430007));
        bottomView = hasViews.internalFindViewById(2131429974);
        titleText = ((TextView) hasViews.internalFindViewById(2131439728));
        bodyText = ((TextView) hasViews.internalFindViewById(2131435010));
        closeButton = ((TypefacedButtonView) hasViews.internalFindViewById(2131429047));
        View leftOverlay = hasViews.internalFindViewById(2131432239);
        View rightOverlay = hasViews.internalFindViewById(2131437110);
        if (leftOverlay!= null) {
            ViewListeners.setOnClickListener(leftOverlay, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CoachmarkTransferView_.this.dismiss();
                }

            });
        }
        if (rightOverlay!= null) {
            ViewListeners.setOnClickListener(rightOverlay, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CoachmarkTransferView_.this.dismiss();
                }

            });
        }
        if (closeButton!= null) {
            ViewListeners.setOnClickListener(closeButton, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    CoachmarkTransferView_.this.dismiss();
                }

            });
        }
    }

}
