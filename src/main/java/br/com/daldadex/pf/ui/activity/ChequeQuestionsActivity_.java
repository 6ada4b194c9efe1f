/*
 * Wires the cheque questions screen: dependencies are injected and saved state restored before the
 * parent's onCreate, then the layout is set, which binds views and click handlers through
 * onViewChanged. The activity's own ViewChangeNotifier is made current only for the injection and
 * super.onCreate calls, so registering this activity as a listener attaches it to that notifier,
 * which fires each time setContentView runs. onSaveInstanceState and restoreState move the same
 * fields in and out of a Bundle under keys built by decode. Nearly every method steps the shared
 * static counters stateA and stateB.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import br.com.daldadex.pf.CustomApplication_;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import common.TransactionHelperProvider;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class ChequeQuestionsActivity_
    extends ChequeQuestionsActivity
    implements ViewFinder, ViewChangeListener
{

    // Key mixed into every character by decode().
    private static long decodeKey = -4500354909382135116L;
    // Counters that steer the guard branches below.
    private static int stateB = 1;
    private static int stateA;
    /**
     * Notifier that is current while injecting; setContentView calls notifyViewChanged on it to
     * start view binding.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each step adds a constant to one counter and stores the remainder modulo 128 in the
        // other, so both stay within 0 to 127.
        int next = stateB + 19;
        stateA = next % 128;
        // The previous notifier is kept so that it can be put back once super.onCreate returns.
        ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(helper);
        // Injection must run before super.onCreate so that the parent already sees the controllers
        // and the restored fields.
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previous);
        // Setting the layout notifies helper, which calls onViewChanged to look up the views and
        // run the after-views hooks.
        setContentView(R.layout.activity_cheque_questions);
        if (next % 2 != 0) {
            int trap = 37 / 0;
        }
        next = stateB + 9;
        stateA = next % 128;
    }

    @Override
    public <T extends View> T internalFindViewById(int i13) {
        int next = stateA + 115;
        stateB = next % 128;
        // Called by onViewChanged for each view id; returns null when the id is not in the current
        // layout.
        T findViewById = findViewById(i13);
        if (next % 2 == 0) {
            ((ChequeQuestionsActivity_) null).hashCode();
        }
        return findViewById;
    }

    private void injectDependencies(Bundle savedInstanceState) {
        int next = stateA + 85;
        stateB = next % 128;
        // Registers with whichever notifier is current, which onCreate has just set to helper.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        // Each controller gets this activity as its context and null as its second argument.
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = TransactionHelperProvider.provide(this, null);

        // Saved state is restored before afterInjectBaseActivity, so that hook sees the restored
        // fields.
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        next = stateA + 63;
        stateB = next % 128;
    }

    @Override
    public void setContentView(int layoutResID) {
        int next = stateB + 89;
        stateA = next % 128;
        super.setContentView(layoutResID);
        // Each setContentView overload notifies helper after the parent has set the layout, so
        // views are bound only once they exist.
        helper.notifyViewChanged(this);
        if (next % 2 != 0) {
            int trap = 55 / 0;
        }
    }


    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int next = stateA + 7;
        stateB = next % 128;
        super.setContentView(view, params);
        helper.notifyViewChanged(this);
        next = stateA + 15;
        stateB = next % 128;
        if (next % 2 == 0) {
            ((ChequeQuestionsActivity_) null).hashCode();
        }
    }

    @Override
    public void setContentView(View view) {
        int next = stateB + 15;
        stateA = next % 128;
        super.setContentView(view);
        helper.notifyViewChanged(this);
        if (next % 2 != 0) {
            int trap = 28 / 0;
        }
    }

    /**
     * Returns a builder that targets this activity; call one of its start methods to launch the
     * activity.
     */
    public static ChequeIntentBuilder intent(Context context) {
        ChequeIntentBuilder builder = new ChequeIntentBuilder(context);
        int next = stateA + 33;
        stateB = next % 128;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int next = stateA + 1;
        stateB = next % 128;
        // Every view field is looked up again on each notification, so it follows whichever layout
        // was set last.
        toolbar = hasViews.internalFindViewById(R.id.toolbar);
        statementToolbarView = hasViews.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = hasViews.internalFindViewById(R.id.toolbar_title);
        relativeChatAction = hasViews.internalFindViewById(R.id.relative_chat_action);
        imageChatAction = hasViews.internalFindViewById(R.id.image_chat_action);
        relativeSearchAction = hasViews.internalFindViewById(R.id.relative_search_action);
        editSearch = hasViews.internalFindViewById(R.id.edit_search);
        textActionAccountOnline = hasViews.internalFindViewById(R.id.text_action_account_online);
        toolbarContainer = hasViews.internalFindViewById(R.id.toolbar_container);
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbar_overlay);
        homeToolbar = hasViews.internalFindViewById(R.id.home_toolbar);
        imageClearSearch = hasViews.internalFindViewById(R.id.image_clear_search);
        headerToolbarView = hasViews.internalFindViewById(R.id.toolbar_header_view);
        View view_close_search = hasViews.internalFindViewById(R.id.image_close_search);
        // The close-search listener is set only if the layout contains that view; otherwise no
        // handler is attached.
        if (view_close_search != null) {
            ViewListeners.setOnClickListener(view_close_search, new View.OnClickListener() {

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
            next = stateA + 55;
            stateB = next % 128;
        }
        // The base activity's after-views hook runs first, then this screen's own hook, with all
        // views already bound.
        afterViewsBaseActivity();
        afterViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int next = stateA + 75;
        stateB = next % 128;
        super.onSaveInstanceState(outState);
        // Each key comes from decode with a seed computed at runtime; restoreState must produce
        // the same seed for the same field or the value is not found.
        outState.putString(decode(new char[] {},
                getPackageName().codePointAt(4) + 54058).intern(), title);
        outState.putBoolean(decode(new char[] {}, getPackageName().length() + 9910).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decode(new char[] {}, getPackageName().length() + 57354).intern(),
                statementToolbarEnabled);
        // Here the seed is 25 + 10684 = 10709; restoreState gets the header key from
        // View.resolveSize(0, 0) + 10709, and with a spec of 0 that is also 10709.
        outState.putBoolean(decode(new char[] {},
                getResources().getString(R.string.my_finances_contract_confirmation_activity_decode_string_2).substring(0, 25).length() + 10684).intern(),
                headerToolbarEnabled);
        outState.putParcelable(decode(new char[] {}, getPackageName().length() + 19960).intern(), user);
        outState.putParcelable(decode(new char[] {}, getPackageName().length() + 45738).intern(),
                authenticationResponse);
        // The segment seed is 59 + 30044 = 30103, which is equal to the 57 + 30046 used in
        // restoreState.
        outState.putInt(decode(new char[] {},
                getResources().getString(R.string.KMC_LO_REGISTERING_NOT_ALLOWED_DESC).substring(0, 59).length()
                + 30044).intern(), segment);
        char[] hashedCpfKey = {};
        // complexToFraction with a base of 0 yields 0, so the seed is 4481 - 0 = 4481;
        // restoreState reaches 4481 as 1 + 4480 from a positive scroll friction.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        outState.putParcelable(decode(hashedCpfKey,
                4481 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)).intern(), hashedCpf);
        next = stateA + 5;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 16 / 0;
        }
    }

    /**
     * Copies the saved fields back into the activity; called from injectDependencies before
     * super.onCreate.
     */
    private void restoreState(Bundle savedInstanceState) {
        int next = stateB + 33;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 9 / 0;
        }
        // A null bundle means a fresh start, so the fields keep the values they already have.
        if (savedInstanceState == null) {
            next = stateA + 35;
            stateB = next % 128;
            if (next % 2 == 0) {
                int trap = 14 / 0;
            }
            return;
        }
        title = savedInstanceState.getString(decode(new char[] {},
                getResources().getString(R.string.KMC_CL_INVALID_BARCODE_STRING).substring(0, 37).length()
                + 54126).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new char[] {},
                getResources().getString(R.string.video_conference_erro_activity_authentication_response).substring(0, 19).codePointAt(17) + 9822).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decode(new char[] {},
                57366 - TextUtils.lastIndexOf("", '0', 0)).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decode(new char[] {},
                View.resolveSize(0, 0) + 10709).intern());
        char[] userKey = {};
        // elapsedRealtime is positive on a running device, so the sign term adds 1 and the seed is
        // 19973.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        user = savedInstanceState.getParcelable(decode(userKey,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 19972).intern());
        authenticationResponse = savedInstanceState.getParcelable(decode(new char[] {},
                getPackageName().codePointAt(2) + 45642).intern());
        segment = savedInstanceState.getInt(decode(new char[] {},
                getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_NO_IMAGE_ERROR).substring(0, 57).length()
                + 30046).intern());
        char[] hashedCpfKey = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        hashedCpf = savedInstanceState.getParcelable(decode(hashedCpfKey,
                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4480).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Runs the parent's loading dialog on the UI thread with no delay, so this can be called
        // from a background thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int next = stateA + 87;
                stateB = next % 128;
                ChequeQuestionsActivity_.super.showLoadingDialog();
                if (next % 2 == 0) {
                    ((ChequeQuestionsActivity_) null).hashCode();
                }
                next = stateA + 31;
                stateB = next % 128;
            }
        }, 0L);
        int next = stateA + 35;
        stateB = next % 128;
    }

    @Override
    public void hideLoadingDialog() {
        // Hides the dialog the same way, on the UI thread with no delay.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int next = stateB + 115;
                stateA = next % 128;
                ChequeQuestionsActivity_.super.hideLoadingDialog();
                if (next % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int next = stateB + 5;
        stateA = next % 128;
        if (next % 2 != 0) {
            int trap = 24 / 0;
        }

    }

    // Decodes an obfuscated bundle key; the branch taken depends on the counters.
    private static String decode(char[] encoded, int seed) {
        // The counters are stepped once per call and once more for each loop pass.
        int next = stateA + 37;
        stateB = next % 128;
        // The output has the same length as the input; positions the loop skips keep the char
        // value 0.
        char[] decoded = new char[encoded.length];
        int index = 0;
        // An empty input skips the loop, so no branch is taken.
        while (index < encoded.length) {
            next = stateB + 23;
            stateA = next % 128;
            // The branch is chosen again on each pass by the parity of the updated counter.
            if (next % 2 == 0) {
                // Even branch: the char is XORed with index times seed and with decodeKey, then
                // the index moves to the next char.
                decoded[index] = (char) (int) (encoded[index] ^ index * seed ^ decodeKey);
                index++;
            } else {
                // Odd branch: shifts index right by seed, XORs with the char, subtracts decodeKey,
                // then jumps 37 positions ahead.
                long value = encoded[index] ^ index >>> seed;
                decoded[index] = (char) (int) (value - decodeKey);
                index += 37;
            }
        }
        String result = new String(decoded);
        next = stateA + 43;
        stateB = next % 128;
        return result;
    }

    /**
     * Builds the launch Intent for this activity and picks the object that starts it.
     */
    public static class ChequeIntentBuilder
        extends ActivityIntentBuilder<ChequeIntentBuilder>
    {

        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public ChequeIntentBuilder(Context context) {
            super(context, ChequeQuestionsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // A support fragment takes priority, so its onActivityResult gets the result; the
            // options Bundle is not passed on this path.
            androidx.fragment.app.Fragment fragment = supportFragment;
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                Fragment fragment_ = this.fragment;
                if (fragment_ != null) {
                    fragment_.startActivityForResult(intent, requestCode, lastOptions);
                } else if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                } else {
                    // A context that is not an Activity can only start the activity, so the
                    // request code is ignored and no result comes back.
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
