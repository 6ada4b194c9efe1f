/*
 * Wires a voucher mail screen at run time. onCreate swaps in its own ViewChangeNotifier, then
 * injects the application, controllers, intent extras and saved state before calling
 * super.onCreate and setting the layout. Each setContentView override calls
 * lifecycleHelper.notifyViewChanged, and onViewChanged, the ViewChangeListener callback, binds
 * widgets by id, attaches click and text listeners, and then runs the base class's view setup.
 * Eight fields are written in onSaveInstanceState and read back in restoreState, while the voucher
 * comes only from intent extras. Bundle keys are built at run time by decodeString, and the nested
 * FragmentIntentBuilder starts this activity from a fragment.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.api.model.Voucher;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.RadioButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.mibevo.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import androidx.core.app.ActivityCompat;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.CharCipher;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import support.ViewListeners;
import support.VoucherControllerFactory;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Implements ViewFinder so that onViewChanged can look views up through internalFindViewById, and
 * ViewChangeListener so that it receives that finder once a content view is set.
 */
public final class VoucherMailActivity_ extends VoucherMailActivity
    implements ViewFinder, ViewChangeListener
{

    // Control-flow state shared by all members; its parity picks the branches below.
    private static int branchCounter = 1;
    private static int branchState;
    // Key for decodeString.
    private static long decodeKey = 4824108753171313249L;
    /**
     * The notifier that every setContentView override fires. onCreate installs it through
     * replaceNotifier around injection and super.onCreate, then puts the previous notifier back.
     */
    private final ViewChangeNotifier lifecycleHelper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    /**
     * Static bridge used by the Runnable in showLoadingDialog. An anonymous class cannot call the
     * outer class's super method directly, so the call goes through superShowLoadingDialog.
     */
    static void runShowLoadingDialog(VoucherMailActivity_ activity)
    {
        // The two statics are written in turn, each step adding a fixed amount and reducing modulo
        // 128 so they stay in 0..127. Starting from branchCounter 1, this step gives 96.
        int next = branchCounter + 95;
        branchState = next % 128;
        int parity = next % 2;
        activity.superShowLoadingDialog();
        int after = branchState + 95;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Counterpart of runShowLoadingDialog, used by the Runnable in hideLoadingDialog to reach
     * super.hideLoadingDialog.
     */
    static void runHideLoadingDialog(VoucherMailActivity_ activity)
    {
        int next = branchCounter + 49;
        branchState = next % 128;
        boolean odd = next % 2 != 0;
        activity.superHideLoadingDialog();
        if(odd)
        {
            ((VoucherMailActivity_) null).superHashCode();
        }
        int after = branchState + 19;
        branchCounter = after % 128;
        if(after % 2 == 0)
        {
            ((VoucherMailActivity_) null).superHashCode();
        }
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        int next = branchCounter + 5;
        branchState = next % 128;
        // The previous notifier is kept so it can be put back once injection and the base onCreate
        // are done.
        ViewChangeNotifier activitylifecyclehelper = ViewChangeNotifier.replaceNotifier(lifecycleHelper);
        // Injection runs before super.onCreate, so the controllers, extras and restored fields are
        // already set when the base class's onCreate runs.
        injectDependencies(bundle);
        super.onCreate(bundle);
        ViewChangeNotifier.replaceNotifier(activitylifecyclehelper);
        // Setting the layout triggers lifecycleHelper.notifyViewChanged, which is how the widgets
        // in onViewChanged get bound.
        setContentView(R.layout.activity_voucher_mail);
        if(next % 2 != 0)
        {
            ((VoucherMailActivity_) null).superHashCode();
        }
        int after = branchCounter + 99;
        branchState = after % 128;
        if(after % 2 != 0)
        {
            ((VoucherMailActivity_) null).superHashCode();
        }
    }

    /**
     * Returns null when the id is not in the current hierarchy. The unchecked cast to T is not
     * checked here, so a wrong type fails only where the caller assigns the result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int i)
    {
        int next = branchState + 33;
        branchCounter = next % 128;
        int parity = next % 2;
        View view = findViewById(i);
        int after = branchState + 3;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return (T) view;
    }

    /**
     * The order matters here. The listener is registered first, then the application and the four
     * controllers are created with this activity as context, then extras and saved state are read,
     * and afterInjectBaseActivity runs last so the base class sees every injected field.
     */
    private void injectDependencies(Bundle bundle)
    {
        int next = branchCounter + 71;
        branchState = next % 128;
        int parity = next % 2;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        voucherController = VoucherControllerFactory.create(this, null);
        // Extras are read before restoreState. The two methods fill different fields, so neither
        // overwrites the other.
        readIntentExtras();
        restoreState(bundle);
        afterInjectBaseActivity();
        int after = branchCounter + 45;
        branchState = after % 128;
        if(after % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(int layoutResID)
    {
        int next = branchCounter + 87;
        branchState = next % 128;
        // The base call comes first so that the new views exist when listeners are notified.
        super.setContentView(layoutResID);
        lifecycleHelper.notifyViewChanged(this);
        if(next % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int next = branchState + 1;
        branchCounter = next % 128;
        int parity = next % 2;
        super.setContentView(view, layoutparams);
        lifecycleHelper.notifyViewChanged(this);
        int after = branchState + 45;
        branchCounter = after % 128;
        if(after % 2 == 0)
        {
            ((VoucherMailActivity_) null).superHashCode();
        }
    }

    @Override
    public void setContentView(View view)
    {
        int next = branchCounter + 69;
        branchState = next % 128;
        int parity = next % 2;
        super.setContentView(view);
        lifecycleHelper.notifyViewChanged(this);
        int after = branchState + 97;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Entry point for a fragment that wants to open this screen. Chain withVoucher and then
     * startForResult on the returned builder.
     */
    public static FragmentIntentBuilder forFragment(Fragment fragment)
    {
        FragmentIntentBuilder fragmentintentbuilder = new FragmentIntentBuilder(fragment);
        int next = branchCounter + 119;
        branchState = next % 128;
        int parity = next % 2;
        return fragmentintentbuilder;
    }

    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int next = branchState + 37;
        branchCounter = next % 128;
        int parity = next % 2;
        // Each lookup may return null when the layout lacks that id. The explicit casts throw if
        // the view has another type.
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
        radioOne = (RadioButtonView) viewfinder.internalFindViewById(R.id.radioOne);
        radioTwo = (RadioButtonView) viewfinder.internalFindViewById(R.id.radioTwo);
        actionButton = (Button) viewfinder.internalFindViewById(R.id.action_button_17);
        inputField = (MaterialEditText) viewfinder.internalFindViewById(R.id.input_field);
        secondaryField = (MaterialEditText) viewfinder.internalFindViewById(R.id.secondary_field);
        phonesText = (TypefacedTextView) viewfinder.internalFindViewById(R.id.phones_text);
        // The close view is only wired for clicks and is not stored in a field, so it is looked up
        // locally.
        View closeView = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        // The null checks below let a layout omit any of these widgets. The matching handler is
        // then simply never attached.
        if(closeView != null)
        {
            ViewListeners.setOnClickListener(closeView, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickCloseImageSearch();
                }
            });
            int step = branchState + 21;
            branchCounter = step % 128;
            int stepParity = step % 2;
        }
        if(imageClearSearch != null)
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickClearImageSearch();
                }
            });
        if(radioOne != null)
            ViewListeners.setOnClickListener(radioOne, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onRadioOneClicked();
                }
            });
        if(radioTwo != null)
            ViewListeners.setOnClickListener(radioTwo, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onRadioTwoClicked();
                }
            });
        if(actionButton != null)
            ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onActionClicked();
                }
            });
        // The same id as inputField, looked up again as a TextView. Only afterTextChanged does
        // work, calling onInputChanged after every edit, including programmatic ones.
        TextView inputView = (TextView) viewfinder.internalFindViewById(R.id.input_field);
        if(inputView != null)
            inputView.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable)
                {
                    onInputChanged();
                }

                @Override
                public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
                {
                }

                @Override
                public void onTextChanged(CharSequence charsequence, int i, int j, int k)
                {
                }
            });
        // Base-class view setup runs first and setupViews last, so both see every binding made
        // above.
        afterViewsBaseActivity();
        setupViews();
    }

    /**
     * Fills voucher from the launch intent. With no extras, or when the key is absent, the method
     * returns and voucher keeps its current value.
     */
    private void readIntentExtras()
    {
        int next = branchCounter + 33;
        branchState = next % 128;
        Bundle bundle = getIntent().getExtras();
        if(next % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        if(bundle == null)
        {
            return;
        }
        // The key is derived at run time by decodeString from a seed based on the package name
        // length, so it must match the key withVoucher writes.
        if(bundle.containsKey(decodeString(new char[]{}, getPackageName().length() - 12).intern()))
        {
            voucher = (Voucher) bundle.getParcelable(decodeString(new char[]{},
                    getResources().getString(R.string.abc_search_hint).substring(1, 2).codePointAt(0) - 100).intern());
            int step = branchState + 105;
            branchCounter = step % 128;
            int stepParity = step % 2;
        }
    }

    /**
     * Extras are read again so that voucher follows the replacement intent rather than the one the
     * activity was created with.
     */
    @Override
    public void setIntent(Intent intent)
    {
        int next = branchState + 101;
        branchCounter = next % 128;
        super.setIntent(intent);
        readIntentExtras();
        if(next % 2 == 0)
        {
            ((VoucherMailActivity_) null).superHashCode();
        }
    }

    /**
     * Saves eight fields: title, three booleans, user, authenticationResponse, segment and
     * hashedCpf. Each key is rebuilt by decodeString, and it must equal the key restoreState
     * builds for the same field. Otherwise the restored value falls back to false, 0 or null.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int next = branchCounter + 57;
        branchState = next % 128;
        int parity = next % 2;
        // The base state is saved first, and the fields of this subclass are added to the same
        // bundle.
        super.onSaveInstanceState(bundle);
        bundle.putString(decodeString(new char[]{},
                getResources().getString(com.cyvaren.R.string.KMC_ED_FILE_EXISTS).substring(0, 111).codePointAt(70) - 31).intern(), title);
        bundle.putBoolean(decodeString(new char[]{}, getPackageName().codePointAt(12) - 114).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decodeString(new char[]{}, getPackageName().codePointAt(1) - 110).intern(), statementToolbarEnabled);
        bundle.putBoolean(decodeString(new char[]{}, 1 - (KeyEvent.getMaxKeyCode() >> 16)).intern(), headerToolbarEnabled);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The seed is the sign of the device's global action-key timeout, so it is -1, 0 or 1.
        bundle.putParcelable(decodeString(new char[]{}, Long.signum(globalActionKeyTimeout)).intern(), user);
        bundle.putParcelable(decodeString(new char[]{}, getPackageName().codePointAt(4) - 104).intern(), authenticationResponse);
        bundle.putInt(decodeString(new char[]{},
                getResources().getString(com.cyvaren.R.string.KMC_SUCCESS_DESC).substring(0, 19).codePointAt(6) - 226).intern(), segment);
        bundle.putParcelable(decodeString(new char[]{},
                getResources().getString(R.string.automatic_payment_receipt_activity_string_3).substring(0, 2).codePointAt(1) - 74).intern(), hashedCpf);
        int after = branchState + 93;
        branchCounter = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Skipped on a first launch, when bundle is null. Otherwise it reads back the same eight
     * fields that onSaveInstanceState writes. voucher is not among them and is taken from the
     * intent each time.
     */
    private void restoreState(Bundle bundle)
    {
        int next = branchState + 29;
        branchCounter = next % 128;
        int parity = next % 2;
        if(bundle == null)
        {
            return;
        }
        // Each seed here is computed differently from the one used in onSaveInstanceState, so the
        // two key derivations must stay paired field by field.
        title = bundle.getString(decodeString(new char[]{}, (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodeString(new char[]{},
                getResources().getString(R.string.voucher_mail_activity_string).substring(0, 7).codePointAt(2) - 109).intern());
        statementToolbarEnabled = bundle.getBoolean(decodeString(new char[]{}, -TextUtils.indexOf("", '0')).intern());
        headerToolbarEnabled = bundle.getBoolean(decodeString(new char[]{}, getPackageName().codePointAt(0) - 98).intern());
        user = (User) bundle.getParcelable(decodeString(new char[]{}, -ExpandableListView.getPackedPositionChild(0L)).intern());
        authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeString(new char[]{},
                getPackageName().codePointAt(7) - 116).intern());
        segment = bundle.getInt(decodeString(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1).intern());
        hashedCpf = (HashedCpf) bundle.getParcelable(decodeString(new char[]{}, getPackageName().length() - 12).intern());
        int after = branchState + 45;
        branchCounter = after % 128;
        if(after % 2 == 0)
        {
            ((VoucherMailActivity_) null).superHashCode();
        }
    }

    /**
     * The base dialog call is queued on the UI thread with zero delay. This lets any thread
     * request it, and the dialog may not be showing yet when this method returns.
     */
    @Override
    public void showLoadingDialog()
    {
        Runnable runnable = new Runnable() {

            @Override
            public void run()
            {
                runShowLoadingDialog(VoucherMailActivity_.this);
            }
        };
        UiThreadExecutor.runTask("", runnable, 0L);
        int next = branchCounter + 7;
        branchState = next % 128;
        int parity = next % 2;
    }

    /**
     * Mirrors showLoadingDialog. Hiding is also queued on the UI thread, so a show followed by a
     * hide from one thread runs in the order they were queued.
     */
    @Override
    public void hideLoadingDialog()
    {
        Runnable runnable = new Runnable() {

            @Override
            public void run()
            {
                runHideLoadingDialog(VoucherMailActivity_.this);
            }
        };
        UiThreadExecutor.runTask("", runnable, 0L);
        int next = branchCounter + 7;
        branchState = next % 128;
        int parity = next % 2;
    }

    // Decodes an encrypted string; the first four chars of the transformed data act as the key.
    private static String decodeString(char[] encoded, int seed)
    {
        int next = branchState + 115;
        branchCounter = next % 128;
        int parity = next % 2;
        char[] chars = CharCipher.decode(decodeKey, encoded, seed);
        for(int index = 4; index < chars.length; index++)
        {
            int step = branchState + 87;
            branchCounter = step % 128;
            int stepParity = step % 2;
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
        }
        return new String(chars, 4, chars.length - 4);
    }

    /**
     * Gives the static bridge access to the base implementation, which avoids calling this class's
     * own override again.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    private int superHashCode()
    {
        return super.hashCode();
    }

    /**
     * Builds the intent with the fragment's host activity as context and this activity as target.
     * Starting through the fragment routes the result back to that fragment.
     */
    public static class FragmentIntentBuilder extends ActivityIntentBuilder<FragmentIntentBuilder>
    {

        private static int branchState;
        private static int branchCounter = 1;
        private static char[] cipherTable = {};
        private android.app.Fragment frameworkFragment;
        private Fragment supportFragment;

        public FragmentIntentBuilder(Fragment fragment)
        {
            super(fragment.getActivity(), VoucherMailActivity_.class);
            supportFragment = fragment;
        }

        /**
         * Tries each launcher in turn: the support fragment, then a framework fragment, then an
         * Activity context through ActivityCompat, and finally a plain startActivity, which
         * returns no result.
         */
        @Override
        public PostActivityStarter startForResult(int i)
        {
            int next = branchCounter + 89;
            branchState = next % 128;
            Fragment fragment = supportFragment;
            if(next % 2 != 0)
            {
                ((FragmentIntentBuilder) null).superHashCode();
            }
            if(fragment != null)
            {
                // The builder's intent and the given request code are passed on, so the result
                // reaches the fragment's onActivityResult with that code.
                fragment.startActivityForResult(intent, i);
            } else if(frameworkFragment != null)
            {
                int step = branchCounter + 93;
                branchState = step % 128;
                int stepParity = step % 2;
                frameworkFragment.startActivityForResult(intent, i, lastOptions);
            } else if(hostContext instanceof Activity)
            {
                ActivityCompat.startActivityForResult((Activity) hostContext, intent, i, lastOptions);
            } else
            {
                hostContext.startActivity(intent, lastOptions);
                int step = branchState + 29;
                branchCounter = step % 128;
                int stepParity = step % 2;
            }
            return new PostActivityStarter(hostContext);
        }

        /**
         * Stores the voucher as an extra and returns this builder for chaining. The key must equal
         * the one readIntentExtras checks, or the voucher is never read on the other side.
         */
        public FragmentIntentBuilder withVoucher(Voucher voucher)
        {
            int next = branchState + 29;
            branchCounter = next % 128;
            return super.extra(unscrambleString(new byte[]{}, false, new int[]{}).intern(), voucher);
        }

        // Rebuilds a string from cipherTable: params holds start, length, shift and rotation.
        private static String unscrambleString(byte[] flags, boolean reverse, int[] params)
        {
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = new char[length];
            // start plus length must lie within cipherTable, or arraycopy throws.
            System.arraycopy(cipherTable, start, chars, 0, length);
            // When flags is given, it must hold at least length entries. Each output char is twice
            // the input plus its flag bit, minus the previous output. For example, inputs 3 and 4
            // with flags 1 and 0 give 7, then 8 - 7 = 1.
            if(flags != null)
            {
                int next = branchCounter + 23;
                branchState = next % 128;
                int parity = next % 2;
                char[] decoded = new char[length];
                int step = branchState + 35;
                branchCounter = step % 128;
                int stepParity = step % 2;
                char previous = '\0';
                for(int index = 0; index < length; index++)
                {
                    if(flags[index] == 1)
                    {
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else
                    {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                        int inner = branchCounter + 21;
                        branchState = inner % 128;
                        int innerParity = inner % 2;
                    }
                    previous = decoded[index];
                }
                chars = decoded;
            }
            // Rotates left by rotation, which must not exceed length. For example, abcde with
            // rotation 2 becomes cdeab.
            if(rotation > 0)
            {
                int next = branchCounter + 105;
                branchState = next % 128;
                int parity = next % 2;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if(reverse)
            {
                char[] reversed = new char[length];
                for(int index = 0; index < length; index++)
                {
                    int step = branchState + 95;
                    branchCounter = step % 128;
                    int stepParity = step % 2;
                    reversed[index] = chars[length - index - 1];
                }
                chars = reversed;
            }
            // Applied last, so the shift is taken off the already rotated and reversed chars.
            if(shift > 0)
            {
                for(int index = 0; index < length; index++)
                {
                    chars[index] -= shift;
                }
            }
            return new String(chars);
        }

        private int superHashCode()
        {
            return super.hashCode();
        }
    }

}
