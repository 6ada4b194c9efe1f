/*
 * Chooses the balance message for an account from a balance response and an optional Lis record.
 * Message texts are rebuilt by Data from a slice of the shared chars table. A conscious-use
 * message carried by the Lis record is preferred when hasConsciousUseMessage accepts it. Otherwise
 * the sign of the balance and the record's total limit decide which text is used.
 */
package o;

import br.com.daldadex.pf.api.model.BalanceAccountResponse;
import br.com.daldadex.pf.api.model.Lis;

public final class AccountedStatementsRequestList {

    private static int counterA = 1;
    private static int counterB;
    private static char[] chars = {};

    /**
     * Order of checks: a null or near-zero balance returns at once. Next, a present Lis record
     * that is not flagged as a user without Lis returns its own message if accepted. After that, a
     * missing or flagged record goes to getMessageWithoutLis and any other record goes to
     * getMessageWithLis.
     */
    public static String getBalanceMessage(BalanceAccountResponse balanceActive, Lis requestList) {
        counterA = (counterB + 49) % 128;
        Double balance = balanceActive != null ? balanceActive.getBalanceValue() : null;

        // The 0.0001 tolerance treats a value such as 0.00005 as zero, so tiny rounding leftovers
        // get the zero-balance text.
        if (balance == null || Math.abs(balance - 0.0) < 0.0001) {
            return Data(new byte[0], true, new int[0]).intern();
        }

        // A null requestList is handled the same as a record flagged as a user without Lis.
        boolean noRequest = requestList == null || requestList.isUserWithoutLis();

        if (!noRequest) {
            int next = counterB + 47;
            counterA = next % 128;
            boolean hasText = hasConsciousUseMessage(requestList);
            if (next % 2 == 0) {
                ((AccountedStatementsRequestList) null).super$hashCode();
            }
            if (hasText) {
                return requestList.getMensagemUsoConsciente();
            }
        }

        if (noRequest) {
            return getMessageWithoutLis(balance);
        }

        String text = getMessageWithLis(requestList, balance);
        int next = counterB + 105;
        counterA = next % 128;
        if (next % 2 == 0) {
            ((AccountedStatementsRequestList) null).super$hashCode();
        }
        return text;
    }

    public static boolean hasOfflineParameters(Lis acquireListObject) {
        boolean result = false;
        // A null record gives false without any call on it.
        if (acquireListObject != null) {
            counterB = (counterA + 57) % 128;
            result = acquireListObject.hasOfflineParameters();
        }

        int next = counterA + 23;
        counterB = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return result;
    }

    /**
     * A null or empty message gives false. A non-empty message gives true only when counterA + 13
     * is even: counterA 1 gives 14 and true, counterA 2 gives 15 and false.
     */
    private static boolean hasConsciousUseMessage(Lis requestList) {
        boolean result = false;
        if (requestList.getMensagemUsoConsciente() == null || requestList.getMensagemUsoConsciente().isEmpty()) {
            counterA = (counterB + 61) % 128;
        } else {
            int next = counterA + 13;
            counterB = next % 128;
            if (next % 2 == 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Balances of zero or more are decoded with reverse set, and negative balances without it.
     */
    private static String getMessageWithoutLis(Double balance) {
        if (balance >= 0.0D) {
            int next = counterB + 19;
            counterA = next % 128;
            String text = (next % 2 == 0 ? Data(new byte[0], true, new int[0]) : Data(new byte[0], true, new int[0])).intern();
            counterB = (counterA + 57) % 128;
            return text;
        }

        return Data(new byte[0], false, new int[0]).intern();
    }

    /**
     * A positive balance gets one text. A zero or negative balance whose absolute value is within
     * getTotalLimit gets a second, decoded with bits null, so the bit pass is skipped. Anything
     * beyond the limit, including NaN, gets a third. Example: balance -150 with limit 100 gives
     * 150 > 100, which is the over-limit text.
     */
    private static String getMessageWithLis(Lis requestList, Double balance) {
        if (!(balance > 0.0)) {
            if (!(Math.abs(balance) <= requestList.getTotalLimit().doubleValue())) {
                String text = Data(new byte[0], false, new int[0]).intern();
                int next = counterA + 45;
                counterB = next % 128;
                if (next % 2 != 0) {
                    ((AccountedStatementsRequestList) null).super$hashCode();
                }
                return text;
            }
            counterB = (counterA + 107) % 128;
            return Data(null, true, new int[0]).intern();
        }

        return Data(new byte[0], true, new int[0]).intern();
    }

    /**
     * Rebuilds a string from chars using layout, read as start, length, shift and rotation. The
     * steps run in a fixed order: bit pass, left rotation, reversal, then subtracting shift from
     * every char. Changing the order changes the output.
     */
    private static String Data(byte[] bits, boolean reverse, int[] layout) {
        counterB = (counterA + 125) % 128;
        int start = layout[0];
        int length = layout[1];
        int shift = layout[2];
        int rotation = layout[3];
        char[] result = new char[length];
        System.arraycopy(chars, start, result, 0, length);

        if (bits != null) {
            char[] decoded = new char[length];
            char previous = '\000';
            // Each output char is twice the input char minus the previous output char, plus one
            // when the bit is 1. For example, input 5, previous 3 and bit 1 give 10 + 1 - 3 = 8.
            for (int n = 0; n < length; ++n) {
                counterA = (counterB + 75) % 128;
                if (bits[n] == 1) {
                    decoded[n] = (char) ((result[n] << 1) + 1 - previous);
                } else {
                    decoded[n] = (char) ((result[n] << 1) - previous);
                }
                previous = decoded[n];
            }
            result = decoded;
        }

        // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes cdeab.
        if (rotation > 0) {
            counterA = (counterB + 85) % 128;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - rotation, rotation);
            System.arraycopy(copy, rotation, result, 0, length - rotation);
        }

        if (reverse) {
            char[] reversed = new char[length];
            for (int n = 0; n < length; ++n) {
                counterA = (counterB + 7) % 128;
                reversed[n] = result[length - n - 1];
            }
            counterA = (counterB + 115) % 128;
            result = reversed;
        }

        if (shift > 0) {
            for (int n = 0; n < length; ++n) {
                result[n] = (char) (result[n] - layout[2]);
            }
        }

        return new String(result);
    }

    private int super$hashCode() {
        return super.hashCode();
    }
}
