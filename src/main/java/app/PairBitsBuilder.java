/*
 * Packs the 12-bit values of a list of character pairs into one BitArray, writing each value most
 * significant bit first.
 */
package app;

import com.google.zxing.common.BitArray;

import java.util.List;

final class PairBitsBuilder {
    static BitArray build(List<CharacterPair> list) {
        // The first pair contributes only its second value, and each later pair contributes one or
        // two values. For example, three pairs whose last lacks a second give (3*2-1)*12-12 = 48
        // bits.
        int length = ((list.size() * 2) - 1) * 12;
        if (list.get(list.size() - 1).getSecond() == null) {
            length -= 12;
        }
        BitArray bitArray = new BitArray(length);
        // Assumes a non-empty list whose first pair has a second value. Bits above bit 11 of any
        // value are ignored.
        int value = list.get(0).getSecond().getValue();
        int i2 = 0;
        int i3 = 11;
        while (i3 >= 0) {
            if ((value & (1 << i3)) != 0) {
                bitArray.set(i2);
            }
            i2++;
            i3--;
        }
        int i4 = 1;
        while (i4 < list.size()) {
            CharacterPair pair = list.get(i4);
            int firstValue = pair.getFirst().getValue();
            int i5 = 11;
            while (i5 >= 0) {
                if ((firstValue & (1 << i5)) != 0) {
                    bitArray.set(i2);
                }
                i2++;
                i5--;
            }
            if (pair.getSecond() != null) {
                int secondValue = pair.getSecond().getValue();
                int i6 = 11;
                while (i6 >= 0) {
                    if ((secondValue & (1 << i6)) != 0) {
                        bitArray.set(i2);
                    }
                    i2++;
                    i6--;
                }
            }
            i4++;
        }
        return bitArray;
    }
}
