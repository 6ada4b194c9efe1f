/*
 * Builds a detail view from a SchedulingConfirmation: bind casts its argument and passes it to
 * populate, which makes one template item per field from the confirmation's labels, values and
 * description and stores it in a field. Each field's TemplatePosition index, from 0 for the first
 * field to 8 for the ninth, is kept apart from the order in which populate assigns the fields. The
 * divider sits at index 7, between the seventh and ninth fields, and is only created when the
 * confirmation asks for one.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.model.SchedulingConfirmation;
import br.com.daldadex.pf.ui.view.templates.DividerTemplateItem;
import br.com.daldadex.pf.ui.view.templates.DoubleFieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem;

public class ChequeDestroyedDialog extends BaseDetailTemplate {
    @TemplatePosition(index = 1)
    private FieldTemplateItem secondField;
    @TemplatePosition(index = 6)
    private FieldTemplateItem seventhField;
    /**
     * Stays null unless populate sees hasDivider() return true.
     */
    @TemplatePosition(index = 7)
    private DividerTemplateItem divider;
    @TemplatePosition(index = 2)
    private FieldTemplateItem thirdField;
    /**
     * The one item with a title and two label/value pairs, all taken from the confirmation's
     * fourth-field getters.
     */
    @TemplatePosition(index = 3)
    private DoubleFieldTemplateItem fourthField;
    @TemplatePosition(index = 0)
    private FieldTemplateItem firstField;
    /**
     * Unlike the other single fields, this one is built with createWithDescription, so it also
     * carries a description text.
     */
    @TemplatePosition(index = 5)
    private FieldTemplateItem sixthField;
    @TemplatePosition(index = 4)
    private FieldTemplateItem fifthField;
    @TemplatePosition(index = 8)
    private FieldTemplateItem ninthField;

    @Override
    public void bind(Object obj) {
        // A ClassCastException results if obj is not a SchedulingConfirmation; a null obj reaches
        // populate and fails on its first getter call.
        populate((SchedulingConfirmation) obj);
    }

    public ChequeDestroyedDialog(Context context) {
        super(context);
    }

    /**
     * Each call replaces every field item, but the divider is only assigned when hasDivider() is
     * true, so a divider from an earlier call stays when a later confirmation has none.
     */
    public void populate(SchedulingConfirmation schedulingConfirmation) {
        this.secondField = FieldTemplateItem.create(getTemplateContext(), schedulingConfirmation.getSecondFieldLabel(), schedulingConfirmation.getSecondFieldValue());
        this.thirdField = FieldTemplateItem.create(getTemplateContext(), schedulingConfirmation.getThirdFieldLabel(), schedulingConfirmation.getThirdFieldValue());
        this.fourthField = DoubleFieldTemplateItem.create(getTemplateContext(), schedulingConfirmation.getFourthFieldTitle(), schedulingConfirmation.getFourthFieldFirstLabel(), schedulingConfirmation.getFourthFieldFirstValue(), schedulingConfirmation.getFourthFieldSecondLabel(), schedulingConfirmation.getFourthFieldSecondValue());
        this.sixthField = FieldTemplateItem.createWithDescription(getTemplateContext(), schedulingConfirmation.getSixthFieldLabel(), schedulingConfirmation.getSixthFieldValue(), schedulingConfirmation.getSixthFieldDescription());
        this.fifthField = FieldTemplateItem.create(getTemplateContext(), schedulingConfirmation.getFifthFieldLabel(), schedulingConfirmation.getFifthFieldValue());
        this.ninthField = FieldTemplateItem.create(getTemplateContext(), schedulingConfirmation.getNinthFieldLabel(), schedulingConfirmation.getNinthFieldValue());
        if (schedulingConfirmation.hasDivider()) {
            this.divider = DividerTemplateItem.create(getTemplateContext());
        }
        this.firstField = FieldTemplateItem.create(getTemplateContext(), schedulingConfirmation.getFirstFieldLabel(), schedulingConfirmation.getFirstFieldValue());
        this.seventhField = FieldTemplateItem.create(getTemplateContext(), schedulingConfirmation.getSeventhFieldLabel(), schedulingConfirmation.getSeventhFieldValue());
    }
}
