/*
 * Scores how well two lists of DataFields agree, from 0 to 100. Each named field of the first list
 * is looked up by name in the second through the fieldFinder. Each pair found gets a score from
 * the similarity metric's distance between the lowercased values, scaled by value length and by a
 * weight that depends on a fixed set of known names. The result is the mean pair score times 100.
 */
package com.cyvaren.mobile.sdk._internal.impl.extraction.onDevice;

import android.graphics.Color;

import com.cyvaren.mobile.sdk._internal.extraction.id.ExtractionScorer;
import com.cyvaren.mobile.sdk._internal.extraction.id.FieldFinder;
import com.cyvaren.mobile.sdk._internal.extraction.id.StringSimilarityMetric;
import com.cyvaren.mobile.sdk.extract.id.DataField;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import support.CharBlockCipher;
import javax.inject.Inject;
import kotlin.text.StringsKt;

public class FieldMatchScorer implements ExtractionScorer {
    private static int[] cipherKey;
    private static final int MIN_SCORE = 0;
    private static final int NEUTRAL_SCORE = 50;
    private static final Set<String> KNOWN_FIELD_NAMES;
    private final FieldFinder fieldFinder;
    private final StringSimilarityMetric similarityMetric;

    static {
        // This must run before decode, which clones cipherKey and would otherwise meet a null key.
        initCipherKey();
        String[] names = {"IDNumber", "License", "FirstName", "LastName", "DateOfBirth",
                decode(new int[]{}, Color.green(0) + 14).intern(), "IssueDate", "Address", "City", "State", "ZIP"};
        KNOWN_FIELD_NAMES = new HashSet<>(Arrays.asList(names));
    }

    @Inject
    FieldMatchScorer(FieldFinder fieldFinder, StringSimilarityMetric similarityMetric) {
        this.fieldFinder = fieldFinder;
        this.similarityMetric = similarityMetric;
    }

    @Override
    public double score(List<DataField> fields1, List<DataField> fields2) {
        // An empty or missing first list scores 0, and an empty or missing second list scores 50.
        if (fields1 == null || fields1.size() == 0) {
            return 0.0d;
        }
        if (fields2 == null || fields2.size() == 0) {
            return 50.0d;
        }
        double totalScore = 0.0d;
        int matchCount = 0;
        for (DataField field1 : fields1) {
            if (field1 != null) {
                String name = field1.getName();
                if (!StringsKt.isBlank((CharSequence) name)) {
                    DataField field2 = this.fieldFinder.findByName(name, fields2);
                    if (field2 != null) {
                        matchCount++;
                        totalScore += fieldScore(field1, field2);
                    }
                }
            }
        }
        // Example: two matched fields scoring 1.0 and 0.5 give (1.5 / 2) * 100 = 75, while no name
        // in common falls back to 50.
        return matchCount > 0 ? (totalScore / ((double) matchCount)) * 100.0d : 50.0d;
    }

    // 1.0 for identical values, 0.0 when the difference spans the whole value
    private double fieldScore(DataField field1, DataField field2) {
        String value1 = normalizedValue(field1);
        String value2 = normalizedValue(field2);
        // Whatever the method is called, its result is used as a distance: 0 means equal, and
        // larger means further apart.
        double difference = this.similarityMetric.similarity(value1, value2);
        int maxLength = Math.max(value1.length(), value2.length());
        double weight = weightFor(field1.getName());
        if (difference == 0.0d) {
            return 1.0d;
        }
        if (maxLength == 0) {
            return 1.0d;
        }
        if (difference == ((double) maxLength)) {
            return 0.0d;
        }
        // Example: "smith" against "smyth" with a distance of 1 and maxLength 5 gives 1 - 1 * 1.0
        // / 5 = 0.8 for a known name, or 1 - 0.9 / 5 = 0.82 for any other name, so unlisted fields
        // are penalized a little less.
        return 1.0d - (difference * weight) / ((double) maxLength);
    }

    private static String normalizedValue(DataField field) {
        if (field.getObject() == null) {
            return "";
        }
        // Lowercasing makes the comparison ignore case, using the default locale.
        return field.getObject().toLowerCase();
    }

    private static double weightFor(String name) {
        return KNOWN_FIELD_NAMES.contains(name) ? 1.0d : 0.9d;
    }

    // Each int holds two chars; blocks of four chars are run through the cipher
    private static String decode(int[] encoded, int length) {
        char[] block = new char[4];
        char[] decoded = new char[encoded.length << 1];
        // The cipher works on a clone, so whatever it does to the key array leaves the shared
        // cipherKey unchanged for later calls.
        int[] key = cipherKey.clone();
        int index = 0;
        while (index < encoded.length) {
            block[0] = (char) (encoded[index] >> 16);
            block[1] = (char) encoded[index];
            int next = index + 1;
            block[2] = (char) (encoded[next] >> 16);
            block[3] = (char) encoded[next];
            CharBlockCipher.process(block, key, false);
            int offset = index << 1;
            decoded[offset] = block[0];
            decoded[offset + 1] = block[1];
            decoded[offset + 2] = block[2];
            decoded[offset + 3] = block[3];
            index += 2;
        }
        return new String(decoded, 0, length);
    }

    static void initCipherKey() {
        cipherKey = new int[]{};
    }
}
