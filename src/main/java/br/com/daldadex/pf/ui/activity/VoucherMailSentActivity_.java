/*
 * Sets up the voucher-mail-sent screen by extending VoucherMailSentActivity, whose fields it fills
 * in. onCreate installs its own ViewChangeNotifier and injects the application, controllers and
 * animation helper. It then reads the response extra from the intent, restores saved state, runs
 * the parent onCreate and sets the layout. Each setContentView overload notifies the delegate with
 * this activity as the ViewFinder, and onViewChanged, the registered listener, binds the views,
 * attaches click listeners and runs the after-views hooks. onSaveInstanceState and restoreState
 * move the same fields through a Bundle, and the nested Builder makes intents that start this
 * class.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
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
import br.com.daldadex.pf.api.model.VoucherMailResponse;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.ShortcutsRecyclerView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import support.AnimationHelperFactory;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import app.BackgroundPaymentController;
import support.CharBlockCipher;

public final class VoucherMailSentActivity_ extends VoucherMailSentActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Shared static counters. Most methods add a constant to one counter and store the sum modulo
     * 128 in the other, so each value stays in 0..127, and the parity of the sum picks which
     * branch runs.
     */
    private static int phoneCounter = 0;
    private static int iconCounter = 1;
    /**
     * Notifier owned by this activity; onCreate installs it as the current notifier while
     * injection and the parent onCreate run, and every setContentView overload notifies it
     * directly.
     */
    private final ViewChangeNotifier delegate = new ViewChangeNotifier();
    private final Map<Class<?>, Object> injectedTypes = new HashMap<>();
    /**
     * Key table for CharBlockCipher in unscramble; each call clones it, so the cipher works on its
     * own copy and the static array is never changed by a decode.
     */
    private static int[] keyTable = {};

    public VoucherMailSentActivity_()
    {
    }

    /**
     * Fills the parent's injected fields in a fixed order: listener registration, collaborators,
     * intent extra, saved state, then the parent's after-inject hook, which therefore sees every
     * field already set.
     */
    private void injectDependencies(Bundle bundle)
    {
        int i = phoneCounter + 85;
        iconCounter = i % 128;
        i %= 2;
        // Runs while onCreate has the delegate installed as the current notifier, so this activity
        // is registered to receive that notifier's view-change callbacks.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        // The intent extra is read before saved state; restoreState never touches
        // voucherMailResponse, so the two steps do not overwrite each other.
        readResponseExtra();
        // On first creation the bundle is null and restoreState returns at once, leaving every
        // restorable field at its default.
        restoreState(bundle);
        afterInjectBaseActivity();
        int j = phoneCounter + 121;
        iconCounter = j % 128;
        if (j % 2 == 0)
        {
            int k = 29 / 0;
        }
    }

    /**
     * Both branches follow the same sequence, and injection happens before super.onCreate, so the
     * parent's onCreate already sees the controllers and restored fields.
     */
    @Override
    public void onCreate(Bundle bundle)
    {
        int i = iconCounter + 39;
        phoneCounter = i % 128;
        if (i % 2 != 0)
        {
            // replaceNotifier returns the notifier that was current before, which is put back once
            // the parent onCreate is done so that later code keeps its old notifier;
            // setContentView still reaches the delegate because it uses the field directly.
            ViewChangeNotifier activitydelegate = ViewChangeNotifier.replaceNotifier(delegate);
            injectDependencies(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(activitydelegate);
            setContentView(R.layout.activity_voucher_mail_sent);
            int length = ((Object[]) null).length;
        } else
        {
            ViewChangeNotifier activitydelegate1 = ViewChangeNotifier.replaceNotifier(delegate);
            injectDependencies(bundle);
            super.onCreate(bundle);
            ViewChangeNotifier.replaceNotifier(activitydelegate1);
            setContentView(R.layout.activity_voucher_mail_sent);
        }
    }

    /**
     * Plain findViewById with an unchecked cast to the caller's type, so a wrong type shows up as
     * a ClassCastException at the caller, and an id missing from the layout gives null.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int j = iconCounter + 105;
        phoneCounter = j % 128;
        int k;
        View view;
        if (j % 2 != 0)
        {
            view = findViewById(i);
            ((VoucherMailSentActivity_) null).hashCode();
        } else
        {
            view = findViewById(i);
        }
        j = iconCounter + 115;
        phoneCounter = j % 128;
        k = j % 2;
        return (T) view;
    }

    /**
     * Called with the activity as finder after the layout is set. It binds every view field by id;
     * a casted field fails with ClassCastException if the layout uses a different view type, and
     * ids absent from the layout leave fields null.
     */
    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int i = phoneCounter + 97;
        iconCounter = i % 128;
        i %= 2;
        toolbar = (Toolbar)viewfinder.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView)viewfinder.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView)viewfinder.internalFindViewById(R.id.toolbarTitle);
        relativeChatAction = (RelativeLayout)viewfinder.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView)viewfinder.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout)viewfinder.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView)viewfinder.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView)viewfinder.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup)viewfinder.internalFindViewById(R.id.toolbarContainer);
        toolbarOverlay = viewfinder.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = viewfinder.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView)viewfinder.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView)viewfinder.internalFindViewById(R.id.headerToolbarView);
        headerTitle = (TypefacedTextView)viewfinder.internalFindViewById(R.id.header_title);
        headerSubtitle = (TypefacedTextView)viewfinder.internalFindViewById(R.id.header_subtitle_2);
        shortcutsRecycler = (ShortcutsRecyclerView)viewfinder.internalFindViewById(R.id.shortcuts_recycler);
        relativeContainer = (RelativeLayout)viewfinder.internalFindViewById(R.id.relative_container_2);
        // The close-search view is not kept in a field; it only gets a click listener, and only
        // when the layout contains it.
        View view = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        if (view != null)
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    VoucherMailSentActivity_.this.onClickCloseImageSearch();
                }
            });
        // The clear-search listener is attached only when that view exists, so layouts without it
        // still bind.
        if (imageClearSearch != null)
        {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    VoucherMailSentActivity_.this.onClickClearImageSearch();
                }
            });
            i = iconCounter + 57;
            phoneCounter = i % 128;
            i %= 2;
        }
        // The parent's view hook runs before the screen's own afterViews, so base toolbar setup is
        // done first.
        afterViewsBaseActivity();
        afterViews();
    }

    /**
     * Copies the voucher response from the current intent's extras into voucherMailResponse. It
     * returns when there are no extras and assigns only when the key is present, so a missing key
     * leaves the previous value in place.
     */
    private void readResponseExtra()
    {
        int i = iconCounter + 21;
        phoneCounter = i % 128;
        Bundle bundle;
        if (i % 2 != 0)
        {
            bundle = getIntent().getExtras();
            int length = ((Object[]) null).length;
        } else
        {
            bundle = getIntent().getExtras();
        }
        if (bundle == null)
            return;
        int j = phoneCounter + 65;
        iconCounter = j % 128;
        boolean flag;
        if (j % 2 == 0)
            flag = bundle.containsKey(unscramble(new int[0], 64 << getPackageName().length()).intern());
        else
            flag = bundle.containsKey(unscramble(new int[0], getPackageName().length() + 6).intern());
        if (flag)
            voucherMailResponse = (VoucherMailResponse)bundle.getParcelable(unscramble(new int[0], 19 - View.resolveSizeAndState(0, 0, 0)).intern());
    }

    /**
     * Keeps voucherMailResponse in step with a replaced intent by reading the extra again right
     * after the parent stores the new intent.
     */
    @Override
    public void setIntent(Intent intent)
    {
        int i = iconCounter + 13;
        phoneCounter = i % 128;
        i %= 2;
        super.setIntent(intent);
        readResponseExtra();
        if (i != 0)
            ((VoucherMailSentActivity_) null).hashCode();
    }

    /**
     * Saves the parent's screen state under keys built by unscramble; restoreState reads the same
     * eight fields, so each key here must produce the same string as its partner there.
     * voucherMailResponse is not saved, because injectDependencies reads it from the intent again
     * on re-creation.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = iconCounter + 25;
        phoneCounter = i % 128;
        i %= 2;
        super.onSaveInstanceState(bundle);
        bundle.putString(unscramble(new int[0], 5 + View.MeasureSpec.getSize(0)).intern(), title);
        bundle.putBoolean(unscramble(new int[0], 0x26 - View.MeasureSpec.getMode(0)).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(unscramble(new int[0], 10 + getPackageName().length()).intern(), statementToolbarEnabled);
        bundle.putBoolean(unscramble(new int[0], getResources().getString(R.string.KMC_EV_BAD_FILE_FORMAT).substring(0, 71).codePointAt(5) - 79).intern(), headerToolbarEnabled);
        bundle.putParcelable(unscramble(new int[0], -95 + getPackageName().codePointAt(0)).intern(), user);
        bundle.putParcelable(unscramble(new int[0], 22 + KeyEvent.normalizeMetaState(0)).intern(), authenticationResponse);
        bundle.putInt(unscramble(new int[0], 7 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), segment);
        float f = TypedValue.complexToFloat(0);
        bundle.putParcelable(unscramble(new int[0], 9 + (f > 0.0F ? 1 : f == 0.0F ? 0 : -1)).intern(), hashedCpf);
        i = iconCounter + 105;
        phoneCounter = i % 128;
        i %= 2;
    }

    /**
     * Reads back what onSaveInstanceState wrote. By Bundle rules a missing key gives null for the
     * string and parcelables, false for the booleans and 0 for segment.
     */
    private void restoreState(Bundle bundle)
    {
        if (bundle == null)
        {
            int i = phoneCounter + 55;
            iconCounter = i % 128;
            i %= 2;
            return;
        }
        title = bundle.getString(unscramble(new int[0], getPackageName().length() - 8).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(unscramble(new int[0], getPackageName().length() + 25).intern());
        statementToolbarEnabled = bundle.getBoolean(unscramble(new int[0], getResources().getString(R.string.KMC_GN_FILE_NOT_FOUND_EXCEPTION_DESC).substring(0, 81).codePointAt(15) - 94).intern());
        headerToolbarEnabled = bundle.getBoolean(unscramble(new int[0], getPackageName().length() + 7).intern());
        user = (User)bundle.getParcelable(unscramble(new int[0], getPackageName().length() - 9).intern());
        authenticationResponse = (AuthenticationResponse)bundle.getParcelable(unscramble(new int[0], getResources().getString(R.string.add_automatic_payment_flow_activity_segment).substring(0, 9).length() + 13).intern());
        segment = bundle.getInt(unscramble(new int[0], getPackageName().length() - 6).intern());
        hashedCpf = (HashedCpf)bundle.getParcelable(unscramble(new int[0], -107 + getPackageName().codePointAt(5)).intern());
        int i = phoneCounter + 85;
        iconCounter = i % 128;
        i %= 2;
    }

    /**
     * Hands the parent's showLoadingDialog to UiThreadExecutor with an empty id and zero delay, so
     * the dialog is shown from the main thread even when a background caller asks for it.
     */
    @Override
    public void showLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                int i = iconCounter + 81;
                phoneCounter = i % 128;
                if (i % 2 == 0)
                {
                    VoucherMailSentActivity_.super.showLoadingDialog();
                } else
                {
                    VoucherMailSentActivity_.super.showLoadingDialog();
                    i = 48 / 0;
                }
                i = iconCounter + 25;
                phoneCounter = i % 128;
                if (i % 2 != 0)
                {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = iconCounter + 35;
        phoneCounter = i % 128;
        if (i % 2 != 0)
        {
            int j = 90 / 0;
        }
    }

    /**
     * Hides the dialog through the same UI-thread task as showLoadingDialog, so show and hide
     * requests from any thread are both handled on the main thread.
     */
    @Override
    public void hideLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run()
            {
                int i = phoneCounter + 7;
                iconCounter = i % 128;
                i %= 2;
                VoucherMailSentActivity_.super.hideLoadingDialog();
                int j = iconCounter + 111;
                phoneCounter = j % 128;
                boolean flag1 = false;
                if (j % 2 != 0)
                    flag1 = true;
                if (!flag1)
                {
                    return;
                } else
                {
                    i = 79 / 0;
                    return;
                }
            }
        }, 0L);
        int i = phoneCounter + 121;
        iconCounter = i % 128;
        if (i % 2 == 0)
        {
            ((VoucherMailSentActivity_) null).hashCode();
        }
    }

    /**
     * The parent sets the content first and only then is the delegate notified, so the views exist
     * by the time the listener looks them up by id.
     */
    @Override
    public void setContentView(int i)
    {
        int j = phoneCounter + 101;
        iconCounter = j % 128;
        j %= 2;
        super.setContentView(i);
        delegate.notifyViewChanged(this);
        int k;
        if (j == 0)
            k = 94 / 0;
        j = iconCounter + 107;
        phoneCounter = j % 128;
        if (j % 2 != 0)
            k = ((Object[]) null).length;
    }

    /**
     * Same order as the layout-id overload: inflate or attach first, then notify so views can be
     * bound.
     */
    @Override
    public void setContentView(View view)
    {
        int i = phoneCounter + 89;
        iconCounter = i % 128;
        if (i % 2 == 0)
        {
            super.setContentView(view);
            delegate.notifyViewChanged(this);
            int j = ((Object[]) null).length;
        } else
        {
            super.setContentView(view);
            delegate.notifyViewChanged(this);
        }
    }

    /**
     * Same order again; the layout params go to the parent unchanged before the delegate is
     * notified.
     */
    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        int i = phoneCounter + 29;
        iconCounter = i % 128;
        if (i % 2 != 0)
        {
            super.setContentView(view, layoutparams);
            delegate.notifyViewChanged(this);
        } else
        {
            super.setContentView(view, layoutparams);
            delegate.notifyViewChanged(this);
            int j = 33 / 0;
        }
    }

    /**
     * Entry point for callers: returns a new Builder tied to the given context, on which
     * withResponse and startForResult can be chained.
     */
    public static Builder builder(Context context)
    {
        Builder builder = new Builder(context);
        int i = phoneCounter + 59;
        iconCounter = i % 128;
        i %= 2;
        return builder;
    }

    // Decodes a scrambled string constant
    private static String unscramble(int ai[], int i)
    {
        int j = phoneCounter + 45;
        iconCounter = j % 128;
        char ac[];
        char ac1[];
        int ai1[];
        int j1;
        if (j % 2 != 0)
        {
            ac = new char[4];
            ac1 = new char[ai.length << 1];
            ai1 = keyTable.clone();
        } else
        {
            ac = new char[3];
            ac1 = new char[ai.length >> 1];
            ai1 = keyTable.clone();
        }
        // Works through the input two ints at a time. Each int gives a high and a low 16-bit char,
        // the four chars pass through CharBlockCipher with the cloned key table, and the result is
        // written starting at k << 1; for k = 2, ints 2 and 3 fill chars 4 to 7.
        for (int k = 0; k < ai.length; k += 2)
        {
            ac[0] = (char)(ai[k] >> 16);
            ac[1] = (char)ai[k];
            j1 = k + 1;
            ac[2] = (char)(ai[j1] >> 16);
            ac[3] = (char)ai[j1];
            CharBlockCipher.process(ac, ai1, false);
            j1 = k << 1;
            ac1[j1] = ac[0];
            ac1[j1 + 1] = ac[1];
            ac1[j1 + 2] = ac[2];
            ac1[j1 + 3] = ac[3];
        }

        // The second argument is the number of chars taken from the start of the decoded buffer,
        // so each caller's numeric expression sets the length of the key it gets.
        String s = new String(ac1, 0, i);
        j = iconCounter + 73;
        phoneCounter = j % 128;
        if (j % 2 != 0)
        {
            int length = ((Object[]) null).length;
        }
        return s;
    }

    /**
     * Intent builder from AndroidAnnotations whose intent always targets this class; withResponse
     * adds the voucher extra and startForResult launches it.
     */
    public static class Builder extends ActivityIntentBuilder<Builder>
    {

        /**
         * Counters for the Builder's own branch choices, updated the same way as the activity's
         * counters but kept apart from them.
         */
        private static int builderCounter = 0;
        private static int builderIndex = 1;
        /**
         * Constant that decodeKey mixes into every output char.
         */
        private static long builderKey = -5828556629482276823L;
        /**
         * Framework fragment used by startForResult to launch when no support fragment is set.
         */
        private android.app.Fragment frameworkFragment;
        /**
         * Support fragment that, when set, launches the activity in place of the context.
         */
        private Fragment supportFragment;

        public Builder(Context context)
        {
            super(context, VoucherMailSentActivity_.class);
        }

        /**
         * Launch order is support fragment, then framework fragment, then context. A context that
         * is not an Activity cannot receive a result, so it gets a plain startActivity and the
         * request code is dropped; only the framework fragment and Activity paths pass
         * lastOptions.
         */
        @Override
        public PostActivityStarter startForResult(int i)
        {
            int j = builderIndex + 31;
            builderCounter = j % 128;
            Fragment fragment = supportFragment;
            if (j % 2 != 0)
                ((Builder) null).hashCode();
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, i);
            } else if (frameworkFragment == null)
            {
                if (!(context instanceof Activity))
                {
                    context.startActivity(intent, lastOptions);
                } else
                {
                    ActivityCompat.startActivityForResult((Activity)context, intent, i, lastOptions);
                }
            } else
            {
                int k = builderCounter + 47;
                builderIndex = k % 128;
                k %= 2;
                frameworkFragment.startActivityForResult(intent, i, lastOptions);
            }
            // The returned starter holds the same context, whether or not a fragment did the
            // launch.
            return new PostActivityStarter(context);
        }

        /**
         * Adds the voucher response as an intent extra under a key built by decodeKey, and returns
         * the builder that super.extra gives back so calls can be chained.
         */
        public Builder withResponse(VoucherMailResponse vouchermailresponse)
        {
            int i = builderCounter + 123;
            builderIndex = i % 128;
            i %= 2;
            float f = PointF.length(0.0F, 0.0F);
            Builder builder = super.extra(decodeKey(new char[0], (f > 0.0F ? 1 : f == 0.0F ? 0 : -1) + 0xed55).intern(), vouchermailresponse);
            i = builderCounter + 115;
            builderIndex = i % 128;
            i %= 2;
            return builder;
        }

        // Decodes a scrambled string constant
        private static String decodeKey(char ac[], int i)
        {
            // Builds a string of the same length as the input array. Each output char comes from
            // the input char at the same index, mixed with that index, the argument i and
            // builderKey; the counters' parity picks the starting index and the mixing formula.
            int j = builderIndex + 5;
            builderCounter = j % 128;
            char ac1[];
            int k;
            if (j % 2 != 0)
            {
                ac1 = new char[ac.length];
                k = 1;
            } else
            {
                ac1 = new char[ac.length];
                k = 0;
            }
            // The loop has no condition of its own; it ends through the index check at its top
            // once the index passes the end of the input.
            do
            {
                if (k >= ac.length)
                    break;
                j = builderCounter + 85;
                builderIndex = j % 128;
                if (j % 2 == 0)
                {
                    ac1[k] = (char)(int)((ac[k] ^ k + i) - builderKey);
                    k += 72;
                } else
                {
                    ac1[k] = (char)(int)(ac[k] ^ k * i ^ builderKey);
                    k++;
                }
            } while (true);
            return new String(ac1);
        }
    }

}
