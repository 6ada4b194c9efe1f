/*
 * Builds a glyph name table by passing each pair of the given map to addEntry.
 */
package o;

import java.util.Map;

public class MapGlyphNameTable extends GlyphNameTable {

    public MapGlyphNameTable(Map<Integer, String> entries) {
        for (var e : entries.entrySet()) {
            addEntry(e.getKey(), e.getValue());
        }
    }
}
