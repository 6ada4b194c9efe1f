/*
 * Subclass of QRCodeErrorActivity that connects the screen's lifecycle to view binding and saved
 * state. onCreate installs this instance's own notifier while it injects dependencies and runs
 * super.onCreate, then puts the previous notifier back and sets the layout. Every setContentView
 * overload then hands this activity, as a ViewFinder, to onViewChanged, which binds the toolbar
 * and search views and attaches click handlers. Four fields survive recreation through Bundle keys
 * built by unscramble, and the loading-dialog calls are posted through UiThreadRunner. The static
 * counters sequence and cursor are advanced mod 128 in nearly every method, and their parity picks
 * branches.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.security.did.R;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import androidx.core.app.ActivityCompat;
import o.ViewListeners;
import app.StringCipher;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.UiThreadRunner;

public final class QRCodeErrorActivity_ extends QRCodeErrorActivity
    implements ViewFinder, ViewChangeListener
{

    /**
     * Each instance gets its own notifier, and onCreate depends on it being set before it runs.
     * The components map is created empty.
     */
    public QRCodeErrorActivity_()
    {
        overlay = new AdOverlayInfoParcel();
        components = new HashMap<>();
    }

    /**
     * Static bridge that lets the anonymous Runnable in hideLoadingDialog reach the base
     * implementation through the private helper.
     */
    static void callSuperHideLoadingDialog(QRCodeErrorActivity_ activity)
    {
        int i = sequence + 101;
        cursor = i % 128;
        int i1 = i % 2;
        activity.superHideLoadingDialog();
        int j = sequence + 115;
        cursor = j % 128;
        int j1 = j % 2;
    }

    /**
     * Static bridge used by the Runnable in showLoadingDialog to reach the base implementation.
     */
    static void callSuperShowLoadingDialog(QRCodeErrorActivity_ activity)
    {
        int i = sequence + 31;
        cursor = i % 128;
        int i1 = i % 2;
        activity.superShowLoadingDialog();
        int j = cursor + 89;
        sequence = j % 128;
        if (j % 2 == 0)
            return;
        Object obj[] = null;
        int length = obj.length;
    }

    /**
     * Registers for view-change callbacks, then restores saved fields, then runs the base inject
     * hook. onCreate calls all of this before super.onCreate, so the base class sees restored
     * values.
     */
    private void injectDependencies(Bundle bundle)
    {
        int i = cursor + 91;
        sequence = i % 128;
        if (i % 2 == 0) {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            restoreState(bundle);
            afterInjectBaseActivity();
        } else {
            AdOverlayInfoParcel.registerOnViewChangedListener(this);
            restoreState(bundle);
            afterInjectBaseActivity();
            ((QRCodeErrorActivity_) null).superHashCode();
        }
        int j = cursor + 53;
        sequence = j % 128;
        if (j % 2 != 0) {
            Object obj[] = null;
            int length = obj.length;
        }
    }

    /**
     * A null bundle means there is no saved state, as on first launch, so the fields keep their
     * defaults.
     */
    private void restoreState(Bundle bundle)
    {
        int i = sequence + 53;
        cursor = i % 128;
        if (i % 2 == 0)
        {
            Object obj[] = null;
            int length = obj.length;
        }
        if (bundle == null)
        {
            int l = cursor + 13;
            sequence = l % 128;
            if (l % 2 != 0)
            {
                ((QRCodeErrorActivity_) null).superHashCode();
            }
            return;
        }
        // Each key comes from unscramble with an empty array and an index computed at run time.
        // onSaveInstanceState must produce the same key for each field, or the value is lost on
        // recreation.
        title = bundle.getString(unscramble(new char[0], getPackageName().length() - 12).intern());
        shouldRegisterWebViewBroadcastReceiver = bundle.getBoolean(unscramble(new char[0], -ExpandableListView.getPackedPositionChild(0L)).intern());
        statementToolbarEnabled = bundle.getBoolean(unscramble(new char[0], getResources().getString(R.string.abc_menu_function_shortcut_label).substring(0, 9).length() - 8).intern());
        headerToolbarEnabled = bundle.getBoolean(unscramble(new char[0], getPackageName().length() - 12).intern());
    }

    /**
     * Returns an intent builder aimed at this activity; callers then start it through the builder.
     */
    public static ActivityBuilder builder(Context context)
    {
        ActivityBuilder activitybuilder = new ActivityBuilder(context);
        int i = sequence + 61;
        cursor = i % 128;
        int j = i % 2;
        return activitybuilder;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        int i = cursor + 107;
        sequence = i % 128;
        int j1 = i % 2;
        // replaceNotifier returns the notifier it displaces. Keeping it lets the previous one be
        // restored once injection and super.onCreate are done.
        AdOverlayInfoParcel adoverlayinfoparcel = AdOverlayInfoParcel.replaceNotifier(overlay);
        injectDependencies(bundle);
        super.onCreate(bundle);
        AdOverlayInfoParcel.replaceNotifier(adoverlayinfoparcel);
        // Inflating the layout runs the overridden setContentView, which triggers view binding.
        setContentView(R.layout.activity_qr_code_error);
        int k = cursor + 59;
        sequence = k % 128;
        int k1 = k % 2;
    }

    /**
     * The base class state is written first, then the four fields under the keys that restoreState
     * reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        int i = cursor + 9;
        sequence = i % 128;
        int l = i % 2;
        super.onSaveInstanceState(bundle);
        bundle.putString(unscramble(new char[0], 1 - Color.argb(0, 0, 0, 0)).intern(), title);
        bundle.putBoolean(unscramble(new char[0], getPackageName().length() - 12).intern(), shouldRegisterWebViewBroadcastReceiver);
        bundle.putBoolean(unscramble(new char[0], getPackageName().codePointAt(10) - 100).intern(), statementToolbarEnabled);
        bundle.putBoolean(unscramble(new char[0], getResources().getString(R.string.qr_code_error_activity_unscramble).substring(0, 50).length() - 49).intern(), headerToolbarEnabled);
        int j = cursor + 93;
        sequence = j % 128;
        if (j % 2 == 0)
            return;
        ((QRCodeErrorActivity_) null).superHashCode();
    }

    /**
     * After the base inflates the layout, notifyViewChanged receives this activity as the
     * ViewFinder used for lookups. All three overloads follow this same order.
     */
    @Override
    public void setContentView(int j)
    {
        int k = sequence + 107;
        cursor = k % 128;
        int k1 = k % 2;
        super.setContentView(j);
        overlay.notifyViewChanged(this);
        int l = sequence + 21;
        cursor = l % 128;
        if (l % 2 != 0)
            return;
        int i1 = 20 / 0;
    }

    @Override
    public void setContentView(View view)
    {
        int i = sequence + 33;
        cursor = i % 128;
        if (i % 2 == 0)
        {
            super.setContentView(view);
            overlay.notifyViewChanged(this);
            Object obj[] = null;
            int j = obj.length;
        } else
        {
            super.setContentView(view);
            overlay.notifyViewChanged(this);
        }
        int k = cursor + 35;
        sequence = k % 128;
        int l = k % 2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutparams)
    {
        int i = cursor + 29;
        sequence = i % 128;
        int i1 = i % 2;
        super.setContentView(view, layoutparams);
        overlay.notifyViewChanged(this);
        int j = sequence + 63;
        cursor = j % 128;
        if (j % 2 != 0)
            return;
        int k = 43 / 0;
    }

    /**
     * Binds every view field by id through the given finder. A lookup returns null when the layout
     * lacks that id, so the click listeners are attached only to views that exist.
     */
    @Override
    public void onViewChanged(ViewFinder viewfinder)
    {
        int i = sequence + 101;
        cursor = i % 128;
        int i1 = i % 2;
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
        View view = viewfinder.internalFindViewById(R.id.imageCloseSearch);
        if (view != null)
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickCloseImageSearch();
                }

            });
        if (imageClearSearch != null)
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {

                @Override
                public void onClick(View view)
                {
                    onClickClearImageSearch();
                }

            });
        // Base-class setup and content descriptions run only after every field above is assigned,
        // because they may read those views.
        afterViewsBaseActivity();
        updateContentDescription();
        int j = sequence + 85;
        cursor = j % 128;
        int j1 = j % 2;
    }

    /**
     * Instead of calling the base class directly, this posts the work through UiThreadRunner with
     * an empty id and zero delay, so the base dialog code runs inside the Runnable.
     */
    @Override
    public void showLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                QRCodeErrorActivity_.callSuperShowLoadingDialog(QRCodeErrorActivity_.this);
            }

        }, 0L);
        int i = cursor + 71;
        sequence = i % 128;
        if (i % 2 == 0)
            return;
        ((QRCodeErrorActivity_) null).superHashCode();
    }

    /**
     * Mirrors showLoadingDialog: the base hide logic runs inside a Runnable posted with zero
     * delay.
     */
    @Override
    public void hideLoadingDialog()
    {
        UiThreadRunner.post("", new Runnable() {

            @Override
            public void run()
            {
                QRCodeErrorActivity_.callSuperHideLoadingDialog(QRCodeErrorActivity_.this);
            }

        }, 0L);
        int j = cursor + 95;
        sequence = j % 128;
        if (j % 2 != 0)
        {
            ((QRCodeErrorActivity_) null).superHashCode();
        }
    }

    /**
     * Generic wrapper over findViewById. The cast is unchecked, so a wrong T only fails at the
     * caller's assignment with a ClassCastException.
     */
    @Override
    public <T extends View> T internalFindViewById(int i)
    {
        int j = cursor + 63;
        sequence = j % 128;
        View view;
        if (j % 2 != 0)
        {
            view = findViewById(i);
            Object obj[] = null;
            int length = obj.length;
        } else
        {
            view = findViewById(i);
        }
        int k = cursor + 49;
        sequence = k % 128;
        if (k % 2 != 0)
        {
            int l = 88 / 0;
        }
        return (T)view;
    }

    /**
     * Per-instance notifier. onCreate installs it, and the setContentView overloads call it.
     */
    private final AdOverlayInfoParcel overlay;
    /**
     * Shared static counter, stepped together with cursor by nearly every method.
     */
    private static int sequence = 0;
    private final Map<Class<?>, Object> components;
    private static int cursor = 1;
    /**
     * Used by unscramble both as the StringCipher key and as the per-position multiplier.
     */
    private static long key = 5739632810069966515L;

    // Decodes an obfuscated string constant.
    private static String unscramble(char ac[], int i)
    {
        int j;
        int k;
        k = sequence + 77;
        cursor = k % 128;
        j = k % 2;
        // StringCipher.decode output is processed further. The first four chars act as a repeating
        // mask and are not part of the result.
        ac = StringCipher.decode(key, ac, i);
        i = 4;
        while (i < ac.length)
        {
            j = cursor + 87;
            sequence = j % 128;
            j %= 2;
            // Each char from index 4 on is XORed with mask char i % 4 and with (i - 4) * key
            // narrowed to 16 bits. At i = 4 the multiplier is 0, so only ac[0] applies; at i = 5
            // it is ac[1] and the low 16 bits of key.
            ac[i] = (char)(int)((long)(ac[i] ^ ac[i % 4]) ^ (long)(i - 4) * key);
            i++;
        }
        // Drops the four mask chars, so an array of length n gives a string of n - 4 chars.
        return new String(ac, 4, ac.length - 4);
    }

    /**
     * Intent builder for this activity. Its startForResult picks the most specific available
     * starter so the result goes to the right receiver.
     */
    public static class ActivityBuilder extends ActivityIntentBuilder<ActivityBuilder>
    {

        @Override
        public PostActivityStarter startForResult(int i)
        {
            // Tries the AndroidX fragment first, then the framework fragment, then an Activity
            // context. Any other context gets a plain startActivity, so no result code comes back.
            androidx.fragment.app.Fragment fragment = supportFragment;
            if (fragment != null)
            {
                fragment.startActivityForResult(intent, i);
            } else
            {
                Fragment fragment1 = frameworkFragment;
                if (fragment1 != null)
                {
                    fragment1.startActivityForResult(intent, i, lastOptions);
                } else if (context instanceof Activity)
                {
                    ActivityCompat.startActivityForResult((Activity)context, intent, i, lastOptions);
                } else
                {
                    context.startActivity(intent, lastOptions);
                }
            }
            return new PostActivityStarter(context);
        }

        private Fragment frameworkFragment;
        private androidx.fragment.app.Fragment supportFragment;

        /**
         * The target class is fixed to this generated subclass, so its injection and binding run
         * when it starts.
         */
        public ActivityBuilder(Context context)
        {
            super(context, QRCodeErrorActivity_.class);
        }
    }

    /**
     * Private path to the base hideLoadingDialog, needed because the override here only posts a
     * Runnable.
     */
    private void superHideLoadingDialog()
    {
        super.hideLoadingDialog();
    }

    /**
     * Private path to the base showLoadingDialog for the static bridge.
     */
    private void superShowLoadingDialog()
    {
        super.showLoadingDialog();
    }

    /**
     * Returns the base class hash code for this instance.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }

}
