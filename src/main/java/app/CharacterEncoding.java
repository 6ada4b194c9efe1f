/*
 * Maps integer codes to glyph names for font encodings. A static factory returns a shared
 * singleton for each of three known encoding names, and null for any other name. Subclasses fill
 * the tables through addGlyph, and callers either check whether a glyph name exists or resolve a
 * code to its name.
 */
package app;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * CharacterEncoding associates glyphs with unicode values.
 */
public abstract class CharacterEncoding implements SerializableObject {

    public static CharacterEncoding forType(EncodingName fontType) {
        if (EncodingName.PRIMARY.equals(fontType)) {
            return PrimaryEncoding.INSTANCE;
        }
        if (EncodingName.SECONDARY.equals(fontType)) {
            return SecondaryEncoding.INSTANCE;
        }
        if (EncodingName.TERTIARY.equals(fontType)) {
            return TertiaryEncoding.INSTANCE;
        }
        return null;
    }

    protected final Map<Integer, String> glyphNames;
    /**
     * Kept next to glyphNames so hasGlyph is a set lookup rather than a scan of map values; if a
     * code is added twice, the replaced name stays in this set.
     */
    protected final Set<String> glyphNameSet;

    public CharacterEncoding() {
        glyphNames = new HashMap<Integer, String>();
        glyphNameSet = new HashSet<String>();
    }

    public Map<Integer, String> getGlyphNames() {
        return Collections.unmodifiableMap(glyphNames);
    }

    protected void addGlyph(int unicode, String glyphName) {
        glyphNames.put(unicode, glyphName);
        glyphNameSet.add(glyphName);
    }

    public boolean hasGlyph(String glyphName) {
        return glyphNameSet.contains(glyphName);
    }

    public String getGlyphName(int unicode) {
        String glyphName = glyphNames.get(unicode);
        if (glyphName != null) {
            return glyphName;
        } else {
            // A code with no entry resolves to the ".notdef" glyph name rather than to null.
            return ".notdef";
        }
    }
}
