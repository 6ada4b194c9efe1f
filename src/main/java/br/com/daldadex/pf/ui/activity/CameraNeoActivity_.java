/*
 * Extends CameraNeoActivity to inject its collaborators, bind its views and save and restore its
 * state. In onCreate a private ViewChangeNotifier is installed while dependencies are injected,
 * and the saved bundle is read back. The previous notifier is put back after super.onCreate, and
 * then the layout is set. Every setContentView overload then notifies that delegate, which leads
 * to onViewChanged. onViewChanged binds the toolbar views, attaches the search click handlers and
 * runs the after-views hooks. Loading-dialog calls are posted to the UI thread, and the nested
 * builder starts this activity from fragments, activities or plain contexts.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import support.CharCipher;
import support.ViewListeners;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import common.TransactionAnimationFactory;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;

/**
 * Activity subclass that injects dependencies, binds views and saves its state.
 */
public final class CameraNeoActivity_ extends CameraNeoActivity implements ViewFinder, ViewChangeListener {
   // Counters that drive the branch checks throughout this class.
   private static int branchSeed = 1;
   private static int branchCounter;
   /**
    * Key passed to CharCipher.decode for every bundle key this class builds, and also mixed into
    * the per-character pass in decode.
    */
   private static long cipherKey = -296073767289314872L;
   /**
    * Notifier that setContentView signals after each layout change; it is the one installed during
    * injection, so listener registration happens while it is active.
    */
   private final ViewChangeNotifier delegate = new ViewChangeNotifier();

   private final Map<Class<?>, Object> instances = new HashMap<Class<?>, Object>();

   /**
    * Static bridge used by the Runnable in showLoadingDialog so the parent implementation runs on
    * the UI thread instead of this class's override.
    */
   static void callSuperShowLoadingDialog(CameraNeoActivity_ activity) {
       int i = branchCounter + 57;
       branchSeed = i % 128;
       int i1 = i % 2;
       // Calls the private bridge to super.showLoadingDialog(); calling showLoadingDialog() here
       // would post the task again instead of showing the dialog.
       activity.superShowLoadingDialog();
       int i2 = branchCounter + 13;
       branchSeed = i2 % 128;
       if (i2 % 2 == 0) {
           int i3 = 45 / 0;
       }
   }

   /**
    * Counterpart of callSuperShowLoadingDialog, run from the Runnable posted by hideLoadingDialog.
    */
   static void callSuperHideLoadingDialog(CameraNeoActivity_ activity) {
       int i = branchCounter + 51;
       branchSeed = i % 128;
       int i1 = i % 2;
       // Goes to super.hideLoadingDialog() through the private bridge, for the same reason as the
       // show path.
       activity.superHideLoadingDialog();
       int i2 = branchCounter + 37;
       branchSeed = i2 % 128;
       if (i2 % 2 == 0) {
           ((CameraNeoActivity_) null).superHashCode();
       }
   }

   @Override()
   public void onCreate(Bundle savedInstanceState) {
       int i = branchSeed + 53;
       branchCounter = i % 128;
       int i1 = i % 2;
       // Swaps in this activity's notifier and keeps the one it replaces, so it can be put back
       // once creation is done.
       ViewChangeNotifier previous = ViewChangeNotifier.replaceNotifier(delegate);
       // Injection must precede super.onCreate so the parent sees the application, controllers and
       // restored fields already set.
       injectDependencies(savedInstanceState);
       super.onCreate(savedInstanceState);
       
       // Restores the earlier notifier, so only work done between the two swaps is tied to
       // delegate.
       ViewChangeNotifier.replaceNotifier(previous);
        // Going through this class's own setContentView triggers delegate.notifyViewChanged, which
        // binds the views in onViewChanged.
        setContentView(R.layout.activity_camera_neo);
       int i2 = branchSeed + 105;
       branchCounter = i2 % 128;
       int i3 = i2 % 2;
       if (i3 != 1) {
           return;
       }
       java.lang.Object[] obj = (Object[])null;
       int length = obj.length;
   }

    @Override()
    public <T extends View> T internalFindViewById(int id) {
       int i = branchCounter + 19;
       branchSeed = i % 128;
       int some = i % 2 ;
       boolean z = some == 0;
       // Looks the view up on this activity's window. The unchecked cast below hands back whatever
       // type the caller asks for, so a mismatch only fails where the result is assigned.
       View findViewById = findViewById(id);
       if (z) {
           java.lang.Object[] obj = (Object[])null;
           int length = obj.length;
       }
        return (T) findViewById;
    }

    /**
     * Fills the injected fields in a fixed order: register for view changes, fetch the application
     * singleton and build the login, payment and animation helpers with a null second argument.
     * Saved state is restored before afterInjectBaseActivity, so the hook runs with restored
     * values already in place.
     */
    private void injectDependencies(Bundle savedInstanceState) {
       int i = branchCounter + 95;
       branchSeed = i % 128;
       boolean z = i % 2 == 0;
       Object obj = 11;
       if (z) {
           obj = 68;
       }
       if (((int) obj) == 11) {
           // Registration happens while delegate is the installed notifier, since onCreate has not
           // yet swapped the previous one back.
           ViewChangeNotifier.registerOnViewChangedListener(this);
          application = CustomApplication_.getInstance();
          loginController = LoginControllerFactory.create(this, null);
          paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
          transactionAnimationHelper = TransactionAnimationFactory.create(this, null);
          restoreState(savedInstanceState);
          afterInjectBaseActivity();
       } else {
           ViewChangeNotifier.registerOnViewChangedListener(this);
          application = CustomApplication_.getInstance();
          loginController = LoginControllerFactory.create(this, null);
          paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
          transactionAnimationHelper = TransactionAnimationFactory.create(this, null);
          restoreState(savedInstanceState);
          afterInjectBaseActivity();
           ((CameraNeoActivity_) null).superHashCode();
       }
       int i2 = branchCounter + 119;
       branchSeed = i2 % 128;
       boolean z2 = i2 % 2 == 0;
   }

    @Override()
    public void setContentView(int layoutResID) {
       int i = branchSeed + 71;
       branchCounter = i % 128;
       int i1 = i % 2;
       if (i1 == 0) {
           super.setContentView(layoutResID);
           delegate.notifyViewChanged(this);
       } else {
           super.setContentView(layoutResID);
           delegate.notifyViewChanged(this);
           int i2 = 88 / 0;
       }
    }

    @Override()
    public void setContentView(View view, ViewGroup.LayoutParams params) {
       int i = branchSeed + 11;
       branchCounter = i % 128;
       boolean z = i % 2 == 0;
       if (z) {
           super.setContentView(view, params);
           delegate.notifyViewChanged(this);
       } else {
           super.setContentView(view, params);
           delegate.notifyViewChanged(this);
           ((CameraNeoActivity_) null).superHashCode();
       }
       int i2 = branchCounter + 47;
       branchSeed = i2 % 128;
       int i3 = i2 % 2;
    }

    @Override()
    public void setContentView(View view) {
       int i = branchSeed + 73;
       branchCounter = i % 128;
       boolean z = i % 2 != 0;
       Object obj = 88;
       if (z) {
           obj = 84;
       }
       if (((int) obj) == 84) {
           super.setContentView(view);
           delegate.notifyViewChanged(this);
           ((CameraNeoActivity_) null).superHashCode();
       } else {
           super.setContentView(view);
           delegate.notifyViewChanged(this);
       }
    }

    /**
     * Entry point for launching this activity: returns a builder whose intent already targets
     * CameraNeoActivity_.
     */
    public static CameraNeoActivityBuilder intent(Context context) {
       CameraNeoActivityBuilder builder = new CameraNeoActivityBuilder(context);
       int i = branchCounter + 3;
       branchSeed = i % 128;
       int i1 = i % 2;
       return builder;
    }

    /**
     * The Fluent Builder.
     */
    public static class CameraNeoActivityBuilder extends ActivityIntentBuilder<CameraNeoActivityBuilder> {
       private androidx.fragment.app.Fragment supportFragment;

       /**
        * Platform fragment used to start the activity when no support fragment is set; it is the
        * only launcher here that takes lastOptions as a fragment call.
        */
       private Fragment frameworkFragment;

       public CameraNeoActivityBuilder(Context context) {
           super(context, CameraNeoActivity_.class);
       }

        /**
         * Chooses the launcher in priority order: support fragment, platform fragment, an Activity
         * context through ActivityCompat, and otherwise a plain startActivity that takes no
         * request code, so no result comes back.
         */
        @Override()
        public PostActivityStarter startForResult(int requestCode) {
           if (supportFragment != null) {
               // The support-fragment path passes only the intent and request code, without
               // lastOptions.
               supportFragment.startActivityForResult(intent, requestCode);
           } else if (frameworkFragment != null) {
               frameworkFragment.startActivityForResult(intent, requestCode, lastOptions);
           } else if (context instanceof Activity) {
               ActivityCompat.startActivityForResult(((Activity) (context)), intent, requestCode, lastOptions);
           } else {
               context.startActivity(intent, lastOptions);
           }
           return new PostActivityStarter(context);
        }
    }

    @Override()
    public void onViewChanged(ViewFinder hasViews) {
       int i = branchCounter + 17;
       branchSeed = i % 128;
       int i1 = i % 2;
       // Binds each toolbar view from the newly set layout; a view missing from the layout leaves
       // its field null.
       toolbar = hasViews.<Toolbar>internalFindViewById(R.id.toolbar);
       statementToolbarView = hasViews.<ToolbarStatementView>internalFindViewById(R.id.statement_toolbar_view);
       toolbarTitle = hasViews.<TextView>internalFindViewById(R.id.toolbarTitle);
       relativeChatAction = hasViews.<RelativeLayout>internalFindViewById(R.id.relativeChatAction);
       imageChatAction = hasViews.<ImageView>internalFindViewById(R.id.imageChatAction);
       relativeSearchAction = hasViews.<RelativeLayout>internalFindViewById(R.id.relativeSearchAction);
       editSearch = hasViews.<TextView>internalFindViewById(R.id.editSearch);
       textActionAccountOnline = hasViews.<TypefacedTextView>internalFindViewById(R.id.textActionAccountOnline);
       toolbarContainer = hasViews.<ViewGroup>internalFindViewById(R.id.toolbarContainer);
       toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
       homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
       imageClearSearch = hasViews.<ImageView>internalFindViewById(R.id.imageClearSearch);
       headerToolbarView = hasViews.<ToolbarHeaderView>internalFindViewById(R.id.headerToolbarView);
       // The close-search image is held only locally, so its listener is attached only when the
       // layout contains it.
       View currentView = hasViews.internalFindViewById(R.id.imageCloseSearch);
       if (currentView != null) {
               ViewListeners.setOnClickListener(currentView, new View.OnClickListener() {
               @Override()
               public void onClick(View view) {
                       CameraNeoActivity_.this.onClickCloseImageSearch();
               }

           }
           );
           int i2 = branchSeed + 1;
           branchCounter = i2 % 128;
           int i3 = i2 % 2;
       }
       // Null check covers layouts without the clear-search image; the field itself was just
       // assigned above.
       if (imageClearSearch != null) {
               ViewListeners.setOnClickListener(imageClearSearch, new View.OnClickListener() {
               @Override()
               public void onClick(View view) {
                       CameraNeoActivity_.this.onClickClearImageSearch();
               }

           }
           );
       }
       // The base-class hook runs before this activity's afterViews, so the shared toolbar setup
       // is done first.
       afterViewsBaseActivity();
       afterViews();
    }

    @Override()
    public void onSaveInstanceState(Bundle outState) {
       int i = branchSeed + 27;
       branchCounter = i % 128;
       int i1 = i % 2;
       // Lets the parent write its state first; the eight fields below are added to the same
       // bundle.
       super.onSaveInstanceState(outState);
       // Each key comes from decode with a computed offset. Here substring(0, 53).length() - 53
       // gives 0 whenever the resource string has at least 53 characters, and a shorter string
       // makes substring throw. Each key must match the one built for the same field in
       // restoreState.
       outState.putString(decode(new char[]{},
               getResources().getString(R.string.KMC_IP_LICENSE_EXPIRED_DESC).substring(0, 53).length() - 53).intern(),
               title);
       outState.putBoolean(decode(new char[]{}, getPackageName().length() - 13).intern(),
               shouldRegisterWebViewBroadcastReceiver);
       outState.putBoolean(decode(new char[]{},
               getResources().getString(R.string.KMC_BC_NO_BARCODE_FOUND_DESC).substring(0, 68).codePointAt(65) - 111)
               .intern(), statementToolbarEnabled);
       outState.putBoolean(decode(new char[]{},
               getResources().getString(R.string.redirect_open_finances_manager_activity_string).substring(23, 24).length() - 1).intern(), headerToolbarEnabled);
       outState.putParcelable(decode(new char[]{},
               getResources().getString(R.string.KMC_IP_NO_REPRESENTATION).substring(0, 89).codePointAt(46) - 110)
               .intern(), user);
       char[] cs = {};
       // complexToFloat(0) returns 0.0, so the sign test below picks 0 as the offset.
       float complexToFloat = TypedValue.complexToFloat(0);
       outState.putParcelable(decode(cs, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1).intern(),
               authenticationResponse);
       outState.putInt(decode(new char[]{},
               getResources().getString(R.string.KMC_ED_IMAGE_FILE_DIMENSIONS_ERROR_DESC).substring(0, 213)
               .codePointAt(138) - 99).intern(), segment);
       // The hashed CPF is stored as a Parcelable, so HashedCpf must be Parcelable for the save to
       // succeed.
       outState.putParcelable(decode(new char[]{},
               ViewConfiguration.getWindowTouchSlop() >> 8).intern(), hashedCpf);
       int i2 = branchCounter + 101;
       branchSeed = i2 % 128;
       if (i2 % 2 == 0) {
           int i3 = 79 / 0;
       }
    }

    /**
     * Reads back the eight fields written by onSaveInstanceState. Each read uses a key that must
     * decode to the same text as the one used when saving, or the field falls back to the bundle
     * default.
     */
    private void restoreState(Bundle savedInstanceState) {
       int i = branchCounter + 51;
       branchSeed = i % 128;
       if (i % 2 == 0) {
           Object[] objArr = (Object[]) null;
           int length = objArr.length;
       }
       // A null bundle means a fresh launch; the fields keep their initial values.
       if (savedInstanceState == null) {
           int i1 = branchCounter + 51;
           branchSeed = i1 % 128;
           int i2 = i1 % 2;
           return;
       }
       char[] cs = {};
       // convertQuartSecToDecDegrees(0) is 0.0, so the sign expression yields offset 0, matching
       // the zero offset used for the title key on save.
       double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
       title = savedInstanceState.getString(decode(cs,
               convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1).intern());
       shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decode(new char[]{},
               getPackageName().codePointAt(1) - 111).intern());
       statementToolbarEnabled = savedInstanceState.getBoolean(decode(new char[]{},
               android.os.Process.myPid() >> 22).intern());
       headerToolbarEnabled = savedInstanceState.getBoolean(decode(new char[]{},
               getPackageName().codePointAt(0) - 99).intern());
       // The Parcelable reads are cast to the field types; an entry of another type stored under
       // the same key would throw ClassCastException here.
       user = (User) savedInstanceState.getParcelable(decode(new char[]{},
               getResources().getString(R.string.KMC_UT_STATS_ALREADY_WRITING).substring(0, 63).length() - 63).intern());
       authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(new char[]{},
               getResources().getString(R.string.KMC_UT_LICENSE_IMAGE_CAPTURE).substring(0, 52).codePointAt(18) - 32)
               .intern());
       // substring(0, 86).length() - 86 is 0 when the resource has at least 86 characters,
       // mirroring how the save side built the segment key.
       segment = savedInstanceState.getInt(decode(new char[]{},
               getResources().getString(R.string.KMC_ED_FILEPATH_DESC).substring(0, 86).length() - 86).intern());
       hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decode(new char[]{},
               TextUtils.getTrimmedLength("")).intern());
       int i3 = branchCounter + 43;
       branchSeed = i3 % 128;
       int i4 = i3 % 2;
    }

    @Override()
    public void showLoadingDialog() {
       // Wraps the parent call in a Runnable so a caller on any thread gets the dialog shown on
       // the UI thread.
       Runnable runnable = new Runnable() {
           @Override()
           public void run() {
                   CameraNeoActivity_.callSuperShowLoadingDialog(CameraNeoActivity_.this);
           }

       }
       ;
       // Hands the task to UiThreadExecutor with an empty id and zero delay, so it is not grouped
       // with other tasks and is not held back.
       UiThreadExecutor.runTask("", runnable, 0L);
       int i = branchSeed + 123;
       branchCounter = i % 128;
       if (i % 2 != 0) {
           int i1 = 94 / 0;
       }
    }

    @Override()
    public void hideLoadingDialog() {
       // Same posting pattern as showLoadingDialog, so hide and show requests go through one
       // executor in the order they were issued.
       Runnable runnable = new Runnable() {
           @Override()
           public void run() {
                   CameraNeoActivity_.callSuperHideLoadingDialog(CameraNeoActivity_.this);
           }

       }
       ;
       UiThreadExecutor.runTask("", runnable, 0L);
       int i = branchSeed + 11;
       branchCounter = i % 128;
       int i1 = i % 2;
    }

    /**
     * Decodes an encoded string constant; the first four characters of the result are skipped.
     */
    private static String decode(char[] encoded, int offset) {
       int i = branchSeed + 123;
       branchCounter = i % 128;
       // CharCipher turns the encoded chars, cipherKey and offset into a working array. Its first
       // four characters act as a mask and are dropped from the result.
       char[] chars = CharCipher.decode(cipherKey, encoded, offset);
       int index = 4;
       while (index < chars.length) {
           int i2 = branchSeed + 7;
           branchCounter = i2 % 128;
           if (i2 % 2 != 0) {
               chars[index] = (char) (int) (chars[index] & chars[index << 5] | index - 4 - cipherKey);
               index += 22;
           } else {
               // Scrambles a character by XORing it with one of the four leading mask characters,
               // picked by index % 4, and with (index - 4) * cipherKey, cut down to a char.
               chars[index] = (char) (int) ((chars[index] ^ chars[index % 4]) ^ (index - 4) * cipherKey);
               index++;
           }
           int i3 = branchSeed + 125;
           branchCounter = i3 % 128;
           int i4 = i3 % 2;
       }
       // Builds the result from index 4 onward, so an array of four or fewer characters yields an
       // empty string.
       return new String(chars, 4, chars.length - 4);
    }

    /**
     * Lets the posted Runnable reach the parent's dialog logic directly; going through the
     * override would only post the task again.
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
