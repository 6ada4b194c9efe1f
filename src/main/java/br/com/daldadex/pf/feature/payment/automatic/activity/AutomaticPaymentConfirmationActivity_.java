/*
 * Wires up the automatic-payment confirmation screen around its superclass. onCreate makes this
 * instance's ViewChangeNotifier the active one while injectFields assigns the application,
 * controllers and animation helper, reads intent extras and restores saved state; it then puts the
 * previous notifier back before inflating the layout. Each setContentView overload notifies
 * listeners after the superclass call, so onViewChanged binds toolbar views, attaches click
 * listeners and runs afterViewsBaseActivity then initViews. Extra and saved-state keys come from
 * decodeString and decodeSecret. The nested Builder fills an Intent and launches the screen. Most
 * methods also advance the static counter and lastCounter modulo 128.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentDetail;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentRequest;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import support.ConfirmationControllerProvider;
import o.ContextHolder;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.ScreenIntentBuilder;
import support.CharBlockCipher;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class AutomaticPaymentConfirmationActivity_
    extends AutomaticPaymentConfirmationActivity
    implements ViewFinder, ViewChangeListener
{

    // Parity state for the injected runtime checks.
    private static int counter = 1;
    private static int lastCounter;
    private static int[] intKeys = {};
    private static char[] charTable = {};

    /**
     * Per-instance notifier. It is the active notifier while injectFields runs, so
     * registerOnViewChangedListener(this) attaches to it, and each setContentView overload fires
     * it.
     */
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();
    private final Map<Class<?>, Object> beanMap = new HashMap<>();

    /**
     * Called by the runnable that hideLoadingDialog posts. It reaches the superclass through
     * superHideLoadingDialog, because calling this class's hideLoadingDialog would only post
     * another runnable instead of hiding the dialog.
     */
    static void hideLoadingDialogOn(AutomaticPaymentConfirmationActivity_ activity) {
        // Worked example: with counter at its initial 1, step is 6, lastCounter becomes 6 and odd
        // is false. The modulo keeps both counters within 0..127.
        int step = counter + 5;
        lastCounter = step % 128;
        boolean odd = step % 2 != 0;
        activity.superHideLoadingDialog();
        if (odd) {
            int length = ((Object[]) null).length;
        }
        step = lastCounter + 97;
        counter = step % 128;
        if (step % 2 == 0) {
            int quotient = 63 / 0;
        }
    }

    /**
     * Counterpart of hideLoadingDialogOn for the posted show runnable. Both branches reach the
     * superclass dialog through superShowLoadingDialog, not through this class's posting override.
     */
    static void showLoadingDialogOn(AutomaticPaymentConfirmationActivity_ activity) {
        int step = lastCounter + 35;
        counter = step % 128;
        if (step % 2 != 0) {
            activity.superShowLoadingDialog();
        } else {
            activity.superShowLoadingDialog();
            ((AutomaticPaymentConfirmationActivity_) null).superHashCode();
        }
        step = counter + 49;
        lastCounter = step % 128;
    }

    /**
     * Entry point for callers. They chain withRequest, withDetail and withTitle on the returned
     * Builder, then call startForResult.
     */
    public static AutomaticPaymentConfirmationActivity_.Builder newBuilder(Context context) {
        AutomaticPaymentConfirmationActivity_.Builder activityDataHelper;
        activityDataHelper = new AutomaticPaymentConfirmationActivity_.Builder(context);
        int step = counter + 111;
        lastCounter = step % 128;
        return activityDataHelper;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = lastCounter + 79;
        counter = step % 128;
        // replaceNotifier returns the notifier that was active before. It is kept so it can be
        // reinstated once injection and the superclass onCreate have run with this instance's
        // notifier in place.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Reinstating the previous notifier here keeps later registrations by other components
        // from landing on this activity's notifier.
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        // Inflating only after injection and state restore means onViewChanged, which this call
        // triggers, sees fully populated fields.
        setContentView(R.layout.activity_automatic_payment_confirmation);
        step = lastCounter + 105;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int step = counter + 109;
        lastCounter = step % 128;
        View view = findViewById(id);
        if (step % 2 != 0) {
            ((AutomaticPaymentConfirmationActivity_) null).superHashCode();
        }
        step = lastCounter + 121;
        counter = step % 128;
        if (step % 2 == 0) {
            int quotient = 3 / 0;
        }
        return (T) view;
    }

    /**
     * Order matters here. The listener is registered first, then dependencies are assigned, then
     * intent extras are read and saved fields restored. afterInjectBaseActivity runs last, so that
     * hook can rely on all of them.
     */
    private void injectFields(Bundle savedInstanceState) {
        int step = counter + 103;
        lastCounter = step % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        confirmationController = ConfirmationControllerProvider.getInstance(this, null);
        // Extras are read before restoreState. The two touch different fields (request, detail and
        // confirmation title versus title, flags, user and related fields), so neither overwrites
        // the other.
        readIntentExtras();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        step = lastCounter + 11;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        int step = counter + 101;
        lastCounter = step % 128;
        super.setContentView(layoutResID);
        viewChangeNotifier.notifyViewChanged(this);
        if (step % 2 != 0) {
            int quotient = 46 / 0;
        }
    }

    /**
     * Same contract as the resource-id overload: inflate or attach first, then notify so views get
     * rebound.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int step = counter + 67;
        lastCounter = step % 128;
        super.setContentView(view, params);
        viewChangeNotifier.notifyViewChanged(this);
        if (step % 2 != 0) {
            ((AutomaticPaymentConfirmationActivity_) null).superHashCode();
        }
        step = lastCounter + 87;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(View view) {
        int step = lastCounter + 45;
        counter = step % 128;
        super.setContentView(view);
        viewChangeNotifier.notifyViewChanged(this);
        step = lastCounter + 25;
        counter = step % 128;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int step = counter + 123;
        lastCounter = step % 128;
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.home_toolbar));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbarTitle));
        relativeChatAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.button_chat_container));
        imageChatAction = ((ImageView) hasViews.internalFindViewById(R.id.image_chat));
        relativeSearchAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.toolbar_action_search_container));
        editSearch = ((TextView) hasViews.internalFindViewById(R.id.toolbar_action_search_edit));
        textActionAccountOnline = ((TypefacedTextView) hasViews.internalFindViewById(R.id.toolbar_action_account_online));
        toolbarContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.toolbar_container));
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbar_overlay);
        homeToolbar = hasViews.internalFindViewById(R.id.chatSeparator);
        imageClearSearch = ((ImageView) hasViews.internalFindViewById(R.id.toolbar_action_image_clear_search));
        headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(R.id.header_toolbar_view));
        statementBadgeLayout = ((ViewGroup) hasViews.internalFindViewById(R.id.statement_badge_layout));
        // These two views are kept only as locals for click wiring and are not stored in fields.
        View imageCloseSearch = hasViews.internalFindViewById(R.id.toolbar_action_image_close_search);
        View statementBadge = hasViews.internalFindViewById(R.id.statement_badge);
        if (imageCloseSearch != null) {
            ViewListeners.setOnClickListener(imageCloseSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickCloseImageSearch();
                }
            });
        }
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickClearImageSearch();
                }
            });
        }
        if (statementBadge != null) {
            ViewListeners.setOnClickListener(statementBadge, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickStatementBadge();
                }
            });
        }
        // Both hooks run after every field above is assigned, so initViews can use the toolbar
        // views directly, though any of them may be null.
        afterViewsBaseActivity();
        initViews();
        step = counter + 73;
        lastCounter = step % 128;
    }

    /**
     * A null extras bundle leaves every field untouched. Otherwise each field is set only when its
     * key is present, so a missing key keeps whatever value the field already held.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras_ = intent.getExtras();
        if (extras_ != null) {
            int step = counter + 105;
            lastCounter = step % 128;
            // The key checked for the request extra is decoded with a length derived at runtime
            // from the package name. Which length expression is used depends on the counter's
            // parity.
            boolean hasRequest = step % 2 != 0
                    ? extras_.containsKey(decodeString(new int[]{}, 33 % getPackageName().length()).intern())
                    : extras_.containsKey(decodeString(new int[]{}, getPackageName().length() + 17).intern());
            if (hasRequest) {
                suspendRequest = ((SuspendAutomaticPaymentRequest) extras_.getParcelable(decodeString(new int[]{}, getPackageName().codePointAt(5) - 86).intern()));
            }
            // The detail extra is read as a Parcelable under a decoded key. paymentDetail stays
            // unchanged when the key is absent.
            if (extras_.containsKey(decodeString(new int[]{}, Gravity.getAbsoluteGravity(0, 0) + 22).intern())) {
                paymentDetail = ((AutomaticPaymentDetail) extras_.getParcelable(decodeString(new int[]{}, 21 - TextUtils.lastIndexOf("", '0', 0)).intern()));
                step = lastCounter + 119;
                counter = step % 128;
            }
            // The title extra uses the same decoded key for the presence check and for the read.
            if (extras_.containsKey(decodeString(new int[]{}, getPackageName().length() + 5).intern())) {
                confirmationTitle = extras_.getString(decodeString(new int[]{}, getPackageName().length() + 5).intern());
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        int step = lastCounter + 111;
        counter = step % 128;
        super.setIntent(newIntent);
        readIntentExtras();
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        int step = lastCounter + 77;
        counter = step % 128;
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putString(decodeString(new int[]{}, (1 + getResources().getString(R.string.automatic_payment_confirmation_activity_decode_string_2).substring(0, 4).length())).intern(), title);
        savedInstanceState.putBoolean(decodeSecret(null, true, new int[]{}).intern(), shouldRegisterWebViewBroadcastReceiver);
        savedInstanceState.putBoolean(decodeSecret(new byte[] {
            }, false, new int[]{}).intern(), statementToolbarEnabled);
        savedInstanceState.putBoolean(decodeSecret(new byte[] {
            }, true, new int[]{}).intern(), headerToolbarEnabled);
        savedInstanceState.putParcelable(decodeSecret(new byte[] {
            }, false, new int[]{}).intern(), user);
        savedInstanceState.putParcelable(decodeString(new int[]{}, ((getPackageName().codePointAt(0) - 'M'))).intern(), authenticationResponse);
        savedInstanceState.putInt(decodeSecret(new byte[] {
            }, false, new int[]{}).intern(), segment);
        savedInstanceState.putParcelable(decodeString(new int[]{}, (getResources().getString(R.string.automatic_payment_confirmation_activity_decode_string).substring(1, 2).length() + 8)).intern(), hashedCpf);
        step = counter + 7;
        lastCounter = step % 128;
    }

    /**
     * Called from injectFields before super.onCreate. With a null bundle (first launch) it returns
     * early and the fields keep their defaults.
     */
    private void restoreState(Bundle savedInstanceState) {
        int step = lastCounter + 55;
        counter = step % 128;
        if (step % 2 == 0) {
            ((AutomaticPaymentConfirmationActivity_) null).superHashCode();
        }
        if (savedInstanceState == null) {
            return;
        }
        // The decoded key's length comes from the length of a substring of a string resource. That
        // resource must be at least as long as the substring's end index, or substring throws.
        title = (savedInstanceState.getString(decodeString(new int[]{}, getResources().getString(R.string.KMC_UT_LICENSING_NOT_VOLUME_LICENSE).substring(0, 67).length() - 62).intern()));
        shouldRegisterWebViewBroadcastReceiver = (savedInstanceState.getBoolean(decodeSecret(null, true, new int[]{}).intern()));
        statementToolbarEnabled = (savedInstanceState.getBoolean(decodeSecret(new byte[] {
        }, false, new int[]{}).intern()));
        headerToolbarEnabled = (savedInstanceState.getBoolean(decodeSecret(new byte[] {
        }, true, new int[]{}).intern()));
        user = ((User) savedInstanceState.getParcelable(decodeSecret(new byte[] {
        }, false, new int[]{}).intern()));
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new int[]{}, ((getPackageName().codePointAt(1) - 'Y'))).intern()));
        segment = (savedInstanceState.getInt(decodeSecret(new byte[] {
        }, false, new int[]{}).intern()));
        hashedCpf = ((HashedCpf) savedInstanceState.getParcelable(decodeString(new int[]{}, (getResources().getString(R.string.KMC_UT_STATS_EVENT_THROTTLED_DESC).substring(0, 93).length() - 84)).intern()));
        step = counter + 99;
        lastCounter = step % 128;
        if (step % 2 != 0) {
            int quotient = 51 / 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = counter + 43;
        lastCounter = step % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // The expected code is picked by parity. With counter at 1 and lastCounter updated, step =
        // 1 + 43 = 44, which is even, so 2001 is expected.
        int expectedRequestCode = step % 2 != 0 ? 28599 : 2001;
        if (requestCode != expectedRequestCode) {
            return;
        }
        handleConfirmationResult(resultCode, data);
        step = counter + 63;
        lastCounter = step % 128;
    }

    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                AutomaticPaymentConfirmationActivity_.showLoadingDialogOn(AutomaticPaymentConfirmationActivity_.this);
            }

        }, 0L);
        int step = lastCounter + 85;
        counter = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                AutomaticPaymentConfirmationActivity_.hideLoadingDialogOn(AutomaticPaymentConfirmationActivity_.this);
            }

        }, 0L);
        int step = lastCounter + 79;
        counter = step % 128;
    }

    // Decrypts pairs of ints as four-char blocks with the shared key.
    private static String decodeString(int[] encodedKeys, int length) {
        // Each pair of ints yields four chars written at index outer*2, into a buffer twice the
        // input length. For four ints, outer takes the values 0 and 2 and fills chars 0..3 and
        // 4..7. A length beyond the buffer makes new String throw.
        int step = lastCounter + 21;
        counter = step % 128;
        char[] ints;
        char[] chars;
        int[] intKeysCopy;
        int outer;
        if (step % 2 == 0) {
            ints = new char[3];
            chars = new char[encodedKeys.length % 1];
            // The shared key is cloned, so anything CharBlockCipher.process writes into its key
            // argument stays local to this call.
            intKeysCopy = intKeys.clone();
            outer = 1;
        } else {
            ints = new char[4];
            chars = new char[encodedKeys.length << 1];
            intKeysCopy = intKeys.clone();
            outer = 0;
        }
        for (; outer < encodedKeys.length; outer += 2) {
            int inner = lastCounter + 31;
            counter = inner % 128;
            // Each int is split into two chars: its high 16 bits and its low 16 bits.
            ints[0] = ((char) (encodedKeys[outer] >> 16));
            ints[1] = ((char) encodedKeys[outer]);
            ints[2] = ((char) (encodedKeys[(outer + 1)] >> 16));
            ints[3] = ((char) encodedKeys[(outer + 1)]);
            CharBlockCipher.process(ints, intKeysCopy, false);
            int jump = (outer << 1);
            chars[jump] = ints[0];
            chars[(jump + 1)] = ints[1];
            chars[(jump + 2)] = ints[2];
            chars[(jump + 3)] = ints[3];
        }
        return new String(chars, 0, length);
    }

    // Takes a slice of the char table, then unmasks, rotates, reverses and shifts it as requested.
    private static String decodeSecret(byte[] byteKeys, boolean reverse, int[] numericTable) {
        // numericTable holds, in order: start index into charTable, slice length, a value
        // subtracted from every char, and a left-rotation count. It needs at least four entries.
        int keyMod = numericTable[0];
        int keyOffset = numericTable[1];
        int keyStatic = numericTable[2];
        int keyFlag = numericTable[3];
        char[] secretKeys = charTable;
        char[] keyClone = new char[keyOffset];
        // The slice is copied, so later steps never modify the static charTable.
        System.arraycopy(secretKeys, keyMod, keyClone, 0, keyOffset);
        // Each output char is twice the input char, plus the mask bit, minus the previous output.
        // For input [3,5] with bits [1,0]: out0 = 6+1-0 = 7, out1 = 10-7 = 3.
        if (byteKeys != null) {
            char[] output = new char[keyOffset];
            char temp = 0;
            for (int i = 0; (i < keyOffset); i ++){
                int step = lastCounter + 101;
                counter = step % 128;
                if (byteKeys[i] == 1) {
                    output[i] = ((char)((keyClone[i] << 1) + 1 - temp));
                } else {
                    output[i] = ((char)((keyClone[i] << 1) - temp));
                }
                temp = output[i];
            }
            keyClone = output;
        }
        // Rotates left by keyFlag. For length 5 and keyFlag 2, "abcde" becomes "cdeab". A keyFlag
        // larger than the slice length makes arraycopy throw.
        if (keyFlag > 0) {
            char[] output = new char[keyOffset];
            System.arraycopy(keyClone, 0, output, 0, keyOffset);
            System.arraycopy(output, 0, keyClone, (keyOffset - keyFlag), keyFlag);
            System.arraycopy(output, keyFlag, keyClone, 0, (keyOffset - keyFlag));
            int step = lastCounter + 67;
            counter = step % 128;
        }
        // Reverses the slice end to end when requested, after the unmasking and rotation steps.
        if (reverse) {
            char[] reversed = new char[keyOffset];
            int step = counter + 123;
            lastCounter = step % 128;
            for (int i = 0; (i < keyOffset); i ++){
                reversed[i] = keyClone[((keyOffset - i) - 1)];
            }
            step = lastCounter + 57;
            counter = step % 128;
            keyClone = reversed;
        }
        // The subtraction runs last and only when the third table entry is positive, lowering each
        // char by that amount.
        if (keyStatic > 0) {
            for (int i = 0; (i < keyOffset); ++ i){
                keyClone[i] -= numericTable[2];
            }
        }
        return new String(keyClone);
    }

    /**
     * Direct route to the superclass hideLoadingDialog that bypasses this class's override, which
     * only posts to the UI thread.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Direct route to the superclass showLoadingDialog that bypasses the posting override.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Collects extras into the inherited intent through putExtra and putStringExtra. Each
     * with-method returns the builder so calls can be chained before startForResult.
     */
    public static class Builder
        extends ScreenIntentBuilder<AutomaticPaymentConfirmationActivity_.Builder>
    {

        private static int builderLastCounter;
        private static int builderCounter = 1;
        /**
         * Character table read by decodeByteArrayWithInt. offset is subtracted from every char
         * read from it.
         */
        private static char[] keyTable = {};
        private static boolean useChars = true;
        private static boolean useBytes = true;
        private static int offset = 185;
        private Fragment fragment;
        private android.app.Fragment frameworkFragment;

        /**
         * Targets this subclass, not the plain activity, so launching through the builder gets the
         * injection and view wiring above.
         */
        public Builder(Context context) {
            super(context, AutomaticPaymentConfirmationActivity_.class);
        }

        @Override
        public ContextHolder startForResult(int requestCode) {
            int step = builderLastCounter + 121;
            builderCounter = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (frameworkFragment != null) {
                    frameworkFragment.startActivityForResult(intent, requestCode, options);
                } else {
                    if ((context instanceof Activity)) {
                        // ActivityCompat forwards the options bundle along with the request code,
                        // so the result returns to this Activity's onActivityResult.
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, options);
                        int inner = builderCounter + 83;
                        builderLastCounter = inner % 128;
                    } else {
                        context.startActivity(intent, options);
                    }
                }
            }
            // The returned holder wraps the builder's context whichever launch path was taken.
            ContextHolder contextHolder = new ContextHolder(context);
            step = builderCounter + 103;
            builderLastCounter = step % 128;
            if (step % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return contextHolder;
        }

        /**
         * Stores the request Parcelable under a decoded key. The activity only picks it up if
         * readIntentExtras decodes the same key string.
         */
        public AutomaticPaymentConfirmationActivity_.Builder withRequest(SuspendAutomaticPaymentRequest request) {
            int step = builderCounter + 7;
            builderLastCounter = step % 128;
            return super.putExtra((step % 2 == 0
                    ? decodeByteArrayWithInt(new byte[]{}, null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0))
                    : decodeByteArrayWithInt(new byte[]{}, null, null, 91 >> TextUtils.lastIndexOf("", '-', 0, 0))).intern(), request);
        }

        /**
         * Stores the detail Parcelable under a decoded key, chosen by the parity of the builder
         * counter.
         */
        public AutomaticPaymentConfirmationActivity_.Builder withDetail(AutomaticPaymentDetail detail) {
            int step = builderCounter + 99;
            builderLastCounter = step % 128;
            return super.putExtra((step % 2 != 0
                    ? decodeByteArrayWithInt(new byte[]{}, null, null, 79 >>> ViewConfiguration.getWindowTouchSlop() * 67)
                    : decodeByteArrayWithInt(new byte[]{}, null, null, 127 - (ViewConfiguration.getWindowTouchSlop() >> 8))).intern(), detail);
        }

        /**
         * Stores the title as a String extra. The key index argument is 127 minus Color.blue(0).
         */
        public AutomaticPaymentConfirmationActivity_.Builder withTitle(String title) {
            int step = builderLastCounter + 97;
            builderCounter = step % 128;
            AutomaticPaymentConfirmationActivity_.Builder data = super.putStringExtra(decodeByteArrayWithInt(new byte[] {
            }, null, null, 127 - Color.blue(0)).intern(), title);
            step = builderCounter + 115;
            builderLastCounter = step % 128;
            return data;
        }

        // Reads table entries in reverse order from whichever index array is active.
        private static String decodeByteArrayWithInt(final byte[] b, final char[] chars, final int[] keyFlipped2, final int keyFlipped3) {
            // No shown code reassigns useBytes from true, so the byte branch runs and the char and
            // int branches are not reached here.
            char[] table = keyTable;
            int tableOffset = offset;
            int c = 0;
            if (useBytes) {
                int step = builderLastCounter + 59;
                builderCounter = step % 128;
                final char[] interChars = new char[b.length];
                while ((c < b.length)) {
                    int inner = builderCounter + 17;
                    builderLastCounter = inner % 128;
                    // Bytes are read from last to first, each shifted up by keyFlipped3 to index
                    // the table, and offset is taken off the table char. For b = {2, 0} and
                    // keyFlipped3 = 1, the result is table[1]-185 followed by table[3]-185. An
                    // index outside the table throws.
                    interChars[c] = ((char)(table[(b[((b.length - c) - 1)] + keyFlipped3)] - tableOffset));
                    c ++;
                }
                return new String(interChars);
            }
            if (useChars) {
                final char[] interChars = new char[chars.length];
                while ((c < chars.length)) {
                    // The char path subtracts keyFlipped3 from each index instead of adding it,
                    // and it also walks the input in reverse.
                    interChars[c] = ((char)(table[(chars[((chars.length - c) - 1)] - keyFlipped3)] - tableOffset));
                    c ++;
                }
                String decoded = new String(interChars);
                int step = builderCounter + 57;
                builderLastCounter = step % 128;
                if (step % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
                return decoded;
            }
            // The last fallback takes indices from the int array and reverses and shifts them the
            // same way as the char path.
            final char[] interChars = new char[keyFlipped2.length];
            while ((c < keyFlipped2.length)) {
                interChars[c] = ((char)(table[(keyFlipped2[((keyFlipped2.length - c) - 1)] - keyFlipped3)] - tableOffset));
                c ++;
            }
            return new String(interChars);
        }

    }

}
