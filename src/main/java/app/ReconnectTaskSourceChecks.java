/*
 * Reports whether a reconnect source is also a HybridSolutionState that has a solution and is not
 * disabled. Any other source yields false.
 */
package app;

public final class ReconnectTaskSourceChecks {
   public static final boolean isHybridEnabled(ReconnectTaskSource source) {
      HybridSolutionState state;
      if (source instanceof HybridSolutionState) {
         state = (HybridSolutionState)source;
      } else {
         state = null;
      }

      return state != null && state.getSolution() != null && !state.isDisabled();
   }
}
