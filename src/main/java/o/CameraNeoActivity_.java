/*
 * Dialog fragment that, once started, stretches its window over the screen with a transparent
 * background, and in initViews fills its views from fields set beforehand. The setters store the
 * click listener and icon view. initViews then applies the button text and listener, sets the
 * label as the container's content description, adds the icon to the container, applies the
 * cancelable flag and announces a non-empty label for accessibility. The static counters are read
 * and rewritten by most methods, so their values depend on the order of calls across all
 * instances.
 */
package o;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import support.BaseDialogFragment;

public class CameraNeoActivity_ extends BaseDialogFragment {
   // Counters that steer the alternating control-flow branches.
   private static int branchIndex = 1;
   private static int branchCounter;
   /**
    * Source table that unscramble combines with scrambleKey, one character at a time.
    */
   private static char[] scrambledChars = {};
   private static long scrambleKey = 6559174490741533070L;
   /**
    * Receives the icon view and the label as content description; it must be set before initViews
    * runs.
    */
   protected ViewGroup container;
   protected Button button;
   private View.OnClickListener clickListener;
   /**
    * Used both as the container's content description and as an accessibility announcement; null
    * skips both.
    */
   protected String label;
   protected String buttonText;
   /**
    * Passed to setCancelable only during initViews, so a later change takes effect only on another
    * initViews call.
    */
   protected boolean cancelable;
   /**
    * Set through setIconView; addIconView throws IllegalStateException while it is still null.
    */
   private View iconView;

   @Override
   public void onStart() {
      // Every counter update adds a constant and reduces modulo 128, keeping values in 0..127;
      // e.g. branchCounter 0 gives 67, which is odd, so the else path runs.
      int next = branchCounter + 67;
      branchIndex = next % 128;
      Dialog dialog;
      if(next % 2 == 0) {
         super.onStart();
         dialog = this.getDialog();
         int marker;
         try {
            int length = ((Object[])null).length;
            marker = dialog != null ? 49 : 43;
         } catch (Throwable e) {
            throw e;
         }

         if(marker == 43) {
            return;
         }
      } else {
         super.onStart();
         dialog = this.getDialog();
         if((dialog != null ? 0 : 1) != 0) {
            return;
         }
      }

      try {
         int step = branchIndex + 125;
         branchCounter = step % 128;
         int parity = step % 2;
      } catch (Exception e) {
         throw e;
      }

      Window window = dialog.getWindow();
      // The window can be absent, and then the styling is skipped.
      if(window != null) {
         // Colour 0 is fully transparent, and -1 for both sizes is MATCH_PARENT, so the dialog
         // covers the screen without a visible default background.
         ColorDrawable drawable = new ColorDrawable(0);
         try {
            window.setBackgroundDrawable(drawable);
            window.setLayout(-1, -1);
         } catch (Exception e) {
            throw e;
         }

         int step = branchIndex + 83;
         branchCounter = step % 128;
         int parity = step % 2;
      }
   }

   /**
    * applyButtonText runs first. addIconView throws when no icon was set, which stops the
    * cancelable flag and the announcement from being applied.
    */
   public void initViews() {
      int next = branchIndex + 17;
      branchCounter = next % 128;
      if(next % 2 != 1) {
         this.applyButtonText();
         this.applyLabel();
         this.addIconView();
         this.setCancelable(this.cancelable);
         this.applyItemActions();
      } else {
         this.applyButtonText();
         this.applyLabel();
         this.addIconView();
         this.setCancelable(this.cancelable);
         this.applyItemActions();
         try {
            int check = 29 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * Both branches reach the same addView call, and a missing icon ends in an
    * IllegalStateException.
    */
   private void addIconView() {
      int next = branchCounter + 29;
      branchIndex = next % 128;
      noIcon: {
         View view;
         if((next % 2 == 0 ? 0 : 1) != 1) {
            view = this.iconView;
            int marker;
            try {
               int check = 16 / 0;
               marker = view != null ? 0 : 1;
            } catch (Throwable e) {
               throw e;
            }

            if(marker == 1) {
               break noIcon;
            }
         } else {
            view = this.iconView;
            if((view != null ? 54 : 46) != 54) {
               break noIcon;
            }
         }

         int step = branchCounter + 69;
         branchIndex = step % 128;
         int parity = step % 2;
         this.container.addView(view);
         return;
      }

      // The exception message is rebuilt at run time by unscramble and then interned.
      throw new IllegalStateException(unscramble((char)(34602 - View.combineMeasuredStates(0, 0)), 30 - KeyEvent.keyCodeFromString(""), -1 - TextUtils.indexOf("", '0')).intern());
   }

   /**
    * A null buttonText keeps the button's current text, and a null listener keeps whatever
    * listener it already has.
    */
   private void applyButtonText() {
      if(this.buttonText != null) {
         this.button.setText(this.buttonText);
      }

      int zero = 0;
      if(this.clickListener != null) {
         int step = branchIndex + 45;
         branchCounter = step % 128;
         int parity = step % 2;
         // The listener is attached through ViewListeners, not directly on the button.
         ViewListeners.setOnClickListener(this.button, this.clickListener);
      }

      int next = branchIndex + 93;
      branchCounter = next % 128;
      if((next % 2 == 0 ? 91 : zero) != 0) {
         return;
      }

      try {
         int length = ((Object[])null).length;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * A null label returns early and leaves the container's previous content description in place.
    */
   private void applyLabel() {
      int next = branchIndex + 7;
      branchCounter = next % 128;
      String text;
      if((next % 2 != 0 ? 1 : 0) != 0) {
         text = this.label;
         int marker;
         try {
            int check = 80 / 0;
            marker = text != null ? 41 : 76;
         } catch (Throwable e) {
            throw e;
         }

         if(marker != 41) {
            int step = branchIndex + 93;
            branchCounter = step % 128;
            int parity = step % 2;
            return;
         }
      } else {
         text = this.label;
         if(text == null) {
            int step = branchIndex + 93;
            branchCounter = step % 128;
            int parity = step % 2;
            return;
         }
      }

      int step = branchIndex + 71;
      branchCounter = step % 128;
      if(step % 2 != 0) {
         this.container.setContentDescription(text);
         try {
            int length = ((Object[])null).length;
         } catch (Throwable e) {
            throw e;
         }
      } else {
         this.container.setContentDescription(text);
      }

      int last = branchIndex + 93;
      branchCounter = last % 128;
      int parity = last % 2;
   }

   /**
    * Announces the label on the container only when it is non-null and non-empty; an empty string
    * returns before ThemeUtils is called.
    */
   private void applyItemActions() {
      try {
         String text = this.label;
         if((text != null ? 74 : 51) == 74) {
            int next = branchCounter + 53;
            branchIndex = next % 128;
            int parity = next % 2;
            if((!text.isEmpty() ? 7 : 1) != 7) {
               return;
            }

            ThemeUtils.announce(this.container, this.label);
            int step = branchCounter + 105;
            branchIndex = step % 128;
            int stepParity = step % 2;
         }
      } catch (Throwable thrown) {
         // rethrow lets any Throwable, checked or not, pass on unchanged without being wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * Must be called before initViews, because the listener is attached only in applyButtonText.
    */
   public void setClickListener(View.OnClickListener listener) {
      int next = branchCounter + 15;
      branchIndex = next % 128;
      if((next % 2 == 0 ? 0 : 1) != 0) {
         this.clickListener = listener;
      } else {
         this.clickListener = listener;
         try {
            int length = ((Object[])null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   public void setIconView(View v) {
      this.iconView = v;
      // A null view skips this step, and addIconView will then throw. On API 19 and later, the
      // counter parity picks which accessibility importance value the icon gets.
      if(v != null && Build.VERSION.SDK_INT >= 19) {
         int step = branchCounter + 23;
         branchIndex = step % 128;
         if(step % 2 != 0) {
            this.iconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
         } else {
            this.iconView.setImportantForAccessibility(3);
         }
      }

      int next = branchCounter + 67;
      branchIndex = next % 128;
      if(next % 2 == 0) {
         try {
            int check = 82 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   // Rebuilds a message from the scrambled character table.
   private static String unscramble(char key, int length, int offset) {
      int next = branchIndex + 39;
      branchCounter = next % 128;
      int parity = next % 2;
      char[] chars = new char[length];
      int index = 0;
      while(true) {
         int evenStep = 1;
         if((index < length ? 0 : 1) != 1) {
            int step = branchCounter + 55;
            branchIndex = step % 128;
            if(step % 2 != 0) {
               evenStep = 0;
            }

            if(evenStep != 0) {
               try {
                  chars[index] = (char)(int)(scrambledChars[offset - index] / (index % scrambleKey) ^ key);
                  index += 125;
                  continue;
               } catch (Exception e) {
                  throw e;
               }
            }

            // Each output character is the table entry at offset + index, XORed with index *
            // scrambleKey and with key, and then narrowed from long to char.
            chars[index] = (char)(int)(scrambledChars[offset + index] ^ index * scrambleKey ^ key);
            index++;
            continue;
         }

         String result = new String(chars);
         int last = branchIndex + 111;
         branchCounter = last % 128;
         if(last % 2 != 0) {
            ((CameraNeoActivity_)null).superHashCode();
            return result;
         }

         return result;
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
