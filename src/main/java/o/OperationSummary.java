/*
 * A screen fragment that builds its view, binds child views by id, wires four click handlers, and
 * saves and restores three parcelable fields under keys decoded at run time. onCreate installs
 * presenterHelper through AdOverlayInfoParcel.replaceNotifier and hands the previous value back
 * afterwards. In between, initResources registers this object, loads strings and colours, and
 * restores saved state. After onViewCreated, presenterHelper.notifyViewChanged(this) leads to
 * onViewChanged, whose lookups go through internalFindViewById on rootView. onDestroyView clears
 * those references, and the show and hide calls for the loading dialog are posted through
 * UiThreadRunner rather than run inline.
 */
package o;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;

import java.util.HashMap;
import java.util.Map;
import androidx.core.content.ContextCompat;
import org.androidannotations.api.builder.FragmentBuilder;

public final class OperationSummary
  extends OperationsSummary
  implements ViewFinder, ViewChangeListener
{
  /**
   * Many methods share these two static counters: each adds a constant to one counter and stores
   * the sum modulo 128 in the other, so both stay in 0..127. Some methods branch on the parity of
   * the sum; no returned value or stored field depends on the counters.
   */
  private static int readCounter;
  private static int writeCounter = 1;
  // Key table passed to the string decoder in decodeString.
  private static int[] KEY_TABLE = { -570160128, -1965230248, 412585861, -339466157, 586559957,
    1896032274, -1484282211, -215711092, 1495381493, 570896257, 1443641247, 2123562985, -821640755, -1918574227,
    1686991711, 1741163354, 322985113, 1676156839 };
  private View rootView;
  /**
   * Helper installed through replaceNotifier during onCreate; onViewCreated later asks it to
   * report the ready view to this fragment.
   */
  private final AdOverlayInfoParcel presenterHelper = new AdOverlayInfoParcel();
  private final Map<Class<?>, Object> cache = new HashMap();
  
  /**
   * Static bridge that lets the posted Runnable in showLoadingDialog reach the parent
   * implementation without re-entering the override, which would only post again.
   */
  static void callSuperShowLoadingDialog(OperationSummary paramOperationSummary)
  {
    int i = readCounter + 79;
    writeCounter = i % 128;
    int j = i % 2;
    paramOperationSummary.super$showLoadingDialog();
    int k = readCounter + 7;
    writeCounter = k % 128;
    if (k % 2 == 0) {
      int m = ((Object[])null).length;
    }
  }
  
  /**
   * Hide counterpart of callSuperShowLoadingDialog, used by the Runnable in hideLoadingDialog for
   * the same reason.
   */
  static void callSuperHideLoadingDialog(OperationSummary paramOperationSummary)
  {
    int i = writeCounter + 35;
    readCounter = i % 128;
    int j = i % 2 != 0 ? 59 : 17;
    paramOperationSummary.super$hideLoadingDialog();
    if (j != 17) {
      int k = 93 / 0;
    }
    int m = readCounter + 77;
    writeCounter = m % 128;
    int n = m % 2;
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    readCounter = (1 + writeCounter) % 128;
    int i = (0 + readCounter) % 2;
    // The value returned here is the helper that was installed before; it is handed back at the
    // end so whoever held it before this fragment gets it again.
    AdOverlayInfoParcel localAdOverlayInfoParcel = AdOverlayInfoParcel.replaceNotifier(this.presenterHelper);
    // initResources must run before super.onCreate so strings, colours and restored fields are set
    // by the time the parent's onCreate runs.
    initResources(paramBundle);
    super.onCreate(paramBundle);
    AdOverlayInfoParcel.replaceNotifier(localAdOverlayInfoParcel);
    int j = 7 + writeCounter;
    readCounter = j % 128;
    int k = j % 2;
  }
  
  @Override
  public <T extends View> T internalFindViewById(int paramInt)
  {
    int i = 101 + readCounter;
    writeCounter = i % 128;
    int j = i % 2;
    View localView1 = null;
    // rootView is null before onCreateView and after onDestroyView, so any lookup then yields
    // null; callers such as onViewChanged must check each result.
    View localView2 = this.rootView;
    if (j == 0)
    {
      ((OperationSummary)null).super$hashCode();
      if (localView2 == null) {
        return (T)localView1;
      }
    }
    else if (localView2 == null)
    {
      return (T)localView1;
    }
    // Searches only the subtree of this fragment's own root view.
    localView1 = localView2.findViewById(paramInt);
    int m = 121 + readCounter;
    writeCounter = m % 128;
    int n = m % 2;
    return (T)localView1;
  }
  
  @Override
  public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    int i = 99 + writeCounter;
    readCounter = i % 128;
    if (i % 2 == 0)
    {
      // A view returned by the parent takes precedence; the layout below is inflated only when the
      // parent returned null.
      this.rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
      if (this.rootView != null) {
        return this.rootView;
      }
    }
    else
    {
      this.rootView = super.onCreateView(paramLayoutInflater, paramViewGroup, paramBundle);
      int k = ((Object[])null).length;
      if (this.rootView != null) {
        return this.rootView;
      }
    }
    int m = writeCounter + 43;
    readCounter = m % 128;
    int n = m % 2;
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself; the container only supplies layout parameters.
    this.rootView = paramLayoutInflater.inflate(R.layout.layout_operation_summary, paramViewGroup, false);
    return this.rootView;
  }
  
  @Override
  public void onDestroyView()
  {
    int i = 105 + readCounter;
    writeCounter = i % 128;
    int j = i % 2;
    super.onDestroyView();
    // Clears the root and every view field that onViewChanged assigns, so no view of the destroyed
    // hierarchy stays referenced and later lookups return null.
    this.rootView = null;
    this.setDefaultImpl = null;
    this.INotificationSideChannel$Stub$Proxy = null;
    this.TextIconView = null;
    this.values = null;
    this.RecoveryActivity = null;
    this.GradientCard0 = null;
    this.Data_5 = null;
    this.Phones = null;
    this.INotificationSideChannel$Default = null;
    this.valueOf = null;
    this.NotLoggedActivity = null;
    this.asBinder = null;
    this.INotificationSideChannel$Stub = null;
    this.notify = null;
    this.INotificationSideChannel = null;
    this.cancelAll = null;
    this.PasswordRecoveryParameters = null;
    this.CardListActivity = null;
    int k = writeCounter + 31;
    readCounter = k % 128;
    int m = k % 2;
  }
  
  private void initResources(Bundle paramBundle)
  {
    readCounter = (113 + writeCounter) % 128;
    int i = (0 + readCounter) % 2;
    // Needs an attached activity, since getActivity() supplies both the resources and the context
    // for the colour lookups.
    Resources localResources = getActivity().getResources();
    // Runs while presenterHelper is the value most recently passed to replaceNotifier in onCreate.
    AdOverlayInfoParcel.registerOnViewChangedListener(this);
    this.BaseActivity = localResources.getString(R.string.operation_summary_base_activity);
    this.PasswordRecoveryOfflineParameters = localResources.getString(R.string.add_automatic_payment_fragment_text);
    this.setTextAccentColor = localResources.getString(R.string.operation_summary_set_text_accent_color);
    this.PasswordRecovery = ContextCompat.getColor(getActivity(), R.color.operation_summary_password_recovery);
    this.onTransact = ContextCompat.getColor(getActivity(), R.color.operation_summary_on_transact);
    this.cancel = ContextCompat.getColor(getActivity(), R.color.base_search_toolbar_activity_hint_text_color);
    this.PasswordRecoveryTheme = ContextCompat.getColor(getActivity(), R.color.amount_formatter_color);
    this.application = CustomApplication_.RecoveryActivity();
    this.GradientDnsDTO = MyFinancesServiceManagementDataWrapper.GradientCard1(getActivity(), this);
    // Restoring after the defaults above means saved user, authentication and manager data
    // override nothing set later in this method; a null bundle leaves them untouched.
    restoreState(paramBundle);
    afterInjectBaseLoggedFragment();
    int j = 13 + readCounter;
    writeCounter = j % 128;
    if (j % 2 == 0) {
      int n = 22 / 0;
    }
  }
  
  @Override
  public void onViewCreated(View paramView, Bundle paramBundle)
  {
    int i = 23 + readCounter;
    writeCounter = i % 128;
    int j = i % 2;
    super.onViewCreated(paramView, paramBundle);
    // Sends this fragment, as a ViewFinder, to the helper; this is what leads to onViewChanged
    // binding its fields.
    this.presenterHelper.notifyViewChanged(this);
    int k = 47 + writeCounter;
    readCounter = k % 128;
    int m = k % 2;
  }
  
  /**
   * Static factory for a new builder; each call starts with fresh arguments.
   */
  public static CardSelected CardListActivity()
  {
    CardSelected localCardSelected = new CardSelected();
    int i = 1 + readCounter;
    writeCounter = i % 128;
    int j = i % 2;
    return localCardSelected;
  }
  
  @Override
  public void onViewChanged(ViewFinder paramViewFinder)
  {
    int i = 69 + readCounter;
    writeCounter = i % 128;
    int j = i % 2;
    // Casts assume the layout's view types match; a missing id leaves the field null rather than
    // throwing.
    this.setDefaultImpl = ((TextView)paramViewFinder.internalFindViewById(R.id.set_default_impl));
    this.INotificationSideChannel$Stub$Proxy = ((Spinner)paramViewFinder.internalFindViewById(R.id.proxy));
    this.TextIconView = ((TextView)paramViewFinder.internalFindViewById(R.id.text_icon_view_4));
    this.values = ((TextView)paramViewFinder.internalFindViewById(R.id.values_4));
    this.RecoveryActivity = ((Button)paramViewFinder.internalFindViewById(R.id.recovery_activity));
    this.GradientCard0 = ((TextView)paramViewFinder.internalFindViewById(R.id.gradient_card0_6));
    this.Data_5 = ((EditText)paramViewFinder.internalFindViewById(R.id.data_5));
    this.Phones = paramViewFinder.internalFindViewById(R.id.phones_7);
    this.INotificationSideChannel$Default = paramViewFinder.internalFindViewById(R.id.default_id);
    this.valueOf = ((Button)paramViewFinder.internalFindViewById(R.id.gradient_card0));
    this.NotLoggedActivity = ((TextView)paramViewFinder.internalFindViewById(R.id.not_logged_activity_2));
    this.asBinder = ((TextView)paramViewFinder.internalFindViewById(R.id.as_binder));
    this.INotificationSideChannel$Stub = ((TextView)paramViewFinder.internalFindViewById(R.id.stub));
    this.notify = ((ConstraintLayout)paramViewFinder.internalFindViewById(R.id.notify));
    this.INotificationSideChannel = ((ConstraintLayout)paramViewFinder.internalFindViewById(R.id.i_notification_side_channel_2));
    this.cancelAll = ((TextView)paramViewFinder.internalFindViewById(R.id.cancel_all));
    this.PasswordRecoveryParameters = ((ConstraintLayout)paramViewFinder.internalFindViewById(R.id.password_recovery_parameters));
    this.CardListActivity = ((CardView)paramViewFinder.internalFindViewById(R.id.card_list_activity));
    // Each click listener is attached only when its view was found, so layouts lacking a view skip
    // its handler.
    if (this.values != null) {
      ViewListeners.setOnClickListener(this.values, new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          OperationSummary.this.Data();
        }
      });
    }
    if (this.RecoveryActivity != null) {
      ViewListeners.setOnClickListener(this.RecoveryActivity, new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          OperationSummary.this.GradientDnsDTO();
        }
      });
    }
    if (this.INotificationSideChannel$Default != null)
    {
      ViewListeners.setOnClickListener(this.INotificationSideChannel$Default, new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          OperationSummary.this.PasswordRecovery();
        }
      });
      int k = 111 + writeCounter;
      readCounter = k % 128;
      int m = k % 2;
    }
    if (this.valueOf != null) {
      ViewListeners.setOnClickListener(this.valueOf, new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView)
        {
          OperationSummary.this.GradientCard0();
        }
      });
    }
    // Called only after all eighteen fields are assigned and the listeners are wired.
    CardSelected();
  }
  
  @Override
  public void onSaveInstanceState(Bundle paramBundle)
  {
    int i = 121 + readCounter;
    writeCounter = i % 128;
    int j = i % 2;
    super.onSaveInstanceState(paramBundle);
    // Key length must match the one used in restoreState, or getParcelable would look up a
    // different key. Two ints decode to four chars, and this expression keeps up to four of them.
    paramBundle.putParcelable(decodeString(new int[] { -1019250633, 730193407 }, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4).intern(), this.user);
    int[] arrayOfInt1 = { 1719545384, 1202208617, -1841649113, 309501732, -1111135583, 1777743778, 1703691995, -286751087,
      787703599, 515225507, 841973991, 788696034 };
    long l = SystemClock.uptimeMillis();
    // With uptimeMillis positive, 23 - 1 keeps 22 of the 24 chars decoded from twelve ints.
    paramBundle.putParcelable(decodeString(arrayOfInt1, 23 - (l < 0L ? -1 : l == 0L ? 0 : 1)).intern(), this.authenticationResponse);
    int[] arrayOfInt2 = { -371661672, -1705379455, -1262366250, -1049047405, -1888885903,
      2131297501, -1808795002, 1658532979, 303497913, -1720438090, 1093677725, 1963150221, -936447300,
      -2046648727, -899979748, 794117328 };
    // ImageFormat.getBitsPerPixel(0) returns -1 for the unknown format, so 30 - (-1) keeps 31 of
    // the 32 chars decoded from sixteen ints.
    paramBundle.putParcelable(decodeString(arrayOfInt2, 30 - ImageFormat.getBitsPerPixel(0)).intern(), this.managerContactDetailsForManager);
    int n = 9 + writeCounter;
    readCounter = n % 128;
    int i2 = n % 2;
  }
  
  private void restoreState(Bundle paramBundle)
  {
    readCounter = (27 + writeCounter) % 128;
    int i = (0 + readCounter) % 2;
    // A first launch passes no bundle, so the fields keep whatever they already held.
    if (paramBundle == null) {
      return;
    }
    // The int pair and key length here must stay identical to those in onSaveInstanceState.
    this.user = ((User)paramBundle.getParcelable(decodeString(new int[] { -1019250633, 730193407 }, 5 + TextUtils.indexOf("", '0', 0, 0)).intern()));
    int[] arrayOfInt = { 1719545384, 1202208617, -1841649113, 309501732, -1111135583, 1777743778, 1703691995, -286751087,
      787703599, 515225507, 841973991, 788696034 };
    // ExpandableListView.getPackedPositionChild(0L) is -1 because 0 packs a group position, giving
    // 22, the same length used when saving.
    this.authenticationResponse = ((AuthenticationResponse)paramBundle.getParcelable(decodeString(arrayOfInt, ExpandableListView.getPackedPositionChild(0L) + 23).intern()));
    int[] arrayOfInt1 = { -371661672, -1705379455, -1262366250, -1049047405, -1888885903, 2131297501, -1808795002,
      1658532979, 303497913, -1720438090, 1093677725, 1963150221, -936447300, -2046648727, -899979748, 794117328 };
    // Same sixteen ints as the save path; the key length must come out at 31 to match it.
    this.managerContactDetailsForManager = ((ManagerContactDetailsForManager)paramBundle.getParcelable(decodeString(arrayOfInt1, 31 - TextUtils.indexOf("", "")).intern()));
    int k = readCounter + 87;
    writeCounter = k % 128;
    if (k % 2 == 0) {
      ((OperationSummary)null).super$hashCode();
    }
  }
  
  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    int i = 11 + readCounter;
    writeCounter = i % 128;
    int j = i % 2;
    super.onActivityResult(paramInt1, paramInt2, paramIntent);
    // Request code 1200 goes to GradientCard1 and 2001 to GradientCard0; any other code gets only
    // the parent's handling.
    if (paramInt1 == 1200)
    {
      GradientCard1(paramInt2, paramIntent);
      int i6 = 21 + writeCounter;
      readCounter = i6 % 128;
      int i7 = i6 % 2;
    }
    else
    {
      int k = 67 + readCounter;
      writeCounter = k % 128;
      int m = k % 2;
      if (paramInt1 == 2001)
      {
        GradientCard0(paramInt2, paramIntent);
        int i8 = 49 + writeCounter;
        readCounter = i8 % 128;
        int i9 = i8 % 2;
      }
    }
  }
  
  @Override
  public void showLoadingDialog()
  {
    // Posts with zero delay instead of calling directly, so the dialog is shown from the runner's
    // thread whatever thread called this method.
    UiThreadRunner.post("", new Runnable()
    {
      @Override
      public void run()
      {
        OperationSummary.callSuperShowLoadingDialog(OperationSummary.this);
      }
    }, 0L);
    int i = 35 + writeCounter;
    readCounter = i % 128;
    int j = i % 2;
  }
  
  @Override
  public void hideLoadingDialog()
  {
    // Posted the same way as the show call, so a hide requested right after a show runs in order
    // on the same runner.
    UiThreadRunner.post("", new Runnable()
    {
      @Override
      public void run()
      {
        OperationSummary.callSuperHideLoadingDialog(OperationSummary.this);
      }
    }, 0L);
    int i = 85 + readCounter;
    writeCounter = i % 128;
    int j = i % 2;
  }
  
  // Decodes an encoded string held as pairs of packed ints, keeping the first paramInt chars.
  private static String decodeString(int[] paramArrayOfInt, int paramInt)
  {
    // Each pair of input ints becomes four chars: the high and low 16 bits of each int in turn.
    int i = readCounter + 53;
    writeCounter = i % 128;
    char[] arrayOfChar1;
    char[] arrayOfChar2;
    Object localObject1;
    if (i % 2 == 0)
    {
      arrayOfChar1 = new char[3];
      arrayOfChar2 = new char[paramArrayOfInt.length / 0];
      // A fresh copy of KEY_TABLE per call means a result never depends on earlier calls, whatever
      // CharBlockCipher.process does to the array it is given.
      localObject1 = KEY_TABLE.clone();
    }
    else
    {
      arrayOfChar1 = new char[4];
      // The output holds two chars per input int, so paramInt must not exceed
      // paramArrayOfInt.length * 2; an odd input length would overrun the index j + 1.
      arrayOfChar2 = new char[paramArrayOfInt.length << 1];
      localObject1 = KEY_TABLE.clone();
    }
    int[] arrayOfInt = (int[])localObject1;
    for (int j = 0; j < paramArrayOfInt.length; j += 2)
    {
      int i5 = 109 + writeCounter;
      readCounter = i5 % 128;
      int i6 = i5 % 2;
      arrayOfChar1[0] = ((char)(paramArrayOfInt[j] >> 16));
      arrayOfChar1[1] = ((char)paramArrayOfInt[j]);
      int k = j + 1;
      arrayOfChar1[2] = ((char)(paramArrayOfInt[k] >> 16));
      arrayOfChar1[3] = ((char)paramArrayOfInt[k]);
      // Transforms the four chars in place using the per-call key copy; the false argument is
      // passed unchanged on every call.
      CharBlockCipher.process(arrayOfChar1, arrayOfInt, false);
      // j advances by 2, so n = 2j places the four chars of pair j at 2j..2j+3, contiguous with
      // the previous pair's output.
      int n = j << 1;
      arrayOfChar2[n] = arrayOfChar1[0];
      arrayOfChar2[(n + 1)] = arrayOfChar1[1];
      arrayOfChar2[(n + 2)] = arrayOfChar1[2];
      arrayOfChar2[(n + 3)] = arrayOfChar1[3];
    }
    // Drops trailing chars beyond paramInt; for example, twelve ints decode to 24 chars and a
    // length of 22 keeps the first 22.
    return new String(arrayOfChar2, 0, paramInt);
  }
  
  /**
   * Builder that creates this fragment with the arguments collected in the builder's args.
   */
  public static class CardSelected
    extends FragmentBuilder
  {
    @Override
    public Object build()
    {
      // Delegates to the typed factory below so build() and direct callers produce the same
      // fragment.
      return GradientDnsDTO();
    }
    
    public OperationsSummary GradientDnsDTO()
    {
      OperationSummary localOperationSummary = new OperationSummary();
      // The arguments are attached before the fragment is returned, so they are available when it
      // is created.
      localOperationSummary.setArguments(this.args);
      return localOperationSummary;
    }
  }
  
  /**
   * Private helpers that reach the parent implementations directly; the static bridges above rely
   * on them.
   */
  private void super$showLoadingDialog()
  {
    super.showLoadingDialog();
  }
  
  private void super$hideLoadingDialog()
  {
    super.hideLoadingDialog();
  }
  
  private int super$hashCode()
  {
    return super.hashCode();
  }
}
