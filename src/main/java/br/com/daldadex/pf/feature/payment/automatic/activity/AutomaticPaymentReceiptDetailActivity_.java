/*
 * Adds generated wiring to the receipt-detail activity. onCreate installs this activity's own
 * ViewChangeNotifier while initialize injects controllers, reads the detail and request code from
 * intent extras and restores saved fields. setContentView then inflates the layout and notifies
 * listeners, so onViewChanged looks up views, attaches click handlers and runs the base class's
 * after-views hooks. Bundle and extra keys are not literals: decodeKey, decryptKey or the
 * builder's decodeExtraKey rebuild each one at runtime, so saving, restoring and launching must
 * all produce identical key strings. The nested ReceiptIntentBuilder fills the launch intent and
 * starts this activity.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentReceiptDetail;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import internal.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.CharCipher;
import support.PairCipher;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Implements ViewFinder so onViewChanged can be handed this activity for view lookups, and
 * ViewChangeListener so the notifier calls back after each setContentView.
 */
public final class AutomaticPaymentReceiptDetailActivity_
  extends AutomaticPaymentReceiptDetailActivity
  implements ViewFinder, ViewChangeListener
{
  /**
   * The four cipherKey chars are passed together to PairCipher.decrypt by decryptKey; changing any
   * one of them changes every key that decryptKey produces, including keys already written into
   * saved bundles.
   */
  private static char cipherKeyFourth = '\ubfe7';
  /**
   * Used twice by decodeKey: as the seed handed to CharCipher.decode and as the multiplier in the
   * per-position XOR applied after it.
   */
  private static long decodeSeed = -635517678300330881L;
  private static char cipherKeyThird = '\u54ce';
  private static char cipherKeySecond = '\u8066';
  /**
   * flowCounter and flowToggle are static, so every instance and thread shares them; each method
   * sets one from the other plus a constant, modulo 128, and branches on parity, and they hold no
   * activity data.
   */
  private static int flowCounter;
  private static char cipherKeyFirst = '\u5cb1';
  private static int flowToggle = 1;
  /**
   * The notifier installed around super.onCreate and used by every setContentView overload to tell
   * registered listeners that the view hierarchy changed.
   */
  private final ViewChangeNotifier activityDelegate = new ViewChangeNotifier();
  private final Map<Class<?>, Object> injectedObjects = new HashMap<>();

  /**
   * Static bridge that lets the Runnable posted by showLoadingDialog reach the private
   * superShowLoadingDialog, which runs the base class version instead of this override; calling
   * the override would only post another task.
   */
  static void callSuperShowLoadingDialog(AutomaticPaymentReceiptDetailActivity_ activity)
  {
    int step = flowCounter + 53;
    flowToggle = step % 128;
    boolean trap = step % 2 == 0;
    activity.superShowLoadingDialog();
    if (trap) {
      int crash = 30 / 0;
    }
    step = flowToggle + 41;
    flowCounter = step % 128;
    int parity = step % 2;
  }

  /**
   * Counterpart of callSuperShowLoadingDialog for hiding, used by the Runnable posted from
   * hideLoadingDialog.
   */
  static void callSuperHideLoadingDialog(AutomaticPaymentReceiptDetailActivity_ activity)
  {
    int step = flowToggle + 65;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      activity.superHideLoadingDialog();
    } else {
      activity.superHideLoadingDialog();
      ((AutomaticPaymentReceiptDetailActivity_) null).superHashCode();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    int step = flowToggle + 71;
    flowCounter = step % 128;
    int parity = step % 2;
    // replaceNotifier installs activityDelegate and returns the previous notifier, so the
    // registerOnViewChangedListener call inside initialize attaches this activity to its own
    // notifier; the previous one is put back after super.onCreate so registrations elsewhere are
    // unaffected.
    ViewChangeNotifier previousDelegate = ViewChangeNotifier.replaceNotifier(this.activityDelegate);
    // Runs before super.onCreate so injected controllers, intent extras and restored fields
    // already exist when the base onCreate reads them.
    initialize(savedInstanceState);
    super.onCreate(savedInstanceState);
    ViewChangeNotifier.replaceNotifier(previousDelegate);
    // Inflating after the notifier swap still reaches onViewChanged, because setContentView
    // notifies activityDelegate directly rather than the current global notifier.
    setContentView(R.layout.activity_automatic_payment_receipt_detail);
    step = flowToggle + 71;
    flowCounter = step % 128;
    parity = step % 2;
  }

  /**
   * Plain findViewById with an unchecked cast to the caller's type; a mismatch between the
   * requested type and the view in the layout surfaces as a ClassCastException where the result is
   * used, and an absent id yields null.
   */
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    int step = flowToggle + 23;
    flowCounter = step % 128;
    View view;
    if (step % 2 == 0) {
      view = findViewById(id);
    } else {
      view = findViewById(id);
      int length = ((Object[]) null).length;
    }
    step = flowToggle + 121;
    flowCounter = step % 128;
    int parity = step % 2;
    return (T) view;
  }

  /**
   * Writes eight fields under decoded keys; each key must equal the string restoreState decodes
   * for the same field, even though the two methods compute their selectors with different
   * expressions.
   */
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    int step = flowCounter + 21;
    flowToggle = step % 128;
    int parity = step % 2;
    super.onSaveInstanceState(outState);
    // substring(0, 148).length() - 147 is 1 whenever the resource text has at least 148 chars;
    // shorter text throws StringIndexOutOfBoundsException, so edits to these resource strings can
    // break saving.
    outState.putString(decodeKey(new char[]{}, getResources().getString(R.string.KMC_ED_BITMAP_WRITE_TO_FILE_FAILED_DESC).substring(0, 148).length() - 147).intern(), this.title);
    outState.putBoolean(decryptKey(new char[]{}, getResources().getString(R.string.KMC_IP_NO_CONFIGURATION_DESC).substring(0, 57).length() - 19).intern(), this.shouldRegisterWebViewBroadcastReceiver);
    outState.putBoolean(decodeKey(new char[]{}, getResources().getString(R.string.KMC_LO_SERVER_TIMEOUT).substring(0, 51).codePointAt(47) - 100).intern(), this.statementToolbarEnabled);
    outState.putBoolean(decodeKey(new char[]{}, getResources().getString(R.string.KMC_ED_FILE_EXISTS_DESC).substring(0, 110).codePointAt(66) - 110).intern(), this.headerToolbarEnabled);
    // This selector and the next depend on characters of the package name, so a package rename
    // changes the user and authentication keys.
    outState.putParcelable(decryptKey(new char[]{}, getPackageName().codePointAt(6) - 93).intern(), this.user);
    outState.putParcelable(decodeKey(new char[]{}, getPackageName().codePointAt(11) - 113).intern(), this.authenticationResponse);
    char[] segmentKey = {};
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    // The selector is the negated sign of the packed position, so it is always -1, 0 or 1.
    outState.putInt(decodeKey(segmentKey, -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern(), this.segment);
    outState.putParcelable(decodeKey(new char[]{}, getResources().getString(R.string.KMC_ED_FILE_NOT_DELETABLE).substring(0, 79).codePointAt(75) - 236).intern(), this.hashedCpf);
    step = flowCounter + 37;
    flowToggle = step % 128;
    if (step % 2 != 0) {
      return;
    }
    ((AutomaticPaymentReceiptDetailActivity_) null).superHashCode();
  }

  /**
   * With a null bundle nothing is read and the fields keep the values set by injection and
   * restoreDetail; otherwise each field is overwritten, and a key missing from the bundle yields
   * null, false or 0.
   */
  private void restoreState(Bundle savedInstanceState)
  {
    int step = flowCounter + 55;
    flowToggle = step % 128;
    int parity = step % 2;
    if (savedInstanceState == null)
    {
      step = flowToggle + 119;
      flowCounter = step % 128;
      if (step % 2 == 0) {
        return;
      }
      int length = ((Object[]) null).length;
      return;
    }
    this.title = savedInstanceState.getString(decodeKey(new char[]{}, getResources().getString(R.string.automatic_payment_receipt_detail_activity_title).substring(0, 3).codePointAt(1) - 226).intern());
    this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decryptKey(new char[]{}, ExpandableListView.getPackedPositionChild(0L) + 39).intern());
    // View.resolveSizeAndState(0, 0, 0) returns size 0 with no state bits here, so the selector is
    // 1 - 0 = 1.
    this.statementToolbarEnabled = savedInstanceState.getBoolean(decodeKey(new char[]{}, 1 - View.resolveSizeAndState(0, 0, 0)).intern());
    char[] headerKey = {};
    long threadTime = SystemClock.currentThreadTimeMillis();
    // A thread's CPU time is not negative, so the comparison always picks 1 as the selector.
    this.headerToolbarEnabled = savedInstanceState.getBoolean(decodeKey(headerKey, threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1).intern());
    // getTrimmedLength of an empty string is 0, so decryptKey is asked to keep 4 chars.
    this.user = (User) savedInstanceState.getParcelable(decryptKey(new char[]{}, 4 - TextUtils.getTrimmedLength("")).intern());
    this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeKey(new char[]{}, getPackageName().length() - 12).intern());
    // As in onSaveInstanceState, length - 29 is 1 provided the resource text has at least 30
    // chars; the next line's selector follows the same pattern with 64.
    this.segment = savedInstanceState.getInt(decodeKey(new char[]{}, getResources().getString(R.string.KMC_CL_MAX_NUM_RESULTS_INVALID_DESC).substring(0, 30).length() - 29).intern());
    this.hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decodeKey(new char[]{}, getResources().getString(R.string.KMC_EV_BAD_LINEWIDTH).substring(0, 64).length() - 63).intern());
  }

  /**
   * Registers this activity on the notifier current at the time, which onCreate has set to
   * activityDelegate, then injects the application singleton and context-bound controllers before
   * reading extras and saved state, and calls afterInjectBaseActivity last so the base hook sees
   * every field filled.
   */
  private void initialize(Bundle savedInstanceState)
  {
    int step = flowToggle + 107;
    flowCounter = step % 128;
    int parity = step % 2;
    ViewChangeNotifier.registerOnViewChangedListener(this);
    this.application = CustomApplication_.getInstance();
    this.loginController = LoginControllerFactory.create(this, null);
    this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
    this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
    restoreDetail();
    restoreState(savedInstanceState);
    afterInjectBaseActivity();
    step = flowToggle + 69;
    flowCounter = step % 128;
    parity = step % 2;
  }

  /**
   * A null extras bundle or a missing key leaves detail and requestCode unchanged. Called from
   * initialize and from setIntent, so a replacement intent refreshes both fields.
   */
  private void restoreDetail()
  {
    Bundle extras = getIntent().getExtras();
    if (extras != null)
    {
      int step = flowToggle + 57;
      flowCounter = step % 128;
      boolean hasDetail;
      if (step % 2 != 0) {
        hasDetail = extras.containsKey(decodeKey(new char[]{}, getResources().getString(R.string.KMC_UT_STATS_DATASTORE_UPGRADE_FAILED_DESC).substring(1, 73).codePointAt(38) * 25).intern());
      } else {
        hasDetail = extras.containsKey(decodeKey(new char[]{}, getResources().getString(R.string.KMC_UT_STATS_DATASTORE_UPGRADE_FAILED_DESC).substring(0, 110).codePointAt(38) - 100).intern());
      }
      if (hasDetail) {
        this.detail = (AutomaticPaymentReceiptDetail) extras.getParcelable(decodeKey(new char[]{}, getPackageName().codePointAt(8) - 45).intern());
      }
      // substring(0, 8).length() - 7 is 1 when the resource text has at least 8 chars.
      if (extras.containsKey(decodeKey(new char[]{}, getResources().getString(R.string.roll).substring(0, 8).length() - 7).intern()))
      {
        this.requestCode = extras.getInt(decodeKey(new char[]{}, 1 - TextUtils.indexOf("", "")).intern());
        step = flowToggle + 7;
        flowCounter = step % 128;
        int parity = step % 2;
      }
    }
  }

  /**
   * Entry point for launching this activity: chain setDetail and setRequestCode on the returned
   * builder, then start it; the extra keys it writes are the ones restoreDetail looks for.
   */
  public static ReceiptIntentBuilder createIntentBuilder(Context context)
  {
    ReceiptIntentBuilder builder = new ReceiptIntentBuilder(context);
    int step = flowToggle + 111;
    flowCounter = step % 128;
    if (step % 2 != 0) {
      ((AutomaticPaymentReceiptDetailActivity_) null).superHashCode();
      return builder;
    }
    return builder;
  }

  /**
   * Each setContentView overload inflates through the base class and then notifies
   * activityDelegate, so onViewChanged rebinds all view fields and listeners after every content
   * change.
   */
  @Override
  public void setContentView(int layoutResId)
  {
    int step = flowToggle + 115;
    flowCounter = step % 128;
    if (step % 2 == 0) {
      super.setContentView(layoutResId);
      this.activityDelegate.notifyViewChanged(this);
    } else {
      super.setContentView(layoutResId);
      this.activityDelegate.notifyViewChanged(this);
      int crash = 11 / 0;
    }
    step = flowToggle + 45;
    flowCounter = step % 128;
    int parity = step % 2;
  }

  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    int step = flowCounter + 105;
    flowToggle = step % 128;
    if (step % 2 == 0) {
      super.setContentView(view, params);
      this.activityDelegate.notifyViewChanged(this);
      int crash = 49 / 0;
    } else {
      super.setContentView(view, params);
      this.activityDelegate.notifyViewChanged(this);
    }
    step = flowCounter + 1;
    flowToggle = step % 128;
    int parity = step % 2;
  }

  @Override
  public void setContentView(View view)
  {
    int step = flowCounter + 115;
    flowToggle = step % 128;
    if (step % 2 != 0) {
      super.setContentView(view);
      this.activityDelegate.notifyViewChanged(this);
    } else {
      super.setContentView(view);
      this.activityDelegate.notifyViewChanged(this);
      int crash = 43 / 0;
    }
  }

  /**
   * Re-reads extras after the intent is replaced so detail and requestCode follow the newest
   * intent; views are not rebound here.
   */
  @Override
  public void setIntent(Intent intent)
  {
    int step = flowCounter + 19;
    flowToggle = step % 128;
    if (step % 2 == 0) {
      super.setIntent(intent);
      restoreDetail();
      int length = ((Object[]) null).length;
    } else {
      super.setIntent(intent);
      restoreDetail();
    }
  }

  /**
   * Binds view fields by id; an id absent from the current layout leaves that field null.
   */
  @Override
  public void onViewChanged(ViewFinder viewFinder)
  {
    int step = flowToggle + 57;
    flowCounter = step % 128;
    int parity = step % 2;
    this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
    this.statementToolbarView = (ToolbarStatementView) viewFinder.internalFindViewById(R.id.statement_toolbar_view);
    this.toolbarTitle = (TextView) viewFinder.internalFindViewById(R.id.toolbarTitle);
    this.relativeChatAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeChatAction);
    this.imageChatAction = (ImageView) viewFinder.internalFindViewById(R.id.imageChatAction);
    this.relativeSearchAction = (RelativeLayout) viewFinder.internalFindViewById(R.id.relativeSearchAction);
    this.editSearch = (TextView) viewFinder.internalFindViewById(R.id.editSearch);
    this.textActionAccountOnline = (TypefacedTextView) viewFinder.internalFindViewById(R.id.textActionAccountOnline);
    this.toolbarContainer = (ViewGroup) viewFinder.internalFindViewById(R.id.toolbarContainer);
    this.toolbarOverlay = viewFinder.internalFindViewById(R.id.toolbarOverlay);
    this.homeToolbar = viewFinder.internalFindViewById(R.id.homeToolbar);
    this.imageClearSearch = (ImageView) viewFinder.internalFindViewById(R.id.imageClearSearch);
    this.headerToolbarView = (ToolbarHeaderView) viewFinder.internalFindViewById(R.id.headerToolbarView);
    this.contentContainer = (FrameLayout) viewFinder.internalFindViewById(R.id.content_layout_18);
    // The close-search and action views are not kept in fields; they are looked up only to attach
    // click listeners.
    View closeSearchView = viewFinder.internalFindViewById(R.id.imageCloseSearch);
    View actionView = viewFinder.internalFindViewById(R.id.actionView);
    // Listeners are attached only to views that exist, so layouts without the search or action
    // views do not fail here.
    if (closeSearchView != null) {
      ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          AutomaticPaymentReceiptDetailActivity_.this.onClickCloseImageSearch();
        }
      });
    }
    if (this.imageClearSearch != null) {
      ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          AutomaticPaymentReceiptDetailActivity_.this.onClickClearImageSearch();
        }
      });
    }
    if (actionView != null) {
      ViewListeners.setOnClickListener(actionView, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          AutomaticPaymentReceiptDetailActivity_.this.onActionClick();
        }
      });
    }
    // The base activity's after-views hook runs before this class's afterViews, so shared toolbar
    // setup is done before screen-specific setup.
    afterViewsBaseActivity();
    afterViews();
    step = flowToggle + 71;
    flowCounter = step % 128;
    parity = step % 2;
  }

  /** Decodes a key string; the first four decoded chars key the XOR of the rest. */
  private static String decodeKey(char[] encoded, int selector)
  {
    int step = flowCounter + 7;
    flowToggle = step % 128;
    int parity = step % 2;
    // The decoded array must hold at least four chars; with fewer, the final String constructor
    // gets a negative count and throws.
    char[] decoded = CharCipher.decode(decodeSeed, encoded, selector);
    step = flowToggle + 93;
    flowCounter = step % 128;
    parity = step % 2;
    // Worked case: at index 5 the char is XORed with decoded[1], then with 1 * decodeSeed; the
    // (char) cast keeps only the low 16 bits of that product. At index 4 the position is 0, so
    // only decoded[0] applies.
    for (int index = 4; index < decoded.length; index++) {
      long mixed = decoded[index] ^ decoded[index % 4];
      long position = index - 4;
      decoded[index] = (char) (int) (mixed ^ position * decodeSeed);
      step = flowToggle + 1;
      flowCounter = step % 128;
      parity = step % 2;
    }
    return new String(decoded, 4, decoded.length - 4);
  }

  @Override
  public void showLoadingDialog()
  {
    // The work is handed to the UI thread with no delay, so the dialog may appear only after this
    // method returns; the same holds for hideLoadingDialog.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        AutomaticPaymentReceiptDetailActivity_.callSuperShowLoadingDialog(AutomaticPaymentReceiptDetailActivity_.this);
      }
    }, 0L);
    int step = flowToggle + 1;
    flowCounter = step % 128;
    int parity = step % 2;
  }

  @Override
  public void hideLoadingDialog()
  {
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        AutomaticPaymentReceiptDetailActivity_.callSuperHideLoadingDialog(AutomaticPaymentReceiptDetailActivity_.this);
      }
    }, 0L);
    int step = flowCounter + 3;
    flowToggle = step % 128;
    if (step % 2 == 0) {
      ((AutomaticPaymentReceiptDetailActivity_) null).superHashCode();
    }
  }

  /** Decrypts a key string two chars at a time and keeps the first {@code length} chars. */
  private static String decryptKey(char[] encrypted, int length)
  {
    int step = flowCounter + 45;
    flowToggle = step % 128;
    char[] decrypted;
    char[] pair;
    int index;
    if (step % 2 == 0) {
      decrypted = new char[encrypted.length];
      pair = new char[3];
      index = 1;
    } else {
      decrypted = new char[encrypted.length];
      pair = new char[2];
      index = 0;
    }
    // Chars are consumed in pairs, so the input length must be even or reading encrypted[next]
    // goes past the end; length must not exceed encrypted.length. Example: six chars decrypt as
    // pairs 0–1, 2–3 and 4–5, and length 4 keeps the first four.
    while (index < encrypted.length)
    {
      step = flowToggle + 85;
      flowCounter = step % 128;
      int parity = step % 2;
      pair[0] = encrypted[index];
      int next = index + 1;
      pair[1] = encrypted[next];
      PairCipher.decrypt(pair, cipherKeyFirst, cipherKeySecond, cipherKeyThird, cipherKeyFourth);
      decrypted[index] = pair[0];
      decrypted[next] = pair[1];
      index += 2;
    }
    String result = new String(decrypted, 0, length);
    step = flowCounter + 125;
    flowToggle = step % 128;
    int parity = step % 2;
    return result;
  }

  /**
   * Builds an intent aimed at this activity class; startForResult uses whichever caller is set,
   * preferring a support fragment, then a framework fragment, then an activity context.
   */
  public static class ReceiptIntentBuilder
    extends ActivityIntentBuilder<ReceiptIntentBuilder>
  {
    private static int flowCounter;
    private static int flowToggle = 1;
    private static char[] encodedKeys = {};
    private Fragment fragment;
    private androidx.fragment.app.Fragment supportFragment;

    public ReceiptIntentBuilder(Context context)
    {
      super(context, AutomaticPaymentReceiptDetailActivity_.class);
    }

    /**
     * Starting through a fragment delivers the result to that fragment's onActivityResult rather
     * than the host activity's; the support-fragment call passes no launch options while the other
     * paths pass lastOptions.
     */
    @Override
    public PostActivityStarter startForResult(int requestCode)
    {
      int step = flowCounter + 109;
      flowToggle = step % 128;
      boolean hasSupportFragment;
      if (step % 2 == 0) {
        int crash = 75 / 0;
        hasSupportFragment = this.supportFragment != null;
      } else {
        hasSupportFragment = this.supportFragment != null;
      }
      if (hasSupportFragment)
      {
        step = flowToggle + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        this.supportFragment.startActivityForResult(this.intent, requestCode);
        step = flowToggle + 35;
        flowCounter = step % 128;
        parity = step % 2;
      }
      else if (this.fragment != null)
      {
        this.fragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
      }
      else if (this.context instanceof Activity)
      {
        ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
        step = flowCounter + 71;
        flowToggle = step % 128;
        int parity = step % 2;
      }
      else
      {
        // A context that is not an Activity cannot receive results, so it is a plain start and
        // requestCode is ignored.
        this.context.startActivity(this.intent, this.lastOptions);
      }
      return new PostActivityStarter(this.context);
    }

    /**
     * The key written here must equal the one restoreDetail decodes for the detail extra, although
     * the two are produced by different decoders.
     */
    public AutomaticPaymentReceiptDetailActivity_.ReceiptIntentBuilder setDetail(AutomaticPaymentReceiptDetail detail)
    {
      int step = flowToggle + 107;
      flowCounter = step % 128;
      return super.extra((step % 2 == 0
          ? decodeExtraKey(new byte[]{}, true, new int[]{})
          : decodeExtraKey(new byte[]{}, true, new int[]{})).intern(), detail);
    }

    /**
     * Same contract as setDetail, but the key is decoded without the reverse step.
     */
    public AutomaticPaymentReceiptDetailActivity_.ReceiptIntentBuilder setRequestCode(int requestCode)
    {
      int step = flowToggle + 69;
      flowCounter = step % 128;
      int parity = step % 2;
      AutomaticPaymentReceiptDetailActivity_.ReceiptIntentBuilder builder = super.extra(decodeExtraKey(new byte[]{}, false, new int[]{}).intern(), requestCode);
      step = flowToggle + 113;
      flowCounter = step % 128;
      if (step % 2 != 0) {
        int length = ((Object[]) null).length;
        return builder;
      }
      return builder;
    }

    /** Rebuilds an extra key from the packed key table: unpack, rotate, optionally reverse, then shift. */
    private static String decodeExtraKey(byte[] flags, boolean reverse, int[] params)
    {
      // params must hold at least four entries, and start plus length must lie inside encodedKeys
      // or the first arraycopy throws.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = encodedKeys;
      char[] result = new char[length];
      System.arraycopy(source, start, result, 0, length);
      // Unpacking runs only for a non-null flags array, which must then have at least length
      // entries; each output char is twice the stored char plus its flag minus the previous output
      // char. Example: stored 3, flag 1, previous 5 gives 6 + 1 - 5 = 2.
      if (flags != null)
      {
        char[] unpacked = new char[length];
        char previous = '\0';
        for (int index = 0; index < length; index++) {
          int step = flowCounter + 117;
          flowToggle = step % 128;
          int parity = step % 2;
          if (flags[index] == 1) {
            unpacked[index] = (char) ((result[index] << 1) + 1 - previous);
          } else {
            unpacked[index] = (char) ((result[index] << 1) - previous);
          }
          previous = unpacked[index];
        }
        result = unpacked;
      }
      // Rotates left by rotation positions: with length 5 and rotation 2, "abcde" becomes "cdeab".
      // A rotation larger than length makes tail negative and arraycopy throws.
      if (rotation > 0)
      {
        char[] copy = new char[length];
        System.arraycopy(result, 0, copy, 0, length);
        int tail = length - rotation;
        System.arraycopy(copy, 0, result, tail, rotation);
        System.arraycopy(copy, rotation, result, 0, tail);
      }
      // Reversal happens after rotation, so swapping the two steps gives a different key.
      if (reverse)
      {
        char[] reversed = new char[length];
        for (int index = 0; index < length; index++) {
          int step = flowCounter + 59;
          flowToggle = step % 128;
          int parity = step % 2;
          reversed[index] = result[length - index - 1];
        }
        result = reversed;
      }
      // Subtracts the same shift from every char; zero or negative shifts are skipped entirely.
      if (shift > 0)
      {
        for (int index = 0; index < length; index++) {
          result[index] -= params[2];
        }
      }
      return new String(result);
    }
  }

  /**
   * Private bridges to the base class methods, reachable from the static helpers above without
   * re-entering this class's overrides.
   */
  private void superShowLoadingDialog()
  {
    super.showLoadingDialog();
  }

  private void superHideLoadingDialog()
  {
    super.hideLoadingDialog();
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
