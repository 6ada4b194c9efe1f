/*
 * Fragment subclass of setCodeSearch that supplies its view, binds child views into inherited
 * fields and wires one click handler. During onCreate, fragmentHelper is installed through
 * replaceNotifier around setupResources and super.onCreate, and the returned value is put back
 * afterwards. After onViewCreated, fragmentHelper.notifyViewChanged(this) is called, and
 * onViewChanged looks children up through a ViewFinder, which here searches rootView.
 * onDestroyView clears those fields. The nested Builder creates instances that carry its argument
 * Bundle.
 */
package support;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;
import o.AdOverlayInfoParcel;
import o.ViewFinder;
import o.ViewListeners;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;

public final class BlankFragment extends setCodeSearch
    implements ViewFinder, ViewChangeListener
{

    private final AdOverlayInfoParcel fragmentHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> classCache;
    /**
     * Set by onCreateView and cleared in onDestroyView; internalFindViewById searches only inside
     * it.
     */
    private View rootView;

    public BlankFragment()
    {
        classCache = new HashMap<>();
    }

    public static Builder valueOf()
    {
        return new Builder();
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Before onCreateView or after onDestroyView there is no view, so every lookup yields null
        // instead of throwing.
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
        // Keep what replaceNotifier hands back and restore it after super.onCreate, so
        // fragmentHelper is in place only for setup and the superclass onCreate.
        AdOverlayInfoParcel data = AdOverlayInfoParcel.replaceNotifier(fragmentHelper);
        setupResources(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(data);
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A view supplied by the superclass is used as is; the fixed layout is inflated only when
        // it returns null, with attachToRoot false because the fragment framework attaches the
        // returned view.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            rootView = layoutinflater.inflate(0x7f0e03a1, viewgroup, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Drop the root and each bound child so no destroyed view is held; onViewChanged binds
        // them again for the next view.
        rootView = null;
        Phones = null;
        CardListActivity = null;
        CardSelected = null;
        GradientCard0 = null;
    }

    private void setupResources(Bundle bundle)
    {
        // Needs getActivity() to be non-null, which holds once the fragment is attached and
        // onCreate runs.
        Resources resources = getActivity().getResources();
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // getDimensionPixelSize converts the dimension resource to whole pixels.
        GradientCard1 = resources.getDimensionPixelSize(0x7f070fd3);
        GradientDnsDTO = CustomApplication_.RecoveryActivity();
        TextIconView = PfmReleaseInfoHelper.GradientCard0(getActivity());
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
        // The cast throws ClassCastException if the view under this ID is not a
        // LottieAnimationView.
        Phones = (com.airbnb.lottie.LottieAnimationView)viewfinder.internalFindViewById(0x7f0b2072);
        CardListActivity = viewfinder.internalFindViewById(0x7f0b36ff);
        CardSelected = viewfinder.internalFindViewById(0x7f0b36fc);
        GradientCard0 = viewfinder.internalFindViewById(0x7f0b11e3);
        View view = viewfinder.internalFindViewById(0x7f0b36fd);
        // The listener is attached only when the layout contains this view; if it is missing, no
        // handler is set and no error is raised.
        if (view != null)
        {
            ViewListeners.setOnClickListener(view, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    Phones();
                }

            });
        }
        // Runs after every lookup above, so it sees the freshly bound fields.
        GradientDnsDTO();
    }

    public static class Builder extends FragmentBuilder
    {

        @Override
        public Object build()
        {
            return createFragment();
        }

        public setCodeSearch createFragment()
        {
            BlankFragment blankfragment = new BlankFragment();
            // args is the Bundle gathered by FragmentBuilder; it becomes the new fragment's
            // arguments.
            blankfragment.setArguments(args);
            return blankfragment;
        }

        public Builder()
        {
        }
    }

}
