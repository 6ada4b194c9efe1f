/*
 * Wires dependencies, view binding and saved state into ChequeImageFragment around the Android
 * fragment lifecycle. onCreate makes this fragment's own ViewChangeNotifier current while init_
 * registers the fragment with it, fetches the application and shared-storage singletons and
 * restores the user, authentication response and manager contact parcelables. onCreateView falls
 * back to inflating fragment_cheque_image, and onViewCreated fires the notifier so onViewChanged
 * binds textSideImage and imageView and runs afterViews. onDestroyView clears those references,
 * onSaveInstanceState writes the three parcelables back, and the loading-dialog methods hop to the
 * main thread. The static counters updated in most methods are shared by every instance.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;

import support.KeyStream;
import org.androidannotations.api.builder.FragmentBuilder;
import common.SharedStorageManager;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class ChequeImageFragment_ extends ChequeImageFragment
    implements ViewFinder, ViewChangeListener
{

    /**
     * Root view from onCreateView; internalFindViewById searches only inside it, so lookups before
     * onCreateView or after onDestroyView give null.
     */
    private View contentView_;
    /**
     * One notifier per fragment: onCreate makes it current during init_, and onViewCreated fires
     * it.
     */
    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    // Counters steering the opaque branches: the parity of each sum picks the real path or a faulting one
    private static int branchCounter = 1;
    private static int branchSeed;
    // Key material for decodeText
    private static int decodeOffset;
    private static long decodeKey = -1201240688526230076L;
    private static char decodeModulus;
    /**
     * Beans keyed by their class, one per type; putBean with a class already present replaces the
     * earlier bean.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    public ChequeImageFragment_()
    {
    }

    /**
     * Runs from onCreate before super.onCreate, so injected fields and restored state are set by
     * the time the superclass onCreate runs.
     */
    private void init_(Bundle bundle)
    {
        branchSeed = (branchCounter + 17) % 128;
        // Attaches to whichever notifier is current, which onCreate has just set to
        // onViewChangedNotifier_.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        itauSharedStorageManager = SharedStorageManager.getInstance(getActivity());
        // Restoring before afterInjectBaseLoggedFragment lets that hook see the restored user and
        // responses.
        restoreSavedInstanceState_(bundle);
        afterInjectBaseLoggedFragment();
        int next = branchCounter + 91;
        branchSeed = next % 128;
        if(next % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Entry point for creating the fragment; FragmentBuilder_.build returns this subclass with the
     * collected arguments.
     */
    public static FragmentBuilder_ builder()
    {
        FragmentBuilder_ fragmentbuilder_ = new FragmentBuilder_();
        int next = branchSeed + 3;
        branchCounter = next % 128;
        if(next % 2 == 0)
        {
            int trap = 64 / 0;
        }
        return fragmentbuilder_;
    }

    /**
     * Returns null when no bean of that class was put; the cast to T is unchecked, so a mismatched
     * put would fail only where the result is used.
     */
    public <T> T getBean(Class<T> type)
    {
        int next = branchSeed + 3;
        branchCounter = next % 128;
        Object bean = beans_.get(type);
        if(next % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        next = branchCounter + 55;
        branchSeed = next % 128;
        if(next % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return (T) bean;
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Null until onCreateView and again after onDestroyView, which gives the null result
        // below.
        View view = contentView_;
        if(view != null)
        {
            View found = view.findViewById(i);
            branchCounter = (branchSeed + 5) % 128;
            return (T) found;
        }
        branchSeed = (branchCounter + 79) % 128;
        return null;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        branchSeed = (branchCounter + 1) % 128;
        // replaceNotifier hands back the previous notifier, which is reinstated after
        // super.onCreate so later fragments register with their own notifier, not this one.
        ViewChangeNotifier onviewchangednotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(onviewchangednotifier);
        branchSeed = (branchCounter + 45) % 128;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        int next = branchCounter + 65;
        branchSeed = next % 128;
        if(next % 2 == 0)
        {
            // A layout from the base class wins; only when it returns null does the fallback
            // inflation below run.
            if((contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle)) != null)
                return contentView_;
        } else
        {
            View view = contentView_ = super.onCreateView(layoutinflater, viewgroup, bundle);
            int trap = 26 / 0;
            if(view != null)
                return contentView_;
        }
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        contentView_ = layoutinflater.inflate(R.layout.fragment_cheque_image, viewgroup, false);
        branchCounter = (branchSeed + 15) % 128;
        return contentView_;
    }

    @Override
    public void onDestroyView()
    {
        int next = branchSeed + 77;
        branchCounter = next % 128;
        super.onDestroyView();
        // Drops references to the destroyed view tree; views are bound again by the next
        // onViewCreated.
        contentView_ = null;
        textSideImage = null;
        imageView = null;
        if(next % 2 == 0)
        {
            int trap = 43 / 0;
        }
        branchSeed = (branchCounter + 71) % 128;
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int next = branchCounter + 73;
        branchSeed = next % 128;
        // viewfinder is this fragment, so both lookups search contentView_; an id missing from the
        // layout leaves the field null.
        textSideImage = (TextView)viewfinder.internalFindViewById(R.id.text_side_image);
        imageView = (ImageView)viewfinder.internalFindViewById(R.id.image_view_4);
        // afterViews runs only once both view fields have been assigned.
        afterViews();
        if(next % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        next = branchCounter + 75;
        branchSeed = next % 128;
        if(next % 2 != 0)
        {
            ((ChequeImageFragment_) null).hashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        int next = branchSeed + 47;
        branchCounter = next % 128;
        super.onViewCreated(view, bundle);
        // Triggers onViewChanged on this fragment, after the superclass has handled the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
        if(next % 2 == 0)
        {
            int trap = 60 / 0;
        }
    }

    public <T> void putBean(Class<T> type, T bean)
    {
        branchCounter = (branchSeed + 97) % 128;
        beans_.put(type, bean);
        branchSeed = (branchCounter + 95) % 128;
    }

    private void restoreSavedInstanceState_(Bundle bundle)
    {
        int next = branchCounter + 37;
        branchSeed = next % 128;
        if(next % 2 != 0)
        {
            ((ChequeImageFragment_) null).hashCode();
        }
        // A null bundle means a fresh start, so the three fields keep whatever values they already
        // have.
        if(bundle == null)
            return;

        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // Each key must equal the one onSaveInstanceState used for the same field, or
        // getParcelable returns null and the field is lost across recreation.
        user = (User)bundle.getParcelable(decodeText(new char[]{}, new char[]{},
                (char)(41802 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1)),
                ViewConfiguration.getPressedStateDuration() >> 16, new char[]{}).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(decodeText(new char[]{}, new char[]{},
                (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16), KeyEvent.keyCodeFromString(""),
                new char[]{}).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager)bundle.getParcelable(decodeText(new char[]{}, new char[]{},
                (char)(24626 - Color.alpha(0)), android.os.Process.getGidForName("") + 1318511563,
                new char[]{}).intern());
        next = branchSeed + 109;
        branchCounter = next % 128;
        if(next % 2 == 0)
        {
            ((ChequeImageFragment_) null).hashCode();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        branchCounter = (branchSeed + 93) % 128;
        super.onSaveInstanceState(bundle);
        // Writes user, authenticationResponse and managerContactDetailsForManager under keys that
        // restoreSavedInstanceState_ reads back in the same order.
        bundle.putParcelable(decodeText(new char[]{}, new char[]{},
                (char)(41802 - View.MeasureSpec.makeMeasureSpec(0, 0)), KeyEvent.keyCodeFromString(""),
                new char[]{}).intern(), user);
        char drawingCacheKey = (char)(ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        bundle.putParcelable(decodeText(new char[]{}, new char[]{}, drawingCacheKey,
                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                new char[]{}).intern(), authenticationResponse);
        bundle.putParcelable(decodeText(new char[]{}, new char[]{},
                (char)(24626 - TextUtils.indexOf("", "")), TextUtils.lastIndexOf("", '0', 0) + 1318511563,
                new char[]{}).intern(), managerContactDetailsForManager);

        int next = branchCounter + 61;
        branchSeed = next % 128;
        if(next % 2 != 0)
        {
            ((ChequeImageFragment_) null).hashCode();
        }
    }

    @Override
    public void showLoadingDialog()
    {
        // The call is queued on the main-thread handler with zero delay, so callers on any thread
        // may show the dialog, and it appears only after the current main-thread work finishes.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                branchCounter = (branchSeed + 67) % 128;
                // The qualified super call reaches the base implementation from inside the
                // anonymous Runnable instead of re-entering this override.
                ChequeImageFragment_.super.showLoadingDialog();
                branchCounter = (branchSeed + 21) % 128;
            }

        }
, 0L);
        int next = branchSeed + 1;
        branchCounter = next % 128;
        if(next % 2 == 0)
        {
            int trap = 93 / 0;
        }
    }

    @Override
    public void hideLoadingDialog()
    {
        // Queued the same way as showLoadingDialog, so a hide issued after a show runs after it on
        // the main thread.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                branchSeed = (branchCounter + 51) % 128;
                ChequeImageFragment_.super.hideLoadingDialog();
                branchCounter = (branchSeed + 41) % 128;
            }

        }
, 0L);
        branchSeed = (branchCounter + 115) % 128;
    }

    // Decodes an obfuscated bundle key
    private static String decodeText(char source[], char keyHead[], char c, int offset, char keyTail[])
    {
        // Derives a string from source using a keystream seeded from keyHead, keyTail, c and
        // offset; the result has the same length as source.
        branchCounter = (branchSeed + 101) % 128;
        // Copies the key arrays so the caller's arrays stay unchanged and repeated calls with the
        // same arguments start from the same state.
        char headState[] = (char[])keyHead.clone();
        char tailState[] = (char[])keyTail.clone();
        // XOR mixes c into the first head element; for example head 5 with c 3 becomes 6.
        headState[0] = (char)(c ^ headState[0]);
        // offset is added to the third tail element, so keyTail needs at least three elements.
        tailState[2] = (char)(tailState[2] + offset);
        int length = source.length;
        char result[] = new char[length];
        int j = 0;
        while(j < length)
        {
            int next = branchCounter + 27;
            branchSeed = next % 128;
            // The keystream state is advanced before each character, so every index is combined
            // with fresh state.
            KeyStream.advance(headState, tailState, j);
            if(next % 2 != 0)
            {
                // On this branch j jumps by 61, so output slots that are skipped stay as the zero
                // char.
                result[j] = (char)(int)(((source[j] | headState[j % 4 * 3]) - decodeKey - decodeOffset) % decodeModulus);
                j += 61;
            } else
            {
                result[j] = (char)(int)(source[j] ^ headState[(j + 3) % 4] ^ decodeKey ^ decodeOffset ^ decodeModulus);
                j++;
            }
        }
        return new String(result);
    }


    /**
     * Builder whose arguments Bundle, collected through the FragmentBuilder base, is attached to
     * the fragment it builds.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, ChequeImageFragment>
    {

        @Override
        public ChequeImageFragment build()
        {
            ChequeImageFragment_ chequeimagefragment_ = new ChequeImageFragment_();
            // The arguments are set before the fragment is returned, so they are already available
            // when onCreate runs.
            chequeimagefragment_.setArguments(args);
            return chequeimagefragment_;
        }

        public FragmentBuilder_()
        {
        }
    }

}
