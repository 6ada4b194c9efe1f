/*
 * Adapts a Guava string BloomFilter read from the serialized binary stream to BloomFilterProxy,
 * delegating each membership query to it.
 */
package org.fenberex.dialmyapp.company;

import com.google.common.hash.BloomFilter;

public class BloomFilterBinary implements BloomFilterProxy {
    BloomFilter<String> filter;

    public BloomFilterBinary(BloomFilter<String> filter) {
        this.filter = filter;
    }

    @Override
    public boolean mightContain(String message) {
        return filter.mightContain(message);
    }
}
