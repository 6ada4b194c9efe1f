/*
 * Contract for storing Release objects: add one or a list, or test membership, each possibly
 * throwing InvalidObjectException.
 */
package o;

import br.com.daldadex.pf.api.model.Release;

import java.io.InvalidObjectException;
import java.util.List;

public interface ReleaseRepository {

    void add(Release release) throws InvalidObjectException;

    void addAll(List<Release> list) throws InvalidObjectException;

    boolean contains(Release release) throws InvalidObjectException;
}
