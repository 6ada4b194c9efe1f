/*
 * A Gson type token that captures ArrayList<CacheEntry> through subclassing, keeping a reference
 * to its AppCacheBase.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ReleaseListToken extends TypeToken<ArrayList<CacheEntry>> {
    final AppCacheBase owner;

    ReleaseListToken(AppCacheBase owner) {
        super();
        this.owner = owner;
    }
}
