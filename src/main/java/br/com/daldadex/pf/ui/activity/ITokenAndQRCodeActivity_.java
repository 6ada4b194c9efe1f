/*
 * Builds the concrete screen for ITokenAndQRCodeActivity and wires it before and after its layout
 * is inflated. onCreate installs lifecycleHelper as the current AdOverlayInfoParcel notifier while
 * initialize reads intent extras and saved state, then inflates the layout; each setContentView
 * override then calls notifyViewChanged. onViewChanged binds the view fields and click listeners,
 * then runs the superclass after-views hooks. The nested GradientDnsDTO builder stores the same
 * extras that readIntentExtras reads back, and it chooses how to start the activity for a result.
 */
package br.com.daldadex.pf.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.cyvaren.R;

import java.util.HashMap;
import java.util.Map;

import o.AdOverlayInfoParcel;
import androidx.core.app.ActivityCompat;
import o.ViewListeners;
import support.InstanceProvider;
import support.CharBlockCipher;
import o.ViewFinder;
import o.ViewChangeListener;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import o.UiThreadRunner;

/**
 * Extends the screen class and supplies the ViewFinder lookup and ViewChangeListener callback that
 * the AdOverlayInfoParcel notifier uses.
 */
public final class ITokenAndQRCodeActivity_ extends ITokenAndQRCodeActivity implements ViewFinder, ViewChangeListener {
   private static int[] decodeKey = {};
   /**
    * Per-instance notifier, installed only for the duration of onCreate's setup and called again
    * on every setContentView.
    */
   private final AdOverlayInfoParcel lifecycleHelper = new AdOverlayInfoParcel();
   private final Map<Class<?>, Object> components = new HashMap();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // replaceNotifier returns the notifier that was installed before, which is put back once
      // setup ends.
      AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.lifecycleHelper);
      // Runs before super.onCreate, so extras, saved state and the inject hooks are all in place
      // when the superclass creates the screen. The registerOnViewChangedListener call inside it
      // happens while lifecycleHelper is the installed notifier.
      this.initialize(savedInstanceState);
      super.onCreate(savedInstanceState);
      // Restores the earlier notifier so later registrations do not go to this activity's helper.
      AdOverlayInfoParcel.replaceNotifier(previousNotifier);
      // Inflating here triggers the override below, which calls notifyViewChanged on
      // lifecycleHelper.
      this.setContentView(R.layout.activity_i_token_and_qr_code);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      // Delegates to Activity.findViewById, so a view id missing from the current layout yields
      // null.
      return this.findViewById(id);
   }

   private void initialize(Bundle savedInstanceState) {
      AdOverlayInfoParcel.registerOnViewChangedListener(this);
      this.instanceProvider = InstanceProvider.getInstance_(this, null);
      // Intent extras are read first and saved state after, so the saved title and toolbar flags
      // come from the Bundle, while the intent-driven fields come from the intent.
      this.readIntentExtras();
      this.restoreState(savedInstanceState);
      // The base activity's hook runs before this class's superclass afterInject.
      this.afterInjectBaseActivity();
      super.afterInject();
   }

   @Override
   public void setContentView(int layoutResId) {
      super.setContentView(layoutResId);
      this.lifecycleHelper.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view, ViewGroup.LayoutParams params) {
      super.setContentView(view, params);
      this.lifecycleHelper.notifyViewChanged(this);
   }

   @Override
   public void setContentView(View view) {
      super.setContentView(view);
      this.lifecycleHelper.notifyViewChanged(this);
   }

   /**
    * Entry point for callers: returns a builder bound to the given context, targeting this class.
    */
   public static ITokenAndQRCodeActivity_.GradientDnsDTO intent(Context context) {
      return new ITokenAndQRCodeActivity_.GradientDnsDTO(context);
   }

   @Override
   public void onViewChanged(ViewFinder hasViews) {
      // Any id absent from the inflated layout leaves its field null, which is why every listener
      // below is attached only after a null check.
      this.toolbar = hasViews.internalFindViewById(R.id.toolbar);
      this.statementToolbarView = hasViews.internalFindViewById(R.id.statement_toolbar_view);
      this.toolbarTitle = hasViews.internalFindViewById(R.id.toolbarTitle);
      this.relativeChatAction = hasViews.internalFindViewById(R.id.relativeChatAction);
      this.imageChatAction = hasViews.internalFindViewById(R.id.imageChatAction);
      this.relativeSearchAction = hasViews.internalFindViewById(R.id.relativeSearchAction);
      this.editSearch = hasViews.internalFindViewById(R.id.editSearch);
      this.textActionAccountOnline = hasViews.internalFindViewById(R.id.textActionAccountOnline);
      this.toolbarContainer = hasViews.internalFindViewById(R.id.toolbarContainer);
      this.toolbarOverlay = hasViews.internalFindViewById(R.id.toolbarOverlay);
      this.homeToolbar = hasViews.internalFindViewById(R.id.homeToolbar);
      this.imageClearSearch = hasViews.internalFindViewById(R.id.imageClearSearch);
      this.headerToolbarView = hasViews.internalFindViewById(R.id.headerToolbarView);
      this.titleText = hasViews.internalFindViewById(R.id.recovery_activity_3);
      this.iTokenOption = hasViews.internalFindViewById(R.id.gradient_dns_dto);
      this.qrCodeOption = hasViews.internalFindViewById(R.id.base_activity_2);
      this.descriptionText = hasViews.internalFindViewById(R.id.values_2);
      this.continueButton = hasViews.internalFindViewById(R.id.first_action_view);
      this.userText = hasViews.internalFindViewById(R.id.not_logged_activity);
      this.hintText = hasViews.internalFindViewById(R.id.gradient_card1_5);
      // This view is not kept in a field; it is only looked up so that a click listener can be
      // attached.
      View closeSearchView = hasViews.internalFindViewById(R.id.imageCloseSearch);
      if (closeSearchView != null) {
         ViewListeners.setOnClickListener(closeSearchView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ITokenAndQRCodeActivity_.this.onClickCloseImageSearch();
            }
         });
      }

      View clearSearchView = this.imageClearSearch;
      if (clearSearchView != null) {
         ViewListeners.setOnClickListener(clearSearchView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ITokenAndQRCodeActivity_.this.onClickClearImageSearch();
            }
         });
      }

      View buttonView = this.continueButton;
      if (buttonView != null) {
         ViewListeners.setOnClickListener(buttonView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ITokenAndQRCodeActivity_.this.onContinueClicked();
            }
         });
      }

      // Both option views share onOptionClicked, so that handler itself has to work out which
      // option is active.
      View firstRadioView = this.iTokenOption;
      if (firstRadioView != null) {
         ViewListeners.setOnClickListener(firstRadioView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ITokenAndQRCodeActivity_.this.onOptionClicked();
            }
         });
      }

      View secondRadioView = this.qrCodeOption;
      if (secondRadioView != null) {
         ViewListeners.setOnClickListener(secondRadioView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ITokenAndQRCodeActivity_.this.onOptionClicked();
            }
         });
      }

      // Runs after all fields and listeners are set, so both hooks can rely on the bound views.
      // The base hook runs before the superclass hook.
      this.afterViewsBaseActivity();
      super.afterViews();
   }

   private void readIntentExtras() {
      Bundle extras = this.getIntent().getExtras();
      // Without extras, fromLogin, withUser, startWithQrCode and userId keep their current values.
      if (extras != null) {
         // Each extra is assigned only when its key is present, so an absent key never overwrites
         // a field with a default.
         if (extras.containsKey(decodeString(new int[0], this.getResources().getString(R.string.KMC_LO_SUBMIT_DOCUMENT_IMAGE_FILE_MISSING_DESC).substring(0, 130).length() - 114) .intern())) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            this.fromLogin = extras.getBoolean(decodeString(new int[0], 17 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)) .intern());
         }

         if (extras.containsKey(decodeString(new int[0], ImageFormat.getBitsPerPixel(0) + 18) .intern())) {
            this.withUser = extras.getBoolean(decodeString(new int[0], TextUtils.lastIndexOf("", '0') + 18) .intern());
         }

         if (extras.containsKey(decodeString(new int[0], this.getPackageName().length() + 5) .intern())) {
            this.startWithQrCode = extras.getBoolean(decodeString(new int[0], 18) .intern());
         }

         if (extras.containsKey(decodeString(new int[0], -16777207 - Color.rgb(0, 0, 0)) .intern())) {
            this.userId = extras.getString(decodeString(new int[0], this.getPackageName().codePointAt(7) - 108) .intern());
         }
      }

   }

   @Override
   public void setIntent(Intent intent) {
      super.setIntent(intent);
      // Re-reads the extras so the fields follow an intent replaced after creation.
      this.readIntentExtras();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // Stores the title and three flags that restoreState reads back when the activity is
      // recreated.
      super.onSaveInstanceState(outState);
      outState.putString(decodeString(new int[0], this.getResources().getString(R.string.KMC_LO_PAGE_IMAGE_INDEX_INVALID).substring(0, 64).codePointAt(50) - 92) .intern(), this.title);
      outState.putBoolean(decodeString(new int[0], this.getPackageName().length() + 25) .intern(), this.shouldRegisterWebViewBroadcastReceiver);
      outState.putBoolean(decodeString(new int[0], this.getResources().getString(R.string.KMC_ED_FILE_EXISTS).substring(0, 111).codePointAt(101) - 9) .intern(), this.statementToolbarEnabled);
      outState.putBoolean(decodeString(new int[0], 20 - (android.os.Process.myTid() >> 22)) .intern(), this.headerToolbarEnabled);
   }

   private void restoreState(Bundle savedInstanceState) {
      // A null Bundle means a fresh launch, and the four fields keep their initial values.
      if (savedInstanceState != null) {
         this.title = savedInstanceState.getString(decodeString(new int[0], this.getPackageName().codePointAt(11) - 109) .intern());
         this.shouldRegisterWebViewBroadcastReceiver = savedInstanceState.getBoolean(decodeString(new int[0], ImageFormat.getBitsPerPixel(0) + 39) .intern());
         this.statementToolbarEnabled = savedInstanceState.getBoolean(decodeString(new int[0], (ViewConfiguration.getScrollDefaultDelay() >> 16) + 23) .intern());
         this.headerToolbarEnabled = savedInstanceState.getBoolean(decodeString(new int[0], this.getResources().getString(R.string.KMC_EV_APPEND_TO_FILE).substring(0, 68).length() - 48) .intern());
      }

   }

   @Override
   public void showLoadingDialog() {
      // Sends the superclass call through UiThreadRunner with an empty id and zero delay instead
      // of running it inline. hideLoadingDialog follows the same path.
      UiThreadRunner.post("", new Runnable() {
         @Override
         public void run() {
            ITokenAndQRCodeActivity_.super.showLoadingDialog();
         }
      }, 0L);
   }

   @Override
   public void hideLoadingDialog() {
      UiThreadRunner.post("", new Runnable() {
         @Override
         public void run() {
            ITokenAndQRCodeActivity_.super.hideLoadingDialog();
         }
      }, 0L);
   }

   // Decodes packed char pairs block by block and keeps the first `length` chars.
   private static String decodeString(int[] encoded, int length) {
      int offset = 0;
      char[] block = new char[4];
      // Each pair of ints carries four 16-bit chars, so the output holds twice as many chars as
      // there are ints. For example, 4 ints give 8 chars.
      char[] decoded = new char[encoded.length << 1];
      // Works on a copy, so any change the cipher makes to the key stays within this call and the
      // static decodeKey stays the same.
      int[] key = (int[])decodeKey.clone();

      // Reads encoded[index + 1], so an odd-length array throws ArrayIndexOutOfBoundsException on
      // its last step.
      for(int index = 0; index < encoded.length; index += 2) {
         // The high half of each int comes before its low half: the first int fills block[0] and
         // block[1], and the second int fills block[2] and block[3].
         block[0] = (char)(encoded[index] >> 16);
         block[1] = (char)encoded[index];
         block[2] = (char)(encoded[index + 1] >> 16);
         block[3] = (char)encoded[index + 1];
         CharBlockCipher.process(block, key, false);
         // With index 2, the offset is 4, so this block fills chars 4 to 7.
         offset = index << 1;
         decoded[offset] = block[0];
         decoded[offset + 1] = block[1];
         decoded[offset + 2] = block[2];
         decoded[offset + 3] = block[3];
      }

      // length must lie between 0 and decoded.length; otherwise the String constructor throws.
      return new String(decoded, 0, length);
   }

   /**
    * Fluent builder that collects extras into the intent and launches ITokenAndQRCodeActivity_.
    * Each setter returns the same builder through the superclass extra call.
    */
   public static class GradientDnsDTO extends ActivityIntentBuilder<ITokenAndQRCodeActivity_.GradientDnsDTO> {
      private static int[] decodeKey = {};
      private android.app.Fragment frameworkFragment;
      private androidx.fragment.app.Fragment supportFragment;

      public GradientDnsDTO(Context context) {
         super(context, ITokenAndQRCodeActivity_.class);
      }

      @Override
      public PostActivityStarter startForResult(int requestCode) {
         // Launch route in order of priority: support fragment, framework fragment, an Activity
         // context through ActivityCompat, and otherwise a plain startActivity. Only the first
         // three can deliver a result to requestCode.
         androidx.fragment.app.Fragment fragment = this.supportFragment;
         if (fragment != null) {
            fragment.startActivityForResult(this.intent, requestCode);
         } else {
            android.app.Fragment legacyFragment = this.frameworkFragment;
            if (legacyFragment != null) {
               legacyFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if (this.context instanceof Activity) {
               ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
            } else {
               // A non-Activity context cannot receive a result, so requestCode is dropped on this
               // path.
               this.context.startActivity(this.intent, this.lastOptions);
            }
         }

         // A fresh starter bound to the same context is returned whichever route was taken.
         return new PostActivityStarter(this.context);
      }

      public ITokenAndQRCodeActivity_.GradientDnsDTO fromLogin(boolean value) {
         // Stores a boolean that readIntentExtras copies into fromLogin when its key is present.
         return (ITokenAndQRCodeActivity_.GradientDnsDTO)super.extra(decodeString(new int[0], Color.red(0) + 16) .intern(), value);
      }

      public ITokenAndQRCodeActivity_.GradientDnsDTO withUser(boolean value) {
         long uptime = SystemClock.uptimeMillis();
         // The key length is computed from the sign of the uptime value before decoding. The value
         // is read back into withUser.
         return (ITokenAndQRCodeActivity_.GradientDnsDTO)super.extra(decodeString(new int[0], (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 16) .intern(), value);
      }

      public ITokenAndQRCodeActivity_.GradientDnsDTO startWithQrCode(boolean value) {
         // The value is read back into startWithQrCode on the activity side.
         return (ITokenAndQRCodeActivity_.GradientDnsDTO)super.extra(decodeString(new int[0], 18 - ExpandableListView.getPackedPositionGroup(0L)) .intern(), value);
      }

      /**
       * Only string extra: readIntentExtras reads it with getString into userId.
       */
      public ITokenAndQRCodeActivity_.GradientDnsDTO userId(String value) {
         long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
         return (ITokenAndQRCodeActivity_.GradientDnsDTO)super.extra(decodeString(new int[0], (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 9) .intern(), value);
      }

      // Decodes packed char pairs block by block and keeps the first `length` chars.
      private static String decodeString(int[] encoded, int length) {
         int offset = 0;
         char[] block = new char[4];
         char[] decoded = new char[encoded.length << 1];
         // The builder has its own static decodeKey, separate from the activity's. The copy keeps
         // cipher changes local to this call.
         int[] key = (int[])decodeKey.clone();

         // Same block layout as the activity's decoder: each step consumes two ints and writes
         // four chars.
         for(int index = 0; index < encoded.length; index += 2) {
            block[0] = (char)(encoded[index] >> 16);
            block[1] = (char)encoded[index];
            block[2] = (char)(encoded[index + 1] >> 16);
            block[3] = (char)encoded[index + 1];
            CharBlockCipher.process(block, key, false);
            offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
         }

         return new String(decoded, 0, length);
      }
   }
}
