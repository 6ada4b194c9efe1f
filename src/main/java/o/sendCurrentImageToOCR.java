/*
 * Fragment that injects its dependencies in onCreate, inflates its layout, and after onViewCreated
 * binds three text views and a button through onViewChanged. The second text view and the button
 * get click handlers, then GradientDnsDTO() runs. View references are cleared in onDestroyView.
 * The loading dialog show and hide calls go through UiThreadExecutor.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;

public final class sendCurrentImageToOCR extends setFullScreenEnabled implements ViewFinder, ViewChangeListener {
    /**
     * Notifier that receives this fragment's registration during onCreate and later tells it the
     * view is ready.
     */
    private final AdOverlayInfoParcel CardListActivity = new AdOverlayInfoParcel();
    private View TextIconView;
    private final Map<Class<?>, Object> Data = new HashMap<>();

    @Override
    public final void onCreate(Bundle bundle) {
        // replaceNotifier hands back the notifier it replaced. The previous one is restored after
        // super.onCreate so registrations made during injection go only to this fragment's
        // notifier.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.CardListActivity);
        GradientCard1(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previous);
    }

    @Override
    public final <T extends View> T internalFindViewById(int i) {
        // Returns null before onCreateView and after onDestroyView, which is why onViewChanged
        // null-checks what it finds.
        View view = this.TextIconView;
        return view == null ? null : view.findViewById(i);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.TextIconView = onCreateView;
        // The superclass may supply a view; if it returns null, the layout is inflated here
        // without attaching it to the parent.
        if (onCreateView == null) {
            this.TextIconView = layoutInflater.inflate(R.layout.layout_send_current_image_to_ocr, viewGroup, false);
        }
        return this.TextIconView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the root and bound views so the fragment holds no views after its view is
        // destroyed; onViewChanged binds them again next time.
        this.TextIconView = null;
        this.GradientDnsDTO = null;
        this.GradientCard0 = null;
        this.GradientCard1 = null;
        this.CardSelected = null;
    }

    private void GradientCard1(Bundle bundle) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        values = ActivityBinder.CardSelected(getActivity(), this);
        NotLoggedActivity = getTrafficTicketValueOne.CardSelected(getActivity());
        BaseActivity = getCreditCardNumber.GradientCard0(getActivity(), this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Calls onViewChanged with this fragment as the finder, so lookups go through
        // TextIconView.
        this.CardListActivity.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(ViewFinder viewFinder) {
        this.GradientDnsDTO = (TextView) viewFinder.internalFindViewById(R.id.gradient_dns_dto_5);
        this.GradientCard0 = (TextView) viewFinder.internalFindViewById(R.id.gradient_card0_7);
        this.GradientCard1 = (TextView) viewFinder.internalFindViewById(R.id.gradient_card1_8);
        this.CardSelected = (Button) viewFinder.internalFindViewById(R.id.card_selected_4);
        // Click handlers are attached only when the layout contains the view.
        if (this.GradientCard1 != null) {
            ViewListeners.setOnClickListener(this.GradientCard1, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    sendCurrentImageToOCR.this.Data();
                }
            });
        }
        if (this.CardSelected != null) {
            ViewListeners.setOnClickListener(this.CardSelected, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    sendCurrentImageToOCR.this.GradientCard0();
                }
            });
        }
        GradientDnsDTO();
    }

    @Override
    public final void showLoadingDialog() {
        // Passes the superclass call to UiThreadExecutor with an empty id and no delay, so it
        // reaches the superclass on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                sendCurrentImageToOCR.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public final void hideLoadingDialog() {
        // Handled the same way as showLoadingDialog, so showing and hiding go through the same
        // executor.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                sendCurrentImageToOCR.super.hideLoadingDialog();
            }
        }, 0L);
    }
}
