/*
 * Reads a font table that maps glyph indices to glyph names in formats 1.0, 2.0 and 2.5. read
 * first takes the fixed header fields and then fills strings. Format 1.0 copies the 258 standard
 * names, 2.0 resolves each glyph's index against the standard names or names stored in the table,
 * and 2.5 builds indices from per-glyph signed offsets. Any other version leaves strings null, and
 * getString then returns null.
 */
package app;

import java.io.IOException;

public class StringTableReader extends FontTable {
    /**
     * Glyph names indexed by glyph number; null until read fills them.
     */
    private String[] strings = null;

    private long first;
    private long second;
    private long third;
    private long fourth;
    private long fifth;
    private float version;
    private float secondFloat;
    private short firstShort;
    private short secondShort;

    StringTableReader(FontFile parent) {
        super(parent);
    }

    @Override
    public void read(FontFile parent, FontDataStream reader) throws IOException {
        version = reader.readFixed();
        secondFloat = reader.readFixed();
        firstShort = reader.readShort();
        secondShort = reader.readShort();
        first = reader.readUnsignedInt();
        second = reader.readUnsignedInt();
        third = reader.readUnsignedInt();
        fourth = reader.readUnsignedInt();
        fifth = reader.readUnsignedInt();

        if (version == 1.0F) {
            // names taken directly from the standard glyph name table
            strings = new String[258];
            System.arraycopy(GlyphNameTable.standardGlyphNames, 0, strings, 0, 258);

        } else if (version == 2.0F) {
            // indices below 258 refer to the standard names, 258..32767 to names stored in this table
            int numberOfGlyphs = reader.readUnsignedShort();
            int[] glyphNameIndex = new int[numberOfGlyphs];
            strings = new String[numberOfGlyphs];
            // Starting at MIN_VALUE means a table with no glyphs, or with only standard or
            // out-of-range indices, reads no stored names.
            int maxIndex = Integer.MIN_VALUE;
            for (int i = 0; i < numberOfGlyphs; i++) {
                glyphNameIndex[i] = reader.readUnsignedShort();
                if (glyphNameIndex[i] <= 32767) {
                    maxIndex = Math.max(maxIndex, glyphNameIndex[i]);
                }
            }

            String[] extraNames = null;
            if (maxIndex >= 258) {
                // Every stored name up to the largest referenced index is read in order; a largest
                // index of 260 reads 3 names, for 258, 259 and 260.
                int n = maxIndex - 258 + 1;
                extraNames = new String[n];
                for (int i = 0; i < n; i++) {
                    // each name is prefixed with its length
                    extraNames[i] = reader.readString(reader.readUnsignedByte());
                }
            }
            for (int i = 0; i < numberOfGlyphs; i++) {
                if (glyphNameIndex[i] < 258) {
                    strings[i] = GlyphNameTable.standardGlyphNames[glyphNameIndex[i]];
                } else if (glyphNameIndex[i] < 32768) {
                    strings[i] = extraNames[glyphNameIndex[i] - 258];
                } else {
                    // Indices of 32768 and above get a placeholder name.
                    strings[i] = ".undefined";
                }
            }

        } else if (version == 2.5F) {
            // The glyph count comes from the parent font because this format does not store it in
            // the table.
            int numberOfGlyphs = parent.getNumberOfGlyphs();
            int[] glyphNameIndex = new int[numberOfGlyphs];
            for (int i = 0; i < numberOfGlyphs; i++) {
                // For example, glyph 3 with offset -2 gets index 2.
                int offset = reader.readSignedByte();
                // NameIndex = Index + 1 + offset
                glyphNameIndex[i] = i + 1 + offset;
            }

            strings = new String[numberOfGlyphs];
            for (int i = 0; i < strings.length; i++) {
                int index = glyphNameIndex[i];
                // Indices outside the standard table leave that glyph's name null.
                if (index >= 0 && index < GlyphNameTable.standardGlyphNames.length) {
                    String glyphName = GlyphNameTable.standardGlyphNames[index];
                    if (glyphName != null) {
                        strings[i] = glyphName;
                    }
                }
            }
        }

        // The table is marked initialized for any version, including ones that fill nothing.
        initialized = true;
    }

    public String[] getStrings() {
        return strings;
    }

    public String getString(int i) {
        // An out-of-range index, or a table that has not been filled, gives null instead of an
        // exception.
        if (i >= 0 && strings != null && i < strings.length) {
            return strings[i];
        }
        return null;
    }
}
