/*
 * Groups constraint widgets for one orientation and measures how much space they take. Each group
 * gets a sequential id from a static counter. moveTo copies the widgets into another group, writes
 * that group's id into each widget's horizontalGroup or verticalGroup, and records the target.
 * cleanup later replays that move against a list of groups and drops the group from the list once
 * it is empty. measureWrap runs the widgets through a LinearSystem and returns the parent
 * container's extent along the requested axis, keeping a per-widget snapshot in results.
 */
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
    /**
     * Shared by all instances: each constructor takes the current value as its id and then
     * increments it, so ids come out 0, 1, 2 in creation order.
     */
    static int count;
    ArrayList<ConstraintWidget> widgets;
    int id;
    boolean authoritative;
    /**
     * 0 is horizontal, 1 vertical, 2 both, as getOrientationString labels them; other values print
     * as Unknown.
     */
    int orientation;
    /**
     * Stays null until a non-empty group is measured; each solverMeasure replaces it with a fresh
     * list.
     */
    ArrayList<MeasureResult> results;
    /**
     * Id of the group these widgets were copied into, or -1 if moveTo was never called; cleanup
     * reads it to repeat the move.
     */
    private int moveTo;

    public ConstraintWidgetGroup(int type) {
        this.widgets = new ArrayList<>();
        this.id = -1;
        this.authoritative = false;
        this.orientation = 0;
        this.results = null;
        this.moveTo = -1;
        // Overwrites the -1 default; the type argument then sets orientation.
        this.id = count;
        count++;
        this.orientation = type;
    }

    public int getOrientation() {
        int i = BaseActivity + 125;
        PasswordRecovery = i % 128;
        if ((i % 2 != 0 ? 76 : 78) != 78) {
            int length = ((Object[]) null).length;
        }
        return this.orientation;
    }

    public int getId() {
        int i = PasswordRecovery + 1;
        BaseActivity = i % 128;
        int i2 = i % 2;
        int i3 = PasswordRecovery + 77;
        BaseActivity = i3 % 128;
        int i4 = i3 % 2;
        return this.id;
    }

    /**
     * Rejects a widget already in the list (contains uses equals) and returns false, so merging
     * the same widget twice leaves one entry.
     */
    public boolean add(ConstraintWidget widget) {
        int i = BaseActivity + 125;
        PasswordRecovery = i % 128;
        int i2 = i % 2;
        if (this.widgets.contains(widget)) {
            int i3 = BaseActivity + 7;
            PasswordRecovery = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        this.widgets.add(widget);
        int i5 = PasswordRecovery + 93;
        BaseActivity = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 38 / 0;
        }
        return true;
    }

    public void setAuthoritative(boolean z) {
        int i = PasswordRecovery + 7;
        BaseActivity = i % 128;
        int i2 = i % 2;
        this.authoritative = z;
        int i3 = BaseActivity + 103;
        PasswordRecovery = i3 % 128;
        int i4 = i3 % 2;
    }

    private String getOrientationString() {
        if (this.orientation == 0) {
            int i = BaseActivity + 21;
            PasswordRecovery = i % 128;
            int i2 = i % 2;
            return "Horizontal";
        }
        if (this.orientation == 1) {
            return "Vertical";
        }
        if (this.orientation != 2) {
            return "Unknown";
        }
        int i3 = PasswordRecovery + 65;
        BaseActivity = i3 % 128;
        int i4 = i3 % 2;
        return "Both";
    }

    @Override
    public String toString() {
        // Produces the orientation label, the id in brackets, each widget's debug name and a
        // closing " >", e.g. "Vertical [4] <" followed by the names.
        String text = getOrientationString() + " [" + this.id + "] <";
        for (ConstraintWidget widget : this.widgets) {
            text = text + GradientDnsDTO(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 61357).intern()
                    + widget.getDebugName();
            int i = BaseActivity + 35;
            PasswordRecovery = i % 128;
            int i2 = i % 2;
        }
        return text + " >";
    }

    /**
     * Widgets are copied, not removed, so this list keeps them and cleanup can run the move again;
     * add skips any already in the target. An axis of 0 updates horizontalGroup and any other
     * value, including 2, updates verticalGroup.
     */
    public void moveTo(int i, ConstraintWidgetGroup command) {
        int i2 = PasswordRecovery + 65;
        BaseActivity = i2 % 128;
        int i3 = i2 % 2;
        Iterator<ConstraintWidget> it = this.widgets.iterator();
        while (it.hasNext()) {
            ConstraintWidget next = it.next();
            command.add(next);
            if (i == 0) {
                next.horizontalGroup = command.getId();
                int i4 = BaseActivity + 125;
                PasswordRecovery = i4 % 128;
                int i5 = i4 % 2;
            } else {
                next.verticalGroup = command.getId();
            }
        }
        this.moveTo = command.id;
    }

    /**
     * An empty group returns 0 without touching the solver, so solverMeasure never sees an empty
     * list.
     */
    public int measureWrap(LinearSystem system, int i) {
        if (this.widgets.size() != 0) {
            return solverMeasure(system, this.widgets, i);
        }
        int i2 = PasswordRecovery + 13;
        BaseActivity = i2 % 128;
        int i3 = i2 % 2;
        int i4 = BaseActivity + 117;
        PasswordRecovery = i4 % 128;
        int i5 = i4 % 2;
        return 0;
    }

    /**
     * Requires the first widget's parent to be a ConstraintWidgetContainer; the cast fails
     * otherwise. The container and every widget are added to a freshly reset solver, and chain
     * constraints are applied only on the requested axis when the container has chains there.
     * After minimizing, each widget's solved edges are saved and the container edges are read.
     * Example: left 0 and right 320 on axis 0 gives 320.
     */
    private int solverMeasure(LinearSystem system, ArrayList<ConstraintWidget> arrayList, int i) {
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) arrayList.get(0).getParent();
        system.reset();
        container.addToSolver(system, false);
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            arrayList.get(i2).addToSolver(system, false);
        }
        // An axis other than 0 or 1 applies no chains and later reads top and bottom, like the
        // vertical case.
        if (i == 0 && container.mHorizontalChainsSize > 0) {
            Chain.applyChainConstraints(container, system, arrayList, 0);
        }
        if (i == 1) {
            int i3 = PasswordRecovery + 41;
            BaseActivity = i3 % 128;
            int i4 = i3 % 2;
            if (container.mVerticalChainsSize > 0) {
                Chain.applyChainConstraints(container, system, arrayList, 1);
            }
        }
        // A failed minimize is only printed, so the snapshots and the returned size use whatever
        // values the solver holds at that point.
        try {
            system.minimize();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.results = new ArrayList<>();
        for (int i5 = 0; i5 < arrayList.size(); i5++) {
            ConstraintWidget widget = arrayList.get(i5);
            MeasureResult data = new MeasureResult(widget, system, i);
            this.results.add(data);
        }
        int start;
        int end;
        if (i == 0) {
            int i6 = BaseActivity + 91;
            PasswordRecovery = i6 % 128;
            start = system.getObjectVariableValue(container.mLeft);
            end = system.getObjectVariableValue(container.mRight);
            // Values are read before this reset, and the reset leaves the shared solver empty for
            // its next user.
            system.reset();
            if ((i6 % 2 != 0 ? 11 : 28) == 11) {
                int length = ((Object[]) null).length;
            }
        } else {
            start = system.getObjectVariableValue(container.mTop);
            end = system.getObjectVariableValue(container.mBottom);
            system.reset();
        }
        return end - start;
    }

    public void setOrientation(int i) {
        int i2 = PasswordRecovery + 87;
        BaseActivity = i2 % 128;
        int i3 = i2 % 2;
        this.orientation = i;
        int i4 = BaseActivity + 39;
        PasswordRecovery = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * If a move was recorded and widgets remain, the target is looked up by id in the list and the
     * move is repeated using this group's own orientation as the axis. A group with no widgets
     * removes itself from the list instead.
     */
    public void cleanup(ArrayList<ConstraintWidgetGroup> arrayList) {
        int size = this.widgets.size();
        if (this.moveTo != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                ConstraintWidgetGroup command = arrayList.get(i);
                if (this.moveTo == command.id) {
                    moveTo(this.orientation, command);
                    int i2 = PasswordRecovery + 123;
                    BaseActivity = i2 % 128;
                    int i3 = i2 % 2;
                }
            }
        }
        if (size == 0) {
            int i4 = PasswordRecovery + 27;
            BaseActivity = i4 % 128;
            // Removal goes through equals, which this class does not override, so only this exact
            // instance is removed.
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

    /**
     * Snapshot of one widget's solved left, top, right, bottom and baseline. The weak reference
     * lets the widget be collected even while results holds the snapshot.
     */
    class MeasureResult {
        WeakReference<ConstraintWidget> widget;
        int left;
        int top;
        int right;
        int bottom;
        int baseline;
        int orientation;

        public MeasureResult(ConstraintWidget widget, LinearSystem system, int i) {
            this.widget = new WeakReference<>(widget);
            this.left = system.getObjectVariableValue(widget.mLeft);
            this.top = system.getObjectVariableValue(widget.mTop);
            this.right = system.getObjectVariableValue(widget.mRight);
            this.bottom = system.getObjectVariableValue(widget.mBottom);
            this.baseline = system.getObjectVariableValue(widget.mBaseline);
            this.orientation = i;
        }
    }
}
