/*
 * Generated subclass of FeedbackAcknowledgmentActivity that injects its collaborators, binds its
 * views and keeps its state across recreation. onCreate installs overlayInfo as the current
 * AdOverlayInfoParcel notifier, then injects dependencies, restores saved fields and runs
 * super.onCreate, and finally puts the previous notifier back. Each setContentView overload then
 * calls notifyViewChanged on overlayInfo with this activity as the ViewFinder, and onViewChanged
 * binds the toolbar and search views and attaches click handlers. onSaveInstanceState and
 * restoreSavedState write and read the same eight fields under keys built by decodeText. Loading
 * dialog calls are posted through UiThreadRunner, and FeedbackIntentBuilder starts the screen from
 * a fragment.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.security.did.R;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import support.AnimationHelperFactory;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.UiThreadRunner;
import o.ViewListeners;
import androidx.core.app.ActivityCompat;

public final class FeedbackAcknowledgmentActivity_ extends FeedbackAcknowledgmentActivity implements ViewFinder, ViewChangeListener {

    // Counters driven by the control-flow obfuscation
    private static int flowCounter = 1;
    /**
     * Updated modulo 128 alongside flowCounter in most methods, so both stay in 0..127; their
     * values only choose between branches and hold no screen state.
     */
    private static int flowIndex;
    private static char[] encodedChars = {};
    private static long decodeKey = -1385283470550395671L;
    /**
     * Notifier owned by this instance; it is installed during onCreate and fires view binding
     * after each content change.
     */
    private final AdOverlayInfoParcel overlayInfo = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> populateRegisterParams = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowIndex + 119;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 56) != 0) {
            // replaceNotifier returns the notifier that was installed before, so it can be
            // restored once injection and super.onCreate finish.
            AdOverlayInfoParcel newData = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
            // Injection runs before super.onCreate, so the base class already sees the controllers
            // and the restored fields when it starts.
            injectDependencies(savedInstanceState);
            super.onCreate(savedInstanceState);
            AdOverlayInfoParcel.replaceNotifier(newData);
            setContentView(R.layout.activity_feedback_acknowledgment);
            return;
        }
        AdOverlayInfoParcel newData2 = AdOverlayInfoParcel.replaceNotifier(this.overlayInfo);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(newData2);
        // The layout is set after the old notifier is restored, so the notifyViewChanged call made
        // inside setContentView goes through overlayInfo.
        setContentView(R.layout.activity_feedback_acknowledgment);
        try {
            ((FeedbackAcknowledgmentActivity_) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        try {
            int i = flowIndex + 65;
            flowCounter = i % 128;
            if (!(i % 2 == 0)) {
                return findViewById(id);
            }
            View view = findViewById(id);
            Object[] objArr = null;
            int length = objArr.length;
            return (T) view;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Registers this activity while overlayInfo is the installed notifier, fills the application,
     * login, payment and animation fields, restores saved state and then runs
     * afterInjectBaseActivity. The base hook comes last so that it sees every injected and
     * restored field.
     */
    private void injectDependencies(Bundle bundle) {
        try {
            int i = flowIndex + 125;
            flowCounter = i % 128;
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            this.application = CustomApplication_.getInstance();
            // Each factory gets this activity as its context and null as its second argument.
            this.loginController = LoginControllerFactory.create(this, null);
            this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
            this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
            // Must run before afterInjectBaseActivity and super.onCreate, so restored values such
            // as user and segment are already set when those run.
            restoreSavedState(bundle);
            afterInjectBaseActivity();
            int i2 = flowIndex + 29;
            flowCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 53 : 31) != 31) {
                ((FeedbackAcknowledgmentActivity_) null).superHashCode();
            }
        } catch (Exception exc) {
            throw exc;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        int i = flowCounter + 53;
        flowIndex = i % 128;
        // Notifying after the layout is inflated lets onViewChanged find the new views; a layout
        // swapped later rebinds the view fields.
        super.setContentView(layoutResID);
        this.overlayInfo.notifyViewChanged(this);
        int i2 = flowIndex + 67;
        flowCounter = i2 % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int i = flowCounter + 5;
        flowIndex = i % 128;
        // Same notify step as the layout-id overload, so a view passed in with params is bound the
        // same way.
        super.setContentView(view, params);
        this.overlayInfo.notifyViewChanged(this);
        int i2 = flowIndex + 17;
        flowCounter = i2 % 128;
    }

    @Override
    public void setContentView(View view) {
        int i = flowCounter + 113;
        flowIndex = i % 128;
        // Same notify step for a view passed in without layout params.
        super.setContentView(view);
        this.overlayInfo.notifyViewChanged(this);
        int i3 = flowCounter + 5;
        flowIndex = i3 % 128;
    }

    /**
     * Entry point for callers: wraps a support Fragment so that the result of startForResult
     * returns to that fragment.
     */
    public static FeedbackIntentBuilder builder(Fragment fragment) {
        FeedbackIntentBuilder feedbackIntentBuilder = new FeedbackIntentBuilder(fragment);
        int i = flowCounter + 111;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return feedbackIntentBuilder;
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        int i = flowIndex + 91;
        flowCounter = i % 128;
        this.toolbar = (Toolbar) finder.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView) finder.internalFindViewById(R.id.statement_toolbar_view);
        this.toolbarTitle = (TextView) finder.internalFindViewById(R.id.toolbarTitle);
        this.relativeChatAction = (RelativeLayout) finder.internalFindViewById(R.id.relativeChatAction);
        this.imageChatAction = (ImageView) finder.internalFindViewById(R.id.imageChatAction);
        this.relativeSearchAction = (RelativeLayout) finder.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = (TextView) finder.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = (TypefacedTextView) finder.internalFindViewById(R.id.textActionAccountOnline);
        this.toolbarContainer = (ViewGroup) finder.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = finder.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = finder.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = (ImageView) finder.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = (ToolbarHeaderView) finder.internalFindViewById(R.id.headerToolbarView);
        View _id_image_close_search = finder.internalFindViewById(R.id.imageCloseSearch);
        // The close-search image is not kept in a field; it gets its listener only if the layout
        // contains it, so a layout without it gets no click handling.
        if (_id_image_close_search != null) {
            ViewListeners.setOnClickListener(_id_image_close_search, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedbackAcknowledgmentActivity_.this.onClickCloseImageSearch();
                }
            });
            int i3 = flowCounter + 35;
            flowIndex = i3 % 128;
        }
        // Checked for null for the same reason; clear and close map to different base methods.
        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FeedbackAcknowledgmentActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // Runs after all bindings and listeners, so the base view hook can rely on the fields
        // above.
        afterViewsBaseActivity();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = flowCounter + 93;
        flowIndex = i % 128;
        super.onSaveInstanceState(outState);
        outState.putString(decodeText((char) (getResources().getString(R.string.abc_menu_meta_shortcut_label).substring(0, 5).codePointAt(0) + 11572), getPackageName().codePointAt(0) - 94, getPackageName().length() - 13).intern(), this.title);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // elapsedRealtimeNanos is positive once the device is running, so its sign gives 1 and the
        // length passed is 39 - 1 = 38.
        outState.putBoolean(decodeText((char) (getPackageName().length() + 62353), 39 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)), getPackageName().length() - 8).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the comparison gives 0 and the offset passed is 43.
        outState.putBoolean(decodeText((char) (getResources().getString(R.string.my_finances_contract_confirmation_activity_decode_string).substring(0, 34).codePointAt(5) - 105), getPackageName().length() + 10, (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 43).intern(), this.statementToolbarEnabled);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        outState.putBoolean(decodeText((char) (getResources().getString(R.string.feedback_acknowledgment_activity_decode_text).substring(0, 21).codePointAt(11) + 25873), getPackageName().codePointAt(10) - 81, 66 - (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1))).intern(), this.headerToolbarEnabled);
        // The user parcelable is stored so it survives process death and recreation without a new
        // lookup.
        outState.putParcelable(decodeText((char) (getResources().getString(R.string.feedback_acknowledgment_activity_decode_text_3).substring(0, 1).length() + 22471), getPackageName().length() - 9, View.resolveSize(0, 0) + 86).intern(), this.user);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        outState.putParcelable(decodeText((char) (24250 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))), getPackageName().length() + 9, getPackageName().length() + 77).intern(), this.authenticationResponse);
        // The key arguments come from fixed slices of library resource strings, so they depend on
        // those strings' contents staying the same.
        outState.putInt(decodeText((char) (getResources().getString(com.cyvaren.R.string.KMC_EV_INVALID_HANDLE).substring(0, 60).codePointAt(30) + 48437), getResources().getString(com.cyvaren.R.string.KMC_BC_NO_BARCODE_FOUND_DESC).substring(0, 68).length() - 61, getResources().getString(com.cyvaren.R.string.KMC_EV_BARCODE_DRIVER).substring(0, 65).codePointAt(37) - 3).intern(), this.segment);
        outState.putParcelable(decodeText((char) (getResources().getString(com.mibevo.R.string.abc_shareactionprovider_share_with).substring(7, 8).codePointAt(0) - 105), getResources().getString(R.string.feedback_acknowledgment_activity_decode_text_2).substring(0, 47).length() - 38, getPackageName().length() + 106).intern(), this.hashedCpf);
        int i3 = flowCounter + 55;
        flowIndex = i3 % 128;
    }

    /**
     * Called from injectDependencies with the bundle given to onCreate. A null bundle means a
     * first launch: the method returns and leaves every field at the value it had.
     */
    private void restoreSavedState(Bundle savedInstanceState) {
        int i = flowCounter + 65;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            ((FeedbackAcknowledgmentActivity_) null).superHashCode();
        }
        if (savedInstanceState == null) {
            int i2 = flowIndex + 5;
            flowCounter = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 77 / 0;
            }
            return;
        }
        // Reads the fields in the same order and with the same types onSaveInstanceState wrote
        // them: a String, three booleans, two parcelables, an int and a final parcelable.
        this.title = savedInstanceState.getString(decodeText((char) (11649 - (android.os.Process.getThreadPriority(0) + 20 >> 6)), getResources().getString(R.string.im_notification_ui_settings_activity_to_short_3).substring(0, 5).length() + 0, -1 - TextUtils.indexOf("", '0', 0)).intern());
        this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeText((char) (getPackageName().codePointAt(8) + 62320), getResources().getString(com.cyvaren.R.string.KMC_ED_FILE_RESTRICTION_DPI_DESC).substring(0, 46).codePointAt(35) - 61, 5 - KeyEvent.getDeadChar(0, 0)).intern());
        this.statementToolbarEnabled = savedInstanceState.getBoolean(decodeText((char) (getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_RECORDING_NOT_OFF_DESC).substring(0, 49).codePointAt(40) - 111), getResources().getString(com.cyvaren.R.string.KMC_ED_MIMETYPE_MISMATCH_DESC).substring(0, 159).codePointAt(32) - 88, 43 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        float minVolume = AudioTrack.getMinVolume();
        // elapsedRealtime is positive, giving a sign of 1, so the key argument is 25985 - 1 =
        // 25984. getMinVolume returns 0.0, so the length is 20, and Color.red(0) is 0, so the
        // offset is 66.
        this.headerToolbarEnabled = savedInstanceState.getBoolean(decodeText((char) (25985 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))), (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)) + 20, 66 - Color.red(0)).intern());
        // The casts rely on the parcelables having been written by onSaveInstanceState with the
        // matching types.
        this.user = (User) savedInstanceState.getParcelable(decodeText((char) (22472 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 4 - (ViewConfiguration.getTapTimeout() >> 16), 86 - TextUtils.getOffsetAfter("", 0)).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeText((char) (24249 - TextUtils.indexOf("", "")), getPackageName().length() + 9, getResources().getString(com.cyvaren.R.string.KMC_IP_NO_CONFIGURATION_DESC).substring(0, 57).length() + 33).intern());
        this.segment = savedInstanceState.getInt(decodeText((char) (getPackageName().length() + 48540), Color.blue(0) + 7, getResources().getString(com.cyvaren.R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID_DESC).substring(0, 110).length() + 2).intern());
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the length passed is
        // -16777216 + 16777225 = 9.
        this.hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decodeText((char) (getPackageName().length() - 13), Color.rgb(0, 0, 0) + 16777225, getResources().getString(com.cyvaren.R.string.KMC_UI_FOCUS_AREA_COUNT).substring(0, 70).length() + 49).intern());
    }

    @Override
    public void showLoadingDialog() {
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int i = flowCounter + 105;
                flowIndex = i % 128;
                FeedbackAcknowledgmentActivity_.super.showLoadingDialog();
                int i2 = flowCounter + 125;
                flowIndex = i2 % 128;
                if (i2 % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
            }
        }, 0L);
        int i = flowIndex + 15;
        flowCounter = i % 128;
    }

    @Override
    public void hideLoadingDialog() {
        // Same posting as showLoadingDialog; because both use the same delay, a show followed by a
        // hide runs in that order.
        UiThreadRunner.post("", new Runnable() {
            @Override
            public void run() {
                int i = flowCounter + 29;
                flowIndex = i % 128;
                FeedbackAcknowledgmentActivity_.super.hideLoadingDialog();
                int i2 = flowCounter + 89;
                flowIndex = i2 % 128;
            }
        }, 0L);
        try {
            int i = flowIndex + 45;
            flowCounter = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes a string from the encoded character table
    private static String decodeText(char key, int length, int offset) {
        int i4 = flowIndex + 97;
        flowCounter = i4 % 128;
        // The array has exactly length slots, so a length of 0 gives an empty string.
        char[] cArr = new char[length];
        int i3 = i4 % 2 == 0 ? 1 : 0;
        while (i3 < length) {
            int i5 = flowIndex + 47;
            flowCounter = i5 % 128;
            if (i5 % 2 != 0) {
                cArr[i3] = (char) ((int) ((((long) encodedChars[offset + i3]) ^ (((long) i3) * decodeKey)) ^ ((long) key)));
                i3++;
            } else {
                cArr[i3] = (char) ((int) ((((long) encodedChars[offset % i3]) / (((long) i3) - decodeKey)) - ((long) key)));
                i3 += 2;
            }
            int i6 = flowCounter + 95;
            flowIndex = i6 % 128;
        }
        String str = new String(cArr);
        int i8 = flowIndex + 95;
        flowCounter = i8 % 128;
        if (i8 % 2 == 0) {
            Object[] objArr = null;
            int length2 = objArr.length;
            return str;
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Intent builder for this activity; the context comes from the fragment's host activity at
     * construction time.
     */
    public static class FeedbackIntentBuilder extends ActivityIntentBuilder<FeedbackIntentBuilder> {
        private android.app.Fragment frameworkFragment;
        private Fragment supportFragment;

        public FeedbackIntentBuilder(Fragment fragment) {
            // getActivity is read when the builder is created, so the fragment must already be
            // attached to an activity at that point.
            super(fragment.getActivity(), FeedbackAcknowledgmentActivity_.class);
            this.supportFragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (this.supportFragment != null) {
                this.supportFragment.startActivityForResult(this.intent, requestCode);
            } else if (this.frameworkFragment != null) {
                this.frameworkFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
            } else {
                this.context.startActivity(this.intent, this.lastOptions);
            }
            return new PostActivityStarter(this.context);
        }
    }
}
