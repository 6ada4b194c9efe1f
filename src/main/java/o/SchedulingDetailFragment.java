/*
 * Hosts a scheduling detail fragment. onCreateView uses the parent's view or inflates
 * activity_scheduling_detail, onCreate runs injection with its own notifier swapped in, and
 * onViewCreated hands this finder to that notifier. Injection takes the application instance and,
 * when a saved bundle exists, restores user, authenticationResponse and
 * managerContactDetailsForManager. onSaveInstanceState writes those three fields back under keys
 * produced by decodeString. Loading-dialog calls are posted to the UI thread and reach the base
 * class through static bridge methods.
 */
package o;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class SchedulingDetailFragment
  extends RegisterItokenFragment
  implements ViewFinder
{
  // Running counters; their parity selects the guard branches in each method
  private static int counterA = 0;
  private static int counterB = 1;
  private static int[] keyTable = new int[0];
  private View contentView;
  private final AdOverlayInfoParcel onViewChangedNotifier = new AdOverlayInfoParcel();
  private final Map<Class<?>, Object> injectedObjects = new HashMap();
  
  // Unpacks pairs of ints into chars, runs them through the cipher and keeps the first length chars
  private static String decodeString(int[] input, int length)
  {
    int rand = counterB + 65;
    counterA = rand % 128;
    char[] ot = new char[4];
    char[] out = new char[input.length << 1];
    // A copy of the key table is handed to CharBlockCipher.process, so whatever that call does to
    // the key stays local and keyTable is reused unchanged by later calls.
    int[] key = (int[])keyTable.clone();
    // Each step consumes two ints and emits four chars. For example, input[i] = 0x00030004 gives
    // ot[0] = 3 and ot[1] = 4 before processing, and input[i + 1] fills ot[2] and ot[3] the same
    // way. The results land at out[2i] through out[2i + 3].
    for (int i = 0; i < input.length; i += 2)
    {
      rand = counterA + 85;
      counterB = rand % 128;
      ot[0] = ((char)(input[i] >> 16));
      ot[1] = ((char)input[i]);
      ot[2] = ((char)(input[(i + 1)] >> 16));
      ot[3] = ((char)input[(i + 1)]);
      CharBlockCipher.process(ot, key, false);
      out[(i << 1)] = ot[0];
      out[((i << 1) + 1)] = ot[1];
      out[((i << 1) + 2)] = ot[2];
      out[((i << 1) + 3)] = ot[3];
    }
    return new String(out, 0, length);
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    int rand = counterB + 29;
    counterA = rand % 128;
    int i;
    if (rand % 2 != 0) {
      i = 99;
    } else {
      i = 61;
    }
    View view = contentView;
    if (i == 99) {
      ((Object[])null)[0].getClass();
    }
    // Returns null when no view exists yet or the view has already been destroyed.
    if (view == null) {
      return null;
    }
    T result = view.findViewById(id);
    rand = counterB + 101;
    counterA = rand % 128;
    return result;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    // The parent's view wins; this layout is inflated only when the parent returns null.
    // attachToRoot is false so that the fragment framework attaches the view itself.
    contentView = super.onCreateView(inflater, container, bundle);
    if (contentView == null)
    {
      int i = counterB + 57;
      counterA = i % 128;
      contentView = inflater.inflate(R.layout.activity_scheduling_detail, container, false);
    }
    View view = contentView;
    int i = counterB + 31;
    counterA = i % 128;
    return view;
  }
  
  @Override
  public void onCreate(Bundle bundle)
  {
    int i = counterA + 57;
    counterB = i % 128;
    // The notifier is swapped in only for injection and super.onCreate, and the previous one is
    // restored afterwards.
    AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(onViewChangedNotifier);
    initInjection(bundle);
    super.onCreate(bundle);
    AdOverlayInfoParcel.replaceNotifier(previous);
    i = counterA + 91;
    counterB = i % 128;
  }
  
  @Override
  public void onDestroyView()
  {
    int i = counterB + 105;
    counterA = i % 128;
    super.onDestroyView();
    // Clears the root so that later lookups return null instead of touching a destroyed view.
    contentView = null;
    int j = counterB + 111;
    counterA = j % 128;
    if (j % 2 != 0) {
      i = 69;
    } else {
      i = 77;
    }
    if (i != 77) {
      ((Object[])null)[0].getClass();
    }
  }
  
  private void initInjection(Bundle bundle)
  {
    int i = counterB + 85;
    counterA = i % 128;
    // Order matters here. The application instance is set and saved state restored before
    // afterInjectBaseLoggedFragment, so those fields are already filled when that hook runs. All
    // of this precedes super.onCreate.
    application = CustomApplication_.getInstance();
    restoreState(bundle);
    afterInjectBaseLoggedFragment();
    if (i % 2 != 0) {
      int guard = 43 / 0;
    }
    int j = counterA + 83;
    counterB = j % 128;
    if (j % 2 != 0) {
      return;
    }
    ((Object[])null)[0].getClass();
  }
  
  private void restoreState(Bundle bundle)
  {
    int i = counterA + 95;
    counterB = i % 128;
    if (i % 2 == 0) {
      ((Object[])null)[0].getClass();
    }
    // A null bundle means a fresh start, and the three fields then keep whatever values they
    // already had.
    if (bundle == null) {
      return;
    }
    // Each Parcelable is read under its own computed key and cast to its field type; a key absent
    // from the bundle yields null.
    user = (br.com.daldadex.pf.model.User) bundle.getParcelable(decodeString(new int[0], 3 - android.os.Process.getGidForName("")).intern());
    authenticationResponse = (br.com.daldadex.pf.api.model.AuthenticationResponse) bundle.getParcelable(decodeString(new int[0], 22 - ExpandableListView.getPackedPositionType(0L)).intern());
    managerContactDetailsForManager = (ManagerContactDetailsForManager) bundle.getParcelable(decodeString(new int[0], 31 - View.MeasureSpec.getMode(0)).intern());
    i = counterA + 93;
    counterB = i % 128;
  }
  
  @Override
  public void onSaveInstanceState(Bundle bundle)
  {
    int i = counterA + 95;
    counterB = i % 128;
    // The base state is saved first, then the three fields are added. restoreState reads the same
    // three fields back when the fragment is recreated.
    super.onSaveInstanceState(bundle);
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    bundle.putParcelable(decodeString(new int[] { -107249063, 1293457989 }, 5 - (elapsedCpuTime == 0L ? 0 : elapsedCpuTime < 0L ? -1 : 1)).intern(), user);
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    bundle.putParcelable(decodeString(new int[0], 21 + (elapsedRealtimeNanos == 0L ? 0 : elapsedRealtimeNanos < 0L ? -1 : 1)).intern(), authenticationResponse);
    bundle.putParcelable(decodeString(new int[0], 32 + TextUtils.lastIndexOf("", '0')).intern(), managerContactDetailsForManager);
    int j = counterA + 67;
    counterB = j % 128;
    if (j % 2 != 0) {
      return;
    }
    int guard = 90 / 0;
  }
  
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    int i = counterA + 15;
    counterB = i % 128;
    super.onViewCreated(view, bundle);
    // Passes this finder to the notifier that was installed during onCreate.
    onViewChangedNotifier.notifyViewChanged(this);
    i = counterB + 37;
    counterA = i % 128;
    if (i % 2 != 0) {
      int guard = 28 / 0;
    }
  }
  
  @Override
  public void hideLoadingDialog()
  {
    // The runnable goes through callSuperHideLoadingDialog and superHideLoadingDialog, so the base
    // hide runs on the UI thread.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        SchedulingDetailFragment.callSuperHideLoadingDialog(SchedulingDetailFragment.this);
      }
    }, 0L);
    int i = counterA + 23;
    counterB = i % 128;
    if (i % 2 != 0) {
      return;
    }
    int guard = 67 / 0;
  }
  
  @Override
  public void showLoadingDialog()
  {
    // The show call follows the same route through callSuperShowLoadingDialog, with zero delay.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        SchedulingDetailFragment.callSuperShowLoadingDialog(SchedulingDetailFragment.this);
      }
    }, 0L);
    int i = counterA + 105;
    counterB = i % 128;
  }
  
  /**
   * Static bridges let the anonymous runnables reach the base implementations through the given
   * fragment's private super methods.
   */
  static void callSuperShowLoadingDialog(SchedulingDetailFragment fragment)
  {
    int i = counterB + 67;
    counterA = i % 128;
    fragment.superShowLoadingDialog();
    i = counterB + 51;
    counterA = i % 128;
  }
  
  static void callSuperHideLoadingDialog(SchedulingDetailFragment fragment)
  {
    int i = counterA + 39;
    counterB = i % 128;
    boolean even = i % 2 == 0;
    fragment.superHideLoadingDialog();
    if (even) {
      ((Object[])null)[0].getClass();
    }
  }
  
  private void superShowLoadingDialog()
  {
    // Calls the base class directly, skipping this class's override. That override posts to the UI
    // thread again and would otherwise repost without end.
    super.showLoadingDialog();
  }
  
  private void superHideLoadingDialog()
  {
    super.hideLoadingDialog();
  }
  
  public static class Builder
    extends FragmentBuilder
  {
    @Override
    public Object build()
    {
      return createFragment();
    }
    
    public RegisterItokenFragment createFragment()
    {
      SchedulingDetailFragment fragment = new SchedulingDetailFragment();
      // The new fragment carries the builder's args bundle; build returns it through
      // createFragment.
      fragment.setArguments(args);
      return fragment;
    }
  }
}
