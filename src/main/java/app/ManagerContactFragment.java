/*
 * Supplies the manager-contact screen: it inflates a layout, binds its child views into fields
 * inherited from BaseManagerContactFragment, and keeps three parcelable model objects across state
 * saves. onCreate installs this fragment's own notifier, registers the fragment as a view-change
 * listener, injects the application, restores bundle state, then puts the previous notifier back.
 * Once onCreateView has set contentView, onViewCreated fires notifyViewChanged, which calls
 * onViewChanged; that looks views up through internalFindViewById, wires the button and calls
 * setupViews. onDestroyView drops every view reference, and the loading dialog calls are handed to
 * UiThreadRunner.
 */
package app;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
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
import br.com.daldadex.pf.ui.view.custom.TypefacedButtonView;
import br.com.daldadex.pf.ui.view.custom.TypefacedTextView;

import java.util.HashMap;
import java.util.Map;
import o.UiThreadRunner;
import o.ViewListeners;
import o.AdOverlayInfoParcel;
import org.androidannotations.api.builder.FragmentBuilder;
import o.ViewFinder;
import o.ViewChangeListener;

public final class ManagerContactFragment extends BaseManagerContactFragment implements ViewFinder, ViewChangeListener {
   private static int flowCounter = 0;
   private static int flowState = 1;
   private static char[] keyChars = {};
   private static long keyMask = -2467183295750836438L;
   private final Map<Class<?>, Object> registry;
   /**
    * Notifier owned by this fragment; it is installed only for the length of onCreate and later
    * asked to fire onViewChanged from onViewCreated.
    */
   private final AdOverlayInfoParcel lifecycleHelper;
   /**
    * Root view used by internalFindViewById for lookups; it is null before onCreateView and after
    * onDestroyView.
    */
   private View contentView;

   /**
    * Creates the notifier and the map up front so both final fields are set before any lifecycle
    * callback runs.
    */
   public ManagerContactFragment() {
      AdOverlayInfoParcel notifier = new AdOverlayInfoParcel();

      try {
         this.lifecycleHelper = notifier;
         HashMap<Class<?>, Object> map = new HashMap<>();

         try {
            this.registry = map;
         } catch (Exception e) {
            throw e;
         }
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Both branches run the same sequence: swap in lifecycleHelper, run restoreState, call
    * super.onCreate, then restore the previous notifier.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      int counter = flowState + 17;
      flowCounter = counter % 128;
      boolean even;
      if ((counter & 1) != 1) {
         even = true;
      } else {
         even = false;
      }

      if (!even) {
         // replaceNotifier returns the notifier it displaced, so the later call can reinstate it
         // once this fragment's setup is finished.
         AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.lifecycleHelper);

         try {
            this.restoreState(savedInstanceState);
            super.onCreate(savedInstanceState);
            // Restoring the previous notifier afterwards keeps this fragment's registration from
            // reaching whatever code builds views after this fragment.
            AdOverlayInfoParcel.replaceNotifier(previous);
         } catch (Exception e) {
            throw e;
         }

         int trap = 64 / 0;
      } else {
         AdOverlayInfoParcel previous = AdOverlayInfoParcel.replaceNotifier(this.lifecycleHelper);
         this.restoreState(savedInstanceState);
         super.onCreate(savedInstanceState);
         AdOverlayInfoParcel.replaceNotifier(previous);
      }

      int next = flowState + 21;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         ;
      }
   }

   /**
    * Lets onViewChanged look up child views of this fragment's root; the result is cast unchecked
    * to the caller's expected type, so a wrong id or type only fails at the caller's cast.
    */
   @Override
   public <T extends View> T internalFindViewById(int id) {
      View view = this.contentView;
      View found = null;
      boolean trapped;
      boolean missing;
      // With no root view yet (before onCreateView or after onDestroyView) the lookup has nothing
      // to search, and found stays null.
      if (view == null) {
         missing = true;
      } else {
         missing = false;
      }

      if (missing) {
         int counter = flowState + 85;
         flowCounter = counter % 128;
         if ((counter & 1) != 0) {
            trapped = true;
         } else {
            trapped = false;
         }

         if (trapped) {
            // deliberately throws a NullPointerException
            ((ManagerContactFragment) null).hashCode();
         }
      } else {
         // Searches only inside contentView, so ids from other fragments or the activity are never
         // found here.
         found = view.findViewById(id);
      }

      int next = flowState + 107;
      flowCounter = next % 128;
      if ((next & 1) != 0) {
         try {
            int trap = 12 / 0;
            return (T) found;
         } catch (Exception e) {
            throw e;
         }
      } else {
         return (T) found;
      }
   }

   /**
    * Keeps any view the superclass supplies and inflates this fragment's own layout only when
    * super returns null.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      int counter = flowCounter + 17;
      flowState = counter % 128;
      if (counter % 2 == 0) {
         View view = this.contentView = super.onCreateView(inflater, parent, savedInstanceState);
         ((ManagerContactFragment) null).hashCode();
         if (view != null) {
            return this.contentView;
         }
      } else if ((this.contentView = super.onCreateView(inflater, parent, savedInstanceState)) != null) {
         return this.contentView;
      }

      // attachToRoot is false because the framework adds the returned view to parent itself;
      // passing parent still lets the root's layout params be resolved.
      this.contentView = inflater.inflate(R.layout.fragment_manager_contact_2, parent, false);
      int next = flowCounter + 75;
      flowState = next % 128;
      if (next % 2 == 0) {
         ;
      }

      return this.contentView;
   }

   /**
    * Clears the root and all 18 views bound in onViewChanged so the fragment holds no stale view
    * tree while it is kept without a view.
    */
   @Override
   public void onDestroyView() {
      int counter = flowCounter + 35;
      flowState = counter % 128;
      if (counter % 2 != 0) {
         ;
      }

      super.onDestroyView();
      this.contentView = null;
      this.button = null;
      this.container = null;
      this.titleText = null;
      this.themeText = null;
      this.paramsText = null;
      this.valuesText = null;
      this.offlineParamsText = null;
      this.recoveryText = null;
      this.cancelText = null;
      this.valueOfText = null;
      this.accentText = null;
      this.notLoggedView = null;
      this.phonesLayout = null;
      this.cardSelectedLayout = null;
      this.passwordRecoveryLayout = null;
      this.gradientLayout = null;
      this.dataLayout = null;
      this.textIconLayout = null;
      int next = flowState + 27;
      flowCounter = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
   }

   /**
    * Injection step run during onCreate, while lifecycleHelper is the installed notifier, so the
    * listener registration below goes to this fragment's notifier.
    */
   private void restoreState(Bundle savedInstanceState) {
      int counter = flowCounter + 101;
      flowState = counter % 128;
      if (counter % 2 != 0) {
         ;
      }

      try {
         // Registers this fragment so that the later notifyViewChanged in onViewCreated calls back
         // into onViewChanged.
         AdOverlayInfoParcel.registerOnViewChangedListener(this);
         this.application = CustomApplication_.getInstance();
         // Runs before afterInjectBaseLoggedFragment, so user, authenticationResponse and
         // managerContactDetailsForManager are already restored when that hook runs.
         this.restoreFromBundle(savedInstanceState);
         this.afterInjectBaseLoggedFragment();
      } catch (Exception e) {
         throw e;
      }

      int next = flowCounter + 89;
      flowState = next % 128;
      if (next % 2 != 0) {
         return;
      }

      int length = ((Object[]) null).length;
   }

   /**
    * The view tree exists only after super.onViewCreated, so notifyViewChanged must run after it
    * for the lookups in onViewChanged to find anything.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      int counter = flowCounter + 15;
      flowState = counter % 128;
      if (counter % 2 != 0) {
         super.onViewCreated(view, savedInstanceState);
         this.lifecycleHelper.notifyViewChanged(this);
      } else {
         super.onViewCreated(view, savedInstanceState);

         try {
            this.lifecycleHelper.notifyViewChanged(this);
         } catch (Exception e) {
            throw e;
         }

         ((ManagerContactFragment) null).hashCode();
      }

      int next = flowCounter + 31;
      flowState = next % 128;
      if (next % 2 != 0) {
         return;
      }

      ((ManagerContactFragment) null).hashCode();
   }

   /**
    * Binds each field by id from the finder given by the notifier; any id missing from the layout
    * leaves its field null rather than failing.
    */
   @Override
   public void onViewChanged(ViewFinder views) {
      int counter = flowCounter + 35;
      flowState = counter % 128;
      if (counter % 2 != 0) {
         ;
      }

      this.button = (TypefacedButtonView)views.internalFindViewById(R.id.button_2);
      this.container = (RelativeLayout)views.internalFindViewById(R.id.container_18);
      this.titleText = (TypefacedTextView)views.internalFindViewById(R.id.title_text_5);
      this.themeText = (TypefacedTextView)views.internalFindViewById(R.id.theme_text);
      this.paramsText = (TypefacedTextView)views.internalFindViewById(R.id.params_text);
      this.valuesText = (TypefacedTextView)views.internalFindViewById(R.id.values_text);
      this.offlineParamsText = (TypefacedTextView)views.internalFindViewById(R.id.offline_params_text);
      this.recoveryText = (TypefacedTextView)views.internalFindViewById(R.id.recovery_text_2);
      this.cancelText = (TypefacedTextView)views.internalFindViewById(R.id.cancel_text);
      this.valueOfText = (TypefacedTextView)views.internalFindViewById(R.id.value_of_text);
      this.accentText = (TypefacedTextView)views.internalFindViewById(R.id.accent_text_4);
      this.notLoggedView = views.internalFindViewById(R.id.not_logged_view);
      this.phonesLayout = (RelativeLayout)views.internalFindViewById(R.id.phones_layout);
      this.cardSelectedLayout = (RelativeLayout)views.internalFindViewById(R.id.card_selected_layout);
      this.passwordRecoveryLayout = (RelativeLayout)views.internalFindViewById(R.id.password_recovery_layout);
      this.gradientLayout = (RelativeLayout)views.internalFindViewById(R.id.gradient_layout);
      this.dataLayout = (RelativeLayout)views.internalFindViewById(R.id.data_layout);
      this.textIconLayout = (RelativeLayout)views.internalFindViewById(R.id.text_icon_layout);
      // The listener is attached only when the layout has the button, and each click goes to
      // onButtonClicked.
      if (this.button != null) {
         ViewListeners.setOnClickListener(this.button, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ManagerContactFragment.this.onButtonClicked();
            }
         });
      }

      // Runs after every field is bound, so setupViews can read the views found above.
      this.setupViews();
      int next = flowState + 53;
      flowCounter = next % 128;
      if (next % 2 == 0) {
         ;
      }
   }

   /**
    * Stores the three model objects under keys built by decode; restoreFromBundle reads them back
    * with its own decode calls, so both sets of keys have to match or restored fields come back
    * null.
    */
   @Override
   public void onSaveInstanceState(Bundle outState) {
      int counter = flowCounter + 39;
      flowState = counter % 128;
      if (counter % 2 == 0) {
         ;
      }

      super.onSaveInstanceState(outState);
      String key = decode((char)(28100 + KeyEvent.getDeadChar(0, 0)), 5 + TextUtils.indexOf("", '0'), 0 + TextUtils.getOffsetBefore("", 0)).intern();
      // putParcelable accepts null, so a missing user is saved as an empty entry and restores as
      // null.
      outState.putParcelable(key, this.user);
      key = decode((char)View.resolveSizeAndState(0, 0, 0), 22 - Drawable.resolveOpacity(0, 0), 3 - ExpandableListView.getPackedPositionChild(0L)).intern();
      outState.putParcelable(key, this.authenticationResponse);
      String managerKey = decode((char)(49691 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 31 + View.MeasureSpec.makeMeasureSpec(0, 0), 27 + TextUtils.lastIndexOf("", '0', 0)).intern();
      outState.putParcelable(managerKey, this.managerContactDetailsForManager);
      int next = flowCounter + 71;
      flowState = next % 128;
      if (next % 2 == 0) {
         int trap = 15 / 0;
      }
   }

   /**
    * A null bundle (first creation) leaves the three fields untouched; otherwise each is read back
    * under a key built by decode, and a key the bundle lacks yields null.
    */
   private void restoreFromBundle(Bundle savedInstanceState) {
      int counter = flowState + 83;
      flowCounter = counter % 128;
      if (counter % 2 == 0) {
         ;
      }

      if (savedInstanceState == null) {
         int next = flowCounter + 65;
         flowState = next % 128;
         if (next % 2 != 0) {
            return;
         }

         int length = ((Object[]) null).length;
      } else {
         char seed = (char)(28100 - View.getDefaultSize(0, 0));
         float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
         String key = decode(seed, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 4, -1 - ImageFormat.getBitsPerPixel(0)).intern();
         // The cast assumes the stored parcelable is a User; the save side writes this.user under
         // its key.
         this.user = (User)savedInstanceState.getParcelable(key);
         seed = (char)(Process.getGidForName("") + 1);
         int length = Color.green(0) + 22;
         long uptime = SystemClock.uptimeMillis();
         String authKey = decode(seed, length, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 3).intern();
         this.authenticationResponse = (AuthenticationResponse)savedInstanceState.getParcelable(authKey);
         float maxVolume = AudioTrack.getMaxVolume();
         long threadTime = SystemClock.currentThreadTimeMillis();
         long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
         key = decode((char)((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 49690),
               32 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
               26 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)).intern();
         // Restored last, in the same order onSaveInstanceState writes them.
         this.managerContactDetailsForManager = (ManagerContactDetailsForManager)savedInstanceState.getParcelable(key);
      }
   }

   /**
    * The superclass call is wrapped in a Runnable and handed to UiThreadRunner.post with an empty
    * id and zero delay, so the dialog is shown through that runner rather than inline.
    */
   @Override
   public void showLoadingDialog() {
      UiThreadRunner.post("", new Runnable() {
         @Override
         public void run() {
            int counter = flowCounter + 69;
            flowState = counter % 128;
            if (counter % 2 == 0) {
               ;
            }

            ManagerContactFragment.super.showLoadingDialog();
            int next = flowCounter + 91;
            flowState = next % 128;
            if (next % 2 != 0) {
               ;
            }
         }
      }, 0L);
      int counter = flowState + 11;
      flowCounter = counter % 128;
      if (counter % 2 != 0) {
         int trap = 93 / 0;
      }
   }

   /**
    * Mirrors showLoadingDialog: the superclass hide call is wrapped and posted through
    * UiThreadRunner with an empty id and zero delay.
    */
   @Override
   public void hideLoadingDialog() {
      Runnable task = new Runnable() {
         @Override
         public void run() {
            int counter = flowState + 65;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
               ;
            }

            ManagerContactFragment.super.hideLoadingDialog();
            int next = flowState + 109;
            flowCounter = next % 128;
            if (next % 2 == 0) {
               ;
            }
         }
      };

      try {
         UiThreadRunner.post("", task, 0L);
      } catch (Exception e) {
         throw e;
      }

      int counter = flowCounter + 39;
      flowState = counter % 128;
      if (counter % 2 != 0) {
         ;
      }
   }

   /**
    * Builds a key string of the requested length from the static keyChars table, starting at
    * offset and mixing in seed and keyMask.
    */
   private static String decode(char seed, int length, int offset) {
      int counter = flowCounter + 61;
      flowState = counter % 128;
      if (counter % 2 == 0) {
         ;
      }

      // The result always has exactly length characters, so a length larger than the table entries
      // available past offset runs off the array.
      char[] chars = new char[length];
      int index = 0;

      while (index < length) {
         int next = flowState + 115;
         flowCounter = next % 128;
         if (next % 2 != 0) {
            chars[index] = (char)(int)(keyChars[offset << index] & index % keyMask & seed);
            index += 66;
            continue;
         }

         // Each character is the table entry XOR index * keyMask XOR seed, cut to its low 16 bits
         // by the char cast.
         chars[index] = (char)(int)(keyChars[offset + index] ^ index * keyMask ^ seed);
         ++index;
      }

      // Callers intern the returned string, so equal keys share one instance.
      return new String(chars);
   }

   /**
    * Builder that makes new fragment instances and passes on the arguments collected in the
    * builder.
    */
   public static class Factory extends FragmentBuilder {
      @Override
      public Object build() {
         return this.create();
      }

      public BaseManagerContactFragment create() {
         ManagerContactFragment fragment = new ManagerContactFragment();
         // setArguments gives the new fragment the builder's args bundle, which it can read back
         // later with getArguments.
         fragment.setArguments(this.args);
         return fragment;
      }
   }
}
