/*
 * Binds the try-later screen's views. inflate creates the layout, optionally adds it to a parent
 * and then calls bind. bind looks up twelve child views by id in a fixed order and builds the
 * binding only if every lookup succeeds. Otherwise it throws NullPointerException, with a message
 * decoded by decryptMessage followed by the missing view's resource name. Two static counters are
 * advanced by most methods and shared across all instances.
 */
package o;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import br.com.daldadex.sdk.android.auth_ui.ui.TextViewIcon;
import androidx.viewbinding.ViewBinding;

public
final
class TryLaterLayout
  implements ViewBinding
{
  // Counters whose parity steers the deliberately failing branches below
  private static int flowCounter;

  /**
   * Starts at 1. Every write to this field and to flowCounter is reduced modulo 128, so both stay
   * in 0 to 127, and only their parity is tested.
   */
  private static int flowToggle = 1;

  // Key schedule for the error message cipher
  private static int[] keySchedule = new int[18];

  public final Button button;

  public final ConstraintLayout layout;

  public final Guideline bottomGuideline;

  public final Guideline endGuideline;

  public final Guideline startGuideline;

  public final Guideline topGuideline;

  public final AppCompatImageView errorImage;

  public final TextViewIcon helpCenterView;

  public final TextView subTitleView;

  public final TextView tipView;

  public final TextView titleView;

  public final AppCompatButton doubtButton;

  /**
   * Filled by bind with the inflated root view cast to ConstraintLayout, so the layout's root must
   * be one.
   */
  private final ConstraintLayout root;

  private
  TryLaterLayout(
    final ConstraintLayout root,
    final Button button,
    final ConstraintLayout layout,
    final Guideline bottomGuideline,
    final Guideline endGuideline,
    final Guideline startGuideline,
    final Guideline topGuideline,
    final AppCompatImageView errorImage,
    final TextViewIcon helpCenterView,
    final TextView subTitleView,
    final TextView tipView,
    final TextView titleView,
    final AppCompatButton doubtButton)
  {
    this.root = root;
    this.button = button;
    this.layout = layout;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.errorImage = errorImage;
    this.helpCenterView = helpCenterView;
    this.subTitleView = subTitleView;
    this.tipView = tipView;
    this.titleView = titleView;
    this.doubtButton = doubtButton;
  }

  /**
   * Returns the bound root. The counter steps around it change only the shared counters, not the
   * result.
   */
  public ConstraintLayout getRoot()
  {
    int next = flowCounter + 7;
    flowToggle = next % 128;
    int parity = next % 2;
    final ConstraintLayout result = root;
    next = flowToggle + 75;
    flowCounter = next % 128;
    parity = next % 2;
    return result;
  }

  public static
  TryLaterLayout inflate(final LayoutInflater inflater)
  {
    // With flowToggle at its starting value of 1, next is 76, which is even, so the call passes
    // attachToParent false. An odd sum passes true instead.
    int next = flowToggle + 75;
    flowCounter = next % 128;
    if ((next % 2 != 0) == false)
    {
      return inflate(inflater, null, false);
    }

    final TryLaterLayout
      inflate =
      inflate(inflater, null,
        true);
    return inflate;
  }

  public static
  TryLaterLayout inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent)
  {
    // Always inflated unattached, so bind receives the layout's own root. Attaching, when
    // requested, is done separately by addView.
    final View root = inflater.inflate(R.layout.activity_try_later, parent, false);
    if (attachToParent)
    {
      int next = flowCounter + 29;
      flowToggle = next % 128;
      if ((next % 2 != 0) == false)
      {
        parent.addView(root);
        int quotient = 85 / 0;
      }
      else
      {
        parent.addView(root);
      }
    }

    // The binding is created after any attachment, so it refers to the same view objects now held
    // by parent.
    final TryLaterLayout
      bind =
      bind(root);
    int next = flowCounter + 121;
    flowToggle = next % 128;
    if (next % 2 == 0)
    {
      // Always throws
      ((Object) null).hashCode();
    }
    return bind;
  }

  public static
  TryLaterLayout bind(final View rootView)
  {
    // Each lookup writes its id into id before its null check. When a view is missing, the nested
    // checks fall through with id still naming that view. For example, if guideline_end is absent,
    // the message ends with that view's resource name.
    int id = R.id.btn_try_again;
    final Button button = (Button) rootView.findViewById(id);
    if (button != null)
    {
      id = R.id.cl_know_more;
      final ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout != null)
      {
        int next = flowToggle + 107;
        flowCounter = next % 128;
        int parity = next % 2;
        id = R.id.guideline_bottom;
        final Guideline bottomGuideline = (Guideline) rootView.findViewById(id);
        if (parity != 0)
        {
          int quotient = 67 / 0;
        }
        if (bottomGuideline != null)
        {
          id = R.id.guideline_end;
          final Guideline endGuideline = (Guideline) rootView.findViewById(id);
          if (endGuideline != null)
          {
            next = flowToggle + 7;
            flowCounter = next % 128;
            id = R.id.guideline_start;
            final Guideline startGuideline = (Guideline) rootView.findViewById(id);
            if (next % 2 != 0)
            {
              // Always throws
              ((Object) null).hashCode();
            }
            if (startGuideline != null)
            {
              id = R.id.guideline_top;
              final Guideline topGuideline = (Guideline) rootView.findViewById(id);
              if (topGuideline != null)
              {
                next = flowToggle + 3;
                flowCounter = next % 128;
                parity = next % 2;
                id = R.id.img_error;
                final AppCompatImageView errorImage = (AppCompatImageView) rootView.findViewById(id);
                if (errorImage != null)
                {
                  // i works as a flag: 60 means helpCenterView was found and 47 means it was not.
                  // Only 60 lets the lookups continue.
                  int i;
                  id = R.id.txt_help_center;
                  final TextViewIcon helpCenterView = (TextViewIcon) rootView.findViewById(id);
                  if (helpCenterView == null)
                  {
                    i = 47;
                  }
                  else
                  {
                    i = 60;
                  }
                  if (i != 47)
                  {
                    next = flowCounter + 7;
                    flowToggle = next % 128;
                    parity = next % 2;
                    id = R.id.txt_try_later_sub_title;
                    final TextView subTitleView = (TextView) rootView.findViewById(id);
                    if (subTitleView != null)
                    {
                      id = R.id.txt_try_later_tip;
                      final TextView tipView = (TextView) rootView.findViewById(id);
                      if (tipView != null)
                      {
                        id = R.id.txt_try_later_title;
                        final TextView titleView = (TextView) rootView.findViewById(id);
                        if (titleView != null)
                        {
                          // 84 marks titleView as found and 58 as missing. Only 58 stops the
                          // chain.
                          i = 84;
                        }
                        else
                        {
                          i = 58;
                        }
                        if (i != 58)
                        {
                          id = R.id.youDoubtBtn;
                          final AppCompatButton doubtButton = (AppCompatButton) rootView.findViewById(id);
                          if (doubtButton != null)
                          {
                            // All twelve lookups succeeded. The root view itself becomes the
                            // binding's root.
                            final TryLaterLayout
                              tryLaterLayout =
                              new TryLaterLayout((ConstraintLayout) rootView, button, layout, bottomGuideline, endGuideline, startGuideline,
                                topGuideline, errorImage, helpCenterView, subTitleView, tipView, titleView, doubtButton);
                            return tryLaterLayout;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached only when some lookup returned null. getResourceName turns that view's id into its
    // full resource name.
    final String resourceName = rootView.getResources().getResourceName(id);
    // The decoded prefix is interned, and the resource name is appended before it becomes the
    // exception message.
    throw new NullPointerException(decryptMessage(new int[] { 253699252, -873475838, -1253612611, -1735181640,
      -734668629, 345296940, 841940187, 133873179, 255886906, 1113502915, 1996049564, -498696174, 1170854038,
      -611972097, 1796651383, 485158599 },
      31 - Color.blue(0)).intern().concat(resourceName));
  }

  /**
   * Reads data two ints at a time, so data must have an even length. Each int yields two chars,
   * its high 16 bits first and then its low 16 bits. Each group of four chars is run through
   * CharBlockCipher.process with the false flag. Sixteen ints give 32 chars, and the first length
   * of them are kept; the caller passes 31, since Color.blue(0) is 0.
   */
  private static String decryptMessage(final int[] data, final int length)
  {
    int next = flowToggle + 85;
    flowCounter = next % 128;
    int parity = next % 2;
    final char[] block = new char[4];
    final char[] chars = new char[data.length << 1];
    // The cipher receives a clone, so the shared keySchedule array is the same at the start of
    // every call.
    final int[] key = keySchedule.clone();
    int index = 0;
    while (index < data.length)
    {
      next = flowToggle + 87;
      flowCounter = next % 128;
      parity = next % 2;
      block[0] = (char) (data[index] >> 16);
      block[1] = (char) data[index];
      block[2] = (char) (data[index + 1] >> 16);
      block[3] = (char) data[index + 1];
      CharBlockCipher.process(block, key, false);
      // index moves by two ints per pass, so its four chars land at offset index times two. For
      // index 4, that is chars 8 through 11.
      final int offset = index << 1;
      chars[offset] = block[0];
      chars[offset + 1] = block[1];
      chars[offset + 2] = block[2];
      chars[offset + 3] = block[3];
      index += 2;
      next = flowCounter + 89;
      flowToggle = next % 128;
      parity = next % 2;
    }
    return new String(chars, 0, length);
  }
}
