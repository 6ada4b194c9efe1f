/*
 * A fragment subclass in the AndroidAnnotations style that wires in its own dependencies, restores
 * its state and binds its views around the base fragment's lifecycle. In onCreate, arguments,
 * application objects, beans and saved parcelables are set before the base class runs, while
 * parcelHelper is installed as the view-change notifier. After the view is created, parcelHelper
 * calls back into onViewChanged, which looks up the views through rootView, attaches the click
 * handler and calls afterViews. Bundle keys are built at runtime by buildKey and buildName, and
 * the Builder creates instances with a prepared arguments bundle.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ImageCropActivity extends InputBarcodeActivity_ implements ViewFinder, ViewChangeListener
{
    private final AdOverlayInfoParcel parcelHelper = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> instances = new HashMap<>();
    /**
     * Holds the view returned by onCreateView, and internalFindViewById searches only inside it;
     * it is null before the view is created and after onDestroyView.
     */
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // replaceNotifier returns the notifier that was installed before, so that one can be put
        // back afterwards; parcelHelper stays installed only while restoreState registers this
        // fragment and injects its fields.
        AdOverlayInfoParcel parcel = AdOverlayInfoParcel.replaceNotifier(parcelHelper);
        // Runs before super.onCreate so that the arguments, beans and restored parcelables are
        // already set when the base class's onCreate uses them.
        restoreState(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(parcel);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        T view = null;

        if(rootView != null) {
            // This is an unchecked cast, so asking for the wrong view type fails at the caller's
            // assignment and not here.
            view = (T)rootView.findViewById(id);
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout is inflated here only when the superclass gives no view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_image_crop, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clearing the view references means internalFindViewById returns null until a new view
        // exists, and onViewChanged binds fresh ones next time.
        rootView = null;
        imageCropLayout = null;
        rotateSelectionTextView = null;
        okClickableTextView = null;
        recyclerView = null;
    }

    private void restoreState(Bundle savedInstanceState)
    {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        injectArguments();

        application = CustomApplication_.getInstance();
        // The same application instance goes into both fields.
        customApplication = CustomApplication_.getInstance();
        bean = BeanFactory.create(getActivity(), this);
        helper = HelperFactory.create(getActivity(), this);
        restoreFromBundle(savedInstanceState);
        // The after-inject hooks run last, once every injected and restored field has been
        // assigned.
        afterInjectBaseLoggedFragment();
        afterInject();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Calling this after super.onViewCreated makes onViewChanged run with this fragment as the
        // finder, and rootView is already set by then.
        parcelHelper.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(ViewFinder finder)
    {
        // Any of these lookups returns null if its id is missing from the layout or rootView is
        // null.
        imageCropLayout = (RelativeLayout)finder.internalFindViewById(R.id.ImageCropLayout);
        rotateSelectionTextView = (TypefacedTextView)finder.internalFindViewById(R.id.ImageCropRotateSelectionTextView);
        okClickableTextView = (TypefacedTextView)finder.internalFindViewById(R.id.ImageCropOKClikableTextView);
        recyclerView = (RecyclerView)finder.internalFindViewById(R.id.ImageCropRecyclerView);
        // The click listener is attached only when the layout was found.
        if(imageCropLayout != null) {
            ViewListeners.setOnClickListener(imageCropLayout, new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    onImageCropLayoutClick();
                }
            });
        }

        // afterViews runs after every view field has been looked up and the listener attached.
        afterViews();
    }

    private void injectArguments()
    {
        Bundle args = getArguments();
        // With no arguments, exitOperation and tryAgainNeeded keep their current values.
        if(args == null)
            return;

        // PointF.length(0, 0) is 0, so the sign ternary below takes its middle branch and passes 0
        // as the int seed.
        float length = PointF.length(0.0F, 0.0F);

        // The value is read only when the key is present, so a missing key never overwrites the
        // field with getBoolean's default.
        if(args.containsKey(buildKey(new char[]{ }, new char[]{ }, (char)Color.red(0),
                length > 0.0F ? 1 : length == 0.0F ? 0 : -1, new char[]{ }).intern())) {
            exitOperation = args.getBoolean(buildKey(new char[]{ }, new char[]{ },
                    (char)ExpandableListView.getPackedPositionType(0L), TextUtils.getOffsetBefore("", 0),
                    new char[]{ }).intern());
        }

        if(args.containsKey(buildKey(new char[]{ }, new char[]{ },
                (char)(16431 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                1476176666 - (ViewConfiguration.getTouchSlop() >> 8), new char[]{ }).intern())) {
            char seedChar = (char)(16431 - (ViewConfiguration.getTouchSlop() >> 8));
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            tryAgainNeeded = args.getBoolean(buildKey(new char[]{ }, new char[]{ }, seedChar,
                    1476176667 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    new char[]{ }).intern());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The key each of the three parcelables is written under here must match the key
        // restoreFromBundle builds to read it back.
        outState.putParcelable(buildKey(new char[]{ }, new char[]{ }, (char)(TextUtils.getOffsetBefore("", 0) + 56816),
                View.getDefaultSize(0, 0), new char[]{ }).intern(), user);
        char seedChar = (char)(android.os.Process.myPid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        outState.putParcelable(buildKey(new char[]{ }, new char[]{ }, seedChar,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, new char[]{ }).intern(), authenticationResponse);
        outState.putParcelable(buildKey(new char[]{ }, new char[]{ }, (char)(29526 - (ViewConfiguration.getTapTimeout() >> 16)),
                TextUtils.indexOf("", '0', 0) - 101833026, new char[]{ }).intern(), managerContactDetailsForManager);
    }

    private void restoreFromBundle(Bundle savedInstanceState)
    {
        if(savedInstanceState == null) {
            return;
        }
        // When a key is absent, getParcelable returns null and the field is set to null.
        user = (User)savedInstanceState.getParcelable(buildKey(new char[]{ }, new char[]{ },
                (char)(56816 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), Gravity.getAbsoluteGravity(0, 0),
                new char[]{ }).intern());
        authenticationResponse = (AuthenticationResponse)savedInstanceState.getParcelable(buildKey(new char[]{ }, new char[]{ },
                (char)(ViewConfiguration.getScrollBarSize() >> 8), KeyEvent.getMaxKeyCode() >> 16,
                new char[]{ }).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager)savedInstanceState.getParcelable(buildKey(new char[]{ }, new char[]{ },
                (char)(KeyEvent.normalizeMetaState(0) + 29526), -101833027 - ExpandableListView.getPackedPositionGroup(0L),
                new char[]{ }).intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // The base dialog call is wrapped in a Runnable and posted through UiThreadRunner with an
        // empty id and zero delay; ImageCropActivity.super reaches the superclass method from
        // inside the anonymous class.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run()
            {
                ImageCropActivity.super.showLoadingDialog();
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
                ImageCropActivity.super.hideLoadingDialog();
            }
        }, 0L);
    }

    /**
     * These three static values are XORed into every character that buildKey produces.
     */
    private static long keyLong = -5766901357685897496L;
    private static int keyInt = 0x0;
    private static char keyChar = (char) 0x0;

    // Decodes an obfuscated key string.
    private static String buildKey(char seedKeyLong[], char altSeedKeyLong[],
    char seedKeyChar, int seedKeyInt, char altSeedKeyStr[])
    {
        // The arrays are cloned so that changing them below leaves the caller's arrays untouched.
        altSeedKeyLong = altSeedKeyLong.clone();
        altSeedKeyStr = altSeedKeyStr.clone();
        altSeedKeyLong[0] ^= seedKeyChar;
        altSeedKeyStr[2] += seedKeyInt;

        // The result has as many characters as seedKeyLong has elements.
        int length = seedKeyLong.length;
        char buffer[] = new char[length];

        for(int i=0; i < length; ++i)
        {
            KeyStream.advance(altSeedKeyLong, altSeedKeyStr, i);
            // The index (i + 3) % 4 cycles through 3, 0, 1, 2, so i=0 reads element 3 and i=1
            // reads element 0; the cast keeps only the low 16 bits of the long XOR.
            buffer[i] = (char)(seedKeyLong[i] ^ altSeedKeyLong[(i + 3) % 4]
                    ^ keyLong ^ keyInt ^ keyChar);
        }
        return new String(buffer);
    }

    public static class Builder extends FragmentBuilder
    {
        private static char[] encodedChars = new char[]{};
        private static long mask = -4770274363316275724L;

        /**
         * Each call makes a new fragment and gives it the builder's args bundle.
         */
        public InputBarcodeActivity_ create()
        {
            ImageCropActivity fragment = new ImageCropActivity();
            fragment.setArguments(args);
            return fragment;
        }

        public ImageCropActivity.Builder putFlag(boolean isTryAgainNeeded)
        {
            // The key is built fresh on every call from seedChar, keyLength and the sign of the
            // CPU time.
            char seedChar = (char)(ViewConfiguration.getKeyRepeatDelay() >> 16);
            int keyLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 10;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            String keyBaseActivity = buildName(seedChar, keyLength,
                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern();
            // injectArguments reads this flag into tryAgainNeeded only when its own key is found
            // in the arguments.
            args.putBoolean(keyBaseActivity, isTryAgainNeeded);
            return this;
        }

        @Override
        public Object build()
        {
            InputBarcodeActivity_ ret = create();
            return ret;
        }

        // Decodes an obfuscated argument name.
        private static String buildName(char keyByte, int cipherLen, int offset)
        {
            // The name is built from cipherLen entries of encodedChars, starting at offset.
            char[] builtName = new char[cipherLen];
            for(int i = 0; i < cipherLen; i++) {
                // i * mask is a long, and the char cast keeps its low 16 bits; at i=0 that term is
                // 0, so the first character is just keyByte ^ encodedChars[offset].
                builtName[i] = (char)(keyByte ^ encodedChars[offset + i] ^ i * mask);
            }
            String name = new String(builtName);
            return name;
        }
    }
}
