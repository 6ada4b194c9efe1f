/*
 * Generated subclass of the security-info screen that injects its collaborators, binds its views,
 * restores and saves its state, and routes loading-dialog calls to the UI thread. In onCreate,
 * overlayInfo is made the current notifier while injectDependencies registers this activity,
 * assigns the base-class controllers, restores saved fields and runs the base hooks. Setting the
 * content view then fires overlayInfo, which calls onViewChanged to look up views, attach click
 * handlers and run setupInfo. Saved-state keys are built at run time by decodeString, and
 * onSaveInstanceState and restoreState must build matching keys. Many methods also update two
 * shared static counters.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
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

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class TokenAppSecutityInfoActivity_
    extends TokenAppSecutityInfoActivity
    implements ViewFinder, ViewChangeListener
{

	/**
	 * Shared static counter; each update stores the other counter plus a positive constant, modulo
	 * 128, so both stay within 0..127.
	 */
	private static int stateA;
	/**
	 * Added to lengthOffset to give the decoded length, and to a table entry when that length is
	 * read from a table instead.
	 */
	private static int keyOffset = 107;
	/**
	 * Fallback key table, read by decodeString only when byteKeys is null.
	 */
	private static short[] shortKeys;
	/**
	 * Added to decodeString's firstChar argument; the int sum is cast to char, so only its low 16
	 * bits become the first character.
	 */
	private static int charBase = -1367854528;
	/**
	 * Second shared counter, paired with stateA; starts at 1 while stateA starts at 0.
	 */
	private static int stateB = 1;
	/**
	 * Primary key table; whenever it is non-null, decodeString reads it and never touches
	 * shortKeys.
	 */
	private static byte[] byteKeys = {};
	/**
	 * Offset added to a caller's index to turn it into a position in the key tables.
	 */
	private static int keyIndexBase = 893834746;
    /**
     * Notifier owned by this activity; onCreate makes it current during injection so this activity
     * registers with it, and each setContentView overload notifies it to trigger onViewChanged.
     */
    private final ViewChangeNotifier overlayInfo = new ViewChangeNotifier();
    private final Map<Class<?>, Object> instances_ = new HashMap<>();

    /**
     * Static bridge that lets the posted Runnable reach the base class's hideLoadingDialog
     * directly; calling the overridden hideLoadingDialog instead would post another task.
     */
    static void invokeSuperHideLoadingDialog(TokenAppSecutityInfoActivity_ activity) {
        int i = stateA + 13;
        stateB = i % 128;
        if (i % 2 != 0) {
            activity.superHideLoadingDialog();
        } else {
            activity.superHideLoadingDialog();
            int result = 10 / 0;
        }
    }

    /**
     * Static bridge to the base class's showLoadingDialog, used by the Runnable posted from the
     * showLoadingDialog override.
     */
    static void invokeSuperShowLoadingDialog(TokenAppSecutityInfoActivity_ activity) {
        int i = stateB + 73;
        stateA = i % 128;
        activity.superShowLoadingDialog();
        int j = stateB + 13;
        stateA = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = stateB + 35;
        stateA = i % 128;
        // replaceNotifier returns the notifier it displaces, so that value can be put back after
        // injection.
        ViewChangeNotifier previousOverlay = ViewChangeNotifier.replaceNotifier(overlayInfo);
        // Injection runs before super.onCreate, so the base class's onCreate already sees the
        // application, controllers and restored fields.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back stops later-created objects from registering with
        // this activity's notifier.
        ViewChangeNotifier.replaceNotifier(previousOverlay);
        // Inflating the layout here notifies overlayInfo, which in turn runs onViewChanged to bind
        // views.
        setContentView(R.layout.activity_guideline_security);
        int j = stateB + 119;
        stateA = j % 128;
    }

    /**
     * Wraps findViewById with an unchecked cast to the caller's type; a missing id yields null,
     * and a wrong type fails at the caller's cast.
     */
    @SuppressWarnings("unchecked")
	@Override
    public <T extends View> T internalFindViewById(int id) {
        int i = stateA + 67;
        stateB = i % 128;
        View view = findViewById(id);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return (T) view;
    }

    /**
     * Fills base-class fields from application-wide factories, then restores saved state before
     * the base class's post-injection hook and applyTheme run.
     */
    private void injectDependencies(Bundle state) {
        int i = stateA + 107;
        stateB = i % 128;
        // Registers with whichever notifier is current; onCreate guarantees that is overlayInfo.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper =
            AnimationHelperFactory.create(this, null);
        // Runs before afterInjectBaseActivity, so that hook sees the restored title, flags, user
        // and tokens rather than defaults.
        restoreState(state);
        afterInjectBaseActivity();
        applyTheme();
        int j = stateB + 43;
        stateA = j % 128;
    }

    /**
     * After inflation, notifying overlayInfo runs onViewChanged; all three overloads do this, so
     * any way of setting content binds the views.
     */
    @Override
    public void setContentView(int layoutResID) {
        int i = stateA + 125;
        stateB = i % 128;
        super.setContentView(layoutResID);
        overlayInfo.notifyViewChanged(this);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int j = stateA + 23;
        stateB = j % 128;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int i = stateA + 25;
        stateB = i % 128;
        super.setContentView(view, params);
        overlayInfo.notifyViewChanged(this);
        int j = stateB + 33;
        stateA = j % 128;
    }

    @Override
    public void setContentView(View view) {
        int i = stateB + 109;
        stateA = i % 128;
        super.setContentView(view);
        overlayInfo.notifyViewChanged(this);
        if (i % 2 != 0) {
            int result = 76 / 0;
        }
        int j = stateA + 69;
        stateB = j % 128;
        if (j % 2 == 0) {
            int result = 83 / 0;
        }
    }

    /**
     * Creates a builder whose start call goes through the given support fragment, so the result is
     * delivered to that fragment.
     */
    public static FragmentBuilder builder(Fragment fragment) {
        FragmentBuilder fragmentBuilder = new FragmentBuilder(fragment);
        int i = stateA + 47;
        stateB = i % 128;
        return fragmentBuilder;
    }

    /**
     * Called by overlayInfo after the content view is set; any lookup whose id is missing from the
     * layout leaves that field null.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i = stateB + 65;
        stateA = i % 128;
        toolbar = (Toolbar)hasViews.internalFindViewById(R.id.toolbar);
        statementToolbarView = ((ToolbarStatementView)hasViews.internalFindViewById(R.id.statement_toolbar_view));
        toolbarTitle = ((TextView)hasViews.internalFindViewById(R.id.toolbarTitle));
        relativeChatAction = ((RelativeLayout)hasViews.internalFindViewById(R.id.relativeChatAction));
        imageChatAction = ((ImageView)hasViews.internalFindViewById(R.id.imageChatAction));
        relativeSearchAction = ((RelativeLayout)hasViews.internalFindViewById(R.id.relativeSearchAction));
        editSearch = ((TextView)hasViews.internalFindViewById(R.id.editSearch));
        textActionAccountOnline = ((TypefacedTextView)hasViews.internalFindViewById(R.id.textActionAccountOnline));
        toolbarContainer = ((ViewGroup)hasViews.internalFindViewById(R.id.toolbarContainer));
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = ((ImageView)hasViews.internalFindViewById(R.id.imageClearSearch));
        headerToolbarView = ((ToolbarHeaderView)hasViews.internalFindViewById(R.id.headerToolbarView));
        descriptionView = ((TextView)hasViews.internalFindViewById(R.id.secondary_message));
        // This view is not kept in a field; it is looked up only to attach its click handler.
        View imageCloseSearch_ = hasViews.internalFindViewById(R.id.imageCloseSearch);
        // The click handler is attached only when the layout actually contains the view.
        if (imageCloseSearch_ != null) {
            ViewListeners.setOnClickListener(imageCloseSearch_, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TokenAppSecutityInfoActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        // Uses the field assigned just above, so the null check covers layouts without a clear
        // button.
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TokenAppSecutityInfoActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // Base-class view setup runs before setupInfo, so the shared toolbar views are configured
        // before this screen fills in its content.
        afterViewsBaseActivity();
        setupInfo();
        int j = stateA + 89;
        stateB = j % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = stateB + 55;
        stateA = i % 128;
        // Calls super first so the base class's own entries are written before the eight fields
        // below.
        super.onSaveInstanceState(outState);
        // Each key is computed by decodeString from the package name, resource strings and
        // platform values; the substring and codePointAt calls throw if a resource string is
        // shorter than the indexes used.
        outState.putString(decodeString(getPackageName().codePointAt(5) - 893834862,
                getResources().getString(R.string.KMC_UT_STATS_END_SESSION_NOT_ALLOWED).substring(0, 79).codePointAt(15)
                - 134, (short) (getPackageName().codePointAt(5) - 116),
                (byte) (getResources().getString(R.string.cap_guide_fill_with_passport).substring(0, 38).codePointAt(14)
                - 97), getPackageName().codePointAt(5) + 1367854528).intern(), title);
        // The same five-argument pattern is used for every key; restoreState must reproduce the
        // same key and value type, because a mismatch makes the Bundle getter silently return its
        // default.
        outState.putBoolean(decodeString(-893834742 - (ViewConfiguration.getTouchSlop() >> 8),
                -69 - ExpandableListView.getPackedPositionType(0L), (short) (getPackageName().codePointAt(7) - 117),
                (byte) (getResources().getString(R.string.feedback_acknowledgment_activity_decode_text_3).substring(0, 1).length() - 1),
                getPackageName().codePointAt(2) + 1367854534).intern(), shouldRegisterWebViewBroadcastReceiver);
        // The arguments for this key are split into locals only for readability; they still feed
        // one decodeString call.
        int statementIndex = getResources().getString(R.string.qr_code_error_activity_unscramble).substring(0, 50).codePointAt(9) - 893834814;
        int statementLength = ExpandableListView.getPackedPositionType(0L) - 84;
        short statementDelta = (short) (getPackageName().codePointAt(11) - 114);
        byte statementMask = (byte) (getResources().getString(R.string.KMC_ED_OBJECT_REP_NO_BITMAP).substring(0, 53).length() - 53);
        // The CPU time is reduced to its sign, -1, 0 or 1, before being subtracted.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        outState.putBoolean(decodeString(statementIndex, statementLength, statementDelta, statementMask,
                1367854644 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                statementToolbarEnabled);
        outState.putBoolean(decodeString(Drawable.resolveOpacity(0, 0) - 893834683,
                getResources().getString(R.string.KMC_ED_OBJECT_REP_MISMATCH_DESC).substring(0, 84).codePointAt(33)
                - 188, (short) (getPackageName().codePointAt(4) - 105), (byte) (getPackageName().length() - 13),
                1367854632 - TextUtils.getCapsMode("", 0, 0)).intern(), headerToolbarEnabled);
        // Parcelable values such as the user must keep implementing Parcelable for putParcelable
        // to accept them.
        outState.putParcelable(decodeString(-893834664 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                getResources().getString(R.string.KMC_UI_INVALID_ASPECT_RATIO_ARGUMENT_DESC).substring(0, 37).length()
                - 140, (short) (getPackageName().codePointAt(2) - 109), (byte) (getPackageName().codePointAt(1) - 111),
                getPackageName().codePointAt(10) + 1367854544).intern(), user);
        outState.putParcelable(decodeString(getResources().getString(R.string.token_app_secutity_info_activity_decode_string).substring(6, 7).length() - 893834662,
                getResources().getString(R.string.KMC_UT_STATS_ALREADY_RECORDING_DESC).substring(0, 74).length() - 159,
                (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (byte) (getPackageName().length() - 13),
                getResources().getString(R.string.search_transfer_contact_activity_decode_with_key).substring(0, 1).codePointAt(0) + 1367854547).intern(),
                authenticationResponse);
        // Stored as an int; restoreState reads it back with getInt, which returns 0 when the key
        // is absent.
        outState.putInt(decodeString(getPackageName().length() - 893834653, getPackageName().codePointAt(4) - 205,
                (short) (getResources().getString(R.string.KMC_CL_MODEL_NOT_LOADED_DESC).substring(0, 129).length()
                - 129), (byte) (getPackageName().codePointAt(0) - 99), getPackageName().length() + 1367854630).intern(),
                segment);
        // Locals again split out the arguments; the scroll friction value is likewise reduced to
        // its sign below.
        int hashedCpfIndex = -893834634 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int hashedCpfLength = getPackageName().length() - 111;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        outState.putParcelable(decodeString(hashedCpfIndex, hashedCpfLength,
                (short) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                (byte) (getResources().getString(R.string.KMC_UT_STATS_ALREADY_WRITING).substring(0, 63).length() - 63),
                getResources().getString(com.mibevo.R.string.abc_shareactionprovider_share_with).substring(7, 8).length()
                + 1367854631).intern(), hashedCpf);
        int j = stateB + 45;
        stateA = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    
    /**
     * Restores all state variables from the {@link Bundle}.
     */
    private void restoreState(Bundle state) {
        int i = stateA + 107;
        stateB = i % 128;
        if (i % 2 == 0) {
            int result = 3 / 0;
        }
        // A null bundle means a fresh start, so every field keeps the value the base class gave
        // it.
        if (state == null) {
            return;
        }
        // Bundle.getString returns null when the key is missing, so title becomes null rather than
        // staying unchanged.
        title = state.getString(decodeString(getPackageName().codePointAt(2) - 893834855,
                getResources().getString(R.string.KMC_UT_STATS_DATASTORE_UPGRADE_MISSING_FILE).substring(0, 103)
                .codePointAt(57) - 203, (short) (KeyEvent.getMaxKeyCode() >> 16),
                (byte) (getPackageName().codePointAt(6) - 97), getPackageName().length() + 1367854631).intern());
        // A missing key gives false, overwriting any earlier value of this flag.
        shouldRegisterWebViewBroadcastReceiver = state.getBoolean(decodeString(-893834742
                - TextUtils.getOffsetBefore("", 0), -69 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (short) (ViewConfiguration.getTouchSlop() >> 8), (byte) (getPackageName().length() - 13),
                getPackageName().codePointAt(10) + 1367854542).intern());
        // Locals mirror the ones used when saving this flag; both sides must produce the same key.
        int statementIndex = TextUtils.getOffsetBefore("", 0) - 893834705;
        int statementLength = getResources().getString(R.string.token_app_secutity_info_activity_statement_length).substring(15, 16).length() - 85;
        short statementDelta = (short) (getPackageName().length() - 13);
        byte statementMask = (byte) (getPackageName().length() - 13);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        statementToolbarEnabled = state.getBoolean(decodeString(statementIndex, statementLength, statementDelta,
                statementMask,
                1367854644 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern());
        // Header flag key arguments; a missing key gives false.
        int headerIndex = getPackageName().codePointAt(11) - 893834797;
        int headerLength = getResources().getString(R.string.KMC_UT_STATS_ALREADY_RECORDING).substring(0, 68)
                .codePointAt(41) - 184;
        short headerDelta = (short) Color.blue(0);
        long headerActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        headerToolbarEnabled = state.getBoolean(decodeString(headerIndex, headerLength, headerDelta,
                (byte) ((headerActionKeyTimeout < 0L ? -1 : headerActionKeyTimeout == 0L ? 0 : 1) - 1),
                ExpandableListView.getPackedPositionType(0L) + 1367854632).intern());
        // A missing key yields null, so the user field is cleared rather than kept.
        user = ((User) state.getParcelable(decodeString(getResources().getString(R.string.token_app_secutity_info_activity_user).substring(0, 5).length()
                - 893834669, getPackageName().length() - 116,
                (short) (getResources().getString(R.string.KMC_ED_IMAGE_INVALID_SCALING_FACTOR_DESC).substring(0, 152)
                .codePointAt(101) - 105), (byte) (ViewConfiguration.getFadingEdgeLength() >> 16),
                1367854644 - (byte) KeyEvent.getModifierMetaStateMask()).intern()));
        // Key arguments for the authentication response; the resource strings must be long enough
        // for these indexes.
        int authIndex = getResources().getString(R.string.KMC_UT_LICENSE_IMAGE_CAPTURE).substring(0, 52).codePointAt(4)
                - 893834771;
        int authLength = getResources().getString(R.string.KMC_EV_PDF_TOO_LARGE).substring(0, 89).codePointAt(51) - 117;
        short authDelta = (short) (getResources().getString(R.string.KMC_EV_UNKNOWN_FILETYPE_DESC).substring(0, 75)
                .length() - 75);
        byte authMask = (byte) (-1 - ExpandableListView.getPackedPositionChild(0L));
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        authenticationResponse = ((AuthenticationResponse) state.getParcelable(decodeString(authIndex, authLength,
                authDelta, authMask,
                1367854624 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern()));
        // getInt returns 0 when the key is missing.
        segment = state.getInt(decodeString(-893834640 - TextUtils.indexOf("", ""),
                getResources().getString(R.string.KMC_CL_NO_IMAGE_SUPPLIED).substring(0, 48).length() - 148,
                (short) (getPackageName().length() - 13), (byte) View.resolveSize(0, 0),
                getPackageName().length() + 1367854630).intern());
        // Only the sign of the elapsed realtime enters the index argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        hashedCpf = ((HashedCpf) state.getParcelable(decodeString((elapsedRealtime < 0L ? -1
                : elapsedRealtime == 0L ? 0 : 1) - 893834635, TextUtils.lastIndexOf("", '0') - 97,
                (short) (getResources()
                .getString(com.google.firebase.messaging.R.string.fcm_fallback_notification_channel_label)
                .substring(1, 2).length() - 1),
                (byte) (getResources().getString(R.string.KMC_LO_USER_LOGGING_IN_ON_LOGIN).substring(0, 87).length()
                - 87), getPackageName().length() + 1367854619).intern()));
        int j = stateB + 103;
        stateA = j % 128;
        if (j % 2 != 0) {
            ((TokenAppSecutityInfoActivity_) null).superHashCode();
        }
    }

    /**
     * Intent builder for opening this activity from a fragment.
     */
    public static class FragmentBuilder
        extends ActivityIntentBuilder<TokenAppSecutityInfoActivity_.FragmentBuilder>
    {

        private android.app.Fragment frameworkFragment;
        private Fragment fragment;

        /**
         * The fragment must not be null, since its activity is read here to build the intent.
         */
        public FragmentBuilder(Fragment fragment) {
            super(fragment.getActivity(), TokenAppSecutityInfoActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else if (frameworkFragment != null) {
                frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }

    @Override
    public void showLoadingDialog() {
    	// Posts the call to the UI thread under an empty id with no delay; the task calls the
    	// static bridge so the base implementation runs, not this override.
    	UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TokenAppSecutityInfoActivity_.invokeSuperShowLoadingDialog(TokenAppSecutityInfoActivity_.this);
            }

        }
        , 0L);
        int i = stateB + 37;
        stateA = i % 128;
    }

    @Override
    public void hideLoadingDialog() {
    	// Same UI-thread posting as showLoadingDialog, ending in the base class's
    	// hideLoadingDialog.
    	UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                TokenAppSecutityInfoActivity_.invokeSuperHideLoadingDialog(TokenAppSecutityInfoActivity_.this);
            }

        }
        , 0L);
        int i = stateB + 49;
        stateA = i % 128;
    }

	/**
	 * Decodes a bundle key from the key tables, starting at {@code index} and
	 * walking backwards.
	 */
	private static String decodeString(int index, int lengthOffset,
			short delta, byte mask, int firstChar) {
		StringBuilder builder = new StringBuilder();
		// A computed length of exactly -1 means the real length is stored in a table at the given
		// index.
		int length = lengthOffset + keyOffset;
		boolean lengthFromTable = length == -1;
		if (lengthFromTable) {
			// When the length comes from byteKeys, the counter parity picks between two index
			// formulas; it is cast to byte after adding keyOffset.
			if (byteKeys != null) {
				int i = stateA + 117;
				stateB = i % 128;
				length = (byte) ((i % 2 == 0 ? byteKeys[index % keyIndexBase]
						: byteKeys[keyIndexBase + index]) + keyOffset);
				int j = stateB + 21;
				stateA = j % 128;
			} else {
				// The short table is consulted only when byteKeys is null.
				length = (short) (shortKeys[keyIndexBase + index] + keyOffset);
			}
		}
		// A length of zero or less yields an empty string.
		if (length > 0) {
			// Start position in the table; reading then walks backwards, one entry per extra
			// character, and starts one entry further on when the length came from a table.
			int position = index + length - 2 + keyIndexBase + (lengthFromTable ? 1 : 0);
			// The first character comes from firstChar alone, not from a table.
			char ch = (char) (firstChar + charBase);
			builder.append(ch);
			int i = stateA + 21;
			stateB = i % 128;
			// Each later character is the previous one plus a table step; for example a length of
			// 3 gives the first character plus two steps read from position and position - 1.
			for (int n = 1; n < length; n++) {
				short value;
				if (byteKeys != null) {
					int j = stateB + 57;
					stateA = j % 128;
					// The table entry plus delta is cast back to byte, so the step wraps within
					// -128..127 before masking.
					value = (byte) (byteKeys[position] + delta);
				} else {
					value = (short) (shortKeys[position] + delta);
				}
				position--;
				// The step is XORed with mask and added with char wrap-around, so each character
				// depends on every one before it.
				ch += value ^ mask;
				builder.append(ch);
			}
		}
		return builder.toString();
	}

    /**
     * Private wrapper that lets the static bridge reach the base class's hideLoadingDialog.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Private wrapper that lets the static bridge reach the base class's showLoadingDialog.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
