/*
 * Hosts the automatic payment flow screen on top of AutomaticPaymentFlowActivity by wiring its
 * collaborators, binding its views and keeping its state across recreation. onCreate installs this
 * activity's own view-change notifier while init_ injects the controllers and restores saved
 * fields, then puts back the previous notifier and sets the layout. Each setContentView call fires
 * the notifier, which runs onViewChanged to look up views, attach click handlers and call the
 * after-views hooks. Saved fields go into the Bundle under keys built at runtime by decode, and
 * activity results are routed by request code. Builder creates and launches intents for this
 * screen.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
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

import o.AdOverlayInfoParcel;
import o.ViewListeners;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import androidx.core.app.ActivityCompat;

public final class AutomaticPaymentFlowActivity_ extends AutomaticPaymentFlowActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Character table that decode reads at positions offset through offset + length - 1, so each
     * decode call needs that range to lie inside the table.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character index in decode, so each position of a decoded string is masked
     * differently.
     */
    private static long xorKey = 2870592284207003463L;
    /**
     * Notifier that receives the listener registration made in init_ and is fired by every
     * setContentView overload.
     */
    private final AdOverlayInfoParcel onViewChangedNotifier_ = new AdOverlayInfoParcel();
    private final Map<Class<?>, Object> beanCache = new HashMap<>();

    /**
     * The previous notifier is saved and put back after super.onCreate, so the registration in
     * init_ goes to this activity's notifier and no other.
     */
    public void onCreate(Bundle savedInstanceState) {
        AdOverlayInfoParcel onviewchangednotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        AdOverlayInfoParcel.replaceNotifier(onviewchangednotifier);
        // Setting the layout fires the notifier, which runs onViewChanged and binds every view
        // field.
        setContentView(R.layout.activity_add_automatic_payment_flow);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
     * only where the result is assigned.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Runs before super.onCreate, so the base class already sees the application, controllers and
     * restored fields. restoreState comes before afterInjectBaseActivity so that hook sees the
     * restored values.
     */
    private void init_(Bundle savedInstanceState) {
        AdOverlayInfoParcel.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
    }

    /**
     * Each overload fires the notifier after the content is set, so replacing the content view
     * binds the view fields again.
     */
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for starting this screen; options and the launch are set on the returned
     * Builder.
     */
    public static AutomaticPaymentFlowActivity_.Builder newBuilder(Context context) {
        return new AutomaticPaymentFlowActivity_.Builder(context);
    }

    /**
     * A lookup returns null when the current layout has no view with that id. Those fields are
     * assigned as they are, while click listeners are attached only to views that were found.
     */
    public void onViewChanged(ViewFinder hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.toolbar));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.statement_toolbar));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.toolbar_title));
        relativeChatAction = ((RelativeLayout) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.relative_chat_action));
        imageChatAction = ((ImageView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.image_chat_action));
        relativeSearchAction = ((RelativeLayout) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.relative_search_action));
        editSearch = ((TextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.edit_search));
        textActionAccountOnline = ((TypefacedTextView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.text_action_account_online));
        toolbarContainer = ((ViewGroup) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.toolbar_container));
        toolbarOverlay = hasViews.internalFindViewById(br.com.daldadex.pf.R.id.toolbar_overlay);
        homeToolbar = hasViews.internalFindViewById(br.com.daldadex.pf.R.id.home_toolbar);
        imageClearSearch = (ImageView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.image_clear_search);
        headerToolbarView = ((ToolbarHeaderView) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.header_toolbar));
        toolbarFrame = ((FrameLayout) hasViews.internalFindViewById(br.com.daldadex.pf.R.id.toolbar_frame));
        View _view = hasViews.internalFindViewById(br.com.daldadex.pf.R.id.image_close_search);
        if (_view != null) {
            ViewListeners.setOnClickListener(_view, new View.OnClickListener() {


                public void onClick(View view) {
                    onClickCloseImageSearch();
                }

            }
            );
        }
        if (imageClearSearch!= null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {


                public void onClick(View view) {
                    onClickClearImageSearch();
                }

            }
            );
        }
        // The base class hook runs before the screen's own afterViews, so afterViews can rely on
        // whatever the base class sets up.
        afterViewsBaseActivity();
        afterViews();
    }

    /**
     * Stores eight fields. Each key is rebuilt at runtime, and a value comes back only if
     * restoreState builds the identical key string.
     */
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key depends on the package name's length and characters, so a different package name
        // gives a different key.
        outState.putString(decode((char) (Color.argb(0, 0, 0, 0) + 9400), getPackageName().length() - 8,
                getPackageName().codePointAt(6) - 97).intern(), title);
        // The substring calls need the resource strings to be at least as long as their end index;
        // a shorter translation throws StringIndexOutOfBoundsException here.
        outState.putBoolean(decode((char) (getResources().getString(R.string.KMC_EV_NETWORK_READ_DESC)
                .substring(0, 29).codePointAt(6) - 113), getPackageName().codePointAt(1) - 73,
                getResources().getString(R.string.cap_guide_license_user_instruction).substring(0, 61).length() - 56)
                .intern(), shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decode((char) (getPackageName().length() + 17282), getPackageName().codePointAt(9) - 89,
                44 - Long.signum(ViewConfiguration.getZoomControlsTimeout())).intern(), statementToolbarEnabled);
        outState.putBoolean(decode((char) (View.resolveSize(0, 0) + 17346), getPackageName().codePointAt(6) - 77,
                android.os.Process.getGidForName("") + 67).intern(), headerToolbarEnabled);
        // Stores user as a Parcelable, so the object is written out through its parcel form
        // instead of being kept by reference.
        outState.putParcelable(decode((char) (getPackageName().codePointAt(5) + 59894),
                Long.signum(SystemClock.elapsedRealtimeNanos()) + 3,
                86 - KeyEvent.keyCodeFromString("")).intern(), user);
        outState.putParcelable(decode((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                getPackageName().length() + 9, getPackageName().length() + 77).intern(), authenticationResponse);
        outState.putInt(decode((char) (getResources()
                .getString(com.mibevo.R.string.password_toggle_content_description).substring(7, 8).length() + 41345),
                getResources().getString(R.string.KMC_LO_DEVICE_REG_LICENSING_ERROR_DESC).substring(0, 175).length()
                - 168, getPackageName().codePointAt(2) + 3).intern(), segment);
        outState.putParcelable(decode((char) (45992 - (byte) KeyEvent.getModifierMetaStateMask()),
                getResources().getString(R.string.KMC_UI_FLASH_OFF_NOT_SUPPORTED).substring(0, 68).length() - 59,
                getPackageName().codePointAt(5) + 3).intern(), hashedCpf);
    }

    /**
     * A null bundle means a fresh start, and the fields keep their defaults. When a key is absent,
     * getBoolean gives false, getInt gives 0, and getString and getParcelable give null.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return ;
        }
        // The keys here are built from different resource strings and platform calls than in
        // onSaveInstanceState, so both sides must keep giving the same text for each field.
        title = ((String) savedInstanceState.getString(decode((char) (getResources()
                .getString(R.string.KMC_ED_IMAGE_INVALID_SCALING_FACTOR_DESC).substring(0, 152).length() + 9248),
                getPackageName().codePointAt(9) - 107, TextUtils.getCapsMode("", 0, 0)).intern()));
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode((char) (getResources()
                .getString(com.mibevo.R.string.abc_activity_chooser_view_see_all).substring(1, 2).length() - 1),
                getPackageName().codePointAt(2) - 71, 5 - TextUtils.getCapsMode("", 0, 0)).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(decode((char) (17295 - TextUtils.getOffsetAfter("", 0)),
                23 - (ViewConfiguration.getWindowTouchSlop() >> 8), getPackageName().codePointAt(11) - 71).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decode((char) (17346 - View.getDefaultSize(0, 0)),
                getResources().getString(R.string.my_finances_contract_confirmation_activity_decode_string_2).substring(0, 25).codePointAt(6) - 84,
                TextUtils.getOffsetBefore("", 0) + 66).intern());
        user = ((User) savedInstanceState.getParcelable(decode((char) (60010 - KeyEvent.getDeadChar(0, 0)),
                getPackageName().length() - 9, AndroidCharacter.getMirror('0') + 38).intern()));
        authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decode((char) (ViewConfiguration.getTapTimeout()
                >> 16), getPackageName().codePointAt(11) - 92,
                getResources().getString(R.string.KMC_EV_BAD_DPI_DESC).substring(0, 43).codePointAt(7) - 15).intern()));
        segment = savedInstanceState.getInt(decode((char) (getPackageName().length() + 41333),
                getPackageName().codePointAt(3) - 39, TextUtils.getOffsetBefore("", 0) + 112).intern());
        hashedCpf = ((HashedCpf) savedInstanceState.getParcelable(decode((char) (45992
                - ExpandableListView.getPackedPositionChild(0L)),
                getResources().getString(R.string.KMC_ED_NO_MEMORY_FOR_BUFFERED_FILE).substring(0, 90).codePointAt(45)
                - 103, getPackageName().codePointAt(7) + 2).intern()));
    }

    /**
     * The base class sees every result first. Only the three request codes below are forwarded to
     * handlers, and any other code is ignored here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case  2001 : {
                onRequest2001Result(resultCode, data);
                break;
            }
            case  2367 : {
                onRequest2367Result(resultCode, data);
                break;
            }
            case  2369 : {
                onRequest2369Result(resultCode, data);
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * The base dialog call is posted through UiThreadExecutor with an empty id and no delay, so
     * background threads can call this.
     */
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                AutomaticPaymentFlowActivity_.super.showLoadingDialog();
            }

        }
        , 0L);
    }

    /**
     * Hiding goes through the same main-thread executor as showing, so a hide issued right after a
     * show runs after it.
     */
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                AutomaticPaymentFlowActivity_.super.hideLoadingDialog();
            }

        }
        , 0L);
    }

    // Rebuilds an obfuscated string: each table char is XORed with its index times the key and with the given char.
    private static String decode(char key, int length, int offset) {
        // The result has exactly length characters, and a length of zero gives an empty string
        // without reading the table.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Multiplication binds tighter than XOR, so index * xorKey is computed first. At index
            // 0 that product is 0 and the character is just table[offset] ^ key. The cast to char
            // keeps only the low 16 bits of the long result.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * xorKey ^ key);
        }
        return new String(chars);
    }

    /**
     * Intent builder for this activity that launches from a support fragment, a framework fragment
     * or a plain context.
     */
    public static class Builder
        extends ActivityIntentBuilder<AutomaticPaymentFlowActivity_.Builder>
    {

        /**
         * When both fragment fields are set, the support fragment is used first, then the
         * framework fragment, and only then the context.
         */
        private Fragment fragment;
        private android.app.Fragment frameworkFragment;

        public Builder(Context context) {
            super(context, AutomaticPaymentFlowActivity_.class);
        }

        /**
         * When the context is not an Activity, the intent is started with plain startActivity and
         * the request code is dropped, so no result ever comes back to onActivityResult.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (frameworkFragment!= null) {
                    // Only this path and the Activity path pass lastOptions along with the request
                    // code; the support fragment path starts without options.
                    frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            // Returned on every path, including the one where no result can arrive, so callers
            // cannot tell from it which branch ran.
            return new PostActivityStarter(context);
        }

    }

}
