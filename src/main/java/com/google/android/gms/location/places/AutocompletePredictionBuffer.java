/*
 * Wraps a DataHolder of place autocomplete results as an indexed buffer that also reports a
 * Status. get delegates to getPrediction, which builds a zzd over the holder and the requested
 * index. getStatus maps the holder's status code through PlacesStatusCodes.zzb, and toString pairs
 * a label from decrypt with that status. Each method also rewrites the static stateA and stateB
 * counters, which all instances share and which stay within 0 to 127.
 */
package com.google.android.gms.location.places;

import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.Objects;

import support.KeyStream;

@Deprecated
public class AutocompletePredictionBuffer extends AbstractDataBuffer<AutocompletePrediction> implements Result {
    private static long seed = 8614982411068309671L;
    private static int key = 0;
    // Rolling counters updated on every call; their parity picks the guarded paths below.
    private static int stateA = 0;
    private static int stateB = 1;
    private static char salt = 0;

    /**
     * AbstractDataBuffer keeps the holder as mDataHolder, which every other method here reads.
     */
    public AutocompletePredictionBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }

    @Override
    public Status getStatus() {
        try {
            int entry = stateB + 71;
            stateA = entry % 128;
            // The status comes only from the holder's single status code, so it describes the
            // whole result set, not individual rows.
            Status status = PlacesStatusCodes.zzb(this.mDataHolder.getStatusCode());
            int exit = stateB + 87;
            stateA = exit % 128;
            if (exit % 2 != 0) {
                int trap = 26 / 0;
            }
            return status;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public AutocompletePrediction get(int i) {
        // For example, with stateA at 0, next is 29, which is odd.
        int next = (stateA + 29) % 128;
        stateB = next;
        boolean odd = next % 2 != 0;
        AutocompletePrediction prediction = getPrediction(i);
        if (!odd) {
            int length = ((Object[]) null).length;
        }
        return prediction;
    }

    public AutocompletePrediction getPrediction(int i) {
        try {
            // A new zzd is built on every call, so two calls with the same index return distinct
            // objects over the same row.
            com.google.android.gms.location.places.internal.zzd prediction = new com.google.android.gms.location.places.internal.zzd(this.mDataHolder, i);
            int next = (stateB + 41) % 128;
            stateA = next;
            return prediction;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        int entry = (stateA + 13) % 128;
        stateB = entry;
        // intern returns the pooled copy of the label that decrypt produces.
        String label = decrypt(new char[0], new char[0], (char) (44527 - View.MeasureSpec.makeMeasureSpec(0, 0)), ViewConfiguration.getEdgeSlop() >> 16, new char[0]).intern();
        Status status = getStatus();
        // The output is the class name with the label paired to the current Status.
        String result = Objects.toStringHelper(this).add(label, status).toString();
        int exit = (stateA + 93) % 128;
        stateB = exit;
        return result;
    }

    // Decodes an obfuscated string by XOR-ing each char with a key stream advanced per position.
    private static String decrypt(char[] input, char[] keyInit, char mask, int offset, char[] counterInit) {
        // Both arrays are cloned so that advancing the key stream leaves the caller's arrays
        // unchanged.
        char[] keyState = (char[]) keyInit.clone();
        char[] counterState = (char[]) counterInit.clone();
        keyState[0] = (char) (mask ^ keyState[0]);
        counterState[2] = (char) (counterState[2] + offset);
        int length = input.length;
        char[] output = new char[length];
        int i = 0;
        while (i < length) {
            int before = (stateA + 23) % 128;
            stateB = before;
            KeyStream.advance(keyState, counterState, i);
            // Each output char takes key slot (i + 3) % 4, so i = 0 uses slot 3 and i = 1 uses
            // slot 0. The char cast keeps only the low 16 bits of the combined value.
            output[i] = (char) (int) (input[i] ^ keyState[(i + 3) % 4] ^ seed ^ key ^ salt);
            i++;
            int after = (stateA + 73) % 128;
            stateB = after;
        }
        return new String(output);
    }
}
