/*
 * Builds a detail view from a SchedulingDetail by creating template items in the container
 * returned by getContainer: a title, a subtitle, a divider, a run of single fields with one double
 * field, an optional divider and two trailing fields. The @TemplatePosition indices 0 to 12 number
 * the fields in the same order in which bind creates them. onBind is the untyped entry point and
 * forwards to bind.
 */
package o;

import android.content.Context;

import br.com.daldadex.pf.model.SchedulingDetail;
import br.com.daldadex.pf.ui.view.templates.DividerTemplateItem;
import br.com.daldadex.pf.ui.view.templates.DoubleFieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.SmallerSubtitleTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem;
import androidx.core.view.ViewCompat;

public class ChequeDialogClientBlocked extends BaseDetailTemplate {

    /**
     * Each annotated field keeps a reference to the item created for its position; they are
     * assigned only in bind.
     */
    @TemplatePosition(index = 0)
    private TitleTemplateItem titleItem;
    @TemplatePosition(index = 1)
    private SmallerSubtitleTemplateItem subtitleItem;
    @TemplatePosition(index = 2)
    private DividerTemplateItem dividerItem;
    @TemplatePosition(index = 3)
    private FieldTemplateItem fieldItem3;
    @TemplatePosition(index = 4)
    private FieldTemplateItem fieldItem4;

    @TemplatePosition(index = 5)
    private DoubleFieldTemplateItem doubleFieldItem5;

    @TemplatePosition(index = 6)
    private FieldTemplateItem fieldItem6;

    @TemplatePosition(index = 7)
    private FieldTemplateItem fieldItem7;
    @TemplatePosition(index = 8)
    private FieldTemplateItem fieldItem8;
    @TemplatePosition(index = 9)
    private FieldTemplateItem fieldItem9;
    /**
     * Left unassigned by bind when the detail reports no visible divider.
     */
    @TemplatePosition(index = 10)
    private DividerTemplateItem dividerItem10;
    @TemplatePosition(index = 11)
    private FieldTemplateItem fieldItem11;
    @TemplatePosition(index = 12)
    private FieldTemplateItem fieldItem12;

    /**
     * Casts without checking, so any value other than a SchedulingDetail throws
     * ClassCastException.
     */
    @Override
    public void onBind(Object value) {
        bind((SchedulingDetail) value);
    }

    public ChequeDialogClientBlocked(Context context) {
        super(context);
    }

    /**
     * Items are created one after another in index order, each from a label and value pair of the
     * detail; calling bind again reassigns every field, except dividerItem10 when no divider is
     * wanted.
     */
    public void bind(SchedulingDetail allSchedulingDetail) {
        SchedulingDetail allSchedulingDetail1 = allSchedulingDetail;
        this.titleItem = TitleTemplateItem.create(getContainer(), allSchedulingDetail1.getTitle(), allSchedulingDetail1.getTitleDetail());
        SmallerSubtitleTemplateItem subtitle = SmallerSubtitleTemplateItem.create(getContainer(), allSchedulingDetail1.getSubtitle());
        this.subtitleItem = subtitle;
        // 4 is IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, so the subtitle and all its
        // children are hidden from accessibility services.
        ViewCompat.setImportantForAccessibility(subtitle, 4);
        this.dividerItem = DividerTemplateItem.create(getContainer());

        this.fieldItem3 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getFirstLabel(), allSchedulingDetail1.getFirstValue());
        this.fieldItem4 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getSecondLabel(), allSchedulingDetail1.getSecondValue());
        // The double field takes left and right label/value pairs plus one shared detail from
        // getDoubleFieldDetail.
        this.doubleFieldItem5 = DoubleFieldTemplateItem.create(getContainer(), allSchedulingDetail1.getLeftLabel(), allSchedulingDetail1.getLeftValue(), allSchedulingDetail1.getRightLabel(), allSchedulingDetail1.getRightValue(), allSchedulingDetail1.getDoubleFieldDetail());
        this.fieldItem6 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getThirdLabel(), allSchedulingDetail1.getThirdValue());
        // Only this field passes an extra detail argument, taken from getFourthDetail.
        this.fieldItem7 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getFourthLabel(), allSchedulingDetail1.getFourthValue(), allSchedulingDetail1.getFourthDetail());
        this.fieldItem8 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getFifthLabel(), allSchedulingDetail1.getFifthValue());
        this.fieldItem9 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getSixthLabel(), allSchedulingDetail1.getSixthValue());
        // The ternary yields 16 when isDividerVisible is true and 21 otherwise, so the comparison
        // with 16 holds exactly when the divider should show.
        if ((allSchedulingDetail1.isDividerVisible() ? (char) 16 : 21) == 16) {
            this.dividerItem10 = DividerTemplateItem.create(getContainer());
        }
        this.fieldItem11 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getSeventhLabel(), allSchedulingDetail1.getSeventhValue());
        this.fieldItem12 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getEighthLabel(), allSchedulingDetail1.getEighthValue());

    }

}
