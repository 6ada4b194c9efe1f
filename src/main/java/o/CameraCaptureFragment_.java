/*
 * Fragment subclass that wires the camera capture screen into its parent class. On creation it
 * registers for view-change callbacks, restores three parcelable fields from the saved bundle and
 * runs the parent's setup. Once the view exists, onViewChanged looks up the texture view and
 * action button, attaches the click handler and starts the preview. rootView is the only place
 * internalFindViewById searches, so lookups succeed only between onCreateView and onDestroyView.
 * Loading-dialog calls are reposted to the UI thread and reach the parent implementation through
 * static bridges, and the static counters are shared by every instance and by decode.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageButton;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class CameraCaptureFragment_ extends CameraCaptureFragment
    implements ViewFinder, ViewChangeListener
{
    // Control-flow counters; some methods throw a NullPointerException depending on their parity
    private static int guardStep;
    private static int guardState = 1;
    // Key parts used by decode()
    private static char xorKeyChar;
    private static int xorKeyInt;
    /**
     * Mixed with xorKeyInt and xorKeyChar into every character that decode produces.
     */
    private static long xorKey = -6986356485599746962L;
    private View rootView;
    /**
     * Collects the view-change listeners for this fragment; onCreate installs it as the current
     * notifier while init_ registers, and onViewCreated fires it.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_;
    private final Map<Class<?>, Object> objectsByClass = new HashMap<>();

    public CameraCaptureFragment_()
    {
        onViewChangedNotifier_ = new AdOverlayInfoParcel();
    }

    /**
     * Static bridge into the parent's showLoadingDialog, called from the UI-thread runnable; going
     * to the parent avoids the override below, which would only post another runnable.
     */
    static void callSuperShowLoadingDialog(CameraCaptureFragment_ fragment)
    {
        int step = guardState + 115;
        guardStep = step % 128;
        fragment.superShowLoadingDialog();
        int next = guardStep + 113;
        guardState = next % 128;
    }

    static void callSuperHideLoadingDialog(CameraCaptureFragment_ fragment)
    {
        int step = guardState + 93;
        guardStep = step % 128;
        fragment.superHideLoadingDialog();
        int next = guardState + 37;
        guardStep = next % 128;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        int step = guardStep + 29;
        guardState = step % 128;
        // replaceNotifier returns the notifier it displaced; keeping it and restoring it after
        // super.onCreate limits the swap to this creation step, so registrations made by init_ go
        // to this fragment's notifier.
        AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the fields it restores and the application
        // reference are already set when the parent's onCreate runs.
        init_(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        int next = guardStep + 33;
        guardState = next % 128;
        if (next % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Searches only the stored root, so this returns null before onCreateView and after
        // onDestroyView, and callers such as onViewChanged have to handle a null result.
        View root = rootView;
        View view;
        if (root == null)
        {
            int step = guardState + 111;
            guardStep = step % 128;
            view = null;
        }
        else
        {
            view = root.findViewById(i);
            int step = guardStep + 53;
            guardState = step % 128;
        }
        return (T) view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        int step = guardState + 19;
        guardStep = step % 128;
        // The parent may supply its own view; the fragment's layout resource is inflated only when
        // that returns null, without attaching to the container because the framework adds the
        // returned view itself.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if (rootView == null)
        {
            rootView = layoutinflater.inflate(0x7f0e0359, viewgroup, false);
            int next = guardStep + 71;
            guardState = next % 128;
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        int step = guardStep + 111;
        guardState = step % 128;
        super.onDestroyView();
        // Dropping the root and both view fields lets the destroyed hierarchy be collected while
        // the fragment object lives on, and makes internalFindViewById return null until a new
        // view is created.
        rootView = null;
        textureView = null;
        actionButton = null;
        int next = guardState + 19;
        guardStep = next % 128;
        if (next % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    private void init_(Bundle bundle)
    {
        int step = guardStep + 103;
        guardState = step % 128;
        // Called while onCreate has this fragment's notifier swapped in, which is how a later
        // notifyViewChanged reaches onViewChanged.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        // restoreState leaves the fields untouched on a null bundle, so
        // afterInjectBaseLoggedFragment then runs with whatever values they already hold.
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        int next = guardState + 15;
        guardStep = next % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        int step = guardState + 65;
        guardStep = step % 128;
        super.onViewCreated(view, bundle);
        // Fires onViewChanged with this fragment as the view finder, after the parent has handled
        // the new view, so the lookups there search the root stored by onCreateView.
        onViewChangedNotifier_.notifyViewChanged(this);
        if (step % 2 != 0)
        {
            ((CameraCaptureFragment_) null).superHashCode();
        }
    }

    /**
     * Returns a builder whose buildFragment creates this subclass with the builder's arguments, so
     * callers get the wired version rather than the bare parent class.
     */
    public static CardSelected builder()
    {
        CardSelected builder = new CardSelected();
        int step = guardStep + 5;
        guardState = step % 128;
        if (step % 2 == 0)
        {
            ((CameraCaptureFragment_) null).superHashCode();
        }
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasviews)
    {
        int step = guardStep + 31;
        guardState = step % 128;
        // Both lookups go through internalFindViewById against rootView, and either result is null
        // if the layout has no view with that id.
        textureView = (TextureView) hasviews.internalFindViewById(0x7f0b2336);
        actionButton = (ImageButton) hasviews.internalFindViewById(0x7f0b15ca);
        // The click handler is attached only when the button exists, while enablePreview runs in
        // either case.
        if (actionButton != null)
        {
            ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    CameraCaptureFragment_.this.hideButtonAndStartCamera();
                }
            });
            int next = guardState + 67;
            guardStep = next % 128;
        }
        enablePreview();
        int last = guardStep + 29;
        guardState = last % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int step = guardState + 101;
        guardStep = step % 128;
        // restoreState reads these three fields back, and each key given to putParcelable here has
        // to equal the one used there for the value to come back.
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decode(new char[] {}, new char[] {}, (char) (View.combineMeasuredStates(0, 0) + 17287), ViewConfiguration.getKeyRepeatTimeout() >> 16, new char[] {}).intern(), user);
        bundle.putParcelable(decode(new char[] {}, new char[] {}, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), View.resolveSize(0, 0), new char[] {}).intern(), authenticationResponse);
        bundle.putParcelable(decode(new char[] {}, new char[] {}, (char) (15308 - KeyEvent.keyCodeFromString("")), 1490282096 - (ViewConfiguration.getPressedStateDuration() >> 16), new char[] {}).intern(), managerContactDetailsForManager);
        int next = guardStep + 37;
        guardState = next % 128;
    }

    private void restoreState(Bundle bundle)
    {
        int step = guardStep + 5;
        guardState = step % 128;
        // A null bundle means nothing was saved, so the three fields keep their current values.
        if (bundle == null)
        {
            int next = guardState + 5;
            guardStep = next % 128;
            return;
        }
        float minVolume = AudioTrack.getMinVolume();
        // Each field is read under its own key and cast to its model type; getParcelable yields
        // null for a key that is not present.
        user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decode(new char[] {}, new char[] {}, (char) (-16759929 - Color.rgb(0, 0, 0)), minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, new char[] {}).intern());
        char edgeSlopKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decode(new char[] {}, new char[] {}, edgeSlopKey, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, new char[] {}).intern());
        char blueKey = (char) (Color.blue(0) + 15308);
        long threadTime = SystemClock.currentThreadTimeMillis();
        managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(new char[] {}, new char[] {}, blueKey, (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 1490282095, new char[] {}).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // Posted to the UI thread with zero delay, so callers on any thread can request the
        // dialog, but it appears later and not before this method returns.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                CameraCaptureFragment_.callSuperShowLoadingDialog(CameraCaptureFragment_.this);
            }
        }, 0L);
        int step = guardStep + 125;
        guardState = step % 128;
    }

    @Override
    public void hideLoadingDialog()
    {
        // Same reposting as showLoadingDialog, so a show and a hide requested in that order run in
        // that order only if the executor keeps posting order.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                CameraCaptureFragment_.callSuperHideLoadingDialog(CameraCaptureFragment_.this);
            }
        }, 0L);
        int step = guardState + 33;
        guardStep = step % 128;
    }

    /**
     * Clones keySeed and stateSeed so the caller's arrays stay unchanged, folds c into the first
     * key slot and i into the third state slot, then for each position advances the key stream and
     * XORs the input char with one key slot and the three static key parts; the output has the
     * same length as data.
     */
    private static String decode(char data[], char keySeed[], char c, int i, char stateSeed[])
    {
        int step = guardState + 93;
        guardStep = step % 128;
        char key[] = (char[]) keySeed.clone();
        char state[] = (char[]) stateSeed.clone();
        key[0] = (char) (c ^ key[0]);
        state[2] += (char) i;
        int length = data.length;
        char out[] = new char[length];
        for (int j = 0; j < length; j++)
        {
            KeyStream.advance(key, state, j);
            // The key slot cycles through indexes 3, 0, 1, 2 as j runs 0, 1, 2, 3, and the char
            // cast keeps only the low 16 bits of the long XOR result.
            out[j] = (char) (int) (data[j] ^ key[(j + 3) % 4] ^ xorKey ^ xorKeyInt ^ xorKeyChar);
        }
        String s = new String(out);
        int next = guardState + 25;
        guardStep = next % 128;
        if (next % 2 != 0)
        {
            ((CameraCaptureFragment_) null).superHashCode();
        }
        return s;
    }

    /**
     * Builder over the framework's FragmentBuilder; build and buildFragment both return a new
     * fragment carrying the accumulated args.
     */
    public static class CardSelected extends FragmentBuilder
    {
        @Override
        public Object build()
        {
            return buildFragment();
        }

        public CameraCaptureFragment buildFragment()
        {
            CameraCaptureFragment_ fragment = new CameraCaptureFragment_();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Private bridges that let the static helpers call the parent's dialog methods, bypassing the
     * UI-thread overrides in this class.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }
}
