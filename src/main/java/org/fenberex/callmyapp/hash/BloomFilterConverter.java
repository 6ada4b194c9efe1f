package org.fenberex.callmyapp.hash;

import android.util.Base64;

import com.google.common.base.Charsets;
import com.google.common.hash.BloomFilter;
import com.google.common.hash.Funnels;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the caller-id bloom filter of known company numbers from its JSON form: "data" holds the filter as
 * Guava's BloomFilter.writeTo wrote it, in Base64 (the binary form that BloomerManager reads otherwise is
 * the same filter, Java-serialized).
 */
public final class BloomFilterConverter {
    private BloomFilterConverter() {
    }

    public static BloomFilter<String> fromJson(JSONObject json) throws JSONException, IOException {
        final byte[] data = Base64.decode(json.getString("data"), Base64.DEFAULT);
        return BloomFilter.readFrom(new ByteArrayInputStream(data), Funnels.stringFunnel(Charsets.UTF_8));
    }
}
