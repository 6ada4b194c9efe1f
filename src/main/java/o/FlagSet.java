/*
 * Gives each FlagSet subclass one fixed bit pattern: None yields zero and Masked yields the
 * all-mask minus the function and variable bits, while toString prints only the subclass's simple
 * name.
 */
package o;

public abstract class FlagSet
{
        public abstract int bits();

    public static final class None
            extends FlagSet
    {
        public static final None NONE = new None();

        private None() {}

        @Override
        public int bits() { return 0; }
    }

    public static final class Masked
            extends FlagSet
    {
        public static final Masked INSTANCE = new Masked();
        /**
         * Computed once when the class loads; for example an all-mask of 0b111 with function 0b001
         * and variable 0b010 leaves 0b100.
         */
        private static final int MASK =
                   KindMasks.Companion.getAllMask() &
                    ~(KindMasks.Companion.getFunctionMask() | KindMasks.Companion.getVariableMask());

        private Masked() {}

        @Override
        public int bits() { return MASK; }
    }
    
    @Override
    public String toString()
    {
        return getClass().getSimpleName();
    }
}
