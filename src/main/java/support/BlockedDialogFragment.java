/*
 * Subclass of ChequeDialogClientBlocked that supplies its layout and connects one button to
 * buttonOkClicked. fragmentHelper is installed by replaceNotifier around setupLifecycle and
 * super.onCreate, and the previous value is restored afterwards. onViewCreated then notifies
 * through fragmentHelper. onViewChanged finds the button by ID within rootView and calls
 * configFields. Builder produces instances with its argument Bundle attached.
 */
package support;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;
import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewListeners;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;

public final class BlockedDialogFragment extends br.com.daldadex.pf.ui.dialog.ChequeDialogClientBlocked
    implements ViewFinder, ViewChangeListener
{

    private final AdOverlayInfoParcel fragmentHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> classCache;
    /**
     * Held between onCreateView and onDestroyView; lookups return null outside that span.
     */
    private View rootView;

    public BlockedDialogFragment()
    {
        classCache = new HashMap<>();
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        if (rootView == null)
        {
            return null;
        } else
        {
            return rootView.findViewById(i);
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Saved and put back after super.onCreate, so the swap lasts only through registration and
        // the superclass onCreate.
        AdOverlayInfoParcel data = AdOverlayInfoParcel.replaceNotifier(fragmentHelper);
        setupLifecycle(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(data);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // The fixed layout is inflated only if the superclass returns no view.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            rootView = layoutinflater.inflate(0x7f0e02d0, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        rootView = null;
    }

    private void setupLifecycle(Bundle bundle)
    {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        super.onViewCreated(view, bundle);
        fragmentHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        View button = viewfinder.internalFindViewById(0x7f0b0673);
        // If the button is absent, no listener is set, but configFields still runs.
        if (button != null)
        {
            ViewListeners.setOnClickListener(button, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    buttonOkClicked();
                }

            });
        }
        // Runs after the listener setup, while the view is available for lookups.
        configFields();
    }

    public static class Builder extends FragmentBuilder
    {

        @Override
        public Object build()
        {
            return createFragment();
        }

        public br.com.daldadex.pf.ui.dialog.ChequeDialogClientBlocked createFragment()
        {
            BlockedDialogFragment blockeddialogfragment = new BlockedDialogFragment();
            // Carries the builder's args Bundle into the new fragment.
            blockeddialogfragment.setArguments(args);
            return blockeddialogfragment;
        }

        public Builder()
        {
        }
    }

}
