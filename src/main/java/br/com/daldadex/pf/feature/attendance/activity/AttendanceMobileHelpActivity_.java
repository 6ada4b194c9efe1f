/*
 * Generated subclass of the help activity that injects dependencies, binds views and click
 * handlers, reads launch extras and saves and restores state. onCreate installs this instance's
 * ViewChangeNotifier around initComponents and super.onCreate, then passes back the notifier it
 * got and sets the layout. initComponents builds the controllers, reads extras and restores saved
 * fields. Each setContentView overload notifies the injector with this activity as the ViewFinder,
 * and onViewChanged looks up views and attaches listeners. Extra and bundle keys are built at
 * runtime by charIntern and charInt, and every method updates the shared static counters.
 */
package br.com.daldadex.pf.feature.attendance.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication_;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.ActivityBinder;
import androidx.core.app.ActivityCompat;
import support.AnimationControllerFactory;
import support.ViewListeners;
import o.KeyStream;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.CharCipher;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewChangeNotifier;

public final class AttendanceMobileHelpActivity_ extends AttendanceMobileHelpActivity implements ViewFinder, ViewChangeListener {

    /**
     * Key mixed into every char charIntern produces, multiplied by the char's position; the char
     * cast keeps only its low 16 bits.
     */
    private static long sessionKey = -8093230981561527535L;

    // Counters that drive the obfuscated control flow
    private static int flowCounter = 1;

    /**
     * Paired with flowCounter: each method sets one from the other plus a constant, mod 128, so
     * both stay in 0..127.
     */
    private static int flowIndex;

    /**
     * extraMask, charMask and longMask are XORed into every output char of charInt.
     */
    private static int extraMask;

    private static char charMask;

    private static long longMask = 2570690632859590131L;

    private final ViewChangeNotifier injector;

    private final Map<Class<?>, Object> injectionMap;

    /**
     * Each instance gets its own notifier and map, so two activities never share view-change
     * registrations through these fields.
     */
    public AttendanceMobileHelpActivity_() {
        this.injector = new ViewChangeNotifier();
        this.injectionMap = new HashMap<Class<?>, Object>();
    }

    /**
     * Static so the Runnable queued by hideLoadingDialog can reach the private bridge to the base
     * implementation.
     */
    static void runHideLoadingDialog(AttendanceMobileHelpActivity_ activity) {
        int step = flowCounter + 67;
        flowIndex = step % 128;
        // Goes through the bridge, not hideLoadingDialog, because this class's override would
        // queue the task again and never reach the base code.
        activity.superHideLoadingDialog();
        // Deliberate null dereference on odd steps
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowIndex + 43;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Counterpart of runHideLoadingDialog for showLoadingDialog, with the same reason for using
     * the private bridge.
     */
    static void runShowLoadingDialog(AttendanceMobileHelpActivity_ activity) {
        flowCounter = (flowIndex + 27) % 128;
        activity.superShowLoadingDialog();
        flowCounter = (flowIndex + 73) % 128;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        flowCounter = (flowIndex + 87) % 128;
        // The swap brackets initComponents and super.onCreate, so the listener registration inside
        // initComponents happens while this.injector is installed.
        ViewChangeNotifier replacedViewInjector = ViewChangeNotifier.replaceNotifier(this.injector);
        // Runs before super.onCreate so the base class already sees the injected controllers,
        // extras and restored fields.
        initComponents(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(replacedViewInjector);
        // Set only after the previous notifier is back; the override of setContentView notifies
        // this.injector, which triggers view binding.
        setContentView(R.layout.activity_attendance_mobile_help);
        flowCounter = (flowIndex + 109) % 128;
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        flowCounter = (flowIndex + 97) % 128;
        // findViewById gives null when the id is absent from the layout; the unchecked cast means
        // a wrong target type fails only at the caller's assignment.
        View view = findViewById(id);
        flowIndex = (flowCounter + 47) % 128;
        return (T) view;
    }

    /**
     * The order matters: controllers first, then extras, then saved state, and
     * afterInjectBaseActivity last, once every field it may read is set.
     */
    private void initComponents(Bundle savedInstanceState) {
        flowIndex = (flowCounter + 121) % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        this.animationController = AnimationControllerFactory.create(this, null);
        this.activityBinder = ActivityBinder.bind(this, null);
        readIntentExtras();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        flowCounter = (flowIndex + 63) % 128;
    }

    @Override
    public void setContentView(final int layoutResID) {
        int step = flowCounter + 93;
        flowIndex = step % 128;
        super.setContentView(layoutResID);
        // Notifying after super.setContentView re-runs view binding on the new layout, so the view
        // fields never point into a replaced hierarchy.
        this.injector.notifyViewChanged(this);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        flowIndex = (flowCounter + 109) % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        flowIndex = (flowCounter + 57) % 128;
        super.setContentView(view, params);
        this.injector.notifyViewChanged(this);
        flowCounter = (flowIndex + 35) % 128;
    }

    @Override
    public void setContentView(View view) {
        flowIndex = (flowCounter + 5) % 128;
        super.setContentView(view);
        this.injector.notifyViewChanged(this);
        flowIndex = (flowCounter + 21) % 128;
    }

    /**
     * Entry point for starting this activity; callers chain the builder's setters and then start
     * it.
     */
    public static AttendanceMobileHelpActivity_.HelpIntentBuilder intentBuilder(Context context) {
        AttendanceMobileHelpActivity_.HelpIntentBuilder builder = new AttendanceMobileHelpActivity_.HelpIntentBuilder(context);
        flowIndex = (flowCounter + 99) % 128;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        flowIndex = (flowCounter + 109) % 128;
        // Each lookup may yield null if the layout lacks the id; fields are assigned regardless,
        // and only listener wiring below checks for null.
        this.toolbar = hasViews.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = hasViews.internalFindViewById(R.id.statement_toolbar_view);
        this.toolbarTitle = hasViews.internalFindViewById(R.id.toolbarTitle);
        this.relativeChatAction = hasViews.internalFindViewById(R.id.relativeChatAction);
        this.imageChatAction = hasViews.internalFindViewById(R.id.imageChatAction);
        this.relativeSearchAction = hasViews.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = hasViews.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = hasViews.internalFindViewById(R.id.textActionAccountOnline);
        this.toolbarContainer = hasViews.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = hasViews.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = hasViews.internalFindViewById(R.id.headerToolbarView);
        this.recyclerView = hasViews.internalFindViewById(R.id.recyclerView);
        this.helpText = hasViews.internalFindViewById(R.id.help_text);
        // These three views are needed only to attach listeners, so they stay local instead of
        // becoming fields.
        View view_image_close_search = hasViews.internalFindViewById(R.id.imageCloseSearch);
        View firstActionView = hasViews.internalFindViewById(R.id.first_action_view);
        View secondActionView = hasViews.internalFindViewById(R.id.second_action_view);
        if (view_image_close_search != null) {
            ViewListeners.setOnClickListener(view_image_close_search, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttendanceMobileHelpActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        // Unlike the other checks this one tests the field assigned above, which is the same view
        // object.
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttendanceMobileHelpActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (firstActionView != null) {
            ViewListeners.setOnClickListener(firstActionView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttendanceMobileHelpActivity_.this.onClickFirstAction();
                }
            });
            flowCounter = (flowIndex + 61) % 128;
        }
        if (secondActionView != null) {
            ViewListeners.setOnClickListener(secondActionView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttendanceMobileHelpActivity_.this.onClickSecondAction();
                }
            });
        }
        // The two after-views hooks run last, once every field and listener is bound.
        afterViewsBaseActivity();
        afterViews();
    }

    private void readIntentExtras() {
        int step = flowCounter + 15;
        flowIndex = step % 128;
        // The early return on missing extras leaves previously read values in place, which matters
        // when setIntent calls this again.
        Bundle args = getIntent().getExtras();
        if (step % 2 != 0) {
            ((AttendanceMobileHelpActivity_) null).superHashCode();
        }
        if (args == null) {
            return;
        }
        // The key is derived separately for containsKey and for the getter, and both must yield
        // the same string. Here getThreadPriority returns -20..19, so adding 20 and shifting right
        // by 6 gives 0, making the containsKey offset 1 like Color.blue(0) + 1 in the getter.
        if (args.containsKey(charIntern(new char[]{},
                1 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern())) {
            phones = args.getString(charIntern(new char[]{}, Color.blue(0) + 1).intern());
        }
        // substring(0, 79) throws if the resource string is shorter than 79 chars; its length
        // minus 79 then gives magic char 0.
        if (args.containsKey(charInt(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.KMC_UT_LICENSE_ID_EXTRACTION_DESC).substring(0, 79).length()
                - 79), 821163063 - (byte) KeyEvent.getModifierMetaStateMask(),
                new char[]{}).intern())) {
            char keyChar = (char) (getPackageName().length() - 13);
            // PointF.length(0, 0) is 0, so the sign term is 0 and the time argument becomes
            // 821163064.
            float length = PointF.length(0.0F, 0.0F);
            gradientExtra = args.getString(charInt(new char[]{}, new char[]{}, keyChar,
                    821163064 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    new char[]{}).intern());
        }
        // Any change to either side of a key pair must keep both expressions equal, or the extra
        // is found but read under another key.
        if (args.containsKey(charIntern(new char[]{}, 1 - KeyEvent.keyCodeFromString("")).intern())) {
            flowCounter = (flowIndex + 57) % 128;
            dataExtra = args.getInt(charIntern(new char[]{}, getPackageName().length() - 12).intern());
            flowIndex = (flowCounter + 15) % 128;
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        int step = flowCounter + 19;
        flowIndex = step % 128;
        super.setIntent(newIntent);
        // Re-reading keeps the injected fields in step with the newly set intent; keys missing
        // from it keep their old values.
        readIntentExtras();
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        flowIndex = (flowCounter + 105) % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        flowIndex = (flowCounter + 75) % 128;
        super.onSaveInstanceState(outState);
        // Every key written here must match the one restoreState rebuilds for the same field. For
        // title, getPressedStateDuration is a few dozen milliseconds, so shifting by 16 gives 0
        // and the time argument is 134943119, equal to the restore side.
        outState.putString(charInt(new char[]{}, new char[]{},
                (char) (11209 - TextUtils.indexOf("", "", 0, 0)),
                (ViewConfiguration.getPressedStateDuration() >> 16) + 134943119,
                new char[]{}).intern(), title);
        outState.putBoolean(charIntern(new char[]{},
                getResources().getString(R.string.KMC_LO_USER_NOT_LOGGED_IN_ON_LOGOUT).substring(0, 86).codePointAt(69)
                - 31).intern(), shouldRegisterWebViewBroadcastReceiver);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device is running, so the sign minus 1 gives
        // magic char 0, matching the restore side's length 5 minus 5.
        outState.putBoolean(charInt(new char[]{}, new char[]{},
                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                getPackageName().codePointAt(8) + 1295996786, new char[]{}).intern(), statementToolbarEnabled);
        outState.putBoolean(charIntern(new char[]{},
                (ViewConfiguration.getTouchSlop() >> 8) + 1).intern(), headerToolbarEnabled);
        // makeMeasureSpec(0, 0) is 0, matching the restore side's substring length 152 minus 152.
        outState.putParcelable(charInt(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.attendance_mobile_help_activity_string).substring(0, 9).codePointAt(5) + 58427),
                View.MeasureSpec.makeMeasureSpec(0, 0), new char[]{}).intern(), user);
        outState.putParcelable(charIntern(new char[]{},
                getPackageName().length() - 12).intern(), authenticationResponse);
        outState.putInt(charIntern(new char[]{},
                getResources().getString(R.string.KMC_EV_METADATA_OVERFLOW_DESC).substring(0, 111).codePointAt(28) - 31)
                .intern(), segment);
        outState.putParcelable(charIntern(new char[]{},
                getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.s1).substring(0, 2).codePointAt(0)
                - 82).intern(), hashedCpf);
        flowCounter = (flowIndex + 75) % 128;
    }

    private void restoreState(Bundle inState) {
        flowCounter = (flowIndex + 29) % 128;
        // A null bundle means a fresh start, so the fields keep what initComponents and the extras
        // gave them.
        if (inState == null) {
            return;
        }
        // substring(0, 110) has length 110, so the magic char is 11209 and, with tap timeout far
        // below 65536 ms, the time argument is 134943119. Both match the save side.
        title = inState.getString(charInt(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.KMC_ED_BUFFER_EXISTS_DESC).substring(0, 110).length() + 11099),
                134943119 - (ViewConfiguration.getTapTimeout() >> 16),
                new char[]{}).intern());
        shouldRegisterWebViewBroadcastReceiver = inState.getBoolean(charIntern(new char[]{},
                getResources().getString(R.string.KMC_UI_FOCUS_AREA_COUNT).substring(0, 70).length() - 69).intern());
        statementToolbarEnabled = inState.getBoolean(charInt(new char[]{}, new char[]{},
                (char) (getResources().getString(br.com.daldadex.security.did.R.string.abc_menu_ctrl_shortcut_label)
                .substring(0, 5).length() - 5), getPackageName().length() + 1295996819,
                new char[]{}).intern());
        headerToolbarEnabled = inState.getBoolean(charIntern(new char[]{},
                getPackageName().length() - 12).intern());
        // Color.red(0) is 0, so the magic char is 58532, and the time argument is 0.
        user = inState.getParcelable(charInt(new char[]{}, new char[]{}, (char) (Color.red(0) + 58532),
                getResources().getString(R.string.KMC_ED_IMAGE_INVALID_SCALING_FACTOR_DESC).substring(0, 152).length()
                - 152, new char[]{}).intern());
        authenticationResponse = inState.getParcelable(charIntern(new char[]{},
                getPackageName().length() - 12).intern());
        segment = inState.getInt(charIntern(new char[]{},
                getResources().getString(R.string.KMC_GN_SESSION_DISMISS_ERROR_DESC).substring(0, 122).codePointAt(41)
                - 100).intern());
        // substring(1, 2) always has length 1, so the offset is 1.
        hashedCpf = inState.getParcelable(charIntern(new char[]{},
                getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.place_autocomplete_search_hint)
                .substring(1, 2).length() + 0).intern());
        flowIndex = (flowCounter + 85) % 128;
    }

    @Override
    public void showLoadingDialog() {
        // The base implementation runs as a task queued on the main thread with zero delay rather
        // than inline, so this can be called from any thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AttendanceMobileHelpActivity_.runShowLoadingDialog(AttendanceMobileHelpActivity_.this);
            }
        }, 0L);
        flowCounter = (flowIndex + 87) % 128;
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AttendanceMobileHelpActivity_.runHideLoadingDialog(AttendanceMobileHelpActivity_.this);
            }
        }, 0L);
        flowIndex = (flowCounter + 31) % 128;
    }

    // Decodes an obfuscated key; the first four chars of the expanded data act as the key
    private static String charIntern(char[] charParam, int offset) {
        char[] dataParam = CharCipher.decode(sessionKey, charParam, offset);
        for (int i = 0x4; i < dataParam.length; i++) {
            flowIndex = (flowCounter + 53) % 128;
            dataParam[i] = (char) (dataParam[i] ^ dataParam[i % 0x4] ^ (i - 0x4) * sessionKey);
        }
        String result = new String(dataParam, 0x4, dataParam.length - 0x4);
        flowIndex = (flowCounter + 51) % 128;
        return result;
    }

    /**
     * The seed and block arrays are cloned, so the caller's arrays stay untouched while
     * KeyStream.advance changes the copies at each position. The seed needs at least four chars
     * and the blocks at least three. Output char i is input char i XORed with seed[(i + 3) % 4],
     * which cycles 3, 0, 1, 2, and with the masks, so the result is as long as dataParam.
     */
    private static String charInt(char[] dataParam, char[] seedParam, char magicParam, int timeParam, char[] flowParam) {
        flowCounter = (flowIndex + 49) % 128;
        char[] seedPasswordParam = (char[]) seedParam.clone();
        char[] blocksParam = (char[]) flowParam.clone();
        seedPasswordParam[0x0] = (char) (seedPasswordParam[0x0] ^ magicParam);
        blocksParam[0x2] = (char) (blocksParam[0x2] + timeParam);
        char[] lockParam = new char[dataParam.length];
        flowIndex = (flowCounter + 85) % 128;
        for (int i = 0x0; i < dataParam.length; i++) {
            flowIndex = (flowCounter + 99) % 128;
            KeyStream.advance(seedPasswordParam, blocksParam, i);
            lockParam[i] = (char) (dataParam[i] ^ seedPasswordParam[(i + 0x3) % 0x4] ^ longMask ^ extraMask ^ charMask);
        }
        return new String(lockParam);
    }

    /**
     * Holds the launch intent for this activity and sets its extras under keys built by
     * decodeExtraKey.
     */
    public static class HelpIntentBuilder extends ActivityIntentBuilder<AttendanceMobileHelpActivity_.HelpIntentBuilder> {

        private static int builderCounter = 1;

        private static int builderIndex;

        private static char[] extraTable = {};

        private static long extraKey = 68803698145885144L;

        private Fragment fragment;

        private android.app.Fragment frameworkFragment;

        public HelpIntentBuilder(Context context) {
            super(context, AttendanceMobileHelpActivity_.class);
        }

        /**
         * The launcher is chosen in order: support fragment, framework fragment, Activity context,
         * then a plain startActivity. The last has no request code, so no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (frameworkFragment != null) {
                frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                int step = builderCounter + 59;
                builderIndex = step % 128;
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                context.startActivity(intent, lastOptions);
            }
            PostActivityStarter holder = new PostActivityStarter(context);
            int step = builderCounter + 69;
            builderIndex = step % 128;
            if (step % 2 != 0) {
                ((AttendanceMobileHelpActivity_.HelpIntentBuilder) null).superHashCode();
            }
            return holder;
        }

        /**
         * The counter's parity picks the argument set. In the even branch Color.rgb(0, 0, 0) is
         * -16777216, so keyChar is 50999. Positive CPU time gives length 9, and getMaxVolume
         * returns 1.0, so the offset is 21 - 1 = 20.
         */
        public AttendanceMobileHelpActivity_.HelpIntentBuilder setTag(String tag) {
            int step = builderCounter + 103;
            builderIndex = step % 128;
            char keyChar;
            int length;
            int offset;
            if (step % 2 != 0) {
                keyChar = (char) (16828215 >>> Color.rgb(1, 0, 1));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 75;
                float maxVolume = AudioTrack.getMaxVolume();
                offset = 106 >>> (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1);
            } else {
                keyChar = (char) (Color.rgb(0, 0, 0) + 16828215);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
                float maxVolume = AudioTrack.getMaxVolume();
                offset = 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            }
            return super.extra(decodeExtraKey(keyChar, length, offset).intern(), tag);
        }

        public AttendanceMobileHelpActivity_.HelpIntentBuilder setTagWithKey(String tag) {
            builderIndex = (builderCounter + 7) % 128;
            // The default key repeat delay, edge slop and long press timeout are all far below
            // 65536, so each shift gives 0 and the arguments are char 0, length 11 and offset 9.
            AttendanceMobileHelpActivity_.HelpIntentBuilder builder = super.extra(decodeExtraKey(
                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (ViewConfiguration.getEdgeSlop() >> 16) + 11,
                    9 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern(), tag);
            int step = builderIndex + 55;
            builderCounter = step % 128;
            if (step % 2 == 0) {
                ((AttendanceMobileHelpActivity_.HelpIntentBuilder) null).superHashCode();
            }
            return builder;
        }

        public AttendanceMobileHelpActivity_.HelpIntentBuilder setRequestCode(int requestCode) {
            builderIndex = (builderCounter + 105) % 128;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // complexToFraction of 0 is 0, so keyChar is 47638, and Color.blue(0) makes the offset
            // 0.
            AttendanceMobileHelpActivity_.HelpIntentBuilder builder = super.extra(decodeExtraKey(
                    (char) (47638 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                    TextUtils.getCapsMode("", 0, 0) + 9, Color.blue(0)).intern(), requestCode);
            int step = builderCounter + 107;
            builderIndex = step % 128;
            if (step % 2 != 0) {
                int quotient = 58 / 0;
            }
            return builder;
        }

        /**
         * builderIndex is set once before the loop, so step has the same parity on every pass and
         * all positions take one branch. The odd branch fills each char from extraTable[offset +
         * i]. The even branch advances by 8, leaving the skipped positions as char 0.
         */
        private static String decodeExtraKey(char keyChar, int length, int offset) {
            builderIndex = (builderCounter + 69) % 128;
            char[] result = new char[length];
            int i = 0;
            while (i < length) {
                int step = builderIndex + 47;
                builderCounter = step % 128;
                if (step % 2 == 0) {
                    result[i] = (char) (extraTable[offset >>> i] % (i | extraKey) & keyChar);
                    i += 8;
                } else {
                    result[i] = (char) (extraTable[offset + i] ^ i * extraKey ^ keyChar);
                    i++;
                }
            }
            return new String(result);
        }

        /**
         * Gives code outside this class's override path a way to reach the base hashCode.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Private bridges let the static helpers call the base loading-dialog methods directly,
     * skipping this class's re-queuing overrides.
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
