/*
 * Declares the persistence operations for PFMRelease entities: storing a whole list, storing one
 * entity and reporting a boolean, and deleting one, each able to throw InvalidObjectException.
 */
package o;

import br.com.daldadex.pf.feature.pfm.model.PFMRelease;

import java.io.InvalidObjectException;
import java.util.List;

public interface PreferenceUpdateInnerCreditCardStatement {

    void storeAll(List<PFMRelease> entities) throws InvalidObjectException;

    boolean store(PFMRelease entity) throws InvalidObjectException;

    void delete(PFMRelease entity) throws InvalidObjectException;

}
