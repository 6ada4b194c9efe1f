/*
 * Builds the runnable form of the general-conditions hiring screen: onCreate installs this
 * activity's own view notifier, injects controllers and restores saved fields, then inflates the
 * layout. Inflation notifies the helper, which calls onViewChanged to bind views, click handlers
 * and the debit list fragment before the base class finishes setup. Saved-state keys are produced
 * at run time by unscramble, so each key written in onSaveInstanceState must equal the one
 * restoreState reads for the same field. Loading-dialog calls are posted to the UI thread, and
 * FragmentBuilder launches the screen from a fragment.
 */
package br.com.daldadex.pf.feature.payment.automatic.activity;

import android.app.Activity;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.HashedCpf;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ViewChangeNotifier;
import androidx.core.app.ActivityCompat;
import support.AnimationHelperFactory;
import o.BlockCipher;
import support.ViewListeners;
import support.DebitListFragment;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.ServiceWrapper;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

public final class HiringGeneralConditionsActivity_ extends HiringGeneralConditionsActivity
    implements ViewFinder, ViewChangeListener
{
  /**
   * Most methods rewrite linesCode and lastSet as the other counter plus a constant, modulo 128,
   * so both stay between 0 and 127; with linesCode at its start value of 1, runHideLoadingDialog
   * sets lastSet to (1 + 83) % 128 = 84.
   */
  private static int linesCode = 1;
    private static int lastSet;
  private static int[] key = {};
    /**
     * Notifier owned by this activity; every setContentView overload calls notifyViewChanged on
     * it, which is what drives onViewChanged.
     */
    private final ViewChangeNotifier helper = new ViewChangeNotifier();
    private final Map<Class<?>, Object> injections = new HashMap<Class<?>, Object>();

  /**
   * Target of the task posted by hideLoadingDialog; it calls the base-class version directly, so
   * the posted task does not re-enter the override and post again.
   */
  static void runHideLoadingDialog(HiringGeneralConditionsActivity_ activity)
  {
    int i = linesCode + 83;
    lastSet = i % 128;
    boolean bool = i % 2 != 0;
    activity.superHideLoadingDialog();
    if (bool) {
      int j = 54 / 0;
    }
  }

  /**
   * Target of the task posted by showLoadingDialog; it goes straight to the base-class dialog for
   * the same reason as runHideLoadingDialog.
   */
  static void runShowLoadingDialog(HiringGeneralConditionsActivity_ activity)
  {
    int i = linesCode + 67;
    lastSet = i % 128;
    i %= 2;
    activity.superShowLoadingDialog();
    i = lastSet + 51;
    linesCode = i % 128;
    i %= 2;
  }

    /**
     * Looks the fragment up in the support fragment manager by container id, so it returns null
     * when the inflated layout has no fragment there.
     */
    private Fragment findFragment(int paramInt) {
    int i = lastSet + 41;
    linesCode = i % 128;
    i %= 2;
    Object localObject = getSupportFragmentManager().findFragmentById(paramInt);
    
    i = linesCode + 79;
    lastSet = i % 128;
    i %= 2;
    return (Fragment)localObject;
  }
  
  // Decodes an obfuscated string of the given length from packed character pairs.
  private static String unscramble(int[] paramArrayOfInt, int paramInt)
  {
    // Each pair of input ints becomes four chars, the high and low 16 bits of each int, so the
    // input must have an even length and the output buffer is twice its size.
    char[] arrayOfChar2 = new char[4];
    char[] arrayOfChar1 = new char[paramArrayOfInt.length << 1];
    // The cipher works on a clone, so whatever process does to the array it is given never reaches
    // the shared static key.
    int[] keydecrypt = (int[])key.clone();
    
    for (int j = 0; j < paramArrayOfInt.length; j += 2)
    {
      int i = linesCode + 93;
      lastSet = i % 128;
      i %= 2;
      arrayOfChar2[0] = ((char)(paramArrayOfInt[j] >> 16));
      arrayOfChar2[1] = ((char)paramArrayOfInt[j]);
      arrayOfChar2[2] = ((char)(paramArrayOfInt[(j + 1)] >> 16));
      arrayOfChar2[3] = ((char)paramArrayOfInt[(j + 1)]);
      BlockCipher.process(arrayOfChar2, keydecrypt, false);
      arrayOfChar1[(j << 1)] = arrayOfChar2[0];
      arrayOfChar1[((j << 1) + 1)] = arrayOfChar2[1];
      arrayOfChar1[((j << 1) + 2)] = arrayOfChar2[2];
      arrayOfChar1[((j << 1) + 3)] = arrayOfChar2[3];
    }
    // Only the first paramInt chars are kept; a length above the buffer size makes the String
    // constructor throw StringIndexOutOfBoundsException.
    String codeack = new String(arrayOfChar1, 0, paramInt);
    
    int i = linesCode + 17;
    lastSet = i % 128;
    if (i % 2 != 0) {
      ((HiringGeneralConditionsActivity_) null).superHashCode();
    }
    return codeack;
  }
  
  /**
   * Entry point for opening this screen from a support fragment; the returned builder uses that
   * fragment's activity as its context.
   */
  public static HiringGeneralConditionsActivity_.FragmentBuilder builder(Fragment paramFragment) {
    HiringGeneralConditionsActivity_.FragmentBuilder builder = new HiringGeneralConditionsActivity_.FragmentBuilder(paramFragment);
    int i = linesCode + 83;
    lastSet = i % 128;
    i %= 2;
    return builder;
  }
  
  @Override
  public <T extends View> T internalFindViewById(int paramInt)
  {
    int i = linesCode + 47;
    lastSet = i % 128;
    i %= 2;
    Object localObject = findViewById(paramInt);
    i = lastSet + 47;
    linesCode = i % 128;
    if (i % 2 == 0) {
      int j = 1 / 0;
    }
    return (T)localObject;
  }
  
  @Override
  public void onCreate(Bundle paramBundle)
  {
    int i = lastSet + 17;
    linesCode = i % 128;
    i %= 2;
    // The previous notifier is kept so it can be put back once super.onCreate returns; while
    // helper is installed, the registration in injectDependencies attaches this activity to
    // helper.
    ViewChangeNotifier localActivityHelper = ViewChangeNotifier.replaceNotifier(helper);
    injectDependencies(paramBundle);
    super.onCreate(paramBundle);
    ViewChangeNotifier.replaceNotifier(localActivityHelper);
    // Runs after injection and restoration, so onViewChanged, triggered by this call, sees
    // controllers and restored fields already set.
    setContentView(R.layout.activity_hiring_general_conditions);
    i = lastSet + 119;
    linesCode = i % 128;
    if (i % 2 == 0) {
      ((HiringGeneralConditionsActivity_) null).superHashCode();
    }
  }
  
  @Override
  public void onSaveInstanceState(Bundle paramBundle)
  {
    int i = linesCode + 1;
    lastSet = i % 128;
    i %= 2;
    super.onSaveInstanceState(paramBundle);
    
    // Every key length below is computed from run-time values; each must equal the length
    // restoreState computes for the same field, or that field comes back at its default.
    paramBundle.putString(unscramble(new int[] {}, getPackageName().length() - 8).intern(), title);
    
    // substring(0, 110).length() is 110 when the string is long enough (substring throws
    // otherwise), giving 110 - 72 = 38, which matches restoreState's 38 -
    // (getPressedStateDuration() >> 16) whenever that duration is below 65536.
    paramBundle.putBoolean(unscramble(new int[] {}, getResources().getString(R.string.KMC_ED_FILE_EXISTS_DESC).substring(0, 110).length() - 72).intern(), shouldRegisterWebViewBroadcastReceiver);
    

    paramBundle.putBoolean(unscramble(new int[] {}, getResources().getString(R.string.automatic_payment_confirmation_activity_decode_string).substring(1, 2).codePointAt(0) - 88).intern(), statementToolbarEnabled);
    

    int[] encoded = {};
    float length = PointF.length(0.0F, 0.0F);
    // PointF.length(0, 0) is 0, so the sign expression yields 0 and the key length is 20.
    paramBundle.putBoolean(unscramble(encoded, 20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), headerToolbarEnabled);
    

    // The double-tap timeout shifted right by 16 is 0 for any timeout below 65536, giving a key
    // length of 4.
    paramBundle.putParcelable(unscramble(new int[] {}, 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(), user);
    
    paramBundle.putParcelable(unscramble(new int[] {}, getPackageName().codePointAt(11) - 92).intern(), authenticationResponse);
    
    // A substring of 89 chars minus 82 gives a length of 7 for the segment key.
    paramBundle.putInt(unscramble(new int[] {}, getResources().getString(R.string.KMC_LO_USER_ALREADY_LOGGED_OUT_DESC).substring(0, 89).length() - 82).intern(), segment);
    
    paramBundle.putParcelable(unscramble(new int[] {}, getPackageName().length() - 4).intern(), hashedCpf);
    
    i = lastSet + 31;
    linesCode = i % 128;
    if (i % 2 == 0) {
      int j = 14 / 0;
    }
  }

  @Override
  public void onViewChanged(ViewFinder paramViewFinder)
  {
    int i = linesCode + 3;
    lastSet = i % 128;
    i %= 2;
    // Each binding may yield null if the layout lacks that id; the casts fail only if a view of
    // another type carries the id.
    toolbar = ((Toolbar)paramViewFinder.internalFindViewById(R.id.toolbar));
    statementToolbarView = ((ToolbarStatementView)paramViewFinder.internalFindViewById(R.id.statement_toolbar_view));
    toolbarTitle = ((TextView)paramViewFinder.internalFindViewById(R.id.toolbarTitle));
    relativeChatAction = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.relativeChatAction));
    imageChatAction = ((ImageView)paramViewFinder.internalFindViewById(R.id.imageChatAction));
    relativeSearchAction = ((RelativeLayout)paramViewFinder.internalFindViewById(R.id.relativeSearchAction));
    editSearch = ((TextView)paramViewFinder.internalFindViewById(R.id.editSearch));
    textActionAccountOnline = ((TypefacedTextView)paramViewFinder.internalFindViewById(R.id.textActionAccountOnline));
    toolbarContainer = ((ViewGroup)paramViewFinder.internalFindViewById(R.id.toolbarContainer));
    toolbarOverlay = paramViewFinder.internalFindViewById(R.id.toolbarOverlay);
    homeToolbar = paramViewFinder.internalFindViewById(R.id.homeToolbar);
    imageClearSearch = ((ImageView)paramViewFinder.internalFindViewById(R.id.imageClearSearch));
    headerToolbarView = ((ToolbarHeaderView)paramViewFinder.internalFindViewById(R.id.headerToolbarView));
    Object localObject = paramViewFinder.internalFindViewById(R.id.imageCloseSearch);
    // Click handlers are attached only to views that exist in the inflated layout, so layouts
    // without the search controls still bind.
    if (localObject != null) {
      ViewListeners.setOnClickListener((View)localObject, new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView) {
          HiringGeneralConditionsActivity_.this.onClickCloseImageSearch();
        }
      });
      i = linesCode + 19;
      lastSet = i % 128;
      i %= 2;
    }
    if (imageClearSearch != null) {
      localObject = imageClearSearch;
      ViewListeners.setOnClickListener((View)localObject, new View.OnClickListener()
      {
        @Override
        public void onClick(View paramAnonymousView) {
          HiringGeneralConditionsActivity_.this.onClickClearImageSearch();
        }
      });
      i = lastSet + 115;
      linesCode = i % 128;
      i %= 2;
    }
    // afterViewsBaseActivity runs last so the base class sees every view and the fragment already
    // assigned.
    debitListFragment = ((DebitListFragment)findFragment(R.id.hiring_general_conditions_activity_debit_list_fragment));
    afterViewsBaseActivity();
  }
  

    private void injectDependencies(Bundle paramBundle)
  {
    int i = linesCode + 55;
    lastSet = i % 128;
    i %= 2;
    // Registers this activity as view-change listener while onCreate has helper installed as the
    // current notifier.
    ViewChangeNotifier.registerOnViewChangedListener(this);
      application = CustomApplication_.RecoveryActivity();
      loginController = LoginControllerFactory.create(this, null);
      paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
      transactionAnimationHelper = AnimationHelperFactory.create(this, null);
      serviceWrapper = ServiceWrapper.wrap(this, null);
      // Restoring state before afterInjectBaseActivity lets the base-class hook read the saved
      // title, flags, user and credentials.
      restoreState(paramBundle);
      afterInjectBaseActivity();
    
    i = linesCode + 61;
    lastSet = i % 128;
    if (i % 2 != 0) {
        int j = 67 / 0;
    }
  }
    
    @Override
    public void setContentView(int paramInt) {
        int i = linesCode + 61;
        lastSet = i % 128;
        boolean bool = i % 2 != 0;
        
        if (bool) {
            super.setContentView(paramInt);
            helper.notifyViewChanged(this);
            ((HiringGeneralConditionsActivity_) null).superHashCode();
        } else {
            super.setContentView(paramInt);
            helper.notifyViewChanged(this);
        }
        paramInt = lastSet + 3;
        linesCode = paramInt % 128;
        int j = paramInt % 2; }
    
    @Override
    public void setContentView(View paramView, ViewGroup.LayoutParams paramLayoutParams)
    {
        int i = linesCode + 9;
        lastSet = i % 128;
        boolean bool = i % 2 != 0;
        
        super.setContentView(paramView, paramLayoutParams);
        helper.notifyViewChanged(this);if (bool) {
        int j = 58 / 0;
    }
        i = lastSet + 51;
        linesCode = i % 128;
        i %= 2;
    }
    
    @Override
    public void setContentView(View paramView)
    {
        int i = lastSet + 111;
        linesCode = i % 128;
        boolean bool = i % 2 == 0;
        
        if (bool) {
            super.setContentView(paramView);
            helper.notifyViewChanged(this);
            int length = ((Object[]) null).length;
        } else {
            super.setContentView(paramView);
            helper.notifyViewChanged(this);
        }
        i = lastSet + 9;
        linesCode = i % 128;
        i %= 2;
    }

    @Override
    public void showLoadingDialog()
    {
        // Posts to the UI thread with an empty id and no delay, so callers on background threads
        // can request the dialog.
        UiThreadExecutor.runTask("", new Runnable()
        {
            @Override
            public void run() {
                HiringGeneralConditionsActivity_.runShowLoadingDialog(HiringGeneralConditionsActivity_.this);
            }
        }, 0L);
        int i = lastSet + 95;
        linesCode = i % 128;
        i %= 2;
    }

    @Override
    public void hideLoadingDialog()
    {
        // Posted the same way as showLoadingDialog so hiding also happens on the UI thread.
        UiThreadExecutor.runTask("", new Runnable()
        {
            @Override
            public void run() {
                HiringGeneralConditionsActivity_.runHideLoadingDialog(HiringGeneralConditionsActivity_.this);
            }
        }, 0L);
        int i = lastSet + 19;
        linesCode = i % 128;
        i %= 2;
    }
    
    /**
     * Intent builder that starts this activity, preferring a fragment so the result returns to
     * that fragment's onActivityResult.
     */
    public static class FragmentBuilder extends ActivityIntentBuilder<HiringGeneralConditionsActivity_.FragmentBuilder>
    {
        private Fragment supportFragment;
        private android.app.Fragment frameworkFragment;
        
        public FragmentBuilder(Fragment fragment)
        {
            // getActivity() supplies the context; a fragment not attached to an activity gives a
            // null context here.
            super(fragment.getActivity(), HiringGeneralConditionsActivity_.class);
            supportFragment = fragment;
        }
        
        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // Fallback order is support fragment, then framework fragment, then an Activity
            // context via ActivityCompat; a non-Activity context uses plain startActivity, so
            // requestCode is dropped and no result comes back.
            if (supportFragment != null)
            {
                supportFragment.startActivityForResult(intent, requestCode);
            }
            else
            {
                android.app.Fragment fragment = frameworkFragment;
                if (fragment != null)
                {
                    fragment.startActivityForResult(intent, requestCode, lastOptions);
                }
                else if ((context instanceof Activity)) {
                    ActivityCompat.startActivityForResult((Activity)context, intent, requestCode, lastOptions);
                } else {
                    context.startActivity(intent, lastOptions);
                }
            }
            // The PostActivityStarter wraps the same context the intent was started from.
            return new PostActivityStarter(context);
        }
    }
  
  private void restoreState(Bundle paramBundle)
  {
    int i = linesCode + 123;
    lastSet = (i % 128);
    if (i % 2 == 0) {
      int length = ((Object[]) null).length;
    }
    // A null bundle means a fresh start, so every field keeps the value it already had.
    if (paramBundle == null) {
      return;
    }

    // (KeyEvent.getMaxKeyCode() >> 16) + 5 is 5 whenever the maximum key code is below 65536.
    title = paramBundle.getString(unscramble(new int[] {}, (KeyEvent.getMaxKeyCode() >> 16) + 5).intern());
    
    shouldRegisterWebViewBroadcastReceiver = paramBundle.getBoolean(unscramble(new int[] {}, 38 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern());
    

    statementToolbarEnabled = paramBundle.getBoolean(unscramble(new int[] {}, getResources().getString(R.string.KMC_GN_IO_EXCEPTION_DESC).substring(0, 157).codePointAt(36) - 78).intern());
    

    headerToolbarEnabled = paramBundle.getBoolean(unscramble(new int[] {}, getPackageName().length() + 7).intern());
    

    user = ((User)paramBundle.getParcelable(unscramble(new int[] {}, getPackageName().length() - 9).intern()));
    
    authenticationResponse = ((AuthenticationResponse)paramBundle.getParcelable(unscramble(new int[] {}, getPackageName().length() + 9).intern()));
    
    segment = paramBundle.getInt(unscramble(new int[] {}, getPackageName().codePointAt(7) - 110).intern());
    
    // A substring of 59 chars minus 50 gives a key length of 9 for the hashed CPF.
    hashedCpf = ((HashedCpf)paramBundle.getParcelable(unscramble(new int[] {}, getResources().getString(R.string.hiring_general_conditions_activity_hashed_cpf).substring(0, 59).length() - 50).intern()));
    
    i = linesCode + 107;
    lastSet = i % 128;
    if (i % 2 != 0) {
      ((HiringGeneralConditionsActivity_) null).superHashCode();
    }
  }

  /**
   * Exposes the base-class hideLoadingDialog to the static runner, since the override here only
   * posts a task.
   */
  private void superHideLoadingDialog()
  {
    super.hideLoadingDialog();
  }

  /**
   * Exposes the base-class showLoadingDialog to the static runner for the same reason.
   */
  private void superShowLoadingDialog()
  {
    super.showLoadingDialog();
  }

  private int superHashCode()
  {
    return super.hashCode();
  }
}
