/*
 * Shows a fragment screen that confirms cancelling a scheduled transaction: it supplies or
 * inflates the layout, binds nine views and an edit text focus handler, then calls GradientDnsDTO.
 * onCreate makes helper the current notifier while injectDependencies registers the fragment and
 * sets three service fields; onViewCreated then makes helper call onViewChanged, which finds views
 * through internalFindViewById. onDestroyView clears every bound view, and loading-dialog calls
 * are posted through UiThreadRunner.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import br.com.daldadex.pf.ui.custom.LoadingOverlay;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class CancelScheduledTransactionConfirmationActivity extends CardDashboardManagerActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Entry point for callers: returns a builder whose create sets the collected arguments on a
     * new instance.
     */
    public static CancelScheduledTransactionConfirmationActivity.FragmentBuilder_ newFactory()
    {
        return new CancelScheduledTransactionConfirmationActivity.FragmentBuilder_();
    }

    /**
     * Returns null until onCreateView has set rootView and again after onDestroyView clears it.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        if (rootView == null)
            return null;
        else
            return rootView.findViewById(id);
    }

    private View rootView;
    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> objectMap = new HashMap();

    public CancelScheduledTransactionConfirmationActivity()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // The previous notifier is kept and restored afterwards so that only this fragment's
        // registration goes to helper.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(helper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass view wins; the confirmation layout is inflated only when super returns
        // null, and attachToRoot stays false for the fragment framework.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.activity_cancel_scheduled_transaction_confirmation, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // All bound view fields are nulled so the destroyed view tree is not kept; onViewChanged
        // fills them again for the next view.
        super.onDestroyView();
        rootView = null;
        Data = null;
        CardListActivity = null;
        Phones = null;
        GradientCard0 = null;
        GradientDnsDTO = null;
        PasswordRecovery = null;
        TextIconView = null;
        CardSelected = null;
        loadingOverlay = null;
    }

    private void injectDependencies(Bundle savedInstanceState)
    {
        // Registration must happen while helper is the current notifier, which is why onCreate
        // calls this before restoring the previous one.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        values = lambda$HrRTAtxIQslO3UCOOnYmARZTZlY.CardSelected(getActivity(), this);
        NotLoggedActivity = getTrafficTicketValueOne.CardSelected(getActivity());
        BaseActivity = getCreditCardNumber.GradientCard0(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here rather than in onCreateView because the listener needs rootView
        // already set.
        helper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews)
    {
        Data = (TextView)hasViews.internalFindViewById(R.id.data);
        CardListActivity = (TextView)hasViews.internalFindViewById(R.id.card_list_activity_3);
        Phones = (TextView)hasViews.internalFindViewById(R.id.phones_2);
        // TextIconView and CardSelected are stored without a cast, so their field types decide
        // what the lookups return.
        GradientCard0 = (EditText)hasViews.internalFindViewById(R.id.gradient_card0_3);
        GradientDnsDTO = (Button)hasViews.internalFindViewById(R.id.gradient_dns_dto_2);
        PasswordRecovery = (TextView)hasViews.internalFindViewById(R.id.password_recovery_3);
        TextIconView = hasViews.internalFindViewById(R.id.text_icon_view_5);
        CardSelected = hasViews.internalFindViewById(R.id.card_selected);
        loadingOverlay = (LoadingOverlay)hasViews.internalFindViewById(R.id.loading_overlay_2);
        // Focus changes are forwarded with their hasFocus flag; with no such edit text in the
        // layout, no listener is set.
        if (GradientCard0 != null)
            ViewListeners.setOnFocusChangeListener(GradientCard0, new android.view.View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus)
                {
                    CancelScheduledTransactionConfirmationActivity.this.GradientCard1(hasFocus);
                }

            });
        // Runs after all lookups, so the superclass hook sees the bound fields, some of which may
        // be null.
        GradientDnsDTO();
    }

    @Override
    public void showLoadingDialog()
    {
        // Posted with an empty id and zero delay; the Runnable calls the superclass method through
        // the qualified super form.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                CancelScheduledTransactionConfirmationActivity.super.showLoadingDialog();
            }

        }, 0L);
    }

    @Override
    public void hideLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                CancelScheduledTransactionConfirmationActivity.super.hideLoadingDialog();
            }

        }, 0L);
    }

    public static class FragmentBuilder_ extends FragmentBuilder
    {

        @Override
        public Object build()
        {
            return create();
        }

        public CardDashboardManagerActivity create()
        {
            CancelScheduledTransactionConfirmationActivity cancelscheduledtransactionconfirmationactivity = new CancelScheduledTransactionConfirmationActivity();
            // Arguments from the builder are applied before the fragment is returned, so they are
            // present when onCreate runs.
            cancelscheduledtransactionconfirmationactivity.setArguments(args);
            return cancelscheduledtransactionconfirmationactivity;
        }

        public FragmentBuilder_()
        {
        }
    }

}
