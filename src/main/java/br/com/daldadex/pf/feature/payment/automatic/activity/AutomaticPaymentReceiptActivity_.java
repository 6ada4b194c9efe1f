/*
 * Wires up the automatic-payment receipt screen on top of AutomaticPaymentReceiptActivity.
 * onCreate puts this instance's ViewChangeNotifier in place as the current notifier, runs
 * initialize (resources, controllers, intent extras, saved state) and the superclass onCreate,
 * puts the previous notifier back, and then sets the layout. Each setContentView override hands
 * this activity to the delegate as a ViewFinder, and onViewChanged binds the view fields and click
 * handlers before calling afterViewsBaseActivity and loadData. Extra and saved-state keys are
 * built at run time by decodeString, decodePairs and the builder's decodeExtraName.
 * ReceiptIntentBuilder builds the launch intent. The static flowStep and flowState counters are
 * rewritten by most methods and are shared by all instances.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.payment.automatic.interfaces.CancelAutomaticPaymentResponse;
import br.com.daldadex.pf.feature.payment.automatic.model.SuspendAutomaticPaymentResponse;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import androidx.core.app.ActivityCompat;
import support.ServiceManagerFactory;
import support.ViewListeners;
import support.AnimationHelperFactory;
import support.GridCipher;
import support.LoginControllerFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import app.BackgroundPaymentController;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Implements ViewFinder so that onViewChanged can read views through internalFindViewById.
 * Implements ViewChangeListener so that onViewChanged can be given a finder.
 */
public final class AutomaticPaymentReceiptActivity_ extends AutomaticPaymentReceiptActivity implements ViewFinder, ViewChangeListener {
    // Counters that drive the interleaved branch checks.
    private static int flowStep = 1;
    private static int flowState = 0;
    /**
     * decodeString copies a window of this table, starting at params[0] and running for params[1]
     * characters, before unfolding it.
     */
    private static char[] shiftedChars = {};
    /**
     * decodePairs looks up this alphabet with the cell indices from GridCipher; every character
     * produced from a non-equal pair comes from here.
     */
    private static char[] pairAlphabet = {};
    /**
     * The same key goes to every GridCipher call in decodePairs, so changing it changes every
     * decoded pair key at once.
     */
    private static char pairKey = 6;
    /**
     * Belongs to this instance. It is the current notifier while initialize and super.onCreate
     * run, and every setContentView override tells it that the content changed.
     */
    private final ViewChangeNotifier delegate = new ViewChangeNotifier();
    private final Map<Class<?>, Object> instanceCache = new HashMap();

    /**
     * Entry point for launching this screen. It returns a new builder bound to the given context;
     * callers chain the with* methods and then start it, for example with startForResult.
     */
    public static ReceiptIntentBuilder createIntentBuilder(Context context) {
        ReceiptIntentBuilder receiptIntentBuilder = new ReceiptIntentBuilder(context);
        // Advances flowStep from flowState. With flowState at 0 the sum is 49, flowStep becomes
        // 49, and the odd sum sets i to 0, so the final return is taken.
        int i1 = flowState + 49;
        flowStep = i1 % 128;
        int i = i1 % 2 == 0 ? 1 : 0;
        if (i != 0) {
            ((AutomaticPaymentReceiptActivity_) null).superHashCode();
            return receiptIntentBuilder;
        }
        return receiptIntentBuilder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Which branch runs depends only on the parity of flowState + 73. Both branches perform
        // the same notifier swap, initialize, super.onCreate and setContentView sequence.
        int i = flowState + 73;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 95 : 44) != 95) {
            // replaceNotifier returns the notifier it replaces, and that notifier is put back
            // after super.onCreate. The static registration inside initialize therefore happens
            // while this.delegate is current.
            ViewChangeNotifier previousDelegate = ViewChangeNotifier.replaceNotifier(this.delegate);
            initialize(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(previousDelegate);
            // Runs after the previous notifier is restored. The setContentView override talks to
            // this.delegate directly, so the view binding still goes through this instance's
            // notifier.
            setContentView(R.layout.activity_customer_ally);
        } else {
            ViewChangeNotifier previousDelegate = ViewChangeNotifier.replaceNotifier(this.delegate);
            initialize(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(previousDelegate);
            setContentView(R.layout.activity_customer_ally);
            int i1 = 66 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Only the counter updates surround a plain findViewById. The result is cast unchecked to
        // the caller's type, so a wrong view type surfaces as a ClassCastException at the caller's
        // cast. An id missing from the layout comes back as null.
        int i1 = flowStep + 75;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        View view = findViewById(i);
        int i3 = flowStep + 113;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return (T) view;
    }

    /**
     * Runs before super.onCreate. Every controller, the extras and the restored values are
     * therefore already set when the base class's onCreate executes.
     */
    private void initialize(Bundle bundle) {
        int i = flowStep + 63;
        flowState = i % 128;
        int i1 = i % 2;
        Resources resources = getResources();
        // Registered before any setContentView call, so the layout set at the end of onCreate
        // already leads to view binding.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.actionTitle = resources.getString(R.string.txt_comprovante);
        // Each controller factory receives this activity and a null second argument; the factories
        // decide what the null means.
        this.application = CustomApplication_.getDebit();
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        this.serviceManager = ServiceManagerFactory.getInstance(this, null);
        // readExtras and restoreState write disjoint sets of fields. A saved bundle therefore
        // never overwrites an intent extra, and swapping the two calls would not change the
        // result.
        readExtras();
        restoreState(bundle);
        // These two hooks run last, after every injected field, extra and restored value is in
        // place.
        afterInjectBaseActivity();
        setupViews();
        int i2 = flowStep + 77;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setContentView(int i) {
        // All three setContentView overloads call the superclass first and only then notify the
        // delegate. Lookups in onViewChanged therefore see the newly installed layout rather than
        // the old one.
        int i1 = flowStep + 5;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        super.setContentView(i);
        this.delegate.notifyViewChanged(this);
        int i3 = flowState + 125;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        // Same contract as the layout-id overload, for a ready view with explicit layout
        // parameters.
        int i = flowStep + 27;
        flowState = i % 128;
        int i1 = i % 2;
        super.setContentView(view, layoutParams);
        this.delegate.notifyViewChanged(this);
        int i2 = flowState + 115;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void setContentView(View view) {
        // The parity of flowStep + 49 chooses between the two branches. Each branch installs the
        // view and then notifies the delegate, in that order.
        int i = flowStep + 49;
        flowState = i % 128;
        if ((i % 2 != 0 ? 1 : 0) != 1) {
            super.setContentView(view);
            this.delegate.notifyViewChanged(this);
        } else {
            super.setContentView(view);
            this.delegate.notifyViewChanged(this);
            ((AutomaticPaymentReceiptActivity_) null).superHashCode();
        }
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        // Binds every view field from the finder. An id absent from the current layout yields
        // null, which is why the clickable views below are null-checked before a listener is
        // attached, while plain label and layout fields are assigned as they are.
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView) viewFinder.internalFindViewById(R.id.toolbar_statement);
        this.toolbarTitle = (TextView) viewFinder.internalFindViewById(R.id.toolbar_title);
        this.relativeChatAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relative_chat_action);
        this.imageChatAction = (ImageView) viewFinder.internalFindViewById(R.id.image_chat_action);
        this.relativeSearchAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relative_search_action);
        this.editSearch = (TextView) viewFinder.internalFindViewById(R.id.edit_search);
        this.textActionAccountOnline = (TypefacedTextView) viewFinder.internalFindViewById(R.id.text_action_account_online);
        this.toolbarContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.toolbar_container);
        this.toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbar_overlay);
        this.homeToolbar = viewFinder.internalFindViewById(R.id.home_toolbar);
        this.imageClearSearch = (ImageView) viewFinder.internalFindViewById(R.id.image_clear_search);
        this.headerToolbarView = (ToolbarHeaderView) viewFinder.internalFindViewById(R.id.header_toolbar_view);
        this.layoutOne = (LinearLayout) viewFinder.internalFindViewById(R.id.layout_1);
        this.layoutTwo = (LinearLayout) viewFinder.internalFindViewById(R.id.layout_2);
        this.layoutThree = (LinearLayout) viewFinder.internalFindViewById(R.id.layout_3);
        this.labelOne = (TextView) viewFinder.internalFindViewById(R.id.label_1);
        this.labelTwo = (TextView) viewFinder.internalFindViewById(R.id.label_2);
        this.labelThree = (TextView) viewFinder.internalFindViewById(R.id.label_3);
        this.labelFour = (TextView) viewFinder.internalFindViewById(R.id.label_4);
        this.labelFive = (TextView) viewFinder.internalFindViewById(R.id.label_5);
        this.labelSix = (TextView) viewFinder.internalFindViewById(R.id.label_6);
        this.labelSeven = (TextView) viewFinder.internalFindViewById(R.id.label_7);
        this.labelEight = (TextView) viewFinder.internalFindViewById(R.id.label_8);
        this.dividerView = viewFinder.internalFindViewById(R.id.divider_view);
        this.iconOne = (TextIconView) viewFinder.internalFindViewById(R.id.icon_1);
        this.labelNine = (TextView) viewFinder.internalFindViewById(R.id.label_9);
        this.cardOne = (CardView) viewFinder.internalFindViewById(R.id.card_1);
        this.imageOne = (ImageView) viewFinder.internalFindViewById(R.id.image_1);
        this.iconTwo = (TextIconView) viewFinder.internalFindViewById(R.id.icon_2);
        this.labelTen = (TextView) viewFinder.internalFindViewById(R.id.label_10);
        this.cardTwo = (CardView) viewFinder.internalFindViewById(R.id.card_2);
        this.imageTwo = (ImageView) viewFinder.internalFindViewById(R.id.image_2);
        this.iconThree = (TextIconView) viewFinder.internalFindViewById(R.id.icon_3);
        this.labelEleven = (TextView) viewFinder.internalFindViewById(R.id.label_11);
        this.labelTwelve = (TextView) viewFinder.internalFindViewById(R.id.label_12);
        // These two views are needed only to attach listeners, so they are kept local rather than
        // stored as fields.
        View closeSearchView = viewFinder.internalFindViewById(R.id.image_close_search);
        View backView = viewFinder.internalFindViewById(R.id.back);
        if (closeSearchView != null) {
            // Each listener forwards to a handler on the outer activity.
            // ViewListeners.setOnClickListener is the only attachment path used in this method.
            ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AutomaticPaymentReceiptActivity_.this.onClickCloseImageSearch();
                }
            });
            int i = flowStep + 97;
            flowState = i % 128;
            int i2 = i % 2;
        }
        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AutomaticPaymentReceiptActivity_.this.onClickClearImageSearch();
                }
            });
            int i = flowStep + 99;
            flowState = i % 128;
            int i2 = i % 2;
        }
        // The mapping is fixed here: cardOne sends onClickNotify and cardTwo sends
        // onClickCancelAll. Swapping these ids in the layout would swap which action a tap
        // performs.
        if (this.cardOne != null) {
            ViewListeners.setOnClickListener(this.cardOne, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AutomaticPaymentReceiptActivity_.this.onClickNotify();
                }
            });
        }
        if (this.cardTwo != null) {
            ViewListeners.setOnClickListener(this.cardTwo, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AutomaticPaymentReceiptActivity_.this.onClickCancelAll();
                }
            });
        }
        // The back view calls onClickView1, and labelTwelve below calls onClickProxy; both are
        // skipped when the layout lacks the id.
        if (backView != null) {
            ViewListeners.setOnClickListener(backView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AutomaticPaymentReceiptActivity_.this.onClickView1();
                }
            });
        }
        if (this.labelTwelve != null) {
            ViewListeners.setOnClickListener(this.labelTwelve, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AutomaticPaymentReceiptActivity_.this.onClickProxy();
                }
            });
        }
        // Called only after every view field and listener has been bound, so the base hook and
        // loadData see the screen as fully bound as the layout allows.
        afterViewsBaseActivity();
        loadData();
    }

    /**
     * Copies up to five optional extras into fields. Each key is decoded at the moment it is used.
     * A key missing from the bundle leaves its field untouched, so re-reading after a new intent
     * keeps earlier values for keys that the new intent lacks.
     */
    private void readExtras() {
        int i = flowState + 41;
        flowStep = i % 128;
        int i1 = i % 2;
        // getExtras gives null for an intent that has no extras; in that case nothing is read and
        // every field keeps its value.
        Bundle extras = getIntent().getExtras();
        if ((extras != null ? 50 : 47) == 50) {
            int i2 = flowState + 5;
            flowStep = i2 % 128;
            int i3 = i2 % 2;
            // The containsKey check and the read call the decoder with identical arguments, so
            // both resolve to the same key. Changing one call without the other breaks the read.
            if ((extras.containsKey(decodeString(new byte[]{}, false, new int[]{}).intern()) ? 0 : 1) != 1) {
                this.suspendResponse = (SuspendAutomaticPaymentResponse) extras.getParcelable(decodeString(new byte[]{},
                        false, new int[]{}).intern());
            }
            if ((extras.containsKey(decodeString(new byte[]{}, true, new int[]{}).intern()) ? 67 : 50) != 50) {
                this.cancelResponse = (CancelAutomaticPaymentResponse) extras.getParcelable(decodeString(new byte[]{},
                        true, new int[]{}).intern());
            }
            if (extras.containsKey(decodeString(new byte[]{}, false, new int[]{}).intern())) {
                this.extraString = extras.getString(decodeString(new byte[]{}, false, new int[]{}).intern());
            }
            // The pair-key lengths and offsets here come from the lengths of string resources and
            // from the package name. Editing those resources or renaming the package changes the
            // decoded key.
            if (extras.containsKey(decodePairs(getResources().getString(R.string.automatic_payment_confirmation_activity_decode_string).substring(1, 2).length() + 22,
                    (byte) (getResources().getString(R.string.automatic_payment_receipt_activity_string_2).substring(32, 35).length() + 44),
                    new char[]{}).intern())) {
                this.extraStringTwo = extras.getString(decodePairs(getPackageName().codePointAt(11) - 91,
                        (byte) (getResources().getString(R.string.KMC_EV_INVALID_HANDLE_DESC).substring(0, 29).length()
                                + 18),
                        new char[]{}).intern());
            }
            // TextUtils.lastIndexOf on an empty string returns -1, so the length is 13. The read
            // below uses (getScrollBarSize() >> 8) + 13, which is also 13 whenever the scroll bar
            // size is under 256.
            if (extras.containsKey(decodePairs(TextUtils.lastIndexOf("", '0', 0, 0) + 14,
                    (byte) (getResources().getString(R.string.KMC_LO_NOT_LOGGED_IN).substring(0, 24).codePointAt(19)
                            - 38),
                    new char[]{}).intern())) {
                int i4 = flowStep + 35;
                flowState = i4 % 128;
                int i5 = i4 % 2;
                this.extraBoolean = extras.getBoolean(decodePairs((ViewConfiguration.getScrollBarSize() >> 8) + 13,
                        (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 78),
                        new char[]{}).intern());
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        int i = flowState + 5;
        flowStep = i % 128;
        int i2 = i % 2;
        super.setIntent(intent);
        readExtras();
        int i3 = flowState + 87;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = flowState + 111;
        flowStep = i % 128;
        int i2 = i % 2;
        super.onSaveInstanceState(bundle);
        int titleKeyLength = getPackageName().length() - 8;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // The 60 − signum(elapsedRealtime()) term is 59 once the clock is positive. It is meant to
        // pair with restoreState's 59 − (getFadingEdgeLength() >> 16), which is 59 while that
        // length is below 65536.
        bundle.putString(decodePairs(titleKeyLength, (byte) (60 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                new char[]{}).intern(), this.title);
        bundle.putBoolean(decodePairs(getResources().getString(R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT_DESC)
                        .substring(0, 112).length() - 74,
                (byte) (getResources().getString(R.string.automatic_payment_receipt_activity_string_3).substring(0, 2).length() + 119),
                new char[]{}).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decodePairs(22 - TextUtils.indexOf("", '0', 0),
                (byte) (getResources().getString(R.string.automatic_payment_receipt_activity_string).substring(0, 42).codePointAt(27) - 74),
                new char[]{}).intern(), this.statementToolbarEnabled);
        bundle.putBoolean(decodeString(new byte[]{}, true, new int[]{}).intern(), this.headerToolbarEnabled);
        bundle.putParcelable(decodeString(new byte[]{}, true, new int[]{}).intern(), this.user);
        // For thread ids below 2^22, myTid() >> 22 is 0, so the length is 22. restoreState uses 22
        // plus the sign of complexToFloat(0), which is also 22, with the same package-length
        // offset.
        bundle.putParcelable(decodePairs(22 - (android.os.Process.myTid() >> 22),
                (byte) (getPackageName().length() + 87),
                new char[]{}).intern(), this.authenticationResponse);
        bundle.putInt(decodeString(new byte[]{}, true, new int[]{}).intern(), this.segment);
        bundle.putParcelable(decodeString(new byte[]{}, true, new int[]{}).intern(), this.hashedCpf);
        int i3 = flowState + 3;
        flowStep = i3 % 128;
        if ((i3 % 2 == 0 ? 62 : 20) != 20) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * A null bundle, as on a first launch, returns at once and leaves these fields as they were.
     * Otherwise the eight values written by onSaveInstanceState are read back.
     */
    private void restoreState(Bundle bundle) {
        int i = flowStep + 19;
        flowState = i % 128;
        int i1 = i % 2;
        if (bundle == null) {
            return;
        }
        this.title = bundle.getString(decodePairs(getPackageName().codePointAt(10) - 96,
                (byte) (59 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                new char[]{}).intern());
        // The key for this value is rebuilt from a resource string's first code point and a
        // ViewConfiguration shift. It has to match the key that onSaveInstanceState builds from a
        // different resource.
        this.shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodePairs(getResources()
                        .getString(R.string.KMC_EV_FILE_METADATA_DESC).substring(0, 17).codePointAt(0) - 45,
                (byte) (121 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                new char[]{}).intern());
        this.statementToolbarEnabled = bundle.getBoolean(decodePairs(getResources().getString(R.string.KMC_ED_MIMETYPE)
                .substring(0, 64).codePointAt(27) - 86, (byte) (Color.red(0) + 42),
                new char[]{}).intern());
        this.headerToolbarEnabled = bundle.getBoolean(decodeString(new byte[]{}, true, new int[]{}).intern());
        this.user = (User) bundle.getParcelable(decodeString(new byte[]{}, true, new int[]{}).intern());
        // complexToFloat(0) is 0.0, so the sign term adds nothing and the key length stays 22,
        // which matches the save side.
        float complexToFloat = TypedValue.complexToFloat(0);
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodePairs((complexToFloat > 0.0F ? 1
                : complexToFloat == 0.0F ? 0 : -1) + 22, (byte) (getPackageName().length() + 87),
                new char[]{}).intern());
        this.segment = bundle.getInt(decodeString(new byte[]{}, true, new int[]{}).intern());
        this.hashedCpf = (HashedCpf) bundle.getParcelable(decodeString(new byte[]{}, true, new int[]{}).intern());
        int i2 = flowStep + 121;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void showLoadingDialog() {
        // Hands the superclass call to UiThreadExecutor with an empty id and no delay, so
        // background callers still end up showing the dialog on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AutomaticPaymentReceiptActivity_.runShowLoadingDialog(AutomaticPaymentReceiptActivity_.this);
            }
        }, 0L);
        int i = flowState + 33;
        flowStep = i % 128;
        int i2 = i % 2;
    }

    @Override
    public void hideLoadingDialog() {
        // Mirrors showLoadingDialog: the base hide call is queued on the UI thread through the
        // static bridge.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                AutomaticPaymentReceiptActivity_.runHideLoadingDialog(AutomaticPaymentReceiptActivity_.this);
            }
        }, 0L);
        int i = flowState + 73;
        flowStep = i % 128;
        int i2 = i % 2;
    }

    // Decodes a key from the shifted character table: mask-driven unfolding, rotation, optional reversal and offset.
    private static String decodeString(byte[] mask, boolean reverse, int[] params) {
        int i = 0;
        // params holds, in order, the offset into shiftedChars, the output length, a per-character
        // subtraction and a left rotation. A rotation larger than the length would make the
        // arraycopy calls go out of bounds.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] source = shiftedChars;
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // Each mask entry chooses how a character unfolds. In one parity branch a 1 gives the
        // stored value doubled plus one, minus the previous output, and a 0 gives the stored value
        // doubled minus the previous output. With previous 0 and a stored 40, a 0 entry gives 80
        // and a 1 entry gives 81. Each output feeds the next step, so the order matters.
        if (mask != null) {
            char[] buffer = new char[length];
            char previous = '\0';
            for (int i5 = 0; i5 < length; i5++) {
                if (mask[i5] == 1) {
                    int i7 = flowStep + 49;
                    flowState = i7 % 128;
                    int i6 = i7 % 2;
                    if (i6 != 0) {
                        buffer[i5] = (char) ((chars[i5] >> 0) - 1 >>> previous);
                    } else {
                        buffer[i5] = (char) ((chars[i5] << 1) + 1 - previous);
                    }
                } else {
                    buffer[i5] = (char) ((chars[i5] << 1) - previous);
                    int i6 = flowState + 41;
                    flowStep = i6 % 128;
                    int i7 = i6 % 2;
                }
                previous = buffer[i5];
            }
            chars = buffer;
        }
        // Left-rotates by the rotation count: with length 5 and rotation 2, abcde becomes cdeab.
        // The first rotation characters move to the tail.
        if (rotation > 0) {
            char[] buffer = new char[length];
            System.arraycopy(chars, 0, buffer, 0, length);
            int i5 = length - rotation;
            System.arraycopy(buffer, 0, chars, i5, rotation);
            System.arraycopy(buffer, rotation, chars, 0, i5);
        }
        // Reversal runs after the rotation, so the two steps do not commute: the same params with
        // the order swapped would give a different string.
        if ((reverse ? 25 : 40) != 40) {
            char[] buffer = new char[length];
            for (int i5 = 0; (i5 < length ? 0 : 1) == 0; i5++) {
                buffer[i5] = chars[length - i5 - 1];
            }
            chars = buffer;
        }
        // Subtracts params[2] from every character, reusing the counter declared at the top, which
        // is still 0. For example, a shift of 3 turns d into a.
        if (shift > 0) {
            int i5 = flowStep + 119;
            flowState = i5 % 128;
            int i6 = i5 % 2;
            for (; i < length; i++) {
                chars[i] -= params[2];
            }
        }
        return new String(chars);
    }

    // Decodes a key by substituting character pairs through the cipher alphabet.
    private static String decodePairs(int length, byte offset, char[] input) {
        // The output always has exactly length characters. An odd length decodes the last input
        // character on its own by subtracting the offset, and then the even prefix is handled two
        // characters at a time. For length 5, index 4 is done alone, then pairs 0–1 and 2–3.
        char[] alphabet = pairAlphabet;
        char key = pairKey;
        char[] chars = new char[length];
        if ((length % 2 != 0 ? 78 : 41) != 41) {
            length--;
            chars[length] = (char) (input[length] - offset);
        }
        // A length of 0 or 1 skips the pair loop entirely. For length 1 the single character was
        // already produced above.
        if ((length > 1 ? 1 : 0) != 0) {
            int i1 = flowStep + 59;
            flowState = i1 % 128;
            for (int i2 = 0; i2 < length; i2 += 2) {
                char first = input[i2];
                int i3 = i2 + 1;
                char second = input[i3];
                // Equal characters in a pair are not looked up in the grid; each is just reduced
                // by the offset.
                if ((first == second ? 0 : 1) != 0) {
                    int firstRow = GridCipher.rowOf(first, key);
                    int firstColumn = GridCipher.columnOf(first, key);
                    int secondRow = GridCipher.rowOf(second, key);
                    int secondColumn = GridCipher.columnOf(second, key);
                    // When both characters share a column, each row is moved by GridCipher.shift
                    // and read back in that same column.
                    if (firstColumn == secondColumn) {
                        int i8 = GridCipher.shift(firstRow, key);
                        int i9 = GridCipher.shift(secondRow, key);
                        int i10 = GridCipher.cellIndex(i8, firstColumn, key);
                        int i11 = GridCipher.cellIndex(i9, secondColumn, key);
                        chars[i2] = alphabet[i10];
                        chars[i3] = alphabet[i11];
                    } else if (firstRow == secondRow) {
                        // When both characters share a row, each column is shifted instead and
                        // read back in that same row.
                        int i8 = GridCipher.shift(firstColumn, key);
                        int i9 = GridCipher.shift(secondColumn, key);
                        int i10 = GridCipher.cellIndex(firstRow, i8, key);
                        int i11 = GridCipher.cellIndex(secondRow, i9, key);
                        chars[i2] = alphabet[i10];
                        chars[i3] = alphabet[i11];
                    } else {
                        // When neither row nor column matches, each character takes the other's
                        // column within its own row, so the pair maps to the opposite corners of
                        // their rectangle.
                        int i8 = GridCipher.cellIndex(firstRow, secondColumn, key);
                        int i9 = GridCipher.cellIndex(secondRow, firstColumn, key);
                        chars[i2] = alphabet[i8];
                        chars[i3] = alphabet[i9];
                    }
                } else {
                    int i4 = flowState + 77;
                    flowStep = i4 % 128;
                    int i5 = i4 % 2;
                    chars[i2] = (char) (first - offset);
                    chars[i3] = (char) (second - offset);
                }
            }
        }
        return new String(chars);
    }

    /**
     * A fluent builder over the AndroidAnnotations ActivityIntentBuilder, targeting this activity.
     * Each with* call stores one extra under a name built by decodeExtraName and returns the
     * builder for chaining.
     */
    public static class ReceiptIntentBuilder extends ActivityIntentBuilder<ReceiptIntentBuilder> {
        /**
         * decodeExtraName adds this to its second argument to get the character count, so a count
         * of -1 in that argument gives 122 characters.
         */
        private static int lengthOffset = 123;
        /**
         * Added to the last decodeExtraName argument to form the first output character.
         */
        private static int charOffset = 226986012;
        private static short[] shortTable;
        /**
         * The builder's own counter pair is separate from the activity's flowStep and flowState.
         */
        private static int builderFlowState;
        private static int builderFlowStep = 1;
        /**
         * decodeExtraName uses byteTable whenever it is non-null and falls back to shortTable
         * otherwise.
         */
        private static byte[] byteTable = {};
        /**
         * Added to the first decodeExtraName argument to turn it into an index into whichever
         * table is used.
         */
        private static int indexOffset = 966506813;
        /**
         * startForResult tries the support fragment before the framework fragment, and either one
         * before the context.
         */
        private Fragment frameworkFragment;
        private androidx.fragment.app.Fragment supportFragment;

        public ReceiptIntentBuilder(Context context) {
            super(context, AutomaticPaymentReceiptActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int i) {
            androidx.fragment.app.Fragment fragment = this.supportFragment;
            if (fragment != null) {
                int i1 = builderFlowState + 63;
                builderFlowStep = i1 % 128;
                if ((i1 % 2 == 0 ? 47 : 41) != 41) {
                    fragment.startActivityForResult(this.intent, i);
                    int i2 = 80 / 0;
                } else {
                    fragment.startActivityForResult(this.intent, i);
                }
            } else {
                Fragment fragment2 = this.frameworkFragment;
                if (fragment2 != null) {
                    fragment2.startActivityForResult(this.intent, i, this.lastOptions);
                    int i1 = builderFlowStep + 101;
                    builderFlowState = i1 % 128;
                    int i2 = i1 % 2;
                } else if ((this.context instanceof Activity ? 9 : 79) != 79) {
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, i, this.lastOptions);
                } else {
                    this.context.startActivity(this.intent, this.lastOptions);
                }
            }
            // Wraps the same context so that callers can chain follow-up calls after the launch.
            return new PostActivityStarter(this.context);
        }

        /**
         * Stores the suspension response. TextUtils.indexOf("", "") is 0 and indexOf("", '0') is
         * -1, so the short and byte arguments come to 109 and -14. readExtras builds its keys with
         * other routines, and the two sides must agree on the name.
         */
        public ReceiptIntentBuilder withSuspendResponse(SuspendAutomaticPaymentResponse response) {
            int i = builderFlowStep + 23;
            builderFlowState = i % 128;
            int i1 = i % 2;
            ReceiptIntentBuilder receiptIntentBuilder = super.extra(decodeExtraName((ViewConfiguration.getLongPressTimeout()
                    >> 16) - 966506726, (ViewConfiguration.getTouchSlop() >> 8) - 92,
                    (short) (109 - TextUtils.indexOf("", "")), (byte) (-15 - TextUtils.indexOf("", '0')),
                    (KeyEvent.getMaxKeyCode() >> 16) - 226985897).intern(), response);
            int i2 = builderFlowStep + 39;
            builderFlowState = i2 % 128;
            if ((i2 % 2 != 0 ? 44 : 99) != 44) {
                return receiptIntentBuilder;
            }
            int length = ((Object[]) null).length;
            return receiptIntentBuilder;
        }

        /**
         * ExpandableListView.getPackedPositionGroup(0L) is 0, making the short argument -78.
         * MotionEvent.axisFromString("") returns -1 for an unknown label, which raises the last
         * argument by one.
         */
        public ReceiptIntentBuilder withCancelResponse(CancelAutomaticPaymentResponse response) {
            int i = builderFlowState + 99;
            builderFlowStep = i % 128;
            int i1 = i % 2;
            ReceiptIntentBuilder receiptIntentBuilder = super.extra(decodeExtraName((ViewConfiguration.getKeyRepeatDelay()
                    >> 16) - 966506781, (ViewConfiguration.getTouchSlop() >> 8) - 79,
                    (short) (ExpandableListView.getPackedPositionGroup(0L) - 78),
                    (byte) (107 - (android.os.Process.myTid() >> 22)), -226985914 - MotionEvent.axisFromString(""))
                    .intern(), response);
            int i2 = builderFlowState + 107;
            builderFlowStep = i2 % 128;
            int i3 = i2 % 2;
            return receiptIntentBuilder;
        }

        public ReceiptIntentBuilder withExtraString(String str) {
            int i = builderFlowState + 59;
            builderFlowStep = i % 128;
            int i1 = i % 2;
            int i2 = -966506792 - TextUtils.indexOf("", '0');
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so i3
            // comes out as -112.
            int i3 = -16777328 - Color.rgb(0, 0, 0);
            short s1 = (short) (58 - (ViewConfiguration.getLongPressTimeout() >> 16));
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            ReceiptIntentBuilder receiptIntentBuilder = super.extra(decodeExtraName(i2, i3, s1,
                    (byte) (18 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                    ImageFormat.getBitsPerPixel(0) - 226985912).intern(), str);
            int i4 = builderFlowStep + 9;
            builderFlowState = i4 % 128;
            int i5 = i4 % 2;
            return receiptIntentBuilder;
        }

        /**
         * Stores a string extra. The tid, edge-slop and Color.alpha(0) terms shift to 0 or are 0
         * for ordinary values, leaving fixed arguments.
         */
        public ReceiptIntentBuilder withExtraKey(String key) {
            int i = builderFlowStep + 85;
            builderFlowState = i % 128;
            int i1 = i % 2;
            ReceiptIntentBuilder receiptIntentBuilder = super.extra(decodeExtraName(-966506813
                    - (android.os.Process.myTid() >> 22), -100 - Color.alpha(0),
                    (short) (-84 - (ViewConfiguration.getEdgeSlop() >> 16)),
                    (byte) (-71 - (ViewConfiguration.getEdgeSlop() >> 16)),
                    (android.os.Process.myTid() >> 22) - 226985915).intern(), key);
            int i2 = builderFlowState + 77;
            builderFlowStep = i2 % 128;
            int i3 = i2 % 2;
            return receiptIntentBuilder;
        }

        /**
         * currentThreadTimeMillis() is never below 0, so the comparison against -1 gives 1 and the
         * short argument is 2.
         */
        public ReceiptIntentBuilder withBoolean(boolean value) {
            int i = builderFlowStep + 5;
            builderFlowState = i % 128;
            int i1 = i % 2;
            int i2 = (KeyEvent.getMaxKeyCode() >> 16) - 966506738;
            int i3 = -110 - (ViewConfiguration.getEdgeSlop() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            ReceiptIntentBuilder receiptIntentBuilder = super.extra(decodeExtraName(i2, i3,
                    (short) (3 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                    (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 105), -226985907 - Color.green(0))
                    .intern(), value);
            int i4 = builderFlowState + 69;
            builderFlowStep = i4 % 128;
            int i5 = i4 % 2;
            return receiptIntentBuilder;
        }

        // Decodes an extra name from the offset tables, accumulating each character from the previous one.
        private static String decodeExtraName(int i, int i1, short s, byte b, int i2) {
            StringBuilder builder = new StringBuilder();
            // The character count is i1 plus lengthOffset. Only a count of -1 makes the method
            // read the real count from the table at i plus indexOffset, and in that case reading
            // starts one cell further along.
            int count = i1 + lengthOffset;
            int fromTable;
            if ((count == -1 ? 6 : 79) != 6) {
                fromTable = 0;
            } else {
                fromTable = 1;
            }
            if ((fromTable != 0 ? 0 : 1) == 0) {
                int i5 = builderFlowState + 63;
                builderFlowStep = i5 % 128;
                if ((i5 % 2 == 0 ? 1 : 0) != 0) {
                    byte[] bytes = byteTable;
                    ((ReceiptIntentBuilder) null).superHashCode();
                    if (bytes == null) {
                        count = (short) (shortTable[indexOffset + i] + lengthOffset);
                    } else {
                        count = (byte) (byteTable[indexOffset + i] + lengthOffset);
                    }
                } else if (byteTable == null) {
                    count = (short) (shortTable[indexOffset + i] + lengthOffset);
                } else {
                    count = (byte) (byteTable[indexOffset + i] + lengthOffset);
                }
            }
            // A count of zero or less returns an empty string without touching the tables.
            if (count > 0) {
                int i5 = i + count - 2 + indexOffset;
                int i6;
                if (fromTable != 0) {
                    int i7 = builderFlowState + 15;
                    builderFlowStep = i7 % 128;
                    int i8 = i7 % 2;
                    i6 = 1;
                } else {
                    i6 = 0;
                }
                int index = i5 + i6;
                // The first character comes straight from i2 plus charOffset. Each later character
                // adds (table entry + s) XOR b to the running value while the index walks
                // backwards. With c at 100, entry 3, s 2 and b 1, the step adds 5 XOR 1, which is
                // 4, giving 104.
                char c = (char) (i2 + charOffset);
                builder.append(c);
                for (int i8 = 1; i8 < count; i8++) {
                    int i9 = builderFlowState + 61;
                    builderFlowStep = i9 % 128;
                    int i10 = i9 % 2;
                    // This is checked on every iteration, so byteTable takes precedence whenever
                    // it is non-null.
                    int i11 = byteTable != null ? 0 : 1;
                    int i12;
                    short s1;
                    if (i11 != 0) {
                        short[] shorts = shortTable;
                        i12 = index - 1;
                        s1 = (short) (shorts[index] + s);
                        c += s1 ^ b;
                    } else {
                        int i13 = builderFlowState + 39;
                        builderFlowStep = i13 % 128;
                        if ((i13 % 2 == 0 ? 0 : 1) != 1) {
                            byte[] bytes = byteTable;
                            i12 = index + 95;
                            c <<= (byte) (bytes[index] / s) ^ b;
                        } else {
                            byte[] bytes = byteTable;
                            i12 = index - 1;
                            s1 = (byte) (bytes[index] + s);
                            c += s1 ^ b;
                        }
                    }
                    index = i12;
                    builder.append(c);
                }
            }
            String result = builder.toString();
            int i5 = builderFlowState + 7;
            builderFlowStep = i5 % 128;
            int i6 = i5 % 2;
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * A bridge that lets the posted Runnable reach the base dialog code. Calling the overriding
     * showLoadingDialog from the Runnable would only post another task.
     */
    private static void runShowLoadingDialog(AutomaticPaymentReceiptActivity_ activity) {
        int i = flowStep + 81;
        flowState = i % 128;
        if ((i % 2 != 0 ? 69 : 42) != 69) {
            activity.superShowLoadingDialog();
        } else {
            activity.superShowLoadingDialog();
            int i1 = 47 / 0;
        }
    }

    private static void runHideLoadingDialog(AutomaticPaymentReceiptActivity_ activity) {
        // The hide bridge: it always calls the base hide method through superHideLoadingDialog,
        // once the counter parity has been taken.
        int i = flowState + 35;
        flowStep = i % 128;
        int i1 = i % 2 == 0 ? 19 : 89;
        activity.superHideLoadingDialog();
        if (i1 == 19) {
            int i2 = 27 / 0;
        }
    }

    /**
     * Goes straight to the base implementation, skipping this class's override that posts to the
     * UI thread.
     */
    private void superShowLoadingDialog() {
        super.showLoadingDialog();
    }

    /**
     * Base hide call used by runHideLoadingDialog, bypassing the posting override.
     */
    private void superHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
