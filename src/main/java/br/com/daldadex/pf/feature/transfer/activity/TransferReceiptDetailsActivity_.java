package br.com.daldadex.pf.feature.transfer.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.transfer.model.TransferResponseFactory;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.CurrencyValueView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.AnimationHelperFactory;
import o.BlockCipher;
import support.GridCipher;
import support.ViewListeners;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import support.LoginControllerFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import app.BackgroundPaymentController;
import support.ViewChangeNotifier;

public final class TransferReceiptDetailsActivity_
extends TransferReceiptDetailsActivity
implements ViewFinder, ViewChangeListener
{

    // Counters used by the obfuscation's opaque predicates
    private static int seedB = 1;
    private static int seedA;

    private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
    private final Map<Class<?>, Object> beans_ = new HashMap<>();

    @Override
    public void onCreate(Bundle paramBundle)
    {
        int i = seedB + 125;
        seedA = i % 128;
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.onViewChangedNotifier_);
        injectDependencies(paramBundle);
        super.onCreate(paramBundle);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_transfer_receipt_details);
        int i2 = seedB + 45;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 52 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int paramInt)
    {
        int i = seedA + 81;
        seedB = i % 128;
        boolean trap = i % 2 == 0;
        View view = findViewById(paramInt);
        if (trap) {
            ((TransferReceiptDetailsActivity_) null).hashCode();
        }
        int i2 = seedA + 61;
        seedB = i2 % 128;
        return (T) view;
    }

    private void injectDependencies(Bundle paramBundle)
    {
        int i = seedB + 37;
        seedA = i % 128;
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.application = CustomApplication_.getInstance();
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        readExtras();
        restoreState(paramBundle);
        afterInjectBaseActivity();
        int i2 = seedA + 107;
        seedB = i2 % 128;
    }

    @Override
    public void setContentView(int paramInt)
    {
        int i = seedA + 67;
        seedB = i % 128;
        super.setContentView(paramInt);
        this.onViewChangedNotifier_.notifyViewChanged(this);
        int i2 = seedA + 77;
        seedB = i2 % 128;
    }

    @Override
    public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
    {
        int i = seedB + 3;
        seedA = i % 128;
        super.setContentView(paramView, paramLayoutParams);
        this.onViewChangedNotifier_.notifyViewChanged(this);
        int i2 = seedA + 111;
        seedB = i2 % 128;
    }

    @Override
    public void setContentView(View paramView)
    {
        int i = seedA + 103;
        seedB = i % 128;
        super.setContentView(paramView);
        this.onViewChangedNotifier_.notifyViewChanged(this);
        if (i % 2 == 0) {
            int i1 = 19 / 0;
        }
        int i2 = seedB + 69;
        seedA = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 40 / 0;
        }
    }

    public static ReceiptIntentBuilder intentBuilder(Context paramContext)
    {
        ReceiptIntentBuilder builder = new ReceiptIntentBuilder(paramContext);
        int i = seedA + 65;
        seedB = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder paramViewFinder)
    {
        int i = seedA + 61;
        seedB = i % 128;
        this.toolbar = ((Toolbar)paramViewFinder.internalFindViewById(R.id.toolbar));
        this.statementToolbarView = ((ToolbarStatementView)paramViewFinder.internalFindViewById(R.id.statement_toolbar_view));
        this.toolbarTitle = ((TextView)paramViewFinder.internalFindViewById(R.id.toolbarTitle));
        this.relativeChatAction = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.relativeChatAction));
        this.imageChatAction = ((ImageView)paramViewFinder.internalFindViewById(R.id.imageChatAction));
        this.relativeSearchAction = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.relativeSearchAction));
        this.editSearch = ((TextView)paramViewFinder.internalFindViewById(R.id.editSearch));
        this.textActionAccountOnline = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.textActionAccountOnline));
        this.toolbarContainer = ((ViewGroup)paramViewFinder.internalFindViewById(R.id.toolbarContainer));
        this.toolbarOverlay = paramViewFinder.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = paramViewFinder.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = ((ImageView)paramViewFinder.internalFindViewById(R.id.imageClearSearch));
        this.headerToolbarView = ((ToolbarHeaderView)paramViewFinder.internalFindViewById(R.id.headerToolbarView));
        this.layoutOne = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.layout_one));
        this.layoutTwo = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.layout_two));
        this.labelOne = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_one_2));
        this.iconOne = ((ImageView)paramViewFinder.internalFindViewById(R.id.iconOne));
        this.labelTwo = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_two_2));
        this.currencyValue = ((CurrencyValueView)paramViewFinder.internalFindViewById(R.id.currency_value));
        this.labelThree = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_three_2));
        this.labelFour = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_four));
        this.labelFive = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_five));
        this.labelSix = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_six));
        this.labelSeven = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_seven));
        this.labelEight = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_eight));
        this.labelNine = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_nine));
        this.labelTen = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_ten));
        this.labelEleven = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_eleven));
        this.labelTwelve = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_twelve));
        this.labelThirteen = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_thirteen));
        this.labelFourteen = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_fourteen));
        this.labelFifteen = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_fifteen));
        this.labelSixteen = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_sixteen));
        this.labelSeventeen = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_seventeen));
        this.layoutThree = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.layout_three));
        this.layoutFour = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.layout_four));
        this.layoutFive = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.layout_five));
        this.labelEighteen = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.label_eighteen));
        this.actionButton = ((TypefacedButtonView)paramViewFinder.internalFindViewById(R.id.action_button_14));
        View localView1 = paramViewFinder.internalFindViewById(R.id.imageCloseSearch);
        if (localView1 != null) {
            ViewListeners.setOnClickListener(localView1, new View.OnClickListener()
            {
                @Override
                public void onClick(View paramAnonymousView)
                {
                    TransferReceiptDetailsActivity_.this.onClickCloseImageSearch();
                }

            });
            int i2 = seedB + 121;
            seedA = i2 % 128;
        }
        View localView2 = this.imageClearSearch;
        if (localView2 != null) {
            ViewListeners.setOnClickListener(localView2, new View.OnClickListener()
            {
                @Override
                public void onClick(View paramAnonymousView)
                {
                    TransferReceiptDetailsActivity_.this.onClickClearImageSearch();
                }

            });
        }
        View localView3 = this.actionButton;
        if (localView3 != null) {
            ViewListeners.setOnClickListener(localView3, new View.OnClickListener()
            {
                @Override
                public void onClick(View paramAnonymousView)
                {
                    TransferReceiptDetailsActivity_.this.onActionButtonClick();
                }

            });
            int i2 = seedA + 101;
            seedB = i2 % 128;
        }
        afterViewsBaseActivity();
        afterViews();
    }

    private void readExtras()
    {
        int i = seedA + 125;
        seedB = i % 128;
        Bundle localBundle = getIntent().getExtras();
        if (i % 2 == 0) {
            int i1 = 35 / 0;
        }
        if (localBundle == null) {
            return;
        }
        if (localBundle.containsKey(decryptString((char) (getPackageName().codePointAt(10) - 101), getPackageName().codePointAt(2) - 94, ViewConfiguration.getDoubleTapTimeout() >> 16).intern())) {
            int i1 = seedB + 57;
            seedA = i1 % 128;
            this.extraResponse = ((TransferResponseFactory)localBundle.getParcelable(decryptString((char) (getPackageName().length() - 13), getPackageName().length() + 2, getResources().getString(R.string.KMC_UI_CAMERA_OPERATION_FAILURE_DESC).substring(0, 58).length() - 58).intern()));
        }
        if (localBundle.containsKey(decryptString((char) (65276 - (android.os.Process.myPid() >> 22)), getResources().getString(R.string.KMC_LO_DOMAIN_DESC).substring(0, 30).codePointAt(18) - 225, getResources().getString(R.string.KMC_LO_USER_NOT_LOGGED_IN_ON_LOGOUT_DESC).substring(0, 72).length() - 57).intern())) {
            int i1 = seedA + 47;
            seedB = i1 % 128;
            char key;
            int len;
            int offset;
            if (i1 % 2 == 0) {
                key = (char) (65276 >> ViewConfiguration.getFadingEdgeLength() - 37);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                len = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 84;
                offset = 62 >>> AndroidCharacter.getMirror('W');
            } else {
                key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 65276);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                len = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11;
                offset = AndroidCharacter.getMirror('0') - 33;
            }
            this.extraFlag = localBundle.getBoolean(decryptString(key, len, offset).intern());
        }
        if (localBundle.containsKey(decryptString((char) (getPackageName().codePointAt(5) + 28628), getResources().getString(R.string.KMC_CL_MODEL_NOT_LOADED_DESC).substring(0, 129).length() - 105, KeyEvent.getDeadChar(0, 0) + 27).intern())) {
            this.extraValue = localBundle.getString(decryptString((char) (getResources().getString(R.string.KMC_GN_DESERIALIZE_VERSION_ERROR_DESC).substring(0, 91).length() + 28653), getPackageName().length() + 11, 27 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)).intern());
        }
    }

    @Override
    public void setIntent(Intent paramIntent)
    {
        int i = seedA + 115;
        seedB = i % 128;
        super.setIntent(paramIntent);
        readExtras();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i2 = seedA + 59;
        seedB = i2 % 128;
    }

    @Override
    public void onSaveInstanceState(Bundle paramBundle)
    {
        int i = seedA + 123;
        seedB = i % 128;
        super.onSaveInstanceState(paramBundle);
        paramBundle.putString(decryptString(new int[]{}, View.combineMeasuredStates(0, 0) + 5).intern(), this.title);
        float maxVolume = AudioTrack.getMaxVolume();
        paramBundle.putBoolean(decryptString((char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), getPackageName().codePointAt(4) - 67, 51 - ExpandableListView.getPackedPositionGroup(0L)).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        paramBundle.putBoolean(decryptString(new int[]{}, 23 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), this.statementToolbarEnabled);
        paramBundle.putBoolean(decryptString(new int[]{}, getPackageName().codePointAt(9) - 92).intern(), this.headerToolbarEnabled);
        paramBundle.putParcelable(decryptString((char) (getResources().getString(R.string.KMC_UI_FLASH_AUTO_NOT_SUPPORTED_DESC).substring(0, 35).length() + 15152), TextUtils.indexOf("", "", 0) + 4, TextUtils.indexOf("", '0', 0, 0) + 90).intern(), this.user);
        paramBundle.putParcelable(decryptString((char) (AndroidCharacter.getMirror('0') - 48), getPackageName().length() + 9, getPackageName().codePointAt(5) - 23).intern(), this.authenticationResponse);
        paramBundle.putInt(decryptString(new int[]{}, getPackageName().length() - 6).intern(), this.segment);
        paramBundle.putParcelable(decryptString(new int[]{}, getPackageName().length() - 4).intern(), this.hashedCpf);
        int i2 = seedB + 27;
        seedA = i2 % 128;
    }

    private void restoreState(Bundle paramBundle)
    {
        int i = seedA + 7;
        seedB = i % 128;
        if (i % 2 == 0) {
            int i1 = 30 / 0;
        }
        if (paramBundle == null)
        {
            int i3 = seedA + 63;
            seedB = i3 % 128;
            if (i3 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        this.title = paramBundle.getString(decryptString(new int[]{}, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4).intern());
        this.shouldRegisterWebViewBroadcastReceiver = paramBundle.getBoolean(decryptString((char) (ViewConfiguration.getFadingEdgeLength() >> 16), View.resolveSize(0, 0) + 38, Color.rgb(0, 0, 0) + 16777267).intern());
        this.statementToolbarEnabled = paramBundle.getBoolean(decryptString(new int[]{}, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 23).intern());
        this.headerToolbarEnabled = paramBundle.getBoolean(decryptString(new int[]{}, getPackageName().length() + 7).intern());
        this.user = ((User)paramBundle.getParcelable(decryptString((char) (getResources().getString(R.string.KMC_UI_FLASH_TORCH_NOT_SUPPORTED).substring(0, 67).length() + 15120), getResources().getString(R.string.KMC_UT_STATS_RECORDING_NOT_ON).substring(0, 50).length() - 46, getPackageName().length() + 76).intern()));
        this.authenticationResponse = ((AuthenticationResponse)paramBundle.getParcelable(decryptString((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), getPackageName().codePointAt(3) - 24, getResources().getString(R.string.KMC_LO_PAGE_NOT_FOUND_DESC).substring(0, 58).codePointAt(42) - 16).intern()));
        this.segment = paramBundle.getInt(decryptString(new int[]{}, getResources().getString(R.string.transfer_receipt_details_activity_segment).substring(0, 5).codePointAt(2) - 29).intern());
        this.hashedCpf = ((HashedCpf)paramBundle.getParcelable(decryptString(new int[]{}, getPackageName().length() - 4).intern()));
    }

    @Override
    public void showLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                int i = seedA + 23;
                seedB = i % 128;
                TransferReceiptDetailsActivity_.super.showLoadingDialog();
                int i2 = seedB + 27;
                seedA = i2 % 128;
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }

        }, 0L);
        int i = seedA + 13;
        seedB = i % 128;
    }

    @Override
    public void hideLoadingDialog()
    {
        UiThreadExecutor.runTask("", new Runnable()
        {
            @Override
            public void run()
            {
                int i = seedB + 109;
                seedA = i % 128;
                TransferReceiptDetailsActivity_.super.hideLoadingDialog();
                int i2 = seedB + 33;
                seedA = i2 % 128;
            }

        }, 0L);
        int i = seedB + 13;
        seedA = i % 128;
        if (i % 2 != 0) {
            int i1 = 38 / 0;
        }
    }

    private static char[] keyChars = {};
    private static long keyLong = 7522288549107486286L;
    private static int[] keyInts = {};

    // Decodes an obfuscated string by XOR against the key table
    private static String decryptString(char key, int len, int content2) {
        int seed = seedB + 49;
        seedA = seed % 128;
        int i = 0;
        char[] tempkey;
        if (seed % 2 == 0) {
            tempkey = new char[len];
        } else {
            tempkey = new char[len];
            i = 1;
        }
        for (; i < len; i++) {
            int step = seedA + 43;
            seedB = step % 128;
            tempkey[i] = (char) (int) (keyChars[content2 + i] ^ i * keyLong ^ key);
        }
        return new String(tempkey);
    }

    // Decodes an obfuscated string with the block cipher, four chars at a time
    private static String decryptString(int[] key, int len) {
        int seed = seedA + 75;
        seedB = seed % 128;
        char[] tempRet1;
        char[] ret;
        int[] array;
        int i;
        if (seed % 2 != 0) {
            tempRet1 = new char[4];
            ret = new char[key.length << 1];
            array = keyInts.clone();
            i = 0;
        } else {
            tempRet1 = new char[3];
            ret = new char[key.length % 0];
            array = keyInts.clone();
            i = 1;
        }
        for (; i < key.length; i += 2) {
            int step = seedA + 65;
            seedB = step % 128;
            tempRet1[0] = (char)(key[i] >> 16);
            tempRet1[1] = (char)(key[i]);
            tempRet1[2] = (char)(key[i+1] >> 16);
            tempRet1[3] = (char)(key[i+1]);
            BlockCipher.process(tempRet1, array, false);
            ret[i << 1] = tempRet1[0];
            ret[(i << 1) + 1] = tempRet1[1];
            ret[(i << 1) + 2] = tempRet1[2];
            ret[(i << 1) + 3] = tempRet1[3];
        }
        return new String(ret, 0, len);
    }

    public static class ReceiptIntentBuilder
            extends ActivityIntentBuilder<ReceiptIntentBuilder> {
        private static char[] keyChars = {};
        private static char keyChar = '\u0005';
        private Fragment fragment_;
        private androidx.fragment.app.Fragment fragment__;

        public ReceiptIntentBuilder(Context paramContext) {
            super(paramContext, TransferReceiptDetailsActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int paramInt) {
            int seed = seedB + 83;
            seedA = seed % 128;
            if (this.fragment__ != null) {
                this.fragment__.startActivityForResult(this.intent, paramInt);
            } else if (this.fragment_ != null) {
                int step = seedB + 49;
                seedA = step % 128;
                this.fragment_.startActivityForResult(this.intent, paramInt, this.lastOptions);
            } else if (!(this.context instanceof Activity)) {
                this.context.startActivity(this.intent, this.lastOptions);
            } else {
                int step = seedA + 77;
                seedB = step % 128;
                ActivityCompat.startActivityForResult((Activity) this.context, this.intent, paramInt, this.lastOptions);
            }
            return new PostActivityStarter(this.context);
        }

        public ReceiptIntentBuilder withResponse(TransferResponseFactory paramTransferResponse) {
            int seed = seedA + 43;
            seedB = seed % 128;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            ReceiptIntentBuilder builder = super.extra(decryptString((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14,
                    (byte) (113 + (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    new char[]{}).intern(), paramTransferResponse);
            int step = seedA + 123;
            seedB = step % 128;
            if (step % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return builder;
        }

        public ReceiptIntentBuilder withFlag(boolean paramFlag) {
            int seed = seedB + 33;
            seedA = seed % 128;
            return super.extra((seed % 2 != 0
                    ? decryptString(79 / View.resolveSizeAndState(1, 0, 0),
                    (byte) (0 - (ViewConfiguration.getScrollBarSize() << 61)),
                    new char[]{})
                    : decryptString(12 - View.resolveSizeAndState(0, 0, 0),
                    (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 1),
                    new char[]{})).intern(), paramFlag);
        }

        public ReceiptIntentBuilder withValue(String paramValue) {
            int seed = seedA + 7;
            seedB = seed % 128;
            ReceiptIntentBuilder builder = super.extra(decryptString((ViewConfiguration.getScrollDefaultDelay() >> 16) + 24,
                    (byte) (119 - Color.alpha(0)),
                    new char[]{}).intern(), paramValue);
            int step = seedB + 17;
            seedA = step % 128;
            return builder;
        }

        // Decodes an obfuscated string with a digraph substitution over the key table
        private static String decryptString(int len, byte key, char[] content){
            char[] temp = keyChars;
            char tmpk = keyChar;
            char[] tmpret = new char[len];
            if (len % 2 != 0){
                int seed = seedA + 97;
                seedB = seed % 128;
                if (seed % 2 == 0){
                    len += 41;
                    tmpret[len] = (char)(content[len] + key);
                } else {
                    tmpret[--len] = (char)(content[len] - key);
                }
            }
            if (len > 1){
                for(int i = 0; i < len; i += 2){
                    int step = seedB + 115;
                    seedA = step % 128;
                    if (content[i] != content[i+1]){
                        int a = GridCipher.rowOf(content[i], tmpk);
                        int b = GridCipher.columnOf(content[i], tmpk);
                        int c = GridCipher.rowOf(content[i + 1], tmpk);
                        int d = GridCipher.columnOf(content[i + 1], tmpk);
                        if (b == d){
                            int step2 = seedA + 39;
                            seedB = step2 % 128;
                            int e = GridCipher.shift(a, tmpk);
                            int f = GridCipher.shift(c, tmpk);
                            int x = GridCipher.cellIndex(e, b, tmpk);
                            int y = GridCipher.cellIndex(f, d, tmpk);
                            tmpret[i] = temp[x];
                            tmpret[i + 1] = temp[y];
                        } else if(a == c){
                            int g = GridCipher.shift(b, tmpk);
                            int h = GridCipher.shift(d, tmpk);
                            int z = GridCipher.cellIndex(a, g, tmpk);
                            int w = GridCipher.cellIndex(c, h, tmpk);
                            tmpret[i] = temp[z];
                            tmpret[i + 1] = temp[w];
                        } else{
                            int x = GridCipher.cellIndex(a, d, tmpk);
                            int y = GridCipher.cellIndex(c, b, tmpk);
                            tmpret[i] = temp[x];
                            tmpret[i + 1] = temp[y];
                        }
                    } else{
                        int step2 = seedA + 87;
                        seedB = step2 % 128;
                        tmpret[i] = (char)(content[i] - key);
                        tmpret[i + 1] = (char)(content[i + 1] - key);
                    }
                }
            }
            return new String(tmpret);
        }

        private static int seedB = 1;
        private static int seedA;
    }

}
