/*
 * Extends the statement-filter fragment with generated-style wiring for dependencies, views and
 * saved state. onCreate installs this instance's notifier, runs initDependencies (listener
 * registration, arguments, injected application and beans, saved state), calls super and puts the
 * previous notifier back. onCreateView keeps the root view for internalFindViewById, and
 * onViewCreated asks the notifier to report the change, which leads into onViewChanged to bind
 * widgets and click handling. onDestroyView drops the root and bound widgets. Loading-dialog calls
 * are handed to UiThreadExecutor and reach the superclass through static accessors. Bundle keys
 * come from decryptString.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.fragment.myaccount.vo.ContactInformationVO;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;

public final class StatementFilterActivity_
  extends StatementFilterActivity
  implements ViewFinder, ViewChangeListener
{
  // Counters that select between the obfuscated branches below.
  private static int seedA = 0;
  /**
   * onCreate passes this to replaceNotifier around initDependencies, and onViewCreated calls
   * notifyViewChanged on it with this fragment.
   */
  private final AdOverlayInfoParcel notify = new AdOverlayInfoParcel();
  private final Map<Class<?>, Object> PasswordRecoveryOfflineParameters = new HashMap();
  /**
   * Set in onCreateView, read by internalFindViewById and nulled in onDestroyView, so lookups only
   * find views between those two calls.
   */
  private View rootView;
  private static int seedB = 1;
  private static long keyLong;
  private static int keyStub;
  private static char keyDefault;
  
  static
  {
    // These three constants are XORed into every output char of decryptString.
    keyLong = -4184311661531028636L;
    keyStub = 0;
    keyDefault = '\000';
  }
  
  /**
   * Static bridge called from the runnable posted by hideLoadingDialog; any Throwable is passed on
   * unchanged through rethrowUnchecked.
   */
  static void accessHideLoadingDialog(StatementFilterActivity_ fragment)
  {
    try
    {
      // Each counter update takes the other counter plus a constant modulo 128, keeping values in
      // 0..127; with seedB at its initial 1, i is 42 and seedA becomes 42.
      int i = seedB + 41;
      seedA = i % 128;
      int parity = i % 2;
      fragment.superHideLoadingDialog();
      int j = seedA + 1;
      seedB = j % 128;
      int nextParity = j % 2;
    }
    catch (Throwable thrown)
    {
      throw rethrowUnchecked(thrown);
    }
  }
  
  /**
   * Static bridge called from the runnable posted by showLoadingDialog.
   */
  static void accessShowLoadingDialog(StatementFilterActivity_ fragment)
  {
    int i = seedA + 35;
    seedB = i % 128;
    int parity = i % 2;
    fragment.superShowLoadingDialog();
    int j = seedA + 87;
    seedB = j % 128;
    if (j % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
  }
  
  // Decodes an obfuscated string constant.
  private static String decryptString(char[] chars, char[] keyBlock, char mask, int shift, char[] stateBlock)
  {
    try
    {
      int i = seedA + 31;
      seedB = i % 128;
      int parity = i % 2;
    }
    catch (Exception e)
    {
      throw e;
    }
    char[] keyCopy;
    char[] stateCopy;
    int length;
    char[] result;
    int index;
    try
    {
      keyCopy = (char[]) keyBlock.clone();
      stateCopy = (char[]) stateBlock.clone();
      keyCopy[0] = (char) (mask ^ keyCopy[0]);
      stateCopy[2] += (char) shift;
      length = chars.length;
      result = new char[length];
      index = 0;
    }
    catch (Exception e)
    {
      throw e;
    }
    while ((index < length ? 1 : 0) == 1)
    {
      KeyStream.advance(keyCopy, stateCopy, index);
      // The XOR is computed as a long, and the (char) cast keeps only its low 16 bits.
      result[index] = (char) (int) (chars[index] ^ keyCopy[(index + 3) % 4] ^ keyLong ^ keyStub ^ keyDefault);
      index++;
      int i = seedA + 47;
      seedB = i % 128;
      int parity = i % 2;
    }
    return new String(result);
  }
  
  /**
   * The order matters. The listener is registered first, then arguments are read, then the
   * application and beans are injected, and then saved state is restored.
   * afterInjectBaseLoggedFragment runs last so it sees every injected field.
   */
  private void initDependencies(Bundle bundle)
  {
    int i = seedA + 103;
    seedB = i % 128;
    if (i % 2 == 0)
    {
      AdOverlayInfoParcel.registerOnViewChangedListener(this);
      readArguments();
      this.application = CustomApplication_.RecoveryActivity();
      this.RecoveryActivity = FragmentScopedBean.GradientCard1(getActivity(), this);
      this.Data = ErrorDTO.Data(getActivity(), this);
      restoreState(bundle);
      afterInjectBaseLoggedFragment();
      int crash = 51 / 0;
    }
    else
    {
      AdOverlayInfoParcel.registerOnViewChangedListener(this);
      readArguments();
      this.application = CustomApplication_.RecoveryActivity();
      this.RecoveryActivity = FragmentScopedBean.GradientCard1(getActivity(), this);
      this.Data = ErrorDTO.Data(getActivity(), this);
      restoreState(bundle);
      afterInjectBaseLoggedFragment();
    }
  }
  
  /**
   * T is inferred as RuntimeException at the call site, so checked throwables pass without a
   * throws clause. The cast is erased, so it never fails, and the return type only lets callers
   * write "throw".
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
  
  /**
   * A null bundle, as on a first creation, leaves user, authenticationResponse and
   * managerContactDetailsForManager as they were. Otherwise all three are read as parcelables
   * under keys built by decryptString and interned, the same three fields onSaveInstanceState
   * writes.
   */
  private void restoreState(Bundle bundle)
  {
    int i = seedA + 7;
    seedB = i % 128;
    if (i % 2 == 0)
    {
      int crash = 78 / 0;
    }
    if (bundle == null)
    {
      int j = seedB + 21;
      seedA = j % 128;
      int parity = j % 2;
      return;
    }
    this.user = ((User) bundle.getParcelable(decryptString(new char[0], new char[0], (char) (20243 - (ViewConfiguration.getJumpTapTimeout() >> 16)), AndroidCharacter.getMirror('0') - 48, new char[0]).intern()));
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    this.authenticationResponse = ((AuthenticationResponse) bundle.getParcelable(decryptString(new char[0], new char[0], (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), ViewConfiguration.getKeyRepeatDelay() >> 16, new char[0]).intern()));
    char managerMask = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43445);
    float complexValue = TypedValue.complexToFloat(0);
    this.managerContactDetailsForManager = ((ManagerContactDetailsForManager) bundle.getParcelable(decryptString(new char[0], new char[0], managerMask, (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) - 2112866359, new char[0]).intern()));
  }
  
  @Override
  public void hideLoadingDialog()
  {
    // The dialog is not hidden directly. A task with an empty id and zero delay goes to
    // UiThreadExecutor, and it calls back into super.hideLoadingDialog.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        StatementFilterActivity_.accessHideLoadingDialog(StatementFilterActivity_.this);
      }
    }, 0L);
    int i = seedB + 71;
    seedA = i % 128;
    if (i % 2 != 0)
    {
      int crash = 5 / 0;
    }
  }
  
  /**
   * Returns null when no root view exists, before onCreateView or after onDestroyView, or when the
   * id is absent. The cast to T is unchecked, so a wrong type shows up as a ClassCastException at
   * the caller.
   */
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    int i = seedB + 115;
    seedA = i % 128;
    View view = null;
    View root = this.rootView;
    if (i % 2 != 0)
    {
      int length = ((Object[]) null).length;
    }
    if (root != null)
    {
      view = root.findViewById(id);
    }
    int j = seedB + 13;
    seedA = j % 128;
    if (j % 2 != 0)
    {
      int crash = 26 / 0;
    }
    return (T) view;
  }
  
  /**
   * The previous notifier is captured and restored after super.onCreate, so registrations made
   * during injection go to this fragment's notifier without replacing whichever one was active
   * before.
   */
  @Override
  public void onCreate(Bundle bundle)
  {
    int i = seedA + 121;
    seedB = i % 128;
    if (i % 2 != 0)
    {
      AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.notify);
      initDependencies(bundle);
      super.onCreate(bundle);
      AdOverlayInfoParcel.replaceNotifier(previousNotifier);
    }
    else
    {
      AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.notify);
      initDependencies(bundle);
      super.onCreate(bundle);
      AdOverlayInfoParcel.replaceNotifier(previousNotifier);
      int crash = 43 / 0;
    }
  }
  
  /**
   * If the superclass supplies no view, activity_statement_filter_2 is inflated with attachToRoot
   * false, leaving attachment to the fragment framework; either way the result is kept in
   * rootView.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
  {
    int i = seedB + 43;
    seedA = i % 128;
    boolean odd = i % 2 != 0;
    View view = super.onCreateView(inflater, container, bundle);
    this.rootView = view;
    if (odd)
    {
      int crash = 73 / 0;
    }
    if (view == null)
    {
      this.rootView = inflater.inflate(R.layout.activity_statement_filter_2, container, false);
    }
    View result = this.rootView;
    int j = seedA + 35;
    seedB = j % 128;
    return result;
  }
  
  /**
   * Clears every bound widget so the destroyed hierarchy is not kept alive; onViewChanged binds
   * them again for the next view.
   */
  @Override
  public void onDestroyView()
  {
    int i = seedA + 37;
    seedB = i % 128;
    super.onDestroyView();
    this.rootView = null;
    this.GradientCard1 = null;
    this.values = null;
    this.PasswordRecoveryParameters = null;
    this.valueOf = null;
    this.CardSelected = null;
    this.NotLoggedActivity = null;
    this.GradientCard0_5 = null;
    this.setTextAccentColor = null;
    this.cancel = null;
    this.PasswordRecoveryTheme = null;
    this.BaseActivity = null;
    this.PasswordRecovery = null;
    this.CardListActivity = null;
    this.Phones = null;
    int j = seedB + 99;
    seedA = j % 128;
    if (j % 2 != 0)
    {
      ((StatementFilterActivity_) null).superHashCode();
    }
  }
  
  /**
   * Writes the same three parcelables that restoreState reads back, under keys from decryptString.
   */
  @Override
  public void onSaveInstanceState(Bundle bundle)
  {
    int i = seedB + 23;
    seedA = i % 128;
    super.onSaveInstanceState(bundle);
    char userMask = (char) (20243 - Color.argb(0, 0, 0, 0));
    float maxVolume = AudioTrack.getMaxVolume();
    bundle.putParcelable(decryptString(new char[0], new char[0], userMask, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1, new char[0]).intern(), this.user);
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    bundle.putParcelable(decryptString(new char[0], new char[0], (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), Color.red(0), new char[0]).intern(), this.authenticationResponse);
    bundle.putParcelable(decryptString(new char[0], new char[0], (char) (43445 - TextUtils.indexOf("", "")), -2112866360 - android.os.Process.getGidForName(""), new char[0]).intern(), this.managerContactDetailsForManager);
    int j = seedA + 115;
    seedB = j % 128;
    if (j % 2 == 0)
    {
      int crash = 94 / 0;
    }
  }
  
  /**
   * Each lookup goes through internalFindViewById, so an id missing from the layout leaves its
   * field null. The click handler is attached only if click_target exists.
   */
  @Override
  public void onViewChanged(ViewFinder hasViews)
  {
    int i = seedA + 57;
    seedB = i % 128;
    this.GradientCard1 = ((TypefacedTextView) hasViews.internalFindViewById(R.id.gradient_card1_3));
    this.values = ((TypefacedTextView) hasViews.internalFindViewById(R.id.theme_text));
    this.PasswordRecoveryParameters = ((TypefacedTextView) hasViews.internalFindViewById(R.id.cancel_text));
    this.valueOf = ((TypefacedTextView) hasViews.internalFindViewById(R.id.accent_text_4));
    this.CardSelected = ((TypefacedTextView) hasViews.internalFindViewById(R.id.offline_params_text));
    this.NotLoggedActivity = ((TypefacedTextView) hasViews.internalFindViewById(R.id.recovery_text_2));
    this.GradientCard0_5 = ((TypefacedTextView) hasViews.internalFindViewById(R.id.value_of_text));
    this.setTextAccentColor = hasViews.internalFindViewById(R.id.not_logged_view);
    this.PasswordRecoveryTheme = ((TypefacedTextView) hasViews.internalFindViewById(R.id.params_text));
    this.BaseActivity = ((RelativeLayout) hasViews.internalFindViewById(R.id.base_activity));
    this.PasswordRecovery = ((RelativeLayout) hasViews.internalFindViewById(R.id.password_recovery));
    this.CardListActivity = ((RelativeLayout) hasViews.internalFindViewById(R.id.card_list_activity_2));
    this.Phones = ((RelativeLayout) hasViews.internalFindViewById(R.id.phones));
    View clickTarget = hasViews.internalFindViewById(R.id.click_target);
    if (clickTarget != null)
    {
      ViewListeners.setOnClickListener(clickTarget, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          StatementFilterActivity_.this.GradientCard1();
        }
      });
    }
    // cancel refers to the same widget as values, the theme_text view, and Data() runs only after
    // all fields are bound.
    this.cancel = this.values;
    Data();
    int j = seedB + 93;
    seedA = j % 128;
  }
  
  /**
   * The notification comes after super.onViewCreated so the root view is in place when
   * onViewChanged looks up its children.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    int i = seedA + 123;
    seedB = i % 128;
    super.onViewCreated(view, bundle);
    this.notify.notifyViewChanged(this);
    int j = seedA + 113;
    seedB = j % 128;
    if (j % 2 == 0)
    {
      ((StatementFilterActivity_) null).superHashCode();
    }
  }
  
  /**
   * With no arguments bundle, TextIconView is left unchanged; it is read only when the decrypted
   * key is present.
   */
  private void readArguments()
  {
    int i = seedA + 81;
    seedB = i % 128;
    Bundle arguments = getArguments();
    if (i % 2 == 0)
    {
      int length = ((Object[]) null).length;
    }
    if (arguments == null)
    {
      return;
    }
    if (arguments.containsKey(decryptString(new char[0], new char[0], (char) View.MeasureSpec.makeMeasureSpec(0, 0), -865324184 - TextUtils.indexOf("", "", 0), new char[0]).intern()))
    {
      int j = seedA + 11;
      seedB = j % 128;
      char contactMask = (char) (TextUtils.indexOf("", '0', 0) + 1);
      float pointLength = PointF.length(0.0F, 0.0F);
      this.TextIconView = ((ContactInformationVO) arguments.getParcelable(decryptString(new char[0], new char[0], contactMask, -865324184 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), new char[0]).intern()));
      int k = seedA + 63;
      seedB = k % 128;
    }
  }
  
  @Override
  public void showLoadingDialog()
  {
    // Same hand-off as hideLoadingDialog: the superclass dialog logic runs from a task given to
    // UiThreadExecutor.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        StatementFilterActivity_.accessShowLoadingDialog(StatementFilterActivity_.this);
      }
    }, 0L);
    int i = seedA + 63;
    seedB = i % 128;
  }
  
  /**
   * Reaches the superclass directly; calling this class's override here would just post another
   * task instead of hiding the dialog.
   */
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
