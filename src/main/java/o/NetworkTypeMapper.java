/*
 * Builds a FontDescriptorInfo by copying name, family, bounding box, angle and vertical metrics
 * from FontMetricsInfo.
 */
package o;

class NetworkTypeMapper {
    static FontDescriptorInfo build(FontMetricsInfo metrics) {
        // Comparing with "FontSpecific" decides the symbolic flags: a match sets Symbolic and
        // clears NonSymbolic, and any other scheme does the reverse. A null scheme throws a
        // NullPointerException.
        boolean equals = metrics.getEncodingScheme().equals("FontSpecific");
        FontDescriptorInfo descriptor = new FontDescriptorInfo();
        descriptor.setFontName(metrics.getFontName());
        descriptor.setFontFamily(metrics.getFamilyName());
        descriptor.setNonSymbolic(!equals);
        descriptor.setSymbolic(equals);
        descriptor.setFontBoundingBox(new BoxRect(metrics.getFontBox()));
        descriptor.setItalicAngle(metrics.getItalicAngle());
        descriptor.setAscent(metrics.getAscender());
        descriptor.setDescent(metrics.getDescender());
        descriptor.setCapHeight(metrics.getCapHeight());
        descriptor.setXHeight(metrics.getXHeight());
        descriptor.setAverageWidth(metrics.getAverageCharacterWidth());
        descriptor.setCharacterSet(metrics.getCharacterSet());
        // StemV is always set to 0 because it is not taken from the metrics.
        descriptor.setStemV(0.0f);
        return descriptor;
    }
}
