/*
 * Builds and runs a screen fragment that subclasses FirstAccessAtmActivity_ and wires up its
 * injected fields, arguments, saved state and views. Creation swaps this instance's notifier in
 * through AdOverlayInfoParcel around setUp and super.onCreate, then restores the previous one.
 * setUp reads the request and response arguments, fetches application singletons and restores
 * user, authentication and manager-contact data. Once the view exists, onViewCreated notifies the
 * notifier, and onViewChanged looks views up through internalFindViewById, which depends on
 * contentView from onCreateView. Loading-dialog calls are posted to UiThreadRunner, and static
 * counters shared by all instances are updated on nearly every call.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.InterTransferInclContResp;
import br.com.daldadex.pf.api.model.InterTransferIncludeContactRequest;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.ShortcutsRecyclerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Acts as its own ViewFinder, so lookups come from the inflated contentView, and as a
 * ViewChangeListener, so it receives the found views and binds them to the inherited fields.
 */
public final class FirstAccessActivity extends FirstAccessAtmActivity_
        implements ViewFinder, ViewChangeListener {

    /**
     * Fluent builder that collects the contact-inclusion request and response into the inherited
     * args bundle and produces a FirstAccessActivity carrying them as its fragment arguments.
     */
    public static class Builder extends FragmentBuilder {
        // Counters driving the opaque branch checks of this builder
        private static int builderSeed;
        /**
         * Updated as (counter + constant) % 128 from non-negative values, so both builder counters
         * stay within 0..127; they are static, so every builder in the process shares them.
         */
        private static int builderState = 1;
        /**
         * Source characters that decodeChars reads from, starting at the offset it is given.
         */
        private static char[] encodedChars = {};
        /**
         * Mixed into each decoded character together with that character's index, so equal source
         * characters at different positions decode differently.
         */
        private static long charKey = 4719956209519157696L;

        /**
         * Returns the product of buildFragment typed as Object, as FragmentBuilder requires.
         */
        @Override
        public Object build() {
            int i = builderSeed + 73;
            builderState = i % 128;
            FirstAccessAtmActivity_ activity_;
            if ((i % 2 == 0 ? 27 : 78) != 27) {
                activity_ = buildFragment();
            } else {
                activity_ = buildFragment();
                int i1 = 24 / 0;
            }
            return activity_;
        }

        /**
         * Makes a new instance and hands it the accumulated args before returning it; arguments
         * must be set before the fragment is attached.
         */
        public FirstAccessAtmActivity_ buildFragment() {
            FirstAccessActivity activity_ = new FirstAccessActivity();
            activity_.setArguments(args);
            int i = builderSeed + 47;
            builderState = i % 128;
            if (!(i % 2 == 0)) {
                return activity_;
            }
            try {
                int i2 = 20 / 0;
                return activity_;
            } catch (Throwable th) {
                throw th;
            }
        }

        /**
         * Puts the request into args as a Parcelable under a key from decodeChars; a second call
         * replaces the first value under the same key. Returns this so calls can be chained.
         */
        public Builder withRequest(InterTransferIncludeContactRequest interTransferIncludeContactRequest) {
            int i = builderState + 23;
            builderSeed = i % 128;
            if (!(i % 2 != 0)) {
                args.putParcelable(decodeChars((char) (ViewConfiguration.getPressedStateDuration() >> 16), 21 - (Process.myPid() >> 22), 7 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), interTransferIncludeContactRequest);
            } else {
                args.putParcelable(decodeChars((char) (ViewConfiguration.getPressedStateDuration() >>> 94), 114 % (Process.myPid() % 74), 88 >>> ViewConfiguration.getScrollBarFadeDuration() % 80).intern(), interTransferIncludeContactRequest);
            }
            return this;
        }

        /**
         * Same pattern as withRequest, but stores the response object; the key's length argument
         * depends on the sign of SystemClock.uptimeMillis().
         */
        public Builder withResponse(InterTransferInclContResp interTransferInclContResp) {
            int i = builderState + 39;
            builderSeed = i % 128;
            if (i % 2 != 0) {
                long uptimeMillis = SystemClock.uptimeMillis();
                args.putParcelable(decodeChars((char) (ViewConfiguration.getFadingEdgeLength() - 80), 50 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), ViewConfiguration.getPressedStateDuration() - 127).intern(), interTransferInclContResp);
            } else {
                long uptimeMillis = SystemClock.uptimeMillis();
                args.putParcelable(decodeChars((char) (ViewConfiguration.getFadingEdgeLength() >> 16), 8 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), ViewConfiguration.getPressedStateDuration() >> 16).intern(), interTransferInclContResp);
            }
            return this;
        }

        // Decodes an encoded string from encodedChars
        private static String decodeChars(char c, int i, int i2) {
            // The counter steps at the top only move shared state and do not change the decoded
            // result.
            int i3 = builderSeed + 13;
            builderState = i3 % 128;
            int i4 = i3 % 2;
            // The output length is the second argument, so the loop below fills exactly that many
            // characters.
            char[] cArr = new char[i];
            int i5 = builderSeed + 83;
            builderState = i5 % 128;
            int i6 = i5 % 2;
            int i7 = 0;
            // Ends with new String(cArr) once the index reaches the requested length; a length of
            // zero returns at once.
            while (true) {
                int i8 = 1;
                if ((i7 < i ? 0 : 1) == 1) {
                    return new String(cArr);
                }
                int i9 = builderSeed + 85;
                builderState = i9 % 128;
                if (i9 % 2 == 0) {
                    i8 = 0;
                }
                if (i8 != 0) {
                    // Output character i7 is encodedChars[i2 + i7] XOR (i7 * charKey) XOR c,
                    // narrowed to char; e.g. index 2 uses the source at i2 + 2 with 2 * charKey.
                    cArr[i7] = (char) (int) (encodedChars[i2 + i7] ^ i7 * charKey ^ c);
                    i7++;
                    continue;
                }
                cArr[i7] = (char) (int) (encodedChars[i2 / i7] - i7 * charKey + c);
                i7 += 43;
            }
        }
    }

    // Counters driving the opaque branch checks
    private static int branchSeed = 0;
    /**
     * Starts at 1 while branchSeed starts at 0; every update applies % 128 to a non-negative sum,
     * so both stay within 0..127.
     */
    private static int branchState = 1;
    /**
     * Combined with the index multiplier inside decodeString for each character.
     */
    private static long stringKey = -3170411841780813312L;
    /**
     * Root view returned by onCreateView; null before it runs and after onDestroyView, and
     * internalFindViewById relies on this.
     */
    private View contentView;
    /**
     * Per-instance notifier that onCreate installs only while setUp and super.onCreate run.
     */
    private final AdOverlayInfoParcel viewChangedNotifier = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

    /**
     * Static bridge the posted Runnable calls to reach the superclass dialog code; calling
     * showLoadingDialog here would post again instead of showing.
     */
    static void callShowLoadingDialog(FirstAccessActivity activity) {
        int i1 = branchSeed + 65;
        branchState = i1 % 128;
        int i = i1 % 2 == 0 ? 1 : 0;
        activity.superShowLoadingDialog();
        if (i != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Mirror of callShowLoadingDialog for hiding, reached only from the Runnable posted by
     * hideLoadingDialog.
     */
    static void callHideLoadingDialog(FirstAccessActivity activity) {
        int i = branchSeed + 87;
        branchState = i % 128;
        int i1 = i % 2;
        activity.superHideLoadingDialog();
        int i2 = branchState + 105;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    // Decodes an encoded string literal
    private static String decodeString(char[] cArr, int i) {
        // Result has the same length as cArr; the counter updates do not affect it.
        int i2 = branchState + 3;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr2 = new char[cArr.length];
        int i5 = 0;
        while ((i5 < cArr.length ? 80 : 18) != 18) {
            // Each character becomes cArr[i5] XOR (i5 * i) XOR stringKey, narrowed to char, so the
            // second argument acts as a per-call multiplier.
            cArr2[i5] = (char) (int) (cArr[i5] ^ i5 * i ^ stringKey);
            i5++;
            int i6 = branchSeed + 71;
            branchState = i6 % 128;
            int i7 = i6 % 2;
        }
        return new String(cArr2);
    }

    /**
     * Order matters: the notifier must be installed before setUp registers this listener, and the
     * returned previous notifier is put back after super.onCreate so other screens are not left
     * with this one.
     */
    @Override
    public void onCreate(Bundle bundle) {
        int i = branchState + 115;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.viewChangedNotifier);
            setUp(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
            int length = ((Object[]) null).length;
        } else {
            AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.viewChangedNotifier);
            setUp(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previousNotifier);
        }
        int i1 = branchSeed + 57;
        branchState = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Returns null instead of failing while no content view exists; the generic return type casts
     * without checking, so a wrong id and type pairing fails at the caller.
     */
    @Override
    public <T extends View> T internalFindViewById(int i) {
        int i2 = branchSeed + 93;
        branchState = i2 % 128;
        int i5 = i2 % 2;
        View view;
        if (this.contentView == null) {
            int i3 = branchSeed + 83;
            branchState = i3 % 128;
            int i4 = i3 % 2;
            view = null;
        } else {
            view = this.contentView.findViewById(i);
        }
        return (T) view;
    }

    /**
     * Prefers the view the superclass creates and inflates activity_first_access only if that is
     * null, attaching it to the container later rather than now.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.contentView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.contentView == null) {
            int i = branchState + 55;
            branchSeed = i % 128;
            int i2 = i % 2;
            this.contentView = layoutInflater.inflate(R.layout.activity_first_access, viewGroup, false);
            int i4 = branchState + 69;
            branchSeed = i4 % 128;
            int i5 = i4 % 2;
        }
        View view = this.contentView;
        int i3 = branchSeed + 23;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            return view;
        }
        try {
            int length = ((Object[]) null).length;
            return view;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Releases the root and every bound view after super.onDestroyView so a destroyed view tree is
     * not kept alive; later lookups return null until onCreateView runs again.
     */
    @Override
    public void onDestroyView() {
        int i = branchSeed + 49;
        branchState = i % 128;
        int i2 = i % 2;
        super.onDestroyView();
        this.contentView = null;
        headerTextView = null;
        titleTextView = null;
        subtitleTextView = null;
        messageTextView = null;
        detailTextView = null;
        footerTextView = null;
        shortcutsRecyclerView = null;
        int i3 = branchSeed + 119;
        branchState = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Runs from onCreate before super.onCreate, so fields are ready before the superclass
     * lifecycle uses them.
     */
    private void setUp(Bundle bundle) {
        int i = branchSeed + 69;
        branchState = i % 128;
        boolean even = i % 2 == 0;
        // Registers this with the notifier onCreate has just installed, so later view
        // notifications reach onViewChanged.
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        // Arguments are read before state is restored; afterInjectBaseLoggedFragment runs last, so
        // it sees both.
        readArguments();
        application = CustomApplication_.getInstance();
        customApplication = CustomApplication_.getInstance();
        injectedBean = InjectedBean.getInstance(getActivity());
        // A null bundle means a first creation, and restoreState then leaves the fields untouched.
        restoreState(bundle);
        afterInjectBaseLoggedFragment();
        if (even) {
            int i1 = 84 / 0;
        }
        int i2 = branchSeed + 111;
        branchState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * By this point onCreateView has set contentView, so the notification that follows can resolve
     * views through internalFindViewById.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int i = branchState + 97;
        branchSeed = i % 128;
        int i1 = i % 2;
        super.onViewCreated(view, bundle);
        this.viewChangedNotifier.notifyViewChanged(this);
        int i2 = branchSeed + 11;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 70 / 0;
        }
    }

    /**
     * Entry point for callers: chain withRequest and withResponse, then call build.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        int i = branchSeed + 11;
        branchState = i % 128;
        if (i % 2 == 0) {
            int i1 = 60 / 0;
        }
        return builder;
    }

    /**
     * Any lookup may yield null if the layout lacks that id, and the bound fields then stay null.
     */
    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = branchState + 35;
        branchSeed = i % 128;
        int i1 = i % 2;
        headerTextView = (TypefacedTextView) viewFinder.internalFindViewById(R.id.labelText);
        titleTextView = (TypefacedTextView) viewFinder.internalFindViewById(R.id.title_text_view_2);
        subtitleTextView = (TypefacedTextView) viewFinder.internalFindViewById(R.id.subtitleTextView);
        messageTextView = (TypefacedTextView) viewFinder.internalFindViewById(R.id.messageTextView);
        detailTextView = (TypefacedTextView) viewFinder.internalFindViewById(R.id.detail_text_view);
        footerTextView = (TypefacedTextView) viewFinder.internalFindViewById(R.id.footer_text_view);
        shortcutsRecyclerView = (ShortcutsRecyclerView) viewFinder.internalFindViewById(R.id.view_shortcuts);
        View internalFindViewById = viewFinder.internalFindViewById(R.id.internal_find_view_by_id);
        // The click listener is attached only if the view exists, and each click forwards to
        // onActionClicked.
        if (internalFindViewById != null) {
            ViewListeners.setOnClickListener(internalFindViewById, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirstAccessActivity.this.onActionClicked();
                }
            });
            int i2 = branchState + 3;
            branchSeed = i2 % 128;
            int i3 = i2 % 2;
        }
        // Called after every field has been assigned, so the hook sees the complete set, including
        // any nulls.
        onViewsBound();
    }

    private void readArguments() {
        int i2 = branchSeed + 87;
        branchState = i2 % 128;
        boolean odd = i2 % 2 != 0;
        Bundle arguments = getArguments();
        if (!odd) {
            int i = 77 / 0;
        }
        // With no arguments both fields keep their previous values; each key is checked with
        // containsKey before it is read, so a missing entry never overwrites a field with null.
        if (arguments != null) {
            if (arguments.containsKey(decodeString(new char[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 28901).intern())) {
                includeContactRequest = (InterTransferIncludeContactRequest) arguments.getParcelable(decodeString(new char[]{}, -16748315 - Color.rgb(0, 0, 0)).intern());
            }
            if (arguments.containsKey(decodeString(new char[]{}, KeyEvent.getDeadChar(0, 0) + 20477).intern())) {
                int i3 = branchSeed + 35;
                branchState = i3 % 128;
                includeContactResponse = (InterTransferInclContResp) arguments.getParcelable((i3 % 2 == 0
                        ? decodeString(new char[]{}, 22009 << TextUtils.getTrimmedLength(""))
                        : decodeString(new char[]{}, TextUtils.getTrimmedLength("") + 20477)).intern());
                int i4 = branchState + 59;
                branchSeed = i4 % 128;
                int i5 = i4 % 2;
            }
        }
        int i6 = branchState + 13;
        branchSeed = i6 % 128;
        if (i6 % 2 != 0) {
            ((FirstAccessActivity) null).superHashCode();
        }
    }

    /**
     * Saves the three parcelable fields after the superclass has written its own entries into the
     * same bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = branchSeed + 109;
        branchState = i % 128;
        int i1 = i % 2;
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(decodeString(new char[]{}, 6113 - View.resolveSizeAndState(0, 0, 0)).intern(), user);
        bundle.putParcelable(decodeString(new char[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 30059).intern(), authenticationResponse);
        bundle.putParcelable(decodeString(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 968).intern(), managerContactDetailsForManager);
        int i2 = branchState + 39;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Reads back the user, authentication response and manager contact details; with a null bundle
     * it returns before touching any field.
     */
    private void restoreState(Bundle bundle) {
        int i = branchSeed + 105;
        branchState = i % 128;
        int i1 = i % 2;
        if (bundle == null) {
            return;
        }
        user = (User) bundle.getParcelable(decodeString(new char[]{}, -16771103 - Color.rgb(0, 0, 0)).intern());
        authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeString(new char[]{}, (Process.myTid() >> 22) + 30059).intern());
        managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeString(new char[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 967).intern());
        int i2 = branchState + 73;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            try {
                int i3 = 31 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Posts through UiThreadRunner with an empty id and zero delay instead of calling the
     * superclass directly, so the dialog is shown on the UI thread even when called from another
     * thread.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                FirstAccessActivity.callShowLoadingDialog(FirstAccessActivity.this);
            }
        }, 0L);
        int i3 = branchSeed + 93;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            try {
                int i4 = 96 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Counterpart of showLoadingDialog; both go through the same runner, and hiding reaches the
     * superclass through callHideLoadingDialog.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                FirstAccessActivity.callHideLoadingDialog(FirstAccessActivity.this);
            }
        }, 0L);
        int i = branchSeed + 107;
        branchState = i % 128;
        int i2 = i % 2;
    }

    /**
     * Private wrapper so the static bridge can call the superclass method; calling the override
     * would only post another Runnable.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
