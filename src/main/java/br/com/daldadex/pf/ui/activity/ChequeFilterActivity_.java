/*
 * Subclass of ChequeFilterActivity that injects its collaborators, reads launch extras, saves and
 * restores instance state, binds layout views to inherited fields and wires their click handlers.
 * onCreate installs this instance's ViewChangeNotifier, runs injectFields, calls super.onCreate,
 * puts the earlier notifier back and sets the layout. Setting the layout fires notifyViewChanged,
 * which lands in onViewChanged where views are looked up through internalFindViewById. Every extra
 * and Bundle key is built at run time by decodeA or decodeB from inputs taken from resources and
 * the package name. The nested builder puts extras into an Intent for this class and starts it
 * from a support Fragment or from a Context.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.google.android.material.tabs.TabLayout;
import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.PairCipher;
import support.KeyStream;
import support.LoginControllerBean;
import support.PaymentControllerBean;
import support.TransactionAnimationHelperBean;
import o.ViewChangeListener;
import support.ViewChangeNotifier;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class ChequeFilterActivity_ extends ChequeFilterActivity
    implements ViewFinder, ViewChangeListener{

  // Counters whose parity checks keep the trap branches below from ever running.
  private static int stubIndex;
  private static int proxyIndex;
  private static char keyChar;
  /**
   * Mixed into every character produced by decodeA as a 64-bit XOR term; only the low 16 bits
   * survive the final char cast.
   */
  private static long keyLongA = -179747509570583952L;
  private static int stateIndex = 1;

  /**
   * Source table for decodeB: each call reads a contiguous slice starting at its offset argument.
   */
  private static char[] keyTable = {};
  /**
   * Multiplied by the character index in decodeB, so the term is zero for index 0 and changes for
   * each later position.
   */
  private static long keyLongB = 896256576024239475L;
  /**
   * One notifier per activity instance, installed only for the duration of injectFields so the
   * static listener registration there binds to this instance.
   */
  private final ViewChangeNotifier viewChangeNotifier = new ViewChangeNotifier();

  private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

  /**
   * Called from the Runnable posted by showLoadingDialog; it reaches the parent's implementation
   * through superShowLoadingDialog rather than this class's override, which would only post again.
   */
  static void runSuperShowLoadingDialog(ChequeFilterActivity_ activity) {
    int step = proxyIndex + 111;
    stateIndex = step % 128;
    int parity = step % 2;
    activity.superShowLoadingDialog();
    step = proxyIndex + 83;
    stateIndex = step % 128;
    parity = step % 2;
  }

  /**
   * Counterpart of runSuperShowLoadingDialog for hideLoadingDialog: it runs the parent's hide
   * logic on behalf of the posted Runnable.
   */
  static void runSuperHideLoadingDialog(ChequeFilterActivity_ activity) {
    int step = stateIndex + 113;
    proxyIndex = step % 128;
    activity.superHideLoadingDialog();
    if (step % 2 != 0) {
      int trap = ((Object[]) null).length;
    }
    step = proxyIndex + 27;
    stateIndex = step % 128;
    if (step % 2 == 0) {
      ((ChequeFilterActivity_) null).superHashCode();
    }
  }

  /**
   * The order of steps matters: fields are injected before super.onCreate so the parent sees the
   * controllers and extras, and the layout is set last so view binding happens after both.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    int step = proxyIndex + 23;
    stateIndex = step % 128;
    int parity = step % 2;
    // replaceNotifier hands back whatever notifier was installed, which is kept so it can be
    // reinstalled once injection is done.
    ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(this.viewChangeNotifier);
    this.injectFields(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Reinstalls the earlier notifier so later registrations elsewhere do not attach to this
    // activity's notifier.
    ViewChangeNotifier.replaceNotifier(previousNotifier);
    // Goes through the override below, which notifies the registered listener and so triggers
    // onViewChanged.
    setContentView(R.layout.activity_cheque_filter);
    step = stateIndex + 39;
    proxyIndex = step % 128;
    parity = step % 2;
  }

  /**
   * Unchecked generic cast: the caller's expected type decides T, so a view of a different class
   * fails with ClassCastException at the caller's assignment, and an id absent from the layout
   * yields null.
   */
  @Override
  public <T extends View> T internalFindViewById(int id) {
    int step = proxyIndex + 37;
    stateIndex = step % 128;
    int parity = step % 2;
    View view = this.findViewById(id);
    step = stateIndex + 49;
    proxyIndex = step % 128;
    if (step % 2 != 0) {
      int trap = 55 / 0;
    }
    return ((T) view);
  }

  /**
   * Runs inside onCreate before super.onCreate, while this activity's notifier is installed.
   */
  private void injectFields(Bundle savedInstanceState) {
    int step = proxyIndex + 37;
    stateIndex = step % 128;
    int parity = step % 2;
    // Registers this activity so notifyViewChanged later calls onViewChanged with this as the
    // ViewFinder.
    ViewChangeNotifier.registerOnViewChangedListener(this);
    CustomApplication customApplication = (CustomApplication_.getInstance());
    this.application = customApplication;
    this.loginController = LoginControllerBean.getInstance(this, null);
    this.paymentController = (PaymentControllerBean.getInstance(this, null));
    this.transactionAnimationHelper = (TransactionAnimationHelperBean.getInstance(this, null));
    // Extras are read before saved state is applied; the two steps fill different fields, and
    // afterInjectBaseActivity runs only once both are done.
    readExtras();
    restoreState(savedInstanceState);
    afterInjectBaseActivity();
    step = proxyIndex + 67;
    stateIndex = step % 128;
    parity = step % 2;
  }

  /**
   * Each setContentView variant calls super first and then notifies, so views exist before
   * onViewChanged looks them up; calling any of them again rebinds all fields and re-attaches the
   * listeners.
   */
  @Override
  public void setContentView(int layoutResID) {
    int step = proxyIndex + 9;
    stateIndex = step % 128;
    super.setContentView(layoutResID);
    viewChangeNotifier.notifyViewChanged(this);
    if (step % 2 == 0) {
      int trap = ((Object[]) null).length;
    }
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params) {
    int step = stateIndex + 65;
    proxyIndex = step % 128;
    int parity = step % 2;
    super.setContentView(view, params);
    viewChangeNotifier.notifyViewChanged(this);
    step = stateIndex + 7;
    proxyIndex = step % 128;
    parity = step % 2;
  }

  @Override
  public void setContentView(View view) {
    int step = stateIndex + 17;
    proxyIndex = step % 128;
    super.setContentView(view);
    viewChangeNotifier.notifyViewChanged(this);
    if (step % 2 != 0) {
      int trap = 9 / 0;
    }
  }

  /**
   * Factory for an intent builder tied to a support Fragment; the fragment is later used to start
   * this activity for a result.
   */
  public static ChequeFilterIntentBuilder builder(Fragment fragment) {
    ChequeFilterIntentBuilder chequeFilterIntentBuilder = new ChequeFilterIntentBuilder(fragment);
    int step = proxyIndex + 97;
    stateIndex = step % 128;
    if (step % 2 == 0) {
      ((ChequeFilterActivity_) null).superHashCode();
    }
    return chequeFilterIntentBuilder;
  }

  /**
   * Assigns every view field from the current layout; an id missing from the layout leaves its
   * field null rather than throwing.
   */
  @Override
  public void onViewChanged(ViewFinder hasViews) {
    int step = proxyIndex + 19;
    stateIndex = step % 128;
    int parity = step % 2;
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
    passwordRecoveryLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.password_recovery_layout_2));
    radioButton1 = ((RadioButton) hasViews.internalFindViewById(R.id.radio_button1));
    radioButton2 = ((RadioButton) hasViews.internalFindViewById(R.id.radio_button2));
    radioButton3 = ((RadioButton) hasViews.internalFindViewById(R.id.radio_button3));
    radioButton4 = ((RadioButton) hasViews.internalFindViewById(R.id.radio_button4));
    radioButton5 = ((RadioButton) hasViews.internalFindViewById(R.id.radio_button5));
    baseLayout = ((LinearLayout) hasViews.internalFindViewById(R.id.baseLayout));
    actionButton = ((TypefacedButtonView) hasViews.internalFindViewById(R.id.action_button_15));
    passwordField = ((MaterialEditText) hasViews.internalFindViewById(R.id.password_field));
    cancelField = ((MaterialEditText) hasViews.internalFindViewById(R.id.cancel_field));
    tabLayout = ((TabLayout) hasViews.internalFindViewById(R.id.tab_layout_5));
    // The close-search view is not kept in a field; it is only needed to attach its click handler.
    View closeSearchView = hasViews.internalFindViewById(R.id.imageCloseSearch);
    if (closeSearchView != null) {
      ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onClickCloseImageSearch();
        }
      });
    }
    // Each listener is attached only when its view was found, so a layout without that view simply
    // has no handler.
    if (imageClearSearch != null) {
      ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onClickClearImageSearch();
        }
      });
    }
    // The click handler passes the clicked view on to onClickFilter.
    if (actionButton != null) {
      ViewListeners.setOnClickListener(actionButton, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          onClickFilter(view);
        }
      });
      step = stateIndex + 61;
      proxyIndex = step % 128;
      parity = step % 2;
    }
    // Both hooks run after every field is bound and every listener attached, so they see the full
    // set of views.
    afterViewsBaseActivity();
    setupViews();
    step = proxyIndex + 43;
    stateIndex = step % 128;
    if (step % 2 == 0) {
      int trap = ((Object[]) null).length;
    }
  }

  /**
   * Copies values from the launch Intent's extras into fields; a field whose key is absent keeps
   * its current value.
   */
  private void readExtras() {
    final Bundle extras = this.getIntent().getExtras();
    // An Intent without extras leaves all fields untouched.
    if (extras != null) {
      // The key string is computed on each call from resource text and the package name, then
      // interned; the same computation must be used wherever the extra is written.
      if (extras.containsKey(decodeA(new char[]{}, new char[]{},
          (char) (getResources().getString(R.string.KMC_UI_FLASH_TORCH_NOT_SUPPORTED).substring(0, 67)
              .codePointAt(56) - 32), getPackageName().codePointAt(2) - 109,
          new char[]{}).intern())) {
        values = extras.getString(decodeA(new char[]{}, new char[]{},
            (char) (getPackageName().length() - 13),
            getResources().getString(R.string.KMC_EV_LICENSE_ALREADY_SET).substring(0, 39).length() - 39,
            new char[]{}).intern());
      }
      if (extras.containsKey(decodeA(new char[]{}, new char[]{},
          (char) (getResources().getString(R.string.KMC_EV_OP_STRING_ERROR).substring(0, 86).length() - 86),
          getResources().getString(R.string.fingerprint_register_activity_mirror).substring(1, 2).length() - 1,
          new char[]{}).intern())) {
        int step = stateIndex + 23;
        proxyIndex = step % 128;
        int parity = step % 2;
        textAccent = extras.getString(decodeA(new char[]{}, new char[]{},
            (char) (getResources().getString(R.string.my_finances_terms_activity_string).substring(15, 16).length() - 1),
            ViewConfiguration.getKeyRepeatDelay() >> 16, new char[]{}).intern());
      }
      if (extras.containsKey(decodeA(new char[]{}, new char[]{},
          (char) (getPackageName().codePointAt(0) + 37580),
          getResources().getString(R.string.KMC_CL_INVALID_BARCODE_STRING_DESC).substring(0, 70).length() - 70,
          new char[]{}).intern())) {
        this.textIcon = extras.getInt(decodeA(new char[]{}, new char[]{},
            (char) (37679 - ExpandableListView.getPackedPositionGroup(0L)), getPackageName().length() - 13,
            new char[]{}).intern());
      }
      if (extras.containsKey(decodeB((char) (getPackageName().codePointAt(7) - 117),
          (ViewConfiguration.getFadingEdgeLength() >> 16) + 4, getPackageName().length() - 13).intern())) {
        this.recoveryId = extras.getInt(decodeB((char) (getPackageName().codePointAt(2) - 109),
            4 - (KeyEvent.getMaxKeyCode() >> 16), getPackageName().codePointAt(1) - 111).intern());
      }
      if (extras.containsKey(decodeB((char) (getPackageName().length() - 13),
          getPackageName().length() + 1, 3 - TextUtils.lastIndexOf("", '0', 0)).intern())) {
        int step = stateIndex + 87;
        proxyIndex = step % 128;
        char xorChar;
        int length;
        int offset;
        // Which parameter set builds the key depends on the parity of the counter sum: with
        // stateIndex at 1, step is 88, which is even, so the else branch supplies xorChar, length
        // and offset.
        if (step % 2 != 0) {
          xorChar = (char) View.resolveSize(0, 0);
          float complexToFloat = TypedValue.complexToFloat(1);
          length = 22 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          offset = 4 >> View.resolveSize(0, 1);
        } else {
          xorChar = (char) View.resolveSize(0, 0);
          float complexToFloat = TypedValue.complexToFloat(0);
          length = 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          offset = 4 - View.resolveSize(0, 0);
        }
        this.offlineParameters = extras.getString(decodeB(xorChar, length, offset).intern());
      }
      // The nested ternary below turns the float into its sign, -1, 0 or 1, which is passed as the
      // offset argument of decodeA.
      char seedChar = (char) (getResources().getString(R.string.im_notification_ui_settings_activity_to_byte_2).substring(0, 2).length() + 35694);
      float scale = TypedValue.complexToFloat(0);
      if (extras.containsKey(decodeA(new char[]{}, new char[]{}, seedChar,
          scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1,
          new char[]{}).intern())) {
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        this.notificationChannel = extras.getString(decodeA(new char[]{}, new char[]{},
            (char) (35696 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
            getResources().getString(R.string.KMC_LO_REGISTERING_NOT_ALLOWED_DESC).substring(0, 59).length()
                - 59, new char[]{}).intern());
      }
      if (extras.containsKey(decodeB((char) (getPackageName().codePointAt(1) - 111),
          getResources().getString(R.string.focused).substring(0, 7).codePointAt(1) - 101,
          ExpandableListView.getPackedPositionType(0L) + 18).intern())) {
        int step = stateIndex + 79;
        proxyIndex = step % 128;
        int parity = step % 2;
        this.notLoggedValue = extras.getString(decodeB((char) (getPackageName().length() - 13),
            getPackageName().codePointAt(0) - 89, getPackageName().codePointAt(2) - 91).intern());
      }
    }
  }

  /**
   * Re-reads extras whenever the Intent is replaced; because readExtras only assigns keys that are
   * present, values from the earlier Intent remain for keys the new one lacks.
   */
  @Override
  public void setIntent(Intent newIntent) {
    int step = proxyIndex + 13;
    stateIndex = step % 128;
    super.setIntent(newIntent);
    readExtras();
    if (step % 2 == 0) {
      int trap = 46 / 0;
    }
    step = stateIndex + 69;
    proxyIndex = step % 128;
    if (step % 2 != 0) {
      int trap = 69 / 0;
    }
  }

  /**
   * Writes title, flags, user, authentication data, segment and hashed CPF under computed keys;
   * restoreState must compute the same strings or those fields come back empty.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    int step = stateIndex + 125;
    proxyIndex = step % 128;
    int parity = step % 2;
    // The parent's state is saved first, then this class's entries are added to the same Bundle.
    super.onSaveInstanceState(outState);
    char xorChar = (char) (getPackageName().length() + 35364);
    int length = getResources().getString(R.string.KMC_BC_NO_BARCODE_FOUND_DESC).substring(0, 68).codePointAt(48) - 92;
    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
    outState.putString(decodeB(xorChar, length,
        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27).intern(), title);

    outState.putBoolean(decodeA(
        new char[]{}, new char[]{}, (char) (getPackageName().length() - 13), getPackageName().length() - 13,
        new char[]{})
            .intern(), shouldRegisterWebViewBroadcastReceiver);

    outState.putBoolean(decodeB((char) (getPackageName().codePointAt(7) + 36816),
        View.MeasureSpec.getSize(0) + 23, getPackageName().codePointAt(2) - 76)
        .intern(), statementToolbarEnabled);

    outState.putBoolean(decodeA(
        new char[]{}, new char[]{}, (char) (getPackageName().length() - 13),
        getResources()
            .getString(br.com.daldadex.sdk.android.virtualcard.R.string.character_counter_content_description)
            .substring(0, 20).length() - 20, new char[]{})
            .intern(), headerToolbarEnabled);

    outState.putParcelable(decodeB((char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 26319),
        getPackageName().length() - 9, getPackageName().codePointAt(8) + 10)
            .intern(), user);

    outState.putParcelable(decodeB((char) (getPackageName().length() + 41376),
        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22, TextUtils.getCapsMode("", 0, 0) + 60)
            .intern(), authenticationResponse);

    outState.putInt(decodeB((char) (getResources().getString(R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT_DESC)
            .substring(0, 112).codePointAt(38) - 105),
        getResources().getString(R.string.my_finances_contract_confirmation_activity_decode_string).substring(0, 34).codePointAt(23) - 93,
        getPackageName().length() + 69)
        .intern(), segment);
    outState.putParcelable(decodeB((char) (getPackageName().codePointAt(12) + 46971),
        getPackageName().length() - 4,
        getResources().getString(com.mibevo.R.string.abc_shareactionprovider_share_with).substring(7, 8).length()
            + 88)
        .intern(), hashedCpf);
    step = stateIndex + 97;
    proxyIndex = step % 128;
    if (step % 2 != 0) {
      int trap = 25 / 0;
    }
  }

  /**
   * Applies a Bundle written by onSaveInstanceState; called from injectFields before
   * super.onCreate.
   */
  private void restoreState(Bundle savedInstanceState) {
    int step = proxyIndex + 17;
    stateIndex = step % 128;
    if (step % 2 == 0) {
      ((ChequeFilterActivity_) null).superHashCode();
    }
    // A null Bundle means a fresh start, so the fields keep their defaults.
    if (savedInstanceState == null) {
      step = proxyIndex + 83;
      stateIndex = step % 128;
      int parity = step % 2;
      return;
    }
    // Bundle getters return null, false or 0 for a missing key, so a key that does not match the
    // saved one silently resets the field.
    title =
        savedInstanceState.getString(decodeB((char) (getPackageName().codePointAt(12) + 35262),
                getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID_DESC).substring(0, 110)
                    .codePointAt(58) - 27, getPackageName().codePointAt(4) - 77)
            .intern());

    shouldRegisterWebViewBroadcastReceiver =
            savedInstanceState.getBoolean(decodeA(new char[]{}, new char[]{},
                (char) (getResources().getString(R.string.im_notification_ui_settings_activity_string_3).substring(0, 13).codePointAt(3) - 101),
                getResources().getString(R.string.attendance_mobile_help_activity_string).substring(0, 9).length() - 9, new char[]{})
                    .intern());
    char xorChar = (char) (getResources().getString(R.string.KMC_UT_STATS_DATASTORE_OUT_OF_DATE_DESC)
        .substring(0, 70).codePointAt(1) + 36828);
    int length = 22 - TextUtils.lastIndexOf("", '0');
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    statementToolbarEnabled =
            savedInstanceState.getBoolean(decodeB(xorChar, length,
                33 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                    .intern());
    headerToolbarEnabled =
        savedInstanceState.getBoolean(decodeA(new char[]{}, new char[]{},
            (char) (getPackageName().codePointAt(3) - 46),
            getResources().getString(R.string.KMC_ED_INVALID_ISO_DATE_TIME_FORMAT_DESC).substring(0, 112)
                .codePointAt(87) - 65,
            new char[]{}).intern());
    char userChar = (char) (getResources().getString(R.string.KMC_LO_OVERLAPPED_OPERATIONS).substring(0, 50)
        .length() + 26269);
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    // getParcelable returns the stored object, which is cast back to its concrete type.
    user =
        (User) savedInstanceState.getParcelable(decodeB(userChar,
                3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                getResources().getString(R.string.KMC_LO_REGISTERING_NOT_ALLOWED).substring(0, 59).length() - 3)
                    .intern());
    authenticationResponse =
        (AuthenticationResponse) savedInstanceState.getParcelable(decodeB((char) (getPackageName().length() + 41376),
            getResources().getString(br.com.daldadex.security.did.R.string.common_google_play_services_enable_title)
                .substring(6, 7).length() + 21, getPackageName().codePointAt(9) - 52)
            .intern());
    segment =
        savedInstanceState.getInt(decodeB((char) (getResources().getString(R.string.KMC_ED_MIMETYPE_MISMATCH)
                .substring(0, 120).length() - 120), 7 - KeyEvent.normalizeMetaState(0),
            getPackageName().length() + 69)
            .intern());
    hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decodeB((char) (getPackageName().length() + 47073),
        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9, getPackageName().length() + 76).intern());
  }

  /**
   * Posts the work to the UI thread executor with no delay; the runnable ends up in the parent's
   * showLoadingDialog, not in this override.
   */
  @Override
  public void showLoadingDialog() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        ChequeFilterActivity_.runSuperShowLoadingDialog(ChequeFilterActivity_.this);
      }
    }, 0L);
    int step = stateIndex + 55;
    proxyIndex = step % 128;
    if (step % 2 != 0) {
      int trap = ((Object[]) null).length;
    }
  }

  /**
   * Same hand-off as showLoadingDialog, routed to the parent's hideLoadingDialog.
   */
  @Override
  public void hideLoadingDialog() {
    UiThreadExecutor.runTask("", new Runnable() {
      @Override
      public void run() {
        ChequeFilterActivity_.runSuperHideLoadingDialog(ChequeFilterActivity_.this);
      }
    }, 0L);
    int step = proxyIndex + 53;
    stateIndex = step % 128;
    int parity = step % 2;
  }

  // Decodes an obfuscated string constant with a rolling key stream.
  private static String decodeA(char[] encoded, char[] keySeed, char xorChar,
      int offset, char[] stateSeed) {
    int step = proxyIndex + 43;
    stateIndex = step % 128;
    int parity = step % 2;
    // Working copies, so the caller's arrays are not changed by the key-stream updates below.
    char[] key = keySeed.clone();
    char[] state = stateSeed.clone();
    int index = 0;
    // Seeds the key with xorChar and shifts the third state slot by offset before any character is
    // produced; key needs at least four slots and state at least three.
    key[0] = (char) (xorChar ^ key[0]);
    state[2] += (char) offset;
    int length = encoded.length;
    char[] decoded = new char[length];
    step = proxyIndex + 77;
    stateIndex = step % 128;
    parity = step % 2;
    for (; index < length; index++) {
      KeyStream.advance(key, state, index);
      // Each character uses a rotating key slot: index 0 reads key[3], index 1 reads key[0], index
      // 5 reads key[0] again; the XOR is done in long width and the cast keeps the low 16 bits.
      decoded[index] = (char) (int) (encoded[index] ^ key[(index + 3) % 4] ^ keyLongA ^ stubIndex ^ keyChar);
    }
    return new String(decoded);
  }

  // Decodes an obfuscated string constant from the shared key table.
  private static String decodeB(char xorChar, int length, int offset) {
    // Requires length of zero or more and offset plus length no larger than keyTable's size.
    char[] decoded = new char[length];
    int index = 0;
    while (index < length) {
      int step = stateIndex + 47;
      proxyIndex = step % 128;
      int parity = step % 2;
      // For index 0 the product term is 0, so the first character is just keyTable[offset] XOR
      // xorChar; later products may overflow and wrap in long arithmetic before the char cast.
      decoded[index] = (char) (int) (keyTable[offset + index] ^ index * keyLongB ^ xorChar);
      index++;
      step = proxyIndex + 95;
      stateIndex = step % 128;
      parity = step % 2;
    }
    return new String(decoded);
  }

  /**
   * Fills an Intent aimed at ChequeFilterActivity_ with extras and starts it through the fragment
   * or context it was given.
   */
  public static class ChequeFilterIntentBuilder
      extends ActivityIntentBuilder<ChequeFilterIntentBuilder> {

    private android.app.Fragment nativeFragment;
    private Fragment fragment;
    /**
     * The four key characters handed to PairCipher.decrypt for every pair decoded by decodeC.
     */
    private static char key2 = '\u401e';
    private static char key4 = '\u1712';
    private static char key3 = '\u5b0e';
    private static char key1 = '\ua142';
    /**
     * This static counter belongs to the builder and hides the outer class's field of the same
     * name inside this class.
     */
    private static int stubIndex;
    private static int theChosenStep = 1;

    /**
     * The activity returned by fragment.getActivity() at construction time becomes the builder's
     * context, and the fragment is kept for startForResult.
     */
    public ChequeFilterIntentBuilder(Fragment fragment) {
      super(fragment.getActivity(), ChequeFilterActivity_.class);
      this.fragment = fragment;
    }

    /**
     * Starts through the support fragment when one is held, so the result is delivered to that
     * fragment; otherwise it falls back to the context.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode) {
      int step = theChosenStep + 1;
      stubIndex = step % 128;
      int parity = step % 2;
      if (fragment != null) {
        step = theChosenStep + 55;
        stubIndex = step % 128;
        parity = step % 2;
        this.fragment.startActivityForResult(intent, requestCode);
      } else if (nativeFragment != null) {
        nativeFragment.startActivityForResult(intent, requestCode, lastOptions);
        step = theChosenStep + 27;
        stubIndex = step % 128;
        parity = step % 2;
      } else {
        // A context that is not an Activity cannot receive a result, so it is started without the
        // request code.
        if (!(context instanceof Activity)) {
          context.startActivity(intent, lastOptions);
        } else {
          ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
        }
      }
      // The returned starter wraps the same context used to launch.
      return new PostActivityStarter(context);
    }

    /**
     * Stores value as a String extra; the key comes from decodeC, with the parity of the counter
     * sum choosing between two length arguments.
     */
    public ChequeFilterIntentBuilder withText(String value) {
      int step = stubIndex + 103;
      theChosenStep = step % 128;
      ChequeFilterIntentBuilder builder = super.extra((step % 2 != 0
          ? decodeC(new char[]{}, 12 - ExpandableListView.getPackedPositionType(0L))
          : decodeC(new char[]{}, 29 >>> ExpandableListView.getPackedPositionType(1L))).intern(), value);
      step = stubIndex + 121;
      theChosenStep = step % 128;
      if (step % 2 == 0) {
        int trap = 79 / 0;
      }
      return builder;
    }

    /**
     * Another String extra under a key from decodeC; the counter parity again picks the length
     * argument.
     */
    public ChequeFilterIntentBuilder withData(String value) {
      int step = stubIndex + 11;
      theChosenStep = step % 128;
      return super.extra((step % 2 == 0
          ? decodeC(new char[]{}, 68 >> MotionEvent.axisFromString(""))
          : decodeC(new char[]{}, MotionEvent.axisFromString("") + 9)).intern(), value);
    }

    /**
     * Adds value as an int extra only; no request code is set here.
     */
    public ChequeFilterIntentBuilder forResult(int value) {
      int step = theChosenStep + 7;
      stubIndex = step % 128;
      int parity = step % 2;
      ChequeFilterIntentBuilder builder = super.extra(
          decodeC(new char[]{}, 15 - TextUtils.lastIndexOf("", '0', 0, 0)).intern(), value);
      step = theChosenStep + 115;
      stubIndex = step % 128;
      parity = step % 2;
      return builder;
    }

    /**
     * Puts value into the extras under a computed key; the Intent's own flags are left unchanged.
     */
    public ChequeFilterIntentBuilder withFlags(int value) {
      int step = theChosenStep + 75;
      stubIndex = step % 128;
      int parity = step % 2;
      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      ChequeFilterIntentBuilder builder = super.extra(decodeC(new char[]{},
          (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4).intern(),
          value);
      step = stubIndex + 27;
      theChosenStep = step % 128;
      parity = step % 2;
      return builder;
    }

    // Decodes an obfuscated string constant two characters at a time.
    private static String decodeC(char[] encoded, int length) {
      // Decrypts encoded two characters at a time in place through a two-slot buffer; encoded
      // needs an even length, or reading the second character of the last pair goes past the array
      // end.
      char[] decoded = new char[encoded.length];
      char[] pair = new char[2];
      int step = theChosenStep + 7;
      stubIndex = step % 128;
      int parity = step % 2;
      int index = 0;
      while (index < encoded.length) {
        step = stubIndex + 41;
        theChosenStep = step % 128;
        parity = step % 2;
        pair[0] = encoded[index];
        int next = index + 1;
        pair[1] = encoded[next];
        PairCipher.decrypt(pair, key1, key2, key3, key4);
        decoded[index] = pair[0];
        decoded[next] = pair[1];
        index += 2;
        step = stubIndex + 11;
        theChosenStep = step % 128;
        parity = step % 2;
      }
      // Only the first length decoded characters are kept, so length must not exceed
      // encoded.length; with length 12 and 16 decoded characters, the last four are dropped.
      return new String(decoded, 0, length);
    }
  }

  /**
   * Gives the posted runnables a path to the parent's methods that bypasses this class's
   * overrides.
   */
  private void superShowLoadingDialog() {
    super.showLoadingDialog();
  }

  private void superHideLoadingDialog() {
    super.hideLoadingDialog();
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
