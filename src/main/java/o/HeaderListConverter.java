package o;

import java.util.List;
import java.util.logging.Logger;

class HeaderListConverter {
    private static final Logger LOGGER = Logger.getLogger(HeaderListConverter.class.getName());

    /**
     * Converts the given headers into metadata.
     *
     * @param header the headers to convert
     * @return the converted metadata
     */
    public static HeaderMetadata toStream(List<HeaderEntry> header) {
        return HeaderSizer.fromSerialized(buildBlocks(header));
    }

    /**
     * Converts the given headers into metadata.
     *
     * @param header the headers to convert
     * @return the converted metadata
     */
    public static HeaderMetadata toStreamCopy(List<HeaderEntry> header) {
        return HeaderSizer.fromSerialized(buildBlocks(header));
    }

    private static byte[][] buildBlocks(List<HeaderEntry> headers) {
        byte[][] headerBlocks = new byte[headers.size() * 2][];
        int i = 0;

        for (HeaderEntry header : headers) {
            headerBlocks[i++] = header.name.valueOf();

            headerBlocks[i++] = header.value.valueOf();
        }

        return HeaderSerializer.serialize(headerBlocks);
    }

    private HeaderListConverter() {}
}
