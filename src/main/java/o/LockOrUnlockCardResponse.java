/*
 * Serializes an event into one JSON object through EventJsonWriter. toJson buffers writeJson's
 * output in memory, writeJson wraps the given Writer, and write emits the common fields, then the
 * subclass's writeFields, then either the context-derived fields with merged attribute maps or the
 * event's own attributes. Subclasses supply only writeFields, which toString also reuses for a
 * short summary. The static counters are shared by every instance and thread, and updates from
 * concurrent calls can interleave.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Base for events whose name, optional EventInfo pair and request id are fixed at construction,
 * while timestamp, flag, counter, context and attributes are public fields that callers fill in
 * before serializing.
 */
public abstract class LockOrUnlockCardResponse extends CardSdk {
    // Counters stepped on most calls; odd or even values choose between branches.
    private static int stateA = 0;
    private static int stateB = 1;
    /**
     * Lookup table that unscramble indexes by CharGrid.cellIndex to pick each output char.
     */
    private static char[] keyChars = new char[0];
    /**
     * Passed as gridKey to every CharGrid call in unscramble.
     */
    private static char keyOffset = (char) 3;

    /**
     * Optional; when non-null its primaryValue and secondaryValue are written.
     */
    public final EventInfo first;
    /**
     * Optional second EventInfo, null when the two-argument constructor is used.
     */
    public final EventInfo second;

    /**
     * Written as a number; the constructors here leave it 0, since the creation time goes to super
     * instead.
     */
    public long timestamp;
    /**
     * Null leaves the boolean field out of the JSON.
     */
    public Boolean enabled;
    public long sessionCounter;
    /**
     * When null, no context fields are written and only the event's own attributes are.
     */
    public EventContext extras;
    /**
     * Per-class attribute maps; if the context also has defaultAttributes, both are merged with
     * these values winning.
     */
    public Map<Class, Map<String, Object>> attributes;
    private String eventName;
    private String requestId;

    /**
     * Same as the three-argument form with no pending EventInfo.
     */
    public LockOrUnlockCardResponse(String eventName, EventInfo eventInfo) {
        this(eventName, eventInfo, null);
    }

    public LockOrUnlockCardResponse(String eventName, EventInfo eventInfo, EventInfo pendingEventInfo) {
        // A fresh random UUID string gives each event its own request id.
        this(eventName, eventInfo, pendingEventInfo, UUID.randomUUID().toString());
    }

    public LockOrUnlockCardResponse(String eventName, EventInfo eventInfo, EventInfo pendingEventInfo, String requestId) {
        // The creation time in milliseconds goes to the superclass, not to timestamp.
        super(System.currentTimeMillis());
        this.eventName = eventName;
        this.first = eventInfo;
        this.second = pendingEventInfo;
        this.requestId = requestId;
    }

    @Override
    public final String toJson() {
        // Output is collected in memory and returned whole.
        StringWriter writer = new StringWriter();
        writeJson(writer);
        String json = writer.toString();
        int step = stateA + 125;
        stateB = step % 128;
        if (step % 2 == 0) {
            // Fails with a NullPointerException on purpose.
            int length = ((Object[]) null).length;
        }
        return json;
    }

    @Override
    public final void writeJson(Writer writer) {
        // A new EventJsonWriter is created on each call; the Writer is neither flushed nor closed
        // here.
        write(new EventJsonWriter(writer));
        int step = stateB + 121;
        stateA = step % 128;
        int parity = step % 2;
    }

    /**
     * The beginObject/endObject pair keeps everything, including subclass fields, inside one
     * object, in a fixed order.
     */
    public final void write(EventJsonWriter jsonWriter) {
        int step = stateA + 25;
        stateB = step % 128;
        int parity = step % 2;
        jsonWriter.beginObject();
        int nameLength = 3 - TextUtils.lastIndexOf("", '0');
        jsonWriter.name(unscramble(nameLength, (byte) (84 - View.combineMeasuredStates(0, 0)), new char[0]).intern()).value(this.eventName);
        jsonWriter.name("").numberValue(this.timestamp);
        jsonWriter.name("").value(this.requestId);
        // Always written, even when 0.
        jsonWriter.name("sessionCounter").numberValue(this.sessionCounter);
        // The pair from first is written only when present.
        if (this.first != null) {
            jsonWriter.name("").numberValue(this.first.primaryValue);
            jsonWriter.name("").numberValue(this.first.secondaryValue);
        }
        if (this.second != null) {
            int secondStep = stateB + 107;
            stateA = secondStep % 128;
            int secondParity = secondStep % 2;
            jsonWriter.name("").numberValue(this.second.primaryValue);
            jsonWriter.name("").numberValue(this.second.secondaryValue);
        }
        // Unboxed only after the null check.
        if (this.enabled != null) {
            jsonWriter.name("").booleanValue(this.enabled);
        }
        // Subclass fields land after the common fields and before any context fields.
        writeFields(jsonWriter);
        EventContext context = this.extras;
        if (context != null) {
            Map<Class, Map<String, Object>> eventAttributes = this.attributes;
            // An index of -1 means absent and skips this field.
            if (context.index != -1) {
                jsonWriter.name(unscramble(3 - View.resolveSizeAndState(0, 0, 0), (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 17), new char[0]).intern()).numberValue(context.index);
            }
            // These context values are written each time in this fixed order; only the fields
            // below are conditional.
            jsonWriter.name("").value(context.GradientDnsDTO).name("").value(context.Data).name("")
                    .value(context.label).name("").value(context.BaseActivity).name("")
                    .value(context.Phones).name("").value(context.TextIconView).name("")
                    .value(context.PasswordRecovery).name("").value(context.CardListActivity).name("cc")
                    .value(context.countryCode).name("").value(context.NotLoggedActivity).name("")
                    .value(context.values).name("").value(context.RecoveryActivity);
            // Written only when set.
            if (context.CardSelected != null) {
                jsonWriter.name("").value(context.CardSelected);
            }
            // Both values are written together, or neither is.
            if (context.valueOf != null && context.INotificationSideChannel != null) {
                jsonWriter.name("").value(context.valueOf);
                jsonWriter.name("").value(context.INotificationSideChannel);
            }
            // Four cases: both maps null writes nothing, only the event map writes it, only the
            // defaults write them, and both present writes a merge.
            if (context.defaultAttributes == null || eventAttributes == null) {
                if (eventAttributes == null) {
                    if (context.defaultAttributes != null) {
                        AttributesWriter.write(jsonWriter, context.defaultAttributes);
                    }
                } else {
                    AttributesWriter.write(jsonWriter, eventAttributes);
                }
            } else {
                // Event attributes override the context defaults per class.
                Map<Class, Map<String, Object>> merged = new HashMap<>();
                // Iterates the defaults only, so with defaults {A:{x:1}} and event map
                // {A:{x:2,y:3}, B:{z:4}} the merge is {A:{x:2,y:3}} and class B is not written.
                for (Map.Entry<Class, Map<String, Object>> entry : context.defaultAttributes.entrySet()) {
                    Class cls = entry.getKey();
                    // The copy keeps putAll from changing the context's shared default map.
                    Map<String, Object> classAttributes = new HashMap<>(entry.getValue());
                    Map<String, Object> overrides = eventAttributes.get(cls);
                    if (overrides != null) {
                        classAttributes.putAll(overrides);
                    }
                    merged.put(cls, classAttributes);
                }
                AttributesWriter.write(jsonWriter, merged);
            }
            // The value is written only when its flag is set and the value is non-null.
            if (context.PasswordRecoveryParameters.NotLoggedActivity()) {
                Long PasswordRecovery = context.PasswordRecoveryParameters.PasswordRecovery();
                if (PasswordRecovery != null) {
                    jsonWriter.name("").value(PasswordRecovery);
                }
            }
            // The Double is written only when the flag is true and the value is non-null.
            if (context.PasswordRecoveryParameters.TextIconView().booleanValue()) {
                int phonesStep = stateA + 13;
                stateB = phonesStep % 128;
                Double Phones = context.PasswordRecoveryParameters.Phones();
                if (phonesStep % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
                if (Phones != null) {
                    jsonWriter.name("").value(Phones);
                }
            }
            // The Long is written only when the flag is set and the value is non-null.
            if (context.PasswordRecoveryParameters.CardListActivity()) {
                Long BaseActivity = context.PasswordRecoveryParameters.BaseActivity();
                if (BaseActivity != null) {
                    int baseStep = stateA + 41;
                    stateB = baseStep % 128;
                    jsonWriter.name("").value(BaseActivity);
                    if (baseStep % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                }
            }
        } else {
            // Without a context there are no defaults to merge, so the event map alone is written.
            Map<Class, Map<String, Object>> eventAttributes = this.attributes;
            if (eventAttributes != null) {
                AttributesWriter.write(jsonWriter, eventAttributes);
            }
        }
        // Closes the object opened at the start of write.
        jsonWriter.endObject();
    }

    /**
     * Called inside write and again by toString in its own object, so it must write name/value
     * pairs only and not open or close the enclosing object.
     */
    public abstract void writeFields(EventJsonWriter jsonWriter);

    @Override
    public String toString() {
        // The result is "BeaconEvent(" plus the name plus ")" followed by a JSON object holding
        // only the subclass fields.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BeaconEvent(");
        stringBuilder.append(this.eventName);
        stringBuilder.append(')');
        try {
            StringWriter writer = new StringWriter();
            try {
                EventJsonWriter jsonWriter = new EventJsonWriter(writer);
                jsonWriter.beginObject();
                writeFields(jsonWriter);
                jsonWriter.endObject();
                stringBuilder.append(writer.toString());
            } finally {
                // Closed in finally so the writer is released even if writeFields throws.
                writer.close();
            }
        } catch (IOException e) {
            // An IOException yields the prefix plus an error marker instead of propagating.
            stringBuilder.append("{ Error serializing }");
            return stringBuilder.toString();
        }
        int step = stateA + 31;
        stateB = step % 128;
        int parity = step % 2;
        return stringBuilder.toString();
    }

    // Decodes an obfuscated string with a character-pair grid cipher.
    private static String unscramble(int length, byte offset, char[] chars) {
        // Local copies of the static key and grid key are used for the whole call.
        char[] key = keyChars;
        char gridKey = keyOffset;
        char[] result = new char[length];
        // For an odd length the last char is handled on its own so the pair loop covers an even
        // count.
        if (length % 2 != 0) {
            int step = stateA + 121;
            stateB = step % 128;
            if (step % 2 == 0) {
                length += 62;
                result[length] = (char) (chars[length] << offset);
            } else {
                // Excludes the final char from the loop and stores it reduced by offset.
                length--;
                result[length] = (char) (chars[length] - offset);
            }
        }
        // Lengths of 0 or 1 skip the pair loop.
        if (length > 1) {
            for (int index = 0; index < length; index += 2) {
                char left = chars[index];
                int nextIndex = index + 1;
                char right = chars[nextIndex];
                // Each pair is mapped through CharGrid positions unless its two chars are equal.
                if (left != right) {
                    int leftColumn = CharGrid.columnOf(left, gridKey);
                    int leftRow = CharGrid.rowOf(left, gridKey);
                    int rightColumn = CharGrid.columnOf(right, gridKey);
                    int rightRow = CharGrid.rowOf(right, gridKey);
                    // Same row: each column is moved with CharGrid.shift and the row is kept.
                    if (leftRow == rightRow) {
                        int step = stateA + 37;
                        stateB = step % 128;
                        int parity = step % 2;
                        int shiftedLeft = CharGrid.shift(leftColumn, gridKey);
                        int shiftedRight = CharGrid.shift(rightColumn, gridKey);
                        result[index] = key[CharGrid.cellIndex(shiftedLeft, leftRow, gridKey)];
                        result[nextIndex] = key[CharGrid.cellIndex(shiftedRight, rightRow, gridKey)];
                        step = stateA + 61;
                        stateB = step % 128;
                        parity = step % 2;
                    } else if (leftColumn != rightColumn) {
                        result[index] = key[CharGrid.cellIndex(leftColumn, rightRow, gridKey)];
                        result[nextIndex] = key[CharGrid.cellIndex(rightColumn, leftRow, gridKey)];
                        int step = stateB + 63;
                        stateA = step % 128;
                        int parity = step % 2;
                    } else {
                        // Same column: each row is moved with CharGrid.shift and the column is
                        // kept.
                        int step = stateA + 75;
                        stateB = step % 128;
                        int parity = step % 2;
                        int shiftedLeft = CharGrid.shift(leftRow, gridKey);
                        int shiftedRight = CharGrid.shift(rightRow, gridKey);
                        result[index] = key[CharGrid.cellIndex(leftColumn, shiftedLeft, gridKey)];
                        result[nextIndex] = key[CharGrid.cellIndex(rightColumn, shiftedRight, gridKey)];
                    }
                } else {
                    // Equal chars are just reduced by offset.
                    result[index] = (char) (left - offset);
                    result[nextIndex] = (char) (right - offset);
                }
            }
        }
        // The string has the requested length, the odd tail included.
        return new String(result);
    }
}
