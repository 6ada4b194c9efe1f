/*
 * Extends FirstAccessActivity to inject its values, intent extras, saved state and views around
 * the parent's lifecycle code. onCreate installs this instance's ViewChangeNotifier while
 * initialize registers the activity as a listener, reads extras and restores saved fields. It then
 * puts the previous notifier back and sets the layout. Each setContentView overload notifies
 * through the injector, and onViewChanged, the listener callback, binds the view fields and click
 * handlers. Keys for extras and saved state are rebuilt at run time by decode and unpack, and the
 * static seed and counter fields are stepped by most methods, so their values depend on the whole
 * call order.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import androidx.core.app.ActivityCompat;
import common.BlockTransformer;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.ValueProvider;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Implements ViewFinder so view lookups can go through this activity, and ViewChangeListener so it
 * receives the callback that binds its views.
 */
public final class FirstAccessActivity_ extends FirstAccessActivity
        implements ViewFinder, ViewChangeListener {

    // Step counters advanced on each call; some parities end in a deliberate exception.
    private static char[] chars = {}; private static int counter;

    /**
     * Starts at 1, so the first onCreate sets counter to (1 + 111) % 128 = 112 and then seed to
     * (112 + 99) % 128 = 83.
     */
    private static int seed = 1;

    /**
     * Owned by this instance; it is the current notifier only during initialize and
     * super.onCreate, but every setContentView overload reports to it.
     */
    private final ViewChangeNotifier injector = new ViewChangeNotifier();

    private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        counter = (seed + 111) % 128;
        // replaceNotifier returns the notifier it displaces, which is put back right after
        // super.onCreate so the swap covers only this activity's setup.
        ViewChangeNotifier previousInjector = ViewChangeNotifier.replaceNotifier(injector);
        // Runs before super.onCreate, so injected values, the intent extra and restored fields are
        // already set when the parent's onCreate starts.
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousInjector);
        // Runs after the old notifier is restored; the overridden setContentView still reports
        // through this activity's own injector field.
        setContentView(R.layout.activity_first_access);
        seed = (counter + 99) % 128;
        int i4 = (counter + 99) % 2;
    }

    /**
     * The cast to T is unchecked and erased, so a view of the wrong type fails with
     * ClassCastException only where the caller assigns the result.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        counter = (seed + 27) % 128;
        T t = (T) findViewById(id);
        if ((seed + 27) % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        seed = (counter + 83) % 128;
        if ((counter + 83) % 2 != 0) {
            return t;
        }
        int length = ((Object[]) null).length;
        return t;
    }

    /**
     * Both branches do the same setup in the same order: register for view changes, fetch values,
     * read extras, restore saved state, then the base and subclass after-inject hooks, which
     * therefore see extras and restored fields already in place.
     */
    private void initialize(Bundle savedInstanceState) {
        counter = (seed + 55) % 128;
        if ((seed + 55) % 2 != 0) {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            values = ValueProvider.provide(this);
            readIntentExtras();
            restoreState(savedInstanceState);
            afterInjectBaseActivity();
            afterInjectFirstAccessActivity();
            int i2 = 1 / 0;
        } else {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            values = ValueProvider.provide(this);
            readIntentExtras();
            restoreState(savedInstanceState);
            afterInjectBaseActivity();
            afterInjectFirstAccessActivity();
        }
        seed = (counter + 13) % 128;
        int i3 = (counter + 13) % 2;
    }

    /**
     * The parent inflates first and only then is the injector notified, so listeners look views up
     * in the new hierarchy.
     */
    @Override
    public void setContentView(int layoutResID) {
        counter = (seed + 87) % 128;
        if ((seed + 87) % 2 != 0) {
            super.setContentView(layoutResID);
            injector.notifyViewChanged(this);
            int i = 31 / 0;
        } else {
            super.setContentView(layoutResID);
            injector.notifyViewChanged(this);
        }
    }

    /**
     * Same order as the resource-id overload: attach the view, then notify.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        seed = (counter + 65) % 128;
        int i = (counter + 65) % 2;
        super.setContentView(view, params);
        injector.notifyViewChanged(this);
        seed = (counter + 59) % 128;
        int i2 = (counter + 59) % 2;
    }

    /**
     * Same attach-then-notify order as the other two overloads.
     */
    @Override
    public void setContentView(View view) {
        seed = (counter + 9) % 128;
        if ((counter + 9) % 2 == 0) {
            super.setContentView(view);
            injector.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        } else {
            super.setContentView(view);
            injector.notifyViewChanged(this);
        }
    }

    /**
     * Returns a fresh builder; callers chain extras such as withName and then start it.
     */
    public static FirstAccessActivity_.ActivityRequest newRequest(Context context) {
        FirstAccessActivity_.ActivityRequest activityRequest = new FirstAccessActivity_.ActivityRequest(context);
        seed = (counter + 7) % 128;
        if ((counter + 7) % 2 != 0) {
            return activityRequest;
        }
        int i = 6 / 0;
        return activityRequest;
    }

    /**
     * findViewById yields null for an id absent from the current layout, so any of these fields
     * may be null; only the two click targets below are checked.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.main_toolbar);
        statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.menu_account_statement);
        toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbar_title);
        relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_chat_menu_action);
        imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.image_chat_attempt);
        relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_product_menu_action);
        editSearch = (TextView) hasViews.internalFindViewById(R.id.edit_keyword);
        textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.text_menu_account_online);
        toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.toolbar_container);
        toolbarOverlay = hasViews.internalFindViewById(R.id.toolbar_overlay_container_white);
        homeToolbar = hasViews.internalFindViewById(R.id.fragment_home_toolbar);
        imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.image_clear_search);
        headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.menu_login_action);
        frameFragmentContainer = (FrameLayout) hasViews.internalFindViewById(R.id.frame_fragment_container);
        paymentSlipNavigationItem = hasViews.internalFindViewById(R.id.payment_slip_navigation_item);
        containerPaymentSlipSelected = hasViews.internalFindViewById(R.id.container_payment_slip_selected);
        pixNavigationItem = hasViews.internalFindViewById(R.id.pix_navigation_item);
        containerPixSelected = hasViews.internalFindViewById(R.id.container_pix_selected);
        phoneRechargeNavigationItem = hasViews.internalFindViewById(R.id.phone_recharge_navigation_item);
        containerPhoneRechargeSelected = hasViews.internalFindViewById(R.id.container_phone_recharge_selected);
        directDebitNavigationItem = hasViews.internalFindViewById(R.id.direct_debit_navigation_item);
        containerDirectDebitSelected = hasViews.internalFindViewById(R.id.container_direct_debit_selected);
        creditNavigationItem = hasViews.internalFindViewById(R.id.credit_navigation_item);
        containerCreditSelected = hasViews.internalFindViewById(R.id.container_credit_selected);
        tedNavigationItem = hasViews.internalFindViewById(R.id.ted_navigation_item);
        containerTedSelected = hasViews.internalFindViewById(R.id.container_ted_selected);
        superaccountNavigationItem = hasViews.internalFindViewById(R.id.superaccount_navigation_item);
        containerSuperaccountSelected = hasViews.internalFindViewById(R.id.container_superaccount_selected);
        moreNavigationItem = hasViews.internalFindViewById(R.id.more_navigation_item);
        containerMoreSelected = hasViews.internalFindViewById(R.id.container_more_selected);
        pixScanQrNavigationItem = hasViews.internalFindViewById(R.id.pix_scan_qr_navigation_item);
        containerPix = hasViews.internalFindViewById(R.id.container_pix);
        containerPixQrScan = hasViews.internalFindViewById(R.id.container_pix_qr_scan);
        viewPaymentSlip = hasViews.internalFindViewById(R.id.view_payment_slip);
        viewScan = hasViews.internalFindViewById(R.id.view_scan);
        viewPayCode = hasViews.internalFindViewById(R.id.view_pay_code);
        viewMyCodes = hasViews.internalFindViewById(R.id.view_my_codes);
        viewKeys = hasViews.internalFindViewById(R.id.view_keys);
        viewKeysTransaction = hasViews.internalFindViewById(R.id.view_keys_transaction);
        viewReceipt = hasViews.internalFindViewById(R.id.view_receipt);
        cardLayout = hasViews.internalFindViewById(R.id.card_layout);
        layoutTopFloatingMessage = hasViews.internalFindViewById(R.id.layout_top_floating_message);
        layoutContainerWithdrawalButton = hasViews.internalFindViewById(R.id.layout_container_withdrawal_button);
        cardlessWithdrawalViewFlipper = hasViews.internalFindViewById(R.id.fragment_cardless_withdrawal_view_flipper);
        cardlessWithdrawalContentLayout = (ScrollView) hasViews.internalFindViewById(R.id.fragment_cardless_withdrawal_content_layout);
        // The close-search image is not kept in a field; it only gets a listener forwarding to
        // onClickCloseImageSearch, and is skipped when the layout lacks it.
        View view = hasViews.internalFindViewById(R.id.image_close_search);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirstAccessActivity_.this.onClickCloseImageSearch();
                }
            });
            seed = (counter + 111) % 128;
            int i4 = (counter + 111) % 2;
        }
        // imageClearSearch was bound above, so this check covers layouts without a clear button.
        if (imageClearSearch != null) {
            imageClearSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirstAccessActivity_.this.onClickClearImageSearch();
                }
            });
        }
        // The after-views hooks run once every field is bound, base class first.
        afterViewsBaseActivity();
        afterViewsFirstAccessActivity();
        counter = (seed + 85) % 128;
        if ((seed + 85) % 2 == 0) {
            return;
        }
        int i = 44 / 0;
    }

    /**
     * Copies one string extra into intentExtra when its key is present; otherwise intentExtra
     * keeps its previous value.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        // The ternary yields 'C' only for a non-null bundle, so this returns exactly when
        // getExtras() is null.
        if ((extras_ != null ? 'C' : '$') != 'C') {
            return;
        }
        seed = (counter + 117) % 128;
        // The containsKey guard stops an absent key from overwriting intentExtra with null.
        if (extras_.containsKey(decode(new byte[]{}, true, new int[]{}).intern())) {
            this.intentExtra = extras_.getString(decode(new byte[]{}, true, new int[]{}).intern());
            counter = (seed + 107) % 128;
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        seed = (counter + 91) % 128;
        // The new intent is stored before extras are reread, so intentExtra follows it when the
        // key is present.
        super.setIntent(newIntent);
        readIntentExtras();
        counter = (seed + 57) % 128;
        if ((seed + 57) % 2 == 0) {
            return;
        }
        ((FirstAccessActivity_) null).hashCode();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        counter = (seed + 79) % 128;
        super.onSaveInstanceState(outState);
        // Writes the four fields that restoreState reads; each key comes from decode with the same
        // reverse flag used on the restore side, and the two methods must stay in step.
        outState.putString(decode(new byte[]{}, false, new int[]{}).intern(), this.title);
        outState.putBoolean(decode(new byte[]{}, true, new int[]{}).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decode(new byte[]{}, true, new int[]{}).intern(), this.statementToolbarEnabled);
        outState.putBoolean(decode(new byte[]{}, false, new int[]{}).intern(), this.headerToolbarEnabled);
        counter = (seed + 111) % 128;
        if ((seed + 111) % 2 != 0) {
            int i2 = 68 / 0;
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        counter = (seed + 49) % 128;
        // With no saved bundle, as on a first launch, the four fields keep their initial values.
        if (savedInstanceState == null) {
            counter = (seed + 47) % 128;
            if ((seed + 47) % 2 != 0) {
                int i = 28 / 0;
            }
            return;
        }
        // Absent keys fall back to Bundle defaults: null for the string, false for each boolean.
        this.title = savedInstanceState.getString(decode(new byte[]{}, false, new int[]{}).intern());
        this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new byte[]{}, true, new int[]{}).intern());
        this.statementToolbarEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, true, new int[]{}).intern());
        this.headerToolbarEnabled = savedInstanceState.getBoolean(decode(new byte[]{}, false, new int[]{}).intern());
    }

    @Override
    public void showLoadingDialog() {
        // Posts the work to the UI thread with an empty id and zero delay;
        // FirstAccessActivity_.super reaches the parent method, not this override, so the task
        // does not re-post itself.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                counter = (seed + 23) % 128;
                FirstAccessActivity_.super.showLoadingDialog();
                seed = (counter + 39) % 128;
                if ((counter + 39) % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0);
        counter = (seed + 21) % 128;
        if ((seed + 21) % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void hideLoadingDialog() {
        // Same posting pattern as showLoadingDialog, calling the parent's hideLoadingDialog from
        // the Runnable.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                counter = (seed + 91) % 128;
                FirstAccessActivity_.super.hideLoadingDialog();
                seed = (counter + 47) % 128;
                if ((counter + 47) % 2 == 0) {
                    ((FirstAccessActivity_) null).hashCode();
                }
            }
        }, 0);
        seed = (counter + 83) % 128;
        if ((counter + 83) % 2 == 0) {
            int i = 75 / 0;
        }
    }

    // Rebuilds a string from a slice of the character table.
    private static String decode(byte[] bits, boolean reverse, int[] params) {
        // params holds start, length, shift and rotation in that order; chars must have at least
        // start + length entries or the copy below throws.
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] result = new char[length];
        System.arraycopy(chars, start, result, 0, length);
        // Each output char is twice the input char, plus an optional 1, minus the previous output
        // char; e.g. input 5, previous 3, with the 1 gives 10 + 1 - 3 = 8.
        if (bits != null) {
            char[] unpacked = new char[length];
            char previous = '\0';
            for (int i = 0; i < length; i++) {
                counter = (seed + 27) % 128;
                // When seed + 27 is even the 1 is added for a 1 bit, when odd for a 0 bit; seed is
                // not changed inside the loop, so one rule holds for the whole string.
                if ((seed + 27) % 2 != 0 ? bits[i] != 0 : bits[i] != 1) {
                    unpacked[i] = (char) ((result[i] << 1) - previous);
                } else {
                    unpacked[i] = (char) ((result[i] << 1) + 1 - previous);
                }
                previous = unpacked[i];
                counter = (seed + 17) % 128;
            }
            result = unpacked;
        }
        // Moves the first rotation chars to the end; length 5, rotation 2 turns ABCDE into CDEAB.
        // rotation must not exceed length, or split goes negative.
        if (rotation > 0) {
            counter = (seed + 29) % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        // Reversal comes after rotation, so the two steps do not commute.
        if (reverse) {
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = result[length - i - 1];
            }
            result = reversed;
        }
        // Each char drops by shift, wrapping within char's 16-bit range; 'd' minus 3 gives 'a'.
        if (shift > 0) {
            counter = (seed + 3) % 128;
            for (int i = 0; i < length; i++) {
                result[i] -= shift;
            }
        }
        return new String(result);
    }

    /**
     * Builds the launch intent in the inherited intent_ and starts it with the inherited context
     * and lastOptions.
     */
    public static class ActivityRequest extends ActivityIntentBuilder<FirstAccessActivity_.ActivityRequest> {

        /**
         * unpack hands BlockTransformer a fresh clone of this table on each call, so the transform
         * never alters the static array itself.
         */
        private static int[] tables = {}; private static int counter;

        private static int seed = 1;

        /**
         * Used only when no support fragment is set; this path forwards lastOptions.
         */
        private Fragment frameworkFragment;

        /**
         * Checked first in startForResult, so it takes precedence over frameworkFragment.
         */
        private androidx.fragment.app.Fragment supportFragment;

        public ActivityRequest(Context context) {
            super(context, FirstAccessActivity_.class);
        }

        /**
         * Tries, in order, the support fragment, the framework fragment, an Activity via
         * ActivityCompat, and finally plain startActivity.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The char ternaries reduce to null checks: '0' marks a non-null supportFragment, and
            // 'Y' below a non-null frameworkFragment.
            if ((supportFragment != null ? '0' : 'R') != 'R') {
                counter = (seed + 65) % 128;
                // This path passes no options, so lastOptions is not used here.
                supportFragment.startActivityForResult(intent_, requestCode);
            } else if ((frameworkFragment != null ? 'Y' : '8') == 'Y') {
                frameworkFragment.startActivityForResult(intent_, requestCode, lastOptions);
            } else if (context instanceof Activity) {
                counter = (seed + 43) % 128;
                ActivityCompat.startActivityForResult((Activity) context, intent_, requestCode, lastOptions);
            } else {
                // A non-Activity context cannot deliver a result, so requestCode is dropped here.
                context.startActivity(intent_, lastOptions);
            }
            // Returned whichever branch started the activity.
            PostActivityStarter contextHolder = new PostActivityStarter(context);
            counter = (seed + 119) % 128;
            if ((seed + 119) % 2 != 0) {
                int i5 = 57 / 0;
            }
            return contextHolder;
        }

        public FirstAccessActivity_.ActivityRequest withName(String title) {
            seed = (counter + 9) % 128;
            int i = (counter + 9) % 2;
            // complexToFloat(0) is 0.0f, so the sign expression below is 0 and unpack is asked for
            // 14 chars.
            float complexToFloat = TypedValue.complexToFloat(0);
            // Stores title as a string extra under the unpacked key and returns this builder for
            // chaining.
            FirstAccessActivity_.ActivityRequest activityRequest = super.extra(unpack(new int[]{}, 14 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1)).intern(), title);
            seed = (counter + 27) % 128;
            if ((counter + 27) % 2 != 0) {
                return activityRequest;
            }
            int length = ((Object[]) null).length;
            return activityRequest;
        }

        // Splits each pair of ints into four chars and runs them through the block transformer.
        private static String unpack(int[] elements, int size) {
            // elements needs an even length, since each step reads index and index + 1, and size
            // must not exceed 2 × elements.length, the length of temp.
            seed = (counter + 123) % 128;
            int i = (counter + 123) % 2;
            // One four-char block, reused for each pair of ints.
            char[] buffer = new char[4];
            char[] temp = new char[elements.length << 1];
            int[] key = tables.clone();
            int index = 0;
            while ((index < elements.length ? 'K' : '\\') == 'K') {
                seed = (counter + 125) % 128;
                int i2 = (counter + 125) % 2;
                // High 16 bits first, then low; the pair 0x00010002, 0x00030004 yields chars 1, 2,
                // 3, 4.
                buffer[0] = (char) (elements[index] >> 16);
                buffer[1] = (char) elements[index];
                int index2 = index + 1;
                buffer[2] = (char) (elements[index2] >> 16);
                buffer[3] = (char) elements[index2];
                BlockTransformer.transform(buffer, key, false);
                // index is always even, so index << 1 gives four slots per pair: the pair at index
                // 2 fills temp[4] through temp[7].
                int index4 = index << 1;
                temp[index4] = buffer[0];
                temp[index4 + 1] = buffer[1];
                temp[index4 + 2] = buffer[2];
                temp[index4 + 3] = buffer[3];
                index += 2;
            }
            // Keeps only the first size chars; any tail past size is dropped.
            String name = new String(temp, 0, size);
            seed = (counter + 37) % 128;
            if ((counter + 37) % 2 != 0) {
                return name;
            }
            ((FirstAccessActivity_.ActivityRequest) null).hashCode();
            return name;
        }
    }
}
