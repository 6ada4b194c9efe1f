/*
 * Prepares a payment-flow screen by filling in the superclass's fields around the Android
 * lifecycle. onCreate installs this instance's ViewChangeNotifier, injects controllers, reads
 * intent extras and saved state, runs the superclass onCreate, restores the previous notifier and
 * only then sets the layout. Each setContentView override notifies that helper so that
 * onViewChanged can bind view fields and click listeners and then run the superclass's after-views
 * hooks. Extra and saved-state keys are computed at runtime by decodeString, loading-dialog calls
 * are posted to the UI thread, and a nested builder launches the screen from a fragment.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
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

import support.ViewChangeNotifier;
import androidx.core.app.ActivityCompat;
import support.ServiceDataFactory;
import support.ViewListeners;
import support.AnimationFactory;
import support.LoginControllerFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import app.BackgroundPaymentController;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Acts as its own ViewFinder, so onViewChanged resolves ids against this activity's layout, and as
 * the ViewChangeListener that receives the helper's notifications.
 */
public final class AutomaticPaymentBenefitedCompanyActivity_
    extends AutomaticPaymentBenefitedCompanyActivity
    implements
        ViewFinder,
        ViewChangeListener {
    /**
     * Mixed into every char that decodeString produces, so changing it changes every derived extra
     * and saved-state key.
     */
    private static final long decodeKey = 3557843606352124402L;
    /**
     * Per-instance notifier that stays the target of notifyViewChanged in the setContentView
     * overrides, even after onCreate reinstalls the previous notifier.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> componentCache = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is kept so it can be reinstalled once superclass setup is done;
        // between these two calls, the registration made in initDependencies happens while helper
        // is installed.
        final ViewChangeNotifier helperSuper = ViewChangeNotifier.replaceNotifier(helper);
        // Runs before super.onCreate so the superclass already sees the injected controllers, the
        // intent extras and the restored fields.
        initDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(helperSuper);
        // The layout is set only after super.onCreate, and the override then notifies helper for
        // view binding, so superclass onCreate code cannot rely on the bound view fields.
        setContentView(R.layout.activity_automatic_payment_benefited_company);
    }

    // tenta buscar a View dos filhos (retorna null caso não encontre)
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view;

        view = this.findViewById(id);

        // The cast is unchecked, so a wrong expected type only surfaces at the caller's assignment
        // as a ClassCastException.
        return (T) view;
    }

    /**
     * Order matters: afterInjectBaseActivity runs last so that it sees both the injected
     * controllers and the fields taken from extras and saved state.
     */
    private void initDependencies(Bundle savedInstanceState) {
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.RecoveryActivity();
        // Each factory here receives this activity as context and null as its second argument.
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationFactory.GradientDnsDTO(this, null);
        GradientDnsDTO = ServiceDataFactory.GradientCard1(this, null);
        readExtras();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
    }

    /**
     * Every setContentView variant notifies helper after the superclass installs the views, so
     * view binding follows layouts set either by id or by View.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        helper.notifyViewChanged(this);
    }

    /**
     * The fragment must be attached to an activity, because the builder's constructor takes its
     * context from fragment.getActivity().
     */
    public static AutomaticPaymentIntentBuilder wrapFragment(Fragment fragment) {
        return new AutomaticPaymentIntentBuilder(fragment);
    }

    /**
     * Fields for ids missing from the current layout become null, and the listeners below are
     * attached only when their view exists, so a missing button just stays inert.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view));
        BaseActivity = ((TypefacedTextView) hasViews.internalFindViewById(R.id.toolbarTitle));
        relativeChatAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeChatAction));
        imageChatAction = ((ImageView) hasViews.internalFindViewById(R.id.imageChatAction));
        relativeSearchAction = ((RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction));
        editSearch = ((TextView) hasViews.internalFindViewById(R.id.editSearch));
        textActionAccountOnline = ((TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline));
        toolbarContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.toolbarContainer));
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = ((ImageView) hasViews.internalFindViewById(R.id.imageClearSearch));
        headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView));
        GradientCard1 = ((NestedScrollView) hasViews.internalFindViewById(R.id.gradient_card1_4));
        Data = ((ConstraintLayout) hasViews.internalFindViewById(R.id.data_7));
        TextIconView = ((TypefacedTextView) hasViews.internalFindViewById(R.id.text_icon_view_7));
        CardListActivity = ((TypefacedTextView) hasViews.internalFindViewById(R.id.card_list_activity_6));
        GradientCard0 = ((Button) hasViews.internalFindViewById(R.id.gradient_card0));
        CardSelected = ((LinearLayout) hasViews.internalFindViewById(R.id.card_selected_5));
        {
            // This close icon is not kept in a field; it is looked up only to attach its listener.
            View view = hasViews.internalFindViewById(R.id.imageCloseSearch);
            if (view != null) {
                ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AutomaticPaymentBenefitedCompanyActivity_.this.onClickCloseImageSearch();
                    }

                });
            }
        }
        {
            View view = ((imageClearSearch));
            if (view != null) {
                ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AutomaticPaymentBenefitedCompanyActivity_.this.onClickClearImageSearch();
                    }

                });
            }
        }
        {
            // Clicks on the GradientCard0 button call TextIconView() on this activity.
            View view = ((GradientCard0));
            if (view != null) {
                ViewListeners.setOnClickListener(view, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AutomaticPaymentBenefitedCompanyActivity_.this.TextIconView();
                    }

                });
            }
        }
        // Runs after every field and listener is bound, followed by GradientCard0(), so both hooks
        // can use the views.
        afterViewsBaseActivity();
        GradientCard0();
    }

    /**
     * Called from initDependencies and again from setIntent, so a new intent refreshes
     * PasswordRecovery; with no extras, or without the key, the field keeps its previous value.
     */
    private void readExtras() {
        Bundle extras = this.getIntent().getExtras();
        if (extras == null) {
            return;
        }
        // The number passed to decodeString is derived from a resource string plus constants;
        // substring(0, 15) and codePointAt(9) throw StringIndexOutOfBoundsException if that
        // resource becomes shorter, and editing the resource changes the derived key.
        if (extras.containsKey(decodeString(new char[]{}, getResources().getString(R.string.automatic_payment_benefited_company_activity_decode_string).substring(0, 15).codePointAt(9) + 33778 + 84).intern())) {
            PasswordRecovery = extras.getString(decodeString(new char[]{}, getResources().getString(R.string.KMC_GN_UNSUPPORTED_OPERATION).substring(0, 46).length() + 33869 + 46).intern());
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        // Super runs first so that readExtras reads the new intent's extras rather than the old
        // ones.
        super.setIntent(newIntent);
        readExtras();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Eight fields are written after the superclass state; user, authenticationResponse and
        // hashedCpf go in as Parcelables, and each key here must equal the one restoreState
        // computes for the same field, or that field is lost on recreation.
        super.onSaveInstanceState(outState);
        outState.putString(decodeString(new char[]{}, ExpandableListView.getPackedPositionType(0L) + 43591).intern(), this.title);
        outState.putBoolean(decodeString(new char[]{}, getResources().getString(R.string.automatic_payment_benefited_company_activity_decode_string_2).substring(0, 2).length() + 18957).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decodeString(new char[]{}, 33599 - ExpandableListView.getPackedPositionGroup(0L)).intern(), this.statementToolbarEnabled);
        outState.putBoolean(decodeString(new char[]{}, 39252 - (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41).intern(), this.headerToolbarEnabled);
        // Keys built from getPackageName() change if the application id changes, and codePointAt
        // throws if the name is shorter than the index used.
        outState.putParcelable(decodeString(new char[]{}, getPackageName().codePointAt(12) + 30644 + 44).intern(), this.user);
        outState.putParcelable(decodeString(new char[]{}, getPackageName().codePointAt(5) + 55502 - 9).intern(), this.authenticationResponse);
        outState.putInt(decodeString(new char[]{}, getPackageName().length() + 14386 + 12).intern(), this.segment);
        outState.putParcelable(decodeString(new char[]{}, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57938 - 57).intern(), this.hashedCpf);
    }

    /**
     * Called from initDependencies before super.onCreate; a null bundle means a fresh start and
     * leaves all eight fields unchanged.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }
        // A key absent from the bundle yields null for getString and getParcelable, false for
        // getBoolean and 0 for getInt, so mismatched keys silently reset fields.
        this.title = savedInstanceState.getString(decodeString(new char[]{}, getResources().getString(R.string.KMC_ED_BITMAP_READ_FROM_FILE_FAILED_DESC).substring(0, 117).codePointAt(65) + 43515 + 44).intern());
        this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeString(new char[]{}, getPackageName().length() + 18932 + 14).intern());
        this.statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(new char[]{}, getResources().getString(R.string.KMC_LO_IMAGE_NOT_FOUND_DESC).substring(0, 58).codePointAt(32) + 33481 + 18).intern());
        this.headerToolbarEnabled = savedInstanceState.getBoolean(decodeString(new char[]{}, getResources().getString(R.string.KMC_UT_STATS_WRITING_NOT_ALLOWED).substring(0, 85).length() + 39165 + 43).intern());
        this.user = ((User) savedInstanceState.getParcelable(decodeString(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30852 - 49).intern()));
        this.authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new char[]{}, getResources().getString(R.string.KMC_LO_USER_ALREADY_LOGGED_IN_DESC).substring(0, 131).length() + 55480 - 2).intern()));
        this.segment = savedInstanceState.getInt(decodeString(new char[]{}, getPackageName().codePointAt(3) + 14368 - 3).intern());
        this.hashedCpf = ((HashedCpf) savedInstanceState.getParcelable(decodeString(new char[]{}, Gravity.getAbsoluteGravity(0, 0) + 57938 - 57).intern()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2001 is routed, to GradientDnsDTO with the result code and data; any
        // other code is handled by the superclass alone.
        switch (requestCode) {
            case 2001:
                GradientDnsDTO(resultCode, data);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Scheduled through UiThreadExecutor with zero delay and nested twice, so the superclass
        // call runs on the UI thread whichever thread calls this method.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                UiThreadExecutor.runTask("", new Runnable() {
                    @Override
                    public void run() {
                        AutomaticPaymentBenefitedCompanyActivity_.super.showLoadingDialog();
                    }

                }, 0L);
            }

        }, 0L);
    }

    @Override
    public void hideLoadingDialog() {
        // Uses the same double UI-thread dispatch as showLoadingDialog, so the superclass hide
        // also runs on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                UiThreadExecutor.runTask("", new Runnable() {
                    @Override
                    public void run() {
                        AutomaticPaymentBenefitedCompanyActivity_.super.hideLoadingDialog();
                    }

                }, 0L);
            }

        }, 0L);
    }

    // Each char is XORed with its index times the given factor and with the fixed key
    private static String decodeString(char[] invariantPart, int expectedHash) {
        // The output always has exactly as many chars as the input array.
        char[] result = new char[invariantPart.length];
        for (int i = 0; i < invariantPart.length; i++) {
            // Multiplication binds tighter than XOR, so for i = 2 and factor 10 the char is XORed
            // with 20 and then with the long key, and the cast keeps only the low 16 bits; at i =
            // 0 the factor term is 0, so the first char depends only on the key.
            result[i] = (char) (invariantPart[i] ^ i * expectedHash ^ decodeKey);
        }
        return new String(result);
    }

    /**
     * Builds the intent for this activity with the AndroidAnnotations ActivityIntentBuilder and
     * starts it from a support fragment or a context.
     */
    public static class AutomaticPaymentIntentBuilder
       extends ActivityIntentBuilder<AutomaticPaymentIntentBuilder> {
        private static final char[] decodeTable = {};
        private static final int decodeOffset = 281;
        private android.app.Fragment nativeFragment;
        private Fragment fragment;

        public AutomaticPaymentIntentBuilder(Fragment fragment) {
            super(fragment.getActivity(), AutomaticPaymentBenefitedCompanyActivity_.class);
            // Keeping the fragment makes startForResult launch through it, so the result reaches
            // the fragment's onActivityResult.
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Checked in order: support fragment, platform fragment, non-Activity context, then
            // Activity; the non-Activity branch uses startActivity and ignores requestCode, so no
            // result is delivered there.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else
            if (nativeFragment!= null) {
                nativeFragment.startActivityForResult(intent, requestCode, lastOptions);
            } else
            if (!(context instanceof Activity)) {
                context.startActivity(intent, lastOptions);
            } else {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
            }
            // The returned starter wraps the builder's context, not the fragment.
            return new PostActivityStarter(context);
        }

        // Adds the given value as an extra of the intent
        public AutomaticPaymentIntentBuilder build(String s) {
            // The key comes from decodeName; View.getDefaultSize(0, 0) returns 0 for an
            // unspecified measure spec, so the shift is 127. Returning super.extra keeps the
            // builder calls chainable.
            return super.extra(decodeName(new byte[]{}, 127 - View.getDefaultSize(0, 0)).intern(), s);
        }

        // Reads the encoded bytes in reverse order, looking each one up in the table
        private static String decodeName(byte[] encoded, int shift) {
            int length = encoded.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // Chars are written in reverse, so for i = 0 the last byte is read; a byte b maps
                // to decodeTable[b + shift] - 281, e.g. b = -5 with shift 127 reads index 122.
                // Because bytes are signed, b + shift must land inside the table or an
                // ArrayIndexOutOfBoundsException is thrown.
                result[i] = (char) (decodeTable[encoded[length - 1 - i] + shift] - decodeOffset);
            }
            return new String(result);
        }
    }

}
