/*
 * Abstract database type whose only added member hands out a CategoryCacheDao.
 */
package br.com.daldadex.pf.feature.pfm.cache;

import support.BaseDatabase;
import support.CategoryCacheDao;

public abstract class CategoryCacheDatabase extends BaseDatabase {

    public abstract CategoryCacheDao valueOf();
    
}
