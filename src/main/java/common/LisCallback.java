package common;

import br.com.daldadex.ittimeline.model.timeline.ITLis;

/**
 * Answers a request for the overdraft (LIS) limit: the limit read, no limit, or the failure.
 */
public interface LisCallback {

    void getLis(ITLis lis);

    void emptyLis();

    void getLisError(ITLis lis);
}
