/*
 * Keeps a two-way mapping between integer codes and glyph names, filled by subclasses through
 * addEntry; a code with no entry reads back as .notdef.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public abstract class GlyphNameTable {

    protected Map<Integer, String> codeToName = new HashMap<>();
    protected Map<String, Integer> nameToCode = new HashMap<>();

    /**
     * A repeated code or name replaces only that map's earlier entry.
     */
    protected void addEntry(int code, String name) {
        codeToName.put(code, name);
        nameToCode.put(name, code);
    }

    public String nameOf(int code) {
        String name = codeToName.get(code);
        return name != null ? name : ".notdef";
    }

    public Map<Integer, String> asMap() {
        return java.util.Collections.unmodifiableMap(codeToName);
    }
}
