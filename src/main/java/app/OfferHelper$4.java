package app;

import android.graphics.Color;
import android.view.ViewConfiguration;

import br.com.daldadex.pf.ui.activity.BaseLoggedActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import o.CharGrid;

final class OfferHelper$4 implements OfferListCallback {
    private static int sequence = 1;
    private static char key = '\u0001';
    private static int lastSequence = 0;
    private static char[] table = new char[]{86};
    final BaseLoggedActivity activity;
    final List events;
    List<Integer> seenIds;

    OfferHelper$4(BaseLoggedActivity activity, List list) {
        try {
            this.activity = activity;
            this.events = list;
            Integer[] ids = new Integer[]{0};
            this.seenIds = new ArrayList<Integer>(Arrays.asList(ids));
            return;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public void onOfferLoaded(Offer offer) {
        int n = sequence + 73;
        lastSequence = n % 128;
        int n2 = n % 2;
        try {
            OfferHelper.access$10600(this.activity, OfferHelper.access$8200(), offer);
            OfferHelper.access$11400(OfferHelper.access$12800(this.events, offer));
        } catch (Exception exception) {
            throw exception;
        }
        int n3 = sequence + 5;
        lastSequence = n3 % 128;
        if (n3 % 2 != 0) {
            try {
                int n4 = 77 / 0;
                return;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
    }

    @Override
    public void onOfferShown(Offer offer) {
        int n = lastSequence + 7;
        sequence = n % 128;
        int n2 = n % 2;
        OfferHelper.access$12300(OfferHelper.access$8200(),
                decode((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1, (byte) (Color.rgb(0, 0, 0) + 16777288),
                new char[]{}).intern(), offer.getName());
        // Each offer id is reported only once.
        if (!this.seenIds.contains(Integer.valueOf(offer.getId()))) {
            int n3 = sequence + 97;
            lastSequence = n3 % 128;
            int n4 = n3 % 2;
            OfferHelper.access$6200(OfferHelper.access$12800(this.events, offer));
            this.seenIds.add(Integer.valueOf(offer.getId()));
        }
    }

    // Decodes a string by a digraph substitution over the character table.
    private static String decode(int length, byte delta, char[] input) {
        int n = sequence + 43;
        lastSequence = n % 128;
        int n2 = n % 2;
        char[] alphabet;
        char keyChar;
        try {
            alphabet = table;
            keyChar = key;
        } catch (Exception exception) {
            throw exception;
        }
        char[] result = new char[length];
        if (length % 2 != 0) {
            int n3 = sequence + 5;
            lastSequence = n3 % 128;
            if (n3 % 2 != 0) {
                length += 60;
                result[length] = (char) (input[length] >>> delta);
            } else {
                length--;
                result[length] = (char) (input[length] - delta);
            }
        }
        if (length > 1) {
            int n3 = sequence + 103;
            lastSequence = n3 % 128;
            int n4 = n3 % 2;
            int i = 0;
            while (i < length) {
                char first = input[i];
                int next = i + 1;
                char second = input[next];
                if (first != second) {
                    int firstRow = CharGrid.rowOf(first, keyChar);
                    int firstColumn = CharGrid.columnOf(first, keyChar);
                    int secondRow = CharGrid.rowOf(second, keyChar);
                    int secondColumn = CharGrid.columnOf(second, keyChar);
                    if (firstColumn == secondColumn) {
                        int n5 = sequence + 67;
                        lastSequence = n5 % 128;
                        int n6 = n5 % 2;
                        int shiftedFirstRow = CharGrid.shift(firstRow, keyChar);
                        int shiftedSecondRow = CharGrid.shift(secondRow, keyChar);
                        int firstIndex = CharGrid.cellIndex(shiftedFirstRow, firstColumn, keyChar);
                        int secondIndex = CharGrid.cellIndex(shiftedSecondRow, secondColumn, keyChar);
                        result[i] = alphabet[firstIndex];
                        result[next] = alphabet[secondIndex];
                    } else if (firstRow == secondRow) {
                        int n5 = sequence + 17;
                        lastSequence = n5 % 128;
                        int n6 = n5 % 2;
                        int shiftedFirstColumn = CharGrid.shift(firstColumn, keyChar);
                        int shiftedSecondColumn = CharGrid.shift(secondColumn, keyChar);
                        int firstIndex = CharGrid.cellIndex(firstRow, shiftedFirstColumn, keyChar);
                        int secondIndex = CharGrid.cellIndex(secondRow, shiftedSecondColumn, keyChar);
                        result[i] = alphabet[firstIndex];
                        result[next] = alphabet[secondIndex];
                    } else {
                        int firstIndex = CharGrid.cellIndex(firstRow, secondColumn, keyChar);
                        int secondIndex = CharGrid.cellIndex(secondRow, firstColumn, keyChar);
                        result[i] = alphabet[firstIndex];
                        result[next] = alphabet[secondIndex];
                    }
                } else {
                    result[i] = (char) (first - delta);
                    result[next] = (char) (second - delta);
                }
                i += 2;
                try {
                    int n5 = sequence + 109;
                    lastSequence = n5 % 128;
                    int n6 = n5 % 2;
                } catch (Exception exception) {
                    throw exception;
                }
            }
        }
        return new String(result);
    }
}
