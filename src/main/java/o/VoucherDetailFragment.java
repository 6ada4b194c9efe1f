package o;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.helper.VoucherOperationTypeEnum;
import br.com.daldadex.pf.helper.VoucherTypeEnum;
import br.com.daldadex.pf.model.VoucherDetail;
import support.LabelResolver;
import br.com.daldadex.pf.ui.view.templates.DividerTemplateRegularItem;
import br.com.daldadex.pf.ui.view.templates.DividerTemplateRegularItem_;
import br.com.daldadex.pf.ui.view.templates.DoubleFieldTemplateRegularItem;
import br.com.daldadex.pf.ui.view.templates.DoubleFieldTemplateRegularItem_;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateRegularItem;
import br.com.daldadex.pf.ui.view.templates.FieldTemplateRegularItem_;
import br.com.daldadex.pf.ui.view.templates.LogoItauTemplateItem;
import br.com.daldadex.pf.ui.view.templates.LogoItauTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.SubtitleTemplateRegularItem;
import br.com.daldadex.pf.ui.view.templates.SubtitleTemplateRegularItem_;
import br.com.daldadex.pf.ui.view.templates.TextTemplateItem;
import br.com.daldadex.pf.ui.view.templates.TextTemplateItem_;
import br.com.daldadex.pf.ui.view.templates.TextTemplateRegularItem;
import br.com.daldadex.pf.ui.view.templates.TextTemplateRegularItem_;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItemLight;
import br.com.daldadex.pf.ui.view.templates.TitleTemplateItemLight_;
import androidx.core.content.ContextCompat;

public class VoucherDetailFragment extends BaseVoucherDetailFragment {
    // Counters driving the opaque branch conditions.
    private static int step = 0;
    private static int sequence;
    private static long key = -5093735128637967485L;

    static {
        step = 0;
        sequence = 1;
    }

    @TemplatePosition(index = 0)
    private LogoItauTemplateItem logoItem;

    @TemplatePosition(index = 1)
    private TextTemplateRegularItem typeTextItem;

    @TemplatePosition(index = 2)
    TitleTemplateItemLight titleLight;

    @TemplatePosition(index = 3)
    private SubtitleTemplateRegularItem subtitleField;


    @TemplatePosition(index = 4)
    private FieldTemplateRegularItem licensingField;

    @TemplatePosition(index = 5)
    private FieldTemplateRegularItem postingFeeField;

    @TemplatePosition(index = 6)
    private FieldTemplateRegularItem ipvaOneField;

    @TemplatePosition(index = 7)
    private FieldTemplateRegularItem ipvaTwoField;

    @TemplatePosition(index = 8)
    private FieldTemplateRegularItem ipvaThreeField;

    @TemplatePosition(index = 9)
    private FieldTemplateRegularItem ipvaFourField;

    @TemplatePosition(index = 10)
    private FieldTemplateRegularItem ipvaFiveField;

    @TemplatePosition(index = 11)
    private FieldTemplateRegularItem ipvaSixField;

    @TemplatePosition(index = 12)
    private FieldTemplateRegularItem dpvtOneField;

    @TemplatePosition(index = 13)
    private FieldTemplateRegularItem dpvtTwoField;

    @TemplatePosition(index = 14)
    private FieldTemplateRegularItem trafficOneField;

    @TemplatePosition(index = 15)
    private FieldTemplateRegularItem trafficTwoField;

    @TemplatePosition(index = 16)
    private FieldTemplateRegularItem trafficThreeField;

    @TemplatePosition(index = 17)
    private FieldTemplateRegularItem trafficFourField;

    @TemplatePosition(index = 18)
    private FieldTemplateRegularItem trafficFiveField;

    @TemplatePosition(index = 19)
    private FieldTemplateRegularItem trafficSixField;

    @TemplatePosition(index = 20)
    private FieldTemplateRegularItem trafficSevenField;

    @TemplatePosition(index = 21)
    private FieldTemplateRegularItem renavamField;

    @TemplatePosition(index = 22)
    private FieldTemplateRegularItem ownerField;

    @TemplatePosition(index = 23)
    private FieldTemplateRegularItem boardField;

    @TemplatePosition(index = 24)
    private FieldTemplateRegularItem stateField;

    @TemplatePosition(index = 25)
    DividerTemplateRegularItem dividerOne;

    @TemplatePosition(index = 26)
    private SubtitleTemplateRegularItem subtitleName;

    @TemplatePosition(index = 27)
    private FieldTemplateRegularItem nameField;

    @TemplatePosition(index = 28)
    private DoubleFieldTemplateRegularItem agencyAccountField;

    @TemplatePosition(index = 29)
    DividerTemplateRegularItem dividerTwo;

    @TemplatePosition(index = 30)
    private SubtitleTemplateRegularItem subtitleNsu;

    @TemplatePosition(index = 31)
    private FieldTemplateRegularItem nsuBankField;

    @TemplatePosition(index = 32)
    private FieldTemplateRegularItem nsuProdespField;

    @TemplatePosition(index = 33)
    private FieldTemplateRegularItem digitalAuthField;

    @TemplatePosition(index = 34)
    private FieldTemplateRegularItem autenticationField;

    @TemplatePosition(index = 35)
    private TextTemplateItem successMessageItem;

    public VoucherDetailFragment(Context context) {
        super(context);
    }

    // Decodes an obfuscated string.
    private static String decode(char[] encoded, int seed) {
        int i1 = step + 75;
        sequence = i1 % 128;
        char[] decoded = new char[encoded.length];
        int i;
        if (i1 % 2 == 0) {
            i = 1;
        } else {
            i = 0;
        }
        for (; i < encoded.length; i++) {
            decoded[i] = (char) (int) (encoded[i] ^ i * seed ^ key);
        }
        String str = new String(decoded);
        int i2 = sequence + 5;
        step = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 89 / 0;
        }
        return str;
    }

    @Override
    public void fill(Object detail) {
        int i = sequence + 47;
        step = i % 128;
        if ((i % 2 != 0 ? 'R' : 75) != 'R') {
            bindDetail((VoucherDetail) detail);
        } else {
            try {
                bindDetail((VoucherDetail) detail);
            } catch (Exception e2) {
                throw e2;
            }
            Object obj = null;
            obj.hashCode();
        }
        int i1 = sequence + 11;
        step = i1 % 128;
        int i2 = i1 % 2;
    }

    @Override
    public boolean isLicensingDetran(VoucherTypeEnum voucherTypeEnum, VoucherOperationTypeEnum voucherOperationTypeEnum) {
        int i = step + 85;
        sequence = i % 128;
        int i1 = i % 2;
        boolean equals = VoucherTypeEnum.LICENSING_DETRAN.equals(voucherTypeEnum);
        int i2 = sequence + 83;
        step = i2 % 128;
        if ((i2 % 2 != 0 ? 54 : 83) != 83) {
            int i3 = 2 / 0;
            return equals;
        } else {
            return equals;
        }
    }

    public String typeLabel(VoucherTypeEnum voucherTypeEnum, VoucherOperationTypeEnum voucherOperationTypeEnum) {
        String string;
        int i = sequence + 43;
        step = i % 128;
        if ((i % 2 != 0 ? 91 : 30) != 91) {
            string = getContext().getString(R.string.voucher_detail_fragment_string);
        } else {
            string = getContext().getString(R.string.voucher_detail_fragment_string);
            Object obj = null;
            obj.hashCode();
        }
        int i1 = sequence + 53;
        step = i1 % 128;
        int i2 = i1 % 2;
        return string;
    }

    public void bindDetail(VoucherDetail detail) {
        this.logoItem = createLogo();
        logoItem.bind();

        this.typeTextItem = createTypeText();
        typeTextItem.bind(typeLabel(detail.getType(), detail.getOperationType()));

        if ((detail != null ? 'J' : 25) == 'J') {
            int i = sequence + 7;
            step = i % 128;
            int i1 = i % 2;
            if ((detail.getTransactionValue() != null ? 14 : 28) != 28) {
                this.titleLight = createTitle();
                titleLight.bind(detail.getTransactionValue());
                int i2 = step + 101;
                sequence = i2 % 128;
                int i3 = i2 % 2;
            }
        }

        setSubtitle();

        if ((support.TextChecks.hasText(detail.getValueLicensing()) ? ']' : 13) != 13) {
            bindLicensing(detail);
        }

        if ((support.TextChecks.hasText(detail.getIpvaOne()) ? 'M' : '_') != '_') {
            bindIpvaOne(detail);
        }

        if ((support.TextChecks.hasText(detail.getDpvtOne()) ? '(' : '[') == '(') {
            bindDpvtOne(detail);
            int i = step + 111;
            sequence = i % 128;
            int i1 = i % 2;
        }

        bindVehicle(detail);

        this.dividerOne = DividerTemplateRegularItem_.build(getContext());
        dividerOne.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_3));

        bindName(detail);

        this.dividerTwo = DividerTemplateRegularItem_.build(getContext());
        dividerTwo.bind(decode(new char[0], 5749 - KeyEvent.keyCodeFromString("")).intern());

        bindNsu(detail);

        bindAuthentication(detail);

        bindTraffic(detail);
    }

    protected TextTemplateRegularItem createTypeText() {
        int i = sequence + 1;
        step = i % 128;
        if ((i % 2 != 0 ? '\u0001' : '\u0000') != '\u0001') {
            try {
                return TextTemplateRegularItem_.build(getContext());
            } catch (Exception e) {
                throw e;
            }
        }
        try {
            TextTemplateRegularItem item = TextTemplateRegularItem_.build(getContext());
            try {
                Object obj = 3 / 0;
                return item;
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Exception e3) {
            throw e3;
        }
    }

    protected LogoItauTemplateItem createLogo() {
        int i = sequence + 5;
        step = i % 128;
        int i1 = i % 2;
        LogoItauTemplateItem item = LogoItauTemplateItem_.build(getContext());
        int i2 = sequence + 53;
        step = i2 % 128;
        if ((i2 % 2 == 0 ? 'Z' : 2) != 'Z') {
            Object[] obj = null;
            int length = obj.length;
        }
        return item;
    }

    protected TitleTemplateItemLight createTitle() {
        int i = step + 103;
        sequence = i % 128;
        TitleTemplateItemLight light;
        if ((i % 2 == 0 ? 'J' : 1) != 'J') {
            light = TitleTemplateItemLight_.build(getContext());
        } else {
            light = TitleTemplateItemLight_.build(getContext());
            int i1 = 95 / 0;
        }
        int i2 = sequence + 103;
        step = i2 % 128;
        int i3 = i2 % 2;
        return light;
    }

    private void setSubtitle() {
        int i = step + 35;
        sequence = i % 128;
        int i1 = i % 2;
        if (i1 == 0) {
            this.subtitleField = SubtitleTemplateRegularItem_.build(getContext());
            subtitleField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_9));
            try {
                Object[] obj = null;
                int length = obj.length;
            } catch (Exception e) {
                throw e;
            }
        } else {
            this.subtitleField = SubtitleTemplateRegularItem_.build(getContext());
            subtitleField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_9));
        }
        int i2 = sequence + 37;
        step = i2 % 128;
        if ((i2 % 2 != 0 ? 'A' : '%') != '%') {
            Object obj2 = null;
            obj2.hashCode();
        }
    }

    private void bindLicensing(VoucherDetail detail) {
        int i = step + 107;
        sequence = i % 128;
        int i1 = i % 2;
        FieldTemplateRegularItem item = FieldTemplateRegularItem_.build(getContext());
        this.licensingField = item;
        Class<?> cls = detail.getClass();
        Context context = getContext();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        item.bind(LabelResolver.resolve(decode(new char[0], 5750 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), cls, context), detail.getValueLicensing());
        int i2 = sequence + 61;
        step = i2 % 128;
        int i3 = i2 % 2;
    }

    private void bindIpvaOne(VoucherDetail detail) {
        int i = step + 9;
        sequence = i % 128;
        int i1 = i % 2;
        this.ipvaOneField = FieldTemplateRegularItem_.build(getContext());
        ipvaOneField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_5, detail.getIpvaOne()), detail.getIpvaOneValue());
        if ((support.TextChecks.hasText(detail.getIpvaTwo()) ? 'S' : 16) != 16) {
            int i2 = sequence + 45;
            step = i2 % 128;
            int i3 = i2 % 2;
            bindIpvaTwo(detail);
        }
    }

    private void bindIpvaTwo(VoucherDetail detail) {
        int i = sequence + 55;
        step = i % 128;
        int i1 = i % 2;
        this.ipvaTwoField = FieldTemplateRegularItem_.build(getContext());
        ipvaTwoField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_5, detail.getIpvaTwo()), detail.getIpvaTwoValue());
        if ((support.TextChecks.hasText(detail.getIpvaThree()) ? 0 : 1) == 0) {
            int i2 = sequence + 93;
            step = i2 % 128;
            int i3 = i2 % 2;
            bindIpvaThree(detail);
            int i4 = sequence + 47;
            step = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    private void bindIpvaThree(VoucherDetail detail) {
        int i = sequence + 95;
        step = i % 128;
        int i1 = i % 2;
        this.ipvaThreeField = FieldTemplateRegularItem_.build(getContext());
        ipvaThreeField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_5, detail.getIpvaThree()), detail.getIpvaThreeValue());
        if ((support.TextChecks.hasText(detail.getIpvaFour()) ? 0 : 1) == 0) {
            bindIpvaFour(detail);
        }
        int i2 = step + 113;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    private void bindIpvaFour(VoucherDetail detail) {
        int i = sequence + 81;
        step = i % 128;
        int i1 = i % 2;
        this.ipvaFourField = FieldTemplateRegularItem_.build(getContext());
        ipvaFourField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_5, detail.getIpvaFour()), detail.getIpvaFourValue());
        if ((!support.TextChecks.hasText(detail.getIpvaFive()) ? 0 : 1) != 0) {
            int i2 = sequence + 15;
            step = i2 % 128;
            int i3 = i2 % 2;
            bindIpvaFive(detail);
            int i4 = step + 71;
            sequence = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    private void bindIpvaFive(VoucherDetail detail) {
        this.ipvaFiveField = FieldTemplateRegularItem_.build(getContext());
        ipvaFiveField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_5, detail.getIpvaFive()), detail.getIpvaFiveValue());
        if ((support.TextChecks.hasText(detail.getIpvaSix()) ? 18 : 57) == 18) {
            int i = sequence + 77;
            step = i % 128;
            int i1 = i % 2;
            bindIpvaSix(detail);
            int i2 = sequence + 63;
            step = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    private void bindIpvaSix(VoucherDetail detail) {
        int i = step + 101;
        sequence = i % 128;
        int i1 = i % 2;
        this.ipvaSixField = FieldTemplateRegularItem_.build(getContext());
        ipvaSixField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_5, detail.getIpvaSix()), detail.getIpvaSixValue());
        int i2 = step + 31;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    private void bindDpvtOne(VoucherDetail detail) {
        int i = step + 69;
        sequence = i % 128;
        int i1 = i % 2;
        this.dpvtOneField = FieldTemplateRegularItem_.build(getContext());
        dpvtOneField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_4, detail.getDpvtOne()), detail.getValueDpvtOne());
        if ((support.TextChecks.hasText(detail.getDpvtTwo()) ? 78 : 44) != 44) {
            bindDpvtTwo(detail);
            int i2 = sequence + 39;
            step = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    private void bindDpvtTwo(VoucherDetail detail) {
        int i = step + 45;
        sequence = i % 128;
        int i1 = i % 2;
        this.dpvtTwoField = FieldTemplateRegularItem_.build(getContext());
        dpvtTwoField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_4, detail.getDpvtTwo()), detail.getValueDpvtTwo());
        int i2 = step + 105;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? 22 : 'U') != 'U') {
            Object obj = null;
            obj.hashCode();
        }
    }

    private void bindVehicle(VoucherDetail detail) {
        int i = sequence + 31;
        step = i % 128;
        if (i % 2 != 0) {
            try {
                boolean hasRenavam = support.TextChecks.hasText(detail.getRenavam());
                Object[] obj = null;
                int length = obj.length;
                int i1 = hasRenavam ? 0 : 1;
                if (i1 != 1) {
                    this.renavamField = FieldTemplateRegularItem_.build(getContext());
                    this.renavamField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_11), detail.getRenavam());
                }
            } catch (Exception e) {
                throw e;
            }
        } else if ((support.TextChecks.hasText(detail.getRenavam()) ? '@' : '+') == '@') {
            this.renavamField = FieldTemplateRegularItem_.build(getContext());
            this.renavamField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_11), detail.getRenavam());
        }
        if (support.TextChecks.hasText(detail.getOwner())) {
            this.ownerField = FieldTemplateRegularItem_.build(getContext());
            ownerField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_8), detail.getOwner());
        }
        if (support.TextChecks.hasText(detail.getBoard())) {
            int i2 = sequence + 59;
            step = i2 % 128;
            int i3 = i2 % 2;
            this.boardField = FieldTemplateRegularItem_.build(getContext());
            boardField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind), detail.getBoard().replaceAll(decode(new char[0], Color.argb(0, 0, 0, 0) + 7187).intern(), ""));
        }
        if (support.TextChecks.hasText(detail.getState())) {
            this.stateField = FieldTemplateRegularItem_.build(getContext());
            stateField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_2), detail.getState());
        }
    }

    private void bindTraffic(VoucherDetail detail) {
        if (support.TextChecks.hasText(detail.getTrafficTicketValueOne())) {
            int i = sequence + 57;
            step = i % 128;
            if (i % 2 == 0) {
                this.trafficOneField = FieldTemplateRegularItem_.build(getContext());
                trafficOneField.bind(detail.getTrafficTicketOne(), detail.getTrafficTicketValueOne());
            } else {
                this.trafficOneField = FieldTemplateRegularItem_.build(getContext());
                trafficOneField.bind(detail.getTrafficTicketOne(), detail.getTrafficTicketValueOne());
                Object obj = null;
                obj.hashCode();
            }
        }
        if (support.TextChecks.hasText(detail.getTrafficTicketValueTwo())) {
            this.trafficTwoField = FieldTemplateRegularItem_.build(getContext());
            trafficTwoField.bind(detail.getTrafficTicketTwo(), detail.getTrafficTicketValueTwo());
            int i = step + 73;
            sequence = i % 128;
            int i1 = i % 2;
        }
        if ((support.TextChecks.hasText(detail.getTrafficTicketValueThree()) ? 0 : 1) != 1) {
            this.trafficThreeField = FieldTemplateRegularItem_.build(getContext());
            trafficThreeField.bind(detail.getTrafficTicketThree(), detail.getTrafficTicketValueThree());
        }
        if (support.TextChecks.hasText(detail.getTrafficTicketValueFour())) {
            this.trafficFourField = FieldTemplateRegularItem_.build(getContext());
            trafficFourField.bind(detail.getTrafficTicketFour(), detail.getTrafficTicketValueFour());
        }
        if ((support.TextChecks.hasText(detail.getTrafficTicketValueFive()) ? 'c' : 'O') == 'c') {
            this.trafficFiveField = FieldTemplateRegularItem_.build(getContext());
            trafficFiveField.bind(detail.getTrafficTicketFive(), detail.getTrafficTicketValueFive());
            int i = step + 123;
            sequence = i % 128;
            int i1 = i % 2;
        }
        if ((support.TextChecks.hasText(detail.getTrafficTicketValueSix()) ? 'X' : 25) != 25) {
            this.trafficSixField = FieldTemplateRegularItem_.build(getContext());
            trafficSixField.bind(detail.getTrafficTicketSix(), detail.getTrafficTicketValueSix());
        }
        if ((support.TextChecks.hasText(detail.getTrafficTicketValueSeven()) ? 'J' : 5) != 5) {
            this.trafficSevenField = FieldTemplateRegularItem_.build(getContext());
            trafficSevenField.bind(detail.getTrafficTicketSeven(), detail.getTrafficTicketValueSeven());
        }
        int i2 = step + 71;
        sequence = i2 % 128;
        if ((i2 % 2 == 0 ? ':' : '^') != '^') {
            int i3 = 76 / 0;
        }
    }

    private void bindName(VoucherDetail detail) {
        this.subtitleName = SubtitleTemplateRegularItem_.build(getContext());
        subtitleName.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_3));
        if ((support.TextChecks.hasText(detail.getName()) ? 0 : 1) != 1) {
            int i = step + 37;
            sequence = i % 128;
            int i1 = i % 2;
            FieldTemplateRegularItem item = FieldTemplateRegularItem_.build(getContext());
            this.nameField = item;
            Class<?> cls = detail.getClass();
            Context context = getContext();
            item.bind(LabelResolver.resolve(decode(new char[0], 52301 - (ViewConfiguration.getTapTimeout() >> 16)).intern(), cls, context), detail.getName());
        }
        if ((support.TextChecks.hasText(detail.getAgency()) ? 0 : 1) == 0 && (support.TextChecks.hasText(detail.getAccount()) ? 38 : 36) != 36) {
            int i3 = sequence + 43;
            step = i3 % 128;
            int i4 = i3 % 2;
            String string = getContext().getResources().getString(R.string.voucher_detail_view_check_digit, detail.getAccount(), detail.getCheckDigit());
            this.agencyAccountField = DoubleFieldTemplateRegularItem_.build(getContext());
            agencyAccountField.bind(LabelResolver.resolve(decode(new char[0], 35407 - View.MeasureSpec.getMode(0)).intern(), detail.getClass(), getContext()), detail.getAgency(), LabelResolver.resolve(decode(new char[0], 53987 - Color.blue(0)).intern(), detail.getClass(), getContext()), string);
        }
    }

    private void bindNsu(VoucherDetail detail) {
        this.subtitleNsu = SubtitleTemplateRegularItem_.build(getContext());
        subtitleNsu.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_12));
        if ((support.TextChecks.hasText(detail.getNsuBank()) ? 0 : 1) != 1) {
            int i = sequence + 7;
            step = i % 128;
            if ((i % 2 != 0 ? 'Z' : '\r') != '\r') {
                this.nsuBankField = FieldTemplateRegularItem_.build(getContext());
                nsuBankField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_6), detail.getNsuBank());
                try {
                    Object[] obj = null;
                    int length = obj.length;
                } catch (Exception e) {
                    throw e;
                }
            } else {
                this.nsuBankField = FieldTemplateRegularItem_.build(getContext());
                nsuBankField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_6), detail.getNsuBank());
            }
        }
        if (support.TextChecks.hasText(detail.getNsuProdesp())) {
            this.nsuProdespField = FieldTemplateRegularItem_.build(getContext());
            nsuProdespField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_7), detail.getNsuProdesp());
        }
        int i2 = step + 121;
        sequence = i2 % 128;
        int i3 = i2 % 2;
    }

    private void bindAuthentication(VoucherDetail detail) {
        if (support.TextChecks.hasText(detail.getDigitalAuthentication())) {
            this.digitalAuthField = FieldTemplateRegularItem_.build(getContext());
            Class<?> cls = detail.getClass();
            Context context = getContext();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            digitalAuthField.bind(LabelResolver.resolve(decode(new char[0], 28902 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), cls, context), detail.getDigitalAuthentication());
        }
        if (support.TextChecks.hasText(detail.getAutenticationLicensing())) {
            int i = step + 55;
            sequence = i % 128;
            int i1 = i % 2;
            this.autenticationField = FieldTemplateRegularItem_.build(getContext());
            Class<?> cls = detail.getClass();
            Context context = getContext();
            this.autenticationField.bind(LabelResolver.resolve(decode(new char[0], (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 36263).intern(), cls, context), detail.getAutenticationLicensing());
        }
        if ((support.TextChecks.hasText(detail.getSuccessMessage()) ? 'V' : 25) != 25) {
            SpannableString spannableString = new SpannableString(detail.getSuccessMessage());
            int color = ContextCompat.getColor(getContext(), R.color.voucher_detail_view_green);
            int i2 = 18;
            if (OperationTypeHelper.usesShortHighlight(detail.getOperationType())) {
                i2 = 13;
                int i3 = sequence + 25;
                step = i3 % 128;
                int i4 = i3 % 2;
            }
            spannableString.setSpan(new ForegroundColorSpan(color), 0, i2, 0);
            this.successMessageItem = TextTemplateItem_.build(getContext());
            successMessageItem.bind(spannableString, detail.getSuccessMessageContentDescription());
            successMessageItem.setPadding(24, 0, 26, 0);
        }
        if ((support.TextChecks.hasText(detail.getPostingFeeValue()) ? 'P' : '\b') == 'P') {
            int i5 = sequence + 101;
            step = i5 % 128;
            int i6 = i5 % 2;
            this.postingFeeField = FieldTemplateRegularItem_.build(getContext());
            postingFeeField.bind(getContext().getResources().getString(R.string.voucher_detail_fragment_bind_10), detail.getPostingFeeValue());
        }
    }
}
