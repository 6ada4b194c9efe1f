/*
 * Reorders a char array by the bits of key. Bit i of key is compared with key2 for each input
 * position i; matching chars fill output slots 0 to 3 in order, and the rest fill slots from 4
 * upward.
 */
package o;

public class StringUnscrambler {
    public static char[] reorder(long key, char[] stringArray, int key2) {
        int arrayLength = stringArray.length;
        char[] orderedArray = new char[arrayLength];
        int charIndex = 0;
        int endIndex = 4;
        int keyInt = 0;
        while (keyInt < stringArray.length) {
            // && binds tighter than ||, so a char goes to the front when its bit matches and a
            // front slot is free, or whenever the back is full. Example: key 0b0101, key2 1, input
            // abcdef gives acefbd. Inputs shorter than four chars come out unchanged.
            if (((key >>> keyInt) & 1) == key2 && charIndex < 4 ||
                    endIndex >= arrayLength) {
                orderedArray[charIndex] = stringArray[keyInt];
                charIndex++;
            }
            else {
                orderedArray[endIndex] = stringArray[keyInt];
                endIndex++;
            }
            keyInt++;
        }
        return orderedArray;
    }
}
