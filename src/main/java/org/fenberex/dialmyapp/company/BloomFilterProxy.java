package org.fenberex.dialmyapp.company;

/**
 * A loaded Bloom filter of known numbers, whichever format it was read from.
 */
public interface BloomFilterProxy {

    boolean mightContain(String message);
}
