/*
 * Launches and wires up the iToken registration screen on top of RegisterItokenActivity, in the
 * style of an AndroidAnnotations-generated subclass. onCreate makes this instance's
 * ViewChangeNotifier current while injectDependencies runs. Each setContentView overload then
 * tells that notifier the views changed, so onViewChanged can bind view fields and click handlers.
 * onSaveInstanceState and restoreState move the same eight fields through the Bundle, and the
 * loading-dialog overrides are scheduled on the UI thread. FragmentIntentBuilder starts this
 * activity from a support fragment.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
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
import br.com.daldadex.pf.ui.view.custom.ProgressStepView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;
import br.com.daldadex.widgets.material.MaterialEditText;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import androidx.core.app.ActivityCompat;
import support.ViewListeners;
import support.CoachMarkController;
import support.ViewChangeNotifier;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.LoginControllerFactory;
import support.PaymentController;
import support.CharBlockCipher;
import support.TimelineController;
import support.AnimationHelperFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Fills in the injected, view and saved-state fields that RegisterItokenActivity declares, and
 * forwards UI events to that class's handlers.
 */
public final class RegisterItokenActivity_
  extends RegisterItokenActivity
  implements ViewFinder, ViewChangeListener
{
  // Shared counters advanced on every call; some states end in a deliberate NullPointerException.
  private static int sequence = 1;
  private static int counter = 0;
  /**
   * Handed as a copy to CharBlockCipher on every decode call.
   */
  private static int[] key = new int[]{};
  private final Map<Class<?>, Object> components;
  /**
   * Per-instance notifier that the setContentView overloads notify; it is made current only during
   * onCreate.
   */
  private final ViewChangeNotifier injectionScope;
  
  /**
   * Builds the per-instance notifier before onCreate, because onCreate must make it current before
   * injection runs.
   */
  public RegisterItokenActivity_()
  {
    ViewChangeNotifier scope = new ViewChangeNotifier();
    this.injectionScope = scope;
    HashMap map = new HashMap();
    this.components = map;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    int step = counter + 11;
    sequence = step % 128;
    // replaceNotifier returns the notifier that was current before, so it can be put back after
    // this screen's registration.
    ViewChangeNotifier previousScope = ViewChangeNotifier.replaceNotifier(this.injectionScope);
    // Injection runs before super.onCreate, so the base class already has its controllers and
    // restored state when its own onCreate runs.
    injectDependencies(savedInstanceState);
    super.onCreate(savedInstanceState);
    // Restores the earlier notifier so later activities do not register into this instance's
    // scope.
    ViewChangeNotifier.replaceNotifier(previousScope);
    setContentView(R.layout.activity_register_itoken);
    if (step % 2 == 0) {
      int quotient = 87 / 0;
    }
    step = sequence + 5;
    counter = step % 128;
  }
  
  @Override
  public <T extends View> T internalFindViewById(int id)
  {
    int step = sequence + 3;
    counter = step % 128;
    // Plain findViewById lookup; the unchecked cast to T means a wrong expected type only fails
    // where the caller uses the result.
    View view = findViewById(id);
    if (step % 2 != 0) {
      ((RegisterItokenActivity_) null).hashCode();
    }
    step = counter + 61;
    sequence = step % 128;
    return (T)view;
  }
  
  private void injectDependencies(Bundle savedInstanceState)
  {
    int step = sequence + 31;
    counter = step % 128;
    // Registers this activity as a view-change listener while injectionScope is the current
    // notifier.
    ViewChangeNotifier.registerOnViewChangedListener(this);
    
    // Controllers are created with this activity as context and a null second argument, in a fixed
    // order before state is restored.
    this.application = CustomApplication_.getInstance();
    this.loginController = LoginControllerFactory.create(this, null);
    this.paymentController = PaymentController.create(this, null);
    this.transactionAnimationHelper = AnimationHelperFactory.create(this, null);
    this.coachMarkController = CoachMarkController.create(this, null);
    this.timelineController = TimelineController.create(this, null);
    // Restores saved fields before the after-inject hooks run, so those hooks can read title, user
    // and the other restored values.
    restoreState(savedInstanceState);
    // The base-class hook runs before this screen's own afterInject.
    afterInjectBaseActivity();
    afterInject();
    step = sequence + 55;
    counter = step % 128;
  }
  
  @Override
  public void setContentView(int layoutResID)
  {
    int step = counter + 37;
    sequence = step % 128;
    super.setContentView(layoutResID);
    // Inflating the layout triggers view binding through the notifier, which leads to
    // onViewChanged.
    this.injectionScope.notifyViewChanged(this);
    step = sequence + 105;
    counter = step % 128;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    int step = sequence + 109;
    counter = step % 128;
    super.setContentView(view, params);
    this.injectionScope.notifyViewChanged(this);
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    step = sequence + 123;
    counter = step % 128;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public void setContentView(View view)
  {
    int step = sequence + 37;
    counter = step % 128;
    super.setContentView(view);
    this.injectionScope.notifyViewChanged(this);
    step = sequence + 15;
    counter = step % 128;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  public static FragmentIntentBuilder intentBuilder(Fragment fragment)
  {
    // Builds the intent from the fragment's host activity and keeps the fragment, so a result
    // returns to the fragment.
    FragmentIntentBuilder builder = new FragmentIntentBuilder(fragment);
    int step = counter + 27;
    sequence = step % 128;
    if (step % 2 == 0) {
      ((RegisterItokenActivity_) null).hashCode();
    }
    return builder;
  }
  
  @Override
  public void onViewChanged(ViewFinder hasViews)
  {
    int step = counter + 71;
    sequence = step % 128;
    
    // Each field stays null if the layout has no view with that id, so later code must allow for
    // missing views.
    this.toolbar = ((Toolbar)hasViews.internalFindViewById(R.id.toolbar));
    this.statementToolbarView = ((ToolbarStatementView)hasViews.internalFindViewById(R.id.statement_toolbar_view));
    this.toolbarTitle = ((TextView)hasViews.internalFindViewById(R.id.toolbarTitle));
    this.relativeChatAction = ((RelativeLayout)hasViews.internalFindViewById(R.id.relativeChatAction));
    this.imageChatAction = ((ImageView)hasViews.internalFindViewById(R.id.imageChatAction));
    this.relativeSearchAction = ((RelativeLayout)hasViews.internalFindViewById(R.id.relativeSearchAction));
    this.editSearch = ((TextView)hasViews.internalFindViewById(R.id.editSearch));
    this.textActionAccountOnline = ((TypefacedTextView)hasViews.internalFindViewById(R.id.textActionAccountOnline));
    this.toolbarContainer = ((ViewGroup)hasViews.internalFindViewById(R.id.toolbarContainer));
    this.toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
    this.homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
    this.imageClearSearch = ((ImageView)hasViews.internalFindViewById(R.id.imageClearSearch));
    this.headerToolbarView = ((ToolbarHeaderView)hasViews.internalFindViewById(R.id.headerToolbarView));
    this.primaryEditText = ((MaterialEditText)hasViews.internalFindViewById(R.id.primary_edit_text));
    this.secondaryEditText = ((MaterialEditText)hasViews.internalFindViewById(R.id.secondary_edit_text));
    this.progressStepView = ((ProgressStepView)hasViews.internalFindViewById(R.id.progress_step_view));
    // These two views are only used to attach click handlers, so they are kept in locals and not
    // in fields.
    View imageCloseSearch = hasViews.internalFindViewById(R.id.imageCloseSearch);
    View actionButton = hasViews.internalFindViewById(R.id.action_button_6);
    // A click listener is attached only when the view exists, so a layout without a close icon is
    // handled without error.
    if (imageCloseSearch != null)
    {
      ViewListeners.setOnClickListener(imageCloseSearch, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          RegisterItokenActivity_.this.onClickCloseImageSearch();
        }
      });
      int clickStep = sequence + 61;
      counter = clickStep % 128;
    }
    if (this.imageClearSearch != null)
    {
      ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          RegisterItokenActivity_.this.onClickClearImageSearch();
        }
      });
    }
    if (actionButton != null)
    {
      ViewListeners.setOnClickListener(actionButton, new View.OnClickListener()
      {
        @Override
        public void onClick(View view)
        {
          RegisterItokenActivity_.this.onClickActionButton();
        }
      });
    }
    // Both after-views hooks run once every field above is bound, base class first, whether or not
    // any click listener was attached.
    afterViewsBaseActivity();
    afterViews();
  }
  
  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    int step = sequence + 97;
    counter = step % 128;
    super.onSaveInstanceState(outState);
    // Each key comes from decode at run time; restoreState must build the same key for each field,
    // or values saved here come back as defaults.
    outState.putString(decode(new int[0], getPackageName().codePointAt(9) - 107).intern(), this.title);
    outState.putBoolean(decode(new int[0], getResources().getString(R.string.KMC_UI_INVALID_THRESHOLD_ARGUMENT_DESC).substring(0, 30).length() + 8).intern(), this.shouldRegisterWebViewBroadcastReceiver);
    outState.putBoolean(decode(new int[0], 23 - (ViewConfiguration.getTouchSlop() >> 8)).intern(), this.statementToolbarEnabled);
    outState.putBoolean(decode(new int[0], 20 - View.resolveSize(0, 0)).intern(), this.headerToolbarEnabled);
    outState.putParcelable(decode(new int[0], getPackageName().codePointAt(8) - 42).intern(), this.user);
    outState.putParcelable(decode(new int[0], View.resolveSize(0, 0) + 22).intern(), this.authenticationResponse);
    outState.putInt(decode(new int[0], getPackageName().length() - 6).intern(), this.segment);
    outState.putParcelable(decode(new int[0], TextUtils.indexOf("", "", 0) + 9).intern(), this.hashedCpf);
    
    step = counter + 83;
    sequence = step % 128;
    if (step % 2 == 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  private void restoreState(Bundle savedInstanceState)
  {
    int step = counter + 15;
    sequence = step % 128;
    
    // On a first launch there is no saved state, so the fields keep their initial values.
    if (savedInstanceState == null) {
      return;
    }
    // Reads back the fields written in onSaveInstanceState, with the same types: getString,
    // getBoolean, getParcelable and getInt must match the put calls.
    this.title = savedInstanceState.getString(decode(new int[0], getPackageName().codePointAt(2) - 104).intern());
    this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new int[0], (ViewConfiguration.getFadingEdgeLength() >> 16) + 38).intern());
    
    this.statementToolbarEnabled = savedInstanceState.getBoolean(decode(new int[0], (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23).intern());
    this.headerToolbarEnabled = savedInstanceState.getBoolean(decode(new int[0], getResources().getString(R.string.KMC_ED_BUFFER_ALREADY_CLEARED).substring(0, 33).length() - 13).intern());
    this.user = ((User)savedInstanceState.getParcelable(decode(new int[0], getResources().getString(R.string.KMC_LO_REGISTERING_DESC).substring(0, 66).length() - 62).intern()));
    this.authenticationResponse = ((AuthenticationResponse)savedInstanceState.getParcelable(decode(new int[0], getPackageName().codePointAt(7) - 95).intern()));
    this.segment = savedInstanceState.getInt(decode(new int[0], getResources().getString(br.com.daldadex.sdk.android.virtualcard.R.string.tagmanager_preview_dialog_message).substring(7, 8).codePointAt(0) - 25).intern());
    this.hashedCpf = ((HashedCpf)savedInstanceState.getParcelable(decode(new int[0], 9 - View.combineMeasuredStates(0, 0)).intern()));
    step = counter + 53;
    sequence = step % 128;
  }
  
  @Override
  public void showLoadingDialog()
  {
    // Runs the base dialog call through UiThreadExecutor with no delay, so callers off the main
    // thread can request the dialog.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        int step = counter + 73;
        sequence = step % 128;
        RegisterItokenActivity_.super.showLoadingDialog();
        step = sequence + 89;
        counter = step % 128;
        if (step % 2 != 0) {
          int length = ((Object[]) null).length;
        }
      }
    }, 0L);
    
    int step = sequence + 37;
    counter = step % 128;
    if (step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }
  
  @Override
  public void hideLoadingDialog()
  {
    // Hides the dialog through the same UI-thread path as showLoadingDialog, so a show and a hide
    // requested in that order are both run on the UI thread.
    UiThreadExecutor.runTask("", new Runnable()
    {
      @Override
      public void run()
      {
        int step = sequence + 111;
        counter = step % 128;
        RegisterItokenActivity_.super.hideLoadingDialog();
        if (step % 2 != 0) {
          int length = ((Object[]) null).length;
        }
        step = counter + 99;
        sequence = step % 128;
      }
    }, 0L);
    
    int step = sequence + 75;
    counter = step % 128;
  }
  
  // Decodes a bundle key from packed character pairs using the shared key.
  private static String decode(int[] data, int length)
  {
    // Works on blocks of two ints; each int gives a high and a low 16-bit char, so one block is
    // four chars, and out is twice the length of data.
    char[] s = new char[4];
    char[] out = new char[data.length << 1];
    // Processes a copy, so whatever CharBlockCipher does to its key array leaves the shared key
    // unchanged for later calls.
    int[] k = ((int[])key.clone());
    int j;
    
    int step = counter + 53;
    sequence = step % 128;
    // Steps by two and reads data[index + 1], so data must have an even length.
    for (int index = 0, next; index < data.length; index += 2)
    {
      s[0] = ((char)(data[index] >> 16));
      s[1] = ((char)data[index]);
      s[2] = ((char)(data[(next = index + 1)] >> 16));
      s[3] = ((char)data[next]);
      CharBlockCipher.process(s, k, false);
      // Block start index maps to char offset index × 2; for example the block at index 2 fills
      // out[4] to out[7].
      j = index << 1;
      out[j] = s[0];
      out[(j + 1)] = s[1];
      out[(j + 2)] = s[2];
      out[(j + 3)] = s[3];
    }
    // Keeps only the first length chars, so padding at the end of the last block is dropped.
    String result = new String(out, 0, length);
    step = counter + 99;
    sequence = step % 128;
    return result;
  }
  
  /**
   * Launches RegisterItokenActivity_ and can route the result back to a fragment.
   */
  public static class FragmentIntentBuilder
    extends ActivityIntentBuilder<FragmentIntentBuilder>
  {
    private Fragment supportFragment;
    private android.app.Fragment nativeFragment;
    
    public FragmentIntentBuilder(Fragment fragment)
    {
      super(fragment.getActivity(), RegisterItokenActivity_.class);
      this.supportFragment = fragment;
    }
    
    @Override
    public PostActivityStarter startForResult(int requestCode)
    {
      // Picks the first launcher that is available: support fragment, then platform fragment, then
      // an Activity context; lastOptions is passed only on the last three paths.
      if (this.supportFragment != null) {
        this.supportFragment.startActivityForResult(this.intent, requestCode);
      } else if (this.nativeFragment != null) {
        this.nativeFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
      } else if (this.context instanceof Activity) {
        // ActivityCompat passes the options bundle on to the platform call together with the
        // request code.
        ActivityCompat.startActivityForResult((Activity) this.context, this.intent, requestCode, this.lastOptions);
      } else {
        // A non-Activity context cannot receive results, so the activity is started without the
        // request code.
        this.context.startActivity(this.intent, this.lastOptions);
      }
      return new PostActivityStarter(this.context);
    }
  }
}
