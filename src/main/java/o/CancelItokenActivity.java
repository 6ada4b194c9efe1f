/*
 * Builds and runs one fragment screen: it supplies or inflates a root view, binds five widgets
 * from it, wires two click handlers, and keeps a user, an authentication response and manager
 * contact details across saved state. onCreate makes helper the current notifier while
 * injectDependencies registers the fragment, fills the service fields and restores saved state.
 * onViewCreated then has helper call back onViewChanged, which looks widgets up through
 * internalFindViewById on rootView. Loading-dialog calls are posted through UiThreadRunner, and
 * the bundle keys come from decryptString, which shares the static key with CharCipher.
 */
package o;

import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class CancelItokenActivity extends CancelItokenActivity_
    implements ViewFinder, ViewChangeListener
{
    /**
     * Set in onCreateView and cleared in onDestroyView; while null, internalFindViewById finds
     * nothing.
     */
    private View rootView;
    /**
     * Per-fragment notifier: listeners registered during onCreate end up here, and onViewCreated
     * fires them once the view exists.
     */
    private final AdOverlayInfoParcel helper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> objectMap = new HashMap();
    
    private static int counter = 1;
    private static int tempCounter;
    /**
     * Fixed seed passed to CharCipher.decode and mixed into every character that decryptString
     * rewrites, so changing it changes every key it builds.
     */
    private static long key = 6533807254498343995L;

    // Runs the inherited hideLoadingDialog for the posted runnable
    static void callSuperHideLoadingDialog(CancelItokenActivity activity)
    {
        int i = counter+29;
        tempCounter = i%128;
        int j = i%2;
        // Reaches the superclass method through a private bridge, because the anonymous Runnable
        // in hideLoadingDialog cannot call super on the enclosing fragment directly.
        activity.superHideLoadingDialog();
        int k = counter+35;
        tempCounter = k%128;
        if (k%2==0)
        {
            return;
        } else
        {
            Object aobj[] = null;
            int l = aobj.length;
            return;
        }
    }

    // Runs the inherited showLoadingDialog for the posted runnable
    static void callSuperShowLoadingDialog(CancelItokenActivity activity)
    {
        int i = tempCounter+93;
        counter = i%128;
        int j = i%2;
        // Same bridge pattern as above, used by the Runnable posted from showLoadingDialog.
        activity.superShowLoadingDialog();
        int k = tempCounter+121;
        counter = k%128;
        int l = k%2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        int i = counter+75;tempCounter = i%128;
        boolean flag;
        if (i%2!=0)
            flag = true;
        else
            flag = false;
        if (!flag)
        {
            // replaceNotifier returns the notifier that was active, so it can be put back once
            // this fragment has registered.
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(helper);
            // Must run while helper is the current notifier so the registration lands on helper;
            // it also restores saved fields before super.onCreate runs.
            injectDependencies(savedInstanceState);
            super.onCreate(savedInstanceState);
            // Puts the earlier notifier back so that later registrations elsewhere do not go to
            // this fragment's helper.
            AdOverlayInfoParcel.replaceNotifier(previous);
        } else
        {
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(helper);
            injectDependencies(savedInstanceState);
            super.onCreate(savedInstanceState);
            AdOverlayInfoParcel.replaceNotifier(previous);
            ((CancelItokenActivity) null).superHashCode();
        }
        int j = counter+9;tempCounter = j%128;
        int k = j%2;
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        int i = counter+39;
        tempCounter = i%128;
        int j = i%2;
        byte byte0;
        View view;
        // Before onCreateView or after onDestroyView no view tree exists, so every lookup yields
        // null and onViewChanged leaves its fields null.
        if (rootView == null)
            byte0 = 3;
        else
            byte0 = 67;
        if (byte0 != 3)
        {
            view = rootView.findViewById(id);
            int k = counter+1;
            tempCounter = k%128;
            int l = k%2;
        } else
        {
            view = null;
        }
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int i = counter+123;
        tempCounter = i%128;
        byte byte0;
        if (i%2!=0)
            byte0 = 36;
        else
            byte0 = 51;
        // A view supplied by the superclass takes priority; the layout below is inflated only when
        // super returns null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (byte0 != 51)
        {
            Object aobj[] = null;
            int l = aobj.length;
            if (rootView != null)
                return rootView;
        } else
        if (rootView != null)
            return rootView;
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself.
        rootView = inflater.inflate(R.layout.activity_cancel_itoken_2, container, false);
        int j = counter+5;
        tempCounter = j%128;
        int k = j%2;
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        int i = counter+73;
        tempCounter = i%128;
        boolean flag;
        if (i%2!=0)
            flag = true;
        else
            flag = false;
        if (!flag)
        {
            // Widget references are dropped after the view is destroyed so the fragment does not
            // keep the old view tree alive until the next onCreateView.
            super.onDestroyView();
            rootView = null;
            cardTitleTextView = null;
            headerTitleTextView = null;
            continueButton = null;
            close = null;
            cancelImageView = null;
        } else
        {
            super.onDestroyView();
            rootView = null;
            cardTitleTextView = null;
            headerTitleTextView = null;
            continueButton = null;
            close = null;
            cancelImageView = null;
            Object aobj[] = null;
            int l = aobj.length;
        }
        int j = counter+121;
        tempCounter = j%128;
        if (j%2!=0)
        {
            int k = 2/0;
        }
    }

    private void injectDependencies(Bundle savedInstanceState)
    {
        int i = counter+41;
        tempCounter = i%128;
        int j = i%2;
        // Registers this fragment as a view-change listener with the current notifier, which
        // onCreate has set to helper.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.RecoveryActivity();
        apiService = setIpvaOneValue.CardSelected(getActivity());
        GradientDnsDTO = lambda$GjFjHLw1_wwkjwmma_MH4fh16o8.GradientDnsDTO(getActivity(), this);
        // Runs after the services are assigned but before afterInjectBaseLoggedFragment, so that
        // hook sees any restored user and responses.
        restoreState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        int k = tempCounter+107;
        counter = k%128;
        if (k%2==0)
        {
            ((CancelItokenActivity) null).superHashCode();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        int i = tempCounter+69;
        counter = i%128;
        boolean flag;
        if (i%2==0)
            flag = true;
        else
            flag = false;
        if (flag)
        {
            super.onViewCreated(view, savedInstanceState);
            // Triggers onViewChanged on this fragment now that rootView is set, which is when
            // widget binding becomes possible.
            helper.notifyViewChanged(this);
            ((CancelItokenActivity) null).superHashCode();
        } else
        {
            super.onViewCreated(view, savedInstanceState);
            helper.notifyViewChanged(this);
        }
    }

    @Override
    public void onViewChanged(ViewFinder hasViews)
    {
        // Each lookup may return null if the layout lacks that id; the casts assume the ids name
        // views of these types.
        cardTitleTextView = (TextView)hasViews.internalFindViewById(R.id.card_title_text_view);
        headerTitleTextView = (TextView)hasViews.internalFindViewById(R.id.header_title_text_view);
        continueButton = (TextView)hasViews.internalFindViewById(R.id.continueButton);
        close = (Button)hasViews.internalFindViewById(R.id.close);
        cancelImageView = (Button)hasViews.internalFindViewById(R.id.cancel_image_view);
        // Listeners are attached only to views that were found, so a layout without close or
        // cancel_image_view just has no handler.
        if (close != null)
            ViewListeners.setOnClickListener(close, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    Data();
                }

            });
        if (cancelImageView != null)
        {
            ViewListeners.setOnClickListener(cancelImageView, new android.view.View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    GradientCard1();
                }

            });
            int i = tempCounter+33;
            counter = i%128;
            int j = i%2;
        }
        // Called after binding, so the superclass hook can use the widget fields set above.
        GradientCard0();
        int k = tempCounter+63;
        counter = k%128;
        int l = k%2;
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        int i = tempCounter+91;
        counter = i%128;
        int j = i%2;
        super.onSaveInstanceState(outState);
        // Three parcelables are stored under keys built by decryptString; restoreState builds its
        // keys the same way, so a change to either side breaks restoring.
        outState.putParcelable(decryptString(new char[]{}, AndroidCharacter.getMirror('0') - 47).intern(), user);
        outState.putParcelable(decryptString(new char[]{}, 1 - TextUtils.indexOf("", "")).intern(), authenticationResponse);
        char[] cs = {};
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        outState.putParcelable(decryptString(cs, 1 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern(), managerContactDetailsForManager);
        int k = counter+17;
        tempCounter = k%128;
        if (k%2==0)
        {
            return;
        } else
        {
            ((CancelItokenActivity) null).superHashCode();
            return;
        }
    }

    private void restoreState(Bundle savedInstanceState)
    {
        int i = tempCounter+83;
        counter = i%128;
        int j = i%2;
        // A first launch has no bundle, so the user and response fields keep whatever values they
        // already hold.
        if (savedInstanceState == null)
        {
            int k = counter+21;
            tempCounter = k%128;
            int l = k%2;
            return;
        }
        // The argument for each key is computed from library calls and must yield the same key as
        // the matching put in onSaveInstanceState.
        user = (User)savedInstanceState.getParcelable(decryptString(new char[]{}, View.getDefaultSize(0, 0) + 1).intern());
        authenticationResponse = (AuthenticationResponse)savedInstanceState.getParcelable(decryptString(new char[]{}, KeyEvent.keyCodeFromString("") + 1).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager)savedInstanceState.getParcelable(decryptString(new char[]{}, 1 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // The call is deferred through UiThreadRunner with an empty id and zero delay instead of
        // calling super directly, so callers on any thread can use it.
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                CancelItokenActivity.callSuperShowLoadingDialog(CancelItokenActivity.this);
            }

        }, 0L);
        int i = counter+87;
        tempCounter = i%128;
        byte byte0;
        if (i%2!=0)
            byte0 = 0;
        else
            byte0 = 1;
        if (byte0 != 0)
        {
            return;
        } else
        {
            ((CancelItokenActivity) null).superHashCode();
            return;
        }
    }

    @Override
    public void hideLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                CancelItokenActivity.callSuperHideLoadingDialog(CancelItokenActivity.this);
            }

        }, 0L);
        int i = counter+73;
        tempCounter = i%128;
        int j = i%2;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(char ac[], int i)
    {
        // CharCipher.decode expands the input with key and the offset i, and the loop below
        // rewrites characters from index 4 onward.
        char ac1[] = CharCipher.decode(key, ac, i);
        int j = tempCounter+13;
        counter = j%128;
        int m = j%2;
        // Each rewritten character mixes itself with an earlier character and a multiple of key;
        // the step is 1 or 20 depending on the branch taken.
        for (int k = 4; k < ac1.length;)
        {
            int n = tempCounter+35;
            counter = n%128;
            if (n%2==0)
            {
                long l10 = k/3;
                long l11 = ac1[k] | ac1[k >> 3];
                ac1[k] = (char)(int)(l11 ^ l10 * key);
                k += 20;
            } else
            {
                long l9 = ac1[k] ^ (long)ac1[k % 4];
                long l = k-4;
                ac1[k] = (char)(int)(l9 ^ l * key);
                k++;
            }
        }

        // The first four characters are never part of the result, so the returned string is four
        // characters shorter than the decoded array; the array needs at least four characters for
        // the substring to be valid.
        return new String(ac1, 4, ac1.length-4);
    }

    /**
     * Builder used to create the fragment with arguments instead of calling the constructor
     * directly.
     */
    public static class FragmentBuilder_ extends FragmentBuilder
    {

        @Override
        public Object build()
        {
            return create();
        }

        public CancelItokenActivity_ create()
        {
            CancelItokenActivity cancelitokenactivity = new CancelItokenActivity();
            // The arguments collected by the builder become the fragment's arguments before
            // anything else can read them.
            cancelitokenactivity.setArguments(args);
            return cancelitokenactivity;
        }
    }

    /**
     * Private bridges that let the anonymous classes and static helpers reach superclass methods.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
