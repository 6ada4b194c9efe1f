/*
 * Extends the payment confirmation screen with generated wiring. onCreate installs a view-change
 * notifier and injects collaborators, intent extras and saved state before the base class runs,
 * then sets the layout so onViewChanged can bind the view fields and click handlers. Extra and
 * saved-state keys are built at call time by decodeChars, decodeBlocks and the builder's
 * decodeString, so each value is found only when the reading and writing sides produce the same
 * key. The nested builder stores the extras and launches the activity from a fragment, activity or
 * plain context. Many methods advance the static counters flowCounter and flowIndex on every call.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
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
import br.com.daldadex.pf.api.model.PaymentSimulationResponse;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.payment.DatePaymentView;
import br.com.daldadex.pf.ui.view.payment.DueDatePaymentView;
import br.com.daldadex.pf.ui.view.payment.InformationPaymentView;
import br.com.daldadex.pf.ui.view.payment.OpenValuePaymentView;
import br.com.daldadex.pf.ui.view.payment.OpenValuePickerPaymentView;
import br.com.daldadex.pf.ui.view.payment.WarningMessagesView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.sdk.android.network.data.model.KeyValue;

import com.cyvaren.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.ActivityLauncher;
import support.ViewChangeNotifier;
import o.BlockCipher;
import o.CharCipher;
import com.cyvaren.mobile.sdk._internal.impl.view.ControllerFactory;
import o.ElementFilterFactory;
import support.AnimationHelperFactory;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.OfflineParametersProvider;
import o.StateUpdater;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;

/**
 * Implements ViewFinder so onViewChanged can look up views through internalFindViewById, and
 * ViewChangeListener so the registration made in injectDependencies applies to this activity.
 */
public final class PaymentConfirmationActivity_
    extends PaymentConfirmationActivity
    implements ViewFinder, ViewChangeListener
{
    // Inputs of the key decoder in decodeChars
    private static int charMask;
    private static long charKey;
    // Counters that drive the opaque branches throughout this class
    private static int flowCounter = 1;
    /**
     * Mixed into every char that decodeChars produces, in both branches, together with charKey and
     * charMask.
     */
    private static char charSeed = '\ue97b';
    /**
     * Paired with flowCounter: each step reads one counter, adds a positive constant and stores
     * the result modulo 128 in the other, so both stay within 0 to 127.
     */
    private static int flowIndex;
    /**
     * Round table given to BlockCipher.transform; decodeBlocks clones it per call, so any change
     * made while decoding stays with that call.
     */
    private static int[] keyTable = {};
    /**
     * Receives notifyViewChanged(this) after every setContentView overload, and is installed as
     * the current notifier while injection and super.onCreate run.
     */
    private final ViewChangeNotifier stateTracker = new ViewChangeNotifier();
    private final Map<Class<?>, Object> beanHolder = new HashMap<Class<?>, Object>();

    // Decodes an obfuscated key from char blocks
    private static String decodeChars(char[] source, char[] keyChars, char seed, int offset, char[] stateChars) {
        int i = flowIndex + 121;
        flowCounter = i % 128;
        int parity = i % 2;
        // Key and state are cloned, so the per-character updates below never touch the caller's
        // arrays and the same inputs can be decoded again.
        char[] key = (char[]) keyChars.clone();
        char[] state = (char[]) stateChars.clone();
        // The seed is folded into the first key char and the offset into the third state char
        // before any output is produced, so different seed and offset pairs give different results
        // from the same source.
        key[0] = (char) (seed ^ key[0]);
        state[2] += (char) offset;
        int length = source.length;
        char[] result = new char[length];
        int index = 0;
        // Each pass lets StateUpdater.update advance key and state for the current index, then
        // mixes the source char with one key char and the three static inputs.
        while (index < length) {
            int step = flowCounter + 121;
            flowIndex = step % 128;
            if (step % 2 == 0) {
                StateUpdater.update(key, state, index);
                // The key char cycles with the index: index 0 uses key[3], index 1 uses key[0],
                // index 2 uses key[1], and so on in turns of four.
                result[index] = (char) (source[index] ^ key[(index + 3) % 4] ^ charKey ^ charMask ^ charSeed);
                index++;
            } else {
                StateUpdater.update(key, state, index);
                result[index] = (char) (((source[index] | key[(index - 3) * 5]) & charKey | charMask) & charSeed);
                index += 74;
            }
        }
        return new String(result);
    }

    // Decodes an obfuscated key from int blocks holding two chars each
    private static String decodeBlocks(int[] source, int length) {
        int i = flowCounter + 39;
        flowIndex = i % 128;
        char[] block;
        char[] result;
        int[] table;
        int index;
        if (i % 2 == 0) {
            block = new char[4];
            // Each int carries two 16-bit chars, so n ints unpack into 2n chars; for example 3
            // ints give 6 chars.
            result = new char[source.length << 1];
            table = (int[]) keyTable.clone();
            index = 0;
        } else {
            block = new char[4];
            result = new char[source.length + 0];
            table = (int[]) keyTable.clone();
            index = 1;
        }
        // Ints are taken two at a time, giving the four chars of one block, which
        // BlockCipher.transform rewrites in place using the cloned table.
        while (index < source.length) {
            // The high half of an int becomes the first char and the low half the second;
            // 0x00410042 yields 'A' then 'B'.
            block[0] = (char) (source[index] >> 16);
            block[1] = (char) source[index];
            int next = index + 1;
            block[2] = (char) (source[next] >> 16);
            block[3] = (char) source[next];
            BlockCipher.transform(block, table, false);
            // A pair starting at int index i fills output chars 2i to 2i+3; ints 2 and 3 fill
            // chars 4 to 7.
            int position = index << 1;
            result[position] = block[0];
            result[position + 1] = block[1];
            result[position + 2] = block[2];
            result[position + 3] = block[3];
            index += 2;
            int step = flowIndex + 115;
            flowCounter = step % 128;
            int parity = step % 2;
        }
        // Only the first length chars are kept, which trims whatever the four-char blocks add past
        // the wanted text.
        return new String(result, 0, length);
    }

    /**
     * Entry point for callers holding a Context; the intent targets this subclass, so the
     * generated wiring runs when the screen opens.
     */
    public static PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder newBuilder(Context context) {
        PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder builder = new PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder(context);
        int i = flowIndex + 39;
        flowCounter = i % 128;
        int parity = i % 2;
        return builder;
    }

    public static PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder newBuilder(Fragment fragment) {
        // The builder keeps the fragment, so startForResult later starts the activity through it
        // and the result returns to that fragment.
        PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder builder = new PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder(fragment);
        int i = flowCounter + 111;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int zero = 31 / 0;
        }

        return builder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // injectDependencies has to run before super.onCreate so extras, saved state and
        // collaborators are already in their fields when the base class starts; the previous
        // notifier is restored before the layout is set.
        int i = flowCounter + 85;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(this.stateTracker);
            this.injectDependencies(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(previous);
            this.setContentView(R.layout.activity_payment_confirmation);
            int zero = 58 / 0;
        } else {
            ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(this.stateTracker);
            this.injectDependencies(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(previous);
            this.setContentView(R.layout.activity_payment_confirmation);
        }

        int next = flowIndex + 51;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int zero = 22 / 0;
    }

    @Override
    public void setContentView(int layoutResId) {
        int i = flowCounter + 61;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            // Each setContentView overload inflates through the superclass first and only then
            // notifies stateTracker, so anything reacting to the notice sees a complete view
            // hierarchy.
            super.setContentView(layoutResId);
            this.stateTracker.notifyViewChanged(this);
        } else {
            super.setContentView(layoutResId);
            this.stateTracker.notifyViewChanged(this);
            ((PaymentConfirmationActivity_) null).hashCode();
        }
    }

    @Override
    public void setContentView(View view) {
        int i = flowIndex + 101;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            // Same order as the layout-id overload: the view is attached before the notifier is
            // told.
            super.setContentView(view);
            this.stateTracker.notifyViewChanged(this);
            int zero = 70 / 0;
        } else {
            super.setContentView(view);
            this.stateTracker.notifyViewChanged(this);
        }
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int i = flowIndex + 117;
        flowCounter = i % 128;
        int parity = i % 2;
        // Same order again, with the caller's layout parameters passed through unchanged.
        super.setContentView(view, params);
        this.stateTracker.notifyViewChanged(this);
        int next = flowIndex + 15;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }

    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i = flowIndex + 9;
        flowCounter = i % 128;
        int parity = i % 2;
        // Plain findViewById; the cast to T is unchecked, so a wrong type only fails where the
        // caller assigns or casts the result.
        View view = this.findViewById(id);
        int next = flowIndex + 17;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return (T) view;
    }

    @Override
    public void onViewChanged(ViewFinder viewFinder) {
        int i = flowIndex + 7;
        flowCounter = i % 128;
        int parity = i % 2;
        // Every field is assigned from the current layout; an id that is not found leaves its
        // field null, which is why the click wiring below checks for null first.
        toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) viewFinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) viewFinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) viewFinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) viewFinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) viewFinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewFinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) viewFinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) viewFinder.internalFindViewById(R.id.headerToolbarView);
        secondInformationView = (InformationPaymentView) viewFinder.internalFindViewById(R.id.second_information_view);
        fifthInformationView = (InformationPaymentView) viewFinder.internalFindViewById(R.id.fifth_information_view_2);
        firstInformationView = (InformationPaymentView) viewFinder.internalFindViewById(R.id.first_information_view_2);
        thirdInformationView = (InformationPaymentView) viewFinder.internalFindViewById(R.id.third_information_view);
        fifthOpenValueView = (OpenValuePaymentView) viewFinder.internalFindViewById(R.id.fifth_open_value_view_2);
        thirdOpenValueView = (OpenValuePaymentView) viewFinder.internalFindViewById(R.id.third_open_value_view);
        fourthOpenValueView = (OpenValuePaymentView) viewFinder.internalFindViewById(R.id.fourth_open_value_view_2);
        sixthOpenValueView = (OpenValuePaymentView) viewFinder.internalFindViewById(R.id.sixth_open_value_view);
        openValuePickerView = (OpenValuePickerPaymentView) viewFinder.internalFindViewById(R.id.open_value_picker_view);
        dueDatePaymentView = (DueDatePaymentView) viewFinder.internalFindViewById(R.id.first_due_date_view);
        datePaymentView = (DatePaymentView) viewFinder.internalFindViewById(R.id.date_payment_view);
        actionButton = (TypefacedButtonView) viewFinder.internalFindViewById(R.id.action_button_10);
        warningMessagesView = (WarningMessagesView) viewFinder.internalFindViewById(R.id.warning_messages_view);
        fourthInformationView = (InformationPaymentView) viewFinder.internalFindViewById(R.id.fourth_information_view_2);
        secondOpenValueView = (OpenValuePaymentView) viewFinder.internalFindViewById(R.id.second_open_value_view);
        firstOpenValueView = (OpenValuePaymentView) viewFinder.internalFindViewById(R.id.first_open_value_view);
        secondDetailContainer = viewFinder.internalFindViewById(R.id.second_detail_container);
        secondDetailText = (TypefacedTextView) viewFinder.internalFindViewById(R.id.second_detail_text);
        thirdDetailContainer = viewFinder.internalFindViewById(R.id.third_detail_container);
        thirdDetailText = (TypefacedTextView) viewFinder.internalFindViewById(R.id.third_detail_text);
        firstDetailContainer = viewFinder.internalFindViewById(R.id.first_detail_container);
        firstDetailText = (TypefacedTextView) viewFinder.internalFindViewById(R.id.first_detail_text);
        // The close-search view is kept only in a local variable because it is needed just for its
        // click handler.
        View closeSearchView = viewFinder.internalFindViewById(R.id.imageCloseSearch);
        if (closeSearchView != null) {
            ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentConfirmationActivity_.this.onClickCloseImageSearch();
                }
            });
            int next = flowIndex + 101;
            flowCounter = next % 128;
            int nextParity = next % 2;
        }
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentConfirmationActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (actionButton != null) {
            ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentConfirmationActivity_.this.onClickActionButton();
                }
            });
        }
        // Base-class setup and then initViews run last, after all fields and listeners are set, so
        // both can use any bound view.
        afterViewsBaseActivity();
        initViews();
    }

    private void injectDependencies(Bundle bundle) {
        int i = flowCounter + 19;
        flowIndex = i % 128;
        int parity = i % 2;
        // Registration happens before the layout is set, so this activity is already a listener
        // when setContentView first notifies.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.loginController = ControllerFactory.createController(this, null);
        this.elementFilter = ElementFilterFactory.createFilter(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        this.elementFilter = ElementFilterFactory.createFilter(this, null);
        this.offlineParameters = OfflineParametersProvider.load(this);
        // Extras and saved state fill different fields, so neither source overwrites a value from
        // the other regardless of order.
        this.readIntentExtras();
        this.restoreFromBundle(bundle);
        // Runs last, once every injected collaborator, extra and restored value is in place.
        this.afterInjectBaseActivity();
        int next = flowIndex + 109;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    /**
     * A null extras bundle changes nothing, and each field is copied only when its key is present,
     * so a missing extra keeps the field's earlier value instead of resetting it.
     */
    private void readIntentExtras() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // The sign of the zoom controls timeout minus one becomes the seed; a positive timeout
            // gives 1 - 1 = 0.
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The getter finds the value only if the key it builds equals the one tested by
            // containsKey, and both must equal the key the builder wrote.
            if (extras.containsKey(decodeChars(new char[]{}, new char[]{},
                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                    this.getResources().getString(R.string.KMC_GN_FILE_NOT_FOUND).substring(0, 43).codePointAt(6) - 922478034,
                    new char[]{}).intern())) {
                this.simulationResponse = (PaymentSimulationResponse) extras.getParcelable(decodeChars(new char[]{},
                        new char[]{}, (char) (this.getPackageName().length() - 13),
                        this.getPackageName().codePointAt(3) - 922477975, new char[]{}).intern());
                int i = flowCounter + 29;
                flowIndex = i % 128;
                int parity = i % 2;
            }

            if (extras.containsKey(decodeBlocks(new int[]{}, this.getPackageName().codePointAt(6) - 82).intern())) {
                this.recoveryActivity = extras.getBoolean(decodeBlocks(new int[]{},
                        this.getResources().getString(R.string.my_finances_terms_activity_string).substring(15, 16).length() + 14).intern());
                int i = flowIndex + 93;
                flowCounter = i % 128;
                int parity = i % 2;
            }

            if (extras.containsKey(decodeBlocks(new int[]{},
                    this.getResources().getString(R.string.my_finances_contract_confirmation_activity_string).substring(0, 18).length() - 8).intern())) {
                // The Serializable is cast to ScreenType, so a value of any other type stored
                // under this key throws ClassCastException here.
                this.screenType = (PaymentConfirmationActivity.ScreenType) extras.getSerializable(decodeBlocks(new int[]{},
                        this.getPackageName().codePointAt(4) - 95).intern());
            }

            // complexToFraction(0, 0, 0) is compared with zero to give -1, 0 or 1, which is added
            // to 12 to form the decoded length.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            if (extras.containsKey(decodeBlocks(new int[]{},
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12).intern())) {
                this.recoveryValue = extras.getString(decodeBlocks(new int[]{},
                        this.getResources().getString(R.string.KMC_UI_INVALID_THRESHOLD_ARGUMENT_DESC).substring(0, 30)
                        .length() - 18).intern());
            }

            if (extras.containsKey(decodeBlocks(new int[]{}, this.getPackageName().length() - 2).intern())) {
                // keyValues receives the list stored as a parcelable ArrayList, the form that
                // withList writes.
                this.keyValues = extras.getParcelableArrayList(decodeBlocks(new int[]{}, 11 - View.resolveSize(0, 0)).intern());
            }

        }
    }

    @Override
    public void setIntent(Intent intent) {
        int i = flowIndex + 121;
        flowCounter = i % 128;
        int parity = i % 2;
        // Extras are read again after the intent is replaced, so fields follow the newest intent;
        // keys absent from it leave earlier values in place.
        super.setIntent(intent);
        this.readIntentExtras();
        int next = flowIndex + 37;
        flowCounter = next % 128;
        int nextParity = next % 2;
    }

    private void restoreFromBundle(Bundle bundle) {
        int i = flowCounter + 99;
        flowIndex = i % 128;
        int parity = i % 2;
        // A null bundle means a fresh start, so fields keep what injection and the extras already
        // set.
        if (bundle == null) {
            int next = flowIndex + 31;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        // Each key has to equal the one written in onSaveInstanceState; otherwise the getter
        // returns the type's default, null for strings and parcelables, false for booleans and 0
        // for the int.
        this.title = bundle.getString(decodeBlocks(new int[]{}, TextUtils.indexOf("", '0', 0, 0) + 6).intern());
        this.shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(decodeChars(new char[]{}, new char[]{},
                (char) (getPackageName().codePointAt(6) - 97), getPackageName().codePointAt(12) - 115,
                new char[]{}).intern());
        this.statementToolbarEnabled = bundle.getBoolean(decodeBlocks(new int[]{}, getPackageName().length() + 10).intern());
        this.headerToolbarEnabled = bundle.getBoolean(decodeBlocks(new int[]{}, getPackageName().length() + 7).intern());
        this.user = (User) bundle.getParcelable(decodeChars(new char[]{}, new char[]{},
                (char) (getPackageName().codePointAt(10) + 36378),
                getResources().getString(R.string.KMC_LO_INVALID_CERTIFICATE).substring(0, 25).codePointAt(23) - 111,
                new char[]{}).intern());
        this.authenticationResponse = (AuthenticationResponse) bundle.getParcelable(decodeChars(new char[]{}, new char[]{},
                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), getPackageName().codePointAt(9) - 112,
                new char[]{}).intern());
        this.segment = bundle.getInt(decodeBlocks(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 7).intern());
        this.hashedCpf = (HashedCpf) bundle.getParcelable(decodeChars(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.KMC_GN_DESERIALIZE_OBJECT_ERROR).substring(0, 77)
                .codePointAt(40) - 105),
                getResources().getString(R.string.payment_confirmation_activity_string).substring(0, 6).codePointAt(1) + 480901719,
                new char[]{}).intern());
        // amount is read as a Serializable and cast to Double, so a missing key yields null, not
        // 0.
        this.amount = (Double) bundle.getSerializable(decodeChars(new char[]{}, new char[]{},
                (char) TextUtils.indexOf("", "", 0, 0),
                getResources().getString(R.string.KMC_ED_IMAGE_PERFECTION_PROFILE_EMPTY).substring(0, 73).length() - 73,
                new char[]{}).intern());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        int i = flowCounter + 47;
        flowIndex = i % 128;
        int parity = i % 2;
        // Superclass state is saved first, then the nine fields that restoreFromBundle reads back.
        super.onSaveInstanceState(bundle);
        bundle.putString(decodeBlocks(new int[]{},
                getResources().getString(R.string.KMC_ED_FILEPATH).substring(0, 59).length() - 54).intern(), this.title);
        // The double-tap timeout shifted right by 16 becomes the seed, and a substring of length 2
        // minus 2 makes the offset 0.
        bundle.putBoolean(decodeChars(new char[]{}, new char[]{},
                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.s4).substring(1, 3).length() - 2,
                new char[]{}).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(decodeBlocks(new int[]{}, TextUtils.getOffsetBefore("", 0) + 23).intern(),
                this.statementToolbarEnabled);
        bundle.putBoolean(decodeBlocks(new int[]{},
                getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID).substring(0, 64).codePointAt(51) - 88)
                .intern(), this.headerToolbarEnabled);
        bundle.putParcelable(decodeChars(new char[]{}, new char[]{},
                (char) (36478 - TextUtils.indexOf("", '0', 0, 0)),
                getPackageName().length() - 13, new char[]{}).intern(), this.user);
        bundle.putParcelable(decodeChars(new char[]{}, new char[]{},
                (char) (getPackageName().codePointAt(5) - 116),
                getPackageName().length() - 13, new char[]{}).intern(), this.authenticationResponse);
        bundle.putInt(decodeBlocks(new int[]{}, getPackageName().length() - 6).intern(), this.segment);
        bundle.putParcelable(decodeChars(new char[]{}, new char[]{},
                (char) (getPackageName().length() - 13),
                getResources()
                .getString(br.com.daldadex.sdk.android.virtualcard.R.string.character_counter_content_description)
                .substring(0, 20).length() + 480901810, new char[]{}).intern(), this.hashedCpf);
        char seed = (char) (getResources().getString(R.string.KMC_EV_UNKNOWN_FILETYPE).substring(0, 66).codePointAt(51)
                - 111);
        // The maximum volume is reduced to its sign minus one to form the offset; a positive
        // maximum gives 0.
        float maxVolume = AudioTrack.getMaxVolume();
        bundle.putSerializable(decodeChars(new char[]{}, new char[]{}, seed,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, new char[]{}).intern(), this.amount);
        int next = flowCounter + 27;
        flowIndex = next % 128;
        int nextParity = next % 2;
    }

    @Override
    public void showLoadingDialog() {
        // The superclass call is posted to the UI thread with no delay, so callers on any thread
        // can request the dialog; it is shown by the posted task, which may run after this method
        // returns.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = flowIndex + 3;
                flowCounter = i % 128;
                boolean failAfterShow = i % 2 == 0;
                PaymentConfirmationActivity_.super.showLoadingDialog();
                if (failAfterShow) {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = flowIndex + 95;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((PaymentConfirmationActivity_) null).hashCode();
    }

    @Override
    public void hideLoadingDialog() {
        // Hiding is posted the same way, so like the show request it runs on the UI thread and may
        // complete after this method returns.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = flowCounter + 115;
                flowIndex = i % 128;
                int parity = i % 2;
                PaymentConfirmationActivity_.super.hideLoadingDialog();
                int next = flowCounter + 109;
                flowIndex = next % 128;
                int nextParity = next % 2;
            }
        }, 0L);
        int i = flowIndex + 85;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        ((PaymentConfirmationActivity_) null).hashCode();
    }

    /**
     * Collects the extras for PaymentConfirmationActivity_ and starts it; each with method returns
     * the builder that extra returns, so calls can be chained.
     */
    public static class PaymentConfirmationIntentBuilder
        extends ActivityIntentBuilder<PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder>
    {
        // Counters that drive the opaque branches of this builder
        private static int flowCounter = 1;
        // Input of the key decoder in decodeString
        private static long charKey = 656391758736841577L;
        private static int flowIndex;
        private android.app.Fragment supportFragment;
        /**
         * Set only by the Fragment constructor; when present, startForResult goes through it
         * first.
         */
        private Fragment fragment;

        public PaymentConfirmationIntentBuilder(Context context) {
            super(context, PaymentConfirmationActivity_.class);
        }

        public PaymentConfirmationIntentBuilder(Fragment fragment) {
            // The fragment's activity is the context, so the fragment has to be attached when the
            // builder is made; a detached fragment gives a null activity.
            super(fragment.getActivity(), PaymentConfirmationActivity_.class);
            this.fragment = fragment;
        }

        // Decodes an obfuscated extra key; the first four decoded chars are skipped
        private static String decodeString(char[] source, int offset) {
            // CharCipher.decode turns the source into chars using charKey and the offset; the loop
            // then uses the first four of those chars as a per-string mask.
            char[] chars = CharCipher.decode(charKey, source, offset);
            int index = 4;

            while (index < chars.length) {
                int step = flowIndex + 17;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    chars[index] = (char) ((chars[index] & chars[index << 3]) % (index - 5 + charKey));
                    index += 42;
                } else {
                    // Each later char is XORed with one of the first four (index % 4) and with
                    // (index - 4) * charKey cut to a char; index 5 uses chars[1] and charKey once.
                    chars[index] = (char) (chars[index] ^ chars[index % 4] ^ (index - 4) * charKey);
                    index++;
                }
            }

            // The decoded array has to hold at least four chars, since the result length is the
            // array length minus four.
            String result = new String(chars, 4, chars.length - 4);
            int next = flowCounter + 33;
            flowIndex = next % 128;
            int parity = next % 2;
            return result;
        }

        public PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder withResponse(PaymentSimulationResponse response) {
            int i = flowCounter + 57;
            flowIndex = i % 128;
            int parity = i % 2;
            // Color.red(0) is 0, so the offset passed to decodeString is 1.
            PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder builder = super.extra(
                    decodeString(new char[]{}, Color.red(0) + 1).intern(), response);
            int next = flowIndex + 55;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return builder;
        }

        public PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder withFlag(boolean flag) {
            int i = flowCounter + 3;
            flowIndex = i % 128;
            int parity = i % 2;
            // complexToFloat(0) is 0.0, its sign is 0, so the offset is 1 - 0 = 1.
            float complexToFloat = TypedValue.complexToFloat(0);
            PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder builder = super.extra(decodeString(new char[]{},
                    1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern(), flag);
            int next = flowIndex + 119;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return builder;
        }

        public PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder withScreenType(PaymentConfirmationActivity.ScreenType type) {
            int i = flowIndex + 63;
            flowCounter = i % 128;
            // Counter parity picks between two offsets, the negated bits per pixel of image format
            // 0 or of format 1.
            return super.extra((i % 2 != 0
                    ? decodeString(new char[]{}, -ImageFormat.getBitsPerPixel(0))
                    : decodeString(new char[]{}, -ImageFormat.getBitsPerPixel(1)))
                    .intern(), type);
        }

        public PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder withText(String text) {
            int i = flowCounter + 111;
            flowIndex = i % 128;
            // In one branch resolveSizeAndState is multiplied by 0, giving offset 0; the other
            // adds 1 to resolveSizeAndState(0, 0, 0).
            PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder builder = super.extra((i % 2 != 0
                    ? decodeString(new char[]{}, View.resolveSizeAndState(0, 1, 0) * 0)
                    : decodeString(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 1)).intern(), text);
            int next = flowIndex + 69;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return builder;
        }

        public PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder withList(ArrayList<KeyValue> list) {
            int i = flowCounter + 75;
            flowIndex = i % 128;
            int parity = i % 2;
            PaymentConfirmationActivity_.PaymentConfirmationIntentBuilder builder = super.extra(
                    decodeString(new char[]{}, 1 - Drawable.resolveOpacity(0, 0)).intern(), list);
            int next = flowIndex + 73;
            flowCounter = next % 128;
            int nextParity = next % 2;
            return builder;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The launch target is chosen in order: the androidx fragment, the framework fragment,
            // an Activity context, and finally any other context.
            Fragment fragment = this.fragment;
            if (fragment != null) {
                int i = flowIndex + 13;
                flowCounter = i % 128;
                int parity = i % 2;
                // This path passes no options, so lastOptions is not applied when launching from
                // an androidx fragment.
                fragment.startActivityForResult(this.intent, requestCode);
            } else {
                android.app.Fragment frameworkFragment = this.supportFragment;
                if (frameworkFragment != null) {
                    int i = flowIndex + 113;
                    flowCounter = i % 128;
                    frameworkFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
                    if (i % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                } else if (this.context instanceof Activity) {
                    // Activity contexts go through ActivityLauncher together with the request code
                    // and lastOptions.
                    ActivityLauncher.startForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                    int i = flowIndex + 117;
                    flowCounter = i % 128;
                    int parity = i % 2;
                } else {
                    // A context that is not an Activity cannot receive a result, so requestCode is
                    // not used and the activity is started plainly.
                    this.context.startActivity(this.intent, this.lastOptions);
                    int i = flowIndex + 33;
                    flowCounter = i % 128;
                    int parity = i % 2;
                }
            }

            // Every path returns a new PostActivityStarter over the builder's context.
            return new PostActivityStarter(this.context);
        }
    }
}
