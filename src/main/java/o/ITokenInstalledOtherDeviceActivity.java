/*
 * A fragment that wires its views through a view-change notifier. onCreate makes its own notifier
 * current, runs setUp to read arguments, fetch singletons and restore saved parcelables, then puts
 * back the notifier that was current before. onCreateView keeps the root view, and onViewCreated
 * fires the notifier, which calls onViewChanged to look up six views by id and then onViewsBound.
 * Requests to show or hide the loading dialog are run on the UI thread, and a nested Builder
 * creates the fragment with an argument bundle. Bundle keys are built at run time by two decoding
 * helpers that read static character tables.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import br.com.daldadex.library.LinearValuePickerView;
import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.view.custom.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class ITokenInstalledOtherDeviceActivity extends ITokenAndQRCodeActivity implements ViewFinder, ViewChangeListener {
   /**
    * Owned by this fragment and made current only while onCreate runs, so the listener
    * registration in setUp attaches to this instance and not to another notifier.
    */
   private final AdOverlayInfoParcel onViewChangedNotifier;
   private final Map<Class<?>, Object> beanMap;
   /**
    * Root view kept from onCreateView until onDestroyView; internalFindViewById searches only
    * inside it.
    */
   private View contentView;
   // Counters for opaque branch predicates.
   private static int branchToggle = 1;
   private static int branchCounter;
   // Character table and key used by decode().
   private static char[] encodedChars = {};
   /**
    * decode multiplies this value by each character index, so every position in a decoded string
    * gets a different mask.
    */
   private static long decodeKey = 3817089880563718206L;

   public ITokenInstalledOtherDeviceActivity() {
      this.onViewChangedNotifier = new AdOverlayInfoParcel();
      this.beanMap = new HashMap();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      int i = branchToggle + 105;
      branchCounter = i % 128;
      // replaceNotifier's return value is held and passed back after super.onCreate, so components
      // created later see the notifier that was current before.
      AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.onViewChangedNotifier);
      this.setUp(savedInstanceState);
      super.onCreate(savedInstanceState);
      AdOverlayInfoParcel.replaceNotifier(previous);
      i = branchCounter + 61;
      branchToggle = i % 128;
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      int i = branchCounter + 99;
      branchToggle = i % 128;
      View view = this.contentView;
      if (i % 2 == 0) {
         ((Object) null).hashCode();
      }

      // Before onCreateView or after onDestroyView there is no root, so every lookup yields null
      // and onViewChanged would store null fields.
      if (view == null) {
         return null;
      }

      View found = view.findViewById(id);
      i = branchCounter + 61;
      branchToggle = i % 128;
      return (T) found;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int i = branchCounter + 47;
      branchToggle = i % 128;
      // A view from the superclass wins; the layout is inflated only when it returns null, with
      // attachToRoot false so the container is left for the fragment machinery to fill.
      this.contentView = super.onCreateView(inflater, container, savedInstanceState);
      if (this.contentView == null) {
         this.contentView = inflater.inflate(R.layout.activity_i_token_installed_other_device_2, container, false);
      }

      View view = this.contentView;
      i = branchToggle + 113;
      branchCounter = i % 128;
      if (i % 2 != 0) {
         ((Object) null).hashCode();
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      int i = branchToggle + 11;
      branchCounter = i % 128;
      super.onDestroyView();
      // Dropping every view reference lets the old hierarchy be collected; the next onViewCreated
      // binds fresh views through onViewChanged.
      this.contentView = null;
      this.valuePicker = null;
      this.primaryText = null;
      this.progressBar = null;
      this.recyclerView = null;
      this.contentLayout = null;
      this.secondaryText = null;
      if (i % 2 != 0) {
         ((Object) null).hashCode();
      }
   }

   private void setUp(Bundle savedInstanceState) {
      int i = branchCounter + 13;
      branchToggle = i % 128;
      // Registers with whichever notifier is current, which is this fragment's own only because
      // onCreate swapped it in first; calling setUp from anywhere else would register elsewhere.
      AdOverlayInfoParcel.registerOnViewChangedListener(this);
      // Arguments, the application, both beans and saved state are all set before
      // afterInjectBaseLoggedFragment runs, so that hook can read every injected field.
      this.readArguments();
      this.application = CustomApplication_.getInstance();
      this.primaryBean = PrimaryBean.getInstance(this.getActivity(), this);
      this.secondaryBean = SecondaryBean.getInstance(this.getActivity(), this);
      this.restoreState(savedInstanceState);
      this.afterInjectBaseLoggedFragment();
      if (i % 2 == 0) {
         ((Object) null).hashCode();
      }

      i = branchToggle + 31;
      branchCounter = i % 128;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      int i = branchCounter + 87;
      branchToggle = i % 128;
      super.onViewCreated(view, savedInstanceState);
      // Runs after super.onViewCreated, by which time contentView holds the root, so the lookups
      // in onViewChanged can succeed.
      this.onViewChangedNotifier.notifyViewChanged(this);
      i = branchToggle + 99;
      branchCounter = i % 128;
   }

   @Override
   public void onViewChanged(ViewFinder hasViews) {
      int i = branchToggle + 55;
      branchCounter = i % 128;
      // Each result is cast to its field type; an id absent from the layout gives null, and a view
      // of another class throws ClassCastException.
      this.valuePicker = (LinearValuePickerView) hasViews.internalFindViewById(R.id.value_picker);
      this.primaryText = (TypefacedTextView) hasViews.internalFindViewById(R.id.primary_text);
      this.progressBar = (ProgressBarView) hasViews.internalFindViewById(R.id.progress_bar_5);
      this.recyclerView = (RecyclerView) hasViews.internalFindViewById(R.id.recycler_view_4);
      this.contentLayout = (LinearLayout) hasViews.internalFindViewById(R.id.content_layout_10);
      this.secondaryText = (TypefacedTextView) hasViews.internalFindViewById(R.id.secondary_text);
      // Called only after all six fields are assigned, so the hook can use any of them.
      this.onViewsBound();
      i = branchToggle + 27;
      branchCounter = i % 128;
   }

   private void readArguments() {
      Bundle arguments = this.getArguments();
      // With no argument bundle, or without the key, argumentValue keeps its current value.
      if (arguments != null) {
         int i = branchCounter + 35;
         branchToggle = i % 128;
         // getString is reached only when containsKey finds the decoded 19-character key.
         if (arguments.containsKey(decode((char) (31966 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
               TextUtils.getOffsetBefore("", 0) + 19, ViewConfiguration.getPressedStateDuration() >> 16).intern())) {
            i = branchCounter + 19;
            branchToggle = i % 128;
            this.argumentValue = arguments.getString(decode((char) (31966 - Color.blue(0)),
                  19 - TextUtils.getTrimmedLength(""), android.os.Process.myTid() >> 22).intern());
         }
      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      int i = branchToggle + 41;
      branchCounter = i % 128;
      super.onSaveInstanceState(outState);
      // Saves three fields as parcelables; restoreState reads the same three back, so the keys
      // built here must match the ones it decodes.
      outState.putParcelable(decode((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
            4 - (android.os.Process.myTid() >> 22), MotionEvent.axisFromString("") + 20).intern(), this.user);
      outState.putParcelable(decode((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 61359),
            TextUtils.indexOf("", "", 0) + 22, android.graphics.ImageFormat.getBitsPerPixel(0) + 24).intern(),
            this.authenticationResponse);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // elapsedRealtime counts up from boot, so it is positive and the comparison chain gives 1;
      // the key character is then 1 - 1 = 0, and with Color.blue(0) and Color.red(0) both 0, the
      // length is 31 and the offset 45.
      outState.putParcelable(decode((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
            31 - Color.blue(0), 45 - Color.red(0)).intern(), this.managerContactDetailsForManager);
      i = branchToggle + 33;
      branchCounter = i % 128;
      if (i % 2 != 0) {
         int trap = 47 / 0;
      }
   }

   private void restoreState(Bundle savedInstanceState) {
      int i = branchCounter + 117;
      branchToggle = i % 128;
      if (i % 2 == 0) {
         ((Object) null).hashCode();
      }

      // On a first creation there is no saved state, and user, authenticationResponse and
      // managerContactDetailsForManager keep their defaults.
      if (savedInstanceState == null) {
         i = branchToggle + 99;
         branchCounter = i % 128;
         return;
      }

      char userKey = (char) Drawable.resolveOpacity(0, 0);
      long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
      // A key absent from the bundle makes getParcelable return null, so the field becomes null
      // rather than keeping an older value.
      this.user = (User) savedInstanceState.getParcelable(decode(userKey,
            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
            View.MeasureSpec.getSize(0) + 19).intern());
      char authenticationKey = (char) (61359 - (ViewConfiguration.getWindowTouchSlop() >> 8));
      int authenticationLength = TextUtils.getOffsetBefore("", 0) + 22;
      float complexToFloat = TypedValue.complexToFloat(0);
      this.authenticationResponse = (AuthenticationResponse) savedInstanceState.getParcelable(decode(authenticationKey,
            authenticationLength, 23 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern());
      // The last of the three values written in onSaveInstanceState, read back with a key of the
      // same length and offset used there.
      this.managerContactDetailsForManager = (ManagerContactDetailsForManager) savedInstanceState.getParcelable(decode((char) Drawable.resolveOpacity(0,
            0), 31 - TextUtils.indexOf("", ""), View.resolveSize(0, 0) + 45).intern());
   }

   @Override
   public void showLoadingDialog() {
      // UiThreadExecutor runs the runnable on the main thread with zero delay, so background
      // callers can use this method; the superclass method is reached through the qualified super
      // call inside the anonymous class.
      UiThreadExecutor.runTask("", new Runnable() {
         @Override
         public void run() {
            int i = branchToggle + 115;
            branchCounter = i % 128;
            ITokenInstalledOtherDeviceActivity.super.showLoadingDialog();
            i = branchToggle + 9;
            branchCounter = i % 128;
         }
      }, 0L);
      int i = branchToggle + 97;
      branchCounter = i % 128;
   }

   @Override
   public void hideLoadingDialog() {
      // Same main-thread handoff as showLoadingDialog, so the dialog is hidden on the thread that
      // owns its views.
      UiThreadExecutor.runTask("", new Runnable() {
         @Override
         public void run() {
            int i = branchCounter + 119;
            branchToggle = i % 128;
            ITokenInstalledOtherDeviceActivity.super.hideLoadingDialog();
            if (i % 2 == 0) {
               ((Object) null).hashCode();
            }

            i = branchToggle + 81;
            branchCounter = i % 128;
            if (i % 2 != 0) {
               ((Object) null).hashCode();
            }
         }
      }, 0L);
      int i = branchCounter + 37;
      branchToggle = i % 128;
   }

   // Decodes a string from the character table, XOR-ing each character with the key.
   private static String decode(char key, int length, int offset) {
      // Builds a string of exactly length characters from the slice of encodedChars that starts at
      // offset; offset + length must not pass the end of the table, or the read throws
      // ArrayIndexOutOfBoundsException.
      char[] chars = new char[length];
      int i = branchToggle + 83;
      branchCounter = i % 128;
      for (int index = 0; index < length; index++) {
         int step = branchCounter + 29;
         branchToggle = step % 128;
         // index * decodeKey is a long, so the XOR is done in 64 bits and the cast keeps the low
         // 16; at index 0 the product is 0 and only key is applied.
         chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ key);
      }

      return new String(chars);
   }

   /**
    * Holds arguments in the inherited args bundle; build and create both return a new fragment
    * carrying that bundle.
    */
   public static class Builder extends FragmentBuilder {
      // Counters for opaque branch predicates.
      private static int builderCounter;
      private static int builderToggle = 1;
      // Character table and settings used by decodeTable().
      private static char[] charTable = {};
      private static boolean decodeChars = true;
      private static boolean decodeBytes = true;
      private static int charShift = 5;

      @Override
      public Object build() {
         int i = builderCounter + 13;
         builderToggle = i % 128;
         // build returns exactly what create makes, typed as Object to match FragmentBuilder.
         ITokenAndQRCodeActivity fragment = this.create();
         if (i % 2 == 0) {
            ((Object) null).hashCode();
         }

         i = builderToggle + 3;
         builderCounter = i % 128;
         if (i % 2 != 0) {
            ((Object) null).hashCode();
         }

         return fragment;
      }

      public ITokenAndQRCodeActivity create() {
         ITokenInstalledOtherDeviceActivity fragment = new ITokenInstalledOtherDeviceActivity();
         // Arguments are set before the fragment is returned, so readArguments can find them
         // during onCreate.
         fragment.setArguments(this.args);
         int i = builderCounter + 25;
         builderToggle = i % 128;
         if (i % 2 == 0) {
            ((Object) null).hashCode();
         }

         return fragment;
      }

      /**
       * Stores value under a decoded key and returns this so calls can be chained before build or
       * create.
       */
      public Builder argument(String value) {
         int i = builderCounter + 55;
         builderToggle = i % 128;
         Bundle arguments = this.args;
         String key;
         if (i % 2 == 0) {
            key = decodeTable(new byte[]{}, null, null, 101 % MotionEvent.axisFromString(""));
         } else {
            key = decodeTable(new byte[]{}, null, null, 126 - MotionEvent.axisFromString(""));
         }

         arguments.putString(key.intern(), value);
         i = builderToggle + 39;
         builderCounter = i % 128;
         if (i % 2 != 0) {
            ((Object) null).hashCode();
         }

         return this;
      }

      // Decodes a string by looking up the given indices, in reverse order, in the character table.
      private static String decodeTable(byte[] bytes, char[] chars, int[] indices, int offset) {
         // Has three modes: decodeBytes picks the byte array; otherwise decodeChars false picks
         // indices and true picks chars. Each mode reads its input back to front and subtracts
         // charShift from the looked-up table character.
         int i = builderCounter + 57;
         builderToggle = i % 128;
         char[] table = charTable;
         int shift = charShift;
         if (decodeBytes) {
            i = builderCounter + 89;
            builderToggle = i % 128;
            int length = bytes.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
               // Bytes are signed, so they range from -128 to 127 before offset is added. Example:
               // bytes {2, 0} with offset 1 give table[1] - 5 first and table[3] - 5 second.
               result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
               int step = builderToggle + 125;
               builderCounter = step % 128;
            }

            return new String(result);
         }

         if (!decodeChars) {
            int length = indices.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
               // Unlike the byte mode, offset is subtracted from each index here, so callers must
               // pass indices already raised by offset.
               result[index] = (char) (table[indices[length - 1 - index] - offset] - shift);
            }

            return new String(result);
         }

         i = builderToggle + 97;
         builderCounter = i % 128;
         int length = chars.length;
         char[] result = new char[length];
         for (int index = 0; index < length; index++) {
            // Each char is widened to its unsigned value, minus offset, to index the table, again
            // reading from the last element to the first.
            result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
         }

         return new String(result);
      }
   }
}
