/*
 * Builds a glyph encoding by copying code-to-name pairs into its own mappings through addMapping,
 * either from a source encoding's map or from a glyph table. It supplies no encoding object of its
 * own.
 */
package common;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public class DerivedGlyphEncoding extends GlyphEncoding {
    /**
     * Entries are copied in the map's iteration order, and a null key fails with a
     * NullPointerException when it is unboxed.
     */
    public static DerivedGlyphEncoding fromSource(SourceEncoding source) {
        Map<Integer, String> codeToName = source.getCodeToNameMap();
        DerivedGlyphEncoding encoding = new DerivedGlyphEncoding();
        Iterator it = codeToName.entrySet().iterator();
        while (it.hasNext()) {
            Entry e = (Entry) it.next();
            encoding.addMapping(((Integer) e.getKey()).intValue(), (String) e.getValue());
        }
        return encoding;
    }

    public DerivedGlyphEncoding() {}

    public DerivedGlyphEncoding(GlyphTable table) {
        for (GlyphEntry v : table.getEntries()) {
            addMapping(v.getCode(), v.getName());
        }
    }

    @Override
    public ObjectValue getEncodingObject() {
        return null;
    }
}
