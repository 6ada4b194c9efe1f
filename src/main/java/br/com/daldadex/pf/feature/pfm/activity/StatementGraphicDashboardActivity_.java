package br.com.daldadex.pf.feature.pfm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.TextIconView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.AccountBalanceWithLisView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.google.android.material.tabs.TabLayout;
import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import o.ContextHelperFactory;
import o.ContextHolder;
import o.ContextManagerFactory;
import o.ContextServiceFactory;
import o.CharGrid;
import o.CharBlockCipher;
import org.androidannotations.api.view.HasViews;
import support.LoginControllerFactory;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import app.BackgroundPaymentController;
import o.ResultActivityLauncher;
import o.ScopedHelperFactory;
import o.ScopedServiceFactory;
import support.AnimationHelperFactory;
import org.androidannotations.api.UiThreadExecutor;
import o.ViewListeners;

public final class StatementGraphicDashboardActivity_ extends StatementGraphicDashboardActivity
    implements HasViews, OnViewChangedListener
{

    // Lookup table and shift used by decodeIndexed
    private static char[] substitutionTable = {};
    private static int substitutionShift = 19;
    // Select which input array decodeIndexed reads from
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    // Alphabet grid and its size used by decodeGrid
    private static char[] gridAlphabet = {};
    private static char gridSize = '\u0006';

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private final Map<Class<?>, Object> componentCache = new HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_statement_graphic_dashboard);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        return((T) findViewById(id));
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        primaryResourceText = resources_.getString(R.string.category_expenses_activity_card_list_title);
        secondaryResourceText = resources_.getString(R.string.statement_graphic_dashboard_activity_secondary_resource_text);
        application = CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        scopedHelper = ScopedHelperFactory.getInstance(this, null);
        contextHelper = ContextHelperFactory.getInstance(this);
        scopedService = ScopedServiceFactory.getInstance(this, null);
        contextService = ContextServiceFactory.getInstance(this);
        contextManager = ContextManagerFactory.getInstance(this);
        readIntentExtras();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static StatementGraphicDashboardActivity_.ActivityStarter createStarter(Context context) {
        return new StatementGraphicDashboardActivity_.ActivityStarter(context);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        statementToolbarView = ((ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view));
        toolbarTitle = ((TextView) hasViews.internalFindViewById(R.id.toolbarTitle));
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
        accountBalanceView = ((AccountBalanceWithLisView) hasViews.internalFindViewById(R.id.account_balance_view));
        viewPager = ((ViewPager) hasViews.internalFindViewById(R.id.view_pager_4));
        tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout_2));
        textIconView = ((TextIconView) hasViews.internalFindViewById(R.id.backButton));
        actionButton = ((AppCompatButton) hasViews.internalFindViewById(R.id.action_button_18));
        extraView = hasViews.internalFindViewById(R.id.extra_view);
        {
            View view = hasViews.internalFindViewById(R.id.imageCloseSearch);
            if (view!= null) {
                ViewListeners.setOnClickListener(view, new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StatementGraphicDashboardActivity_.this.onClickCloseImageSearch();
                    }

                }
                );
            }
        }
        {
            if (imageClearSearch!= null) {
                ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StatementGraphicDashboardActivity_.this.onClickClearImageSearch();
                    }

                }
                );
            }
        }
        {
            if (actionButton!= null) {
                ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StatementGraphicDashboardActivity_.this.onClickActionButton();
                    }

                }
                );
            }
        }
        {
            if (textIconView!= null) {
                ViewListeners.setOnClickListener(textIconView, new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        StatementGraphicDashboardActivity_.this.onClickTextIconView();
                    }

                }
                );
            }
        }
        afterViewsBaseActivity();
        afterViews();
    }

    private void readIntentExtras() {
        Bundle extras = this.getIntent().getExtras();
        if (extras!= null) {
            if (extras.containsKey(decodeIndexed(new byte[]{}, null, null,
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127).intern())) {
                intentFlag = extras.getBoolean(decodeIndexed(new byte[]{}, null, null,
                        getResources().getString(R.string.KMC_UT_STATS_DATASTORE_UPGRADE_NOT_NEEDED_DESC)
                        .substring(0, 87).length() + 40).intern());
            }
            if (extras.containsKey(decodeGrid(getPackageName().length() + 5,
                    (byte) (138 - AndroidCharacter.getMirror('0')),
                    new char[]{}).intern())) {
                long uptimeMillis = SystemClock.uptimeMillis();
                intentIndex = extras.getInt(decodeGrid(19 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (byte) (getResources().getString(R.string.KMC_LO_LOGIN_NOT_ALLOWED_DESC).substring(0, 45)
                        .codePointAt(23) - 10),
                        new char[]{}).intern());
            }
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(decodeIndexed(new byte[]{}, null, null,
                (android.os.Process.myTid() >> 22) + 127).intern(), title);
        outState.putBoolean(decodeGrid(getPackageName().codePointAt(3) - 8,
                (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 45),
                new char[]{}).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decodeIndexed(new byte[]{}, null, null,
                getPackageName().length() + 114).intern(), statementToolbarEnabled);
        int headerKeyLength = getResources().getString(R.string.KMC_ED_BUFFER_EXISTS_DESC).substring(0, 110).length() - 90;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        outState.putBoolean(decodeGrid(headerKeyLength, (byte) (40 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                new char[]{}).intern(),
                headerToolbarEnabled);
        outState.putParcelable(decodeGrid(getResources().getString(R.string.focused).substring(0, 7).length() - 3,
                (byte) (88 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                new char[]{}).intern(), user);
        outState.putParcelable(decodeGrid(getPackageName().length() + 9,
                (byte) (getResources().getString(R.string.contract_receipt_activity_decode_string).substring(0, 44).length() + 63),
                new char[]{}).intern(),
                authenticationResponse);
        outState.putInt(decodeIndexed(new byte[]{}, null, null,
                getPackageName().codePointAt(5) + 11).intern(), segment);
        outState.putParcelable(decodeIndexed(new byte[]{}, null, null,
                getPackageName().length() + 114).intern(), hashedCpf);
    }

    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState!= null) {
            title = savedInstanceState.getString(decodeIndexed(new byte[]{}, null, null,
                    getPackageName().length() + 114).intern());
            shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeGrid(getResources()
                    .getString(R.string.KMC_ED_FILEPATH).substring(0, 59).length() - 21,
                    (byte) (getPackageName().length() + 32),
                    new char[]{}).intern());
            statementToolbarEnabled = savedInstanceState.getBoolean(decodeIndexed(new byte[]{}, null, null,
                    getPackageName().codePointAt(3) + 81).intern());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            headerToolbarEnabled = savedInstanceState.getBoolean(decodeGrid((globalActionKeyTimeout < 0L ? -1
                    : globalActionKeyTimeout == 0L ? 0 : 1) + 19, (byte) (39 - (ViewConfiguration.getScrollBarSize() >> 8)),
                    new char[]{}).intern());
            user = ((User) savedInstanceState.getParcelable(decodeGrid(4 - Gravity.getAbsoluteGravity(0, 0),
                    (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 88), new char[]{}).intern()));
            authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decodeGrid((ViewConfiguration.getMaximumFlingVelocity()
                    >> 16) + 22, (byte) (getPackageName().codePointAt(1) - 4),
                    new char[]{}).intern()));
            segment = savedInstanceState.getInt(decodeIndexed(new byte[]{}, null, null,
                    getPackageName().codePointAt(0) + 28).intern());
            hashedCpf = ((HashedCpf) savedInstanceState.getParcelable(decodeIndexed(new byte[]{}, null, null,
                    getResources().getString(R.string.KMC_EV_BAD_FILE_FORMAT).substring(0, 71).length() + 56).intern()));
        }
    }

    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                StatementGraphicDashboardActivity_.super.showLoadingDialog();
            }

        }
        , 0);
    }

    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                StatementGraphicDashboardActivity_.super.hideLoadingDialog();
            }

        }
        , 0);
    }

    // Rebuilds a string backwards from indices into the substitution table
    private static String decodeIndexed(byte[] bytes, char[] chars, int[] ints, int offset) {
        char[] table = substitutionTable;
        int shift = substitutionShift;
        if (useByteInput) {
            int length = bytes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            }
            return new String(result);
        }
        if (useCharInput) {
            int length = chars.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = ints.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
        }
        return new String(result);
    }

    // Decodes character pairs through the alphabet grid; an unpaired last character is only shifted
    private static String decodeGrid(int length, byte shift, char[] source) {
        char[] alphabet = gridAlphabet;
        char size = gridSize;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (source[length] - shift);
        }
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char first = source[index];
                char second = source[index + 1];
                if (first == second) {
                    result[index] = (char) (first - shift);
                    result[index + 1] = (char) (second - shift);
                    continue;
                }
                int firstX = CharGrid.rowOf(first, size);
                int firstY = CharGrid.columnOf(first, size);
                int secondX = CharGrid.rowOf(second, size);
                int secondY = CharGrid.columnOf(second, size);
                if (firstY == secondY) {
                    int nextFirstX = CharGrid.shift(firstX, size);
                    int nextSecondX = CharGrid.shift(secondX, size);
                    result[index] = alphabet[CharGrid.cellIndex(nextFirstX, firstY, size)];
                    result[index + 1] = alphabet[CharGrid.cellIndex(nextSecondX, secondY, size)];
                } else if (firstX != secondX) {
                    result[index] = alphabet[CharGrid.cellIndex(firstX, secondY, size)];
                    result[index + 1] = alphabet[CharGrid.cellIndex(secondX, firstY, size)];
                } else {
                    int nextFirstY = CharGrid.shift(firstY, size);
                    int nextSecondY = CharGrid.shift(secondY, size);
                    result[index] = alphabet[CharGrid.cellIndex(firstX, nextFirstY, size)];
                    result[index + 1] = alphabet[CharGrid.cellIndex(secondX, nextSecondY, size)];
                }
            }
        }
        return new String(result);
    }

    public static class ActivityStarter
        extends ActivityIntentBuilder<StatementGraphicDashboardActivity_.ActivityStarter>
    {

        // Key schedule used by decodeBlocks
        private static int[] keySchedule = {};
        private Fragment fragment;
        private android.app.Fragment appFragment;

        public ActivityStarter(Context context) {
            super(context, StatementGraphicDashboardActivity_.class);
        }

        public StatementGraphicDashboardActivity_.ActivityStarter flag(boolean value) {
            return super.extra(decodeBlocks(new int[]{}, 12 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), value);
        }

        @Override
        public ContextHolder startForResult(int requestCode) {
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (appFragment!= null) {
                    appFragment.startActivityForResult(intent, requestCode, lastOptions);
                } else {
                    if (context instanceof Activity) {
                        ResultActivityLauncher.startActivityForResult(((Activity) context), intent, requestCode, lastOptions);
                    } else {
                        context.startActivity(intent, lastOptions);
                    }
                }
            }
            return new ContextHolder(context);
        }

        // Each pair of ints holds four chars that are run through the block cipher
        private static String decodeBlocks(int[] source, int length) {
            char[] block = new char[4];
            char[] result = new char[source.length << 1];
            int[] key = keySchedule.clone();
            for (int index = 0; index < source.length; index += 2) {
                block[0] = (char) (source[index] >> 16);
                block[1] = (char) source[index];
                block[2] = (char) (source[index + 1] >> 16);
                block[3] = (char) source[index + 1];
                CharBlockCipher.process(block, key, false);
                int target = index << 1;
                result[target] = block[0];
                result[target + 1] = block[1];
                result[target + 2] = block[2];
                result[target + 3] = block[3];
            }
            return new String(result, 0, length);
        }

    }

}
