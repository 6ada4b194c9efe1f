/*
 * Adds dependency injection, view binding, listener wiring and instance-state handling to the
 * payment calendar filter screen, all hooked into the Android activity lifecycle. onCreate
 * installs this activity's ViewChangeNotifier, injects collaborators, reads a filter result from
 * the launching intent, restores saved fields and only then sets the layout. Setting the layout
 * fires the notifier, so onViewChanged looks up every view by id, attaches click and
 * checked-change listeners that forward to superclass handlers, and runs the superclass setup
 * hooks. onSaveInstanceState and restoreState move a fixed group of fields through a Bundle under
 * keys built at run time by decodeChars and decodeInts. FilterIntentBuilder creates the intent
 * that opens this screen and picks how to start it.
 */
package br.com.daldadex.pf.feature.payment.calendar.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.payment.calendar.model.PaymentCalendarFilterResult;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.calendar.DateInputView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.ui.datepicker.CalendarView;
import br.com.daldadex.ui.datepicker.manager.ContentManager;
import br.com.daldadex.ui.datepicker.manager.DefaultNavigationManager;
import br.com.daldadex.ui.tooltip.Tooltip;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.CharBlockCipher;
import support.ViewListeners;
import support.InjectedBeanProvider;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Concrete activity that the system instantiates; it supplies views to onViewChanged through
 * internalFindViewById and receives layout-change callbacks as a ViewChangeListener.
 */
public final class PaymentCalendarFilterActivity_ extends PaymentCalendarFilterActivity
        implements ViewFinder, ViewChangeListener {

    // Branch counters: the odd counter always stays odd and the even counter always stays even,
    // so the alternative branches that depend on them are never taken.
    private static int evenCounter;
    /**
     * XOR key mixed into every character by decodeChars; only its low 16 bits survive the char
     * cast there.
     */
    private static long charKey = 5671121718190219163L;
    private static int oddCounter = 1;
    /**
     * Block-cipher key material for decodeInts; each call clones it, so whatever
     * CharBlockCipher.process does to its array never reaches this static table.
     */
    private static int[] intKeyTable = {};

    /**
     * Per-activity notifier: installed through replaceNotifier while initDependencies runs, and
     * told of each new content view by the setContentView overloads, passing this activity as the
     * view finder.
     */
    private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

    private final Map<Class<?>, Object> instancesByClass = new HashMap<>();

    /**
     * Bridge used by the Runnable in hideLoadingDialog; calling hideLoadingDialog on the activity
     * from there would re-enter the override below and post again, so it goes through
     * callSuperHideLoadingDialog to reach the superclass implementation.
     */
    static void runSuperHideLoadingDialog(PaymentCalendarFilterActivity_ activity) {
        int next = oddCounter + 1;
        evenCounter = next % 128;
        int parity = next % 2;
        activity.callSuperHideLoadingDialog();
        int step = oddCounter + 33;
        evenCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Same bridge as runSuperHideLoadingDialog, for the Runnable posted by showLoadingDialog; it
     * ends in the superclass showLoadingDialog instead of re-posting.
     */
    static void runSuperShowLoadingDialog(PaymentCalendarFilterActivity_ activity) {
        int next = oddCounter + 3;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            activity.callSuperShowLoadingDialog();
            int length = ((Object[]) null).length;
        } else {
            activity.callSuperShowLoadingDialog();
        }
        int step = oddCounter + 11;
        evenCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Just like Android's {@code Activity.onCreate(Bundle)}
     * but with necessary injections setup before.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        int next = evenCounter + 85;
        oddCounter = next % 128;
        if (next % 2 != 0) {
            // The notifier swap brackets both initDependencies and super.onCreate so that listener
            // registration during injection lands on this activity's notifier; the notifier that
            // was current before is put back afterwards.
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
            initDependencies(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
            // The layout is set last, after injection and state restore, so the onViewChanged pass
            // it triggers already sees filterResult and the restored fields.
            setContentView(R.layout.activity_payment_calendar_filter);
        } else {
            ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(viewChangeNotifier);
            initDependencies(savedInstanceState);
            super.onCreate(savedInstanceState);
            ViewChangeNotifier.replaceNotifier(previousNotifier);
            setContentView(R.layout.activity_payment_calendar_filter);
            int quotient = 20 / 0;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Lookup used by onViewChanged; it returns findViewById with an unchecked cast, so it
        // yields null when the id is absent from the layout, and a widget of an unexpected type
        // only fails at the caller's explicit cast.
        int next = oddCounter + 43;
        evenCounter = next % 128;
        View view;
        if (next % 2 != 0) {
            view = findViewById(id);
            ((PaymentCalendarFilterActivity_) null).superHashCode();
        } else {
            view = findViewById(id);
        }
        int step = evenCounter + 1;
        oddCounter = step % 128;
        if (step % 2 != 0) {
            return (T) view;
        }
        int length = ((Object[]) null).length;
        return (T) view;
    }

    /**
     * Order matters here: the listener is registered first, then controllers and helpers are
     * injected, then intent extras and saved state are read, and afterInjectBaseActivity runs last
     * so the superclass hook sees every injected and restored field.
     */
    private void initDependencies(Bundle savedInstanceState) {
        int next = evenCounter + 41;
        oddCounter = next % 128;
        int parity = next % 2;
        // Registers this activity for view-change callbacks; this relies on onCreate having
        // installed viewChangeNotifier beforehand.
        ViewChangeNotifier.registerOnViewChangedListener(this);
        application =
                CustomApplication_.getInstance();
        loginController = LoginControllerFactory.create(this, null);
        paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
        transactionAnimationHelper = AnimationHelperFactory.create(this, null);
        injectedBean = InjectedBeanProvider.getInstance(this);
        // Reads only filterResult; restoreState below touches a separate set of fields, so neither
        // step overwrites the other.
        readResultFromIntent();
        restoreState(savedInstanceState);
        afterInjectBaseActivity();
        int step = oddCounter + 101;
        evenCounter = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Every setContentView overload calls super first and notifies afterwards, so the views
        // exist by the time onViewChanged looks them up.
        int next = oddCounter + 25;
        evenCounter = next % 128;
        int parity = next % 2;
        super.setContentView(layoutResID);
        viewChangeNotifier.notifyViewChanged(this);
        int step = oddCounter + 17;
        evenCounter = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        // Same contract as the layout-id overload: the view is attached with its params, then
        // onViewChanged is triggered.
        int next = evenCounter + 57;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            super.setContentView(view, params);
            viewChangeNotifier.notifyViewChanged(this);
            ((PaymentCalendarFilterActivity_) null).superHashCode();
            return;
        }
        super.setContentView(view, params);
        viewChangeNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        // Same contract again for a view with default layout params.
        int next = evenCounter + 79;
        oddCounter = next % 128;
        int parity = next % 2;
        super.setContentView(view);
        viewChangeNotifier.notifyViewChanged(this);
        int step = evenCounter + 61;
        oddCounter = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Entry point for callers, typically chained as
     * intentBuilder(context).withResult(result).startForResult(requestCode).
     */
    public static PaymentCalendarFilterActivity_.FilterIntentBuilder intentBuilder(Context context) {
        PaymentCalendarFilterActivity_.FilterIntentBuilder builder = new PaymentCalendarFilterActivity_.FilterIntentBuilder(context);
        int next = oddCounter + 77;
        evenCounter = next % 128;
        int parity = next % 2;
        return builder;
    }

    @Override
    public void onViewChanged(ViewFinder hasViews) {
        // Binds each field by id; a field whose id is missing from the layout is set to null, and
        // only the listener blocks further down check for that.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.statementToolbarView = (ToolbarStatementView)
                hasViews.internalFindViewById(R.id.statement_toolbar_view);
        toolbarTitle = (TextView) hasViews.internalFindViewById(R.id.toolbar_title);
        this.relativeChatAction = (RelativeLayout)
                hasViews.internalFindViewById(R.id.relativeChatAction);
        imageChatAction = (ImageView) hasViews.internalFindViewById(R.id.imageChatAction);
        relativeSearchAction = (RelativeLayout)
                hasViews.internalFindViewById(R.id.relativeSearchAction);
        this.editSearch = (TextView) hasViews.internalFindViewById(R.id.editSearch);
        this.textActionAccountOnline = (TypefacedTextView)
                hasViews.internalFindViewById(R.id.textActionAccountOnline);
        toolbarContainer = (ViewGroup)
                hasViews.internalFindViewById(R.id.toolbarContainer);
        this.toolbarOverlay = (View) hasViews.internalFindViewById(R.id.overlay);
        homeToolbar = (View) hasViews.internalFindViewById(R.id.homeToolbar);
        this.imageClearSearch = (ImageView)
                hasViews.internalFindViewById(R.id.imageClearSearch);
        this.headerToolbarView = (ToolbarHeaderView)
                hasViews.internalFindViewById(R.id.header_toolbar_view);
        this.scrollView =
                (ScrollView) hasViews.internalFindViewById(R.id.scroll_view);
        this.sortByText =
                (TypefacedTextView) hasViews.internalFindViewById(R.id.text_sort_by);
        this.sortByCategoryRadio =
                (RadioButton) hasViews.internalFindViewById(R.id.radio_button_sort_by_category);
        this.sortByDateRadio =
                (RadioButton) hasViews.internalFindViewById(R.id.radio_button_sort_by_date);
        this.sortByNameRadio =
                (RadioButton) hasViews.internalFindViewById(R.id.radio_button_sort_by_name);
        this.sortByDateDescRadio =
                (RadioButton) hasViews.internalFindViewById(R.id.radio_button_sort_by_date_desc);
        this.sortByCategoryDescRadio =
                (RadioButton) hasViews.internalFindViewById(R.id.radio_button_sort_by_category_desc);
        // The cast follows the field's type, not the id's wording: this id is bound as a
        // RadioButton and the month_filter ids below as CheckBoxes, so a layout widget of another
        // type throws ClassCastException here.
        this.monthFilter10Radio =
                (RadioButton) hasViews.internalFindViewById(R.id.check_box_month_filter_10);
        this.monthFilter1Check =
                (CheckBox) hasViews.internalFindViewById(R.id.radio_button_month_filter_1);
        this.monthFilter11Check =
                (CheckBox) hasViews.internalFindViewById(R.id.radio_button_month_filter_11);
        this.monthFilter12Check =
                (CheckBox) hasViews.internalFindViewById(R.id.radio_button_month_filter_12);
        this.monthFilter2Check =
                (CheckBox) hasViews.internalFindViewById(R.id.radio_button_month_filter_2);
        this.listItem1Radio =
                (RadioButton) hasViews.internalFindViewById(R.id.radio_button_list_item_1);
        this.expensesRadio =
                (RadioButton) hasViews.internalFindViewById(R.id.radio_button_list_item_expenses);
        this.sortItemLayout =
                (RelativeLayout) hasViews.internalFindViewById(R.id.radio_button_sort_item);
        this.dateInputFrom =
                (DateInputView) hasViews.internalFindViewById(R.id.date_input_from);
        this.dateInputTo =
                (DateInputView) hasViews.internalFindViewById(R.id.date_input_to);
        this.periodRulesTooltip =
                (Tooltip) hasViews.internalFindViewById(R.id.tooltip_period_rules);
        this.periodRangeTooltip =
                (Tooltip) hasViews.internalFindViewById(R.id.tooltip_period_range);
        this.calendarView =
                (CalendarView) hasViews.internalFindViewById(R.id.calendar_from);
        this.clearFilterButton =
                (TypefacedButtonView) hasViews.internalFindViewById(R.id.clear_filter);
        this.titleText = (TypefacedTextView) hasViews.internalFindViewById(R.id.title);
        // These three views are kept only as locals because they are used solely to attach click
        // listeners.
        View view = hasViews.internalFindViewById(R.id.close_image_search);
        View view2 = hasViews.internalFindViewById(R.id.optionsFilter);
        View view3 = hasViews.internalFindViewById(R.id.buttonSearch);
        // Each listener block is skipped when its view is absent, so a layout without that id
        // still loads, just without the handler.
        if (view != null) {
            ViewListeners.setOnClickListener(view, new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    PaymentCalendarFilterActivity_.this.onClickCloseImageSearch();
                }

            });
        }
        // Uses the imageClearSearch field bound above rather than a fresh lookup.
        if (this.imageClearSearch != null) {
            ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentCalendarFilterActivity_.this.onClickClearImageSearch();
                }
            });
            int next = oddCounter + 53;
            evenCounter = next % 128;
            int parity = next % 2;
        }
        if (view2 != null) {
            ViewListeners.setOnClickListener(view2, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentCalendarFilterActivity_.this.onOptionsFilterClick();
                }
            });
        }
        if (view3 != null) {
            ViewListeners.setOnClickListener(view3, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentCalendarFilterActivity_.this.onSearchButtonClick();
                }
            });
        }
        // The clear-filter button forwards to onClearFilterClick, which lives in the superclass.
        if (this.clearFilterButton != null) {
            ViewListeners.setOnClickListener(this.clearFilterButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PaymentCalendarFilterActivity_.this.onClearFilterClick();
                }
            });
            int next = evenCounter + 1;
            oddCounter = next % 128;
            int parity = next % 2;
        }
        // Month filter 10 has its own handler, separate from the shared month handler used below.
        if (this.monthFilter10Radio != null) {
            this.monthFilter10Radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentCalendarFilterActivity_.this.onMonthFilter10CheckedChanged(compoundButton, b);
                }
            });
        }
        // Months 11, 12, 2 and 1 share onMonthFilterCheckedChanged; the handler receives the
        // CompoundButton and uses it to tell the four checkboxes apart.
        if (this.monthFilter11Check != null) {
            this.monthFilter11Check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentCalendarFilterActivity_.this.onMonthFilterCheckedChanged(compoundButton, b);
                }
            });
        }
        if (this.monthFilter12Check != null) {
            this.monthFilter12Check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentCalendarFilterActivity_.this.onMonthFilterCheckedChanged(compoundButton, b);
                }
            });
        }
        if (this.monthFilter2Check != null) {
            this.monthFilter2Check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentCalendarFilterActivity_.this.onMonthFilterCheckedChanged(compoundButton, b);
                }
            });
        }
        if (this.monthFilter1Check != null) {
            this.monthFilter1Check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentCalendarFilterActivity_.this.onMonthFilterCheckedChanged(compoundButton, b);
                }
            });
        }
        // The list-item and expenses radios each get their own checked-change handler.
        if (this.listItem1Radio != null) {
            this.listItem1Radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentCalendarFilterActivity_.this.onListItem1CheckedChanged(compoundButton, b);
                }
            });
        }
        if (this.expensesRadio != null) {
            this.expensesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    PaymentCalendarFilterActivity_.this.onExpensesCheckedChanged(compoundButton, b);
                }
            });
        }
        // Runs after every view is bound and every listener attached; any checked state that
        // afterViewsBaseActivity or setupViews changes therefore reaches the handlers above,
        // because CompoundButton fires its listener on setChecked.
        afterViewsBaseActivity();
        setupViews();
    }

    /**
     * Sets filterResult only when the intent has extras containing the expected key; otherwise
     * filterResult keeps whatever value it already had.
     */
    private void readResultFromIntent() {
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        // The extra's key is produced by decodeChars from a step computed from the package name,
        // and the same kind of computation gives the key passed to getParcelable.
        if (data != null && data.containsKey(
                decodeChars(new char[]{}, (getPackageName().codePointAt(8) + 35763))
                        .intern())) {
            int next = evenCounter + 15;
            oddCounter = next % 128;
            int parity = next % 2;
            filterResult = (PaymentCalendarFilterResult) data.getParcelable(
                    decodeChars(new char[]{}, (getPackageName().length() + 35796))
                            .intern());
        }
        int step = oddCounter + 105;
        evenCounter = step % 128;
        int stepParity = step % 2;
    }

    @Override
    public void setIntent(Intent newIntent) {
        int next = evenCounter + 69;
        oddCounter = next % 128;
        if (next % 2 != 0) {
            super.setIntent(newIntent);
            readResultFromIntent();
        } else {
            super.setIntent(newIntent);
            readResultFromIntent();
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        int next = oddCounter + 29;
        evenCounter = next % 128;
        int parity = next % 2;
        super.onSaveInstanceState(outState);
        // Each key is a string built at run time from a step derived from values such as the
        // package name, resource text, ViewConfiguration values or ExpandableListView helpers;
        // intern() returns the canonical String instance for that key text.
        outState.putString(
                decodeInts(new int[]{}, (getPackageName().length() - 8))
                        .intern(), title);
        // substring(2, 3) needs the resource text to have at least three characters, or
        // StringIndexOutOfBoundsException is thrown while saving.
        outState.putBoolean(decodeChars(new char[]{},
                (getResources().getString(R.string.KMD_DS_NEW_CARD_PASSWORD)
                        .substring(2, 3).length() + 14478)).intern(),
                shouldRegisterWebViewBroadcastReceiver);
        outState.putBoolean(
                decodeInts(new int[]{}, getPackageName().length() + 10)
                        .intern(), statementToolbarEnabled);
        outState.putBoolean(decodeInts(new int[]{},
                (getResources().getString(R.string.input_barcode_activity_segment).substring(0, 1).codePointAt(0) - 64))
                .intern(), headerToolbarEnabled);
        outState.putParcelable(
                decodeChars(new char[]{},
                        (ExpandableListView.getPackedPositionType(0L) + 42083))
                        .intern(), user);
        outState.putParcelable(
                decodeChars(new char[]{},
                        (50023 - ExpandableListView.getPackedPositionType(0L)))
                        .intern(), authenticationResponse);
        outState.putInt(
                decodeChars(new char[]{},
                        (2777 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .intern(), segment);
        // substring(0, 42) requires this resource text to be at least 42 characters long; a
        // shorter translation would make saving throw.
        outState.putParcelable(
                decodeChars(new char[]{},
                         (getResources().getString(R.string.KMC_LO_RELOGIN_DESC)
                                 .substring(0, 42).length() + 8965))
                        .intern(), hashedCpf);
        outState.putParcelable(
                decodeChars(new char[]{},
                        (22859 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                        .intern(), navigationManager);
        outState.putParcelable(
                decodeChars(new char[]{}, (getPackageName().length() + 35716))
                        .intern(), contentManager);
        int step = oddCounter + 97;
        evenCounter = step % 128;
        if (step % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * On first launch the bundle is null and nothing is read; otherwise each field is read back,
     * and a missing key gives the Bundle defaults: null for strings and parcelables, false for
     * booleans, 0 for segment.
     */
    private void restoreState(Bundle savedInstanceState) {
        int next = evenCounter + 9;
        oddCounter = next % 128;
        int parity = next % 2;
        if (savedInstanceState == null) {
            return;
        }
        title = savedInstanceState.getString(decodeInts(new int[]{},
                (android.os.Process.myPid() >> 22) + 5).intern());
        shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(
                decodeChars(new char[]{}, getPackageName().codePointAt(6) + 14382).intern());
        statementToolbarEnabled = savedInstanceState.getBoolean(
                decodeInts(new int[]{}, getPackageName().length() + 10).intern());
        headerToolbarEnabled = savedInstanceState.getBoolean(decodeInts(new int[]{},
                20 - View.MeasureSpec.getSize(0)).intern());
        // The sign of the packed position is folded to -1, 0 or 1 and then added to the step that
        // builds the user key.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        user = (User) savedInstanceState.getParcelable(decodeChars(new char[]{},
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42084).intern());
        authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeChars(new char[]{},
                getPackageName().length() + 50010).intern());
        segment = savedInstanceState.getInt(decodeChars(new char[]{},
                getPackageName().length() + 2764).intern());
        // substring(0, 149) requires the resource text to have at least 149 characters, otherwise
        // restoring state throws.
        hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decodeChars(new char[]{},
                getResources().getString(R.string.KMC_LO_INVALID_CERTIFICATE_DESC).substring(0, 149).length() + 8858)
                .intern());
        // Reading a Parcelable back with a cast assumes the bundle holds these exact manager
        // types.
        navigationManager = (DefaultNavigationManager) savedInstanceState.getParcelable(decodeChars(new char[]{},
                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22859).intern());
        contentManager = (ContentManager) savedInstanceState.getParcelable(decodeChars(new char[]{},
                getPackageName().codePointAt(9) + 35617).intern());
        int step = evenCounter + 41;
        oddCounter = step % 128;
        if (step % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    @Override
    public void showLoadingDialog() {
        // The Runnable is handed to UiThreadExecutor with id "" and zero delay, so this override
        // can be called from any thread while the superclass dialog code runs on the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PaymentCalendarFilterActivity_.runSuperShowLoadingDialog(PaymentCalendarFilterActivity_.this);
            }
        }, 0L);
        int next = evenCounter + 95;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            int quotient = 43 / 0;
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Same posting scheme as showLoadingDialog, ending in the superclass hideLoadingDialog.
        UiThreadExecutor.runTask("", new Runnable() {

            @Override
            public void run() {
                PaymentCalendarFilterActivity_.runSuperHideLoadingDialog(PaymentCalendarFilterActivity_.this);
            }
        }, 0L);
        int next = oddCounter + 115;
        evenCounter = next % 128;
        int parity = next % 2;
    }

    /**
     * Decodes one char per input char: output char i is encoded[i] XOR (i * step) XOR charKey,
     * truncated to 16 bits. Since * binds tighter than ^, for i = 2 and step = 3 the middle term
     * is 6, and for i = 0 it is 0, so each position is masked differently.
     */
    private static String decodeChars(char[] encoded, int step) {
        int next = evenCounter + 31;
        oddCounter = next % 128;
        char[] decoded = new char[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = (char) (encoded[i] ^ i * step ^ charKey);
        }
        String result = new String(decoded);
        int after = oddCounter + 5;
        evenCounter = after % 128;
        int parity = after % 2;
        return result;
    }

    /**
     * Decodes pairs of ints into blocks of four chars: each int contributes its high and then its
     * low 16 bits, the block is run through CharBlockCipher.process with a private copy of
     * intKeyTable, and the result is written at position 2 * i.
     */
    private static String decodeInts(int[] encoded, int length) {
        char[] block = new char[4];
        // The output buffer is twice the input length because every int yields two chars; the
        // input length must be even, since each step reads encoded[i + 1].
        char[] decoded = new char[encoded.length << 1];
        int[] keys = intKeyTable.clone();
        for (int i = 0; i < encoded.length; i += 2) {
            int next = evenCounter + 117;
            oddCounter = next % 128;
            int parity = next % 2;
            block[0] = (char) (encoded[i] >> 16);
            block[1] = (char) encoded[i];
            int pair = i + 1;
            block[2] = (char) (encoded[pair] >> 16);
            block[3] = (char) encoded[pair];
            CharBlockCipher.process(block, keys, false);
            // Example: the pair starting at i = 2 fills output slots 4 to 7.
            int out = i << 1;
            decoded[out] = block[0];
            decoded[out + 1] = block[1];
            decoded[out + 2] = block[2];
            decoded[out + 3] = block[3];
        }
        // Only the first length characters are kept, so length may not exceed twice the input
        // length or the String constructor throws.
        String result = new String(decoded, 0, length);
        int step = oddCounter + 111;
        evenCounter = step % 128;
        if (step % 2 == 0) {
            return result;
        }
        int quotient = 37 / 0;
        return result;
    }

    /**
     * Fluent intent builder for this activity; the two fragment fields decide which component
     * launches it in startForResult.
     */
    public static class FilterIntentBuilder extends ActivityIntentBuilder<PaymentCalendarFilterActivity_.FilterIntentBuilder> {

        /**
         * Lookup tables and offsets read by decodeExtraName; byteTable is used whenever it is
         * non-null, and shortTable only otherwise.
         */
        private static short[] shortTable;
        private static int builderOddCounter = 1;
        private static int charOffset = -1090178567;
        private static int lengthOffset = 76;
        private static int builderEvenCounter;
        private static byte[] byteTable = {};
        private static int tableOffset = 743665550;
        private Fragment fragment;
        private androidx.fragment.app.Fragment supportFragment;

        public FilterIntentBuilder(Context context) {
            super(context, PaymentCalendarFilterActivity_.class);
        }

        /**
         * Launch priority: support fragment first, then platform fragment, then an Activity
         * context; a context that is not an Activity falls back to plain startActivity, which has
         * no request code, so no result comes back.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            int next = builderOddCounter + 51;
            builderEvenCounter = next % 128;
            int parity = next % 2;
            if (supportFragment != null) {
                // The support-fragment path passes no lastOptions; the other three paths do.
                supportFragment.startActivityForResult(intent, requestCode);
            } else if (fragment != null) {
                int step = builderEvenCounter + 119;
                builderOddCounter = step % 128;
                if (step % 2 == 0) {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                    ((PaymentCalendarFilterActivity_.FilterIntentBuilder) null).superHashCode();
                } else {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                }
            } else if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            // PostActivityStarter wraps the same context, for any follow-up calls after the
            // launch.
            return new PostActivityStarter(context);
        }

        /**
         * Puts the filter result as an extra under a name built by decodeExtraName and returns the
         * builder from super.extra, so calls can be chained.
         */
        public PaymentCalendarFilterActivity_.FilterIntentBuilder withResult(PaymentCalendarFilterResult result) {
            int next = builderOddCounter + 31;
            builderEvenCounter = next % 128;
            int parity = next % 2;
            // Each runtime value read here is reduced by a sign comparison to -1, 0 or 1 and then
            // added to a constant, producing the arguments to decodeExtraName.
            float complexToFloat = TypedValue.complexToFloat(0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset = -743665550 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 57;
            short delta = (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 70);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            float maxVolume = AudioTrack.getMaxVolume();
            PaymentCalendarFilterActivity_.FilterIntentBuilder builder = super.extra(decodeExtraName(offset, length, delta,
                    (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 104),
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1090178665).intern(), result);
            int step = builderEvenCounter + 23;
            builderOddCounter = step % 128;
            if (step % 2 == 0) {
                ((PaymentCalendarFilterActivity_.FilterIntentBuilder) null).superHashCode();
                return builder;
            }
            return builder;
        }

        /**
         * Builds a string of count characters: the first is firstChar plus charOffset, and each
         * later one adds (table entry + delta) XOR mask to the previous char while index walks
         * downwards. Example: previous char 100, table entry 5, delta -2, mask 0 gives step 3 and
         * next char 103.
         */
        private static String decodeExtraName(int offset, int length, short delta, byte mask, int firstChar) {
            StringBuilder builder = new StringBuilder();
            // A count of -1 means the length itself comes from the table at tableOffset + offset;
            // a count of zero or less gives an empty string.
            int count = length + lengthOffset;
            boolean lengthFromTable = count == -1;
            if (lengthFromTable) {
                int next = builderEvenCounter + 103;
                builderOddCounter = next % 128;
                int parity = next % 2;
                if (byteTable != null) {
                    count = (byte) (byteTable[tableOffset + offset] + lengthOffset);
                } else {
                    count = (short) (shortTable[tableOffset + offset] + lengthOffset);
                }
            }
            if (count > 0) {
                int next = builderOddCounter + 121;
                builderEvenCounter = next % 128;
                // The start index depends on the parity of the counter, and it moves one slot
                // further when the length was read from the table.
                int base;
                if (next % 2 == 0) {
                    base = offset + count - 2 + tableOffset;
                } else {
                    base = offset * count * 3 % tableOffset;
                }
                int index = base + (lengthFromTable ? 1 : 0);
                char c = (char) (firstChar + charOffset);
                builder.append(c);
                for (int i = 1; i < count; i++) {
                    short step;
                    if (byteTable != null) {
                        step = (byte) (byteTable[index] + delta);
                    } else {
                        step = (short) (shortTable[index] + delta);
                    }
                    index--;
                    // c is a char, so the compound addition wraps modulo 65536 instead of
                    // overflowing into a wider type.
                    c += step ^ mask;
                    builder.append(c);
                }
            }
            String result = builder.toString();
            int after = builderOddCounter + 119;
            builderEvenCounter = after % 128;
            if (after % 2 != 0) {
                ((PaymentCalendarFilterActivity_.FilterIntentBuilder) null).superHashCode();
                return result;
            }
            return result;
        }

        /**
         * Object identity hash of the builder, reached through super.
         */
        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Reached only through runSuperHideLoadingDialog, giving the posted Runnable access to the
     * superclass implementation.
     */
    private void callSuperHideLoadingDialog() {
        super.hideLoadingDialog();
    }

    /**
     * Counterpart for showing the dialog, reached through runSuperShowLoadingDialog.
     */
    private void callSuperShowLoadingDialog() {
        super.showLoadingDialog();
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
