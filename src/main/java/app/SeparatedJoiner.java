/*
 * Builds delimited strings from ints, objects, strings and lists, plus key-value pairs, using
 * separator characters supplied by subclasses.
 */
package app;

import java.util.List;

public abstract class SeparatedJoiner {
    public abstract char getListSeparator();

    public abstract char getPairSeparator();

    public abstract char getSeparator();

    /**
     * Joins one key and value with the pair separator.
     */
    public final String pair(String key, String val) {
        return new StringBuilder().append(key).append(this.getPairSeparator()).append(val).toString();
    }

    /**
     * Appends the separator after every item and then drops the last character, so [1, 2, 3] with
     * ',' gives "1,2,3". Empty input gives an empty string because of the Math.max guard.
     */
    public final String joinInts(int[] ints) {
        StringBuilder builder = new StringBuilder();

        for(int integer : ints) {
            builder.append(new StringBuilder().append(integer).append(this.getSeparator()).toString());
        }

        String stringVal = builder.toString();
        return stringVal.substring(0, Math.max(0, stringVal.length() - 1));
    }

    /**
     * Works like joinInts; each item goes through StringBuilder.append, so a null item becomes
     * "null".
     */
    public final String joinObjects(Object... array) {
        StringBuilder builder = new StringBuilder();

        for(Object item : array) {
            builder.append(new StringBuilder().append(item).append(this.getSeparator()).toString());
        }

        String stringVal = builder.toString();
        return stringVal.substring(0, Math.max(0, stringVal.length() - 1));
    }

    /**
     * Same trailing-separator trimming as joinInts.
     */
    public final String joinStrings(String... strings) {
        StringBuilder builder = new StringBuilder();

        for(String string : strings) {
            builder.append(new StringBuilder().append(string).append(this.getSeparator()).toString());
        }

        String stringVal = builder.toString();
        return stringVal.substring(0, Math.max(0, stringVal.length() - 1));
    }

    /**
     * Same trailing-separator trimming as joinInts, following the list's iteration order.
     */
    public final String joinList(List<String> list) {
        StringBuilder builder = new StringBuilder();

        for(String string : list) {
            builder.append(new StringBuilder().append(string).append(this.getSeparator()).toString());
        }

        String stringVal = builder.toString();
        return stringVal.substring(0, Math.max(0, stringVal.length() - 1));
    }
}
