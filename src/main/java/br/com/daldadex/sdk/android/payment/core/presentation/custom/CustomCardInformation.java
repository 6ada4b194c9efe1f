/*
 * A card summary view that inflates custom_card_information into itself and binds a name line, a
 * "type and number" line and a flag image from XML attributes when it is built. Afterwards callers
 * replace each piece through the public setters. The wrapped CardView holds the gradient
 * background and the spoken description, while the two text views and the image view hold the
 * visible content. Both constructors run configView, so the child view fields are filled before
 * any setter can be called.
 */
package br.com.daldadex.sdk.android.payment.core.presentation.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.auth_ui_card.model.Rgb;
import br.com.daldadex.sdk.android.payment.core.infrastructure.manager.PaymentCardTypeEnum;
import br.com.daldadex.sdk.android.payment.core.infrastructure.utils.ColorUtil;

import androidx.core.content.ContextCompat;
import support.TextIconDrawable;

public class CustomCardInformation extends LinearLayout {

  private TextView textViewCardName;
  private TextView textViewCardTypeAndNumber;

  private CardView cardViewMainContent;

  private ImageView imageViewFlag;

  public CustomCardInformation(Context context) {
    super(context);

    configView(context, null);
  }

  public CustomCardInformation(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);

    configView(context, attrs);
  }

  /**
   * Inflating with this as the root attaches the layout's children directly to this view, which is
   * why initView can then find them with findViewById. initView must follow the inflate, or every
   * field would stay null. For a view built in code, attrs is null, so no attribute is set and
   * each typed value is read as absent.
   */
  private void configView(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.custom_card_information, this);
    initView();

    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.CustomCardStyleable, 0, 0);

    try {
      textViewCardName.setText(
          typedArray.getString(R.styleable.CustomCardStyleable_custom_card_card_name));

      // The card type and card number attributes are formatted into the card_type_and_last_digits
      // string in that order, the same order that setCardTypeAndNumberResultActivation uses.
      textViewCardTypeAndNumber.setText(
          getContext()
              .getString(
                  R.string.card_type_and_last_digits,
                  typedArray.getString(R.styleable.CustomCardStyleable_custom_card_card_type),
                  typedArray.getString(R.styleable.CustomCardStyleable_custom_card_card_number)));

      Drawable customCardFlag = typedArray.getDrawable(R.styleable.CustomCardStyleable_custom_card_flag);
      // The image is replaced only when the flag attribute is given, so without it the image
      // defined in the layout stays.
      if (customCardFlag != null) {
        imageViewFlag.setImageDrawable(customCardFlag);
      }

    } finally {
      // Recycling in finally returns the TypedArray even if one of the setters above throws.
      typedArray.recycle();
    }
  }

  private void initView() {
    cardViewMainContent = findViewById(R.id.cardview_card_information_content_main);
    imageViewFlag = findViewById(R.id.imageview_custom_card_information_flag);
    textViewCardName = findViewById(R.id.textview_custom_card_information_name);
    textViewCardTypeAndNumber =
            findViewById(R.id.textview_custom_card_information_type_and_number);
  }

  /**
   * Builds the CardView's content description by passing totalCardsCount, cardPosition, cardName
   * and cardLastDigit, in that order, into one of three format strings. The debit wording is
   * chosen when cardPosition equals PaymentCardTypeEnum.DEBIT's value. Otherwise isSingleCard
   * picks between the carousel wording and the single-item wording.
   */
  public void configAccessibility(String cardName, String totalCardsCount, String cardPosition, String cardLastDigit, boolean isSingleCard) {
    if(cardPosition.equals(PaymentCardTypeEnum.DEBIT.getValue())){
      cardViewMainContent.setContentDescription(
              String.format(
                      getContext()
                              .getString(R.string.speech_custom_debit_card_carousel_information_item),
                      totalCardsCount,
                      cardPosition,
                      cardName,
                      cardLastDigit));
    } else {
      // The carousel wording is the default. isSingleCard swaps in the single-item string, which
      // receives the same four arguments in the same order.
      int resToCall = R.string.speech_custom_card_carousel_information_item;
      if (isSingleCard){
        resToCall = R.string.speech_custom_card_information_item;
      }

      cardViewMainContent.setContentDescription(
              String.format(
                      getContext()
                              .getString(resToCall),
                      totalCardsCount,
                      cardPosition,
                      cardName,
                      cardLastDigit));
    }
  }

  public void setCardName(String cardName) {
    textViewCardName.setText(cardName);
  }

  /**
   * Only cardNumber is formatted into card_type_and_last_digits_with_starts, so the text shows the
   * number alone.
   */
  public void setCardTypeAndNumber(String cardType, String cardNumber) {
    textViewCardTypeAndNumber.setText(
        getContext().getString(R.string.card_type_and_last_digits_with_starts, cardNumber));
  }

  public void setCardTypeAndNumberResultActivation(String cardType, String cardNumber) {
    textViewCardTypeAndNumber.setText(
            getContext().getString(R.string.card_type_and_last_digits, cardType, cardNumber));
  }

  /**
   * The drawable resource is resolved through ContextCompat against this view's context and
   * replaces any flag set earlier.
   */
  public void configCardFlag(@DrawableRes int resDrawable, String cardType) {
    imageViewFlag.setImageDrawable(ContextCompat.getDrawable(getContext(), resDrawable));
  }

  /**
   * Used when there is no flag drawable. The card glyph is drawn from a string resource as a
   * TextIconDrawable tinted with the light gray text color.
   */
  public void configCardNoFlag() {
    TextIconDrawable icon =
        new TextIconDrawable(getContext(), R.string.icon_itaufonts_cartao)
            .setTextColor(ContextCompat.getColor(getContext(), R.color.light_gray_generic_text_color));

    imageViewFlag.setImageDrawable(icon);
  }

  /**
   * ColorUtil builds a two-color gradient from leftColor to rightColor, and it replaces the
   * CardView's whole background.
   */
  public void setCardBackground(Rgb leftColor, Rgb rightColor) {
    ColorUtil colorUtil = new ColorUtil();
    GradientDrawable gradient = colorUtil.getCardGradientBackground(leftColor, rightColor, false);

    cardViewMainContent.setBackground(gradient);
  }

  /**
   * Takes one of the View visibility constants and applies it to the name line only.
   */
  public void setCardNameVisibility(int visibility) {
    textViewCardName.setVisibility(visibility);
  }
}
