/*
 * Sets up the detail screen for a Lis record on top of LisDetailActivity. onCreate installs this
 * instance's ViewChangeNotifier, runs initializeFields to load resources, helpers, intent extras
 * and saved state, and only then calls super.onCreate before setting the layout. Every
 * setContentView overload notifies the notifier, which calls back onViewChanged to look up views,
 * attach click listeners and run the base class's after-views hooks. onSaveInstanceState and
 * restoreState move the same ten fields through the Bundle, and DetailIntentBuilder builds the
 * Intent that launches the screen with its extras.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.api.model.Lis;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.LottieErrorView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.home.CardNotificationView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import o.CharBlockCipher;
import support.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.KeyStream;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import support.ValuesProvider;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Implements ViewFinder so view lookups go through internalFindViewById, and ViewChangeListener so
 * onViewChanged is called after a content view is set.
 */
public final class LisDetailActivity_ extends LisDetailActivity implements ViewFinder, ViewChangeListener {
    // Counters updated throughout the class; their parity selects branches that throw on purpose.
    private static int guardState;
    private static int guardCounter = 1;
    /**
     * Character table that decodeText copies a slice from, by offset and length; the copy means
     * the table itself is never changed by decoding.
     */
    private static char[] encodedChars = {};
    /**
     * Key table that decodeBlocks clones on each call, so whatever CharBlockCipher.process does to
     * its key array never reaches this shared copy.
     */
    private static int[] encodedKeys = {};
    /**
     * Per-instance notifier: installed during injection in onCreate and told about each new
     * content view by the setContentView overloads.
     */
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();
    private final Map<Class<?>, Object> componentCache = new HashMap<>();

    /**
     * The order here matters: fields are injected before super.onCreate, and the layout is set
     * after it, so view binding happens once the base class has been created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = guardState + 43;
        guardCounter = i % 128;
        // replaceNotifier hands back the notifier that was current, which is put back once
        // super.onCreate returns; the static registration in initializeFields runs while this
        // instance's notifier is the installed one.
        ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.viewChangeNotifier);
        // Injecting first means resources, helpers, extras and restored state are already
        // populated by the time super.onCreate runs.
        initializeFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        ViewChangeNotifier.replaceNotifier(previousNotifier);
        // Goes through the overridden setContentView, which triggers onViewChanged and binds all
        // the views of activity_lis_detail.
        setContentView(R.layout.activity_lis_detail);
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Resolves a view with findViewById and returns it cast to whatever type the caller expects;
     * the cast is unchecked, so a wrong type only fails where the result is assigned, and a
     * missing id yields null.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        int i = guardState + 93;
        guardCounter = i % 128;
        boolean failAfterLookup = i % 2 == 0;
        View findViewById = findViewById(id);
        if (failAfterLookup) {
            ((LisDetailActivity_) null).hashCode();
        }
        int i2 = guardState + 63;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int quotient = 27 / 0;
        }
        return (T) findViewById;
    }

    /**
     * Called once from onCreate before super.onCreate; fills the base class's injected fields,
     * then reads extras and saved state, and finishes with the base injection hook.
     */
    private void initializeFields(Bundle savedInstanceState) {
        int i = guardState + 69;
        guardCounter = i % 128;
        Resources resources = getResources();
        // Registers this activity for the view-change callback that setContentView later fires.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        this.screenTitle = resources.getString(R.string.lis_detail_activity_screen_title);
        this.screenSubtitle = resources.getString(R.string.lis_detail_activity_screen_subtitle);
        // Stored already converted to pixels, so no density conversion is needed where
        // toolbarOffset is used.
        this.toolbarOffset = resources.getDimensionPixelSize(R.dimen.automatic_payment_detail_fragment_gradient_card1);
        this.application = CustomApplication_.getInstance();
        // Each helper is created with this activity as its context and null as the second
        // argument.
        this.loginController = LoginControllerFactory.create(this, null);
        this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        this.values = ValuesProvider.getInstance(this, null);
        // Extras are read before saved state, so after a recreation the Bundle's lis and
        // balanceAccount overwrite the values taken from the Intent.
        readIntentExtras();
        restoreState(savedInstanceState);
        // Runs last so the base hook sees every field above already set.
        afterInjectBaseActivity();
        int i2 = guardState + 1;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Forwards to the platform and then notifies listeners, so onViewChanged re-binds the views
     * whenever the content is replaced, not only in onCreate.
     */
    @Override
    public void setContentView(int layoutResID) {
        int i = guardCounter + 71;
        guardState = i % 128;
        super.setContentView(layoutResID);
        this.viewChangeNotifier.notifyViewChanged(this);
        int i2 = guardCounter + 59;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            ((LisDetailActivity_) null).hashCode();
        }
    }

    /**
     * Same notification as the layout-id overload, for a view supplied with explicit layout
     * params.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        int i = guardCounter + 61;
        guardState = i % 128;
        super.setContentView(view, params);
        this.viewChangeNotifier.notifyViewChanged(this);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Same notification again, for a view set with default layout params.
     */
    @Override
    public void setContentView(View view) {
        int i = guardState + 15;
        guardCounter = i % 128;
        super.setContentView(view);
        this.viewChangeNotifier.notifyViewChanged(this);
        if (i % 2 == 0) {
            int quotient = 8 / 0;
        }
        int i2 = guardState + 125;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((LisDetailActivity_) null).hashCode();
        }
    }

    /**
     * Starting point for callers: a fresh builder aimed at this activity, to be filled with
     * withLis, withBalanceAccount and withRequestCode before startForResult.
     */
    public static DetailIntentBuilder builder(Context context) {
        DetailIntentBuilder builder = new DetailIntentBuilder(context);
        int i = guardCounter + 87;
        guardState = i % 128;
        return builder;
    }

    /**
     * Fills the base class's view fields by id through the given ViewFinder; an id absent from the
     * layout leaves its field null, because findViewById returns null rather than throwing.
     */
    @Override
    public void onViewChanged(ViewFinder hasViews) {
        int i = guardState + 111;
        guardCounter = i % 128;
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView) hasViews.internalFindViewById(R.id.statement_toolbar_view);
        this.toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbarTitle);
        this.relativeChatAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeChatAction);
        this.imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.imageChatAction);
        this.relativeSearchAction = (RelativeLayout) hasViews.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = (TextView) hasViews.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = (TypefacedTextView) hasViews.internalFindViewById(R.id.textActionAccountOnline);
        this.toolbarContainer = (ViewGroup) hasViews.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
        this.homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = (ImageView) hasViews.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = (ToolbarHeaderView) hasViews.internalFindViewById(R.id.headerToolbarView);
        this.headerTitleText = (TextView) hasViews.internalFindViewById(R.id.header_title_text);
        this.headerSubtitleText = (TextView) hasViews.internalFindViewById(R.id.header_subtitle_text);
        this.rateText = (TextView) hasViews.internalFindViewById(R.id.rate_text);
        this.limitValueText = (TextView) hasViews.internalFindViewById(R.id.limit_value_text);
        this.chargeText = (TextView) hasViews.internalFindViewById(R.id.charge_text);
        this.headerValueText = (TextView) hasViews.internalFindViewById(R.id.header_value_text);
        this.startValueText = (TextView) hasViews.internalFindViewById(R.id.start_value_text);
        this.usedValueText = (TextView) hasViews.internalFindViewById(R.id.used_value_text);
        this.startLabelText = (TextView) hasViews.internalFindViewById(R.id.start_label_text);
        this.usedLabelText = (TextView) hasViews.internalFindViewById(R.id.used_label_text);
        this.dueValueText = (TextView) hasViews.internalFindViewById(R.id.due_value_text);
        this.taxText = (TextView) hasViews.internalFindViewById(R.id.tax_text);
        this.detailsLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.details_layout);
        this.contentScrollView = (ScrollView) hasViews.internalFindViewById(R.id.content_scroll_view);
        this.notificationText = (TextView) hasViews.internalFindViewById(R.id.notification_text);
        this.monthlyRateText = (TextView) hasViews.internalFindViewById(R.id.monthly_rate_text);
        this.yearlyRateText = (TextView) hasViews.internalFindViewById(R.id.yearly_rate_text);
        this.limitLabelText = (TextView) hasViews.internalFindViewById(R.id.limit_label_text);
        this.totalCostText = (TextView) hasViews.internalFindViewById(R.id.total_cost_text);
        this.daysText = (TextView) hasViews.internalFindViewById(R.id.days_text);
        this.descriptionText = (TextView) hasViews.internalFindViewById(R.id.description_text);
        this.dueLabelText = (TextView) hasViews.internalFindViewById(R.id.due_label_text);
        this.disclaimerText = (TextView) hasViews.internalFindViewById(R.id.disclaimer_text);
        this.notificationCard = (CardNotificationView) hasViews.internalFindViewById(R.id.notification_card);
        this.contentLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.content_layout_6);
        this.infoContainer = (LinearLayout) hasViews.internalFindViewById(R.id.info_container);
        this.headerLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.header_layout);
        this.errorView = (LottieErrorView) hasViews.internalFindViewById(R.id.error_view_2);
        this.dividerView = hasViews.internalFindViewById(R.id.divider_view_2);
        this.footerText = (TextView) hasViews.internalFindViewById(R.id.footer_text);
        this.noteText = (TextView) hasViews.internalFindViewById(R.id.note_text);
        this.balanceText = (TextView) hasViews.internalFindViewById(R.id.balanceText);
        this.balanceLayout = (ConstraintLayout) hasViews.internalFindViewById(R.id.balance_layout);
        this.actionText = (TextView) hasViews.internalFindViewById(R.id.action_text_2);
        // The close-search view is not kept in a field; it is looked up only to receive a click
        // listener.
        View _id_close_image_search = hasViews.internalFindViewById(R.id.imageCloseSearch);
        // Each listener is attached only when its view exists, so a layout without one of these
        // ids skips that listener instead of failing.
        if (_id_close_image_search != null) {
            ViewListeners.setOnClickListener(_id_close_image_search, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LisDetailActivity_.this.onClickCloseImageSearch();
                }
            });
        }
        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LisDetailActivity_.this.onClickClearImageSearch();
                }
            });
        }
        if (this.detailsLayout != null) {
            ViewListeners.setOnClickListener(this.detailsLayout, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LisDetailActivity_.this.onClickDetailsLayout();
                }
            });
            int i3 = guardCounter + 69;
            guardState = i3 % 128;
        }
        if (this.actionText != null) {
            ViewListeners.setOnClickListener(this.actionText, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LisDetailActivity_.this.onClickActionText();
                }
            });
            int i4 = guardCounter + 121;
            guardState = i4 % 128;
        }
        // footerText serves as the focus target and is null if the layout has no footer_text.
        this.focusView = this.footerText;
        // Both hooks run after all views and listeners are bound; setupViews comes last so it can
        // rely on the base hook's work too.
        afterViewsBaseActivity();
        setupViews();
    }

    /**
     * Copies up to three extras (lis, balanceAccount, requestCode) from the current Intent; each
     * is read only when its key is present, so a missing key leaves the field's current value
     * unchanged.
     */
    private void readIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        // getExtras returns null for an Intent without extras, in which case nothing is read.
        if (extras_ != null) {
            if (extras_.containsKey(decodeText(new byte[]{}, false, new int[]{}).intern())) {
                int i = guardState + 9;
                guardCounter = i % 128;
                this.lis = (Lis) extras_.getParcelable((i % 2 != 0
                        ? decodeText(new byte[]{}, false, new int[]{})
                        : decodeText(new byte[]{}, false, new int[]{})).intern());
            }
            if (extras_.containsKey(decodeText(new byte[]{}, false, new int[]{}).intern())) {
                int i4 = guardCounter + 51;
                guardState = i4 % 128;
                this.balanceAccount = (BalanceAccountResponse) extras_.getParcelable((i4 % 2 != 0
                        ? decodeText(new byte[]{}, false, new int[]{})
                        : decodeText(new byte[]{}, false, new int[]{})).intern());
            }
            // requestCode is read with getInt, so the extra must have been stored as an int.
            if (extras_.containsKey(decodeText(new byte[]{}, true, new int[]{}).intern())) {
                int i5 = guardCounter + 111;
                guardState = i5 % 128;
                this.requestCode = extras_.getInt(decodeText(new byte[]{}, true, new int[]{}).intern());
                int i6 = guardCounter + 53;
                guardState = i6 % 128;
            }
        }
    }

    /**
     * Replacing the Intent re-reads its extras, so lis, balanceAccount and requestCode follow the
     * newest Intent, while any key it lacks keeps the previous value.
     */
    @Override
    public void setIntent(Intent intent) {
        int i = guardState + 105;
        guardCounter = i % 128;
        super.setIntent(intent);
        readIntentExtras();
        int i2 = guardState + 65;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Saves ten base-class fields after the platform's own state; restoreState reads the same ten
     * fields back into the activity on recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        int i = guardState + 25;
        guardCounter = i % 128;
        super.onSaveInstanceState(outState);
        // The length passed to decodeBlocks is computed at run time from one character of a string
        // resource, so this key depends on that resource's text.
        outState.putString(decodeBlocks(new int[]{}, getResources().getString(R.string.KMC_GN_SESSION_DISMISS_ERROR).substring(0, 58).codePointAt(15) - 109).intern(), this.title);
        outState.putBoolean(decodeBlocks(new int[]{}, getResources().getString(R.string.KMC_UT_STATS_INVALID_JSON_DESC).substring(0, 42).codePointAt(3) - 73).intern(), this.shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(decodeText(new byte[]{}, true, new int[]{}).intern(), this.statementToolbarEnabled);
        outState.putBoolean(decodeText(new byte[]{}, false, new int[]{}).intern(), this.headerToolbarEnabled);
        outState.putParcelable(decodeText(new byte[]{}, true, new int[]{}).intern(), this.user);
        outState.putParcelable(decodeText(new byte[]{}, true, new int[]{}).intern(), this.authenticationResponse);
        outState.putInt(decodeText(new byte[]{}, true, new int[]{}).intern(), this.segment);
        // Here the length is the resource substring's length minus 75, so an 84-character
        // substring gives 9.
        outState.putParcelable(decodeBlocks(new int[]{}, getResources().getString(R.string.KMC_ED_OBJECT_REP_MISMATCH_DESC).substring(0, 84).length() - 75).intern(), this.hashedCpf);
        outState.putParcelable(decodeText(new byte[]{}, false, new int[]{}).intern(), this.lis);
        outState.putParcelable(decodeText(new byte[]{}, false, new int[]{}).intern(), this.balanceAccount);
        int i2 = guardCounter + 79;
        guardState = i2 % 128;
        if (i2 % 2 != 0) {
            ((LisDetailActivity_) null).hashCode();
        }
    }

    /**
     * Does nothing on a fresh start; otherwise it overwrites the ten saved fields, including lis
     * and balanceAccount already taken from the Intent.
     */
    private void restoreState(Bundle savedInstanceState) {
        int i = guardCounter + 69;
        guardState = i % 128;
        // A null Bundle means there is no earlier instance, so the injected and intent values are
        // kept as they are.
        if (savedInstanceState == null) {
            return;
        }
        this.title = savedInstanceState.getString(decodeBlocks(new int[]{}, getResources().getString(R.string.KMC_ED_ALREADY_CLEAR).substring(0, 33).length() - 28).intern());
        // The key length depends on the package name: a 20-character package name gives 45.
        this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeBlocks(new int[]{}, getPackageName().length() + 25).intern());
        this.statementToolbarEnabled = savedInstanceState.getBoolean(decodeText(new byte[]{}, true, new int[]{}).intern());
        this.headerToolbarEnabled = savedInstanceState.getBoolean(decodeText(new byte[]{}, false, new int[]{}).intern());
        this.user = (User) savedInstanceState.getParcelable(decodeText(new byte[]{}, true, new int[]{}).intern());
        this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeText(new byte[]{}, true, new int[]{}).intern());
        this.segment = savedInstanceState.getInt(decodeText(new byte[]{}, true, new int[]{}).intern());
        // The right shift by 16 gives 0 for any pressed-state duration under 65536 ms, so in that
        // case the key length is 9.
        this.hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decodeBlocks(new int[]{}, (ViewConfiguration.getPressedStateDuration() >> 16) + 9).intern());
        this.lis = (Lis) savedInstanceState.getParcelable(decodeText(new byte[]{}, false, new int[]{}).intern());
        this.balanceAccount = (BalanceAccountResponse) savedInstanceState.getParcelable(decodeText(new byte[]{}, false, new int[]{}).intern());
        int i2 = guardState + 35;
        guardCounter = i2 % 128;
    }

    /**
     * Posts the base dialog call through UiThreadExecutor with an empty id and no delay, so it can
     * be called from any thread and the dialog is still shown on the UI thread.
     */
    @Override
    public void showLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = guardState + 123;
                guardCounter = i % 128;
                LisDetailActivity_.super.showLoadingDialog();
                if (i % 2 == 0) {
                    int quotient = 38 / 0;
                }
            }
        }, 0L);
        int i = guardState + 33;
        guardCounter = i % 128;
    }

    /**
     * Posted the same way as showLoadingDialog, so a show followed by a hide from the same caller
     * reaches the base class in that order.
     */
    @Override
    public void hideLoadingDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                int i = guardCounter + 3;
                guardState = i % 128;
                LisDetailActivity_.super.hideLoadingDialog();
                int i2 = guardState + 95;
                guardCounter = i2 % 128;
            }
        }, 0L);
        int i = guardCounter + 15;
        guardState = i % 128;
    }

    // Rebuilds a string from a slice of encodedChars: optional chained decoding, rotation, reversal and shift.
    private static String decodeText(byte[] flags, boolean reverse, int[] params) {
        int i = guardCounter + 33;
        guardState = i % 128;
        int index = 0;
        // params holds offset, length, shift and rotation in that order; chars receives
        // encodedChars from offset up to offset plus length.
        int offset = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] chars = new char[length];
        System.arraycopy(encodedChars, offset, chars, 0, length);
        // When flags are given, each output char depends on the previous output char, so the chain
        // has to be processed from left to right.
        if (flags != null) {
            int i2 = guardCounter + 51;
            guardState = i2 % 128;
            char[] decoded = new char[length];
            char previous = '\0';
            for (int j = 0; j < length; j++) {
                if (flags[j] == 1) {
                    int i3 = guardState + 113;
                    guardCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        decoded[j] = (char) ((chars[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((chars[j] + 1 << 0) + previous);
                    }
                } else {
                    // For a zero flag the char is doubled and the previous output subtracted: a
                    // char of 50 after a previous output of 30 gives 70.
                    decoded[j] = (char) ((chars[j] << 1) - previous);
                    int i3 = guardState + 103;
                    guardCounter = i3 % 128;
                }
                // The new char becomes the input for the next step of the chain.
                previous = decoded[j];
            }
            chars = decoded;
        }
        // Rotates left by rotation places: with length 5 and rotation 2, split is 3 and "abcde"
        // becomes "cdeab".
        if (rotation > 0) {
            int i4 = guardState + 77;
            guardCounter = i4 % 128;
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        // Reversal runs after rotation, so the order counts: "cdeab" reversed is "baedc".
        if (reverse) {
            int i5 = guardState + 7;
            guardCounter = i5 % 128;
            char[] reversed = new char[length];
            for (int j = 0; j < length; j++) {
                reversed[j] = chars[length - j - 1];
            }
            int i6 = guardState + 119;
            guardCounter = i6 % 128;
            chars = reversed;
        }
        // The shift step runs last, after rotation and reversal.
        if (shift > 0) {
            while (index < length) {
                int i7 = guardState + 11;
                guardCounter = i7 % 128;
                if (i7 % 2 == 0) {
                    chars[index] += params[2];
                    index += 102;
                    continue;
                }
                // On this path each char is lowered by the shift and the index moves on by one, so
                // "d" (100) with a shift of 3 becomes "a" (97).
                chars[index] -= params[2];
                index++;
            }
        }
        return new String(chars);
    }

    // Decodes pairs of ints as four-char blocks with the shared key table and keeps the first `length` chars.
    private static String decodeBlocks(int[] blocks, int length) {
        int i = guardCounter + 11;
        guardState = i % 128;
        char[] block = new char[4];
        // Each int carries two chars, so the buffer holds twice as many chars as there are ints.
        char[] chars = new char[blocks.length << 1];
        int[] keys = (int[]) encodedKeys.clone();
        // Each step reads blocks[j] and blocks[j + 1], so blocks needs an even length.
        for (int j = 0; j < blocks.length; j += 2) {
            // The high half comes from the shift by 16 and the low half from the char cast:
            // 0x00410042 gives 0x41 then 0x42.
            block[0] = (char) (blocks[j] >> 16);
            block[1] = (char) blocks[j];
            int next = j + 1;
            block[2] = (char) (blocks[next] >> 16);
            block[3] = (char) blocks[next];
            CharBlockCipher.process(block, keys, false);
            // j << 1 is where the block lands: the pair at j = 2 fills chars 4 to 7.
            int position = j << 1;
            chars[position] = block[0];
            chars[position + 1] = block[1];
            chars[position + 2] = block[2];
            chars[position + 3] = block[3];
        }
        // length must not exceed twice blocks.length; a smaller length drops the trailing decoded
        // chars.
        String result = new String(chars, 0, length);
        int i2 = guardState + 75;
        guardCounter = i2 % 128;
        return result;
    }

    /**
     * Builds the Intent that opens LisDetailActivity_: the with* methods add extras and
     * startForResult launches from whichever host is attached.
     */
    public static class DetailIntentBuilder extends ActivityIntentBuilder<DetailIntentBuilder> {
        private static int innerCounter = 1;
        /**
         * keyChar, keyLong and keyInt are XORed into every char that decryptString produces.
         */
        private static char keyChar = 10496;
        private static int innerState = 0;
        private static long keyLong = 0;
        private static int keyInt = 0;
        /**
         * Optional launch hosts that startForResult checks before the context, with the support
         * fragment taking precedence.
         */
        private Fragment platformFragment;
        private androidx.fragment.app.Fragment supportFragment;

        public DetailIntentBuilder(Context context) {
            super(context, LisDetailActivity_.class);
        }

        /**
         * Picks the launcher in order: support fragment, platform fragment, Activity context, and
         * finally any other context. Only the last path drops requestCode, since a plain context
         * cannot receive results.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            androidx.fragment.app.Fragment fragment = this.supportFragment;
            if (fragment != null) {
                int i = innerCounter + 115;
                innerState = i % 128;
                // The support-fragment path passes no options, so lastOptions has no effect when
                // launching from there.
                fragment.startActivityForResult(this.intent, requestCode);
                if (i % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            } else {
                Fragment fragment2 = this.platformFragment;
                if (fragment2 != null) {
                    fragment2.startActivityForResult(this.intent, requestCode, this.lastOptions);
                } else if (!(this.context instanceof Activity)) {
                    // A context that is not an Activity starts the screen without a result,
                    // passing lastOptions along.
                    this.context.startActivity(this.intent, this.lastOptions);
                    int i2 = innerState + 17;
                    innerCounter = i2 % 128;
                } else {
                    // ActivityCompat passes the options through to the platform's
                    // startActivityForResult.
                    int i3 = innerCounter + 53;
                    innerState = i3 % 128;
                    ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
                }
            }
            // Returned so the caller can chain further calls on the same context.
            return new PostActivityStarter(this.context);
        }

        /**
         * Adds the Lis as a Parcelable extra under a key built at run time.
         * getPackedPositionGroup(0L) and getAbsoluteGravity(0, …) both evaluate to 0, so the seed
         * is 56909 on one branch and 0 on the other, and the offset is -516125014 on both.
         */
        public DetailIntentBuilder withLis(Lis lis) {
            int i = innerState + 43;
            innerCounter = i % 128;
            return super.extra((i % 2 != 0
                    ? decryptString(new char[]{}, new char[]{}, (char) (ExpandableListView.getPackedPositionGroup(0L) + 56909), Gravity.getAbsoluteGravity(0, 0) - 516125014, new char[]{})
                    : decryptString(new char[]{}, new char[]{}, (char) (ExpandableListView.getPackedPositionGroup(0L) * 56909), -516125014 >> Gravity.getAbsoluteGravity(0, 1), new char[]{})).intern(), lis);
        }

        /**
         * Color.blue(0) is 0, so the seed is 0; adding the sign of the scroll friction gives an
         * offset of 287492998 for positive friction and 287492997 for zero.
         */
        public DetailIntentBuilder withBalanceAccount(BalanceAccountResponse response) {
            int i = innerState + 77;
            innerCounter = i % 128;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            DetailIntentBuilder builder = super.extra(decryptString(new char[]{}, new char[]{}, (char) Color.blue(0), (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 287492997, new char[]{}).intern(), response);
            int i3 = innerCounter + 69;
            innerState = i3 % 128;
            if (i3 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return builder;
        }

        /**
         * The seed is 1 minus the sign of the friction: 0 for positive friction, 1 for zero. The
         * offset, getMinimumFlingVelocity() >> 16, is 0 for any velocity under 65536.
         */
        public DetailIntentBuilder withRequestCode(int i) {
            int i2 = innerCounter + 13;
            innerState = i2 % 128;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            DetailIntentBuilder builder = super.extra(decryptString(new char[]{}, new char[]{}, (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), ViewConfiguration.getMinimumFlingVelocity() >> 16, new char[]{}).intern(), i);
            int i4 = innerCounter + 99;
            innerState = i4 % 128;
            if (i4 % 2 != 0) {
                int quotient = 71 / 0;
            }
            return builder;
        }

        // XORs the input with a keystream derived from the key and state copies and the static key values.
        private static String decryptString(char[] input, char[] data, char seed, int offset, char[] text) {
            // Works on clones, so the caller's arrays stay as passed and the seed and offset only
            // change the copies.
            char[] copyData = (char[]) data.clone();
            char[] copyText = (char[]) text.clone();
            // The seed is XORed into the first key char and the offset added to the third state
            // char before any keystream is made.
            copyData[0] = (char) (seed ^ copyData[0]);
            copyText[2] = (char) (copyText[2] + offset);
            int length = input.length;
            char[] keystream = new char[length];
            int i = innerCounter + 41;
            innerState = i % 128;
            int index = 0;
            while (index < length) {
                // KeyStream.advance updates the copies for every index, and the output reads
                // copyData[(index + 3) % 4], so index 0 uses slot 3 and index 1 uses slot 0,
                // cycling through four slots.
                KeyStream.advance(copyData, copyText, index);
                // Casting to int and then char keeps only the low 16 bits of the long XOR, so
                // keyLong's upper bits never reach the output, and the result is as long as the
                // input.
                keystream[index] = (char) (int) (input[index] ^ copyData[(index + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
                index++;
                int i2 = innerCounter + 13;
                innerState = i2 % 128;
            }
            return new String(keystream);
        }
    }
}
