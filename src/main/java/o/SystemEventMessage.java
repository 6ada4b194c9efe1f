package o;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public class SystemEventMessage extends LockOrUnlockCardResponse {
    private static int cardCounter;
    private static int recoveryCounter = 1;
    private static char[] keyChars = {};
    private static char keyChar = '\u0002';
    private final String dnsName;
    private final String payload;

    private SystemEventMessage(String dnsName, String payload, setDn dn) {
        super("system-event", dn);
        this.dnsName = dnsName;
        this.payload = payload;
    }

    public SystemEventMessage(String dnsName, String payload) {
        this(dnsName, payload, new setDn());
    }

    @Override // o.LockOrUnlockCardResponse
    protected final void GradientDnsDTO(getCardData data) {
        int counter = recoveryCounter + 101;
        cardCounter = counter % 128;
        int parity = counter % 2;
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        data.GradientCard1(decode(6 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                (byte) (1 - TextUtils.indexOf("", "", 0, 0)), new char[]{}).intern())
                .Data("Connection Transition");
        data.GradientCard1("").Data("");
        data.GradientCard1("").Data(this.dnsName);
        data.GradientCard1("").Data(this.payload);
        int nextCounter = recoveryCounter + 101;
        cardCounter = nextCounter % 128;
        int nextParity = nextCounter % 2;
    }

    // Decodes an obfuscated string with a digraph substitution over the key table.
    private static String decode(int length, byte offset, char[] chars) {
        char[] table = keyChars;
        char key = keyChar;
        char[] out = new char[length];
        if ((length % 2 != 0 ? 82 : 32) != 32) {
            int counter = recoveryCounter + 57;
            cardCounter = counter % 128;
            if ((counter % 2 != 0 ? 16 : 68) != 68) {
                length += 96;
                out[length] = (char) (chars[length] * offset);
            } else {
                length--;
                out[length] = (char) (chars[length] - offset);
            }
        }
        if ((length > 1 ? 17 : 92) == 17) {
            int counter = cardCounter + 95;
            recoveryCounter = counter % 128;
            int parity = counter % 2;
            for (int pos = 0; pos < length; pos += 2) {
                int step = recoveryCounter + 67;
                cardCounter = step % 128;
                char first;
                char second;
                if (step % 2 != 0) {
                    first = chars[pos];
                    second = chars[pos + 0];
                    if (first == second) {
                        out[pos] = (char) (first - offset);
                        out[pos + 1] = (char) (second - offset);
                        continue;
                    }
                } else {
                    first = chars[pos];
                    second = chars[pos + 1];
                    if (first == second) {
                        out[pos] = (char) (first - offset);
                        out[pos + 1] = (char) (second - offset);
                        continue;
                    }
                }
                int firstX = CharGrid.rowOf(first, key);
                int firstY = CharGrid.columnOf(first, key);
                int secondX = CharGrid.rowOf(second, key);
                int secondY = CharGrid.columnOf(second, key);
                if (firstY == secondY) {
                    int extra = recoveryCounter + 27;
                    cardCounter = extra % 128;
                    int extraParity = extra % 2;
                    int shiftedFirstX = CharGrid.shift(firstX, key);
                    int shiftedSecondX = CharGrid.shift(secondX, key);
                    int firstIndex = CharGrid.cellIndex(shiftedFirstX, firstY, key);
                    int secondIndex = CharGrid.cellIndex(shiftedSecondX, secondY, key);
                    out[pos] = table[firstIndex];
                    out[pos + 1] = table[secondIndex];
                } else if ((firstX == secondX ? 0 : 1) != 0) {
                    int firstIndex = CharGrid.cellIndex(firstX, secondY, key);
                    int secondIndex = CharGrid.cellIndex(secondX, firstY, key);
                    out[pos] = table[firstIndex];
                    out[pos + 1] = table[secondIndex];
                } else {
                    int extra = recoveryCounter + 103;
                    cardCounter = extra % 128;
                    int extraParity = extra % 2;
                    int shiftedFirstY = CharGrid.shift(firstY, key);
                    int shiftedSecondY = CharGrid.shift(secondY, key);
                    int firstIndex = CharGrid.cellIndex(firstX, shiftedFirstY, key);
                    int secondIndex = CharGrid.cellIndex(secondX, shiftedSecondY, key);
                    out[pos] = table[firstIndex];
                    out[pos + 1] = table[secondIndex];
                }
            }
        }
        return new String(out);
    }
}
