/*
 * Shows one map marker as a card: name, secondary text, a formatted title, a detail line, a phone
 * or distance line, an optional badge, and a collapsible details section. bindMarker fills the
 * text fields and decides the visibility of the icons and the footer. setupToggle runs once the
 * child views are assigned: it hides the details and makes the toggle area expand or collapse
 * them. setExpanded sets that state directly, without animation. decode rebuilds strings from the
 * static DECODE_TABLE.
 */
package br.com.daldadex.pf.ui.view.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.daldadex.pf.R;
import br.com.daldadex.pf.api.model.Marker;

import support.ViewListeners;
import o.TransitionSet;
import app.BindableViewHolder;

public class MarkerMapItemView extends RelativeLayout implements BindableViewHolder.Bindable {
  private static int counterA = 1;
  private static int counterB = 0;
  LinearLayout detailsLayout;
  LinearLayout footerLayout;
  TextView nameText;
  TextView secondaryText;
  TextView phonesText;
  TextView titleText;
  TextView detailText;
  TextView badgeText;
  TextView footerText;
  LinearLayout toggleArea;
  ImageView leadingIcon;
  ImageView trailingIcon;

  public MarkerMapItemView(Context context) {
    super(context);
  }

  public MarkerMapItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MarkerMapItemView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * The holder must be a Marker, or the cast throws ClassCastException before bindMarker runs.
   */
  @Override public void bind(Object holder) {
    int counter = counterA + 9;
    counterB = counter % 128;
    int parity = counter % 2;
    bindMarker((Marker) holder);
    if (parity != 0) {
      // Integrity trap: always throws
      int length = ((Object[]) null).length;
    }
  }

  /**
   * The details start hidden, so the first tap expands them. Each later tap checks the current
   * visibility, so expand and collapse alternate, each animated over 300 ms.
   */
  void setupToggle() {
    detailsLayout.setVisibility(GONE);
    ViewListeners.setOnClickListener(toggleArea, new OnClickListener() {
      @Override public void onClick(View v) {
        if (detailsLayout.getVisibility() == GONE) {
          TransitionSet.INSTANCE.expand(detailsLayout, 300, null);
        } else {
          TransitionSet.INSTANCE.collapse(detailsLayout, 300, null);
        }
      }
    });
    int counter = counterA + 125;
    counterB = counter % 128;
    if (counter % 2 != 0) {
      // Integrity trap: always throws
      int length = ((Object[]) null).length;
    }
  }

  public void setExpanded(boolean expanded) {
    int counter = counterB + 25;
    counterA = counter % 128;
    if (counter % 2 == 0) {
      // Integrity trap: always throws
      int length = ((Object[]) null).length;
    }
    // false hides the details at once and true shows them, with no animation in either case.
    if (!expanded) {
      detailsLayout.setVisibility(GONE);
    } else {
      counter = counterA + 55;
      counterB = counter % 128;
      detailsLayout.setVisibility(VISIBLE);
      counter = counterB + 31;
      counterA = counter % 128;
    }
  }

  /**
   * Every view field must already be assigned by onViewChanged in MarkerMapItemView_. A null
   * marker throws on its first getter.
   */
  public void bindMarker(Marker marker) {
    nameText.setText(marker.getName());
    secondaryText.setText(marker.getSecondaryText());

    // The marker_title resource is a format string that takes four arguments, filled by the four
    // title parts in order.
    titleText.setText(
        String.format(getResources().getString(R.string.marker_title), marker.getTitleFirstPart(),
            marker.getTitleSecondPart(), marker.getTitleThirdPart(), marker.getTitleFourthPart()));
    detailText.setText(marker.getDetailPrefix() + decode(new byte[]{0}, false, new int[]{0, 1, 0, 1}).intern()
        + marker.getDetailSuffix());

    // Becomes true if either the phone or the trailing icon is shown, and the footer appears only
    // then.
    boolean showFooter = false;

    // With a phone, the line shows it along with the leading icon. Otherwise it shows the two
    // fallback parts formatted through marker_distance, and the icon is hidden.
    if (marker.getPhone() != null) {
      phonesText.setText(marker.getPhone());
      leadingIcon.setVisibility(View.VISIBLE);
      showFooter = true;
    } else {
      phonesText.setText(String
          .format(getResources().getString(R.string.marker_distance), marker.getFallbackFirstPart(),
              marker.getFallbackSecondPart()));
      leadingIcon.setVisibility(View.GONE);
    }

    if (!marker.hasBadge()) {
      badgeText.setVisibility(View.GONE);
    } else {
      badgeText.setVisibility(View.VISIBLE);
    }

    // The null check keeps a missing type from reaching the comparison. The trailing icon is shown
    // only when the type equals the string built by decode.
    if (marker.getType() != null
        && decode(new byte[]{1}, false, new int[]{1, 1, 0, 1}).intern().equals(marker.getType())) {
      int counter = counterA + 51;
      counterB = counter % 128;
      trailingIcon.setVisibility(View.VISIBLE);
      showFooter = true;
    } else {
      trailingIcon.setVisibility(View.GONE);
    }

    // The footer text and its layout are always hidden or shown together.
    if (!showFooter) {
      footerText.setVisibility(View.GONE);
      footerLayout.setVisibility(View.GONE);
    } else {
      int counter = counterB + 39;
      counterA = counter % 128;
      footerText.setVisibility(View.VISIBLE);
      footerLayout.setVisibility(View.VISIBLE);
    }
  }

    /**
     * Source characters that decode reads as a slice, by start index and length.
     */
    private static char[] DECODE_TABLE = {16, 24};

    // Rebuilds an encoded string from DECODE_TABLE
    private static String decode(byte[] values, boolean invert, int[] settings){
        int start = settings[0];
        int len = settings[1];
        int first = settings[2];
        int rotate = settings[3];

        char[] source = new char[len];
        // Throws if start plus len runs past the end of DECODE_TABLE.
        System.arraycopy(DECODE_TABLE, start, source, 0, len);

        if (values != null) {
            char[] temp;
            char last = 0;
            int offset;

            int counter = counterB + 43;
            counterA = counter % 128;
            if (counter % 2 == 0) {
                temp = new char[len];
                offset = 1;
            } else {
                temp = new char[len];
                offset = 0;
            }
            counter = counterA + 43;
            counterB = counter % 128;
            for (int i = offset; i < len; i++) {
                counter = counterB + 27;
                counterA = counter % 128;
                boolean plain = counter % 2 == 0 ? values[i] != 0 : values[i] != 1;
                if (plain) {
                    temp[i] = (char) ((source[i] << 1) - last);
                } else {
                    temp[i] = (char) ((source[i] << 1) + 1 - last);
                }
                last = temp[i];
                counter = counterA + 39;
                counterB = counter % 128;
            }
            source = temp;

        }

        // A left rotation: the first rotate chars move to the end. For example, with len 4 and
        // rotate 1, abcd becomes bcda. rotate must not exceed len.
        if (rotate > 0) {
            char[] temp = new char[len];
            System.arraycopy(source, 0, temp, 0, len);
            System.arraycopy(temp, 0, source, len - rotate, rotate);
            System.arraycopy(temp, rotate, source, 0, len - rotate);
        }

        // Reverses the order of the chars, so bcda would become adcb.
        if (invert) {
            char[] temp = new char[len];
            int counter = counterA + 47;
            counterB = counter % 128;
            for (int i = 0; i < len; i++) {
                temp[i] = source[len - i - 1];
            }
            source = temp;

        }

        // The subtraction reads settings[2], which is the same value as first.
        if (first > 0) {
            for (int i = 0; i < len; i++) {
                source[i] -= settings[2];
            }

        }

        return new String(source);
    }
}
