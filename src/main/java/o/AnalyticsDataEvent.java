package o;

import android.graphics.Color;

import org.json.JSONObject;

class AnalyticsDataEvent extends BaseEvent {
    private static char[] alphabet = new char[]{'\u006e', '\u0075', '\u006c', '\u006f'};
    private static char separator = '\u0002';
    private String endpoint;
    private JSONObject json;
    private long timestamp;
    private String sessionId;
    private PaddingRight paddingRight;
    private BottomTextLines bottomTextLines;
    // Parity counters that every member updates.
    private static int rotationBase = 1;
    private static int rotationIndex;

    // Decodes an encoded string pair by pair through the alphabet grid keyed by separator.
    private static String decode(int len, byte num, char[] str) {
        char[] table = alphabet;
        char key = separator;
        char[] result = new char[len];
        int index = 0;
        if (len % 2 != 0) {
            int n2 = AnalyticsDataEvent.rotationBase + 119;
            AnalyticsDataEvent.rotationIndex = n2 % 128;
            if (n2 % 2 == 0) {
                len--;
                result[len] = (char)(str[len] - num);
            } else {
                len += 119;
                result[len] = (char)(str[len] >> num);
            }
        }
        if (len > 1) {
            while (index < len) {
                char first = str[index];
                int next = index + 1;
                char second = str[next];
                if (first == second) {
                    int n3 = AnalyticsDataEvent.rotationBase + 123;
                    AnalyticsDataEvent.rotationIndex = n3 % 128;
                    int parity = n3 % 2;
                    result[index] = (char)(first - num);
                    result[next] = (char)(second - num);
                } else {
                    int firstRow = CharGrid.rowOf(first, key);
                    int firstColumn = CharGrid.columnOf(first, key);
                    int secondRow = CharGrid.rowOf(second, key);
                    int secondColumn = CharGrid.columnOf(second, key);
                    if (firstColumn == secondColumn) {
                        int shiftedFirst = CharGrid.shift(firstRow, key);
                        int shiftedSecond = CharGrid.shift(secondRow, key);
                        int firstIndex = CharGrid.cellIndex(shiftedFirst, firstColumn, key);
                        int secondIndex = CharGrid.cellIndex(shiftedSecond, secondColumn, key);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else if (firstRow != secondRow) {
                        int firstIndex;
                        int secondIndex;
                        try {
                            firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key);
                            secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key);
                        }
                        catch (Exception exception) {
                            throw exception;
                        }
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    } else {
                        int shiftedFirst = CharGrid.shift(firstColumn, key);
                        int shiftedSecond = CharGrid.shift(secondColumn, key);
                        int firstIndex = CharGrid.cellIndex(firstRow, shiftedFirst, key);
                        int secondIndex = CharGrid.cellIndex(secondRow, shiftedSecond, key);
                        result[index] = table[firstIndex];
                        result[next] = table[secondIndex];
                    }
                }
                index += 2;
                int n4 = AnalyticsDataEvent.rotationBase + 25;
                AnalyticsDataEvent.rotationIndex = n4 % 128;
                int parity = n4 % 2;
            }
        }
        return new String(result);
    }

    AnalyticsDataEvent(String endpoint, JSONObject json, PaddingRight paddingRight, BottomTextLines bottomTextLines) {
        this.sessionId = PreferenceStore.getInstance().getString(PreferenceStore.Key.SESSION_ID, "");
        this.endpoint = endpoint;
        this.timestamp = System.currentTimeMillis();
        this.bottomTextLines = bottomTextLines;
        this.paddingRight = paddingRight;
        this.json = json;
    }

    AnalyticsDataEvent(String jsonString, PaddingRight paddingRight, BottomTextLines bottomTextLines, String endpoint, long l, String sessionId) {
        try {
            this.endpoint = endpoint;
            this.bottomTextLines = bottomTextLines;
            this.paddingRight = paddingRight;
            this.timestamp = l;
            this.sessionId = sessionId;
            this.json = new JSONObject(jsonString);
        }
        catch (Exception exception) {
            Logger2.log(exception.getMessage());
        }
        int n = AnalyticsDataEvent.rotationIndex + 27;
        AnalyticsDataEvent.rotationBase = n % 128;
        boolean even = n % 2 == 0;
    }

    AnalyticsDataEvent(JSONObject json, PaddingRight paddingRight, BottomTextLines bottomTextLines, String endpoint, String sessionId, long l) {
        try {
            this.endpoint = endpoint;
            this.bottomTextLines = bottomTextLines;
            this.paddingRight = paddingRight;
            this.timestamp = l;
            this.sessionId = sessionId;
            this.json = json;
        }
        catch (Exception exception) {
            Logger2.log(exception.getMessage());
        }
        int n = AnalyticsDataEvent.rotationIndex + 93;
        AnalyticsDataEvent.rotationBase = n % 128;
        int parity = n % 2;
    }

    @Override
    protected EventType getEventType() {
        int n = AnalyticsDataEvent.rotationBase + 55;
        AnalyticsDataEvent.rotationIndex = n % 128;
        boolean odd = n % 2 != 0;
        try {
            EventType type = EventType.AnalyticsData;
            int n2 = AnalyticsDataEvent.rotationBase + 67;
            AnalyticsDataEvent.rotationIndex = n2 % 128;
            if (n2 % 2 != 0) {
                Object[] objectArray = null;
                int n3 = objectArray.length;
                return type;
            }
            return type;
        }
        catch (Throwable throwable) {
            throw throwable;
        }
    }

    String getEndpoint() {
        String string;
        int n = AnalyticsDataEvent.rotationBase + 31;
        AnalyticsDataEvent.rotationIndex = n % 128;
        if (n % 2 == 0) {
            string = this.endpoint;
        } else {
            string = this.endpoint;
            ((AnalyticsDataEvent) null).hashCode();
        }
        try {
            int n2 = AnalyticsDataEvent.rotationIndex + 91;
            AnalyticsDataEvent.rotationBase = n2 % 128;
            boolean odd = n2 % 2 != 0;
            return string;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    JSONObject getJson() {
        int n = AnalyticsDataEvent.rotationBase + 119;
        AnalyticsDataEvent.rotationIndex = n % 128;
        boolean odd = n % 2 != 0;
        JSONObject jsonObject = this.json;
        if (odd) {
            ((AnalyticsDataEvent) null).hashCode();
        }
        try {
            int n2 = AnalyticsDataEvent.rotationIndex + 5;
            AnalyticsDataEvent.rotationBase = n2 % 128;
            boolean odd2 = n2 % 2 != 0;
            return jsonObject;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    BottomTextLines getBottomTextLines() {
        int n = AnalyticsDataEvent.rotationIndex + 89;
        AnalyticsDataEvent.rotationBase = n % 128;
        boolean odd = n % 2 != 0;
        BottomTextLines lines = this.bottomTextLines;
        int n2 = AnalyticsDataEvent.rotationIndex + 97;
        AnalyticsDataEvent.rotationBase = n2 % 128;
        int parity = n2 % 2;
        return lines;
    }

    PaddingRight getPaddingRight() {
        int n = AnalyticsDataEvent.rotationIndex + 45;
        AnalyticsDataEvent.rotationBase = n % 128;
        int parity = n % 2;
        PaddingRight right = this.paddingRight;
        try {
            int n2 = AnalyticsDataEvent.rotationBase + 79;
            AnalyticsDataEvent.rotationIndex = n2 % 128;
            int parity2 = n2 % 2;
            return right;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    String getSessionId() {
        int n = AnalyticsDataEvent.rotationIndex + 93;
        AnalyticsDataEvent.rotationBase = n % 128;
        int parity = n % 2;
        String string = this.sessionId;
        int n2 = AnalyticsDataEvent.rotationBase + 117;
        AnalyticsDataEvent.rotationIndex = n2 % 128;
        int parity2 = n2 % 2;
        return string;
    }

    long getTimestamp() {
        int n = AnalyticsDataEvent.rotationIndex + 75;
        AnalyticsDataEvent.rotationBase = n % 128;
        boolean even = n % 2 == 0;
        long l = this.timestamp;
        try {
            int n2 = AnalyticsDataEvent.rotationBase + 103;
            AnalyticsDataEvent.rotationIndex = n2 % 128;
            boolean even2 = n2 % 2 == 0;
            return l;
        }
        catch (Exception exception) {
            throw exception;
        }
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder().append("[").append(TimeFormatter.format(this.timestamp)).append("]");
        JSONObject jsonObject = this.json;
        String payload;
        if (jsonObject != null) {
            int n = AnalyticsDataEvent.rotationBase + 115;
            AnalyticsDataEvent.rotationIndex = n % 128;
            if (n % 2 != 0) {
                payload = jsonObject.toString();
                ((AnalyticsDataEvent) null).hashCode();
            } else {
                payload = jsonObject.toString();
            }
        } else {
            payload = AnalyticsDataEvent.decode(Color.rgb(0, 0, 0) + 16777220, (byte)(66 + Color.alpha(0)), new char[]{'\u0001', '\u0000', '\u00ae', '\u00ae'}).intern();
            int n = AnalyticsDataEvent.rotationIndex + 83;
            AnalyticsDataEvent.rotationBase = n % 128;
            int parity = n % 2;
        }
        return stringBuilder.append(payload).toString();
    }
}
