package app;

import java.util.Map;

/**
 * Support for fonts that contain their own encoding information.
 */
public class MappedEncoding extends CharacterEncoding {

    /**
     * Builds the encoding using a map which associates character codes with glyph names.
     */
    public MappedEncoding(Map<Integer, String> codeToName) {
        super();

        for (Map.Entry<Integer, String> e : codeToName.entrySet()) {
            addGlyph(e.getKey(), e.getValue());
        }
    }

    @Override
    public SerializedValue serialize() {
        throw new UnsupportedOperationException("Built-in encodings cannot be serialized");
    }
}
