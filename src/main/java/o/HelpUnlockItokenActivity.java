/*
 * A fragment for a help screen that builds its view, binds child views by id, wires a confirm and
 * a cancel button, and carries arguments and saved state through Bundles. onCreate installs the
 * presenter as the notifier, then runs initFromBundle, which registers this fragment as a
 * view-change listener, reads arguments and restores saved state. After the view exists,
 * onViewCreated notifies the presenter, passing this fragment as the ViewFinder, so
 * onViewChanged's lookups go through internalFindViewById and rootView. Loading-dialog calls are
 * posted to the UI thread. Nearly every method also updates the shared static counters stateC and
 * stateD.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class HelpUnlockItokenActivity extends HelpPasswordValidationFragment implements ViewFinder, ViewChangeListener
{
    /**
     * Second table that decrypt reads from, used when byteTable is null, both for a stored length
     * and for per-character deltas.
     */
    private static short[] shortTable;
    /**
     * stateC and stateD are rolling counters: methods set one to (the other plus a constant) %
     * 128, so both stay in 0..127, and the parity of the sum picks a branch.
     */
    private static int stateC;
    /**
     * Added to decrypt's k argument to form the first output character.
     */
    private static int charOffset = 2125174913;
    /**
     * Added to decrypt's j argument to form the length, and added to a table entry when the length
     * is read from a table instead.
     */
    private static int lengthOffset = 120;
    private static int stateD = 1;
    /**
     * decrypt reads this table whenever it is non-null and falls back to shortTable otherwise.
     */
    private static byte[] byteTable = {};
    /**
     * Base added to decrypt's i argument to locate entries in either table.
     */
    private static int indexOffset = -1218318669;
    /**
     * The view returned from onCreateView and the only source of internalFindViewById lookups; it
     * is null before onCreateView and after onDestroyView.
     */
    private View rootView;
    /**
     * Notifier installed only for the duration of onCreate and notified in onViewCreated once the
     * view hierarchy exists.
     */
    private final AdOverlayInfoParcel presenter;
    private final Map<Class<?>, Object> extras;

    public HelpUnlockItokenActivity()
    {
        presenter = new AdOverlayInfoParcel();
        extras = new HashMap<>();
    }

    /**
     * Static bridge run by the Runnable posted from showLoadingDialog, so the superclass dialog
     * call happens on the UI thread. It advances stateC from stateD; for example, with stateD = 1
     * the sum is 16, so stateC becomes 16 and odd is false.
     */
    static void runShowLoadingDialog(HelpUnlockItokenActivity activity)
    {
        int i = stateD + 15;
        stateC = i % 128;
        boolean odd = i % 2 != 0;
        activity.superShowLoadingDialog();
        if(odd)
        {
            int length = ((Object[]) null).length;
        }
        int j = stateD + 33;
        stateC = j % 128;
        if(j % 2 != 0)
        {
            ((HelpUnlockItokenActivity) null).superHashCode();
        }
    }

    /**
     * Static bridge run by the Runnable posted from hideLoadingDialog; it mirrors
     * runShowLoadingDialog but sets stateD from stateC.
     */
    static void runHideLoadingDialog(HelpUnlockItokenActivity activity)
    {
        int i = stateC + 27;
        stateD = i % 128;
        int _tmp = i % 2;
        activity.superHideLoadingDialog();
        int j = stateC + 21;
        stateD = j % 128;
        if(j % 2 == 0)
        {
            int k = 58 / 0;
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // Both branches perform the same four steps in the same order.
        int i = stateC + 95;
        stateD = i % 128;
        if(i % 2 == 0)
        {
            AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(presenter);
            initFromBundle(bundle);
            super.onCreate(bundle);
            AdOverlayInfoParcel.replaceNotifier(previous);
            ((HelpUnlockItokenActivity) null).superHashCode();
            return;
        }
        // initFromBundle runs while presenter is the installed notifier, which means the listener
        // registration inside it happens at that point; restoring the returned previous notifier
        // afterwards leaves the notifier as it was before this call.
        AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(presenter);
        initFromBundle(bundle);
        // super.onCreate runs only after arguments are read and state is restored, so the
        // superclass already sees those fields.
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(previous);
    }

    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        // Returns null whenever no view is held, meaning before onCreateView or after
        // onDestroyView; the result is an unchecked cast to the caller's T.
        View view = rootView;
        View found;
        if(view == null)
        {
            int j = stateC + 31;
            stateD = j % 128;
            int _tmp = j % 2;
            found = null;
            int k = stateC + 3;
            stateD = k % 128;
            int _tmp1 = k % 2;
        } else
        {
            found = view.findViewById(i);
        }
        return (T) found;
    }

    @Override
    public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // A view supplied by the superclass takes priority; the layout is inflated only when super
        // returns null. attachToRoot is false because the container attaches the returned view
        // itself.
        rootView = super.onCreateView(layoutinflater, viewgroup, bundle);
        if(rootView == null)
        {
            int i = stateC + 117;
            stateD = i % 128;
            int _tmp = i % 2;
            rootView = layoutinflater.inflate(R.layout.activity_help_unlock_itoken_2, viewgroup, false);
            int j = stateD + 51;
            stateC = j % 128;
            int _tmp1 = j % 2;
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        int i = stateD + 115;
        stateC = i % 128;
        int _tmp = i % 2;
        // After the superclass tears down, every view reference is cleared, so the fragment holds
        // nothing from the destroyed hierarchy and lookups return null until the next
        // onCreateView.
        super.onDestroyView();
        rootView = null;
        confirmButton = null;
        cachedButton = null;
        shortcutsList = null;
        titleText = null;
        subtitleText = null;
        descriptionText = null;
        hintText = null;
        accentText = null;
        footerText = null;
        actionText = null;
        linkText = null;
        captionText = null;
        container = null;
        int j = stateD + 1;
        stateC = j % 128;
        int _tmp1 = j % 2;
    }

    /**
     * Both branches run the same steps. The listener is registered first, then arguments are read,
     * the application singleton is injected, and saved state is restored.
     * afterInjectBaseLoggedFragment runs last, so it sees every injected field.
     */
    private void initFromBundle(Bundle bundle)
    {
        int i = stateD + 57;
        stateC = i % 128;
        if(i % 2 == 0)
        {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            readArguments();
            application = CustomApplication_.getInstance();
            appContext = CustomApplication_.getInstance();
            // restoreState fills user, authenticationResponse and managerContactDetailsForManager,
            // while readArguments fills the four argument fields, so the two calls do not
            // overwrite each other.
            restoreState(bundle);
            afterInjectBaseLoggedFragment();
        } else
        {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            readArguments();
            application = CustomApplication_.getInstance();
            appContext = CustomApplication_.getInstance();
            restoreState(bundle);
            afterInjectBaseLoggedFragment();
            int j = 35 / 0;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle)
    {
        int i = stateC + 17;
        stateD = i % 128;
        int _tmp = i % 2;
        // The superclass finishes its own setup first. Notifying afterwards with this fragment as
        // the ViewFinder lets onViewChanged find views through rootView, which onCreateView has
        // already set.
        super.onViewCreated(view, bundle);
        presenter.notifyViewChanged(this);
        int j = stateC + 107;
        stateD = j % 128;
        int _tmp1 = j % 2;
    }

    /**
     * Each call returns a new Builder with its own argument bundle.
     */
    public static Builder createBuilder()
    {
        Builder builder = new Builder();
        int i = stateC + 3;
        stateD = i % 128;
        if(i % 2 == 0)
        {
            int length = ((Object[]) null).length;
        }
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasviews)
    {
        int i = stateC + 51;
        stateD = i % 128;
        int _tmp = i % 2;
        // Any of these lookups returns null if the id is absent or rootView is null, and the
        // fields keep that null.
        confirmButton = (Button) hasviews.internalFindViewById(R.id.primary_button);
        shortcutsList = (br.com.daldadex.pf.ui.view.custom.ShortcutsRecyclerView) hasviews.internalFindViewById(R.id.view_shortcuts);
        titleText = (TextView) hasviews.internalFindViewById(R.id.labelText);
        subtitleText = (TextView) hasviews.internalFindViewById(R.id.value_view);
        descriptionText = (TextView) hasviews.internalFindViewById(R.id.description_text_5);
        hintText = (TextView) hasviews.internalFindViewById(R.id.hint_text_2);
        accentText = (TextView) hasviews.internalFindViewById(R.id.accent_text_2);
        footerText = (TextView) hasviews.internalFindViewById(R.id.footer_text_2);
        actionText = (TextView) hasviews.internalFindViewById(R.id.action_text_4);
        linkText = (TextView) hasviews.internalFindViewById(R.id.link_text_2);
        captionText = (TextView) hasviews.internalFindViewById(R.id.subtitle_text);
        container = (LinearLayout) hasviews.internalFindViewById(R.id.content_layout_7);
        // The secondary button is held only locally; it is used to attach the cancel handler and
        // is not stored.
        View view = hasviews.internalFindViewById(R.id.secondary_button_3);
        // A click listener is attached only when the view was found, so a layout without the
        // button simply has no confirm handler.
        if(confirmButton != null)
            ViewListeners.setOnClickListener(confirmButton, new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    onConfirmClick();
                }

            });
        if(view != null)
        {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view1)
                {
                    onCancelClick();
                }

            });
            int j = stateD + 75;
            stateC = j % 128;
            int _tmp1 = j % 2;
        }
        // cachedButton aliases confirmButton, including when that is null.
        cachedButton = confirmButton;
        // Runs only after every field above is assigned, so refreshViews sees the complete set of
        // bound views.
        refreshViews();
    }

    private void readArguments()
    {
        Bundle arguments = getArguments();
        // A fragment created without arguments skips all four reads, and those fields keep their
        // previous values.
        if(arguments != null)
        {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // Each key is computed by decrypt from literals combined with platform calls on fixed
            // inputs. The ternary (x < 0 ? -1 : x == 0 ? 0 : 1) is the sign of x; for example, it
            // is 1 for any positive value.
            int i1 = 1218318668 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int i2 = -109 - TextUtils.indexOf("", '0', 0, 0);
            short s = (short) (android.os.Process.getGidForName("") + 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Every field is read only after containsKey confirms the key, so a missing key leaves
            // that field untouched rather than set to null. intern() returns the canonical
            // instance of the computed key.
            if(arguments.containsKey(decrypt(i1, i2, s,
                    (byte) (33 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                    ExpandableListView.getPackedPositionChild(0L) - 2125174798).intern()))
            {
                int i3 = View.combineMeasuredStates(0, 0) + 1218318669;
                int i4 = -108 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                float pointLength = PointF.length(0.0F, 0.0F);
                // The cast from getSerializable throws ClassCastException if the stored value has
                // a different type.
                textIcon = (DetailCreditCardActivity$categoryList$2) arguments.getSerializable(decrypt(i3,
                        i4, (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (byte) (32 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                        -2125174799 - ExpandableListView.getPackedPositionType(0L)).intern());
            }
            if(arguments.containsKey(decrypt(1218318679 - TextUtils.indexOf("", '0', 0),
                    -98 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) View.getDefaultSize(0, 0),
                    (byte) (KeyEvent.normalizeMetaState(0) - 13),
                    (byte) KeyEvent.getModifierMetaStateMask() - 2125174798).intern()))
            {
                int i3 = stateD + 41;
                stateC = i3 % 128;
                int _tmp = i3 % 2;
                int i5 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1218318680;
                int i6 = View.MeasureSpec.makeMeasureSpec(0, 0) - 98;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                baseActivityName = arguments.getString(decrypt(i5, i6,
                        (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                        (byte) (MotionEvent.axisFromString("") - 12), TextUtils.getOffsetBefore("", 0) - 2125174799)
                        .intern());
            }
            if(arguments.containsKey(decrypt(1218318701 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    (byte) KeyEvent.getModifierMetaStateMask() - 99, (short) (ViewConfiguration.getTouchSlop() >> 8),
                    (byte) (KeyEvent.normalizeMetaState(0) + 14), View.getDefaultSize(0, 0) - 2125174799).intern()))
            {
                int i3 = TextUtils.getOffsetAfter("", 0) + 1218318701;
                int i4 = TextUtils.getOffsetBefore("", 0) - 100;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Read with getParcelable, unlike the two Serializable fields, so the caller must
                // store this value with putParcelable.
                phones = (br.com.daldadex.pf.api.model.TransferRetrievementResponse) arguments.getParcelable(decrypt(i3,
                        i4, (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                        (byte) (14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                        TextUtils.getCapsMode("", 0, 0) - 2125174799).intern());
            }
            if(arguments.containsKey(decrypt(KeyEvent.getDeadChar(0, 0) + 1218318720,
                    Color.rgb(0, 0, 0) + 16777114, (short) (-1 - android.graphics.ImageFormat.getBitsPerPixel(0)),
                    (byte) (47 - Color.argb(0, 0, 0, 0)), -2125174805 - TextUtils.indexOf("", "", 0)).intern()))
            {
                int i3 = stateD + 97;
                stateC = i3 % 128;
                int _tmp = i3 % 2;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                exchange = (DetailCreditCardActivity$categoryList$1) arguments.getSerializable(decrypt(1218318721
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 102,
                        (short) (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (byte) (47 - TextUtils.getCapsMode("", 0, 0)), -2125174805 - TextUtils.indexOf("", "")).intern());
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = stateD + 33;
        stateC = i % 128;
        int _tmp = i % 2;
        // The superclass writes its state first, and then this class adds the three fields that
        // restoreState reads back.
        super.onSaveInstanceState(bundle);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        long uptimeMillis = SystemClock.uptimeMillis();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        bundle.putParcelable(decrypt((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1218318736,
                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 117,
                (short) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                (byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 99),
                -2125174796 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern(), user);
        int i2 = 1218318740 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int i3 = TextUtils.lastIndexOf("", '0') - 97;
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        bundle.putParcelable(decrypt(i2, i3,
                (short) ((elapsedRealtime1 < 0L ? -1 : elapsedRealtime1 == 0L ? 0 : 1) - 1),
                (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 25),
                (ViewConfiguration.getLongPressTimeout() >> 16) - 2125174816).intern(), authenticationResponse);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        bundle.putParcelable(decrypt((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1218318760,
                TextUtils.indexOf("", "", 0, 0) - 89, (short) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                (byte) (42 - ExpandableListView.getPackedPositionGroup(0L)), Drawable.resolveOpacity(0, 0) - 2125174804)
                .intern(), managerContactDetailsForManager);
        int j = stateC + 97;
        stateD = j % 128;
        if(j % 2 == 0)
        {
            int k = 64 / 0;
        }
    }

    private void restoreState(Bundle bundle)
    {
        int i = stateD + 29;
        stateC = i % 128;
        if(i % 2 != 0)
        {
            int j = 55 / 0;
        }
        // On first creation there is no saved Bundle, so the three fields keep their current
        // values.
        if(bundle == null)
        {
            int k = stateD + 9;
            stateC = k % 128;
            int _tmp = k % 2;
            return;
        }
        // Bundle.getParcelable returns null when the key is absent, so a missing entry sets the
        // field to null.
        user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decrypt(Drawable.resolveOpacity(0, 0)
                + 1218318737, Color.red(0) - 116, (short) (Color.rgb(0, 0, 0) + 16777216),
                (byte) (-99 - TextUtils.lastIndexOf("", '0', 0)), TextUtils.getCapsMode("", 0, 0) - 2125174796).intern());
        int i2 = Color.blue(0) + 1218318740;
        int i3 = -98 - View.resolveSizeAndState(0, 0, 0);
        short s = (short) Gravity.getAbsoluteGravity(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decrypt(i2,
                i3, s, (byte) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 25),
                -2125174816 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
        int i4 = TextUtils.indexOf("", '0') + 1218318762;
        int i5 = -90 - (byte) KeyEvent.getModifierMetaStateMask();
        short s1 = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        byte b = (byte) (ExpandableListView.getPackedPositionType(0L) + 42);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decrypt(i4, i5,
                s1, b, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 2125174805)
                .intern());
    }

    @Override
    public void showLoadingDialog()
    {
        // Posted through the AndroidAnnotations UiThreadExecutor with an empty id and zero delay,
        // so the superclass call runs on the main thread whatever thread calls this method.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                HelpUnlockItokenActivity.runShowLoadingDialog(HelpUnlockItokenActivity.this);
            }
        }, 0L);
        int i = stateC + 89;
        stateD = i % 128;
        int _tmp = i % 2;
    }

    @Override
    public void hideLoadingDialog()
    {
        // Same mechanism as showLoadingDialog, routed through runHideLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                HelpUnlockItokenActivity.runHideLoadingDialog(HelpUnlockItokenActivity.this);
            }
        }, 0L);
        int i = stateC + 21;
        stateD = i % 128;
        if(i % 2 == 0)
        {
            int j = 70 / 0;
        }
    }

    // Decodes an obfuscated string from the lookup tables.
    private static String decrypt(int i, int j, short word0, byte byte0, int k)
    {
        StringBuilder stringbuilder = new StringBuilder();
        // A computed length of -1 is a sentinel meaning the real length is stored in a table at
        // indexOffset + i.
        int length = j + lengthOffset;
        int fromTable;
        if(length != -1)
        {
            fromTable = 0;
        } else
        {
            int m = stateD + 107;
            stateC = m % 128;
            int _tmp = m % 2;
            fromTable = 1;
        }
        if(fromTable != 0)
        {
            int m = stateC + 111;
            stateD = m % 128;
            boolean hasBytes;
            if(m % 2 == 0)
            {
                byte[] table = byteTable;
                int trap = 83 / 0;
                hasBytes = table != null;
            } else
            {
                hasBytes = byteTable != null;
            }
            // byteTable is preferred whenever it is non-null. The byte or short cast keeps the
            // stored entry's sign before lengthOffset is added.
            if(hasBytes)
                length = (byte) (byteTable[indexOffset + i] + lengthOffset);
            else
                length = (short) (shortTable[indexOffset + i] + lengthOffset);
        }
        // A length of zero or less skips the loop, and the result has no characters.
        if(length > 0)
        {
            // Characters are read backward from this index. When the length came from a table, the
            // +1 skips that length entry. For example, with length 4 from a table and base =
            // indexOffset + i, the loop reads base+3, base+2 and base+1, while base itself holds
            // the length.
            int index = i + length - 2 + indexOffset + (fromTable != 0 ? 1 : 0);
            // The first character comes from k alone, not from either table, so a string of length
            // n reads only n - 1 table entries.
            char c1 = (char) (k + charOffset);
            stringbuilder.append(c1);
            for(int n = 1; n < length; n++)
            {
                int m = stateC + 93;
                stateD = m % 128;
                boolean readShorts;
                if(m % 2 != 0)
                {
                    readShorts = byteTable == null;
                } else
                {
                    byte[] table = byteTable;
                    int trap = 52 / 0;
                    readShorts = table == null;
                }
                short delta;
                // The table is chosen again for each character; word0 is added to every entry
                // before use.
                if(readShorts)
                    delta = (short) (shortTable[index] + word0);
                else
                    delta = (byte) (byteTable[index] + word0);
                index--;
                // Each character is the previous one plus (delta XOR byte0), so the values
                // accumulate. For example, previous 65 with delta 3 and byte0 0 gives 68.
                c1 += delta ^ byte0;
                stringbuilder.append(c1);
            }
        }
        return stringbuilder.toString();
    }

    /**
     * Collects fragment arguments in the inherited args Bundle through chainable with* calls, then
     * creates the fragment.
     */
    public static class Builder extends FragmentBuilder
    {
        private static int stateC = 1;
        private static int stateD;
        /**
         * Lookup array indexed by decodeWith; keyOffset is subtracted from each value it yields.
         */
        private static char[] keyChars = {};
        /**
         * useBytes and useChars select which of decodeWith's three input arrays is used, and
         * useBytes is checked first.
         */
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private static int keyOffset = 188;

        /**
         * Delegates to create; the Object return type comes from FragmentBuilder.
         */
        @Override
        public Object build()
        {
            int i = stateC + 63;
            stateD = i % 128;
            HelpPasswordValidationFragment activity = create();
            if(i % 2 != 0)
            {
                int j = 3 / 0;
            }
            return activity;
        }

        public HelpPasswordValidationFragment create()
        {
            HelpUnlockItokenActivity helpunlockitokenactivity = new HelpUnlockItokenActivity();
            // The accumulated args Bundle is attached before the fragment is returned, so
            // readArguments finds these values in onCreate.
            helpunlockitokenactivity.setArguments(args);
            int i = stateD + 107;
            stateC = i % 128;
            if(i % 2 == 0)
            {
                ((Builder) null).superHashCode();
            }
            return helpunlockitokenactivity;
        }

        /**
         * The key is computed before storing; the parity of the counter sum only changes the
         * offset passed to decodeWith. Returns this for chaining.
         */
        public HelpUnlockItokenActivity.Builder withTextIcon(DetailCreditCardActivity$categoryList$2 textIconValue)
        {
            int i = stateD + 19;
            stateC = i % 128;
            String key;
            if(i % 2 != 0)
                key = decodeWith(new byte[]{}, null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127);
            else
                key = decodeWith(new byte[]{}, null, null, (ViewConfiguration.getFadingEdgeLength() << 17) * 108);
            args.putSerializable(key.intern(), textIconValue);
            int j = stateD + 77;
            stateC = j % 128;
            int _tmp = j % 2;
            return this;
        }

        /**
         * Stores the name with putString, matching readArguments' getString; returns this for
         * chaining.
         */
        public HelpUnlockItokenActivity.Builder withBaseActivityName(String s)
        {
            int i = stateC + 7;
            stateD = i % 128;
            int _tmp = i % 2;
            args.putString(decodeWith(new byte[]{}, null, null, View.getDefaultSize(0, 0) + 127).intern(), s);
            int j = stateD + 55;
            stateC = j % 128;
            if(j % 2 == 0)
            {
                int k = 44 / 0;
            }
            return this;
        }

        /**
         * Stores the value with putParcelable to match readArguments' getParcelable; returns this
         * for chaining.
         */
        public HelpUnlockItokenActivity.Builder withPhones(br.com.daldadex.pf.api.model.TransferRetrievementResponse transferretrievementresponse)
        {
            int i = stateD + 81;
            stateC = i % 128;
            int _tmp = i % 2;
            args.putParcelable(decodeWith(new byte[]{}, null, null, Color.green(0) + 127).intern(),
                    transferretrievementresponse);
            int j = stateC + 65;
            stateD = j % 128;
            if(j % 2 != 0)
            {
                int length = ((Object[]) null).length;
            }
            return this;
        }

        /**
         * Stores the value with putSerializable to match readArguments' getSerializable; returns
         * this for chaining.
         */
        public HelpUnlockItokenActivity.Builder withExchange(DetailCreditCardActivity$categoryList$1 exchangeValue)
        {
            int i = stateC + 39;
            stateD = i % 128;
            int _tmp = i % 2;
            args.putSerializable(decodeWith(new byte[]{}, null, null, 127 - TextUtils.indexOf("", "", 0, 0)).intern(),
                    exchangeValue);
            int j = stateC + 71;
            stateD = j % 128;
            if(j % 2 != 0)
            {
                int k = 75 / 0;
            }
            return this;
        }

        // Decodes an obfuscated string from whichever index array is active.
        private static String decodeWith(byte abyte0[], char ac[], int ai[], int i)
        {
            char ac2[] = keyChars;
            int key = keyOffset;
            int start = 0;
            // The output length always equals the selected input array's length. Position j1 takes
            // the input element from the opposite end (l - 1 - j1); for example, with l = 3,
            // position 0 uses element 2.
            if(useBytes)
            {
                int m = stateC + 123;
                stateD = m % 128;
                int l = abyte0.length;
                char ac1[] = new char[l];
                if(m % 2 != 0)
                    start = 1;
                for(int j1 = start; j1 < l; j1++)
                    ac1[j1] = (char) (ac2[abyte0[l - 1 - j1] + i] - key);
                return new String(ac1);
            }
            if(useChars)
            {
                int m = stateD + 51;
                stateC = m % 128;
                int l = ac.length;
                char ac1[] = new char[l];
                for(int j1 = start; j1 < l; j1++)
                    ac1[j1] = (char) (ac2[ac[l - 1 - j1] - i] - key);
                String s = new String(ac1);
                int j2 = stateC + 57;
                stateD = j2 % 128;
                if(j2 % 2 != 0)
                {
                    ((Builder) null).superHashCode();
                }
                return s;
            }
            // Reached only when both flags are false, and then the int array is the input.
            int l = ai.length;
            char ac1[] = new char[l];
            for(int j1 = start; j1 < l; j1++)
                ac1[j1] = (char) (ac2[ai[l - 1 - j1] - i] - key);
            return new String(ac1);
        }

        /**
         * Gives code in this class access to FragmentBuilder's hashCode.
         */
        private int superHashCode()
        {
            return super.hashCode();
        }
    }

    /**
     * super.showLoadingDialog() cannot be called on another instance, so the static
     * runShowLoadingDialog reaches the superclass through this private method.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    /**
     * Gives code in this class access to the superclass hashCode.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * The static runHideLoadingDialog reaches super.hideLoadingDialog() through this private
     * method.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }
}
