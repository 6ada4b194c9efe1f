/*
 * Shows an install-error dialog with a title, an image and a button, and reports an analytics
 * event when the fragment is created. onCreateView inflates the layout, fills the view fields,
 * colours them and wires the button, in that order. Clicking the button or calling dismissSafely
 * notifies the DismissListener and then closes the dialog, so setListener must run before either.
 * The static counters are rewritten by every method and shared by all instances.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;
import androidx.core.content.ContextCompat;
import support.BaseDialogFragment;

public class InstallGenericErrorDialogFragment
  extends BaseDialogFragment
{
  /**
   * Shared by all instances; each write stores a value modulo 128, and in decode the parity of
   * these counters picks which branch runs.
   */
  static int nextIndex = 1;
  static int previousIndex;
  /**
   * Mask XORed into each decoded character; the char cast keeps only its low 16 bits.
   */
  private static long key = -7923948536367592048L;
  private TextView bodyTitle;
  InstallGenericErrorDialogFragment.DismissListener listener;
  private ImageView image;
  private Button gotoButton;
  
  // Decodes an obfuscated string literal with the given seed.
  private static String decode(char[] encoded, int seed)
  {
    int i = nextIndex + 105;
    previousIndex = i % 128;
    int j = i % 2;
    // The result always has the input's length; positions that no loop step writes stay as the
    // zero character.
    char[] decoded = new char[encoded.length];
    int index = 0;
    while ((index < encoded.length ? 0 : 1) != 1)
    {
      int k = previousIndex + 29;
      nextIndex = k % 128;
      if ((k % 2 == 0 ? 0 : 1) != 1)
      {
        // In this branch the mask uses index minus seed, and the index jumps by 80.
        decoded[index] = ((char)(int)(encoded[index] ^ index - seed ^ key));
        index += 80;
      }
      else
      {
        // For example, with index 2 and seed 3 the character code is XORed with 6 and then with
        // key.
        long l = encoded[index] ^ index * seed;
        decoded[index] = ((char)(int)(l ^ key));
        index++;
      }
      int m = previousIndex + 31;
      nextIndex = m % 128;
      int n = m % 2;
    }
    return new String(decoded);
  }
  
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState)
  {
    int i = nextIndex + 45;
    previousIndex = i % 128;
    int j = i % 2;
    // The shared style supplies the theme used to build the dialog; apply may return a different
    // Dialog, and that one is returned.
    DialogStyle style = DialogStyleRegistry.getStyle();
    int themeResId = style.getThemeResId();
    Dialog dialog = super.createDialog(themeResId);
    dialog = style.apply(dialog);
    i = previousIndex + 75;
    nextIndex = i % 128;
    int k = i % 2;
    return dialog;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    int i = nextIndex + 55;
    previousIndex = i % 128;
    int j = i % 2;
    // The event is sent on every onCreate, so a recreated fragment reports it again.
    super.onCreate(savedInstanceState);
    setupTrackingMap();
    i = previousIndex + 91;
    nextIndex = i % 128;
    int k = i % 2;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    int i = nextIndex;
    i += 103;
    previousIndex = i % 128;
    int j = i % 2 != 0 ? 34 : 45;
    View view;
    // Both branches inflate the same layout into container; applyColors and setupButtonListener
    // read the fields that bindViews fills, so this order is required.
    if (j != 45)
    {
      view = inflater.inflate(R.layout.itausdkcore_fragment_itoken_install_generic_error, container);
      bindViews(view);
      applyColors();
      setupButtonListener();
      int k = 14 / 0;
    }
    else
    {
      view = inflater.inflate(R.layout.itausdkcore_fragment_itoken_install_generic_error, container);
      bindViews(view);
      applyColors();
      setupButtonListener();
    }
    return view;
  }
  
  @Override
  public void dismissSafely()
  {
    int i = nextIndex + 45;
    previousIndex = i % 128;
    i %= 2;
    // The listener is notified before the dialog closes; a null listener throws here.
    listener.onDismiss();
    dismissAllowingStateLoss();
    i = previousIndex + 99;
    nextIndex = i % 128;
    i %= 2;
  }
  
  public void setListener(InstallGenericErrorDialogFragment.DismissListener dismissListener)
  {
    int i = nextIndex;
    i += 67;
    previousIndex = i % 128;
    int j = i % 2;
    // Replaces any earlier listener; dismissSafely and the button handler both use it.
    listener = dismissListener;
    int k = nextIndex + 31;
    previousIndex = k % 128;
    if ((k % 2 != 0 ? 76 : 14) != 14)
    {
      ((InstallGenericErrorDialogFragment)null).superHashCode();
    }
  }
  
  private void bindViews(View view)
  {
    int i = nextIndex + 101;
    previousIndex = i % 128;
    int j = i % 2 != 0 ? 91 : 15;
    if (j != 15)
    {
      gotoButton = ((Button)view.findViewById(R.id.itausdkcore_button_itoken_install_generic_error_gotoconfiguration));
      bodyTitle = ((TextView)view.findViewById(R.id.itausdkcore_textview_itoken_install_generic_error_body_title));
      image = ((ImageView)view.findViewById(R.id.itausdkcore_imageview_itoken_install_generic_error_image));
      int k = 38 / 0;
    }
    else
    {
      // All three views must exist in the inflated layout, or later calls fail on null fields.
      gotoButton = ((Button)view.findViewById(R.id.itausdkcore_button_itoken_install_generic_error_gotoconfiguration));
      bodyTitle = ((TextView)view.findViewById(R.id.itausdkcore_textview_itoken_install_generic_error_body_title));
      image = ((ImageView)view.findViewById(R.id.itausdkcore_imageview_itoken_install_generic_error_image));
    }
  }
  
  private void applyColors()
  {
    int i = previousIndex + 99;
    nextIndex = i % 128;
    int j = i % 2;
    // Colour ids come from ErrorScreenStyle and are resolved against the current context, so the
    // fragment must be attached.
    gotoButton.setTextColor(ContextCompat.getColor(getContext(), ErrorScreenStyle.getButtonTextColor()));
    bodyTitle.setTextColor(ContextCompat.getColor(getContext(), ErrorScreenStyle.getTitleTextColor()));
    image.setImageResource(ErrorScreenStyle.getImageResId());
    i = nextIndex + 93;
    previousIndex = i % 128;
    int k = i % 2;
  }
  
  private void setupButtonListener()
  {
    int i = nextIndex + 49;
    previousIndex = i % 128;
    i %= 2;
    // The click listener is built around this fragment.
    ViewListeners.setOnClickListener(gotoButton, GotoConfigurationClickListener.create(this));
    i = previousIndex + 95;
    nextIndex = i % 128;
    i %= 2;
  }
  
  // Click handler of the "go to configuration" button.
  static void onGotoConfigurationClick(InstallGenericErrorDialogFragment fragment, View view)
  {
    int i = previousIndex + 25;
    nextIndex = i % 128;
    int j = i % 2;
    // Same order as dismissSafely; allowing state loss lets the dismissal go through after the
    // host saved its state.
    fragment.listener.onDismiss();
    fragment.dismissAllowingStateLoss();
    int k = previousIndex + 89;
    nextIndex = k % 128;
    if ((k % 2 == 0 ? 1 : 0) != 0)
    {
      ((InstallGenericErrorDialogFragment)null).superHashCode();
    }
  }
  
  private void setupTrackingMap()
  {
    // Each tracking field is a decoded, interned string whose seed is a constant adjusted by a
    // platform call.
    Map<String, Object> trackingMap = new TrackingParamsBuilder().setCategory(decode(new char[0], 29581 - TextUtils.getTrimmedLength("")).intern()).setAction(decode(new char[0], 9187 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()).setLabel(decode(new char[0], 8160 - android.graphics.ImageFormat.getBitsPerPixel(0)).intern()).setScreen(decode(new char[0], 19008 - android.graphics.ImageFormat.getBitsPerPixel(0)).intern()).setSection(decode(new char[0], 23893 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern()).build();
    // The event name is decoded the same way and sent with the map through the shared tracker
    // instance.
    AnalyticsTracker.getInstance().trackEvent(decode(new char[0], 29580 - TextUtils.indexOf("", '0')).intern(), trackingMap);
    int i = nextIndex + 39;
    previousIndex = i % 128;
    int j = i % 2;
  }
  
  /**
   * Callback for when the dialog is closed by the button or by dismissSafely.
   */
  public static abstract interface DismissListener
  {
    public abstract void onDismiss();
  }
  
  private int superHashCode()
  {
    // Returns the superclass hash code, bypassing any override in this class.
    return super.hashCode();
  }
}
