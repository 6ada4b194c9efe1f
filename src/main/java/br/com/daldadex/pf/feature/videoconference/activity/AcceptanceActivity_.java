/*
 * Builds and launches the acceptance screen and wires its injected state, views and click handlers
 * before the base activity's logic runs. A caller creates a launch intent with intent(), may
 * attach a VideoConferenceList extra, and starts it through Builder.startForResult. On creation
 * the activity swaps in its own ActivityHelper, runs init to inject controllers, intent extras and
 * saved state, then calls super.onCreate and sets the layout. Setting the layout notifies the
 * helper, which leads to onViewChanged binding views and click handlers and then calling the
 * afterViews hooks. Loading-dialog calls are posted to the UI thread and forwarded to the base
 * implementation.
 */
package br.com.daldadex.pf.feature.videoconference.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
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
import br.com.daldadex.pf.feature.videoconference.model.VideoConferenceList;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;
import br.com.daldadex.pf.ui.view.custom.redesign.ToolbarHeaderView;
import br.com.daldadex.pf.ui.view.statement.ToolbarStatementView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import support.ActivityHelper;
import support.FeatureControllerProvider;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import support.IntentLauncher;
import support.LoginControllerFactory;
import app.BackgroundPaymentController;
import support.Scrambler;
import support.TransactionAnimationProvider;
import o.ViewChangeListener;
import o.ViewFinder;
import org.androidannotations.api.UiThreadExecutor;
import support.ViewListeners;

public final class AcceptanceActivity_ extends AcceptanceActivity implements ViewFinder, ViewChangeListener {
   private static int sOffset = 1;
   private static int sCounter;
   /**
    * Key array handed, as a copy, to Scrambler.decode each time decodeString builds a bundle or
    * extra key.
    */
   private static int[] sKeys = {};
   /**
    * Helper owned by this activity; made current while init runs, and told after each
    * setContentView so views get rebound.
    */
   private final ActivityHelper activityHelper;
   private final Map<Class<?>, Object> instances;

   /**
    * Both final fields are set here, so they exist before onCreate swaps the helper in or
    * setContentView notifies it.
    */
   public AcceptanceActivity_() {
      ActivityHelper helper = new ActivityHelper();
      try {
         this.activityHelper = helper;
         this.instances = new HashMap<>();
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Static bridge used by the posted hide task so it reaches the base implementation rather than
    * this class's override, which would only post another task.
    */
   static void callHideLoadingDialog(AcceptanceActivity_ activity) {
      int step = sOffset + 53;
      sCounter = step % 128;
      int parity = step % 2;
      activity.superHideLoadingDialog();
      int check = sOffset + 125;
      sCounter = check % 128;
      if(check % 2 != 0) {
         ((AcceptanceActivity_) null).superHashCode();
      }
   }

   /**
    * Static bridge used by the posted show task; calling showLoadingDialog() here would re-enter
    * the override and queue the task again instead of showing anything.
    */
   static void callShowLoadingDialog(AcceptanceActivity_ activity) {
      int check = sCounter + 45;
      sOffset = check % 128;
      if(check % 2 != 0) {
         activity.superShowLoadingDialog();
      } else {
         activity.superShowLoadingDialog();
         int length = ((Object[]) null).length;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      int step = sCounter + 91;
      sOffset = step % 128;
      int parity = step % 2;
      // replaceCurrent returns the helper that was current before, so it can be put back once base
      // creation finishes.
      ActivityHelper previous = ActivityHelper.replaceCurrent(this.activityHelper);
      // init runs before super.onCreate so controllers, extras and restored fields are already set
      // when the base class's onCreate reads them.
      this.init(savedInstanceState);
      super.onCreate(savedInstanceState);
      // Restores the earlier helper so code that runs after this activity's creation sees the
      // previous current helper again.
      ActivityHelper.replaceCurrent(previous);
      // Setting the layout is what triggers notifyViewChanged and then onViewChanged, so view
      // fields are null until this line has run.
      this.setContentView(R.layout.activity_acceptance);
      int check = sCounter + 109;
      sOffset = check % 128;
      if(check % 2 == 0) {
         int quotient = 71 / 0;
      }
   }

   /**
    * ViewFinder lookup used by onViewChanged; it delegates to findViewById, so it returns null for
    * ids absent from the current layout, and the cast to T is unchecked.
    */
   @Override
   public <T extends View> T internalFindViewById(int id) {
      int step = sCounter + 77;
      sOffset = step % 128;
      View view;
      if(step % 2 != 0) {
         view = this.findViewById(id);
      } else {
         view = this.findViewById(id);
         int length = ((Object[]) null).length;
      }

      int next = sOffset + 55;
      sCounter = next % 128;
      int parity = next % 2;
      return (T) view;
   }

   /**
    * Fills the injected fields in a fixed order: controllers first, then intent extras, then saved
    * state, so a value restored from a bundle replaces any default set earlier;
    * afterInjectBaseActivity runs last, once all of them are set.
    */
   private void init(Bundle savedInstanceState) {
      int step = sOffset + 15;
      sCounter = step % 128;
      int parity = step % 2;
      // Registers this activity with ActivityHelper before any controller is created with this
      // activity as its context.
      ActivityHelper.register(this);
      this.application = CustomApplication_.getInstance();
      this.loginController = LoginControllerFactory.create(this, null);
      this.paymentController = BackgroundPaymentController.newInstanceWithArgument(this, null);
      this.transactionAnimationHelper = TransactionAnimationProvider.getInstance(this, null);
      this.featureController = FeatureControllerProvider.getInstance(this, null);
      // Reads launch extras before saved state is restored, so both sources are in place when
      // afterInjectBaseActivity runs.
      this.injectExtras();
      this.restoreSavedInstanceState(savedInstanceState);
      this.afterInjectBaseActivity();
      int next = sOffset + 3;
      sCounter = next % 128;
      int nextParity = next % 2;
   }

   /**
    * Each setContentView overload calls the base method and then notifies the helper, so views are
    * re-found and listeners reattached whenever the content changes.
    */
   @Override
   public void setContentView(int layoutResID) {
      int step = sOffset + 73;
      sCounter = step % 128;
      if(step % 2 == 0) {
         super.setContentView(layoutResID);
         this.activityHelper.notifyViewChanged(this);
      } else {
         super.setContentView(layoutResID);
         this.activityHelper.notifyViewChanged(this);
         ((AcceptanceActivity_) null).superHashCode();
      }

      int check = sOffset + 31;
      sCounter = check % 128;
      if(check % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      int step = sOffset + 3;
      sCounter = step % 128;
      if(step % 2 != 0) {
         super.setContentView(view, params);
         this.activityHelper.notifyViewChanged(this);
         ((AcceptanceActivity_) null).superHashCode();
      } else {
         super.setContentView(view, params);
         this.activityHelper.notifyViewChanged(this);
      }

      int next = sOffset + 57;
      sCounter = next % 128;
      int parity = next % 2;
   }

   @Override
   public void setContentView(View view) {
      int step = sOffset + 47;
      sCounter = step % 128;
      int parity = step % 2;
      super.setContentView(view);
      this.activityHelper.notifyViewChanged(this);
      int check = sCounter + 75;
      sOffset = check % 128;
      if(check % 2 == 0) {
         ((AcceptanceActivity_) null).superHashCode();
      }
   }

   /**
    * Entry point for callers: returns a Builder bound to the given context that targets this
    * activity class.
    */
   public static AcceptanceActivity_.Builder intent(Context context) {
      try {
         AcceptanceActivity_.Builder builder = new AcceptanceActivity_.Builder(context);
         int step = sCounter + 123;
         sOffset = step % 128;
         int parity = step % 2;
         return builder;
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Runs after each content change: binds toolbar, search and header views, attaches click
    * handlers, then calls afterViewsBaseActivity before afterViews so base setup finishes before
    * this screen's own setup. Views not in the layout come back null.
    */
   @Override
   public void onViewChanged(ViewFinder viewFinder) {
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
      View closeSearchView = viewFinder.internalFindViewById(R.id.imageCloseSearch);
      View primaryActionView = viewFinder.internalFindViewById(R.id.primary_action_view);
      View secondaryActionView = viewFinder.internalFindViewById(R.id.secondary_action_view);
      // A listener is only attached when its view exists, so layouts without a close, clear or
      // action view are still accepted.
      if(closeSearchView != null) {
         ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               AcceptanceActivity_.this.onClickCloseImageSearch();
            }
         });
      }

      if(this.imageClearSearch != null) {
         ViewListeners.setOnClickListener(this.imageClearSearch, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               AcceptanceActivity_.this.onClickClearImageSearch();
            }
         });
         int step = sOffset + 63;
         sCounter = step % 128;
         int parity = step % 2;
      }

      if(primaryActionView != null) {
         ViewListeners.setOnClickListener(primaryActionView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               AcceptanceActivity_.this.onClickPrimaryAction();
            }
         });
         int step = sCounter + 95;
         sOffset = step % 128;
         int parity = step % 2;
      }

      if(secondaryActionView != null) {
         ViewListeners.setOnClickListener(secondaryActionView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               AcceptanceActivity_.this.onClickSecondaryAction();
            }
         });
      }

      this.afterViewsBaseActivity();
      this.afterViews();
   }

   /**
    * Copies the VideoConferenceList extra into its field; with no extras it returns early, and
    * with a missing key the field keeps its current value rather than being cleared.
    */
   private void injectExtras() {
      int step = sOffset + 85;
      sCounter = step % 128;
      Bundle extras;
      if(step % 2 != 0) {
         extras = this.getIntent().getExtras();
         int quotient = 20 / 0;
         if(extras == null) {
            return;
         }
      } else {
         extras = this.getIntent().getExtras();
         if(extras == null) {
            return;
         }
      }

      // The key is decoded from an encoded int array, with the length taken from a substring of a
      // string resource; the same key must be used by Builder.videoConferenceList for the extra to
      // be found.
      if(extras.containsKey(decodeString(new int[]{},
            this.getResources().getString(R.string.KMC_LO_INVALID_SESSION_STATE_DESC).substring(0, 24).length() - 5).intern())) {
         int next = sOffset + 107;
         sCounter = next % 128;
         int parity = next % 2;
         this.videoConferenceList = (VideoConferenceList) extras.getParcelable(decodeString(new int[]{},
               this.getResources().getString(R.string.token_error_activity_string_4).substring(6, 7).codePointAt(0) - 95).intern());
      }
   }

   /**
    * Calls injectExtras after storing the new intent so videoConferenceList follows the latest
    * intent and not only the launch one.
    */
   @Override
   public void setIntent(Intent newIntent) {
      int step = sCounter + 11;
      sOffset = step % 128;
      int parity = step % 2;
      super.setIntent(newIntent);
      this.injectExtras();
      int check = sOffset + 85;
      sCounter = check % 128;
      if(check % 2 != 0) {
         ((AcceptanceActivity_) null).superHashCode();
      }
   }

   /**
    * Stores eight fields under keys decoded at run time; restoreSavedInstanceState computes each
    * key a different way, so a field only comes back if both computations decode the same string.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      int step = sCounter + 115;
      sOffset = step % 128;
      int parity = step % 2;
      super.onSaveInstanceState(outState);
      outState.putString(decodeString(new int[]{},
            this.getPackageName().codePointAt(4) - 100).intern(), title);
      outState.putBoolean(decodeString(new int[]{},
            this.getResources().getString(R.string.KMC_GN_INTERNAL_ERROR).substring(0, 12).codePointAt(3) - 73).intern(),
            shouldRegisterWebViewBroadcastReceiver);
      int[] statementKey = {};
      // convertQuartSecToDecDegrees(0) returns 0.0, so the comparison yields 0 and the key length
      // passed is 23.
      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
      outState.putBoolean(decodeString(statementKey,
            23 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern(),
            statementToolbarEnabled);
      outState.putBoolean(decodeString(new int[]{},
            this.getResources().getString(R.string.KMC_CL_CONFIG_NULL).substring(0, 61).codePointAt(12) - 12).intern(),
            headerToolbarEnabled);
      outState.putParcelable(decodeString(new int[]{},
            this.getResources()
            .getString(br.com.daldadex.sdk.android.virtualcard.R.string.mtrl_chip_close_icon_content_description)
            .substring(0, 6).length() - 2).intern(), user);
      outState.putParcelable(decodeString(new int[]{},
            this.getResources().getString(R.string.KMC_ED_BITMAP_WRITE_TO_FILE_FAILED).substring(0, 64).codePointAt(44)
            - 83).intern(), authenticationResponse);
      outState.putInt(decodeString(new int[]{},
            this.getResources().getString(R.string.roll).substring(0, 8).length() - 1).intern(), segment);
      // Drawable.resolveOpacity(0, 0) returns 0 because both arguments are equal, giving a key
      // length of 9.
      outState.putParcelable(decodeString(new int[]{},
            9 - Drawable.resolveOpacity(0, 0)).intern(), hashedCpf);
      int check = sCounter + 17;
      sOffset = check % 128;
      if(check % 2 == 0) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * Reads back the fields saved by onSaveInstanceState; on first launch the bundle is null and
    * every field keeps its injected or default value.
    */
   private void restoreSavedInstanceState(Bundle savedInstanceState) {
      int step = sOffset + 43;
      sCounter = step % 128;
      int parity = step % 2;
      if(savedInstanceState == null) {
         return;
      }

      this.title = savedInstanceState.getString(decodeString(new int[]{},
            this.getResources().getString(R.string.KMC_CL_MAX_NUM_RESULTS_INVALID_DESC).substring(0, 30).length() - 25)
            .intern());
      // This key's length comes from the package name's length plus 25, so it depends on the
      // installed package name.
      this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeString(new int[]{},
            this.getPackageName().length() + 25).intern());
      this.statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(new int[]{},
            this.getResources().getString(br.com.daldadex.security.did.R.string.abc_menu_delete_shortcut_label)
            .substring(0, 6).length() + 17).intern());
      this.headerToolbarEnabled = savedInstanceState.getBoolean(decodeString(new int[]{},
            this.getPackageName().length() + 7).intern());
      this.user = (User) savedInstanceState.getParcelable(decodeString(new int[]{},
            this.getPackageName().length() - 9).intern());
      this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decodeString(new int[]{},
            this.getResources().getString(R.string.KMC_ED_MIMETYPE_DESC).substring(0, 73).codePointAt(31) - 10).intern());
      // The static getFadingEdgeLength() value shifted right by 16 is 0 for any value below 65536,
      // so this key length is 7.
      this.segment = savedInstanceState.getInt(decodeString(new int[]{},
            (ViewConfiguration.getFadingEdgeLength() >> 16) + 7).intern());
      this.hashedCpf = (HashedCpf) savedInstanceState.getParcelable(decodeString(new int[]{},
            this.getResources().getString(R.string.token_logon_management_activity_has_permission).substring(0, 30).codePointAt(3) - 106).intern());
      int next = sCounter + 63;
      sOffset = next % 128;
      int nextParity = next % 2;
   }

   /**
    * Posts to the UI thread with no delay, so it may be called from any thread; the dialog appears
    * on a later UI-thread pass, not before this returns.
    */
   @Override
   public void showLoadingDialog() {
      UiThreadExecutor.runTask("", new Runnable() {
         @Override
         public void run() {
            AcceptanceActivity_.callShowLoadingDialog(AcceptanceActivity_.this);
         }
      }, 0L);
      int step = sCounter + 81;
      sOffset = step % 128;
      int parity = step % 2;
   }

   /**
    * Same posting as showLoadingDialog, so show and hide calls run on the UI thread in the order
    * they were posted.
    */
   @Override
   public void hideLoadingDialog() {
      UiThreadExecutor.runTask("", new Runnable() {
         @Override
         public void run() {
            AcceptanceActivity_.callHideLoadingDialog(AcceptanceActivity_.this);
         }
      }, 0L);
      int check = sOffset + 11;
      sCounter = check % 128;
      if(check % 2 != 0) {
         ((AcceptanceActivity_) null).superHashCode();
      }
   }

   // Each int holds two 16-bit chars; every pair of ints is decoded as a block of four chars.
   private static String decodeString(int[] encoded, int length) {
      // Builds a key string: each int gives two chars (high 16 bits, then low), each pair of ints
      // forms a four-char block decoded in place, and the result is cut to length chars.
      int step = sCounter + 65;
      sOffset = step % 128;
      int parity = step % 2;
      char[] block = new char[4];
      // Output holds two chars per int; for example four ints give eight chars, of which only the
      // first length are used.
      char[] decoded = new char[encoded.length << 1];
      // Decodes with a copy of sKeys, so changes Scrambler.decode makes to the array it is given
      // do not reach the shared field.
      int[] keys = sKeys.clone();
      // Reads encoded[index + 1] on each pass, so the encoded array needs an even number of
      // entries.
      for(int index = 0; index < encoded.length; index += 2) {
         int next = sOffset + 35;
         sCounter = next % 128;
         int nextParity = next % 2;
         block[0] = (char) (encoded[index] >> 16);
         block[1] = (char) encoded[index];
         int second = index + 1;
         block[2] = (char) (encoded[second] >> 16);
         block[3] = (char) encoded[second];
         Scrambler.decode(block, keys, false);
         int target = index << 1;
         decoded[target] = block[0];
         decoded[target + 1] = block[1];
         decoded[target + 2] = block[2];
         decoded[target + 3] = block[3];
      }

      // length must not exceed the decoded char count, or the String constructor throws
      // IndexOutOfBoundsException.
      return new String(decoded, 0, length);
   }

   /**
    * Intent builder for this activity; the base ActivityIntentBuilder keeps the context, intent
    * and launch options used by startForResult.
    */
   public static class Builder extends ActivityIntentBuilder<AcceptanceActivity_.Builder> {
      private static int sIndex;
      private static int sOffset = 1;
      private static int[] sKeys = {};
      /**
       * When set, startForResult launches from this framework fragment so the result goes back to
       * it.
       */
      private Fragment appFragment;
      private androidx.fragment.app.Fragment supportFragment;

      public Builder(Context context) {
         super(context, AcceptanceActivity_.class);
      }

      /**
       * Picks the launcher in order: support fragment, framework fragment, plain context, then
       * activity. A context that is not an Activity starts with startActivity, so requestCode is
       * dropped; the support-fragment path also leaves out lastOptions.
       */
      @Override
      public PostActivityStarter startForResult(int requestCode) {
         int step = sOffset + 23;
         sIndex = step % 128;
         int parity = step % 2;
         androidx.fragment.app.Fragment fragment = this.supportFragment;
         if(fragment != null) {
            int check = sOffset + 83;
            sIndex = check % 128;
            if(check % 2 == 0) {
               fragment.startActivityForResult(this.intent, requestCode);
            } else {
               fragment.startActivityForResult(this.intent, requestCode);
               ((AcceptanceActivity_.Builder) null).superHashCode();
            }
         } else {
            Fragment legacyFragment = this.appFragment;
            if(legacyFragment != null) {
               int check = sIndex + 1;
               sOffset = check % 128;
               if(check % 2 == 0) {
                  legacyFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
                  ((AcceptanceActivity_.Builder) null).superHashCode();
               } else {
                  legacyFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
               }
            } else if(!(this.context instanceof Activity)) {
               this.context.startActivity(this.intent, this.lastOptions);
            } else {
               int check = sOffset + 93;
               sIndex = check % 128;
               if(check % 2 != 0) {
                  IntentLauncher.startActivityForResult((Activity) this.context,
                        this.intent, requestCode, this.lastOptions);
                  int length = ((Object[]) null).length;
               } else {
                  IntentLauncher.startActivityForResult((Activity) this.context,
                        this.intent, requestCode, this.lastOptions);
               }
            }
         }

         // The returned PostActivityStarter is built on the builder's context whichever launch
         // path was taken.
         PostActivityStarter holder = new PostActivityStarter(this.context);
         int last = sIndex + 17;
         sOffset = last % 128;
         if(last % 2 == 0) {
            ((AcceptanceActivity_.Builder) null).superHashCode();
         }
         return holder;
      }

      /**
       * Stores the list as an intent extra under a decoded key; TextUtils.indexOf on an empty
       * string returns -1, so the key length is 19, and injectExtras must read the same key.
       */
      public AcceptanceActivity_.Builder videoConferenceList(VideoConferenceList list) {
         int step = sIndex + 113;
         sOffset = step % 128;
         int parity = step % 2;
         AcceptanceActivity_.Builder builder = super.extra(decodeString(new int[]{},
               TextUtils.indexOf("", '0') + 20).intern(), list);
         int check = sIndex + 65;
         sOffset = check % 128;
         if(check % 2 != 0) {
            return builder;
         }
         ((AcceptanceActivity_.Builder) null).superHashCode();
         return builder;
      }

      // Each int holds two 16-bit chars; every pair of ints is decoded as a block of four chars.
      private static String decodeString(int[] encoded, int length) {
         char[] block = new char[4];
         char[] decoded = new char[encoded.length << 1];
         int[] keys = sKeys.clone();
         int index = 0;
         while(index < encoded.length) {
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int second = index + 1;
            block[2] = (char) (encoded[second] >> 16);
            block[3] = (char) encoded[second];
            Scrambler.decode(block, keys, false);
            int target = index << 1;
            decoded[target] = block[0];
            decoded[target + 1] = block[1];
            decoded[target + 2] = block[2];
            decoded[target + 3] = block[3];
            index += 2;
            int step = sOffset + 25;
            sIndex = step % 128;
            int parity = step % 2;
         }

         String result = new String(decoded, 0, length);
         int check = sIndex + 81;
         sOffset = check % 128;
         if(check % 2 == 0) {
            int nullLength = ((Object[]) null).length;
         }
         return result;
      }

      /**
       * Bridge to Object.hashCode through the ActivityIntentBuilder chain.
       */
      private int superHashCode() {
         return super.hashCode();
      }
   }

   /**
    * Gives the static hide bridge access to the base activity's hideLoadingDialog, skipping the
    * posting override here.
    */
   private void superHideLoadingDialog() {
      super.hideLoadingDialog();
   }

   private int superHashCode() {
      return super.hashCode();
   }

   /**
    * Gives the static show bridge access to the base activity's showLoadingDialog, skipping the
    * posting override here.
    */
   private void superShowLoadingDialog() {
      super.showLoadingDialog();
   }
}
