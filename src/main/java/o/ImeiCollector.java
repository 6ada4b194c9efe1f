/*
 * A Kotlin callable reference whose reflection-backed queries (isLateinit, isConst) go through
 * getReflected to the resolved AccelerometerEventModel. Two references count as equal when their
 * owner, name, signature and bound receiver match.
 */
package o;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;

public abstract class ImeiCollector extends CallableReference implements AccelerometerEventModel {
    public ImeiCollector() {
    }

    public ImeiCollector(Object receiver) {
        super(receiver);
    }

    public ImeiCollector(Object receiver, Class owner, String name, String signature, int flags) {
        // Only the lowest bit of flags is passed to CallableReference as its boolean: a flags
        // value of 3 gives true and 2 gives false.
        super(receiver, owner, name, signature, (flags & 1) == 1);
    }

    @Override
    protected AccelerometerEventModel getReflected() {
        // Narrows the superclass result, so the delegating methods below fail with a
        // ClassCastException if the resolved callable is not an AccelerometerEventModel.
        return (AccelerometerEventModel) super.getReflected();
    }

    @Override
    public boolean isLateinit() {
        return getReflected().isLateinit();
    }

    @Override
    public boolean isConst() {
        return getReflected().isConst();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImeiCollector) {
            ImeiCollector imeiCollector = (ImeiCollector) obj;
            if (!(!getOwner().equals(imeiCollector.getOwner()) || !getName().equals(imeiCollector.getName()) || !getSignature().equals(imeiCollector.getSignature()) || !Intrinsics.areEqual(getBoundReceiver(), imeiCollector.getBoundReceiver()))) {
                return true;
            }
        } else if (obj instanceof AccelerometerEventModel) {
            // Any other AccelerometerEventModel is compared with the resolved callable, so a
            // reference and the callable it resolves to can compare equal.
            return obj.equals(compute());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Leaves out the bound receiver, which equals does check; equal objects still hash alike,
        // and references that differ only in receiver collide.
        return (((getOwner().hashCode() * 31) + getName().hashCode()) * 31) + getSignature().hashCode();
    }

    @Override
    public String toString() {
        KCallable compute = compute();
        // compute() returns this when reflection is unavailable, so the plain text is used as a
        // fallback.
        return compute != this ? compute.toString() : "property " + getName() + " (Kotlin reflection is not available)";
    }
}
