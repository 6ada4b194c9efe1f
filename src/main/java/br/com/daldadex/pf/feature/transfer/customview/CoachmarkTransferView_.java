/*
 * Subclass of CoachmarkTransferView that inflates view_coachmark_transfer into itself and binds
 * the content, bottom, title, body and close views. Taps on the left overlay, right overlay and
 * close button go to dismiss. Each constructor makes this instance's notifier current, registers
 * for view-change callbacks, creates textSetter, and then restores the previous notifier.
 * onFinishInflate inflates once and fires the notifier, which triggers onViewChanged. create calls
 * onFinishInflate for views built from code, and must run before show because show's updateText
 * writes to the bound text views.
 */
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
import br.com.daldadex.pf.R;

public final class CoachmarkTransferView_
    extends CoachmarkTransferView
    implements ViewFinder, ViewChangeListener
{

    /**
     * Guards against inflating the layout twice when onFinishInflate is called more than once.
     */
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
            inflate(getContext(), R.layout.view_coachmark_transfer, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void bindViewChangedNotifier() {
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(viewChangedNotifier);
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // Created in the constructor, so it is ready by the time dismiss writes to it.
        textSetter = TextSetterFactory.create(getContext());
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings({
        "unchecked",
        "TypeParameterHidesVisibleType"
    })
    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Unchecked cast: the expected type at the call site decides T, and a mismatch fails
        // there.
        return ((T)(findViewById(id)));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // These fields feed the superclass: LayoutListener resizes contentLayout and bottomView,
        // and updateText fills titleText and bodyText.
        contentLayout = ((ConstraintLayout) hasViews.internalFindViewById(R.id.content_layout_4));
        bottomView = hasViews.internalFindViewById(R.id.bottom_view);
        titleText = ((TextView) hasViews.internalFindViewById(R.id.title_text_19));
        bodyText = ((TextView) hasViews.internalFindViewById(R.id.bodyText));
        closeButton = ((TypefacedButtonView) hasViews.internalFindViewById(R.id.closeButton));
        // The overlays stay local because only their click handlers are needed; each handler is
        // attached only when its view exists.
        View leftOverlay = hasViews.internalFindViewById(R.id.left_overlay);
        View rightOverlay = hasViews.internalFindViewById(R.id.right_overlay);
        // All three handlers call the same dismiss, which sets the text, removes the coachmark
        // from its parent and notifies the listener.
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
