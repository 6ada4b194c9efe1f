/*
 * Receives date selections and clearings, each tagged with a source string.
 */
package app;

import java.util.Map;

public interface DateSelectionListener {

    void dateSelected(String source, Map<String, String> date);

    void dateCleared(String source, Map<String, String> date);
}
