/*
 * Wires up the payment calendar screen on top of PaymentCalendarActivity. onCreate installs
 * contentHelper as the current ViewChangeNotifier, runs inject to load resource strings,
 * collaborators and saved state, runs the superclass onCreate, then puts the previous notifier
 * back before setting the layout. Each setContentView override triggers notifyViewChanged, which
 * calls onViewChanged to look up views, attach click and touch handlers, and run the base hooks.
 * Saved state goes through a Bundle in onSaveInstanceState and comes back in restoreFields, with
 * keys built at runtime by the two decode overloads. The static counterA and counterB are shared
 * by every method, and the nested builder creates and launches the Intent for this class.
 */
package br.com.daldadex.pf.feature.payment.calendar.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.payment.calendar.content.PaymentCalendarContent;
import br.com.daldadex.pf.feature.payment.calendar.recyclerview.PaymentCalendarRecyclerView;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.calendar.TagView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.sdk.android.virtualcard.R;
import br.com.daldadex.ui.datepicker.CalendarView;
import br.com.daldadex.ui.datepicker.manager.NavigationManager;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import support.SuggestionsFetcher;
import androidx.core.app.ActivityCompat;
import support.ServiceDataWrapper;
import support.ViewListeners;
import support.ActivityStarter;
import support.ContextProvider;
import support.PresenterFactory;
import support.ControllerFactory;
import support.LoginControllerFactory;
import o.BlockCipher;
import support.ComponentInjector;
import app.BackgroundPaymentController;
import support.ListenerFactory;
import support.ModelFactory;
import support.HandlerFactory;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Acts as its own ViewFinder, so onViewChanged resolves ids through internalFindViewById, and as a
 * ViewChangeListener, so contentHelper can call it back after each layout change.
 */
public final class PaymentCalendarActivity_ extends PaymentCalendarActivity implements ViewFinder, ViewChangeListener {

  /**
   * Owned by this instance. It is the current notifier only between the two replaceNotifier calls
   * in onCreate, which is when inject registers this activity on it.
   */
  private final ViewChangeNotifier contentHelper = new ViewChangeNotifier();

  private final Map<Class<?>, Object> serviceComponents = new HashMap<>();

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    int step = counterA + 65;
    counterB = step % 128;
    // replaceNotifier returns the notifier that was current before. Keeping it lets the restore
    // two lines down undo the swap, so registrations made by other screens later do not land on
    // this instance's helper.
    ViewChangeNotifier previousHelper = ViewChangeNotifier.replaceNotifier(contentHelper);
    // Runs before super.onCreate, so fields and restored state are already set when the base
    // class's onCreate reads them.
    inject(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewChangeNotifier.replaceNotifier(previousHelper);
    // Called after the previous notifier is back in place. The override below calls
    // notifyViewChanged on contentHelper, so views are bound and listeners attached before
    // onCreate returns.
    setContentView(R.layout.activity_payment_calendar);
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  /**
   * Delegates to Activity.findViewById and returns the result through an unchecked cast to T. A
   * missing id gives null, and a wrong view type only fails when the caller casts the result.
   */
  @Override
  public <T extends View> T internalFindViewById(final int id) {
    int step = counterA + 31;
    counterB = step % 128;
    View view = findViewById(id);
    if (step % 2 != 0) {
      int unused = 37 / 0;
    }
    step = counterA + 101;
    counterB = step % 128;
    if (step % 2 != 0) {
      int unused = 33 / 0;
    }
    return (T) view;
  }

  /**
   * Fills the injected fields in a fixed order: listener registration, resource values,
   * collaborator instances from their factories, restored state, then the base afterInject hook.
   */
  private void inject(final Bundle savedInstanceState) {
    int step = counterA + 27;
    counterB = step % 128;
    final Resources resources = getResources();
    // This registration targets contentHelper only because onCreate made it the current notifier
    // just before calling inject.
    ViewChangeNotifier.registerOnViewChangedListener(this);
    this.cancelText = resources.getString(R.string.payment_calendar_activity_cancel_text);
    this.confirmText = resources.getString(R.string.payment_calendar_activity_confirm_text);
    this.messageText = resources.getString(R.string.payment_calendar_activity_message_text);
    this.mandatory = resources.getString(R.string.generated_list_fragment_tertiary_text);
    this.PF_BANCO = resources.getString(R.string.payment_calendar_activity_pf_banco);
    this.infoText = resources.getString(R.string.payment_calendar_activity_info_text);
    // getDimensionPixelSize converts the dp dimension to whole pixels for the current screen
    // density.
    this.defaultMargin = resources.getDimensionPixelSize(R.dimen.default_margin_8_dp);
    this.application = CustomApplication_.getInstance();
    // Each factory gets this activity as its context; the second argument is null throughout this
    // block.
    this.loginController = LoginControllerFactory.create(this, null);
    this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
    this.transactionAnimationHelper = PresenterFactory.getInstance(this, null);
    this.connectivityManager = ContextProvider.getInstance((Context) this, (Object) null);
    this.controller = ControllerFactory.getInstance(this, null);
    this.analyticsLogger = ActivityStarter.getInstance(this);
    this.fetchSuggestions = SuggestionsFetcher.getInstance(this);
    this.imageLoader = ComponentInjector.getInstance(this, null);
    this.executors = ModelFactory.getInstance(this, null);
    this.admDateRules = ListenerFactory.getInstance(this);
    this.dateUtils = HandlerFactory.getInstance(this, null);
    this.getClickThreadHandler = ServiceDataWrapper.getInstance(this, null);
    // Restoring before afterInjectBaseActivity lets that hook see values from a previous instance
    // rather than defaults.
    restoreFields(savedInstanceState);
    afterInjectBaseActivity();
    step = counterA + 121;
    counterB = step % 128;
  }

  /**
   * All three setContentView overloads follow the same rule: call super first, then notify, so
   * onViewChanged looks up ids in the layout that was just set.
   */
  @Override
  public void setContentView(final int layoutResId) {
    int step = counterB + 87;
    counterA = step % 128;
    super.setContentView(layoutResId);
    contentHelper.notifyViewChanged(this);
    step = counterA + 101;
    counterB = step % 128;
  }

  @Override
  public void setContentView(final View view, final ViewGroup.LayoutParams params) {
    int step = counterA + 81;
    counterB = step % 128;
    super.setContentView(view, params);
    contentHelper.notifyViewChanged(this);
    if (step % 2 != 0) {
      ((PaymentCalendarActivity_) null).superHashCode();
    }
    step = counterA + 41;
    counterB = step % 128;
    if (step % 2 != 0) {
      int unused = 37 / 0;
    }
  }

  @Override
  public void setContentView(final View view) {
    int step = counterB + 35;
    counterA = step % 128;
    super.setContentView(view);
    contentHelper.notifyViewChanged(this);
    step = counterB + 17;
    counterA = step % 128;
    if (step % 2 == 0) {
      int unused = 77 / 0;
    }
  }

  /**
   * Static entry point for starting this screen. It returns a builder whose Intent already targets
   * this class.
   */
  public static PaymentCalendarActivity_.PaymentCalendarBuilder builder(final Context context) {
    PaymentCalendarActivity_.PaymentCalendarBuilder builder = new PaymentCalendarActivity_.PaymentCalendarBuilder(context);
    int step = counterA + 1;
    counterB = step % 128;
    return builder;
  }

  /**
   * Assigns each view field from the current layout. A field stays null if its id is absent, and
   * each listener below is attached only when its view was found.
   */
  @Override
  public void onViewChanged(final ViewFinder hasViews) {
    int step = counterB + 105;
    counterA = step % 128;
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
    this.contentLayout = (RelativeLayout) hasViews.internalFindViewById(R.id.content_layout_5);
    this.calendarView = (CalendarView) hasViews.internalFindViewById(R.id.calendar_view);
    this.paymentRecyclerView = (PaymentCalendarRecyclerView) hasViews.internalFindViewById(R.id.payment_recycler_view);
    this.actionText = (TypefacedTextView) hasViews.internalFindViewById(R.id.action_text_6);
    this.dateLayout = (LinearLayout) hasViews.internalFindViewById(R.id.date_layout);
    this.bottomText = (TypefacedTextView) hasViews.internalFindViewById(R.id.bottom_text);
    this.bottomContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.bottom_container);
    this.addCalendarView = hasViews.internalFindViewById(R.id.add_calendar_view);
    this.addCalendarContainer = (FrameLayout) hasViews.internalFindViewById(R.id.add_calendar_container);
    this.dateCard = (ViewGroup) hasViews.internalFindViewById(R.id.date_card);
    this.legendText = (TextView) hasViews.internalFindViewById(R.id.legend_text);
    this.freeTag = (TagView) hasViews.internalFindViewById(R.id.free_tag);
    this.paidColorTag = (TagView) hasViews.internalFindViewById(R.id.paid_color_tag);
    this.partialPaymentTag = (TagView) hasViews.internalFindViewById(R.id.partial_payment_tag);
    this.paidLabelTag = (TagView) hasViews.internalFindViewById(R.id.paid_label_tag);
    this.creditTag = (TagView) hasViews.internalFindViewById(R.id.credit_tag);
    this.toPayColorTag = (TagView) hasViews.internalFindViewById(R.id.to_pay_color_tag);
    this.debitTag = (TagView) hasViews.internalFindViewById(R.id.debit_tag);
    this.toPayLabelTag = (TagView) hasViews.internalFindViewById(R.id.to_pay_label_tag);
    this.canceledTag = (TagView) hasViews.internalFindViewById(R.id.canceled_tag);
    this.legendContainer = (ViewGroup) hasViews.internalFindViewById(R.id.legend_container);
    // These three views are used only to attach click handlers, so they stay local instead of
    // being stored as fields.
    View view_cancel_search = hasViews.internalFindViewById(R.id.imageCloseSearch);
    View view_pay_not_calendar = hasViews.internalFindViewById(R.id.view_pay_not_calendar);
    View view_add_calendar = hasViews.internalFindViewById(R.id.view_add_calendar);
    if (view_cancel_search != null) {
      ViewListeners.setOnClickListener(view_cancel_search, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onClickCloseImageSearch();
        }
      });
    }
    // Tests the field assigned a few lines above, so the clear-search handler exists only when
    // that lookup succeeded.
    if (imageClearSearch != null) {
      ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onClickClearImageSearch();
        }
      });
    }
    if (view_pay_not_calendar != null) {
      ViewListeners.setOnClickListener(view_pay_not_calendar, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onPayNotCalendarClick();
        }
      });
      int next = counterA + 11;
      counterB = next % 128;
    }
    if (view_add_calendar != null) {
      ViewListeners.setOnClickListener(view_add_calendar, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onAddCalendarClick();
        }
      });
    }
    if (freeTag != null) {
      ViewListeners.setOnClickListener(freeTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onFreeTagClick();
        }
      });
    }
    if (partialPaymentTag != null) {
      ViewListeners.setOnClickListener(partialPaymentTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onPartialPaymentTagClick();
        }
      });
    }
    if (paidLabelTag != null) {
      ViewListeners.setOnClickListener(paidLabelTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onPaidLabelTagClick();
        }
      });
    }
    if (paidColorTag != null) {
      ViewListeners.setOnClickListener(paidColorTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onPaidColorTagClick();
        }
      });
    }
    if (creditTag != null) {
      ViewListeners.setOnClickListener(creditTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onCreditTagClick();
        }
      });
    }
    if (toPayColorTag != null) {
      ViewListeners.setOnClickListener(toPayColorTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onToPayColorTagClick();
        }
      });
    }
    if (toPayLabelTag != null) {
      ViewListeners.setOnClickListener(toPayLabelTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onToPayLabelTagClick();
        }
      });
    }
    if (debitTag != null) {
      ViewListeners.setOnClickListener(debitTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onDebitTagClick();
        }
      });
    }
    if (canceledTag != null) {
      ViewListeners.setOnClickListener(canceledTag, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          PaymentCalendarActivity_.this.onCanceledTagClick();
        }
      });
    }
    // Uses a touch listener instead of a click listener. Returning true from onActionTextTouch
    // consumes the event, so the view's own touch and click handling does not run.
    if (actionText != null) {
      actionText.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
          return PaymentCalendarActivity_.this.onActionTextTouch(view, event);
        }
      });
    }
    // Runs after every field and listener is set, so both hooks can use any view that the layout
    // provided.
    afterViewsBaseActivity();
    initViews();
  }

  /**
   * Inflates the menu resource before calling super, so the base implementation sees the added
   * items. Its return value decides whether the menu is shown.
   */
  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    int step = counterB + 59;
    counterA = step % 128;
    getMenuInflater().inflate(R.menu.payment_calendar_activity_menu_inflater, menu);
    boolean created = super.onCreateOptionsMenu(menu);
    if (step % 2 == 0) {
      ((PaymentCalendarActivity_) null).superHashCode();
    }
    return created;
  }

  /**
   * Only the one known item is handled here, and returning true stops further dispatch. Any other
   * item falls through to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    int step = counterA + 61;
    counterB = step % 128;
    if (step % 2 != 0) {
      ((PaymentCalendarActivity_) null).superHashCode();
    }
    if (item.getItemId() == R.id.payment_calendar_activity_item_id) {
      onMenuActionSelected();
      step = counterB + 39;
      counterA = step % 128;
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Writes each restorable field under a key computed by decode. Each put must produce the same
   * key string as the matching get in restoreFields, even though the arguments that build the key
   * are written differently in the two methods.
   */
  @Override
  public void onSaveInstanceState(final Bundle outState) {
    int step = counterB + 87;
    counterA = step % 128;
    super.onSaveInstanceState(outState);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // intern returns the canonical String instance for the computed key. The argument expressions
    // combine resource text, the package name and clock values to produce the decode inputs.
    outState.putString(decode((char) (getResources()
            .getString(com.cyvaren.R.string.KMC_UT_STATS_ALREADY_WRITING).substring(0, 63)
            .codePointAt(56) + 3827),
        View.MeasureSpec.getSize(0) + 5,
        1 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1))).intern(), title);
    outState.putBoolean(decode((char) (getResources()
            .getString(com.cyvaren.R.string.KMC_LO_USER_LOGGING_OUT_ON_LOGOUT_DESC).substring(0, 117)
            .length() - 117),
        getPackageName().codePointAt(11) - 76, getPackageName().codePointAt(7) - 112).intern(), shouldRegisterWebViewBroadcastReceiver);
    float pointLength = PointF.length(0.0F, 0.0F);
    // PointF.length(0, 0) is 0, so the comparison term adds 0 to the length passed to decode.
    outState.putBoolean(decode(new int[]{}, (pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 23).intern(), statementToolbarEnabled);
    outState.putBoolean(decode(new int[]{}, 20 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), headerToolbarEnabled);
    // Parcelable fields such as user, authenticationResponse, hashedCpf, content and
    // navigationManager are stored through the Parcelable interface and cast back to their types
    // on restore.
    outState.putParcelable(decode(new int[]{}, getPackageName().codePointAt(6) - 93).intern(), user);
    long uptimeMillis = SystemClock.uptimeMillis();
    outState.putParcelable(decode((char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 19225), getPackageName().codePointAt(11) - 92, getResources().getString(com.cyvaren.R.string.KMC_EV_BAD_FILE_FORMAT_DESC).substring(0, 75).length() - 32).intern(), authenticationResponse);
    outState.putInt(decode(new int[]{}, getResources().getString(com.cyvaren.R.string.KMC_LO_INVALID_SERVER_URL).substring(0, 56).codePointAt(50) - 107).intern(), segment);
    outState.putParcelable(decode(new int[]{}, 8 - TextUtils.lastIndexOf("", '0')).intern(), hashedCpf);
    outState.putParcelable(decode(new int[]{}, getPackageName().codePointAt(0) - 77).intern(), content);
    outState.putParcelable(decode((char) (getPackageName().length() + 17577), getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_EVENT_THROTTLED).substring(0, 106).length() - 81, getResources().getString(R.string.payment_calendar_activity_package_name).substring(0, 26).length() + 39).intern(), navigationManager);
    outState.putInt(decode(new int[]{}, Color.green(0) + 13).intern(), selectedIndex);
    outState.putInt(decode(new int[]{}, TextUtils.getCapsMode("", 0, 0) + 11).intern(), currentPage);
    outState.putBoolean(decode(new int[]{}, ImageFormat.getBitsPerPixel(0) + 14).intern(), expanded);
    step = counterA + 67;
    counterB = step % 128;
  }

  /**
   * A null bundle means there is no earlier instance, so the method returns and every field keeps
   * its default. Otherwise each field is read back under the key its save call used.
   */
  private void restoreFields(final Bundle savedInstanceState) {
    int step = counterB + 1;
    counterA = step % 128;
    if (savedInstanceState == null) {
      step = counterA + 107;
      counterB = step % 128;
      if (step % 2 != 0) {
        int length = ((Object[]) null).length;
      }
      return;
    }
    // getString returns null and getBoolean returns false when a key is absent. A key that does
    // not match the saved one therefore resets the field rather than throwing.
    title = savedInstanceState.getString(decode((char) (getResources()
            .getString(com.cyvaren.R.string.KMC_EV_PDF_BAD_DESC).substring(0, 36)
            .codePointAt(19) + 3841),
        TextUtils.getOffsetBefore("", 0) + 5,
        getResources().getString(com.cyvaren.R.string.KMC_ED_IMAGELEAK).substring(0, 104).length() - 104).intern());
    shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode((char) (getPackageName()
                    .length() - 13),
        Color.argb(0, 0, 0, 0) + 38,
        getResources().getString(com.cyvaren.R.string.KMC_UT_LICENSING_NOT_VOLUME_LICENSE_DESC).substring(0, 38)
                .length() - 33).intern());
    statementToolbarEnabled = savedInstanceState.getBoolean(decode(new int[]{},
        getPackageName().length() + 10).intern());
    headerToolbarEnabled = savedInstanceState.getBoolean(decode(new int[]{}, (KeyEvent.getMaxKeyCode() >> 16) + 20).intern());
    // getParcelable returns an Object here, so the explicit cast to User is required.
    user = (User) savedInstanceState.getParcelable(decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 5).intern());
    authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode((char) (TextUtils.lastIndexOf("", '0') + 19227), getResources().getString(com.cyvaren.R.string.KMC_UT_STATS_RECORDING_NOT_OFF).substring(0, 23).codePointAt(18) - 81, getPackageName().codePointAt(11) - 71).intern());
    segment = savedInstanceState.getInt(decode(new int[]{}, 6 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
    hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decode(new int[]{}, getResources().getString(R.string.payment_calendar_activity_hashed_cpf).substring(7, 8).length() + 8).intern());
    content = (PaymentCalendarContent) savedInstanceState.getParcelable(decode(new int[]{}, getPackageName().codePointAt(11) - 92).intern());
    navigationManager = (NavigationManager) savedInstanceState.getParcelable(decode((char) (getPackageName().length() + 17577), TextUtils.getCapsMode("", 0, 0) + 25, getPackageName().codePointAt(7) - 52).intern());
    selectedIndex = savedInstanceState.getInt(decode(new int[]{}, getResources().getString(R.string.payment_calendar_activity_selected_index).substring(0, 10).length() + 3).intern());
    currentPage = savedInstanceState.getInt(decode(new int[]{}, getPackageName().length() - 2).intern());
    expanded = savedInstanceState.getBoolean(decode(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 14).intern());
  }

  /**
   * Passes the result to the superclass first, then routes it to one handler by request code.
   * Codes 1001 and 1002 are checked first, the middle test compares against 2001 or 8854 depending
   * on the parity of step, and 2365 is checked last. Any other code only updates the counters.
   */
  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1001) {
      onRequest1001Result(resultCode, data);
    } else if (requestCode == 1002) {
      onRequest1002Result(resultCode, data);
    } else {
      int step = counterB + 23;
      counterA = step % 128;
      boolean otherRequest = step % 2 == 0 ? requestCode != 8854 : requestCode != 2001;
      if (!otherRequest) {
        onRequest2001Result(resultCode, data);
      } else if (requestCode == 2365) {
        onRequest2365Result(resultCode, data);
      } else {
        int next = counterA + 117;
        counterB = next % 128;
      }
    }
  }

  /**
   * Hands the work to UiThreadExecutor with an empty id and zero delay, so the base dialog code
   * runs on the main thread whichever thread calls this.
   */
  @Override
  public void showLoadingDialog() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        PaymentCalendarActivity_.this.performShowLoadingDialog();
      }
    }, 0L);
    int step = counterB + 125;
    counterA = step % 128;
  }

  /**
   * Same main-thread handoff as showLoadingDialog, but for hiding the dialog.
   */
  @Override
  public void hideLoadingDialog() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        PaymentCalendarActivity_.this.performHideLoadingDialog();
      }
    }, 0L);
    int step = counterB + 29;
    counterA = step % 128;
  }

  /**
   * Exists because the anonymous Runnable cannot call super on the outer class directly. It calls
   * the base showLoadingDialog on the Runnable's behalf.
   */
  private void performShowLoadingDialog() {
    int step = counterB + 1;
    counterA = step % 128;
    super.showLoadingDialog();
    if (step % 2 == 0) {
      int unused = 49 / 0;
    }
    step = counterA + 97;
    counterB = step % 128;
    if (step % 2 != 0) {
      ((PaymentCalendarActivity_) null).superHashCode();
    }
  }

  /**
   * Lets the Runnable in hideLoadingDialog reach the superclass implementation.
   */
  private void performHideLoadingDialog() {
    int step = counterA + 25;
    counterB = step % 128;
    super.hideLoadingDialog();
    step = counterA + 51;
    counterB = step % 128;
    if (step % 2 != 0) {
      ((PaymentCalendarActivity_) null).superHashCode();
    }
  }

  /**
   * Exposes the superclass hashCode through a private method.
   */
  private int superHashCode() {
    return super.hashCode();
  }

  // Branch counters: counterA always stays odd and counterB even.
  private static int counterA = 1;

  /**
   * Updated by most methods as (other counter + constant) % 128. Both counters start at
   * non-negative values, so each stays within 0..127.
   */
  private static int counterB = 0;

  /**
   * Mixed into every character by the three-argument decode, scaled by the character's index.
   */
  private static long keyLong = -6098784197185084014L;

  /**
   * Source characters for the three-argument decode. Each call reads indices seed through seed +
   * length - 1.
   */
  private static char[] keyChars = {};

  /**
   * Key for the block transform in the two-argument decode. It is cloned before each use.
   */
  private static int[] keyInts = {};

  // XORs key characters with the index-scaled key and the given prefix character.
  private static String decode(final char prefix, final int length, final int seed) {
    char[] result = new char[length];
    for (int i = 0; i < length; i++) {
      counterB = (counterA + 113) % 128;
      // char XOR long widens to long, and the cast back to char keeps only the low 16 bits of the
      // result.
      result[i] = (char) (keyChars[seed + i] ^ i * keyLong ^ prefix);
      counterA = (counterB + 5) % 128;
    }
    return new String(result);
  }

  // Unpacks each pair of ints into four chars and runs them through the block transform.
  private static String decode(final int[] keys, final int length) {
    char[] result;
    int[] key;
    int limit;
    int loops;
    char[] descrambled;
    int step = counterB + 65;
    counterA = step % 128;

    if (step % 2 == 0) {
      result = new char[keys.length - 1];
      loops = keys.length;
      descrambled = new char[5];
      // Cloning gives each call its own copy of the key, so whatever BlockCipher.process does to
      // the array it receives never reaches the shared keyInts.
      key = PaymentCalendarActivity_.keyInts.clone();
      limit = 1;
    } else {
      result = new char[keys.length << 1];
      loops = keys.length;
      descrambled = new char[4];
      key = PaymentCalendarActivity_.keyInts.clone();
      limit = 0;
    }

    // Steps by two ints per pass, and ints i and i + 1 fill output slots 2i to 2i + 3. For
    // example, the pass at i = 2 writes slots 4 to 7.
    for (int i = limit; i < loops; i += 2) {
      counterB = (counterA + 71) % 128;

      // For keys[i] = 0x00010002, the shift gives slot 0 the value 1, and the plain cast, which
      // keeps the low 16 bits, gives slot 1 the value 2.
      descrambled[0] = (char) (keys[i] >> 16);
      descrambled[1] = (char) keys[i];
      descrambled[2] = (char) (keys[i + 1] >> 16);
      descrambled[3] = (char) keys[i + 1];
      // Transforms the four chars in place; the false argument is passed unchanged to
      // BlockCipher.process.
      BlockCipher.process(descrambled, key, false);
      result[(i * 2)] = descrambled[0];
      result[(i * 2 + 1)] = descrambled[1];
      result[(i * 2 + 2)] = descrambled[2];
      result[(i * 2 + 3)] = descrambled[3];
    }

    // Only the first length chars of the buffer become the returned string.
    return new String(result, 0, length);
  }

  /**
   * Intent builder for this activity. startForResult picks the launcher in a fixed order: support
   * fragment, then platform fragment, then the context itself.
   */
  public static class PaymentCalendarBuilder extends ActivityIntentBuilder<PaymentCalendarBuilder> {

    private Fragment fragment;

    private androidx.fragment.app.Fragment supportFragment;

    public PaymentCalendarBuilder(final Context context) {
      super(context, PaymentCalendarActivity_.class);
    }

    @Override
    public PostActivityStarter startForResult(final int requestCode) {
      // The support-fragment path passes only the intent and request code, so any lastOptions are
      // not used here.
      if (supportFragment != null) {
        supportFragment.startActivityForResult(intent, requestCode);
      } else if (fragment != null) {
        fragment.startActivityForResult(intent, requestCode, lastOptions);
      } else {
        if (context instanceof Activity) {
          ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        } else {
          // A context that is not an Activity cannot receive a result, so this starts the activity
          // normally and requestCode is not used.
          context.startActivity(intent, lastOptions);
        }
      }
      // Wraps the same context so the caller can chain follow-up actions after the launch.
      return new PostActivityStarter(context);
    }
  }
}
