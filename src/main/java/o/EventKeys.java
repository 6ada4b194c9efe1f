/*
 * Republishes two typed keys of CommandType under this class's names.
 */
package o;

public final class EventKeys {
    public static final KeyHolder.Key<String> textKey = CommandType.textKey;
    public static final KeyHolder.Key<CommandType> commandKey = CommandType.typeKey;
}
