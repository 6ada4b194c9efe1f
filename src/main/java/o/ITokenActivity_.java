/*
 * Fragment that adds generated wiring to its superclass: it injects the application instance,
 * restores and saves three parcelable fields, finds views inside its own content view, and runs
 * loading-dialog changes on the UI thread. onCreate installs this instance's notifier while init
 * registers the fragment as a view-change listener. onViewCreated then fires that notifier, which
 * reaches onViewChanged and afterViews once the view exists. Bundle keys come from decode with
 * fixed salts, and saving and restoring compute the same salts. Two static counters are stepped
 * mod 128 on each call.
 */
package o;

import org.androidannotations.api.UiThreadExecutor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ITokenActivity_
  extends HelpUnlockItokenActivity_
  implements ViewFinder, ViewChangeListener
{
  // XOR key used by decode()
  private static long xorKey = -8506664750669135062L;
  // Counters stepped on every call; their parity picks the branches below
  private static int flowIndex;
  private static int flowState = 1;
  /**
   * Root view from onCreateView; null before it runs and after onDestroyView.
   */
  private View contentView;
  /**
   * Owned by this instance; collects listeners registered during init and notifies them from
   * onViewCreated.
   */
  private final AdOverlayInfoParcel onViewChangedNotifier = new AdOverlayInfoParcel();
  private final Map<Class<?>, Object> beans = new HashMap<>();
  
  static void runSuperHideLoadingDialog(ITokenActivity_ activity)
  {
    int i = flowIndex + 119;
    flowState = i % 128;
    boolean even = i % 2 == 0;
    activity.superHideLoadingDialog();
    if (even)
    {
      int unused = 70 / 0;
    }
  }
  
  static void runSuperShowLoadingDialog(ITokenActivity_ activity)
  {
    int i = flowIndex + 109;
    flowState = i % 128;
    activity.superShowLoadingDialog();
    if (i % 2 == 0)
    {
      ((ITokenActivity_) null).superHashCode();
    }
    int j = flowIndex + 73;
    flowState = j % 128;
    if (j % 2 == 0)
    {
      ((ITokenActivity_) null).superHashCode();
    }
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    flowIndex = (flowState + 69) % 128;
    // Swapping in this notifier before init and super.onCreate means registerOnViewChangedListener
    // inside init lands on it; the previous notifier is put back right after so later fragments
    // are not affected.
    AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier);
    init(bundle);
    super.onCreate(bundle);
    AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    int i = flowIndex + 73;
    flowState = i % 128;
    if (i % 2 == 0)
    {
      ((ITokenActivity_) null).superHashCode();
    }
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    flowState = (flowIndex + 49) % 128;
    View view = this.contentView;
    View found;
    // Lookups before onCreateView or after onDestroyView return null instead of throwing.
    if (view != null)
    {
      found = view.findViewById(id);
      flowState = (flowIndex + 53) % 128;
    }
    else
    {
      flowState = (flowIndex + 33) % 128;
      found = null;
    }
    return (T) found;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    flowState = (flowIndex + 41) % 128;
    this.contentView = super.onCreateView(inflater, container, bundle);
    // Only when the superclass supplies no view is the layout inflated here, with attachToRoot
    // false because the fragment manager attaches it.
    if (this.contentView == null)
    {
      flowIndex = (flowState + 93) % 128;
      this.contentView = inflater.inflate(R.layout.activity_i_token_2, container, false);
    }
    return this.contentView;
  }
  
  @Override
  public void onDestroyView()
  {
    flowState = (flowIndex + 27) % 128;
    super.onDestroyView();
    // Cleared after super so the fragment holds no destroyed view and later lookups yield null.
    this.contentView = null;
    int i = flowIndex + 93;
    flowState = i % 128;
    if (i % 2 == 0)
    {
      ((ITokenActivity_) null).superHashCode();
    }
  }
  
  private void init(Bundle bundle)
  {
    flowState = (flowIndex + 119) % 128;
    application = CustomApplication_.getInstance();
    // Runs before afterInjectBaseLoggedFragment, so restored fields are already set when that hook
    // runs.
    restoreSavedInstances(bundle);
    AdOverlayInfoParcel.registerOnViewChangedListener(this);
    afterInjectBaseLoggedFragment();
    int i = flowIndex + 21;
    flowState = i % 128;
    if (i % 2 == 0)
    {
      ((ITokenActivity_) null).superHashCode();
    }
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    flowIndex = (flowState + 23) % 128;
    super.onViewCreated(view, bundle);
    AdOverlayInfoParcel notifier = this.onViewChangedNotifier;
    // Fires after super so afterViews runs with the view hierarchy in place.
    notifier.notifyViewChanged(this);
    flowState = (flowIndex + 81) % 128;
  }
  
  @Override
  public void onSaveInstanceState(Bundle bundle)
  {
    flowIndex = (flowState + 119) % 128;
    super.onSaveInstanceState(bundle);
    // Salt is 48179 since Color.alpha(0) is 0; restoreSavedInstances must reach the same salt or
    // the value is not found.
    bundle.putParcelable(decode(new char[]{}, 48179 - Color.alpha(0)).intern(), user);
    // The shift drops the fling velocity to 0, giving salt 23789.
    bundle.putParcelable(decode(new char[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23789).intern(), authenticationResponse);
    // getPackedPositionGroup(0L) is 0, giving salt 1361.
    bundle.putParcelable(decode(new char[]{}, 1361 - ExpandableListView.getPackedPositionGroup(0L)).intern(), managerContactDetailsForManager);
    flowIndex = (flowState + 109) % 128;
  }
  
  private void restoreSavedInstances(Bundle bundle)
  {
    flowIndex = (flowState + 35) % 128;
    // A first creation has no saved state, so the fields keep their current values.
    if (bundle == null) {
      return;
    }
    char[] encoded = {};
    long elapsed = SystemClock.elapsedRealtimeNanos();
    // elapsedRealtimeNanos is positive on a running device, so the sign term is 1 and the salt is
    // 1 + 48178 = 48179, matching the save side.
    user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decode(encoded, (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 48178).intern());
    authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decode(new char[]{}, View.combineMeasuredStates(0, 0) + 23789).intern());
    // getBitsPerPixel on format 0 returns -1, so the salt is 1360 + 1 = 1361.
    managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decode(new char[]{}, 1360 - android.graphics.ImageFormat.getBitsPerPixel(0)).intern());
    flowState = (flowIndex + 83) % 128;
  }
  
  @Override
  public void onViewChanged(ViewFinder viewFinder)
  {
    int i = flowIndex + 59;
    flowState = i % 128;
    afterViews();
    if (i % 2 == 0)
    {
      ((ITokenActivity_) null).superHashCode();
    }
  }
  
  @Override
  public void showLoadingDialog()
  {
    // Posted with delay 0 so calls from any thread reach the dialog on the UI thread.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        // Goes to the superclass version, so this override is not re-entered and the task is not
        // posted again.
        ITokenActivity_.runSuperShowLoadingDialog(ITokenActivity_.this);
      }
    }, 0L);
    int i = flowState + 39;
    flowIndex = i % 128;
    if (i % 2 != 0)
    {
      ((ITokenActivity_) null).superHashCode();
    }
  }
  
  @Override
  public void hideLoadingDialog()
  {
    Runnable task = new Runnable()
    {
      @Override
      public void run()
      {
        ITokenActivity_.runSuperHideLoadingDialog(ITokenActivity_.this);
      }
    };
    UiThreadExecutor.runTask("", task, 0L);
    flowIndex = (flowState + 25) % 128;
  }
  
  // XOR-decodes an encoded string with the given salt and xorKey
  private static String decode(char[] encoded, int salt)
  {
    flowState = (flowIndex + 105) % 128;
    char[] decoded = new char[encoded.length];
    for (int i = 0; i < encoded.length; i++)
    {
      // Each char is XORed with its index times the salt and with the low 16 bits of xorKey; at
      // index 0 the salt term is 0, so only the key applies.
      decoded[i] = (char) (int) (encoded[i] ^ i * salt ^ xorKey);
    }
    String result = new String(decoded);
    flowIndex = (flowState + 85) % 128;
    return result;
  }
  
  public static class ITokenActivityBuilder
    extends FragmentBuilder
  {
    @Override
    public Object build()
    {
      return create();
    }
    
    public HelpUnlockItokenActivity_ create()
    {
      ITokenActivity_ fragment = new ITokenActivity_();
      // Arguments collected by the builder are attached before the fragment is returned, so it can
      // read them once created.
      fragment.setArguments(args);
      return fragment;
    }
  }
  
  private void superHideLoadingDialog()
  {
    super.hideLoadingDialog();
  }
  
  private void superShowLoadingDialog()
  {
    super.showLoadingDialog();
  }
  
  private int superHashCode()
  {
    return super.hashCode();
  }
}
