/*
 * Wraps an array of values as a setLevel node. Its children come from CardSelected, which builds
 * one child per element through the shared setLevel.GradientCard1 factory, in array order.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectArrayLevel extends setLevel implements HasChildren {
    private final Object[] values;

    public ObjectArrayLevel(TadaAnimator tadaAnimator, Object[] objArr) {
        super(tadaAnimator, null);
        Intrinsics.checkNotNullParameter((Object) objArr, "values");
        this.values = objArr;
    }

    @Override
    public List<setLevel> CardSelected() {
        Object[] objArr = this.values;
        Collection<setLevel> arrayList = new ArrayList<>(objArr.length);
        for (Object value : objArr) {
            setLevel.GradientCard0 factory = setLevel.GradientCard1;
            // checkNotNull throws on a null element, so one null in the array fails the whole call
            // rather than being skipped.
            Intrinsics.checkNotNull(value);
            arrayList.add(factory.GradientCard0(value, null));
        }
        return (List<setLevel>) arrayList;
    }
}
