/*
 * Adapts a Guava string BloomFilter built from the JSON form to BloomFilterProxy, delegating each
 * membership query straight to it.
 */
package org.fenberex.dialmyapp.company;

import com.google.common.hash.BloomFilter;

public class BloomFilterJson implements BloomFilterProxy {
    BloomFilter<String> filter;

    public BloomFilterJson(BloomFilter<String> filter) {
        this.filter = filter;
    }

    @Override
    public boolean mightContain(String message) {
        return filter.mightContain(message);
    }
}
