package support;

import java.util.Set;

import br.com.daldadex.sdk.android.virtualcard.data.model.enuns.ModalType;

/**
 * Indicates which modal types are eligible.
 */
public interface CardEligibility {

  /**
   * Returns the set of eligible modal types.
   */
  Set<ModalType> getModalTypes();
}
