/*
 * A fragment extending parseJSONFileCreditCards that binds its views and wires in collaborators in
 * the style of AndroidAnnotations-generated code. onCreate makes its own notifier current while
 * GradientCard0 registers the listener and fills the GradientDnsDTO and GradientCard1 fields.
 * onViewCreated notifies that notifier, so onViewChanged binds a list, a progress bar and a
 * content layout before calling GradientDnsDTO(). onDestroyView clears them again, and requests to
 * show or hide the loading dialog are posted to the UI thread.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class parseJSONFileRemote extends parseJSONFileCreditCards implements ViewFinder, ViewChangeListener {

    private View BaseActivity;
    private final AdOverlayInfoParcel CardListActivity = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> TextIconView = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier in place before is restored afterwards, so the swap nests correctly even
        // when another notifier is already current.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.CardListActivity);
        GradientCard0(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // null before onCreateView or after onDestroyView; the unchecked cast relies on the caller
        // asking for the view type the layout declares.
        return this.BaseActivity == null ? null : (T)this.BaseActivity.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        this.BaseActivity = super.onCreateView(inflater, container, savedInstanceState);
        if (this.BaseActivity == null) {
                // Reached only when the superclass supplies no view; attachToRoot is false because
                // the fragment manager attaches the view.
                this.BaseActivity = inflater.inflate(R.layout.layout_parse_json_file_remote, container, false);
        }
                return this.BaseActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are released along with the root; onViewChanged sets them again for the next
        // view.
        this.BaseActivity = null;
        this.Data = null;
        this.PasswordRecovery = null;
        this.Phones = null;
    }

    @SuppressWarnings("all")
    private void GradientCard0(Bundle state) {
        // Works only while onCreate has this fragment's notifier installed.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
                       this.GradientDnsDTO = CustomApplication_.RecoveryActivity();
                       this.GradientCard1 = ActivityBinder.Data(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged with this fragment as the ViewFinder after the hierarchy exists.
        this.CardListActivity.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(final ViewFinder provider) {
        this.Data = (ExpandableListView) provider.internalFindViewById(R.id.data_4);
                this.PasswordRecovery = (ProgressBar) provider.internalFindViewById(R.id.progress_bar_5);
                this.Phones = (RelativeLayout) provider.internalFindViewById(R.id.content_layout_16);
                // Called only after all three views are assigned; any id missing from the layout
                // leaves its field null.
                GradientDnsDTO();
    }

    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                // The qualified super call lets the anonymous Runnable reach the superclass method
                // directly, without a bridge method.
                parseJSONFileRemote.super.showLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                parseJSONFileRemote.super.hideLoadingDialog();
            }
        }, 0L);
    }

    /**
     * Builder whose build() returns a new fragment carrying the builder's args Bundle.
     */
    public static class GradientDnsDTO extends FragmentBuilder {
        @Override
        public Object build() { 
            final parseJSONFileCreditCards GradientDnsDTO_instance = GradientDnsDTO();
            return (Object) GradientDnsDTO_instance;
        }

        public parseJSONFileCreditCards GradientDnsDTO()
                        {
                        final parseJSONFileRemote f = new parseJSONFileRemote();
                        f.setArguments(this.args);
                        return f;
            }
    }

}
