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

    public static CancelScheduledTransactionConfirmationActivity.FragmentBuilder_ newFactory()
    {
        return new CancelScheduledTransactionConfirmationActivity.FragmentBuilder_();
    }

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
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.CardSelected(helper);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.CardSelected(previous);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null)
            rootView = inflater.inflate(2131624894, container, false);
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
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
        AdOverlayInfoParcel.Data(this);
        values = lambda$HrRTAtxIQslO3UCOOnYmARZTZlY.CardSelected(getActivity(), this);
        NotLoggedActivity = getTrafficTicketValueOne.CardSelected(getActivity());
        BaseActivity = getCreditCardNumber.GradientCard0(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        helper.CardSelected(this);
    }

    @Override
    public void onViewChanged(ViewFinder hasViews)
    {
        Data = (TextView)hasViews.internalFindViewById(2131427985);
        CardListActivity = (TextView)hasViews.internalFindViewById(2131431440);
        Phones = (TextView)hasViews.internalFindViewById(2131431441);
        GradientCard0 = (EditText)hasViews.internalFindViewById(2131431438);
        GradientDnsDTO = (Button)hasViews.internalFindViewById(2131428887);
        PasswordRecovery = (TextView)hasViews.internalFindViewById(2131431439);
        TextIconView = hasViews.internalFindViewById(2131434452);
        CardSelected = hasViews.internalFindViewById(2131427986);
        loadingOverlay = (LoadingOverlay)hasViews.internalFindViewById(2131435726);
        if (GradientCard0 != null)
            ViewListeners.setOnFocusChangeListener(GradientCard0, new android.view.View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View view, boolean hasFocus)
                {
                    CancelScheduledTransactionConfirmationActivity.this.GradientCard1(hasFocus);
                }

            });
        GradientDnsDTO();
    }

    @Override
    public void showLoadingDialog()
    {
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
            cancelscheduledtransactionconfirmationactivity.setArguments(args);
            return cancelscheduledtransactionconfirmationactivity;
        }

        public FragmentBuilder_()
        {
        }
    }

}
