package support;

import java.util.Set;

/**
 * Indicates which modal types are eligible.
 */
public interface CardEligibility {

  /**
   * Returns the set of eligible modal types.
   */
  Set<ModalType> getModalTypes();
}
