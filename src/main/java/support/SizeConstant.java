/*
 * Matches integer input against one fixed value: a single int must equal it, a pair also needs its
 * second int to be zero, and an array must hold exactly that one value.
 */
package support;

public final class SizeConstant extends ValueMatcher {
   final int value;
   /**
    * The shared instance compares against 0, so it accepts 0, the pair (0, 0) and a one-element
    * count holding 0.
    */
   static final SizeConstant INSTANCE = new SizeConstant("", 0, 0);

   SizeConstant(String name, int ordinal, int value) {
      super(name, ordinal);
      this.value = value;
   }

   static SizeConstant getInstance() {
      return INSTANCE;
   }

   @Override
   public boolean matches(int candidate) {
      return candidate == this.value;
   }

   @Override
   public boolean matches(int candidate, int extra) {
      return candidate == this.value && extra == 0;
   }

   @Override
   public boolean matches(int[] candidates, int count) {
      // The count test runs first, so candidates is not read at all unless count is exactly 1.
      return count == 1 && candidates[0] == this.value;
   }
}
