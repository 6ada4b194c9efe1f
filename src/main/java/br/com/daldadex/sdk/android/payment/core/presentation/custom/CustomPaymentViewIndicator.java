/*
 * A page indicator that shows at most seven dots for a list of cards and slides the row when the
 * selected card moves. All dots sit in one inner LinearLayout of width iconSize*count. The
 * indicator itself is measured at iconSize*min(count, 7), and the inner row is shifted left by
 * iconSize*windowPosition, so windowPosition is the index of the first visible dot. A separate
 * hover dot is placed over the selected dot at iconSize*(position - windowPosition). Alphas fade
 * the dots at the window edges and hide the dots outside it. configure must run first, because it
 * builds the views and descriptions that setPosition, the click handler and the accessibility
 * handler depend on.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.data.model.activation.CardActivation;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentCardTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import support.ViewListeners;

public class CustomPaymentViewIndicator extends FrameLayout {

  /**
   * Dots inside the window get full alpha, dimmed edge dots get half alpha, and dots outside the
   * window get zero alpha.
   */
  private static final float ALPHA_1 = 1.0f;
  private static final float ALPHA_05 = 0.5f;
  private static final float ALPHA_0 = 0.0f;
  private static final int MAX_VISIBLE_DOTS = 7;
  private static final int DEFAULT_ANIMATION_DURATION = 150;
  /**
   * LAST_POSITION_INNER_RANGE is both the offset used when the window advances and the position
   * that turns the start fade on. LAST_POSITION_OUT_RANGE is the distance from the end that turns
   * the end fade on.
   */
  private static final int LAST_POSITION_INNER_RANGE = 5;
  private static final int LAST_POSITION_OUT_RANGE = 6;

  private ImageView dotHover;

  private int position;
  private List<String> contentsDescriptions = new ArrayList<>();
  /**
   * Set only through setDotHoverPosition. It is read only on the accessibility path, to decide
   * whether the hover dot is hidden.
   */
  private int dotHoverPosition = 0;

  private List<ImageView> dots = new ArrayList<>();
  private int count;

  private int iconSize =
      getContext().getResources().getDimensionPixelOffset(R.dimen.wallet_pageindicator_icon_width);

  /**
   * Starts at seven dots wide, so an indicator that is measured before configure reserves room for
   * a full window.
   */
  private int layoutWidth = iconSize * MAX_VISIBLE_DOTS;

  private LinearLayout innerLayout;

  /**
   * Index of the first visible dot, kept between 0 and max(count - 7, 0) by configure and
   * setPosition.
   */
  private int windowPosition;
  private boolean flagAlphaStart;
  private boolean flagAlphaEnd;
  private OnItemIndicatorSelected callback;

  public CustomPaymentViewIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Forces the width to layoutWidth whatever width the parent offers, so the frame clips the inner
   * row to the visible window.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int desiredWidthMeasureSpec =
        MeasureSpec.makeMeasureSpec(layoutWidth, MeasureSpec.EXACTLY);
    super.onMeasure(desiredWidthMeasureSpec, heightMeasureSpec);
  }

  /**
   * cardsActivation must hold at least count entries. Entry i - 1 becomes the 1-based "i of count"
   * description for dot i - 1. The initial window tries to center the selected dot: count 10 with
   * position 5 gives min(3, 5 - 3) = 2, and position 9 gives min(3, 6) = 3.
   */
  public void configure(
      int count,
      int position,
      List<CardActivation> cardsActivation,
      OnItemIndicatorSelected callback) {
    resetLayout();

    // The inner layout is added before its layout params are read, because getLayoutParams would
    // be null before addView.
    innerLayout = new LinearLayout(getContext());
    innerLayout.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
    addView(innerLayout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

    this.count = count;
    this.position = position;
    for (int i = 1; i <= this.count; i++) {
      CardActivation card = cardsActivation.get(i - 1);
      contentsDescriptions.add(configAccessibilityCardParams(card, i, this.count));
    }
    this.callback = callback;

    windowPosition = Math.min(Math.max(count - MAX_VISIBLE_DOTS, 0), Math.max(position - (int) Math.floor(MAX_VISIBLE_DOTS / 2.0), 0));
    innerLayout.getLayoutParams().width = iconSize * count;
    innerLayout.requestLayout();
    layoutWidth = iconSize * Math.min(count, MAX_VISIBLE_DOTS);
    requestLayout();

    // The dots are created after the descriptions are filled, because configAccessibility reads
    // them. The hover dot is added after the inner layout, so the FrameLayout draws it on top of
    // the dots.
    createDot(count);
    dotHover = createHover();
    calculateLayout(false, false);
  }

  /**
   * Debit cards are described by position, count, flag, type and last digits. All other cards are
   * described by position, count, name, flag, type display name and last digits. In both cases the
   * digits go through StringUtil.setSpaceInString and are wrapped in speech_last_digits.
   */
  private String configAccessibilityCardParams(CardActivation card, int position, int countCards){
    if(card.getCardActivationInner().getCardType().equals(PaymentCardTypeEnum.DEBIT.getValue())) {
      return String.format(
                      getContext().getString(R.string.speech_custom_debit_card_carousel_information),
                      String.valueOf(position),
                      String.valueOf(countCards),
                      card.getCardActivationInner().getCardFlag(),
                      card.getCardActivationInner().getCardType(),
                      getContext()
                              .getString(R.string.speech_last_digits,
                                      StringUtil.setSpaceInString(card.getLastDigitsCard())));
    } else {
      return String.format(
              getContext().getString(R.string.speech_custom_card_carousel_information),
              String.valueOf(position),
              String.valueOf(countCards),
              card.getCardActivationInner().getCardName(),
              card.getCardActivationInner().getCardFlag(),
              card.getCardActivationInner().getCardTypeDisplayName(),
              getContext()
                      .getString(R.string.speech_last_digits,
                              StringUtil.setSpaceInString(card.getLastDigitsCard())));
    }
  }

  /**
   * Passing isAnimation as false, as configure does, applies every translation and alpha at once
   * with a zero duration.
   */
  private void calculateLayout(boolean isAnimation, boolean isAccessibility) {
    int currentPosition = position;
    int offsetDotsPosition = windowPosition;
    int durationAnimation =
        isAnimation ? DEFAULT_ANIMATION_DURATION : 0;
    // On the touch path the hover dot slides under the new position. On the accessibility path it
    // stays where it is and is only hidden when dotHoverPosition falls on a dimmed edge dot.
    if (!isAccessibility) {
      dotHover.setVisibility(View.VISIBLE);
      int translation = iconSize * (currentPosition - offsetDotsPosition);
      ViewPropertyAnimator animate = dotHover.animate();
      animate.translationX(translation).setDuration(durationAnimation).start();
    } else {
      if (mustBeAlphaStart(dotHoverPosition) || mustBeAlphaEnd(dotHoverPosition)) {
        dotHover.setVisibility(View.GONE);
      } else {
        dotHover.setVisibility(View.VISIBLE);
      }
    }

    int dotsQty = dots.size();
    for (int wrapPosition = 0; wrapPosition < dotsQty; wrapPosition++) {
      ImageView dot = dots.get(wrapPosition);
      calculateAlpha(durationAnimation, wrapPosition, dot);
    }
    int translation = iconSize * offsetDotsPosition * -1;
    ViewPropertyAnimator animate = innerLayout.animate();
    animate.translationX(translation).setDuration(durationAnimation).start();
  }

  private void calculateAlpha(int durationAnimation, int wrapPosition, ImageView dot) {
    // Dots before windowPosition or past windowPosition + 7 fade out completely. Dots within that
    // range are half-dimmed at the edges and fully shown otherwise.
    if (wrapPosition >= windowPosition && wrapPosition <= windowPosition + MAX_VISIBLE_DOTS) {
      if (mustBeAlphaStart(wrapPosition) || mustBeAlphaEnd(wrapPosition)) {
        animateAlpha(durationAnimation, dot, ALPHA_05);
      } else {
        animateAlpha(durationAnimation, dot, ALPHA_1);
      }
    } else {
      animateAlpha(durationAnimation, dot, ALPHA_0);
    }
  }

  /**
   * The first two visible dots are dimmed only when hidden dots lie to the left (windowPosition >
   * 0). Dot 0 is also dimmed while flagAlphaStart is set.
   */
  private boolean mustBeAlphaStart(int wrapPosition) {
    boolean isCurrentWindowStart = (windowPosition > 0) && (windowPosition == wrapPosition);
    boolean isNextWindowStart = (windowPosition >= 1) && ((windowPosition + 1) == wrapPosition);
    boolean flagStart = flagAlphaStart && (wrapPosition == 0);
    return isCurrentWindowStart || isNextWindowStart || flagStart;
  }

  /**
   * The last two visible dots are dimmed when hidden dots lie to the right. For example, with
   * count 10 and windowPosition 1, 1 + 7 < 10 holds, so dots 6 and 7 are dimmed. The last dot is
   * also dimmed while flagAlphaEnd is set.
   */
  private boolean mustBeAlphaEnd(int wrapPosition) {
    boolean isCurrentWindowEnd =
        ((windowPosition + MAX_VISIBLE_DOTS) < count)
            && ((windowPosition + MAX_VISIBLE_DOTS - 1) == wrapPosition);
    boolean isNextWindowEnd =
        ((windowPosition + MAX_VISIBLE_DOTS + 1) <= count)
            && ((windowPosition + MAX_VISIBLE_DOTS - 2) == wrapPosition);
    boolean flagEnd = flagAlphaEnd && (wrapPosition == count - 1);
    return isCurrentWindowEnd || isNextWindowEnd || flagEnd;
  }

  private void animateAlpha(int durationAnimation, ImageView dot, float alpha) {
    ViewPropertyAnimator animate = dot.animate();
    animate.alpha(alpha).setDuration(durationAnimation).start();
  }

  /**
   * Positions outside 0..count-1 are ignored. The window stays put while the new position is
   * strictly inside its inner slots. Moving forward past it places the position at window slot 5,
   * and moving back places it at slot 1. For example, with count 10, windowPosition 0 and a move
   * from 5 to 6, the check 0 < 6 < 6 fails, so windowPosition becomes 1 and the hover dot sits at
   * 6 - 1 = 5. The first and last positions snap the window to its ends.
   */
  public void setPosition(int position, boolean isAccessibility) {
    if (position >= 0 && position < count) {
      int maxWindowPosition = Math.max(count - MAX_VISIBLE_DOTS, 0);

      if (position == 0) {
        windowPosition = position;
      } else if (position == count - 1) {
        windowPosition = maxWindowPosition;
      } else if (windowPosition < position && position < (windowPosition + MAX_VISIBLE_DOTS - 1)) {
        // do nothing
      } else if (position > this.position) {
        windowPosition = position - LAST_POSITION_INNER_RANGE;
      } else {
        windowPosition = position - 1;
      }

      this.position = position;
      calculateFlags();
      calculateLayout(true, isAccessibility);
    }
  }

  /**
   * These flags only change when there are more than seven cards. Reaching position 5 sets the
   * start fade and returning to position 1 clears it. Being 6 from the end sets the end fade and
   * reaching count - 2 clears it.
   */
  private void calculateFlags() {
    if (this.position == LAST_POSITION_INNER_RANGE && count > MAX_VISIBLE_DOTS) {
      flagAlphaStart = true;
    } else if (this.position == 1 && count > MAX_VISIBLE_DOTS) {
      flagAlphaStart = false;
    }

    if ((count - this.position == LAST_POSITION_OUT_RANGE) && count > MAX_VISIBLE_DOTS) {
      flagAlphaEnd = true;
    } else if ((this.position + 2 == count) && count > MAX_VISIBLE_DOTS) {
      flagAlphaEnd = false;
    }
  }

  private void createDot(int count) {
    for (int i = 0; i < count; i++) {
      ImageView dot = new ImageView(getContext());
      dot.setImageResource(R.drawable.ic_wallet_circle_black_4dp);
      dot.setScaleType(ImageView.ScaleType.CENTER);
      innerLayout.addView(dot, iconSize, iconSize);
      configAccessibility(i, dot);
      dots.add(dot);
    }
  }

  /**
   * A dot is wired only when a description exists for its index. Its tag holds the index as text,
   * which both the click listener and the accessibility delegate parse back.
   */
  private void configAccessibility(int wrapPosition, ImageView dot) {
    if (this.contentsDescriptions != null
        && !this.contentsDescriptions.isEmpty()
        && wrapPosition < this.contentsDescriptions.size()) {
      ViewListeners.setOnClickListener(
          dot,
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The callback gets the zero-based dot index taken from the tag.
              int position = Integer.parseInt(v.getTag().toString());
              callback.onItemSelected(position);
            }
          });
      dot.setTag(wrapPosition + "");
      dot.setAccessibilityDelegate(
          new AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
              // When accessibility focus lands on a dot, the indicator moves to that dot through
              // the accessibility path, which leaves the hover dot in place.
              if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)
                setPosition(Integer.parseInt(host.getTag().toString()), true);

              super.onInitializeAccessibilityEvent(host, event);
            }
          });
      dot.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
      dot.setContentDescription(this.contentsDescriptions.get(wrapPosition));
    }
  }

  private ImageView createHover() {
    ImageView dotHover = new ImageView(getContext());
    dotHover.setImageResource(R.drawable.ic_wallet_circle_hover_6dp);
    dotHover.setScaleType(ImageView.ScaleType.CENTER);
    addView(dotHover, iconSize, iconSize);
    return dotHover;
  }

  /**
   * Clears the edge fade flags, all child views and the dot list, so configure rebuilds from an
   * empty frame.
   */
  private void resetLayout() {
    flagAlphaStart = false;
    flagAlphaEnd = false;
    removeAllViews();
    dots.clear();
  }

  /**
   * pos must be between 0 and count - 1, as it indexes the dot list directly.
   */
  public ImageView getDotInPosition(int pos) {
    return dots.get(pos);
  }

  public void setDotHoverPosition(int dotHoverPosition) {
    this.dotHoverPosition = dotHoverPosition;
  }
  /**
   * Receives the zero-based index of the dot that was clicked.
   */
  public interface OnItemIndicatorSelected {
    void onItemSelected(int position);
  }
}
