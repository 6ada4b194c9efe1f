/*
 * Holds a fixed set of boolean flags plus three links to other instances, with shared presets
 * built once in the static block. The mask constructor lets a caller supply only some arguments:
 * each set bit replaces its argument with a fixed default, and the two variance links can default
 * to the fallback link. resolve follows one link chosen by a variance value, and copy derives an
 * enabled, non-dismissible twin.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MotionEventFactory {

    /**
     * Built with Marker's private constructor; it runs before the static block because static
     * initialisers execute in textual order.
     */
    public static final Marker MARKER = new Marker();
    public static final MotionEventFactory DEFAULT;
    public static final MotionEventFactory DISMISSIBLE;
    public static final MotionEventFactory ENABLED;
    public final static MotionEventFactory FALLBACK;
    public static final MotionEventFactory FALLBACK_DISMISSIBLE;
    public static final MotionEventFactory ENABLED_FALLBACK;
    public static final MotionEventFactory FOCUSABLE_FALLBACK;
    public static final MotionEventFactory FOCUSABLE;
    public static final MotionEventFactory CLICKABLE_FALLBACK;
    private final boolean visible;
    private final boolean enabled;
    private final boolean selectable;
    private final boolean focusable;
    private final boolean clickable;
    /**
     * The link resolve uses for variances other than INVARIANT and IN_VARIANCE.
     */
    private final MotionEventFactory fallback;
    private final boolean checked;
    private final MotionEventFactory inVariance;
    private final MotionEventFactory invariant;
    private final boolean dismissible;

    public MotionEventFactory(boolean visible,
                              boolean enabled,
                              boolean selectable,
                              boolean focusable,
                              boolean clickable,
                              MotionEventFactory fallback,
                              boolean checked,
                              MotionEventFactory inVariance,
                              MotionEventFactory developVariance,
                              boolean dismissible) {
        this.visible = visible;
        this.enabled = enabled;
        this.selectable = selectable;
        this.focusable = focusable;
        this.clickable = clickable;
        this.fallback = fallback;
        this.checked = checked;
        this.inVariance = inVariance;
        this.invariant = developVariance;
        this.dismissible = dismissible;
    }

    /**
     * 掩码中置位的参数改用默认值
     */
    public MotionEventFactory(boolean visible,
                              boolean enabled,
                              boolean selectable,
                              boolean focusable,
                              boolean clickable,
                              MotionEventFactory fallback,
                              boolean checked,
                              MotionEventFactory inVariance,
                              MotionEventFactory invariant,
                              boolean dismissible,
                              int mask,
                              DefaultConstructorMarker marker) {
        // Bits: 0x1 makes visible true, 0x2 enabled true, 0x4 selectable false, 0x8 focusable
        // false, 0x10 clickable false, 0x20 fallback null, 0x40 checked true and 0x200 dismissible
        // false. 0x80 and 0x100 copy the resolved fallback into inVariance and invariant, so with
        // 0x20 also set they become null. Example: mask 512 only forces dismissible to false.
        this((mask & 1) != 0 ? true : visible,
                (mask & 2) != 0 ? true : enabled,
                (mask & 4) != 0 ? false : selectable,
                (mask & 8) != 0 ? false : focusable,
                (mask & 0x10) != 0 ? false : clickable,
                (mask & 0x20) != 0 ? null : fallback,
                (mask & 0x40) != 0 ? true : checked,
                (mask & 0x80) != 0 ? ((mask & 0x20) != 0 ? null : fallback) : inVariance,
                (mask & 0x100) != 0 ? ((mask & 0x20) != 0 ? null : fallback) : invariant,
                (mask & 0x200) != 0 ? false : dismissible);
    }

    public MotionEventFactory() {
        // Mask 1023 sets all ten bits, so every argument is replaced: visible, enabled and checked
        // become true, and the rest become false or null.
        this(false, false, false, false, false,
                null, false, null,
                null, false, 1023,
                null);
    }


    static {
        // DEFAULT and DISMISSIBLE must exist first, because later presets store them as links.
        DEFAULT = new MotionEventFactory();
        // Mask 511 leaves only 0x200 clear, so this preset has DEFAULT's values except that
        // dismissible is true.
        DISMISSIBLE = new MotionEventFactory(false,
                false,
                false,
                false,
                false,
                null,
                false,
                null, null, true, 511, null);
        // Mask 1021 clears only 0x2, and the passed enabled is true, so the resulting values equal
        // DEFAULT's.
        ENABLED = new MotionEventFactory(false,
                true,
                false,
                false,
                false,
                null,
                false,
                null, null, false, 1021, null);
        // Mask 988 clears 0x1, 0x2 and 0x20, so visible and enabled are false, checked is true,
        // and fallback, inVariance and invariant are all DEFAULT.
        FALLBACK = new MotionEventFactory(false,
                false,
                false,
                false,
                false,
                DEFAULT,
                false,
                null, null, false, 988, null);
        // Mask 476 also clears 0x200, so dismissible is true and all three links point at
        // DISMISSIBLE.
        FALLBACK_DISMISSIBLE = new MotionEventFactory(false,
                false,
                false,
                false,
                false,
                DISMISSIBLE,
                false,
                null, null, true, 476, null);
        ENABLED_FALLBACK = new MotionEventFactory(false,
                true,
                false,
                false,
                false,
                DEFAULT,
                false,
                null, null, false, 988, null);
        // Mask 983 clears only 0x8 and 0x20, so visible, enabled, checked and focusable are true,
        // and every link is DEFAULT.
        FOCUSABLE_FALLBACK = new MotionEventFactory(false,
                false,
                false,
                true,
                false,
                DEFAULT,
                false,
                null, null, false, 983, null);
        // Mask 919 also clears 0x40, so checked is false here, unlike FOCUSABLE_FALLBACK.
        FOCUSABLE = new MotionEventFactory(false,
                false,
                false,
                true,
                false,
                DEFAULT,
                false,
                null, null, false, 919, null);
        // Mask 984 keeps the third argument, so selectable, not clickable, is true. As a result,
        // resolve returns this preset itself whenever its flag is true.
        CLICKABLE_FALLBACK = new MotionEventFactory(false,
                false,
                true,
                false,
                false,
                DEFAULT,
                false,
                null, null, false, 984, null);
    }

    public static final class Marker {
        private Marker() {

        }

        public Marker(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final boolean isVisible() {
        return visible;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final boolean isSelectable() {
        return selectable;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final boolean isDismissible() {
        return dismissible;
    }

    /**
     * Returns this when the flag is true and selectable is set. Otherwise it follows invariant,
     * inVariance or fallback according to the variance, and returns this if that link is null.
     * Example: FOCUSABLE.resolve(INVARIANT, false) gives DEFAULT.
     */
    public final MotionEventFactory resolve(AdWordsRemarketingReporter effectiveVariance, boolean fallback) {
        // Throws at once, naming the parameter, when the variance is null.
        Intrinsics.checkNotNullParameter(effectiveVariance, "effectiveVariance");
        if (fallback && this.selectable) {
            return this;
        }
        MotionEventFactory resolved;
        switch (effectiveVariance) {
            case INVARIANT:
                resolved = this.invariant;
                break;
            case IN_VARIANCE:
                resolved = this.inVariance;
                break;
            default:
                resolved = this.fallback;
        }
        return resolved != null ? resolved : this;
    }


    /**
     * Keeps every other flag and the same link objects, but forces enabled to true and dismissible
     * to false.
     */
    public final MotionEventFactory copy() {
        return new MotionEventFactory(this.visible, true, this.selectable, this.focusable,
                this.clickable, this.fallback, this.checked, this.inVariance, this.invariant,
                false, 512, null);
    }

}
