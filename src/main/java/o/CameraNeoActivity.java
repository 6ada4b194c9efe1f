/*
 * Backs a fragment-style screen. onCreate installs infoParcel as the notifier around init and
 * super.onCreate, and init registers this class for view-change callbacks, reads launch arguments
 * into fields and restores three parcelable fields from saved state. onCreateView keeps the
 * superclass view or inflates activity_camera_neo_2, and onViewCreated notifies infoParcel, after
 * which onViewChanged looks views up through internalFindViewById and wires the click handler.
 * Bundle keys for arguments and saved state are strings rebuilt at run time by decode, and Builder
 * writes launch arguments under keys from its own decode. Loading-dialog calls are posted through
 * UiThreadExecutor and only then reach the superclass versions.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

/**
 * Acts as its own ViewFinder, answering lookups from contentView, and as its own
 * ViewChangeListener, so onViewChanged can bind views as soon as the view hierarchy exists.
 */
public final class CameraNeoActivity extends CameraCambioActivity_ implements ViewFinder, ViewChangeListener
{
    /**
     * Added to lengthSeed in decode. A sum of -1 makes decode read the length from the tables
     * instead, and this offset is also added to a length read that way.
     */
    private static int decodeLengthOffset = 62;
    /**
     * Added to firstChar in decode to give the first character of a non-empty result.
     */
    private static int decodeCharOffset = -611952002;
    /**
     * Shared with controlFlowCounter across the class. Each step adds a constant and reduces
     * modulo 128, so both stay in 0..127, and their parity chooses between branches in decode,
     * onCreateView, init, onDestroyView and onViewChanged.
     */
    private static int controlFlowState;
    /**
     * Fallback table for decode, read only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int controlFlowCounter = 1;
    /**
     * Primary table for decode. While it is non-null its entries are used and encodedShorts is
     * ignored.
     */
    private static byte[] encodedBytes = {};
    /**
     * Added to the index argument in decode to turn it into a position in encodedBytes or
     * encodedShorts.
     */
    private static int decodeIndexOffset = 827750421;
    
    /**
     * View returned by onCreateView. It is null before that call and after onDestroyView, and in
     * both cases internalFindViewById returns null.
     */
    private View contentView;
    /**
     * Per-instance notifier. It is installed only while onCreate runs and is told about the view
     * in onViewCreated.
     */
    private final AdOverlayInfoParcel infoParcel;
    private final Map<Class<?>, Object> instanceCache;
    
    public CameraNeoActivity() {
        super();
        this.infoParcel = new AdOverlayInfoParcel();
        this.instanceCache = new HashMap<Class<?>, Object>();
    }
    
    /**
     * Static bridge run by the Runnable posted from hideLoadingDialog. It calls the superclass
     * version, so the posted task does not re-enter this class's override and post again.
     */
    static void callSuperHideLoadingDialog(final CameraNeoActivity activity) {
        final int step = controlFlowCounter + 123;
        controlFlowState = step % 128;
        final int parity = step % 2;
        activity.superHideLoadingDialog();
        if (parity != 0) {
            final Object[] array = null;
            final int length = array.length;
        }
    }
    
    /**
     * Static bridge run by the Runnable posted from showLoadingDialog. It goes to the superclass
     * version for the same reason as callSuperHideLoadingDialog.
     */
    static void callSuperShowLoadingDialog(final CameraNeoActivity activity) {
        final int step = controlFlowCounter + 123;
        controlFlowState = step % 128;
        final int parity = step % 2;
        activity.superShowLoadingDialog();
        final int next = controlFlowState + 113;
        controlFlowCounter = next % 128;
        if (next % 2 == 0) {
            final int trap = 3 / 0;
        }
    }
    
    @Override
    public void onCreate(final Bundle bundle) {
        final int step = controlFlowCounter + 59;
        controlFlowState = step % 128;
        final int parity = step % 2;
        // replaceNotifier installs infoParcel and returns the notifier it replaced. infoParcel
        // stays installed only for init and super.onCreate, and the previous notifier is put back
        // right after.
        final AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.infoParcel);
        // init runs before super.onCreate, so arguments, the application instance and restored
        // state are already in the fields when the superclass handles the bundle.
        this.init(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previous);
        final int next = controlFlowState + 105;
        controlFlowCounter = next % 128;
        if (next % 2 == 0) {
            final int trap = 60 / 0;
        }
    }
    
    @Override
    public <T extends View> T internalFindViewById(final int n) {
        // Lookups depend on contentView. Before onCreateView or after onDestroyView this returns
        // null for every id, so callers such as onViewChanged must accept null views.
        final View view = this.contentView;
        if (view == null) {
            final int step = controlFlowCounter + 49;
            controlFlowState = step % 128;
            final int parity = step % 2;
            return null;
        }
        // The cast to T is unchecked here, so a view of the wrong type fails only at the caller's
        // own cast, for example the TextView casts in onViewChanged.
        final View found = view.findViewById(n);
        final int step = controlFlowCounter + 91;
        controlFlowState = step % 128;
        final int parity = step % 2;
        return (T) found;
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Both branches first store the superclass's view in contentView. The layout below is
        // inflated only when that view is null.
        final int step = controlFlowState + 5;
        controlFlowCounter = step % 128;
        if (step % 2 != 0) {
            this.contentView = super.onCreateView(layoutInflater, viewGroup, bundle);
            if (this.contentView != null) {
                return this.contentView;
            }
        }
        else {
            final View view = this.contentView = super.onCreateView(layoutInflater, viewGroup, bundle);
            ((CameraNeoActivity) null).superHashCode();
            if (view != null) {
                return this.contentView;
            }
        }
        // attachToRoot is false, so viewGroup only supplies layout parameters and the returned
        // view is left for the caller to attach.
        this.contentView = layoutInflater.inflate(R.layout.activity_camera_neo_2, viewGroup, false);
        final int next = controlFlowCounter + 57;
        controlFlowState = next % 128;
        final int parity = next % 2;
        return this.contentView;
    }
    
    @Override
    public void onDestroyView() {
        // Both branches call super first and then drop contentView and both text views. No view
        // references outlive the destroyed hierarchy, and later lookups return null.
        final int step = controlFlowCounter + 83;
        controlFlowState = step % 128;
        if (step % 2 != 0) {
            super.onDestroyView();
            this.contentView = null;
            this.primaryTextView = null;
            this.secondaryTextView = null;
            final int trap = 92 / 0;
        }
        else {
            super.onDestroyView();
            this.contentView = null;
            this.primaryTextView = null;
            this.secondaryTextView = null;
        }
    }
    
    private void init(final Bundle bundle) {
        final int step = controlFlowCounter + 47;
        controlFlowState = step % 128;
        if (step % 2 != 0) {
            // The order is: register the listener, read arguments, fetch the application
            // singleton, restore saved state, then call afterInjectBaseLoggedFragment. That last
            // hook therefore sees every field filled here.
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            this.readArguments();
            this.application = CustomApplication_.getInstance();
            this.restoreState(bundle);
            this.afterInjectBaseLoggedFragment();
            ((CameraNeoActivity) null).superHashCode();
        }
        else {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            this.readArguments();
            this.application = CustomApplication_.getInstance();
            this.restoreState(bundle);
            this.afterInjectBaseLoggedFragment();
        }
        final int next = controlFlowCounter + 53;
        controlFlowState = next % 128;
        if (next % 2 != 0) {
            final int trap = 92 / 0;
        }
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        final int step = controlFlowState + 71;
        controlFlowCounter = step % 128;
        final int parity = step % 2;
        super.onViewCreated(view, bundle);
        // Runs after the superclass has set up the view and passes this instance as the
        // ViewFinder, so listeners can find views through internalFindViewById on contentView.
        this.infoParcel.notifyViewChanged(this);
        final int next = controlFlowCounter + 107;
        controlFlowState = next % 128;
        final int nextParity = next % 2;
    }
    
    /**
     * Entry point for creating instances with arguments: chain the Builder setters, then call
     * build or createActivity.
     */
    public static Builder newBuilder() {
        final Builder builder = new Builder();
        final int step = controlFlowState + 83;
        controlFlowCounter = step % 128;
        if (step % 2 == 0) {
            final Object[] array = null;
            final int length = array.length;
        }
        return builder;
    }
    
    @Override
    public void onViewChanged(final ViewFinder viewFinder) {
        final int step = controlFlowCounter + 101;
        controlFlowState = step % 128;
        final View actionView;
        if (step % 2 != 0) {
            // Both text views are looked up by id and stored without a null check, so either may
            // be null if the layout lacks that id.
            this.primaryTextView = (TextView) viewFinder.internalFindViewById(R.id.primary_text_view);
            this.secondaryTextView = (TextView) viewFinder.internalFindViewById(R.id.secondary_text_view);
            actionView = viewFinder.internalFindViewById(R.id.action_view);
            ((CameraNeoActivity) null).superHashCode();
            // With no action view, no click listener is set, but afterViews still runs. Either
            // path calls afterViews once per notification.
            if (actionView == null) {
                this.afterViews();
                return;
            }
        }
        else {
            this.primaryTextView = (TextView) viewFinder.internalFindViewById(R.id.primary_text_view);
            this.secondaryTextView = (TextView) viewFinder.internalFindViewById(R.id.secondary_text_view);
            actionView = viewFinder.internalFindViewById(R.id.action_view);
            if (actionView == null) {
                this.afterViews();
                return;
            }
        }
        // A click on the action view calls onActionClick on the enclosing instance.
        ViewListeners.setOnClickListener(actionView, new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                CameraNeoActivity.this.onActionClick();
            }
        });
        final int next = controlFlowCounter + 39;
        controlFlowState = next % 128;
        final int parity = next % 2;
        // afterViews comes last, after every view field is assigned and the listener is set.
        this.afterViews();
    }
    
    private void readArguments() {
        // With no arguments bundle, nothing is read and all three argument fields keep their
        // current values.
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            final int firstIndex = -827750421 - (ViewConfiguration.getPressedStateDuration() >> 16);
            final float minVolume = AudioTrack.getMinVolume();
            // Each value is read only when its key is present. A missing key leaves the field as
            // it was instead of taking getInt's default of 0.
            if (arguments.containsKey(decode(firstIndex, -63 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)),
                    (short) (ViewConfiguration.getScrollDefaultDelay() >> 16), (byte) View.combineMeasuredStates(0, 0),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 611952118).intern())) {
                final int index = -827750422 - TextUtils.lastIndexOf("", '0', 0);
                final float complexToFloat = TypedValue.complexToFloat(0);
                final int lengthSeed = -63 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1));
                final short addend = (short) (android.os.Process.myPid() >> 22);
                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // The key is decoded again for the read rather than kept from the containsKey
                // test. intern returns the canonical copy of each decoded string.
                this.intArgument = arguments.getInt(decode(index, lengthSeed, addend,
                        (byte) (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1)),
                        611952118 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
            }
            final int secondIndex = -827750410 - TextUtils.indexOf("", '0', 0, 0);
            final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            if (arguments.containsKey(decode(secondIndex,
                    (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) - 63,
                    (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16), (byte) View.getDefaultSize(0, 0),
                    611952101 - TextUtils.lastIndexOf("", '0')).intern())) {
                final int step = controlFlowState + 39;
                controlFlowCounter = step % 128;
                final int parity = step % 2;
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                final float pointLength = PointF.length(0.0f, 0.0f);
                // Same guarded pattern as the first key, filling secondIntArgument.
                this.secondIntArgument = arguments.getInt(decode(-827750408
                        - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)),
                        -63 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)),
                        (short) (ViewConfiguration.getKeyRepeatDelay() >> 16), (byte) TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 611952102).intern());
            }
            if (arguments.containsKey(decode((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 827750391,
                    -63 - (ViewConfiguration.getTouchSlop() >> 8), (short) Color.red(0), (byte) Color.red(0),
                    611952107 - (ViewConfiguration.getEdgeSlop() >> 16)).intern())) {
                final int step = controlFlowCounter + 11;
                controlFlowState = step % 128;
                final int parity = step % 2;
                final int index = -827750391 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                final int lengthSeed = -63 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                final short addend = (short) (ViewConfiguration.getPressedStateDuration() >> 16);
                final byte mask = (byte) TextUtils.indexOf("", "", 0, 0);
                final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // getBoolean runs only when the key exists, so an absent key keeps
                // booleanArgument's previous value instead of false.
                this.booleanArgument = arguments.getBoolean(decode(index, lengthSeed, addend, mask,
                        611952107 - (degrees > 0.0 ? 1 : (degrees == 0.0 ? 0 : -1))).intern());
            }
        }
    }
    
    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        final int step = controlFlowState + 21;
        controlFlowCounter = step % 128;
        final int parity = step % 2;
        // super runs first, so the superclass writes its own entries before the three parcelables
        // added here.
        super.onSaveInstanceState(bundle);
        // Saves user, authenticationResponse and managerContactDetailsForManager under decoded
        // keys. restoreState later fills the same three fields from getParcelable.
        bundle.putParcelable(decode(TextUtils.indexOf("", '0') - 827750381, -64 - TextUtils.indexOf("", '0', 0),
                (short) Gravity.getAbsoluteGravity(0, 0), (byte) (ViewConfiguration.getTouchSlop() >> 8),
                Gravity.getAbsoluteGravity(0, 0) + 611952119).intern(), this.user);
        final int index = -827750378 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        final int lengthSeed = -63 - View.MeasureSpec.makeMeasureSpec(0, 0);
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        final short addend = (short) (1 - (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)));
        final byte mask = (byte) Color.blue(0);
        final long threadTime = SystemClock.currentThreadTimeMillis();
        bundle.putParcelable(decode(index, lengthSeed, addend, mask,
                (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 611952098).intern(),
                this.authenticationResponse);
        final float complexToFloat = TypedValue.complexToFloat(0);
        bundle.putParcelable(decode((complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) - 827750356,
                android.os.Process.getGidForName("") - 62, (short) (ViewConfiguration.getScrollBarSize() >> 8),
                (byte) (android.os.Process.getGidForName("") + 1), (ViewConfiguration.getEdgeSlop() >> 16) + 611952111)
                .intern(), this.managerContactDetailsForManager);
        final int next = controlFlowCounter + 115;
        controlFlowState = next % 128;
        final int nextParity = next % 2;
    }
    
    private void restoreState(final Bundle bundle) {
        final int step = controlFlowCounter + 55;
        controlFlowState = step % 128;
        final int parity = step % 2;
        // A null bundle means there is no saved state, so the three fields keep whatever they
        // already hold.
        if (bundle == null) {
            return;
        }
        final int index = -827750382 - View.MeasureSpec.getMode(0);
        final float pointLength = PointF.length(0.0f, 0.0f);
        // Each getParcelable result is cast to the field's type. A missing key gives null, and a
        // value of another type under that key throws ClassCastException.
        this.user = (User) bundle.getParcelable(decode(index,
                -63 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)),
                (short) ExpandableListView.getPackedPositionType(0L), (byte) (android.os.Process.myPid() >> 22),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 611952119).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decode(-827750378
                - (android.os.Process.getThreadPriority(0) + 20 >> 6), -63 - View.MeasureSpec.getSize(0),
                (short) (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) (-1 - TextUtils.lastIndexOf("", '0')),
                611952099 - (ViewConfiguration.getEdgeSlop() >> 16)).intern());
        this.managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode((ViewConfiguration.getKeyRepeatDelay()
                >> 16) - 827750356, KeyEvent.normalizeMetaState(0) - 63, (short) View.combineMeasuredStates(0, 0),
                (byte) (-16777216 - Color.rgb(0, 0, 0)), android.os.Process.getGidForName("") + 611952112).intern());
        final int next = controlFlowCounter + 115;
        controlFlowState = next % 128;
        final int nextParity = next % 2;
    }
    
    @Override
    public void showLoadingDialog() {
        // The work is handed to UiThreadExecutor with an empty id and zero delay, so the
        // superclass dialog code runs on the UI thread whichever thread calls this method.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CameraNeoActivity.callSuperShowLoadingDialog(CameraNeoActivity.this);
            }
        }, 0L);
        final int step = controlFlowCounter + 5;
        controlFlowState = step % 128;
        final int parity = step % 2;
    }
    
    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog and routes through callSuperHideLoadingDialog on the UI
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                CameraNeoActivity.callSuperHideLoadingDialog(CameraNeoActivity.this);
            }
        }, 0L);
        final int step = controlFlowState + 23;
        controlFlowCounter = step % 128;
        if (step % 2 == 0) {
            final int trap = 30 / 0;
        }
    }
    
    // Rebuilds an obfuscated string from the encoded tables.
    private static String decode(final int index, final int lengthSeed, final short addend, final byte mask, final int firstChar) {
        final StringBuilder sb = new StringBuilder();
        // lengthSeed plus decodeLengthOffset gives the output length, and -1 is reserved to mean
        // the length is stored in a table. For example, with decodeLengthOffset 62, a lengthSeed
        // of -63 gives -1 and the length is read from the table, while -59 would give a length of
        // 3 directly.
        int length = lengthSeed + decodeLengthOffset;
        int extra = 0;
        int position = 1;
        final boolean lengthEncoded = length == -1;
        if (lengthEncoded) {
            final int step = controlFlowState + 83;
            controlFlowCounter = step % 128;
            // Both branches read the length at decodeIndexOffset + index, from encodedBytes when
            // it is non-null and otherwise from encodedShorts, adding decodeLengthOffset again.
            if (step % 2 != 0) {
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[decodeIndexOffset + index] + decodeLengthOffset);
                }
                else {
                    length = (short) (encodedShorts[decodeIndexOffset + index] + decodeLengthOffset);
                }
            }
            else {
                final byte[] bytes = encodedBytes;
                final Object[] array = null;
                final int trap = array.length;
                if (bytes != null) {
                    length = (byte) (encodedBytes[decodeIndexOffset + index] + decodeLengthOffset);
                }
                else {
                    length = (short) (encodedShorts[decodeIndexOffset + index] + decodeLengthOffset);
                }
            }
        }
        // A length of zero or less yields an empty string without touching the tables.
        if (length > 0) {
            final int step = controlFlowCounter + 95;
            controlFlowState = step % 128;
            final int parity = step % 2;
            // Characters are read backward from base. When the length came from a table, extra
            // moves the start up one slot, so the walk ends just above the length entry. For
            // example, with a stored length of 3 at position p, the loop reads p+2 and then p+1.
            final int base = index + length - 2 + decodeIndexOffset;
            if (lengthEncoded) {
                final int inner = controlFlowState + 27;
                controlFlowCounter = inner % 128;
                final int innerParity = inner % 2;
                extra = 1;
            }
            else {
                final int inner = controlFlowState + 9;
                controlFlowCounter = inner % 128;
                final int innerParity = inner % 2;
            }
            int cursor = base + extra;
            // The first character comes from firstChar alone. Each later one is the previous
            // character plus the table value plus addend, xored with mask, so every character
            // depends on all the characters before it.
            char c = (char) (firstChar + decodeCharOffset);
            sb.append(c);
            for (; position < length; position++) {
                final byte[] bytes = encodedBytes;
                final int next;
                final short value;
                if (bytes != null) {
                    next = cursor - 1;
                    // The sum is cast back to byte, wrapping into -128..127 before the xor, while
                    // the encodedShorts path wraps to a short instead.
                    value = (byte) (bytes[cursor] + addend);
                }
                else {
                    final short[] shorts = encodedShorts;
                    next = cursor - 1;
                    value = (short) (shorts[cursor] + addend);
                }
                // The compound assignment narrows back to char, so the running value wraps modulo
                // 65536. For example, a previous char of 100 and a term of 5 with mask 0 gives
                // 105.
                c += value ^ mask;
                cursor = next;
                sb.append(c);
            }
        }
        final String result = sb.toString();
        final int step = controlFlowState + 39;
        controlFlowCounter = step % 128;
        final int parity = step % 2;
        return result;
    }
    
    public static class Builder extends FragmentBuilder
    {
        /**
         * Builder keeps its own pair of counters, stepped modulo 128 like the outer ones.
         */
        private static int builderFlowCounter = 1;
        /**
         * XORed into every character by Builder.decode. The final cast to char keeps only its low
         * 16 bits.
         */
        private static long decodeKey = 5408288981181032532L;
        private static int builderFlowState;
        
        @Override
        public Object build() {
            // build returns whatever createActivity returns, so both give an instance carrying the
            // same args bundle.
            final int step = builderFlowState + 19;
            builderFlowCounter = step % 128;
            final int parity = step % 2;
            final CameraCambioActivity_ createActivity = this.createActivity();
            final int next = builderFlowCounter + 47;
            builderFlowState = next % 128;
            final int nextParity = next % 2;
            return createActivity;
        }
        
        public CameraCambioActivity_ createActivity() {
            final CameraNeoActivity activity = new CameraNeoActivity();
            // args is the bundle the setters filled. It is handed to the new instance, and
            // readArguments reads it there during onCreate.
            activity.setArguments(this.args);
            final int step = builderFlowState + 113;
            builderFlowCounter = step % 128;
            final int parity = step % 2;
            return activity;
        }
        
        public Builder setInt(final int i) {
            final int step = builderFlowCounter + 111;
            builderFlowState = step % 128;
            final int parity = step % 2;
            // Writes the value into args with putInt and returns this, so setter calls can be
            // chained before build.
            this.args.putInt(decode(new char[] {}, TextUtils.lastIndexOf("", '0', 0, 0) + 18594).intern(), i);
            final int next = builderFlowCounter + 37;
            builderFlowState = next % 128;
            final int nextParity = next % 2;
            return this;
        }
        
        public Builder setIntField(final int i) {
            final int step = builderFlowCounter + 103;
            builderFlowState = step % 128;
            final int parity = step % 2;
            // Same pattern as setInt, with a different seed for decode.
            this.args.putInt(decode(new char[] {}, 14107 - KeyEvent.getDeadChar(0, 0)).intern(), i);
            final int next = builderFlowState + 101;
            builderFlowCounter = next % 128;
            if (next % 2 == 0) {
                final int trap = 57 / 0;
            }
            return this;
        }
        
        public Builder setBoolean(final boolean b) {
            final int step = builderFlowCounter + 121;
            builderFlowState = step % 128;
            final Bundle arguments;
            final String key;
            if (step % 2 != 0) {
                arguments = this.args;
                // Both branches pick args and a key from decode. putBoolean below stores b, and
                // the method returns this for chaining.
                key = decode(new char[] {}, (ViewConfiguration.getEdgeSlop() >>> 105) + 54829);
            }
            else {
                arguments = this.args;
                key = decode(new char[] {}, (ViewConfiguration.getEdgeSlop() >> 16) + 54829);
            }
            arguments.putBoolean(key.intern(), b);
            final int next = builderFlowCounter + 39;
            builderFlowState = next % 128;
            if (next % 2 != 0) {
                final int trap = 21 / 0;
            }
            return this;
        }
        
        // Rebuilds an obfuscated string by xoring each char with its position, the seed and the key.
        private static String decode(final char[] array, final int seed) {
            final int step = builderFlowState + 11;
            builderFlowCounter = step % 128;
            final int parity = step % 2;
            // The output has the same length as the input array. Each character is transformed on
            // its own, with no carry between positions.
            final char[] result = new char[array.length];
            final int next = builderFlowState + 57;
            builderFlowCounter = next % 128;
            final int nextParity = next % 2;
            for (int i = 0; i < array.length; i++) {
                final int loopStep = builderFlowCounter + 23;
                builderFlowState = loopStep % 128;
                final int loopParity = loopStep % 2;
                // Each char is xored with its index times seed and with decodeKey. At index 0 the
                // seed term is 0, so the first char depends only on the key's low 16 bits.
                result[i] = (char) (array[i] ^ i * seed ^ decodeKey);
            }
            return new String(result);
        }
    }
    
    /**
     * Private wrappers give the static bridges a way into the superclass implementations without
     * going through this class's overrides.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }
    
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
}
