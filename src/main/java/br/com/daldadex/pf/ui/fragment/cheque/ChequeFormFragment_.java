/*
 * Wires the cheque form screen to its views, dependencies, arguments and saved state, on top of
 * the ChequeFormFragment base. onCreate makes this instance's notifier current while init_
 * registers the fragment as its listener and fills the injected fields. onCreateView keeps the
 * root view in contentView_. onViewCreated then fires the notifier, which calls onViewChanged to
 * look up the views through internalFindViewById, attach click listeners and call afterViews, and
 * onDestroyView drops those view references again. FragmentBuilder_ puts arguments into a bundle
 * that injectFragmentArguments_ reads back during init_, and all bundle keys come from one of the
 * two decoding helpers.
 */
package br.com.daldadex.pf.ui.fragment.cheque;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewpager.widget.ViewPager;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.cheque.InformationChequeView;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.RadioButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.widgets.material.MaterialSpinner;

import java.util.HashMap;
import java.util.Map;

import support.AccountControllerFactory;
import support.BankCheckStoreProvider;
import org.androidannotations.api.builder.FragmentBuilder;
import support.ViewListeners;
import support.SavingsAccountControllerFactory;
import support.StorageManagerProvider;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewChangeNotifier;
import br.com.daldadex.pf.R;

public final class ChequeFormFragment_
  extends ChequeFormFragment
  implements ViewFinder, ViewChangeListener
{

  // Counters that drive the branch checks spread through this class.
  private static int branchCounter ;
  public static final String ID_TO_EDIT_ARG = "";
  public static final String MESSAGE_RESPONSE_VERSO_ARG = "messageResponseVerso";
  private static int branchSeed = 1;
  /**
   * Lookup table for decodeString; each decoded char is a table entry minus charShift.
   */
  private static char[] stringTable = {};
  /**
   * These two flags pick the index array decodeString reads: bytes while useByteIndices holds,
   * otherwise chars while useCharIndices holds, otherwise ints. Nothing in this class reassigns
   * either flag.
   */
  private static boolean useCharIndices = true;
  private static boolean useByteIndices = true;
  private static int charShift = 77;
  /**
   * Root view of the fragment, set in onCreateView and cleared in onDestroyView;
   * internalFindViewById searches only inside it.
   */
  private View contentView_;
  
  /**
   * Per-instance notifier: onCreate makes it current so the listener registered in init_ lands
   * here, and onViewCreated fires it.
   */
  private final ViewChangeNotifier onViewChangedNotifier_ = new ViewChangeNotifier();
  /**
   * Objects stored by class through putBean and getBean; there is one entry per class, and a later
   * put replaces the earlier one.
   */
  private final Map<Class<?>, Object> beans_ = new HashMap<Class<?>, Object>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Worked number: with branchCounter at its initial 0, i = 15, which is odd, so the else path
    // below runs.
    int i = (branchCounter + 15) % 128;
    branchSeed = i;
    boolean z = (i % 2 == 0);
    if (z) {
      ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
      init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      ViewChangeNotifier.replaceNotifier(previousNotifier);
      Object[] objArr = null;
      int length = objArr.length;
    } else {
      // replaceNotifier returns the notifier that was current before. It is put back after
      // super.onCreate so that registrations made by init_ and the base class go only to this
      // fragment's notifier and leave later fragments unaffected.
      ViewChangeNotifier previousNotifier = ViewChangeNotifier.replaceNotifier(onViewChangedNotifier_);
      // init_ runs before super.onCreate, so injected fields, arguments and restored state are
      // ready when the base onCreate runs.
      init_(savedInstanceState);
      super.onCreate(savedInstanceState);
      ViewChangeNotifier.replaceNotifier(previousNotifier);
    }

  }

  @Override
  public <T extends View> T internalFindViewById(int id) {
    View view = null;
    // Before onCreateView, or after onDestroyView, there is no root view and the method returns
    // null.
    if ((contentView_ == null)) {
      int i = (63 + branchSeed) % 128;
      branchCounter = i;
      boolean z = (i % 2 != 0);
      if (z) {
        int quotient = 99 / 0;
      }
      int i2 = (branchSeed + 15) % 128;
      branchCounter = i2;
      boolean z2 = (i2 % 2 != 0);
    } else {
      // The search is limited to the root; a missing id yields null, which onViewChanged tolerates
      // for the clickable views.
      view = contentView_.findViewById(id);
    }
    return ((T)(view));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int i = (branchCounter + 107) % 128;
    branchSeed = i;
    boolean z = (i % 2 == 0);
    if (z) {
      contentView_ = super.onCreateView(inflater, container, savedInstanceState);
      Object[] objArr = null;
      int length = objArr.length;
    } else {
      // The base class may supply its own view; the cheque form layout is inflated here only when
      // it returns null.
      contentView_ = super.onCreateView(inflater, container, savedInstanceState);
    }
    if ((contentView_ == null)) {
      int ii = (branchCounter + 91) % 128;
      branchSeed = ii;
      boolean zzz = (ii % 2 == 0);
      if (zzz) {
        contentView_ = inflater.inflate(R.layout.fragment_cheque_form, container, true);
      } else {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        contentView_ = inflater.inflate(R.layout.fragment_cheque_form, container, false);
      }
    }
    int i2 = (branchCounter + 73) % 128;
    branchSeed = i2;
    boolean z2 = (i2 % 2 != 0);
    return contentView_;
  }

  @Override
  public void onDestroyView() {
    int i = (branchSeed + 105) % 128;
    branchCounter = i;
    boolean z = (i % 2 != 0);
    // super.onDestroyView runs first, while the views still exist. The references are then cleared
    // so the fragment keeps no destroyed view hierarchy, and onViewChanged binds fresh views on
    // the next onViewCreated.
    super.onDestroyView();
    contentView_ = null;
    frontPagerItau = null;
    versePagerItau = null;
    editTextChequeValue = null;
    buttonSend = null;
    addAnotherCheque = null;
    textDepositChequeBankNumber = null;
    textDepositChequeNumberCheque = null;
    informationPaymentExtractIdentifier = null;
    radioTransferBalanceAccount = null;
    radioTransferBalanceSavingAccount = null;
    imageTransferBalanceEdit = null;
    spinnerTransferSavingAccount = null;
    viewPagerImage = null;
    textTransferBalanceTo = null;
    progressTransferBalanceLoading = null;
    accountDivider = null;
    int i4 = (43 + branchSeed) % 128;
    branchCounter = i4;
    boolean zzzz = (i4 % 2 != 0);
    if (zzzz) {
      int quotient = 15 / 0;
    }
  }

  /**
   * Runs once from onCreate, while this instance's notifier is the current one.
   */
  private void init_(Bundle savedInstanceState) {
    int i = (branchSeed + 51) % 128;
    branchCounter = i;
    boolean z = (i % 2 == 0);
    // The registration goes to the notifier installed by onCreate, which ties this fragment to its
    // own onViewChanged callback.
    ViewChangeNotifier.registerOnViewChangedListener(this);
    // Arguments are read before the controllers are built, so idToEdit and messageResponseVerso
    // are already set by then.
    injectFragmentArguments_();
    application = CustomApplication_.getInstance();
    // Both controller factories receive the hosting activity and this fragment itself.
    savingsAccountController = SavingsAccountControllerFactory.create(getActivity(), this);
    accountController = AccountControllerFactory.create(getActivity(), this);
    itauSharedStorageManager = StorageManagerProvider.provide(getActivity());
    bankCheckStoreManager = BankCheckStoreProvider.provide(getActivity());
    // Saved state is restored after the other fields are set, and afterInjectBaseLoggedFragment
    // runs last so it sees every injected and restored field.
    restoreSavedInstanceState_(savedInstanceState);
    afterInjectBaseLoggedFragment();
    int i2 = (branchSeed + 33) % 128;
    branchCounter = i2;
    boolean zz = (i2 % 2 != 0);
    if (zz) {
      Object[] objArr = null;
      int length = objArr.length;
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    int i = (branchSeed + 17) % 128;
    branchCounter = i;
    boolean zzz = (i % 2 != 0);
    if (zzz) {
      super.onViewCreated(view, savedInstanceState);
      // Firing the notifier after super.onViewCreated calls onViewChanged with this fragment as
      // the finder, so each lookup goes through internalFindViewById on contentView_.
      onViewChangedNotifier_.notifyViewChanged(this);
      int quotient = 5 / 0;
    } else {
      super.onViewCreated(view, savedInstanceState);
      onViewChangedNotifier_.notifyViewChanged(this);
    }
  }

  public static ChequeFormFragment_.FragmentBuilder_ builder() {
    // Each call returns a new builder with its own arguments bundle.
    ChequeFormFragment_.FragmentBuilder_ builder = new ChequeFormFragment_.FragmentBuilder_();
    int i = (branchCounter + 99) % 128;
    branchSeed = i;
    boolean z = (i % 2 == 0);
    return builder;
  }

  @SuppressWarnings("unchecked")
  public <T> T getBean(Class<T> beanClass) {
    int i = (branchCounter + 19) % 128;
    branchSeed = i;
    boolean z = (i % 2 == 0);
    // Unchecked cast; a class with no stored entry gives null.
    T bean = ((T) beans_.get(beanClass));
    int i2 = (branchCounter + 1) % 128;
    branchSeed = i2;
    boolean zz = (i2 % 2 == 0);
    return bean;
  }

  public <T> void putBean(Class<T> beanClass, T bean) {
    int i = (branchSeed + 81) % 128;
    branchCounter = i;
    boolean z = (i % 2 == 0);
    if (z) {
      beans_.put(beanClass, bean);
    } else {
      beans_.put(beanClass, bean);
      Object[] objArr = null;
      int length = objArr.length;
    }
    int i2 = (branchCounter + 63) % 128;
    branchSeed = i2;
    boolean zz = (i2 % 2 == 0);
    if (zz) {
      Object[] objArr = null;
      int length = objArr.length;
    }
  }

  @Override
  public void onViewChanged(ViewFinder hasViews) {
    int i = (branchCounter + 55) % 128;
    branchSeed = i;
    boolean z = (i % 2 != 0);
    frontPagerItau = ((AppCompatRadioButton) hasViews.internalFindViewById(R.id.front_pager_itau));
    versePagerItau = ((AppCompatRadioButton) hasViews.internalFindViewById(R.id.verse_pager_itau));
    editTextChequeValue = ((EditText) hasViews.internalFindViewById(R.id.edit_text_cheque_value));
    buttonSend = ((Button) hasViews.internalFindViewById(R.id.button_send));
    addAnotherCheque = ((TypefacedButtonView) hasViews.internalFindViewById(R.id.add_another_cheque));
    textDepositChequeBankNumber = ((TextView) hasViews.internalFindViewById(R.id.textDepositChequeBankNumber));
    textDepositChequeNumberCheque = ((TextView) hasViews.internalFindViewById(R.id.textDepositChequeNumberCheque));
    informationPaymentExtractIdentifier = ((InformationChequeView) hasViews.internalFindViewById(R.id.information_payment_extract_identifier));
    radioTransferBalanceAccount = ((RadioButtonView) hasViews.internalFindViewById(R.id.radio_transfer_balance_account));
    radioTransferBalanceSavingAccount = ((RadioButtonView) hasViews.internalFindViewById(R.id.radio_transfer_balance_saving_account));
    imageTransferBalanceEdit = ((ImageView) hasViews.internalFindViewById(R.id.image_transfer_balance_edit));
    spinnerTransferSavingAccount = ((MaterialSpinner) hasViews.internalFindViewById(R.id.spinner_transfer_saving_account));
    viewPagerImage = ((ViewPager) hasViews.internalFindViewById(R.id.viewPagerImage));
    textTransferBalanceTo = ((TypefacedTextView) hasViews.internalFindViewById(R.id.text_transfer_balance_to));
    progressTransferBalanceLoading = ((ProgressBarView) hasViews.internalFindViewById(R.id.progress_transfer_balance_loading));
    accountDivider = hasViews.internalFindViewById(R.id.account_divider);
    // Kept local because it is only needed to attach its click listener.
    View relativeAboutPrivacy = hasViews.internalFindViewById(R.id.relativeAboutPrivacy);
    // Each listener is attached only when its view exists, so a layout without that id is skipped
    // instead of failing.
    if ((buttonSend != null)) {
      // Each handler calls back into the base class through the outer instance.
      ViewListeners.setOnClickListener(buttonSend, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ChequeFormFragment_.this.button_sendClicked();
        }
      });
      int i2 = (branchCounter + 9) % 128;
      branchSeed = i2;
      boolean z2 = (i2 % 2 != 0);
    }
    if ((addAnotherCheque != null)) {
      ViewListeners.setOnClickListener(addAnotherCheque, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ChequeFormFragment_.this.add_another_chequeClicked();
        }
      });
    }
    if ((radioTransferBalanceAccount != null)) {
      ViewListeners.setOnClickListener(radioTransferBalanceAccount, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ChequeFormFragment_.this.radioTransferBalanceAccountClicked();
        }
      });
    }
    if ((radioTransferBalanceSavingAccount != null)) {
      ViewListeners.setOnClickListener(radioTransferBalanceSavingAccount, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ChequeFormFragment_.this.radioTransferBalanceSavingAccountClicked();
        }
      });
    }
    if ((relativeAboutPrivacy != null)) {
      ViewListeners.setOnClickListener(relativeAboutPrivacy, new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ChequeFormFragment_.this.relativeAboutPrivacy();
        }
      });
    }
    // afterViews runs last, once every field is bound and every listener attached.
    afterViews();
  }

  private void injectFragmentArguments_() {
    int i = (branchCounter + 13) % 128;
    branchSeed = i;
    boolean z = (i % 2 != 0);
    Bundle args = getArguments();
    // A fragment built without arguments keeps its field defaults.
    if ((args != null)) {
      int i2 = (branchSeed + 21) % 128;
      branchCounter = i2;
      boolean zzz = (i2 % 2 != 0);
      // Each field is assigned only when its key is present, so an absent key leaves the field
      // unchanged rather than resetting it.
      if ((args.containsKey(decodeString(new byte[]{}, null, null,
          (KeyEvent.getMaxKeyCode() >> 16) + 127).intern()))) {
        messageResponseVerso = args.getBoolean(decodeString(new byte[]{}, null, null,
            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127).intern());
      }
      // The offset for the idToEdit key subtracts the sign of this clock reading (-1, 0 or 1) from
      // 128.
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      if ((args.containsKey(decodeString(new byte[]{}, null, null,
          128 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)).intern()))) {
        // The key is decoded again for getString rather than reused, so the containsKey and get
        // calls must decode to the same key.
        idToEdit = args.getString(decodeString(new byte[]{}, null, null,
            View.MeasureSpec.getMode(0) + 127).intern());
        int i4 = (branchCounter + 57) % 128;
        branchSeed = i4;
        boolean zzzz = (i4 % 2 != 0);
      }
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    int i = (branchSeed + 121) % 128;
    branchCounter = i;
    boolean z = (i % 2 != 0);
    // Base state is saved first. The three parcelables are then written under decoded keys, which
    // restoreSavedInstanceState_ has to decode identically to read them back.
    super.onSaveInstanceState(outState);
    outState.putParcelable(decodeString(new byte[]{}, null, null,
        126 - ExpandableListView.getPackedPositionChild(0L)).intern(), user);
    outState.putParcelable(decodeString(new byte[]{}, null, null,
        (ViewConfiguration.getEdgeSlop() >> 16) + 127).intern(), authenticationResponse);
    outState.putParcelable(decodeString(new byte[]{}, null, null,
        TextUtils.getOffsetBefore("", 0) + 127).intern(), managerContactDetailsForManager);
    int i2 = (branchSeed + 85) % 128;
    branchCounter = i2;
    boolean zz = (i2 % 2 != 0);
  }

  private void restoreSavedInstanceState_(Bundle savedInstanceState) {
    int i = (branchSeed + 19) % 128;
    branchCounter = i;
    boolean z = (i % 2 != 0);
    // On first creation there is no bundle, and the fields keep whatever the base class set.
    if ((savedInstanceState == null)) {
      return;
    }
    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
    // Each read is cast to the field's type; a key that was never written gives null.
    user = ((User) savedInstanceState.getParcelable(decodeString(new byte[]{}, null, null,
        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126).intern()));
    authenticationResponse = ((AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new byte[]{}, null, null,
        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127).intern()));
    managerContactDetailsForManager = ((ManagerContactDetailsForManager) savedInstanceState.getParcelable(decodeString(new byte[]{}, null, null,
        127 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern()));
    int i2 = (branchCounter + 109) % 128;
    branchSeed = i2;
    boolean zz = (i2 % 2 == 0);
    if (zz) {
      Object[] objArr = null;
      int length = objArr.length;
    }
  }

  @Override
  public void showLoadingDialog() {
    // The base call sits inside a Runnable so that it reaches the dialog on the UI thread,
    // whatever thread calls this method.
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        int i = (branchSeed + 103) % 128;
        branchCounter = i;
        ChequeFormFragment_.super.showLoadingDialog();
        int i2 = (branchCounter + 95) % 128;
        branchSeed = i2;
        if (i2 % 2 == 0) {
          Object[] objArr = null;
          int length = objArr.length;
        }
      }
    }
    ;
    // The task is posted with zero delay and the empty id, so it is queued for the UI thread and
    // the dialog may appear after this method returns.
    UiThreadExecutor.runTask("", runnable, 0L);
    int i = (branchSeed + 37) % 128;
    branchCounter = i;
    boolean z = (i % 2 != 0);
    if (z) {
      Object[] objArr = null;
      int length = objArr.length;
    }
  }

  @Override
  public void hideLoadingDialog() {
    // Mirrors showLoadingDialog, so a hide requested from any thread reaches the base method on
    // the UI thread.
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        int i = (branchCounter + 115) % 128;
        branchSeed = i;
        ChequeFormFragment_.super.hideLoadingDialog();
        int i2 = (branchSeed + 21) % 128;
        branchCounter = i2;
      }
    }
    ;
    // Tasks posted with zero delay run in posting order on the UI thread, so a show followed by a
    // hide from the same thread keeps that order.
    UiThreadExecutor.runTask("", runnable, 0L);
    int i = (branchCounter + 71) % 128;
    branchSeed = i;
    boolean z = (i % 2 == 0);
    if (z) {
      Object[] objArr = null;
      int length = objArr.length;
    }
  }

  // Rebuilds a string from indices into the character table, read back to front.
  private static String decodeString(byte[] bytes, char[] chars, int[] ints, int offset) {
    int i = (branchSeed + 71) % 128;
    branchCounter = i;
    if (i % 2 != 0) {
      int quotient = 10 / 0;
    }
    // The table and shift are read once into locals for the loop.
    char[] table = stringTable;
    int shift = charShift;
    int index = 0;
    // The choice between chars and ints matters only when useByteIndices is false.
    if (!useByteIndices) {
      if (!useCharIndices) {
        int length = ints.length;
        char[] result = new char[length];
        while (index < length) {
          // Reversed read: result[0] comes from the last index. With three indices the output
          // follows ints[2], ints[1], ints[0], each looked up at the index minus offset.
          result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
          index++;
          int i2 = (branchCounter + 33) % 128;
          branchSeed = i2;
        }
        return new String(result);
      }
      int length = chars.length;
      char[] result = new char[length];
      for (; index < length; index++) {
        result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
      }
      return new String(result);
    }
    int i2 = (branchCounter + 115) % 128;
    branchSeed = i2;
    int length = bytes.length;
    char[] result = new char[length];
    // Byte indices are added to the offset rather than subtracted; for example, byte -2 with
    // offset 130 reads table[128].
    for (; index < length; index++) {
      result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
    }
    return new String(result);
  }

  /**
   * Collects arguments for a new ChequeFormFragment_; the setters return this for chaining, and
   * buildFragment attaches the bundle.
   */
  public static class FragmentBuilder_ extends FragmentBuilder {

    /**
     * Builder counters, kept apart from the fragment's and shared across all builders.
     */
    private static int builderCounter ;
    private static int builderSeed = 1;
    /**
     * Source characters that decodeArgumentKey copies its slice from.
     */
    private static char[] builderStringTable = {};

    @Override
    public Object build() {
      int i2 = (builderSeed + 97) % 128;
      builderCounter = i2;
      boolean z = (i2 % 2 == 0);
      // build delegates to buildFragment and returns the fragment as Object, as the
      // FragmentBuilder contract requires.
      ChequeFormFragment fragment_ = buildFragment();
      int i4 = (builderSeed + 121) % 128;
      builderCounter = i4;
      boolean zzzzzz = (i4 % 2 == 0);
      return fragment_;
    }

    public ChequeFormFragment buildFragment() {
      ChequeFormFragment_ fragment = new ChequeFormFragment_();
      // Arguments are attached before the fragment is returned, which lets init_ read them back
      // through getArguments.
      fragment.setArguments(args);
      int i2 = (builderSeed + 43) % 128;
      builderCounter = i2;
      boolean z = (i2 % 2 != 0);
      return fragment;
    }

    public ChequeFormFragment_.FragmentBuilder_ messageResponseVerso(boolean messageResponseVerso) {
      int i = (builderSeed + 37) % 128;
      builderCounter = i;
      boolean zzz = (i % 2 != 0);
      // The key comes from decodeArgumentKey with reverse false, while idToEdit passes true.
      // injectFragmentArguments_ must decode matching keys through decodeString for the values to
      // be found.
      args.putBoolean(decodeArgumentKey(new byte[]{}, false, new int[]{}).intern(), messageResponseVerso);
      int i2 = (builderCounter + 53) % 128;
      builderSeed = i2;
      boolean z = (i2 % 2 != 0);
      return this;
    }

    public ChequeFormFragment_.FragmentBuilder_ idToEdit(String idToEdit) {
      int i = (builderSeed + 75) % 128;
      builderCounter = i;
      boolean z = (i % 2 != 0);
      if (z) {
        args.putString(decodeArgumentKey(new byte[]{}, true, new int[]{}).intern(), idToEdit);
      } else {
        args.putString(decodeArgumentKey(new byte[]{}, true, new int[]{}).intern(), idToEdit);
      }
      int i2 = (builderSeed + 71) % 128;
      builderCounter = i2;
      boolean zzz = (i2 % 2 != 0);
      if (zzz) {
        Object[] objArr = null;
        int length = objArr.length;
      }
      return this;
    }

    // Copies a slice of the character table and undoes the bit, rotation, reversal and offset steps.
    private static String decodeArgumentKey(byte[] bits, boolean reverse, int[] params) {
      // params holds, in order, the start in the table, the length, the amount to subtract and the
      // rotation.
      int start = params[0];
      int length = params[1];
      int subtract = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      System.arraycopy(builderStringTable, start, chars, 0, length);
      if (bits != null) {
        int i = (builderCounter + 55) % 128;
        builderSeed = i;
        char[] decoded = new char[length];
        char previous = '\0';
        // Example with chars {3, 5} and bits {1, 0}: decoded[0] = 3*2+1-0 = 7 and decoded[1] =
        // 5*2-7 = 3, since each step subtracts the previous decoded value.
        for (int index = 0; index < length; index++) {
          int i2 = (builderCounter + 7) % 128;
          builderSeed = i2;
          if (bits[index] == 1) {
            decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
          } else {
            decoded[index] = (char) ((chars[index] << 1) - previous);
          }
          previous = decoded[index];
        }
        chars = decoded;
      }
      // Left rotation by rotation places. For length 5 and rotation 2, split is 3: copy[0..1] move
      // to the end and copy[2..4] to the front, so abcde becomes cdeab.
      if (rotation > 0) {
        int i = (builderCounter + 109) % 128;
        builderSeed = i;
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int split = length - rotation;
        System.arraycopy(copy, 0, chars, split, rotation);
        System.arraycopy(copy, rotation, chars, 0, split);
      }
      // Reversal runs after the rotation, so the two steps together do not cancel out.
      if (reverse) {
        char[] reversed = new char[length];
        for (int index = 0; index < length; index++) {
          reversed[index] = chars[length - index - 1];
        }
        chars = reversed;
      }
      // Subtraction runs last, after any rotation and reversal, and only for a positive amount;
      // each char drops by params[2].
      if (subtract > 0) {
        for (int index = 0; index < length; index++) {
          chars[index] -= params[2];
        }
      }
      return new String(chars);
    }

  }

}
