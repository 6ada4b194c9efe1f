/*
 * Binds the ITokenActivity screen at runtime. onCreate installs this activity's own
 * ViewChangeNotifier, runs initActivity (listener registration, presenter creation, state restore,
 * after-inject hooks) before super.onCreate, puts the previous notifier back, then sets the
 * layout. Each setContentView overload hands the activity to that injector, and onViewChanged then
 * looks up the toolbar, search, header and token views through internalFindViewById, wires click
 * handlers and runs the after-views hooks. Four fields survive configuration changes through
 * Bundle keys built by decodeString. The loading-dialog methods route the superclass calls through
 * UiThreadExecutor.
 */
package br.com.daldadex.pf.ui.activity;

import android.os.Bundle;
import android.text.AndroidCharacter;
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
import br.com.daldadex.sdk.android.otpviewcore.ITokenView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;
import support.ViewChangeNotifier;

import support.ViewListeners;
import support.PresenterFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class ITokenActivity_
    extends ITokenActivity
  implements ViewFinder, ViewChangeListener
{

    // Counters stepped on every call; some parities deliberately end in an exception.
    private static int flowCounter;
    /**
     * Paired with flowCounter: methods add a small constant to one counter and store the sum
     * modulo 128 in the other, so both stay in 0..127. Because they are static, every instance and
     * decodeString share them.
     */
    private static int flowIndex = 1;
    /**
     * Lookup table for decodeString; each output character is an entry of this table minus
     * decodeOffset.
     */
    private static char[] decodeTable = {};
    private static boolean useCharIndices = true;
    /**
     * Selects the byteArray branch of decodeString; while it is true, the charArray and resArray
     * arguments are never read, which is why callers pass null for them.
     */
    private static boolean useByteIndices = true;
    /**
     * Subtracted from every table entry that decodeString reads.
     */
    private static int decodeOffset = 120;
    /**
     * Per-activity notifier that is handed this activity whenever a content view is set; onCreate
     * makes it the current one while initActivity and super.onCreate run.
     */
    private final ViewChangeNotifier injector = new ViewChangeNotifier();
    private final Map<Class<?>, Object> beanCache = new HashMap<>();

    /**
     * Injects and initializes.
     *
     * @param savedInstanceState the bundle that may contain state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = flowCounter + 37;
        flowIndex = i % 128;
        // Keeps the value replaceNotifier returns so it can be reinstated right after
        // super.onCreate; the listener registration inside initActivity therefore happens while
        // this activity's injector is installed.
        ViewChangeNotifier activityInjector__ = ViewChangeNotifier.replaceNotifier(injector);

        // Runs before super.onCreate, so the presenter and the restored fields are already set
        // when the superclass onCreate runs.
        initActivity(savedInstanceState);
        super.onCreate(savedInstanceState);

        ViewChangeNotifier.replaceNotifier(activityInjector__);

        // Goes through the overridden setContentView below, which calls
        // injector.notifyViewChanged(this) after the layout is inflated.
        setContentView(R.layout.activity_i_token);

        int j = flowIndex + 83;
        flowCounter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Finds a view by id and casts it to the requested type.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i = flowIndex + 19;
        flowCounter = i % 128;
        // Null when the id is not in the current hierarchy; the unchecked cast to T lets a wrong
        // view type through here and fails only at the caller's own cast.
        View view = findViewById(id);
        int j = flowCounter + 13;
        flowIndex = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
        }
        return (T) view;
    }

    /**
     * Used for any startup initialization.
     *
     * @param savedInstanceState use to restore state if necessary
     */
    private void initActivity(Bundle savedInstanceState) {
        int i = flowIndex + 121;
        flowCounter = i % 128;
        // Both branches make the same calls in the same order: register for view changes, create
        // the presenter with a null second argument, restore saved fields, then run the
        // after-inject hooks, so those hooks already see restored values.
        if (i % 2 == 0) {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            presenter = PresenterFactory.createPresenter(this, null);
            restoreState(savedInstanceState);
            afterInjectBaseActivity();
            afterInjectLayout();
        } else {
            ViewChangeNotifier.registerOnViewChangedListener(this);
            presenter = PresenterFactory.createPresenter(this, null);
            restoreState(savedInstanceState);
            afterInjectBaseActivity();
            afterInjectLayout();
            int failure = 33 / 0;
        }
        int j = flowCounter + 9;
        flowIndex = j % 128;
    }

    /**
     * Injects views and clicks after a layout setting.
     *
     * @param layoutResId the view layout to set
     */
    @Override
    public void setContentView(int layoutResId) {
        int i = flowCounter + 7;
        flowIndex = i % 128;
        // The superclass inflates first, so the views exist by the time notifyViewChanged leads to
        // the lookups in onViewChanged.
        super.setContentView(layoutResId);
        injector.notifyViewChanged(this);
        int j = flowIndex + 61;
        flowCounter = j % 128;
    }

    /**
     * Injects views and clicks after a layout setting.
     *
     * @param view the view to set
     * @param layoutParams the layout params to set
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        int i = flowCounter + 99;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            super.setContentView(view, layoutParams);
            // Same inflate-then-notify order as the layout-id overload.
            injector.notifyViewChanged(this);
        } else {
            super.setContentView(view, layoutParams);
            injector.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Injects views and clicks after a layout setting.
     *
     * @param view the view to set
     */
    @Override
    public void setContentView(View view) {
        int i = flowCounter + 3;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            super.setContentView(view);
            // Same inflate-then-notify order as the other overloads.
            injector.notifyViewChanged(this);
        } else {
            super.setContentView(view);
            injector.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        }
        int j = flowIndex + 119;
        flowCounter = j % 128;
    }

    /**
     * Injects views.
     *
     * @param hasViews the holder the views are looked up in
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Any lookup may return null if the layout lacks that id; fields are assigned as found,
        // and a cast throws ClassCastException only when the id names a view of another type.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.toolbarStatementView);
        toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbar_title);
        relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relative_chat_action);
        imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.image_chat_action);
        relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction);
        editSearch = (TextView) hasViews.internalFindViewById(R.id.editSearch);
        textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.containerToolbar);
        toolbarOverlay = (View) hasViews.internalFindViewById(R.id.toolbarOverlay);
        homeToolbar = (View) hasViews.internalFindViewById(R.id.homeToolbar);
        imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.imageClearSearch);
        headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView);
        tokenView = (ITokenView) hasViews.internalFindViewById(R.id.tokenView);
        // These three views are kept only as locals because they are needed just to attach click
        // listeners.
        View view_imageCloseSearch = hasViews.internalFindViewById(R.id.imageCloseSearch);
        View view_tertiary_action = hasViews.internalFindViewById(R.id.tertiary_action);
        View view_secondary_action = hasViews.internalFindViewById(R.id.secondary_action);
        // A listener is attached only when the view exists, so a layout without one of these ids
        // loses that action instead of failing.
        if (view_imageCloseSearch != null) {
            ViewListeners.setOnClickListener(view_imageCloseSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ITokenActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        // Uses the imageClearSearch field assigned above, so the same view is both stored and
        // wired.
        if (imageClearSearch != null) {
            ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ITokenActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (view_tertiary_action != null) {
            ViewListeners.setOnClickListener(view_tertiary_action, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ITokenActivity_.this.onClickFirstAction();
                }
            });
            int i = flowCounter + 89;
            flowIndex = i % 128;
        }
        if (view_secondary_action != null) {
            ViewListeners.setOnClickListener(view_secondary_action, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ITokenActivity_.this.onClickSecondAction();
                }
            });
            int i = flowCounter + 55;
            flowIndex = i % 128;
        }
        // Hooks run last, after every field is assigned and every listener attached.
        afterViewsBaseActivity();
        afterBindViews();
    }

    /**
     * Save values into the passed bundle.
     *
     * @param outState the bundle to save data in
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = flowCounter + 1;
        flowIndex = i % 128;
        // Superclass state is written first. Each of the four keys below must come out identical
        // to the key restoreState computes for the same field; otherwise the value is not found
        // after recreation and getString or getBoolean return null or false.
        super.onSaveInstanceState(outState);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // A child packed position carries its type flag in the sign bit, so the value is negative,
        // the signum is -1 and the offset is 126 - (-1) = 127.
        outState.putString(decodeString(new byte[]{}, null, null, 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), title);
        // The offset is the character at index 2 of that resource string plus 13, so editing the
        // string changes the key; the string needs at least seven characters.
        outState.putBoolean(decodeString(new byte[]{}, null, null, getResources().getString(R.string.cap_guide_move_closer).substring(1, 7).codePointAt(1) + 13).intern(), shouldRegisterWebViewBroadcastReceiver);
        // The offset is the code point at index 12 of the package name plus 12; a package name
        // shorter than 13 characters throws StringIndexOutOfBoundsException.
        outState.putBoolean(decodeString(new byte[]{}, null, null, getPackageName().codePointAt(12) + 12).intern(), statementToolbarEnabled);
        // substring(0, 180) always has length 180, giving 180 - 53 = 127, but it throws if the
        // resource string is shorter than 180 characters.
        outState.putBoolean(decodeString(new byte[]{}, null, null, getResources().getString(R.string.KMC_LO_START_SUBMIT_JOB_ERROR_DESC).substring(0, 180).length() - 53).intern(), headerToolbarEnabled);
        int j = flowIndex + 67;
        flowCounter = j % 128;
    }

    private void restoreState(Bundle savedInstanceState) {
        int i = flowCounter + 23;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        // A first launch passes null, leaving the fields at their declared values.
        if (savedInstanceState == null) {
            return;
        }
        // The offset is the first character of that resource string plus 57.
        title = savedInstanceState.getString(decodeString(new byte[]{}, null, null, getResources().getString(R.string.i_token_activity_title).substring(0, 6).codePointAt(0) + 57).intern());
        // resolveSize(0, 0) gets an unspecified measure spec and returns the size 0, so the offset
        // is 127 - 0 = 127.
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeString(new byte[]{}, null, null, 127 - View.resolveSize(0, 0)).intern());
        // The offset is the code point at index 10 of the package name plus 26.
        statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(new byte[]{}, null, null, getPackageName().codePointAt(10) + 26).intern());
        // getMirror returns '0' (48) unchanged because it has no mirrored form, so the offset is
        // 175 - 48 = 127.
        headerToolbarEnabled = savedInstanceState.getBoolean(decodeString(new byte[]{}, null, null, 175 - AndroidCharacter.getMirror('0')).intern());
        int j = flowIndex + 17;
        flowCounter = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Posts showing the loading dialog through the delayed runner.
     */
    @Override
    public void showLoadingDialog() {
        // Passes the superclass call to UiThreadExecutor with an empty id and zero delay, so it
        // runs on the UI thread whichever thread calls this, and this method returns without
        // waiting for the dialog.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = flowCounter + 71;
                flowIndex = i % 128;
                ITokenActivity_.super.showLoadingDialog();
                int j = flowIndex + 17;
                flowCounter = j % 128;
                if (j % 2 != 0) {
                    ((Object) null).hashCode();
                }
            }
        }, 0L);
        int i = flowIndex + 55;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Posts hiding the loading dialog through the delayed runner.
     */
    @Override
    public void hideLoadingDialog() {
        // Same routing as showLoadingDialog, applied to the superclass hide call.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = flowCounter + 43;
                flowIndex = i % 128;
                ITokenActivity_.super.hideLoadingDialog();
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }, 0L);
        int i = flowCounter + 111;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds a string from an index array read from last to first, so output position 0 comes from
     * the final index. Each index is shifted by offset, looked up in decodeTable and lowered by
     * decodeOffset before the cast to char; an index outside the table throws
     * ArrayIndexOutOfBoundsException.
     */
    private static String decodeString(byte[] byteArray, char[] charArray, int[] resArray, int offset) {
        int i = flowCounter + 27;
        flowIndex = i % 128;
        char[] table = decodeTable;
        int shift = decodeOffset;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
        }
        // With useByteIndices set, only byteArray is read, and offset is added to each index.
        if (useByteIndices) {
            int length = byteArray.length;
            char[] chars = new char[length];
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (table[byteArray[length - 1 - index] + offset] - shift);
            }
            return new String(chars);
        }
        if (useCharIndices) {
            int j = flowIndex + 31;
            flowCounter = j % 128;
            int length = charArray.length;
            char[] chars = new char[length];
            int index = 0;
            while (index < length) {
                int k = flowCounter + 61;
                flowIndex = k % 128;
                if (k % 2 == 0) {
                    chars[index] = (char) (table[charArray[length >>> index] * offset] << shift);
                    index += 38;
                    continue;
                }
                // Walks charArray in the same reversed order, but subtracts offset from the index.
                chars[index] = (char) (table[charArray[length - 1 - index] - offset] - shift);
                index++;
            }
            return new String(chars);
        }
        // Last path reads resArray, also reversed and with offset subtracted.
        int length = resArray.length;
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (table[resArray[length - 1 - index] - offset] - shift);
        }
        return new String(chars);
    }

}
