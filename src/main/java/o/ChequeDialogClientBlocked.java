package o;

import android.content.Context;

import br.com.daldadex.pf.model.SchedulingDetail;
import br.com.daldadex.pf.ui.view.templates.DividerTemplateItem;
import br.com.daldadex.pf.ui.view.templates.DoubleFieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateItem;
import br.com.daldadex.pf.ui.view.templates.SmallerSubtitleTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItem;
import androidx.core.view.ViewCompat;

public class ChequeDialogClientBlocked extends BankCheckDetailFragment {

    @TemplateOrder(position = 0)
    private TitleTemplateItem titleItem;
    @TemplateOrder(position = 1)
    private SmallerSubtitleTemplateItem subtitleItem;
    @TemplateOrder(position = 2)
    private DividerTemplateItem dividerItem;
    @TemplateOrder(position = 3)
    private FieldTemplateItem fieldItem3;
    @TemplateOrder(position = 4)
    private FieldTemplateItem fieldItem4;

    @TemplateOrder(position = 5)
    private DoubleFieldTemplateItem doubleFieldItem5;

    @TemplateOrder(position = 6)
    private FieldTemplateItem fieldItem6;

    @TemplateOrder(position = 7)
    private FieldTemplateItem fieldItem7;
    @TemplateOrder(position = 8)
    private FieldTemplateItem fieldItem8;
    @TemplateOrder(position = 9)
    private FieldTemplateItem fieldItem9;
    @TemplateOrder(position = 10)
    private DividerTemplateItem dividerItem10;
    @TemplateOrder(position = 11)
    private FieldTemplateItem fieldItem11;
    @TemplateOrder(position = 12)
    private FieldTemplateItem fieldItem12;

    @Override
    public void onBind(Object value) {
        bind((SchedulingDetail) value);
    }

    public ChequeDialogClientBlocked(Context context) {
        super(context);
    }

    public void bind(SchedulingDetail allSchedulingDetail) {
        SchedulingDetail allSchedulingDetail1 = allSchedulingDetail;
        this.titleItem = TitleTemplateItem.create(getContainer(), allSchedulingDetail1.getTitle(), allSchedulingDetail1.getTitleDetail());
        SmallerSubtitleTemplateItem subtitle = SmallerSubtitleTemplateItem.create(getContainer(), allSchedulingDetail1.getSubtitle());
        this.subtitleItem = subtitle;
        ViewCompat.setImportantForAccessibility(subtitle, 4);
        this.dividerItem = DividerTemplateItem.create(getContainer());

        this.fieldItem3 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getFirstLabel(), allSchedulingDetail1.getFirstValue());
        this.fieldItem4 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getSecondLabel(), allSchedulingDetail1.getSecondValue());
        this.doubleFieldItem5 = DoubleFieldTemplateItem.create(getContainer(), allSchedulingDetail1.getLeftLabel(), allSchedulingDetail1.getLeftValue(), allSchedulingDetail1.getRightLabel(), allSchedulingDetail1.getRightValue(), allSchedulingDetail1.getDoubleFieldDetail());
        this.fieldItem6 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getThirdLabel(), allSchedulingDetail1.getThirdValue());
        this.fieldItem7 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getFourthLabel(), allSchedulingDetail1.getFourthValue(), allSchedulingDetail1.getFourthDetail());
        this.fieldItem8 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getFifthLabel(), allSchedulingDetail1.getFifthValue());
        this.fieldItem9 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getSixthLabel(), allSchedulingDetail1.getSixthValue());
        if ((allSchedulingDetail1.isDividerVisible() ? (char) 16 : 21) == 16) {
            this.dividerItem10 = DividerTemplateItem.create(getContainer());
        }
        this.fieldItem11 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getSeventhLabel(), allSchedulingDetail1.getSeventhValue());
        this.fieldItem12 = FieldTemplateItem.create(getContainer(), allSchedulingDetail1.getEighthLabel(), allSchedulingDetail1.getEighthValue());

    }

}
