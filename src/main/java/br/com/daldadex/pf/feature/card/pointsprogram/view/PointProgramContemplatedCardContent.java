/*
 * Fills the contemplated card's body with three things: the product name as the title, a
 * description sentence around the masked card number, and a brand icon or text label chosen by
 * card brand. bind and bindInstitution both lead to updateContent. updateContent writes the two
 * texts and then calls updateBrand, which reads those texts back, so that order must hold. The
 * view fields are assigned in PointProgramContemplatedCardContent_.onViewChanged, and binding
 * before then dereferences null fields. The whole body is then announced to accessibility as one
 * content description set on container.
 */
package br.com.daldadex.pf.feature.card.pointsprogram.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.daldadex.pf.ui.view.custom.CustomItauFontTextView;

import support.CardBrand;
import support.FinancialProductDataProvider;
import support.FinancialProductInstitution;
import o.TextFormatter;
import br.com.daldadex.pf.R;

public class PointProgramContemplatedCardContent extends BasePointProgramContemplatedCard {

    /********************************************************************************************
     *
     * ATTRIBUTES
     *
     ********************************************************************************************/

    ViewGroup container;

    /**
     * Shown with a brand-specific drawable for MASTERCARD and VISA, and hidden when
     * otherBrandLabel is shown for OTHERS.
     */
    ImageView brandImage;

    CustomItauFontTextView otherBrandLabel;

    /**
     * Its text is read back by updateBrand to build the container's spoken description.
     */
    TextView titleText;

    TextView descriptionText;

    /********************************************************************************************
     *
     * OVERRIDES
     *
     ********************************************************************************************/

    @Override
    public void bind(FinancialProductInstitution financialProductInstitution) {
        // Entry point from ClickableViewHolder.Binder, and all work goes through bindInstitution.
        bindInstitution(financialProductInstitution);
    }

    /********************************************************************************************
     *
     * CONSTRUCTOR
     *
     ********************************************************************************************/

    public PointProgramContemplatedCardContent(Context context) {
        super(context);
    }

    public PointProgramContemplatedCardContent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PointProgramContemplatedCardContent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /********************************************************************************************
     *
     * PUBLIC
     *
     ********************************************************************************************/

    public void bindInstitution(FinancialProductInstitution financialProductInstitution) {

        updateContent(financialProductInstitution);
    }

    /********************************************************************************************
     *
     * PRIVATE
     *
     ********************************************************************************************/

    private void updateContent(FinancialProductInstitution financialProductInstitution){
        // The product name passes through TextFormatter before it reaches the title, and
        // getProduct() returning null would throw here.
        String cardName = TextFormatter.format(financialProductInstitution.getProduct().getName());
        titleText.setText(cardName);

        String cardNumber = FinancialProductDataProvider.getMaskedNumber(financialProductInstitution.getProduct().getNumber());
        // The masked number fills a placeholder in a string resource, so the description holds the
        // whole sentence, not just the number.
        String description = getContext().getString(R.string.point_program_contemplated_card_content_description, cardNumber);
        descriptionText.setText(description);

        // updateBrand comes last because it reads back the title and description written above.
        CardBrand cardBrand = financialProductInstitution.getBrand();
        updateBrand(cardBrand);
    }

    private void updateBrand(CardBrand cardBrand) {
        String cardName = titleText.getText().toString();
        // This holds the whole description sentence set in updateContent, not the bare masked
        // number.
        String cardNumber = descriptionText.getText().toString();
        // The title is hidden from accessibility because its text is already spoken through the
        // container description built below.
        titleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        String cardBrandLabel = "";
        // Switching on a null brand throws NullPointerException. Each listed brand sets both
        // visibilities, so rebinding a view from VISA to OTHERS hides the image again.
        switch (cardBrand){
            case MASTERCARD:
                brandImage.setImageResource(R.drawable.point_program_contemplated_card_content_image_resource);
                brandImage.setVisibility(VISIBLE);
                otherBrandLabel.setVisibility(GONE);
                cardBrandLabel = getContext().getResources().getString(R.string.point_program_contemplated_card_content_card_brand_label);
                break;
            case VISA:
                brandImage.setImageResource(R.drawable.point_program_contemplated_card_content_image_resource_2);
                brandImage.setVisibility(VISIBLE);
                otherBrandLabel.setVisibility(GONE);
                cardBrandLabel = getContext().getResources().getString(R.string.point_program_contemplated_card_content_card_brand_label_3);
                break;
            case OTHERS:
                otherBrandLabel.setVisibility(VISIBLE);
                brandImage.setVisibility(GONE);
                cardBrandLabel = getContext().getResources().getString(R.string.point_program_contemplated_card_content_card_brand_label_2);
                break;
            // An unlisted brand leaves both views' visibility as it was and leaves the brand label
            // empty in the description.
            default:
                break;
        }

        // Setting the description on container makes the card read as one item: title, then brand
        // label, then the description sentence.
        String contentDescription = buildDescription(cardName, cardBrandLabel, cardNumber);
        container.setContentDescription(contentDescription);
    }

    /**
     * The arguments fill the resource's placeholders in order: title text, brand label,
     * description text.
     */
    private String buildDescription(String iconDescription, String brandDescription, String cardNumber){
        return getContext().getString(R.string.point_program_contemplated_card_content_string,
                iconDescription, brandDescription, cardNumber);
    }
}
