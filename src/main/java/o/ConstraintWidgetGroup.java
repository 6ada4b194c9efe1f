package o;

import android.view.View;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.Chain;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class ConstraintWidgetGroup {
    private static int BaseActivity = 1;
    private static int PasswordRecovery;
    private static long Phones = 8917208067089276302L;
    static int CardSelected;
    ArrayList<ConstraintWidget> TextIconView;
    int GradientDnsDTO;
    boolean GradientCard1;
    int GradientCard0;
    ArrayList<Data> Data;
    private int CardListActivity;

    public ConstraintWidgetGroup(int type) {
        this.TextIconView = new ArrayList<>();
        this.GradientDnsDTO = -1;
        this.GradientCard1 = false;
        this.GradientCard0 = 0;
        this.Data = null;
        this.CardListActivity = -1;
        this.GradientDnsDTO = CardSelected;
        CardSelected++;
        this.GradientCard0 = type;
    }

    public int GradientCard0() {
        int i = BaseActivity + 125;
        PasswordRecovery = i % 128;
        if ((i % 2 != 0 ? 76 : 78) != 78) {
            int length = ((Object[]) null).length;
        }
        return this.GradientCard0;
    }

    public int GradientCard1() {
        int i = PasswordRecovery + 1;
        BaseActivity = i % 128;
        int i2 = i % 2;
        int i3 = PasswordRecovery + 77;
        BaseActivity = i3 % 128;
        int i4 = i3 % 2;
        return this.GradientDnsDTO;
    }

    public boolean CardSelected(ConstraintWidget title) {
        int i = BaseActivity + 125;
        PasswordRecovery = i % 128;
        int i2 = i % 2;
        if (this.TextIconView.contains(title)) {
            int i3 = BaseActivity + 7;
            PasswordRecovery = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        this.TextIconView.add(title);
        int i5 = PasswordRecovery + 93;
        BaseActivity = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 38 / 0;
        }
        return true;
    }

    public void GradientCard0(boolean z) {
        int i = PasswordRecovery + 7;
        BaseActivity = i % 128;
        int i2 = i % 2;
        this.GradientCard1 = z;
        int i3 = BaseActivity + 103;
        PasswordRecovery = i3 % 128;
        int i4 = i3 % 2;
    }

    private String GradientDnsDTO() {
        if (this.GradientCard0 == 0) {
            int i = BaseActivity + 21;
            PasswordRecovery = i % 128;
            int i2 = i % 2;
            return "Horizontal";
        }
        if (this.GradientCard0 == 1) {
            return "Vertical";
        }
        if (this.GradientCard0 != 2) {
            return "Unknown";
        }
        int i3 = PasswordRecovery + 65;
        BaseActivity = i3 % 128;
        int i4 = i3 % 2;
        return "Both";
    }

    @Override
    public String toString() {
        String text = GradientDnsDTO() + " [" + this.GradientDnsDTO + "] <";
        for (ConstraintWidget title : this.TextIconView) {
            text = text + GradientDnsDTO(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 61357).intern()
                    + title.getDebugName();
            int i = BaseActivity + 35;
            PasswordRecovery = i % 128;
            int i2 = i % 2;
        }
        return text + " >";
    }

    public void CardSelected(int i, ConstraintWidgetGroup command) {
        int i2 = PasswordRecovery + 65;
        BaseActivity = i2 % 128;
        int i3 = i2 % 2;
        Iterator<ConstraintWidget> it = this.TextIconView.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            command.CardSelected(next);
            if (i == 0) {
                next.horizontalGroup = command.GradientCard1();
                int i4 = BaseActivity + 125;
                PasswordRecovery = i4 % 128;
                int i5 = i4 % 2;
            } else {
                next.verticalGroup = command.GradientCard1();
            }
        }
        this.CardListActivity = command.GradientDnsDTO;
    }

    public int GradientCard0(LinearSystem MeasureContext, int i) {
        if (this.TextIconView.size() != 0) {
            return GradientDnsDTO(MeasureContext, this.TextIconView, i);
        }
        int i2 = PasswordRecovery + 13;
        BaseActivity = i2 % 128;
        int i3 = i2 % 2;
        int i4 = BaseActivity + 117;
        PasswordRecovery = i4 % 128;
        int i5 = i4 % 2;
        return 0;
    }

    private int GradientDnsDTO(LinearSystem MeasureContext, ArrayList<ConstraintWidget> arrayList, int i) {
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) arrayList.get(0).getParent();
        MeasureContext.reset();
        container.addToSolver(MeasureContext, false);
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            arrayList.get(i2).addToSolver(MeasureContext, false);
        }
        if (i == 0 && container.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(container, MeasureContext, arrayList, 0);
        }
        if (i == 1) {
            int i3 = PasswordRecovery + 41;
            BaseActivity = i3 % 128;
            int i4 = i3 % 2;
            if (container.mVerticalChainsSize > 0) {
                Chain.applyChainConstraints(container, MeasureContext, arrayList, 1);
            }
        }
        try {
            MeasureContext.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.Data = new ArrayList<>();
        for (int i5 = 0; i5 < arrayList.size(); i5++) {
            ConstraintWidget title = arrayList.get(i5);
            Data data = new Data(title, MeasureContext, i);
            this.Data.add(data);
        }
        int start;
        int end;
        if (i == 0) {
            int i6 = BaseActivity + 91;
            PasswordRecovery = i6 % 128;
            start = MeasureContext.getObjectVariableValue(container.mLeft);
            end = MeasureContext.getObjectVariableValue(container.mRight);
            MeasureContext.reset();
            if ((i6 % 2 != 0 ? 11 : 28) == 11) {
                int length = ((Object[]) null).length;
            }
        } else {
            start = MeasureContext.getObjectVariableValue(container.mTop);
            end = MeasureContext.getObjectVariableValue(container.mBottom);
            MeasureContext.reset();
        }
        return end - start;
    }

    public void CardSelected(int i) {
        int i2 = PasswordRecovery + 87;
        BaseActivity = i2 % 128;
        int i3 = i2 % 2;
        this.GradientCard0 = i;
        int i4 = BaseActivity + 39;
        PasswordRecovery = i4 % 128;
        int i5 = i4 % 2;
    }

    public void Data(ArrayList<ConstraintWidgetGroup> arrayList) {
        int size = this.TextIconView.size();
        if (this.CardListActivity != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                ConstraintWidgetGroup command = arrayList.get(i);
                if (this.CardListActivity == command.GradientDnsDTO) {
                    CardSelected(this.GradientCard0, command);
                    int i2 = PasswordRecovery + 123;
                    BaseActivity = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
        }
        if (size == 0) {
            int i4 = PasswordRecovery + 27;
            BaseActivity = i4 % 128;
            arrayList.remove(this);
            if (i4 % 2 == 0) {
                int i5 = 21 / 0;
            }
            int i6 = PasswordRecovery + 29;
            BaseActivity = i6 % 128;
            int i7 = i6 % 2;
        }
    }

    // Decodes an obfuscated char array with the static key.
    private static String GradientDnsDTO(char[] cArr, int i) {
        int i2 = PasswordRecovery + 57;
        BaseActivity = i2 % 128;
        int i3 = i2 % 2;
        char[] cArr2 = new char[cArr.length];
        int i4 = BaseActivity + 19;
        PasswordRecovery = i4 % 128;
        int i5 = i4 % 2;
        int i6 = 0;
        while (i6 < cArr.length) {
            int i7 = PasswordRecovery + 67;
            BaseActivity = i7 % 128;
            if (i7 % 2 == 0) {
                cArr2[i6] = (char) (cArr[i6] ^ i6 >>> i | Phones);
                i6 += 107;
            } else {
                cArr2[i6] = (char) (cArr[i6] ^ i6 * i ^ Phones);
                i6++;
            }
        }
        return new String(cArr2);
    }

    class Data {
        WeakReference<ConstraintWidget> Phones;
        int CardSelected;
        int TextIconView;
        int GradientCard1;
        int GradientCard0;
        int GradientDnsDTO;
        int Data;

        public Data(ConstraintWidget title, LinearSystem MeasureContext, int i) {
            this.Phones = new WeakReference<>(title);
            this.CardSelected = MeasureContext.getObjectVariableValue(title.mLeft);
            this.TextIconView = MeasureContext.getObjectVariableValue(title.mTop);
            this.GradientCard1 = MeasureContext.getObjectVariableValue(title.mRight);
            this.GradientCard0 = MeasureContext.getObjectVariableValue(title.mBottom);
            this.GradientDnsDTO = MeasureContext.getObjectVariableValue(title.mBaseline);
            this.Data = i;
        }
    }
}
