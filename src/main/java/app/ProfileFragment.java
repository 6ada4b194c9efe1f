/*
 * Builds the profile screen as a fragment. The nested Builder puts three boolean flags and one
 * string into the argument bundle. When the fragment is created it reads those values back, gets
 * its presenters and card list adapter, and restores a saved user, authentication response and
 * manager contact details. View binding runs through a notifier: onCreate installs this fragment's
 * notifier while init registers the fragment with it, and onViewCreated later fires it, so
 * onViewChanged can look up each child view through internalFindViewById. Loading-dialog calls are
 * posted to the UI thread and end in the base-class versions. All bundle keys are rebuilt at run
 * time by decode and Builder.decodeChars instead of being written as literals.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import o.UiThreadRunner;
import o.ViewListeners;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Acts as its own view finder and view-change listener, so the notifier it fires in onViewCreated
 * calls back into this same object to bind the views.
 */
public final class ProfileFragment
    extends BaseFragment
    implements ViewFinder, ViewChangeListener
{
    // Counters that drive the generated control flow
    private static int callCounter = 1;
    private static int branchCounter;
    /**
     * Table that decode reads from, starting at the offset a caller passes and taking one entry
     * per output character.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index in decode, so each position in a decoded string is mixed
     * with a different value.
     */
    private static long decodeKey = 8665769712250904995L;
    /**
     * Root of the inflated layout; internalFindViewById searches only inside it, and onDestroyView
     * clears it so no lookup reaches a destroyed hierarchy.
     */
    private View contentView;
    /**
     * Owned by this fragment; it is made current only while onCreate runs, so the registration in
     * init lands on it and not on another fragment's notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> injectedDependencies = new HashMap<>();

    /**
     * Called from the runnable that hideLoadingDialog posts; it goes through the private super
     * accessor because calling the overridden hideLoadingDialog here would post the runnable again
     * instead of hiding the dialog.
     */
    static void runHideLoadingDialog(ProfileFragment fragment)
    {
        int counter = callCounter + 65;
        branchCounter = counter % 128;
        fragment.superHideLoadingDialog();
        int nextCounter = branchCounter + 41;
        callCounter = nextCounter % 128;
        if (nextCounter % 2 == 0)
        {
            ((ProfileFragment) null).superHashCode();
        }
    }

    /**
     * Counterpart of runHideLoadingDialog for showLoadingDialog; the super accessor keeps the
     * posted runnable from calling back into this class's override and re-posting itself.
     */
    static void runShowLoadingDialog(ProfileFragment fragment)
    {
        int counter = branchCounter + 73;
        callCounter = counter % 128;
        boolean even = counter % 2 == 0;
        fragment.superShowLoadingDialog();
        if (even)
        {
            int length = ((Object[]) null).length;
        }
        int nextCounter = branchCounter + 11;
        callCounter = nextCounter % 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        int counter = branchCounter + 85;
        callCounter = counter % 128;
        // The order matters: this fragment's notifier must be current before init registers the
        // listener, and the previous notifier is put back afterwards so code that runs later is
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Runs before super.onCreate, so arguments, presenters and restored state are already in
        // place when the base class runs its own creation logic.
        init(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        if (counter % 2 == 0)
        {
            ((ProfileFragment) null).superHashCode();
        }
        int nextCounter = branchCounter + 1;
        callCounter = nextCounter % 128;
        if (nextCounter % 2 == 0)
        {
            int trap = 46 / 0;
        }
    }

    /**
     * Returns null whenever no content view exists yet or it has been cleared, so callers such as
     * onViewChanged must handle missing views.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        int counter = callCounter + 63;
        branchCounter = counter % 128;
        View view = contentView;
        if (view == null)
        {
            int nextCounter = branchCounter + 29;
            callCounter = nextCounter % 128;
            if (nextCounter % 2 == 0)
            {
                int trap = 36 / 0;
            }
            return null;
        }
        return view.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        int counter = callCounter + 29;
        branchCounter = counter % 128;
        boolean odd = counter % 2 != 0;
        // The base class may already provide a view; in that case it is stored and returned, and
        // no layout is inflated here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        contentView = view;
        if (odd)
        {
            int length = ((Object[]) null).length;
        }
        if (view != null)
        {
            return contentView;
        }
        int nextCounter = branchCounter + 55;
        callCounter = nextCounter % 128;
        // Reached only when the base class returned null; the profile layout is inflated into the
        // given container, and its result becomes the content view that internalFindViewById
        // searches.
        contentView = nextCounter % 2 != 0 ? inflater.inflate(R.layout.fragment_profile, container, false)
                : inflater.inflate(R.layout.fragment_profile, container, true);
        int lastCounter = callCounter + 47;
        branchCounter = lastCounter % 128;
        return contentView;
    }

    @Override
    public void onDestroyView()
    {
        int counter = branchCounter + 49;
        callCounter = counter % 128;
        super.onDestroyView();
        // Clearing the root and every bound child lets the old view hierarchy be freed;
        // onViewChanged assigns them again the next time a view is created.
        contentView = null;
        actionButton = null;
        recyclerView = null;
        containerLayout = null;
        coordinatorLayout = null;
        titleTextView = null;
        cancelTextView = null;
        headerLayout = null;
        dividerView = null;
        footerLayout = null;
        int nextCounter = branchCounter + 73;
        callCounter = nextCounter % 128;
    }

    /**
     * Sets up everything that does not need views. It runs once per onCreate, while this
     * fragment's notifier is current.
     */
    private void init(Bundle savedInstanceState)
    {
        int counter = callCounter + 117;
        branchCounter = counter % 128;
        // Registration only queues this fragment; onViewChanged runs later, when onViewCreated
        // fires the notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before the saved state is restored, and the saved bundle does not
        // write the argument fields.
        injectFragmentArguments();
        application = CustomApplication_.getInstance();
        profilePresenter = ProfilePresenterBean.getInstance(getActivity(), this);
        accentColorPresenter = AccentColorPresenterBean.getInstance(getActivity(), this);
        recoveryPresenter = RecoveryPresenterBean.getInstance(getActivity(), this);
        cardListAdapter = CardListAdapterBean.getInstance(getActivity());
        // Runs after the presenters and the adapter are assigned, and before
        // afterInjectBaseLoggedFragment, so that hook already sees the restored user,
        // authentication response and contact details.
        restoreSavedInstanceState(savedInstanceState);
        afterInjectBaseLoggedFragment();
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be called.
        setHasOptionsMenu(true);
        int nextCounter = callCounter + 7;
        branchCounter = nextCounter % 128;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        int counter = callCounter + 63;
        branchCounter = counter % 128;
        super.onViewCreated(view, savedInstanceState);
        // The view passed in has already been stored as contentView by onCreateView, so the
        // lookups triggered here search the right hierarchy.
        onViewChangedNotifier.notifyViewChanged(this);
        if (counter % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Binds every child view by id. Any of them can come back null if the layout lacks that id or
     * no content view exists, and only the action button is checked before use.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews)
    {
        int counter = branchCounter + 51;
        callCounter = counter % 128;
        actionButton = (TypefacedButtonView) hasViews.internalFindViewById(R.id.action_button_11);
        recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view_5);
        containerLayout = (LinearLayout) hasViews.internalFindViewById(R.id.container_layout_2);
        coordinatorLayout = (CoordinatorLayout) hasViews.internalFindViewById(com.mibevo.R.id.coordinator);
        titleTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.title_text_view_6);
        cancelTextView = (TypefacedTextView) hasViews.internalFindViewById(R.id.cancel_text_view);
        headerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.header_layout_7);
        dividerView = hasViews.internalFindViewById(R.id.divider_view);
        footerLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.footer_layout_2);
        // The click listener is attached only when the button exists, so a layout without it fails
        // quietly instead of throwing.
        if (actionButton != null)
        {
            ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    ProfileFragment.this.onActionButtonClick();
                }
            });
        }
        // Called last, so afterViews can rely on every view field having been assigned, even if
        // some are null.
        afterViews();
        int nextCounter = branchCounter + 17;
        callCounter = nextCounter % 128;
        if (nextCounter % 2 == 0)
        {
            ((ProfileFragment) null).superHashCode();
        }
    }

    /**
     * Copies up to four values out of the argument bundle: three booleans and one string. Each
     * read is guarded by containsKey, so a missing key leaves that field unchanged instead of
     * setting it to the bundle default.
     */
    private void injectFragmentArguments()
    {
        Bundle arguments = getArguments();
        // Fragments built without arguments skip all four reads.
        if (arguments != null)
        {
            char firstChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 21000);
            int firstLength = 24 - Color.alpha(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Each check and the read that follows it compute their keys with separate decode
            // calls, so the key parameters in the two calls have to produce the same string.
            if (arguments.containsKey(decode(firstChar, firstLength,
                    1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern()))
            {
                char valueChar = (char) (21000 - ExpandableListView.getPackedPositionGroup(0L));
                long uptimeMillis = SystemClock.uptimeMillis();
                flagArgument = arguments.getBoolean(decode(valueChar,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23,
                        -1 - TextUtils.lastIndexOf("", '0', 0)).intern());
            }
            if (arguments.containsKey(decode((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    20 - TextUtils.indexOf("", ""), 24 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()))
            {
                int counter = callCounter + 49;
                branchCounter = counter % 128;
                char keyChar;
                int keyLength;
                int keyOffset;
                // Both branches build key parameters for the same read. Which branch runs depends
                // only on the parity of the shared counter, not on the bundle.
                if (counter % 2 != 0)
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(1);
                    keyChar = (char) (packedPositionForGroup < 1L ? -1 : packedPositionForGroup == 1L ? 0 : 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    keyLength = (globalActionKeyTimeout < 1L ? -1 : globalActionKeyTimeout == 1L ? 0 : 1) * 92;
                    keyOffset = 7 % (ViewConfiguration.getTapTimeout() << 4);
                }
                else
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    keyChar = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    keyLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 19;
                    keyOffset = 24 - (ViewConfiguration.getTapTimeout() >> 16);
                }
                optionArgument = arguments.getBoolean(decode(keyChar, keyLength, keyOffset).intern());
            }
            char thirdChar = (char) KeyEvent.getDeadChar(0, 0);
            int thirdLength = 12 - (KeyEvent.getMaxKeyCode() >> 16);
            float complexToFloat = TypedValue.complexToFloat(0);
            if (arguments.containsKey(decode(thirdChar, thirdLength,
                    44 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern()))
            {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                long secondGlobalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                extraArgument = arguments.getBoolean(decode((char) ((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                        13 - (secondGlobalActionKeyTimeout < 0L ? -1 : secondGlobalActionKeyTimeout == 0L ? 0 : 1),
                        43 - TextUtils.indexOf("", '0')).intern());
            }
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long secondPackedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            if (arguments.containsKey(decode((char) ((packedPositionForChild < 0L ? -1
                    : packedPositionForChild == 0L ? 0 : 1) + 34335),
                    (secondPackedPositionForChild < 0L ? -1 : secondPackedPositionForChild == 0L ? 0 : 1) + 8,
                    TextUtils.indexOf("", '0', 0, 0) + 57).intern()))
            {
                int counter = callCounter + 69;
                branchCounter = counter % 128;
                char keyChar;
                int keyLength;
                int keyOffset;
                if (counter % 2 != 0)
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    keyChar = (char) (34333 % (uptimeMillis < 1L ? -1 : uptimeMillis == 1L ? 0 : 1));
                    keyLength = KeyEvent.keyCodeFromString("") + 115;
                    keyOffset = 9 >>> TextUtils.indexOf("", 'R');
                }
                else
                {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    keyChar = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34333);
                    keyLength = 7 - KeyEvent.keyCodeFromString("");
                    keyOffset = TextUtils.indexOf("", '0') + 57;
                }
                // The only string argument; getString returns null if the key holds no string.
                textArgument = arguments.getString(decode(keyChar, keyLength, keyOffset).intern());
            }
        }
        int counter = branchCounter + 113;
        callCounter = counter % 128;
        if (counter % 2 == 0)
        {
            int trap = 70 / 0;
        }
    }

    /**
     * The profile menu is inflated before the base class adds its items, so its entries come first
     * in the inflation order.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        int counter = callCounter + 99;
        branchCounter = counter % 128;
        inflater.inflate(R.menu.profile_fragment_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
        if (counter % 2 != 0)
        {
            ((ProfileFragment) null).superHashCode();
        }
        int nextCounter = branchCounter + 83;
        callCounter = nextCounter % 128;
        if (nextCounter % 2 == 0)
        {
            int trap = 92 / 0;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int counter = branchCounter + 97;
        callCounter = counter % 128;
        // Only the profile item is handled here; every other id goes to the base class, which
        // decides whether it is consumed.
        if (item.getItemId() != R.id.profile_fragment_item_id)
        {
            return super.onOptionsItemSelected(item);
        }
        int nextCounter = callCounter + 87;
        branchCounter = nextCounter % 128;
        // Returning true after the click marks the event as handled, so no other handler receives
        // it.
        onMenuItemClick();
        int lastCounter = branchCounter + 43;
        callCounter = lastCounter % 128;
        if (lastCounter % 2 == 0)
        {
            int trap = 61 / 0;
        }
        return true;
    }

    /**
     * Saves the three parcelable fields under decoded keys; restoreSavedInstanceState reads them
     * back, so a key changed in one method must also be changed in the other.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        int counter = callCounter + 45;
        branchCounter = counter % 128;
        // The base class saves its state first; the keys written afterwards go into the same
        // bundle.
        super.onSaveInstanceState(outState);
        char userChar = (char) View.getDefaultSize(0, 0);
        int userLength = (ViewConfiguration.getScrollBarSize() >> 8) + 4;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        outState.putParcelable(decode(userChar, userLength,
                64 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), user);
        outState.putParcelable(decode((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                View.resolveSizeAndState(0, 0, 0) + 22, Color.alpha(0) + 67).intern(), authenticationResponse);
        outState.putParcelable(decode((char) (13692 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                31 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "", 0, 0) + 89).intern(),
                managerContactDetailsForManager);
        int nextCounter = branchCounter + 55;
        callCounter = nextCounter % 128;
    }

    /**
     * Called from init before super.onCreate. On a first launch the bundle is null and the three
     * fields keep their current values.
     */
    private void restoreSavedInstanceState(Bundle savedInstanceState)
    {
        int counter = callCounter + 25;
        branchCounter = counter % 128;
        if (counter % 2 != 0)
        {
            ((ProfileFragment) null).superHashCode();
        }
        if (savedInstanceState == null)
        {
            return;
        }
        // The cast assumes the stored object has the declared type; a key holding a different
        // parcelable type would throw ClassCastException here.
        user = (User) savedInstanceState.getParcelable(decode((char) ExpandableListView.getPackedPositionGroup(0L),
                TextUtils.getCapsMode("", 0, 0) + 4, 63 - Color.argb(0, 0, 0, 0)).intern());
        authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode((char) (ViewConfiguration.getEdgeSlop()
                >> 16), (android.os.Process.myTid() >> 22) + 22, 66 - TextUtils.lastIndexOf("", '0')).intern());
        char contactChar = (char) (13692 - TextUtils.getCapsMode("", 0, 0));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode(contactChar,
                32 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 88).intern());
        int nextCounter = callCounter + 57;
        branchCounter = nextCounter % 128;
    }

    /**
     * Posts the work instead of calling it directly, so the call is safe from any thread; the zero
     * delay asks for it to run as soon as the UI thread is free.
     */
    @Override
    public void showLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                ProfileFragment.runShowLoadingDialog(ProfileFragment.this);
            }
        }, 0L);
        int counter = branchCounter + 53;
        callCounter = counter % 128;
    }

    /**
     * Mirrors showLoadingDialog, so a show and a hide posted in that order also run on the UI
     * thread in that order.
     */
    @Override
    public void hideLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                ProfileFragment.runHideLoadingDialog(ProfileFragment.this);
            }
        }, 0L);
        int counter = callCounter + 77;
        branchCounter = counter % 128;
        if (counter % 2 != 0)
        {
            ((ProfileFragment) null).superHashCode();
        }
    }

    // Decodes a string from the encoded character table
    private static String decode(char key, int length, int offset)
    {
        int counter = branchCounter + 93;
        callCounter = counter % 128;
        // The output length is exactly the length argument, and table entries offset through
        // offset plus length minus one are read.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++)
        {
            // Each character is the table entry XOR the index times decodeKey XOR the key
            // character, cut to 16 bits. At index 0 the product is zero, so the first character is
            // the table entry XOR the key alone.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
            int stepCounter = branchCounter + 83;
            callCounter = stepCounter % 128;
        }
        return new String(chars);
    }

    /**
     * Fragment builder whose methods each store one value in the inherited args bundle and return
     * this, so calls can be chained before build.
     */
    public static class Builder extends FragmentBuilder
    {
        private static int builderCallCounter;
        private static int builderBranchCounter = 1;
        private static long builderKey = -8709362869984557216L;

        /**
         * Returns the result of createFragment unchanged, typed as Object to match the library
         * signature.
         */
        @Override
        public Object build()
        {
            int counter = builderCallCounter + 33;
            builderBranchCounter = counter % 128;
            BaseFragment fragment = createFragment();
            int nextCounter = builderCallCounter + 77;
            builderBranchCounter = nextCounter % 128;
            return fragment;
        }

        public BaseFragment createFragment()
        {
            ProfileFragment fragment = new ProfileFragment();
            // The fragment receives the builder's own args bundle, and injectFragmentArguments
            // reads it later in onCreate.
            fragment.setArguments(this.args);
            int counter = builderBranchCounter + 35;
            builderCallCounter = counter % 128;
            return fragment;
        }

        /**
         * Stores one boolean under a key from decodeChars; the last value written under the same
         * key wins.
         */
        public Builder putFlag(boolean value)
        {
            int counter = builderCallCounter + 103;
            builderBranchCounter = counter % 128;
            args.putBoolean(decodeChars(new char[]{}, Drawable.resolveOpacity(0, 0)).intern(), value);
            int nextCounter = builderCallCounter + 79;
            builderBranchCounter = nextCounter % 128;
            if (nextCounter % 2 == 0)
            {
                int trap = 86 / 0;
            }
            return this;
        }

        /**
         * Both branches decode from an empty array and differ only in the offset passed, which
         * comes from comparing a converted degree value with 1.0 or with 0.0.
         */
        public Builder putFlagAlt(boolean value)
        {
            int counter = builderCallCounter + 81;
            builderBranchCounter = counter % 128;
            String key;
            if (counter % 2 == 0)
            {
                char[] data = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                key = decodeChars(data, degrees > 1.0 ? 1 : degrees == 1.0 ? 0 : -1);
            }
            else
            {
                char[] data = {};
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                key = decodeChars(data, degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            }
            args.putBoolean(key.intern(), value);
            return this;
        }

        /**
         * Same pattern as putFlag, with a key built from a different offset.
         */
        public Builder putFlagOther(boolean value)
        {
            int counter = builderBranchCounter + 101;
            builderCallCounter = counter % 128;
            args.putBoolean(decodeChars(new char[]{}, KeyEvent.getDeadChar(0, 0)).intern(), value);
            int nextCounter = builderBranchCounter + 73;
            builderCallCounter = nextCounter % 128;
            if (nextCounter % 2 != 0)
            {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * Stores the single string argument; a null value is stored as null under the key.
         */
        public Builder putText(String value)
        {
            int counter = builderBranchCounter + 37;
            builderCallCounter = counter % 128;
            String key;
            if (counter % 2 == 0)
            {
                key = decodeChars(new char[]{}, ViewConfiguration.getFadingEdgeLength() >> 16);
            }
            else
            {
                key = decodeChars(new char[]{}, ViewConfiguration.getFadingEdgeLength() * 59);
            }
            // The key is interned before use, the same as every other bundle key in this file.
            args.putString(key.intern(), value);
            return this;
        }

        // Decodes an argument key; the first four characters are the key prefix
        private static String decodeChars(char[] data, int offset)
        {
            // Gets the raw characters from CharDecoder using builderKey, then mixes them in place
            // before returning them.
            int counter = builderBranchCounter + 53;
            builderCallCounter = counter % 128;
            // Counter parity picks where mixing starts: position 2 in one branch, position 4 in
            // the other.
            int index = 2;
            char[] chars;
            if (counter % 2 != 0)
            {
                chars = CharDecoder.decode(builderKey, data, offset);
            }
            else
            {
                chars = CharDecoder.decode(builderKey, data, offset);
                index = 4;
            }
            while (index < chars.length)
            {
                int stepCounter = builderBranchCounter + 63;
                builderCallCounter = stepCounter % 128;
                if (stepCounter % 2 == 0)
                {
                    // Mixes each character with one of the first four characters, chosen as index
                    // mod 4, and with (index minus 4) times builderKey, then moves on by one
                    // position.
                    chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * builderKey);
                    index++;
                }
                else
                {
                    long mixed = chars[index] ^ chars[index << 3];
                    long shifted = index << 5;
                    chars[index] = (char) (int) (mixed | shifted - builderKey);
                    index += 35;
                }
            }
            // The returned string always leaves out the first four characters, so its length is
            // the decoded length minus four.
            return new String(chars, 4, chars.length - 4);
        }
    }

    /**
     * Gives the static helper a way to reach the base-class dialog method without going through
     * this class's override.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Used by runShowLoadingDialog so the posted runnable reaches the base class directly instead
     * of re-entering showLoadingDialog.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }
}
