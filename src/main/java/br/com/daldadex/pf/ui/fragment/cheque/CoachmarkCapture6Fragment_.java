/*
 * A generated subclass of the coachmark fragment that builds it, wires it into its lifecycle and
 * keeps its state across recreation. onCreate puts the fragment's own view-change notifier in
 * place while init_ injects the application instance, restores saved fields and registers this
 * object as a listener. Once the view exists, onViewCreated fires that notifier, which reaches
 * onViewChanged and then afterViews. Almost every method also rewrites the two static counters, so
 * the values they hold depend on the order of calls across all instances. Loading-dialog calls are
 * handed to the UI thread, and a nested builder creates new instances with their arguments.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.FragmentBuilder;
import support.CharBlockCipher;
import o.AdOverlayInfoParcel;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import br.com.daldadex.pf.R;

public final class CoachmarkCapture6Fragment_
    extends CoachmarkCapture6Fragment
    implements ViewFinder, ViewChangeListener
{

    // Counters whose parity selects branches; some of those branches throw on purpose.
    private static int branchIndex = 0 ;
    private static int branchSeed = 1 ;
    /**
     * Empty cipher key; buildString clones it on each call, so process never works on this shared
     * array directly.
     */
    private static int[] stringKey = {} ;
    /**
     * Root view of the fragment: null before onCreateView and again after onDestroyView, and
     * internalFindViewById depends on that.
     */
    private View contentView_;
    /**
     * Notifier owned by this instance; onCreate installs it for the duration of init_ and
     * onViewCreated fires it.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    /**
     * Beans keyed by their class; a second putBean for the same class replaces the first.
     */
    private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        branchIndex = ( branchSeed + 119 ) % 128 ;
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        // init_ has to run before super.onCreate so the superclass already sees the injected
        // application and the restored fields.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        branchSeed = ( branchIndex + 89 ) % 128 ;
    }

    @Override
    public <T extends View> T internalFindViewById(final int id) {
        branchSeed = ( branchIndex + 17 ) % 128 ;
        View view = contentView_;
        branchSeed = ( branchIndex + 93 ) % 128 ;
    // Before the view is created, or after it is destroyed, every lookup returns null.
    return view == null ? null : (T) view .findViewById(id) ;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        branchIndex = ( branchSeed + 117 ) % 128 ;
        // The superclass view takes priority, and the fixed layout is inflated only when it
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            branchSeed = ( branchIndex + 9 ) % 128 ;
            // layout resource id
            contentView_ = inflater.inflate(R.layout.fragment_coachmark_capture6, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        branchSeed = ( branchIndex + 53 ) % 128 ;
        super.onDestroyView();
        // Clearing the reference keeps the destroyed view hierarchy from being held and sends
        // later lookups down the null path.
        contentView_ = null;
        branchSeed = ( branchIndex + 51 ) % 128 ;
        if (branchSeed % 2 == 0) {
            ((CoachmarkCapture6Fragment_) null).hashCode();
        }
    }

    /**
     * Sets the application field, restores saved state, registers this fragment for view-change
     * callbacks and then runs the superclass injection hook, in that order.
     */
    private void init_(Bundle savedInstanceState) {
        branchSeed = ( branchIndex + 111 ) % 128 ;
        if ((  branchSeed % 2 == 0 ? 19 : 39 ) != 39)
        {
            application= CustomApplication_.getInstance();
            restoreSavedInstanceState_(savedInstanceState);
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            afterInjectBaseLoggedFragment();
            int trap = 95 / 0;
        }
        else
        {
            application= CustomApplication_.getInstance();
            restoreSavedInstanceState_(savedInstanceState);
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            afterInjectBaseLoggedFragment();
        }
        branchSeed = ( branchIndex + 39 ) % 128 ;
        if (branchSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        branchIndex = ( branchSeed + 47 ) % 128 ;
        if (( branchIndex % 2 == 0 ? 29 : 30 ) != 29)
        {
            super.onViewCreated(view, savedInstanceState);
            // Notifying after super.onViewCreated lets afterViews run against a view that is fully
            // set up.
            onViewChangedNotifier_.notifyViewChanged(this);
            int trap = 12 / 0;
        }
        else
        {
            super.onViewCreated(view, savedInstanceState);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        branchSeed = ( branchIndex + 5 ) % 128 ;
        if (branchSeed % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static CoachmarkCapture6Fragment_.FragmentBuilder_ builder() {
        branchIndex = ( branchSeed + 29 ) % 128 ;
    // Each call returns a new builder whose build produces a new fragment instance.
    return new FragmentBuilder_() ;
    }

    @SuppressWarnings("unchecked")
    public <T> T getBean(Class<T> clazz) {
        branchIndex = ( branchSeed + 3 ) % 128 ;
        // A class that was never stored gives null, and the unchecked cast then passes that null
        // back as T.
        Object object = (beans_.get(clazz));
        branchIndex = ( branchSeed + 71 ) % 128 ;
    return ((T) object) ;
    }

    public <T> void putBean(Class<T> clazz, T bean) {
        branchIndex = ( branchSeed + 33 ) % 128 ;
        if (( branchIndex % 2 == 0 ? 93 : 31 ) != 31)
        {
            beans_.put(clazz, bean);
        }
        else
        {
            beans_.put(clazz, bean);
            int trap = 50 / 0;
        }
        branchSeed = ( branchIndex + 9 ) % 128 ;
        if (branchSeed % 2 == 0) {
            ((CoachmarkCapture6Fragment_) null).hashCode();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        branchSeed = ( branchIndex + 11 ) % 128 ;
        super.onSaveInstanceState(savedInstanceState);
        // Each field is stored under a key decoded by buildString, and restoreSavedInstanceState_
        // reads the fields back in the same order.
        savedInstanceState.putParcelable(buildString(new int[] {1918858010, 1246970130}, 4).intern(), this.user);
        savedInstanceState.putParcelable(buildString(new int[] {}, 22).intern(), this.authenticationResponse);
        savedInstanceState.putParcelable(buildString(new int[] {}, 31).intern(), this.managerContactDetailsForManager);
        branchSeed = ( branchIndex + 81 ) % 128 ;
        if (branchSeed % 2 == 0) {
            ((CoachmarkCapture6Fragment_) null).hashCode();
        }
    }

    private void restoreSavedInstanceState_(Bundle savedInstanceState) {
        branchSeed = ( branchIndex + 55 ) % 128 ;
        // On a first creation there is no bundle, so the fields keep their default values.
        if (savedInstanceState== null)
        {
            branchSeed = ( branchIndex + 79 ) % 128 ;
            return;
        }
        this.user = (savedInstanceState.getParcelable(buildString(new int[] {},
        4).intern() ));
        this.authenticationResponse = (savedInstanceState.getParcelable(buildString(new int[] {},
        22).intern() ));
        this.managerContactDetailsForManager = (savedInstanceState.getParcelable(buildString(new int[] {},
        31).intern() ));
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        branchIndex = ( branchSeed + 37 ) % 128 ;
        // Reached through the notifier once the content view exists, so afterViews can look up
        // views safely.
        afterViews();
        branchSeed = ( branchIndex + 73 ) % 128 ;
    }

    @Override
    public void showLoadingDialog() {
        // The task is queued for the main thread with no delay, so this method can be called from
        // any thread; the superclass dialog code always runs on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                branchIndex = ( branchSeed + 103 ) % 128 ;
                CoachmarkCapture6Fragment_.super.showLoadingDialog();
                branchIndex = ( branchSeed + 99 ) % 128 ;
                if (branchIndex % 2 != 0) {
                    int trap = 81 / 0;
                }
            }

        }, 0L
        );
        branchSeed = ( branchIndex + 77 ) % 128 ;
        if (branchSeed % 2 == 0) {
            ((CoachmarkCapture6Fragment_) null).hashCode();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog: hiding the dialog is also queued for the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                branchSeed = ( branchIndex + 41 ) % 128 ;
                CoachmarkCapture6Fragment_.super.hideLoadingDialog();
                branchIndex = ( branchSeed + 21 ) % 128 ;
                if (branchIndex % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

        }, 0L
        );
        branchSeed = ( branchIndex + 91 ) % 128 ;
    }

    // Decodes an encoded string: each pair of ints yields four chars.
    private static String buildString(final int[] key, final int length) {
        // Holds one four-char block at a time while the cipher processes it.
        char[] varStack = new char[4];
        // Two chars per int, so a key of n ints gives room for 2n chars.
        char[] result = new char[key.length << 1];
        int[] varInt = ((int[]) stringKey .clone());
        branchSeed = ( branchIndex + 43 ) % 128 ;
        for (int varMainCounter = 0; varMainCounter < key.length; varMainCounter += 2) {
            branchIndex = ( branchSeed + 53 ) % 128 ;
            // Each int is split into a high and a low 16-bit char; for example 0x00410042 would
            // become 0x0041 followed by 0x0042 before the cipher runs.
            varStack[0]= ((char)(key[varMainCounter]>> 16));
            varStack[1]= ((char)key[varMainCounter]);
            varStack[2]= ((char)(key[(varMainCounter + 1)]>> 16));
            (varStack)[3] = ((char) key[(varMainCounter + 1)]);
            // Transforms the four-char block in place using the cloned key.
            CharBlockCipher.process(varStack, varInt, false);
            // Pair index i starts at output position 2i, because each pair of ints yields four
            // chars.
            int offset = varMainCounter << 1;
            result[offset]=((char) varStack[0]);
            (result)[(offset + 1)]= ((char)varStack[1]);
            result[(offset + 2)]=((char)varStack[2]);
            (result)[(offset + 3)] = ((char)varStack[3]);
        }
        // Only the first length chars become the returned string.
        return new String(result, 0, length);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<CoachmarkCapture6Fragment_.FragmentBuilder_, CoachmarkCapture6Fragment>
    {


        @Override
        public CoachmarkCapture6Fragment build() {
            // Copies the arguments the builder has collected into the new instance before handing
            // it back.
            CoachmarkCapture6Fragment_ fragment_ = new CoachmarkCapture6Fragment_();
            fragment_ .setArguments(args);
            return fragment_;
        }

    }

}
