/*
 * A dashboard card view that binds a DashboardCardResponse into title, subtitle, value and icon
 * views and gives them a coloured, rounded background. bind casts its argument and hands it to
 * bindCard, which colours the whole view; subclasses first call bindTexts, setGradientBackground,
 * bindLayout and animateFlip and then call this bindCard. Corner radii are read from resources in
 * the constructor into static fields, so every instance shares the values loaded by the most
 * recent constructor. Many methods also advance two static counters by adding a constant and
 * taking the remainder modulo 128, and branch on the parity of the step. decodeString builds
 * strings from a static byte table, and bindLayout uses two of them to pick the text given to the
 * renderer.
 */
package br.com.daldadex.pf.ui.view.dashboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.api.model.DashboardCardResponse;
import br.com.daldadex.pf.ui.view.carddashboard.CardDashboardErrorView;
import br.com.daldadex.pf.ui.view.carddashboard.ProgressBarView;
import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import support.AnimationHelper;
import support.BackgroundFactory;
import support.CardRenderer;
import support.DashboardItem;
import support.ResponseParser;
import support.TextFormatter;
import support.ViewColorHelper;
import o.ClickableViewHolder;
import br.com.daldadex.pf.R;

public class DashBoardItemView extends FrameLayout implements ClickableViewHolder.Binder, DashboardItem {
  /**
   * Read by decodeString only when byteValues is null.
   */
  private static short[] shortValues;
  /**
   * Table walked by decodeString: the entry at key + ignoreCase can supply a length, and entries
   * from a computed start index downward supply character deltas.
   */
  private static byte[] byteValues = new byte[]{-8, -3, 40, 39, -65, -18, 10, 19, 0};
  /**
   * Static, so each constructor overwrites it for all instances; read by cornerRadii.
   */
  private static float cornerRadiusY;
  /**
   * Added both to the length argument and to a length read from the table in decodeString.
   */
  private static int offset = 105;
  private static float cornerRadiusX;
  private final Context context;
  /**
   * Package-private so the generated subclasses can assign these in onViewChanged; they stay null
   * until that runs.
   */
  ImageView iconView;
  CustomItauFontTextView valueView;
  TextView titleView;
  TextView subtitleView;
  FrameLayout container;
  /**
   * Assigned by the subclasses' initInjection before inflation, and used by bindLayout.
   */
  CardRenderer cardRenderer;
  // Counters that drive the obfuscated control flow.
  private static int tempCounter;
  private static int counter = 1;
  /**
   * Added to the last argument of decodeString to form the first output character.
   */
  private static int seed = -286174497;
  /**
   * Offset added to ignoreCase to index the table in decodeString.
   */
  private static int key = -1437419245;

  public DashBoardItemView(Context context) {
    super(context);
    this.context = context;
    // Both radii are stored in static fields, so a later instance's dimensions replace these for
    // every card.
    cornerRadiusY = this.context.getResources().getDimension(R.dimen.dash_board_item_view_corner_radius_y);
    cornerRadiusX = this.context.getResources().getDimension(R.dimen.dash_board_item_view_corner_radius_x);
  }

  @Override
  public void bind(Object card) {
    int step = counter + 109;
    tempCounter = step % 128;
    // Throws ClassCastException when the argument is not a DashboardCardResponse.
    this.bindCard((DashboardCardResponse) card);
    step = tempCounter + 27;
    counter = step % 128;
  }

  public void bindCard(DashboardCardResponse card) {
    int step = tempCounter + 7;
    counter = step % 128;
    // The colour string is resolved to a boxed colour and unboxed before it is applied to the
    // whole view, which happens after the subclass has bound its content.
    ViewColorHelper.setColor(this, BackgroundFactory.resolveColor(card.getBackgroundColor()).intValue());
    step = counter + 17;
    tempCounter = step % 128;
    if(step % 2 != 0) {
      int unused = 52 / 0;
    }
  }

  @Override
  public List<TextView> getTextViews() {
    int step = counter + 55;
    tempCounter = step % 128;
    if(step % 2 == 1) {
      TextView[] views = new TextView[4];
      views[0] = this.titleView;
      views[0] = this.subtitleView;
      views[3] = this.valueView;
      return Arrays.asList(views);
    } else {
      // Order is title, subtitle, value; Arrays.asList gives a fixed-size list backed by the
      // array.
      TextView[] views = new TextView[]{this.titleView, this.subtitleView, this.valueView};
      return Arrays.asList(views);
    }
  }

  @Override
  public List<CardDashboardErrorView> getCards() {
    int step = tempCounter + 109;
    counter = step % 128;
    if(step % 2 == 0) {
      List<CardDashboardErrorView> cards = Collections.emptyList();
      ((Object) null).hashCode();
      return cards;
    } else {
      // Collections.emptyList is immutable, so callers cannot add cards to it.
      return Collections.emptyList();
    }
  }

  @Override
  public List<View> getViews() {
    int step = counter + 49;
    tempCounter = step % 128;
    List<View> views;
    if(step % 2 != 0) {
      views = Collections.emptyList();
      int length = ((Object[]) null).length;
    } else {
      // This card exposes no extra views; the empty list is immutable.
      views = Collections.emptyList();
    }

    step = tempCounter + 7;
    counter = step % 128;
    if(step % 2 == 0) {
      int length = ((Object[]) null).length;
    }

    return views;
  }

  void bindTexts(DashboardCardResponse cardResponse, TextView titleView, TextView valueView) {
    int step = counter + 5;
    tempCounter = step % 128;
    String title = TextFormatter.normalize(cardResponse.getTitle());
    // The visible title is limited by TextFormatter.shorten with 43, while the content description
    // keeps the full normalized title for screen readers.
    titleView.setText(TextFormatter.shorten(title, 43));
    titleView.setContentDescription(title);
    // Both subclasses pass subtitleView as valueView, so the subtitle, formatted with the context,
    // ends up in the subtitle view.
    valueView.setText(ResponseParser.formatValue(cardResponse.getSubtitle(), this.context));
    step = tempCounter + 15;
    counter = step % 128;
  }

  void animateFlip(View targetView) {
    int step = tempCounter + 119;
    counter = step % 128;
    if(step % 2 != 0) {
      // Tilts the view about its horizontal axis from 0 to -8 degrees over 1000 ms; both branches
      // start the same animation.
      AnimationHelper.animateProperty(targetView, View.ROTATION_X, 1000L, 0.0F, -8.0F);
    } else {
      AnimationHelper.animateProperty(targetView, View.ROTATION_X, 1000L, 0.0F, -8.0F);
      int length = ((Object[]) null).length;
    }

    step = counter + 27;
    tempCounter = step % 128;
    if(step % 2 != 0) {
      int length = ((Object[]) null).length;
    }
  }

  private static float[] cornerRadii(boolean roundAllCorners) {
    int step = counter + 45;
    tempCounter = step % 128;
    if(step % 2 != 0) {
      int unused = 60 / 0;
    }

    // GradientDrawable.setCornerRadii takes eight values, one x,y pair per corner in the order
    // top-left, top-right, bottom-right, bottom-left; true rounds all four pairs.
    if(roundAllCorners) {
      float[] radii = new float[8];
      radii[0] = cornerRadiusX;
      radii[1] = cornerRadiusY;
      radii[2] = cornerRadiusX;
      radii[3] = cornerRadiusY;
      radii[4] = cornerRadiusX;
      radii[5] = cornerRadiusY;
      radii[6] = cornerRadiusX;
      radii[7] = cornerRadiusY;
      step = counter + 95;
      tempCounter = step % 128;
      return radii;
    }

    // Only the top corners are rounded.
    float[] radii = new float[8];
    radii[0] = cornerRadiusX;
    radii[1] = cornerRadiusY;
    radii[2] = cornerRadiusX;
    radii[3] = cornerRadiusY;
    // Indices 4 to 7 are the bottom-right and bottom-left pairs, so zero leaves those corners
    // square.
    radii[4] = 0.0F;
    radii[5] = 0.0F;
    radii[6] = 0.0F;
    radii[7] = 0.0F;
    step = counter + 111;
    tempCounter = step % 128;
    if(step % 2 != 0) {
      int length = ((Object[]) null).length;
    }

    return radii;
  }

  /**
   * Default cards pass false and get only top corners rounded; footer cards pass true and get all
   * four rounded.
   */
  public void setGradientBackground(String colorString, View targetView, boolean topMostCard) {
    int step = counter + 81;
    tempCounter = step % 128;
    Drawable background = this.createBackground(colorString, topMostCard);
    targetView.setBackground(background);
    step = counter + 109;
    tempCounter = step % 128;
  }

  private Drawable createBackground(String colorString, boolean topMostCard) {
    int step = counter + 53;
    tempCounter = step % 128;
    GradientDrawable drawable;
    if(step % 2 != 0) {
      drawable = BackgroundFactory.createDrawable(this.getContext(), colorString);
      ((Object) null).hashCode();
      if(!topMostCard) {
        drawable.setCornerRadii(cornerRadii(topMostCard));
        return drawable;
      }
    } else {
      drawable = BackgroundFactory.createDrawable(this.getContext(), colorString);
      // With topMostCard false, cornerRadii(false) applies top-only rounding directly to the
      // drawable from the factory.
      if(!topMostCard) {
        drawable.setCornerRadii(cornerRadii(topMostCard));
        return drawable;
      }
    }

    // mutate gives this drawable its own state, so the all-corner radii set next do not alter
    // state it may share with other drawables from the same source.
    drawable = (GradientDrawable) drawable.mutate();
    step = counter + 121;
    tempCounter = step % 128;
    drawable.setCornerRadii(cornerRadii(topMostCard));
    return drawable;
  }

  void bindLayout(String icon, ImageView iconView, CustomItauFontTextView depositValueTextView, FrameLayout cardContainer) {
    int step = tempCounter + 91;
    counter = step % 128;
    // The arguments for the marker string are derived from platform calls and constants.
    int tableIndex = 1437419245 - ExpandableListView.getPackedPositionType(0L);
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    String marker = decodeString(tableIndex,
        -97 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
        (short) (ViewConfiguration.getLongPressTimeout() >> 16),
        (byte) (-16777216 - Color.rgb(0, 0, 0)),
        286174583 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern();
    // icon must not be null, since contains is called on it; when it holds the marker, a second
    // decoded string is rendered in its place.
    if(icon.contains(marker)) {
      step = tempCounter + 89;
      counter = step % 128;
      String replacement = decodeString(Color.blue(0) + 1437419245,
          ExpandableListView.getPackedPositionGroup(0L) - 96,
          (short) Color.red(0),
          (byte) (-1 - ImageFormat.getBitsPerPixel(0)),
          (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 286174583).intern();
      this.cardRenderer.render(this.context, depositValueTextView, iconView, cardContainer, replacement, true);
      step = counter + 101;
      tempCounter = step % 128;
    } else {
      this.cardRenderer.render(this.context, depositValueTextView, iconView, cardContainer, icon, true);
    }

    // After either branch the renderer is called again with icon itself, so the last render on
    // these views always uses the original icon text.
    this.cardRenderer.render(this.context, depositValueTextView, iconView, cardContainer, icon, true);
  }

  // Builds a string from the encoded value table.
  private static String decodeString(int ignoreCase, int serverInsid, short m, byte userIdLen, int isHMS) {
    // The output length is serverInsid + offset; a sum of exactly -1 means the length is read from
    // the table instead, and a length of zero or less yields an empty string.
    StringBuilder builder = new StringBuilder();
    int length = serverInsid + offset;
    boolean fromTable;
    if(length == -1) {
      int step = tempCounter + 47;
      counter = step % 128;
      fromTable = true;
    } else {
      fromTable = false;
    }

    if(fromTable) {
      if(DashBoardItemView.byteValues != null) {
        // The table entry at key + ignoreCase plus offset, narrowed to a byte, becomes the length.
        length = (byte) (DashBoardItemView.byteValues[key + ignoreCase] + offset);
      } else {
        length = (short) (shortValues[key + ignoreCase] + offset);
      }
    }

    if(length > 0) {
      int step = counter + 111;
      tempCounter = step % 128;
      // Character deltas are read downward from ignoreCase + key + length - 2, plus one in the
      // table-length case when the counter step is even; for length 3 this reads two entries, at
      // start and start - 1.
      int start = ignoreCase + length - 2 + key;
      int extra = 0;
      if(fromTable) {
        step = counter + 107;
        tempCounter = step % 128;
        if(step % 2 == 0) {
          extra = 1;
        }
      }

      int index = start + extra;
      // The first character comes from isHMS + seed rather than from the table.
      char current = (char) (isHMS + seed);
      builder.append(current);
      for(int position = 1; position < length; position++) {
        short value;
        if(DashBoardItemView.byteValues != null) {
          value = (byte) (DashBoardItemView.byteValues[index] + m);
        } else {
          value = (short) (shortValues[index] + m);
        }

        index--;
        // Each later character is the previous one plus (entry + m) XOR userIdLen; the compound
        // assignment narrows to char, so sums wrap modulo 65536, and one wrong entry shifts every
        // following character.
        current += value ^ userIdLen;
        builder.append(current);
      }
    }

    return builder.toString();
  }

  @Override
  public ProgressBarView getProgressBar() {
    int step = tempCounter + 99;
    counter = step % 128;
    if(step % 2 == 0) {
      int unused = 22 / 0;
    }

    // This card type has no progress bar, so callers receive null.
    return null;
  }
}
