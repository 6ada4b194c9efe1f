/*
 * Shows an AutomaticPaymentDetail as a title followed by four label/value fields. Each field
 * carries a TemplatePosition index from 0 to 4 and TemplateSpacing dimension resources. bind
 * receives an untyped item, casts it and hands it to bindDetail, which builds every item again
 * from the template context.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.feature.payment.automatic.model.AutomaticPaymentDetail;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem;

public class AutomaticPaymentDetailTemplate extends DetailTemplate {
    /**
     * The title is the only item with the card1 dimension as bottom spacing; every other field
     * uses card0 for both top and bottom.
     */
    @TemplateSpacing(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card1)
    @TemplatePosition(index = 0)
    private TitleTemplateItem titleItem;
    @TemplateSpacing(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 1)
    private FieldTemplateItem dataField;
    @TemplateSpacing(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 2)
    private FieldTemplateItem accentField;
    @TemplateSpacing(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 3)
    private FieldTemplateItem phoneField;
    @TemplateSpacing(top = R.dimen.automatic_payment_detail_fragment_gradient_card0, bottom = R.dimen.automatic_payment_detail_fragment_gradient_card0)
    @TemplatePosition(index = 4)
    private FieldTemplateItem footerField;

    @Override
    public void bind(Object item) {
        // Any other type throws ClassCastException. A null passes the cast and then fails with
        // NullPointerException at detail.getTitle().
        bindDetail((AutomaticPaymentDetail) item);
    }

    public AutomaticPaymentDetailTemplate(Context context) {
        super(context);
    }

    /**
     * Each call replaces all five fields. The field names do not match their contents: dataField
     * holds the amount, accentField the limit, and phoneField the frequency text.
     */
    public void bindDetail(AutomaticPaymentDetail detail) {
        this.titleItem = TitleTemplateItem.create(this.getTemplateContext(), detail.getTitle());
        this.dataField = FieldTemplateItem.create(this.getTemplateContext(), detail.getAmountLabel(), detail.getAmount());
        this.accentField = FieldTemplateItem.create(this.getTemplateContext(), detail.getLimitLabel(), detail.getLimit());
        this.phoneField = FieldTemplateItem.create(this.getTemplateContext(), detail.getFrequencyLabel(), detail.getFrequencyText());
        // Only this field uses the three-argument create, which adds the description under the
        // name.
        this.footerField = FieldTemplateItem.create(this.getTemplateContext(), detail.getNameLabel(), detail.getName(), detail.getDescription());
    }
}
