/*
 * Builds the payment screen on top of PaymentActivity by supplying its collaborators, intent
 * extras, saved state and view references. onCreate installs this class's ViewChangeNotifier, then
 * runs initState, which gets the application, controllers and extras provider, reads intent extras
 * and restores saved state before super.onCreate runs. Each setContentView override notifies the
 * injector, which calls onViewChanged to bind the layout's views and click listeners and then the
 * superclass's after-views hooks. onSaveInstanceState writes the nine fields that restoreState
 * reads back, with every bundle key computed at runtime by decipher or decodeTable. Loading-dialog
 * calls are posted through UiThreadExecutor, and FragmentIntentBuilder starts this activity from a
 * fragment.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.BarcodeValidationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.helper.PaymentHelper;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.payment.DatePaymentView;
import br.com.daldadex.pf.ui.view.payment.DueDatePaymentView;
import br.com.daldadex.pf.ui.view.payment.InformationPaymentView;
import br.com.daldadex.pf.ui.view.payment.OpenValuePaymentView;
import br.com.daldadex.pf.ui.view.payment.OpenValuePickerPaymentView;
import br.com.daldadex.pf.ui.view.payment.WarningMessagesView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.ui.tooltip.Tooltip;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import support.AnimationHelperFactory;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.IntentExtrasProvider;
import o.ViewFinder;
import o.ViewChangeListener;
import support.KeyStream;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.UiThreadExecutor;

public final class PaymentActivity_ extends PaymentActivity
    implements ViewFinder, ViewChangeListener
{
    /**
     * Subtracted from or XORed into each character that decipher produces.
     */
    private static char keyOffset;
    // Counters driving the parity checks spread through the methods.
    private static int flowCounterShadow;
    /**
     * XOR mask that decipher applies to every output character.
     */
    private static long xorKey = 8455403631032517738L;
    /**
     * Each update stores a value modulo 128, so this counter and flowCounterShadow always stay in
     * the range 0 to 127.
     */
    private static int flowCounter = 1;
    /**
     * Used by decipher as a modulus in one branch and as an XOR term in the other.
     */
    private static int divisor;
    /**
     * Source characters for decodeTable, which reads entries offset through offset + length - 1,
     * so callers must keep that range inside the array.
     */
    private static char[] encoded = {};
    /**
     * Multiplied by the character index in decodeTable, so the mask applied to each position
     * changes with that position.
     */
    private static long multiplier = 2400563448413424486L;
    /**
     * Notifier that this activity installs during onCreate and signals after each setContentView,
     * which leads to onViewChanged.
     */
    private final ViewChangeNotifier injector = new ViewChangeNotifier();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Static bridge used by the Runnable that showLoadingDialog posts. It reaches the superclass
     * implementation through superShowLoadingDialog. Calling activity.showLoadingDialog() here
     * would re-enter this class's override and post another task each time.
     */
    static void callShowLoadingDialog(PaymentActivity_ activity)
    {
        // Updates the shared counters. Each branch that finishes normally calls
        // superShowLoadingDialog exactly once.
        int step = flowCounter + 19;
        flowCounterShadow = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            activity.superShowLoadingDialog();
            try {
                ((PaymentActivity_) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            activity.superShowLoadingDialog();
        }
        int nextStep = flowCounterShadow + 93;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Counterpart of callShowLoadingDialog for hiding. It reaches the superclass through
     * superHideLoadingDialog so that the override in this class does not post again.
     */
    static void callHideLoadingDialog(PaymentActivity_ activity)
    {
        // Computes a branch marker from the counter's parity; the superclass hide runs before the
        // marker is examined.
        int step = flowCounterShadow + 31;
        flowCounter = step % 128;
        int marker = step % 2 == 0 ? 85 : 94;
        // Hides the dialog through the superclass before the marker check, so the dialog is hidden
        // whichever marker value was chosen.
        activity.superHideLoadingDialog();
        if (marker == 85) {
            try {
                int trap = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounter + 125;
        flowCounterShadow = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 13 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // In both branches the order is the same: install the injector, run initState, run
        // super.onCreate, put back the previous notifier, then set the layout.
        int step = flowCounter + 111;
        flowCounterShadow = step % 128;
        if ((step % 2 != 0 ? 14 : 47) != 47) {
            // The notifier returned when installing injector is kept so it can be put back after
            // super.onCreate. registerOnViewChangedListener in initState therefore registers this
            // activity with injector.
            ViewChangeNotifier injectionhelper = ViewChangeNotifier.replaceNotifier(injector);
            // initState runs before super.onCreate, so controllers, extras and restored fields are
            // already set when the superclass's creation code runs.
            initState(bundle);
            super.onCreate(bundle);
            // Puts the previous notifier back once this activity's registration is done, so the
            // change does not outlast this onCreate call.
            ViewChangeNotifier.replaceNotifier(injectionhelper);
            // Setting the layout goes through the override below, which signals injector and
            // triggers onViewChanged to bind the views.
            setContentView(R.layout.activity_payment);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ViewChangeNotifier injectionhelper = ViewChangeNotifier.replaceNotifier(injector);
            initState(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(injectionhelper);
            setContentView(R.layout.activity_payment);
        }
    }

    /**
     * ViewFinder lookup used by onViewChanged. It returns findViewById's result cast unchecked to
     * T, so a wrong view type only fails with ClassCastException where the caller assigns it, and
     * a missing id yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        int step = flowCounterShadow + 97;
        flowCounter = step % 128;
        View view;
        if ((step % 2 == 0 ? 14 : 24) != 14) {
            view = findViewById(id);
        } else {
            try {
                view = findViewById(id);
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = flowCounterShadow + 83;
        flowCounter = nextStep % 128;
        int parity = nextStep % 2;
        return (T) view;
    }

    /**
     * Sets up dependencies and data in a fixed order. The listener is registered first, then
     * collaborators are created, intent extras are read, saved state is restored, and
     * afterInjectBaseActivity runs last so it sees all of them.
     */
    private void initState(Bundle bundle)
    {
        try {
            int step = flowCounter + 83;
            flowCounterShadow = step % 128;
            int parity = step % 2;
        } catch (Exception e) {
            throw e;
        }
        // Registers with whichever notifier is current. When called from onCreate that is
        // injector, so the later setContentView notification reaches onViewChanged.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        // Both factories receive this activity as context and null as their second argument.
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        extrasProvider = IntentExtrasProvider.getInstance(this);
        // Intent extras are read before saved state, so restoreState overwrites title and the
        // other saved fields. The fields that readExtras sets are not touched by restoreState.
        readExtras();
        // Does nothing on a fresh start, because restoreState returns immediately when the bundle
        // is null.
        restoreState(bundle);
        // Superclass hook, called only after every injected field and restored value has been
        // assigned.
        afterInjectBaseActivity();
        int step = flowCounter + 101;
        flowCounterShadow = step % 128;
        int parity = step % 2;
    }

    @Override
    public void setContentView(int layoutResId)
    {
        int step = flowCounterShadow + 97;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 7 : 41) != 41) {
            // The superclass inflates the layout first, so the views exist when the notification
            // below makes onViewChanged look them up.
            super.setContentView(layoutResId);
            injector.notifyViewChanged(this);
            try {
                int trap = 7 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.setContentView(layoutResId);
            injector.notifyViewChanged(this);
        }
    }

    /**
     * Same contract as the other setContentView overloads: the superclass sets the view, then
     * injector is notified so the fields are rebound.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int step = flowCounter + 73;
        flowCounterShadow = step % 128;
        int parity = step % 2;
        // Sets the view before notifying for the same reason as the layout-id overload:
        // onViewChanged needs the views to be attached.
        super.setContentView(view, layoutparams);
        try {
            injector.notifyViewChanged(this);
        } catch (Exception e) {
            throw e;
        }
        int nextStep = flowCounter + 83;
        flowCounterShadow = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((PaymentActivity_) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * One-argument overload; it also sets the view through the superclass before notifying
     * injector.
     */
    @Override
    public void setContentView(View view)
    {
        int step = flowCounter + 71;
        flowCounterShadow = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            super.setContentView(view);
            injector.notifyViewChanged(this);
            try {
                ((PaymentActivity_) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            super.setContentView(view);
            try {
                injector.notifyViewChanged(this);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Returns a builder for starting this activity from a support fragment; the builder takes its
     * context from fragment.getActivity().
     */
    public static FragmentIntentBuilder intentFor(Fragment fragment)
    {
        FragmentIntentBuilder fragmentintentbuilder = new FragmentIntentBuilder(fragment);
        int counter;
        try {
            // Reads the counter through the class name; this is the same static field the instance
            // methods update.
            counter = PaymentActivity_.flowCounter;
        } catch (Exception e) {
            throw e;
        }
        int step = counter + 59;
        int next = step % 128;
        try {
            flowCounterShadow = next;
            int parity = step % 2;
            return fragmentintentbuilder;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Binds every view field from the current layout through viewfinder. Ids missing from the
     * layout leave their fields null, so later code must tolerate null for any view this layout
     * may lack.
     */
    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        // Each cast must match the view type declared in the layout, or the assignment throws
        // ClassCastException.
        toolbar = (Toolbar) viewfinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) viewfinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) viewfinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) viewfinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) viewfinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) viewfinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) viewfinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) viewfinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) viewfinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewfinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewfinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) viewfinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) viewfinder.internalFindViewById(R.id.headerToolbarView);
        frameLayout = (FrameLayout) viewfinder.internalFindViewById(R.id.frame_layout_3);
        firstTypefacedText = (TypefacedTextView) viewfinder.internalFindViewById(R.id.first_typefaced_text);
        firstInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.first_information_view);
        secondInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.second_information_view_2);
        firstOpenValueView = (OpenValuePaymentView) viewfinder.internalFindViewById(R.id.first_open_value_view_2);
        secondOpenValueView = (OpenValuePaymentView) viewfinder.internalFindViewById(R.id.second_open_value_view_2);
        thirdOpenValueView = (OpenValuePaymentView) viewfinder.internalFindViewById(R.id.third_open_value_view_2);
        openValuePickerView = (OpenValuePickerPaymentView) viewfinder.internalFindViewById(R.id.open_value_picker_view_2);
        thirdInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.third_information_view_2);
        firstDueDateView = (DueDatePaymentView) viewfinder.internalFindViewById(R.id.first_due_date_view);
        fourthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.fourth_information_view);
        datePaymentView = (DatePaymentView) viewfinder.internalFindViewById(R.id.date_payment_view_2);
        secondDueDateView = (DueDatePaymentView) viewfinder.internalFindViewById(R.id.second_due_date_view);
        firstLinearLayout = (LinearLayout) viewfinder.internalFindViewById(R.id.first_linear_layout);
        firstButton = (Button) viewfinder.internalFindViewById(R.id.action_button_11);
        secondButton = (Button) viewfinder.internalFindViewById(R.id.second_button);
        secondLinearLayout = (LinearLayout) viewfinder.internalFindViewById(R.id.second_linear_layout);
        thirdButton = (Button) viewfinder.internalFindViewById(R.id.third_button);
        fourthButton = (Button) viewfinder.internalFindViewById(R.id.fourth_button);
        fifthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.fifth_information_view);
        sixthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.sixth_information_view);
        seventhInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.seventh_information_view);
        coordinatorLayout = (CoordinatorLayout) viewfinder.internalFindViewById(R.id.coordinator_layout);
        warningMessagesView = (WarningMessagesView) viewfinder.internalFindViewById(R.id.warning_messages_view_2);
        thirdLinearLayout = (LinearLayout) viewfinder.internalFindViewById(R.id.third_linear_layout_2);
        firstTooltip = (Tooltip) viewfinder.internalFindViewById(R.id.first_tooltip);
        secondTooltip = (Tooltip) viewfinder.internalFindViewById(R.id.second_tooltip);
        fourthOpenValueView = (OpenValuePaymentView) viewfinder.internalFindViewById(R.id.fourth_open_value_view);
        fifthOpenValueView = (OpenValuePaymentView) viewfinder.internalFindViewById(R.id.fifth_open_value_view);
        eighthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.eighth_information_view);
        ninthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.ninth_information_view);
        tenthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.tenth_information_view);
        eleventhInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.eleventh_information_view);
        twelfthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.twelfth_information_view);
        thirteenthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.thirteenth_information_view);
        fourteenthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.fourteenth_information_view);
        fifteenthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.fifteenth_information_view);
        sixteenthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.sixteenth_information_view);
        secondTypefacedText = (TypefacedTextView) viewfinder.internalFindViewById(R.id.second_typefaced_text);
        seventeenthInformationView = (InformationPaymentView) viewfinder.internalFindViewById(R.id.seventeenth_information_view);
        thirdTypefacedText = (TypefacedTextView) viewfinder.internalFindViewById(R.id.third_typefaced_text);
        fourthTypefacedText = (TypefacedTextView) viewfinder.internalFindViewById(R.id.fourth_typefaced_text);
        fifthTypefacedText = (TypefacedTextView) viewfinder.internalFindViewById(R.id.fifth_typefaced_text);
        fourthLinearLayout = (LinearLayout) viewfinder.internalFindViewById(R.id.fourth_linear_layout);
        firstView = viewfinder.internalFindViewById(R.id.first_view_3);
        secondView = viewfinder.internalFindViewById(R.id.second_view_3);
        relativeLayout = (RelativeLayout) viewfinder.internalFindViewById(R.id.relative_layout);
        fifthButton = (Button) viewfinder.internalFindViewById(R.id.fifth_button);
        // The close-search view is looked up only to attach a listener and is not kept in a field.
        View closeSearchView = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        // Click handlers are attached only when the view exists, so a layout without these ids
        // skips them instead of failing.
        if (closeSearchView != null) {
            ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    PaymentActivity_.this.onClickCloseImageSearch();
                }
            });
            int step = flowCounter + 29;
            flowCounterShadow = step % 128;
            int parity = step % 2;
        }
        // Uses the imageClearSearch field bound a few lines earlier, so its listener is attached
        // only when that lookup succeeded.
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    PaymentActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // The base class's after-views hook runs before this screen's afterViews, and both run
        // only after all fields above are bound.
        afterViewsBaseActivity();
        afterViews();
        int step = flowCounter + 69;
        flowCounterShadow = step % 128;
        int parity = step % 2;
    }

    /**
     * Copies intent extras into fields. It runs from initState at creation and again from
     * setIntent. Each field is assigned only when its key is present, so an absent key leaves the
     * field's previous value in place.
     */
    private void readExtras()
    {
        int step = flowCounter + 125;
        flowCounterShadow = step % 128;
        int parity = step % 2;
        // Without extras the method changes nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Every key is computed from the package name's code points and from lengths or code
            // points of resource strings. Renaming the package or editing those resources changes
            // the computed keys, and the extras are then no longer found.
            if (bundle.containsKey(decipher(new char[]{}, new char[]{},
                    (char) (getPackageName().codePointAt(9) - 112),
                    getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_MIMETYPE_ERROR).substring(0, 106).length()
                    + 2071705996, new char[]{}).intern())) {
                barcodeValidationResponse = (BarcodeValidationResponse) bundle.getParcelable(decipher(new char[]{},
                        new char[]{},
                        (char) (getResources().getString(R.string.cap_guide_fill_with_passport).substring(0, 38)
                        .codePointAt(17) - 105), getPackageName().length() + 2071706089,
                        new char[]{}).intern());
            }
            if (bundle.containsKey(decipher(new char[]{}, new char[]{},
                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                    getResources().getString(R.string.KMC_CL_NO_IMAGE_SUPPLIED).substring(0, 48).codePointAt(31)
                    - 858190920, new char[]{}).intern())) {
                // The counter's parity picks which of two key computations is used for the list
                // lookup.
                int listStep = flowCounter + 35;
                flowCounterShadow = listStep % 128;
                parcelableList = bundle.getParcelableArrayList((listStep % 2 != 0
                        ? decipher(new char[]{}, new char[]{},
                        (char) (getPackageName().length() + 12), -858190907 >> getPackageName().codePointAt(10),
                        new char[]{})
                        : decipher(new char[]{}, new char[]{},
                        (char) (getPackageName().length() - 13), getPackageName().codePointAt(10) - 858190907,
                        new char[]{})).intern());
            }
            // Key lookup for formMode; the extra must hold a PaymentHelper.FormMode, or the cast
            // throws ClassCastException.
            if ((bundle.containsKey(decodeTable((char) (getResources()
                    .getString(R.string.KMC_UI_ODE_NOT_SUPPORTED_FOR_THE_DOCUMENT_TYPE).substring(0, 70).length()
                    + 38751),
                    getResources().getString(R.string.KMC_LO_LOGIN_NOT_ALLOWED_DESC).substring(0, 45).length() - 35,
                    getPackageName().codePointAt(5) - 116).intern()) ? 1 : 0) != 0) {
                char seed = (char) (TextUtils.lastIndexOf("", '0', 0) + 38822);
                int length = getResources().getString(R.string.KMC_LO_NOT_LOGGED_IN).substring(0, 24).length() - 14;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                formMode = (PaymentHelper.FormMode) bundle.getSerializable(decodeTable(seed, length,
                        complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1).intern());
            }
            if (bundle.containsKey(decodeTable((char) (getPackageName().length() - 13),
                    getPackageName().codePointAt(3) - 34,
                    getResources().getString(R.string.KMC_UI_FOCUS_AREA_NOT_SUPPORTED).substring(0, 73).codePointAt(40)
                    - 89).intern())) {
                char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                // The length passed to decodeTable is 11 plus the sign of the clock value, which
                // is 12 once elapsedRealtime is above zero.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                firstExtraText = bundle.getString(decodeTable(seed,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11,
                        getPackageName().codePointAt(8) - 36).intern());
            }
            // Only the sign of the packed position (-1, 0 or 1) feeds into the seed below.
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            if (bundle.containsKey(decodeTable((char) (58531
                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                    getResources().getString(R.string.contract_receipt_activity_decode_string).substring(0, 44).codePointAt(0) - 90,
                    getPackageName().codePointAt(10) - 79).intern())) {
                int textStep = flowCounter + 5;
                flowCounterShadow = textStep % 128;
                int textParity = textStep % 2;
                secondExtraText = bundle.getString(decodeTable((char) (getResources()
                        .getString(R.string.KMC_UT_LICENSE_IMAGE_PROCESSING).substring(0, 58).codePointAt(14) + 58433),
                        getResources().getString(R.string.payment_calendar_activity_hashed_cpf).substring(7, 8).codePointAt(0) - 10,
                        21 - TextUtils.indexOf("", '0', 0)).intern());
            }
            // The boolean extras fall back to false if the stored value is not a boolean,
            // following Bundle.getBoolean.
            if (bundle.containsKey(decodeTable((char) (getResources().getString(R.string.KMC_ED_MIMETYPE_DESC)
                    .substring(0, 73).length() + 17625), getPackageName().length() + 7,
                    getPackageName().codePointAt(11) - 70).intern())) {
                firstExtraFlag = bundle.getBoolean(decodeTable((char) (getPackageName().length() + 17685),
                        getPackageName().codePointAt(8) - 26, 43 - ExpandableListView.getPackedPositionChild(0L))
                        .intern());
            }
            // The ternary turns containsKey into 0 when the key is present, so the comparison with
            // 0 is true exactly when the extra exists.
            if ((bundle.containsKey(decipher(new char[]{}, new char[]{},
                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 25863),
                    getResources().getString(R.string.automatic_payment_benefited_company_activity_decode_string_2).substring(0, 2).length() - 2,
                    new char[]{}).intern()) ? 0 : 1) == 0) {
                int flagStep = flowCounter + 39;
                flowCounterShadow = flagStep % 128;
                int flagParity = flagStep % 2;
                secondExtraFlag = bundle.getBoolean(decipher(new char[]{},
                        new char[]{},
                        (char) (getResources().getString(R.string.KMC_UT_STATS_FILEPATH_IS_NULL_DESC).substring(0, 67)
                        .codePointAt(58) + 25761), getPackageName().length() - 13,
                        new char[]{}).intern());
            }
        }
    }

    /**
     * Replacing the intent re-reads extras, so values in the new intent replace the old ones.
     * Fields whose keys are absent from the new intent keep their old values.
     */
    @Override
    public void setIntent(Intent intent)
    {
        int step = flowCounterShadow + 53;
        flowCounter = step % 128;
        int parity = step % 2;
        super.setIntent(intent);
        // Runs after super.setIntent, so getIntent() inside readExtras returns the new intent.
        readExtras();
        int nextStep = flowCounter + 41;
        flowCounterShadow = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((PaymentActivity_) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Saves the nine fields that restoreState reads back: title, three flags, user,
     * authenticationResponse, segment, hashedCpf and numericValue. The saving and restoring sides
     * must compute matching keys for the values to come back.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int step = flowCounterShadow + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        // The superclass saves its own state first, and the fields below are added to the same
        // bundle.
        super.onSaveInstanceState(bundle);
        char titleSeed = (char) (getPackageName().codePointAt(1) + 41777);
        // PointF.length(0, 0) is 0, so the sign term below is 0 and the key length is 5.
        float length = PointF.length(0.0F, 0.0F);
        bundle.putString(decodeTable(titleSeed, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 5,
                getResources().getString(R.string.KMC_ED_OBJECT_REP_MISMATCH_DESC).substring(0, 84).length() - 20)
                .intern(), title);
        bundle.putBoolean(decodeTable((char) (getPackageName().length() + 37782), getPackageName().length() + 25,
                getResources().getString(R.string.KMC_LO_INVALID_SERVER_URL).substring(0, 56).length() + 13).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decipher(new char[]{},
                new char[]{},
                (char) (getResources().getString(R.string.attendance_whats_app_activity_string).substring(0, 4).codePointAt(1) - 49),
                -2126419054 - KeyEvent.normalizeMetaState(0), new char[]{})
                .intern(), statementToolbarEnabled);
        bundle.putBoolean(decodeTable((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                getResources().getString(R.string.KMC_LO_IMAGE_NOT_FOUND).substring(0, 84).length() - 64,
                getPackageName().codePointAt(8) + 61).intern(), headerToolbarEnabled);
        bundle.putParcelable(decodeTable((char) (getResources().getString(R.string.KMC_CL_CONFIG_NOT_LOADED)
                .substring(0, 61).codePointAt(24) + 35085), (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                getResources().getString(R.string.roll).substring(0, 8).codePointAt(6) + 16).intern(), user);
        bundle.putParcelable(decipher(new char[]{}, new char[]{},
                (char) Color.argb(0, 0, 0, 0), KeyEvent.normalizeMetaState(0),
                new char[]{}).intern(), authenticationResponse);
        char[] segmentInput = {};
        char[] segmentKey = {};
        char segmentSeed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The key for segment is computed from the sign of the packed child position, like other
        // keys in this method.
        bundle.putInt(decipher(segmentInput, segmentKey, segmentSeed,
                -1041942331 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                new char[]{}).intern(), segment);
        bundle.putParcelable(decipher(new char[]{}, new char[]{},
                (char) (getPackageName().codePointAt(11) - 114), View.MeasureSpec.getMode(0) + 464479960,
                new char[]{}).intern(), hashedCpf);
        // numericValue is stored as a Serializable, which allows a null Double to be saved.
        bundle.putSerializable(decipher(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.KMC_EV_IMAGE_PARM_DESC).substring(0, 125).codePointAt(31) - 32),
                getPackageName().length() - 13, new char[]{}).intern(),
                numericValue);
        int nextStep = flowCounterShadow + 95;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((PaymentActivity_) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reverses onSaveInstanceState. A null bundle means a fresh start and leaves every field as it
     * is. Otherwise all nine fields are assigned, and missing keys give Bundle defaults: null for
     * objects, false for booleans and 0 for segment.
     */
    private void restoreState(Bundle bundle)
    {
        int step = flowCounter + 119;
        flowCounterShadow = step % 128;
        int parity = step % 2;
        if (bundle == null) {
            return;
        }
        // Only the sign of the minimum volume (-1, 0 or 1) is subtracted from the seed constant.
        float minVolume = AudioTrack.getMinVolume();
        title = bundle.getString(decodeTable((char) (41888 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                getPackageName().codePointAt(1) - 106, getPackageName().length() + 51).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodeTable((char) (getResources()
                .getString(R.string.KMC_IP_LICENSE_EXPIRED).substring(0, 65).length() + 37730),
                getResources().getString(R.string.KMC_OCR_ID_REGION_NOT_SET_DESC).substring(0, 80).codePointAt(12) - 63,
                getPackageName().codePointAt(6) - 28).intern());
        statementToolbarEnabled = bundle.getBoolean(decipher(new char[]{},
                new char[]{}, (char) (getPackageName().codePointAt(0) - 99),
                ExpandableListView.getPackedPositionType(0L) - 2126419054,
                new char[]{}).intern());
        headerToolbarEnabled = bundle.getBoolean(decodeTable((char) (getPackageName().codePointAt(11) - 114),
                Gravity.getAbsoluteGravity(0, 0) + 20,
                getResources().getString(R.string.cap_guide_fill_with_passport).substring(0, 38).length() + 69).intern());
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Only the sign of the scroll friction (-1, 0 or 1) adjusts the seed constant.
        user = (User) bundle.getParcelable(decodeTable((char) (35197
                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), getPackageName().length() - 9,
                getResources().getString(R.string.KMC_LO_SUBMIT_PNG).substring(0, 88).length() + 39).intern());
        authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decipher(new char[]{},
                new char[]{},
                (char) (getResources()
                .getString(br.com.daldadex.security.did.R.string.common_google_play_services_update_text).substring(0, 5)
                .codePointAt(0) - 37),
                getResources().getString(R.string.KMC_UI_INVALID_PAGE_THRESHOLD_ARGUMENT).substring(0, 39).length() - 39,
                new char[]{}).intern());
        segment = bundle.getInt(decipher(new char[]{},
                new char[]{},
                (char) (getResources().getString(br.com.daldadex.security.did.R.string.common_signin_button_text_long)
                .substring(9, 10).length() - 1), getPackageName().codePointAt(6) - 1041942427,
                new char[]{}).intern());
        hashedCpf = (HashedCpf) bundle.getParcelable(decipher(new char[]{}, new char[]{},
                (char) (getPackageName().length() - 13),
                getResources().getString(R.string.KMC_UT_LICENSING_NETWORK_EXCEPTION).substring(0, 65).codePointAt(16)
                + 464479860, new char[]{}).intern());
        // The cast to Double accepts null, so a bundle without this key leaves numericValue null
        // rather than throwing.
        numericValue = (Double) bundle.getSerializable(decipher(new char[]{},
                new char[]{},
                (char) (getResources().getString(R.string.KMC_LO_DOMAIN_DESC).substring(0, 30).length() - 30),
                getResources().getString(R.string.KMC_UI_INVALID_THRESHOLD_ARGUMENT).substring(0, 29).codePointAt(1)
                - 32, new char[]{}).intern());
        int nextStep = flowCounter + 71;
        flowCounterShadow = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    /**
     * Posts the work to the UI thread through UiThreadExecutor with zero delay, so callers on any
     * thread can request the dialog. The posted task runs the superclass implementation through
     * callShowLoadingDialog.
     */
    @Override
    public void showLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run()
            {
                PaymentActivity_.callShowLoadingDialog(PaymentActivity_.this);
            }
        }, 0L);
        int step = flowCounter + 67;
        flowCounterShadow = step % 128;
        if ((step % 2 != 0 ? 65 : 94) != 65) {
            return;
        }
        try {
            ((PaymentActivity_) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Hides the dialog with the same posting scheme as showLoadingDialog. Because both are posted
     * with zero delay, a show followed by a hide from the same thread is queued in that order.
     */
    @Override
    public void hideLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run()
            {
                PaymentActivity_.callHideLoadingDialog(PaymentActivity_.this);
            }
        }, 0L);
        int step = flowCounter + 23;
        flowCounterShadow = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from the given characters, a key array and a cipher state array.
    private static String decipher(char[] input, char[] key, char keySeed, int stateOffset, char[] state)
    {
        // Works on copies, so the caller's key and state arrays are not changed by the seeding and
        // by KeyStream.advance.
        char[] keyCopy = (char[]) key.clone();
        char[] stateCopy = (char[]) state.clone();
        // The seed is XORed into the first key character and the offset is added to the third
        // state character; both arrays must therefore hold enough elements.
        keyCopy[0] = (char) (keySeed ^ keyCopy[0]);
        stateCopy[2] += (char) stateOffset;
        // The output has exactly as many characters as the input, one produced per index.
        int length = input.length;
        char[] output = new char[length];
        int index = 0;
        while (true) {
            // When every index has been processed, the collected characters become the returned
            // String. Callers intern it, so equal keys share one instance.
            if ((index < length ? 71 : 97) != 71) {
                String s = new String(output);
                int endStep = flowCounterShadow + 1;
                flowCounter = endStep % 128;
                if (endStep % 2 == 0) {
                    try {
                        ((PaymentActivity_) null).superHashCode();
                        return s;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return s;
            }
            int loopStep = flowCounter + 63;
            flowCounterShadow = loopStep % 128;
            if ((loopStep % 2 != 0 ? 0 : 1) != 1) {
                try {
                    KeyStream.advance(keyCopy, stateCopy, index);
                    output[index] = (char) (int) (((input[index] | keyCopy[(index << 5) % 5]) ^ xorKey) % divisor
                            - keyOffset);
                    index += 49;
                    continue;
                } catch (Exception e) {
                    throw e;
                }
            }
            // The key stream is advanced for this index before it is read. The next output
            // character is the input XORed with key character (index + 3) % 4 and the fixed masks,
            // then truncated to a char.
            KeyStream.advance(keyCopy, stateCopy, index);
            output[index] = (char) (int) (input[index] ^ keyCopy[(index + 3) % 4] ^ xorKey ^ divisor ^ keyOffset);
            index++;
        }
    }

    // Decodes a string of the given length from the shared encoded table, starting at offset.
    private static String decodeTable(char seed, int length, int offset)
    {
        int step = flowCounter + 93;
        flowCounterShadow = step % 128;
        int parity = step % 2;
        // The result has exactly length characters; a negative length throws
        // NegativeArraySizeException.
        char[] output = new char[length];
        int nextStep = flowCounter + 1;
        flowCounterShadow = nextStep % 128;
        int nextParity = nextStep % 2;
        int index = 0;
        while ((index < length ? 0 : 1) != 1) {
            // Each character is encoded[offset + index] XORed with index times multiplier and with
            // seed, then truncated to 16 bits. At index 0 the product term is 0, so the first
            // character is just encoded[offset] XOR seed.
            output[index] = (char) (int) (encoded[offset + index] ^ index * multiplier
                    ^ seed);
            index++;
            int loopStep = flowCounter + 19;
            flowCounterShadow = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        return new String(output);
    }

    /**
     * Intent builder for starting this activity from a fragment. The intent, options and context
     * come from the ActivityIntentBuilder superclass.
     */
    public static class FragmentIntentBuilder extends ActivityIntentBuilder<FragmentIntentBuilder>
    {
        private android.app.Fragment nativeFragment;
        private Fragment supportFragment;

        public FragmentIntentBuilder(Fragment fragment)
        {
            // The builder's context is the fragment's host activity, so the fragment must be
            // attached when the builder is created.
            super(fragment.getActivity(), PaymentActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Chooses who starts the activity. The support fragment comes first, so the result is
         * delivered to that fragment's onActivityResult. Otherwise the platform fragment is used,
         * then an Activity context. For any other context the activity is started without a
         * request code and no result is delivered.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            Fragment fragment = supportFragment;
            if (fragment != null) {
                // The support-fragment path passes no options, so lastOptions is not applied in
                // this branch.
                fragment.startActivityForResult(intent, requestCode);
            } else {
                android.app.Fragment platformFragment = nativeFragment;
                if (platformFragment != null) {
                    platformFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    // ActivityCompat is used so that the options bundle is forwarded when a result
                    // is requested from an Activity context.
                    ActivityCompat.startActivityForResult((Activity) context, intent,
                            requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            // The returned helper wraps the same context for follow-up calls after the start.
            return new PostActivityStarter(context);
        }
    }

    /**
     * Direct call to the superclass implementation; callShowLoadingDialog uses it so that this
     * class's override is skipped.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Direct call to the superclass hide; callHideLoadingDialog uses it so that the posting
     * override is skipped.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }
}
