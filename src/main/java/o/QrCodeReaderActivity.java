/*
 * A fragment, built through its Builder, that inflates a layout, looks up its views by id once the
 * view exists, and routes loading-dialog calls through UiThreadRunner. During onCreate it installs
 * its own AdOverlayInfoParcel as notifier and registers itself for view-change notifications.
 * onViewCreated then has that parcel notify it, which fills the view fields in onViewChanged and
 * calls refresh. rootView links onCreateView to the lookups and is cleared in onDestroyView.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;

public final class QrCodeReaderActivity extends QrCodeNotRecognizedActivity implements ViewFinder, ViewChangeListener {

    @Override
    public void onCreate(Bundle bundle) {
        // The previous notifier is kept and restored after super.onCreate, so this fragment's
        // parcel is installed only while dependencies are set up and the parent creates.
        AdOverlayInfoParcel prev = AdOverlayInfoParcel.replaceNotifier(this.parcel);
        initDependencies(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(prev);
    }

    private View rootView;

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView has run or after onDestroyView, so lookups made then
        // yield null views.
        if (this.rootView == null) {
            return null;
        }
        return (T) this.rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View onCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        this.rootView = onCreateView;
        // Inflates the layout itself only when the superclass supplies no view.
        if (onCreateView == null) {
            this.rootView = layoutInflater.inflate(R.layout.view_to_mask_overlay_view, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references here lets the destroyed view hierarchy be released while
        // the fragment instance lives on.
        this.rootView = null;
        this.tokenView = null;
        this.firstLayout = null;
        this.secondLayout = null;
        this.titleText = null;
        this.subtitleText = null;
        this.footerText = null;
        this.firstButton = null;
        this.secondButton = null;
        this.container = null;
    }
    private final AdOverlayInfoParcel parcel = new AdOverlayInfoParcel();
    @SuppressWarnings("FieldCanBeLocal")
    private final Map<Class<?>, Object> beans = new HashMap<>();

    private void initDependencies(Bundle bundle) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // The presenter is given the host activity, so this must run while the fragment is
        // attached, as it is when called from onCreate.
        this.presenter = PresenterFactory.create(getActivity(), this);
    }



    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.parcel.notifyViewChanged(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends FragmentBuilder {
        @Override
        public Object build() {
            return createActivity();
        }

        /**
         * Creates a fresh fragment and hands it the arguments collected by FragmentBuilder.
         */
        public QrCodeNotRecognizedActivity createActivity() {
            QrCodeNotRecognizedActivity QrCodeNotRecognizedActivity = new QrCodeReaderActivity();
            QrCodeNotRecognizedActivity.setArguments(this.args);
            return QrCodeNotRecognizedActivity;
        }
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        tokenView = finder.internalFindViewById(R.id.qrcode_model);
        firstLayout = finder.internalFindViewById(R.id.model_view);
        secondLayout = finder.internalFindViewById(R.id.qrcode_boleto);

        titleText = finder.internalFindViewById(R.id.methods);
        subtitleText = finder.internalFindViewById(R.id.pix_qrcode);
        footerText = finder.internalFindViewById(R.id.modules);

        firstButton = finder.internalFindViewById(R.id.qrcode_manual_button);
        secondButton = finder.internalFindViewById(R.id.qrcode_reader_button);
        container = finder.internalFindViewById(R.id.qrcode_reader_retry_container);

        refresh();
    }

    @Override
    public void showLoadingDialog() {
        // Runs the superclass implementation through UiThreadRunner with an empty id and zero
        // delay instead of calling it directly; hideLoadingDialog does the same.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                QrCodeReaderActivity.super.showLoadingDialog();
            }
        },0);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                QrCodeReaderActivity.super.hideLoadingDialog();
            }
        },0);
    }
}
