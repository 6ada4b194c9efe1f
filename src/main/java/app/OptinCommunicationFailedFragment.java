/*
 * Drives a screen shown when an opt-in communication fails, hosted inside a BillingActivity.
 * setupView fills the title and data texts from the user, picks one of two text sets from a mode
 * string read from the fragment arguments, and then signals the host that content is ready. The
 * mode field links updateTexts to openFragment and showDialog, so updateTexts must run before
 * either of them. The fragment registers itself as the back-press listener in onStart and removes
 * itself in onPause. Two static counters shared by all instances are advanced by nearly every
 * method.
 */
package app;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import o.HomeMenuCategory;

public class OptinCommunicationFailedFragment extends BaseLoggedFragment implements br.com.daldadex.pf.ui.activity.BaseActivity.OnBackPressedListener {
   // Opaque counters that steer the obfuscated control flow.
   private static int guardState = 1;
   private static int guardStep = 0;
   // Character table read by decode().
   private static char[] keyChars = new char[]{};
   /**
    * Starts empty. updateTexts sets it to the argument value or a replacement, and openFragment
    * and showDialog compare against it case-insensitively.
    */
   private String mode = "";
   /**
    * These views are dereferenced without null checks in setupView and updateTexts, so they must
    * be bound before setupView runs.
    */
   br.com.daldadex.pf.ui.view.custom.TypefacedTextView secondaryText;
   br.com.daldadex.pf.ui.view.custom.TypefacedTextView dataText;
   br.com.daldadex.pf.ui.view.custom.TypefacedTextView footerText;
   br.com.daldadex.pf.ui.view.custom.TypefacedTextView titleText;
   br.com.daldadex.pf.ui.view.custom.TypefacedTextView primaryText;

   @Override
   public List<String> getOpKeys() {
      // Each method adds a constant to one counter, stores the sum modulo 128 in the other, and
      // branches on the sum's parity. For example, if guardStep is 0, step is 49, guardState
      // becomes 49, the sum is odd, branch is 45, and an empty list is returned.
      int step = guardStep + 49;
      guardState = step % 128;
      byte branch;
      if (step % 2 == 0) {
         branch = 30;
      } else {
         branch = 45;
      }

      if (branch != 30) {
         return new ArrayList();
      } else {
         try {
            Object[] missing = null;
            int length = missing.length;
         } catch (Throwable e) {
            throw e;
         }

         return new ArrayList();
      }
   }

   @Override
   public String getToolBarTitle() {
      int step = guardState + 103;
      guardStep = step % 128;
      String title;
      if (step % 2 != 0) {
         // Both branches resolve the same localized title resource, so the counters never change
         // the returned text.
         title = this.getString(R.string.optin_communication_failed_fragment_title);

         try {
            int result = 38 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         title = this.getString(R.string.optin_communication_failed_fragment_title);
      }

      step = guardState + 1;
      guardStep = step % 128;
      if (step % 2 != 0) {
         try {
            step = 77 / 0;
         } catch (Throwable e) {
            throw e;
         }
         return title;
      } else {
         return title;
      }
   }

   @Override
   public String gaScreenName() {
      int step = guardState + 7;
      guardStep = step % 128;
      int next = guardStep + 101;
      guardState = next % 128;
      if ((next % 2 != 0 ? 41 : 88) != 88) {
         return null;
      } else {
         try {
            next = 12 / 0;
            return null;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public void onStart() {
      int step = guardState + 3;
      guardStep = step % 128;
      if (step % 2 != 0) {
         try {
            // Registering here and clearing in onPause limits back-press handling to the time the
            // fragment is started and not paused.
            super.onStart();
            this.baseActivity().setOnBackPressedListener(this);
            step = 55 / 0;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }

      super.onStart();
      this.baseActivity().setOnBackPressedListener(this);
      step = guardState + 93;
      guardStep = step % 128;
      if ((step % 2 != 0 ? true : false) != false) {
         try {
            ((OptinCommunicationFailedFragment) null).superHashCode();
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public String tag() {
      byte branch;
      int step = guardStep + 71;
      guardState = step % 128;
      if (step % 2 != 0) {
         branch = 1;
      } else {
         branch = 0;
      }

      if (branch == 0) {
         try {
            Object[] missing = null;
            int length = missing.length;
         } catch (Throwable e) {
            throw e;
         }
      }

      return null;
   }

   @Override
   public void onPause() {
      int step = guardState + 79;
      guardStep = step % 128;
      if (step % 2 != 0) {
         super.onPause();
         // Passing null unregisters this fragment, so a paused fragment no longer intercepts back
         // presses.
         this.baseActivity().setOnBackPressedListener(null);

         try {
            step = 32 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         super.onPause();
         this.baseActivity().setOnBackPressedListener(null);
      }

      step = guardStep + 107;
      guardState = step % 128;
      if ((step % 2 != 0 ? true : false) != false) {
         return;
      } else {
         try {
            step = 31 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   void setupView() {
      int step = guardStep + 113;
      guardState = step % 128;
      // The order matters. Tracking and the tab bar accent come first, then the formatted title
      // and data values. updateTexts then sets mode and the body texts, and only after that is the
      // host told that content is ready.
      this.trackPage(TrackingPage.EFFECTIVE_OPTIN_COMUNICATION_FAILED);
      this.updateTabBar();
      this.titleText.setText(TitleFormatter.Companion.format(user.getTitleValue()));
      String data = DataFormatter.format(user.getDataValue());
      this.dataText.setText(data);
      this.updateTexts();
      ((br.com.daldadex.pf.ui.activity.BillingActivity)this.baseActivity()).onContentReady();
      int branch;
      step = guardStep + 81;
      guardState = step % 128;
      if (step % 2 == 0) {
         branch = 33;
      } else {
         branch = 58;
      }

      if (branch != 58) {
         try {
            ((OptinCommunicationFailedFragment) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public void openFragment() {
      // Both fragments are built up front, and only one of them is shown. The shared bundle
      // carries a single boolean flag set to true.
      PrimaryOptinFragment primary = new PrimaryOptinFragment();
      SecondaryOptinFragment secondary = new SecondaryOptinFragment();
      Bundle arguments = new Bundle();
      arguments.putBoolean(decode(new byte[0], false, new int[0]).intern(), true);
      primary.setArguments(arguments);
      // A null mode makes equalsIgnoreCase return false, which leads to the secondary fragment.
      // This test uses the reverse-decoded value, while showDialog tests the non-reversed one.
      if (decode(new byte[0], true, new int[0]).intern().equalsIgnoreCase(this.mode)) {
         int step = guardState + 31;
         guardStep = step % 128;
         if ((step % 2 != 0 ? 37 : 29) != 29) {
            primary.setArguments(arguments);
            this.getActivity().getSupportFragmentManager().CardSelected().CardSelected(R.id.dda_billing_fragment_build, primary).GradientCard0(null).GradientDnsDTO();

            try {
               ((OptinCommunicationFailedFragment) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         } else {
            primary.setArguments(arguments);
            this.getActivity().getSupportFragmentManager().CardSelected().CardSelected(R.id.dda_billing_fragment_build, primary).GradientCard0(null).GradientDnsDTO();
         }

         step = guardStep + 15;
         guardState = step % 128;
         int parity = step % 2;
      } else {
         // The secondary fragment gets the same flag bundle, but only on this path.
         secondary.setArguments(arguments);
         this.getActivity().getSupportFragmentManager().CardSelected().CardSelected(R.id.dda_billing_fragment_build, secondary).GradientCard0(null).GradientDnsDTO();
      }
   }

   public void showDialog() {
      int step = guardState + 17;
      guardStep = step % 128;
      step %= 2;
      // With the same mode, this comparison can lead somewhere different from openFragment,
      // because it matches against the non-reversed decoded value. Both targets go through
      // FragmentNavigator into the same container, with a tag string taken from resources.
      if (decode(new byte[0], false, new int[0]).intern().equalsIgnoreCase(this.mode)) {
         FragmentNavigator.navigate(this.getActivity().getSupportFragmentManager(), (new PrimaryOptinFragment.Builder()).build(), R.id.dda_billing_fragment_build, true, this.getString(R.string.dda_billing_fragment_build));
      } else {
         FragmentNavigator.navigate(this.getActivity().getSupportFragmentManager(), (new SecondaryOptinFragment.Builder()).build(), R.id.dda_billing_fragment_build, true, this.getString(R.string.dda_billing_fragment_build));
         step = guardStep + 25;
         guardState = step % 128;
         step %= 2;
      }
   }

   public void openBilling() {
      int step = guardStep + 49;
      guardState = step % 128;
      if (step % 2 == 0) {
         // onDestroy is called directly instead of being left to the lifecycle. getContext is then
         // read to build the BillingActivity_ intent.
         this.onDestroy();
         br.com.daldadex.pf.ui.activity.BillingActivity_.intent(this.getContext()).start();

         try {
            int result = 72 / 0;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         this.onDestroy();
         br.com.daldadex.pf.ui.activity.BillingActivity_.intent(this.getContext()).start();
      }

      step = guardState + 21;
      guardStep = step % 128;
      step %= 2;
   }

   public void openBillingDirect() {
      int step = guardStep + 125;
      guardState = step % 128;
      if (step % 2 != 0) {
         // On this path openBillingDirect does exactly what openBilling does: it calls onDestroy,
         // then starts BillingActivity_.
         this.onDestroy();
         br.com.daldadex.pf.ui.activity.BillingActivity_.intent(this.getContext()).start();
      } else {
         this.onDestroy();
         br.com.daldadex.pf.ui.activity.BillingActivity_.intent(this.getContext()).start();

         try {
            ((OptinCommunicationFailedFragment) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   @Override
   public void onBackPressed() {
      int step = guardState + 45;
      guardStep = step % 128;
      step %= 2;
      // A back press only selects the dashboard menu item. It does not call a superclass handler
      // or pop the fragment back stack.
      this.selectNavigationDrawerMenuItem(HomeMenuCategory.DASHBOARD_TRANSACOES);
      step = guardStep + 23;
      guardState = step % 128;
      if (step % 2 == 0) {
         try {
            step = 31 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   private void updateTabBar() {
      int step = guardState + 31;
      guardStep = step % 128;
      step %= 2;
      // The helper may return null for a host without a tab bar. In that case the accent color is
      // simply skipped.
      br.com.daldadex.pf.ui.view.tabbar.TabBarView tabBarView = br.com.daldadex.pf.ui.activity.BaseLoggedActivity.getTabBarView(this.getActivity());
      if (tabBarView != null) {
         step = guardState + 83;
         guardStep = step % 128;
         step %= 2;
         tabBarView.setTextAccentColor();
      }

      step = guardState + 35;
      guardStep = step % 128;
      if (step % 2 != 0) {
         try {
            ((OptinCommunicationFailedFragment) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public void updateTexts() {
      int step = guardState + 25;
      guardStep = step % 128;
      step %= 2;
      Bundle arguments = this.getArguments();
      // Without arguments, mode keeps its previous value, which is the empty string on the first
      // call.
      if (arguments != null) {
         step = guardStep + 53;
         guardState = step % 128;
         step %= 2;
         // getString can return null when the key is absent. That null overwrites mode, and the
         // test below then takes the default branch.
         this.mode = arguments.getString(decode(new byte[0], false, new int[0]).intern());
      }

      // A matching mode selects the second text set, and both parity branches set the same three
      // texts.
      if (decode(new byte[0], false, new int[0]).intern().equalsIgnoreCase(this.mode)) {
         step = guardState + 53;
         guardStep = step % 128;
         if (step % 2 != 0) {
            this.primaryText.setText(R.string.optin_communication_failed_fragment_text_2);
            this.secondaryText.setText(R.string.optin_communication_failed_fragment_text_3);
            this.footerText.setText(R.string.optin_communication_failed_fragment_text_4);

            try {
               ((OptinCommunicationFailedFragment) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
         } else {
            this.primaryText.setText(R.string.optin_communication_failed_fragment_text_2);
            this.secondaryText.setText(R.string.optin_communication_failed_fragment_text_3);
            this.footerText.setText(R.string.optin_communication_failed_fragment_text_4);
         }
      } else {
         this.primaryText.setText(R.string.optin_communication_failed_fragment_text);
         this.secondaryText.setText(R.string.optin_communication_failed_fragment_text_6);
         this.footerText.setText(R.string.optin_communication_failed_fragment_text_5);
         // Any missing or unmatched mode is replaced here. After updateTexts, mode holds either
         // the matched argument value or this reverse-decoded value.
         this.mode = decode(new byte[0], true, new int[0]).intern();
      }

      step = guardState + 13;
      guardStep = step % 128;
      if (step % 2 != 0) {
         try {
            step = 95 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   // Rebuilds a string from a slice of the character table: bit-unfolds it with the flags,
   // then rotates, optionally reverses and shifts the characters.
   private static String decode(byte[] flags, boolean reverse, int[] params) {
      // params holds four values: the start in the table, the length, the shift, and the rotation.
      // arraycopy throws if start plus length runs past keyChars.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = keyChars;
      char[] chars = new char[length];
      System.arraycopy(source, start, chars, 0, length);
      if (flags != null) {
         char[] decoded = new char[length];
         char previous = 0;

         // Each output char is twice the input, plus one when the flag adds one, minus the
         // previous output. For example, inputs 3 and 5 with flags 1 and 0 give 2·3+1−0 = 7, then
         // 2·5−7 = 3.
         for (int index = 0; index < length; ++index) {
            int step = guardStep + 91;
            guardState = step % 128;
            boolean addOne;
            if (step % 2 == 0) {
               addOne = (flags[index] == 0 ? 32 : 4) != 4;
            } else {
               addOne = flags[index] == 1;
            }

            if (addOne) {
               // The char cast wraps the arithmetic modulo 65536, so a negative intermediate
               // result never throws.
               decoded[index] = (char)((chars[index] << 1) + 1 - previous);
            } else {
               decoded[index] = (char)((chars[index] << 1) - previous);
            }

            previous = decoded[index];
         }

         chars = decoded;
      }

      byte noRotation;
      if (rotation > 0) {
         noRotation = 0;
      } else {
         noRotation = 1;
      }

      // This rotates left by rotation places. With length 5 and rotation 2, split is 3: copy[2..5)
      // moves to positions 0..3 and copy[0..2) moves to positions 3..5, so "abcde" becomes
      // "cdeab". A rotation larger than length makes split negative and arraycopy throws.
      if (noRotation != 1) {
         char[] copy = new char[length];
         System.arraycopy(chars, 0, copy, 0, length);
         int split = length - rotation;
         System.arraycopy(copy, 0, chars, split, rotation);
         System.arraycopy(copy, rotation, chars, 0, split);
      }

      int reverseMarker;
      if (reverse) {
         reverseMarker = 73;
      } else {
         reverseMarker = 6;
      }

      if (reverseMarker != 6) {
         char[] reversed = new char[length];

         for (int index = 0; index < length; ++index) {
            int step = guardStep + 107;
            guardState = step % 128;
            step %= 2;
            reversed[index] = chars[length - index - 1];
         }

         chars = reversed;
      }

      if (shift > 0) {
         int step = guardStep + 103;
         guardState = step % 128;
         int index;
         // The start index depends on the counter parity. When it is 1, the first char is left
         // unshifted.
         if (step % 2 == 0) {
            index = 1;
         } else {
            index = 0;
         }

         step = guardState + 93;
         guardStep = step % 128;
         step %= 2;

         while(true) {
            if ((index < length ? 0 : 1) == 1) {
               break;
            }

            // Subtracts params[2], which is the same value as shift, again wrapping through the
            // char cast.
            chars[index] = (char)(chars[index] - params[2]);
            ++index;
         }
      }

      String result = new String(chars);
      int step = guardState + 109;
      guardStep = step % 128;
      step %= 2;
      return result;
   }

   // Invoked on a null reference to raise a NullPointerException on the guarded paths.
   private int superHashCode() {
      return super.hashCode();
   }
}
