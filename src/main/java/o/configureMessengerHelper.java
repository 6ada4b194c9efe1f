/*
 * Android fragment that injects resources, helper objects, arguments and saved state into the
 * fields of its parent fragment class, then binds that class's view fields once its layout exists.
 * onCreate runs the injection (CardSelected) while this fragment's notifier is installed.
 * onCreateView keeps the root view that internalFindViewById searches. onViewCreated then asks the
 * notifier to report the view change, and onViewChanged looks up each view through this fragment.
 * The nested builder writes arguments under keys that must match the ones onTransact reads, since
 * both build them with a string decoder.
 */
package o;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import br.com.daldadex.pf.CustomApplication_;
import br.com.daldadex.pf.api.model.AuthenticationResponse;
import br.com.daldadex.pf.api.model.ManagerContactDetailsForManager;
import br.com.daldadex.pf.model.User;
import br.com.daldadex.pf.ui.fragment.carddashboard.CardDetailsWrapper;
import br.com.daldadex.pf.ui.view.carddashboard.CardDashboardView;
import br.com.daldadex.pf.ui.view.carddashboard.invoice.AutoDebitInvoiceView;
import br.com.daldadex.pf.ui.view.custom.TouchInterceptionRelativeLayout;
import br.com.daldadex.pf.ui.view.dashboard.CardDashboardInvoiceView;
import br.com.daldadex.ui.tooltip.Tooltip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;

public final class configureMessengerHelper extends configureMessenger implements ViewFinder, ViewChangeListener {
   // Key characters passed to the string decoder
   private static char keyFirst = '\u23b3';
   private static char keyFourth = '\u30f9';
   private static char keyThird = '\u23a6';
   private static char keySecond = '\ude7b';
   /**
    * Notifier owned by this fragment; onCreate installs it only for the injection step, and
    * onViewCreated uses it to report this fragment as the view finder.
    */
   private final AdOverlayInfoParcel PlaceComponentResult = new AdOverlayInfoParcel();
   private final Map<Class<?>, Object> lambda = new HashMap<>();
   /**
    * Root view from onCreateView; null before the view is created and after onDestroyView, which
    * makes every view lookup return null.
    */
   private View addObserver;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Install this fragment's notifier while injecting, then restore the previous one
      AdOverlayInfoParcel previousNotifier = AdOverlayInfoParcel.replaceNotifier(this.PlaceComponentResult);
      // Injection runs before super.onCreate, so the parent's onCreate already sees the arguments,
      // helpers and restored state in its fields.
      this.CardSelected(savedInstanceState);
      super.onCreate(savedInstanceState);
      AdOverlayInfoParcel.replaceNotifier(previousNotifier);
   }

   @Override
   public <T extends View> T internalFindViewById(int id) {
      T view;
      // With no root view, lookups return null rather than throw, so onViewChanged would bind
      // nulls if it ran outside the view lifecycle.
      if (this.addObserver == null) {
         view = null;
      } else {
         view = (T)this.addObserver.findViewById(id);
      }

      return view;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.addObserver = super.onCreateView(inflater, container, savedInstanceState);
      // If the parent returns no view, this layout is inflated without attaching it; the fragment
      // system attaches it to the container.
      if (this.addObserver == null) {
         this.addObserver = inflater.inflate(R.layout.layout_configure_messenger_helper, container, false);
      }

      return this.addObserver;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clearing the root and every bound view keeps the fragment from holding a destroyed view
      // hierarchy, and the fields are bound again on the next onViewCreated.
      this.addObserver = null;
      this.PasswordRecoveryTheme = null;
      this.asBinder = null;
      this.INotificationSideChannel = null;
      this.values = null;
      this.TextIconView = null;
      this.setTextAccentColor = null;
      this.GradientCard1 = null;
      this.GradientDnsDTO = null;
      this.cancel = null;
   }

   private void CardSelected(Bundle savedInstanceState) {
      Resources resources = this.getActivity().getResources();
      // Registers this fragment for view-change callbacks while its own notifier is the installed
      // one.
      AdOverlayInfoParcel.registerOnViewChangedListener(this);
      this.CardListActivity = resources.getString(R.string.configure_messenger_helper_card_list_activity);
      this.PasswordRecoveryOfflineParameters = resources.getDimension(R.dimen.configure_messenger_helper_password_recovery_offline_parameters);
      // Arguments are read before the helper objects are created and before saved state is
      // restored, and afterInjectBaseLoggedFragment runs last so it sees every injected field.
      this.onTransact();
      this.application = CustomApplication_.RecoveryActivity();
      this.offsetToBean = offsetTo.GradientCard0(this.getActivity(), this);
      this.CheckCentrallistActivity = getDocFinality.Data(this.getActivity());
      this.GradientCard0 = getFavoredAgency.CardSelected(this.getActivity());
      this.Phones = getFavoredComplement.CardSelected(this.getActivity(), this);
      this.valueOf = getFILTERED_ICON_RES_ID.CardSelected(this.getActivity(), this);
      this.RecoveryActivity = getFavoredPaymentAccount.GradientCard0(this.getActivity());
      this.PasswordRecovery = ContextLogger.GradientDnsDTO(this.getActivity(), this);
      // Restores the saved user, authentication and manager contact fields over anything set
      // earlier; a null bundle leaves them untouched.
      this.GradientCard0(savedInstanceState);
      this.afterInjectBaseLoggedFragment();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.PlaceComponentResult.notifyViewChanged(this);
   }

   @Override
   public void onViewChanged(ViewFinder hasViews) {
      this.PasswordRecoveryTheme = (SwipeRefreshLayout)hasViews.internalFindViewById(R.id.password_recovery_theme);
      this.asBinder = (Tooltip)hasViews.internalFindViewById(R.id.as_binder_2);
      this.INotificationSideChannel = (TouchInterceptionRelativeLayout)hasViews.internalFindViewById(R.id.i_notification_side_channel_3);
      this.values = (NestedScrollView)hasViews.internalFindViewById(R.id.values_3);
      this.TextIconView = (CardDashboardView)hasViews.internalFindViewById(R.id.text_icon_view);
      this.setTextAccentColor = (RecyclerView)hasViews.internalFindViewById(R.id.cards_recycler_view);
      this.GradientCard1 = (AutoDebitInvoiceView)hasViews.internalFindViewById(R.id.gradient_card1);
      this.GradientDnsDTO = (CardDashboardInvoiceView)hasViews.internalFindViewById(R.id.gradient_dns_dto_3);
      this.cancel = (TextView)hasViews.internalFindViewById(R.id.cancel);
      // Runs only after all nine view fields are assigned, so NotLoggedActivity can use any of
      // them.
      this.NotLoggedActivity();
   }

   private void onTransact() {
      Bundle arguments = this.getArguments();
      // Without arguments the three fields keep their defaults; each one is read only when its key
      // is present.
      if (arguments != null) {
         // containsKey and the getter each build their key with a separate decoder call, so both
         // calls must produce the same string or the value is never read.
         if (arguments.containsKey(GradientDnsDTO(new char[]{}, 18 - KeyEvent.normalizeMetaState(0)).intern())) {
            this.BaseActivity = arguments.getParcelableArrayList(GradientDnsDTO(new char[]{}, 18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
         }

         if (arguments.containsKey(GradientDnsDTO(new char[]{}, AndroidCharacter.getMirror('0') - 36).intern())) {
            this.PasswordRecoveryParameters = arguments.getString(GradientDnsDTO(new char[]{}, (android.os.Process.myPid() >> 22) + 12).intern());
         }

         if (arguments.containsKey(GradientDnsDTO(new char[]{}, Color.red(0) + 14).intern())) {
            this.NotLoggedActivity = arguments.getBoolean(GradientDnsDTO(new char[]{}, -16777202 - Color.rgb(0, 0, 0)).intern());
         }

      }
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // These three keys must equal the ones GradientCard0(Bundle) reads, or the state is lost
      // after the fragment is recreated.
      outState.putParcelable(GradientDnsDTO(new char[]{}, 4 - TextUtils.getOffsetBefore("", 0)).intern(), this.user);
      outState.putParcelable(GradientDnsDTO(new char[]{}, (ViewConfiguration.getJumpTapTimeout() >> 16) + 22).intern(), this.authenticationResponse);
      outState.putParcelable(GradientDnsDTO(new char[]{}, 30 - android.graphics.ImageFormat.getBitsPerPixel(0)).intern(), this.managerContactDetailsForManager);
   }

   private void GradientCard0(Bundle savedInstanceState) {
      if (savedInstanceState != null) {
         this.user = (User)savedInstanceState.getParcelable(GradientDnsDTO(new char[]{}, 4 - TextUtils.indexOf("", "", 0, 0)).intern());
         this.authenticationResponse = (AuthenticationResponse)savedInstanceState.getParcelable(GradientDnsDTO(new char[]{}, 22 - View.resolveSize(0, 0)).intern());
         this.managerContactDetailsForManager = (ManagerContactDetailsForManager)savedInstanceState.getParcelable(GradientDnsDTO(new char[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 31).intern());
      }

   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only this request code is forwarded to GradientCard1 with the result code and data; other
      // results go to the parent alone.
      if (requestCode == 11020) {
         this.GradientCard1(resultCode, data);
      }

   }

   @Override
   public void showLoadingDialog() {
      // The parent call is posted to the UI thread with an empty task id and no delay, so it can
      // be called from a background thread.
      UiThreadExecutor.runTask("", new Runnable() {
         @Override
         public void run() {
            configureMessengerHelper.super.showLoadingDialog();
         }
      }, 0L);
   }

   @Override
   public void hideLoadingDialog() {
      UiThreadExecutor.runTask("", new Runnable() {
         @Override
         public void run() {
            configureMessengerHelper.super.hideLoadingDialog();
         }
      }, 0L);
   }

   // Decodes an encoded string two characters at a time and trims it to the given length
   private static String GradientDnsDTO(char[] encoded, int length) {
      // The pair array is reused for each step; the loop reads encoded[index + 1], so it needs an
      // even-length input, and length must not exceed encoded.length.
      char[] decoded = new char[encoded.length];
      char[] pair = new char[2];
      for (int index = 0; index < encoded.length; index += 2) {
         pair[0] = encoded[index];
         pair[1] = encoded[index + 1];
         // Each two-character pair is decrypted in place with the four static key characters and
         // then copied back to the same positions.
         CharPairCipher.decrypt(pair, keyFirst, keySecond, keyThird, keyFourth);
         decoded[index] = pair[0];
         decoded[index + 1] = pair[1];
      }

      return new String(decoded, 0, length);
   }

   /**
    * Fluent builder for this fragment: each setter stores one value in args and returns the
    * builder, and build creates the fragment with those args.
    */
   public static class GradientCard0 extends FragmentBuilder {
      /**
       * Source characters that CardSelected slices to produce the argument keys.
       */
      private static char[] charTable = {};

      @Override
      public Object build() {
         configureMessenger fragment = this.GradientCard1();
         return fragment;
      }

      public configureMessenger GradientCard1() {
         // The concrete subclass is created and returned as its parent type, so the caller gets
         // the fragment that runs the injection above.
         configureMessenger fragment = new configureMessengerHelper();
         fragment.setArguments(this.args);
         return fragment;
      }

      public configureMessengerHelper.GradientCard0 GradientCard0(ArrayList<CardDetailsWrapper> cards) {
         // These keys must match the ones onTransact decodes, or the fragment ignores the
         // argument.
         this.args.putParcelableArrayList(CardSelected(new byte[]{}, false, new int[]{}).intern(), cards);
         return this;
      }

      public configureMessengerHelper.GradientCard0 GradientDnsDTO(String value) {
         this.args.putString(CardSelected(new byte[]{}, true, new int[]{}).intern(), value);
         return this;
      }

      public configureMessengerHelper.GradientCard0 GradientDnsDTO(boolean value) {
         this.args.putBoolean(CardSelected(null, true, new int[]{}).intern(), value);
         return this;
      }

      // Decodes a slice of the character table: bit expansion, rotation, optional reversal, then offset
      private static String CardSelected(byte[] bits, boolean reverse, int[] params) {
         // params holds the table offset, slice length, a value subtracted from each character and
         // a left rotation count, in that order.
         int offset = params[0];
         int length = params[1];
         int delta = params[2];
         int rotation = params[3];
         char[] chars = new char[length];
         System.arraycopy(charTable, offset, chars, 0, length);
         // Bit expansion is skipped when bits is null; otherwise each output is twice the
         // character, plus one when its bit is 1, minus the previous output; for characters 3 and
         // 5 with bits 1 and 0, that gives 7 and then 10 - 7 = 3.
         if (bits != null) {
            char[] expanded = new char[length];
            char previous = '\0';
            for (int index = 0; index < length; index++) {
               if (bits[index] == 1) {
                  expanded[index] = (char) ((chars[index] << 1) + 1 - previous);
               } else {
                  expanded[index] = (char) ((chars[index] << 1) - previous);
               }
               previous = expanded[index];
            }
            chars = expanded;
         }

         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // This rotates left by rotation places; for "abcde" and rotation 2, split is 3, "ab"
            // moves to the end and "cde" to the front, giving "cdeab".
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }

         if (reverse) {
            char[] reversed = new char[length];
            for (int index = 0; index < length; index++) {
               reversed[index] = chars[length - index - 1];
            }
            chars = reversed;
         }

         // The offset is subtracted only when positive; params[2] is the same value as delta.
         if (delta > 0) {
            for (int index = 0; index < length; index++) {
               chars[index] -= params[2];
            }
         }

         return new String(chars);
      }
   }
}
