/*
 * Supplies the view lookup, argument and saved-state handling, click wiring and UI-thread dialog
 * calls for MyFinancesFragment. onCreate installs this fragment's own notifier, and initialize
 * then registers the fragment for view changes, reads its arguments and restores saved fields.
 * onCreateView keeps the root view in footerView. onViewCreated hands the fragment to that
 * notifier, and onViewChanged looks up views through internalFindViewById, which searches
 * footerView. Bundle keys are built at runtime by decode, so saving and restoring must compute
 * matching keys.
 */
package app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.feature.pfm.model.MyFinancesInformation;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import o.UiThreadRunner;
import o.AdOverlayInfoParcel;
import o.ViewListeners;
import o.ViewFinder;
import o.ViewChangeListener;

public final class MyFinancesFragment_ extends MyFinancesFragment implements ViewFinder, ViewChangeListener
{

    /**
     * The static key that decode XORs into every character.
     */
    private static long decodeKey = 3513889295416694712L;
    private final Map<Class<?>, Object> classMap = new HashMap();
    /**
     * The root view from onCreateView; while it is null, internalFindViewById returns null.
     */
    private View footerView;
    /**
     * The fragment's own notifier, installed only for the span of onCreate and used again by
     * onViewCreated.
     */
    private final AdOverlayInfoParcel lifecycleParcel = new AdOverlayInfoParcel();

    public MyFinancesFragment_()
    {
    }

    public static FooterFactory createFactory()
    {
        return new FooterFactory();
    }

    private void initialize(Bundle bundle)
    {
        // Runs while lifecycleParcel is the installed notifier, since onCreate calls this between
        // the two replaceNotifier calls.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        readArguments();
        application = CustomApplication_.getInstance();
        // Returns at once on a null bundle, as on first creation, leaving the saved fields
        // unchanged.
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Injection runs with this fragment's notifier installed; the previous one is put back afterwards
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(lifecycleParcel);
        initialize(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Dropping the view references means lookups return null until onCreateView runs again.
        footerView = null;
        textView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        lifecycleParcel.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // findViewById yields null if the layout has no such id.
        textView = (TextView)viewfinder.internalFindViewById(R.id.text_view);
        View view = viewfinder.internalFindViewById(com.daldadex.pers.R.id.my_services_menu_real_month_button);
        // The click listener is attached only when the button exists in the inflated layout.
        if (view != null)
        {
            ViewListeners.setOnClickListener(view, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    setTextAccentColor();
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        footerView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (footerView == null)
        {
            // Inflated with attachToRoot false, because the fragment's returned view is attached
            // by the fragment manager.
            footerView = layoutinflater.inflate(R.layout.fragment_my_finances, viewgroup, false);
        }
        return footerView;
    }

    private void readArguments()
    {
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            // myFinancesInformation is read only when the key is present; otherwise it keeps its
            // current value.
            if (bundle.containsKey(decode(new char[]{}, 3217 - (KeyEvent.getMaxKeyCode() >> 16)).intern()))
            {
                myFinancesInformation = (MyFinancesInformation)bundle.getParcelable(decode(new char[]{}, TextUtils.lastIndexOf("", '0', 0, 0) + 3218).intern());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // restoreState reads these three fields back, so the key used for each one here must match
        // the key it computes.
        bundle.putParcelable(decode(new char[]{}, 40543 - KeyEvent.normalizeMetaState(0)).intern(), user);
        bundle.putParcelable(decode(new char[]{}, 31219 - View.getDefaultSize(0, 0)).intern(), authenticationResponse);
        bundle.putParcelable(decode(new char[]{}, Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 57587).intern(), managerContactDetailsForManager);
    }

    private void restoreState(Bundle bundle)
    {
        if (bundle == null)
        {
            return;
        }
        user = (br.com.daldadex.pf.model.User)bundle.getParcelable(decode(new char[]{}, TextUtils.indexOf("", "", 0, 0) + 40543).intern());
        authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse)bundle.getParcelable(decode(new char[]{}, 31218 - MotionEvent.axisFromString("")).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager)bundle.getParcelable(decode(new char[]{}, 57587 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // The superclass call runs inside a Runnable given to UiThreadRunner.post rather than
        // being called directly; hideLoadingDialog follows the same pattern.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                MyFinancesFragment_.super.showLoadingDialog();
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
                MyFinancesFragment_.super.hideLoadingDialog();
            }
        }, 0L);
    }

    @Override
    public <T extends android.view.View> T internalFindViewById(int i)
    {
        View view;
        if (footerView == null)
        {
            view = null;
        } else
        {
            view = footerView.findViewById(i);
        }
        // An unchecked cast, so a caller that asks for the wrong view type fails only where the
        // result is used.
        return (T) view;
    }

    // Each character is XORed with its position times the seed and with the static key
    private static String decode(char[] encoded, int seed)
    {
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++)
        {
            // Multiplication binds tighter than XOR, so i * seed is computed first. The char cast
            // then keeps only the low 16 bits of the long result.
            decoded[i] = (char)(encoded[i] ^ i * seed ^ decodeKey);
        }
        return new String(decoded);
    }



    /**
     * Builds the fragment from the FragmentBuilder's arguments; build simply delegates to create.
     */
    public static class FooterFactory extends FragmentBuilder
    {

        @Override
        public Object build()
        {
            return create();
        }

        public MyFinancesFragment create()
        {
            MyFinancesFragment_ fragment = new MyFinancesFragment_();
            // Arguments are set before the fragment is returned, so readArguments finds them
            // during onCreate.
            fragment.setArguments(args);
            return fragment;
        }

    }

}
