/*
 * Reads one float through JsonReadHelper.readFloat and returns it multiplied by scale as a Float;
 * INSTANCE is the only instance.
 */
package common;

import java.io.IOException;

public class ScaledTokenConverter implements TokenConverter {
    public static final ScaledTokenConverter INSTANCE = new ScaledTokenConverter();

    @Override
    public Object convert(JsonTokenReader jsonParser, float f) throws IOException {
        return parse(jsonParser, f);
    }

    private ScaledTokenConverter() {
    }

    public Float parse(JsonTokenReader jsonParser, float scale) throws IOException {
        // Example: a read value of 2.5 with scale 2 returns 5.0.
        return Float.valueOf(JsonReadHelper.readFloat(jsonParser) * scale);
    }
}
