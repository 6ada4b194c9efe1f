/*
 * Compiles a set of regular-expression strings into a list of Patterns once, at construction.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.regex.Pattern;

public final class PatternFilter {
    public ArrayList<Pattern> patterns = null;

    public PatternFilter(final Set<String> set) {
        // A null set leaves patterns null rather than empty, so readers must check for null.
        if (set == null) {
            return;
        }
        patterns = new ArrayList<Pattern>(set.size());
        final Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            patterns.add(Pattern.compile(iterator.next()));
        }
    }
}
