/*
 * An abstract source of text for numeric field values, with lookups in both directions per field,
 * format and locale; create returns DefaultFirstPartyScopes.
 */
package o;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

abstract class FirstPartyScopes {
    public abstract Iterator<Map.Entry<String, Long>> entries(FieldKey field, TextFormat format, Locale locale);

    static FirstPartyScopes create() {
        return new DefaultFirstPartyScopes();
    }

    public abstract String lookup(FieldKey field, long value, TextFormat format, Locale locale);
}
