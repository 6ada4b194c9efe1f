/*
 * Parses a record chunk by reading its whole payload and keeping the first parsed DataRecord.
 */
package app;

import java.io.IOException;

public class RecordChunk extends BaseChunk {
    private DataRecord item;

    RecordChunk(ChunkHeader header) {
        super(header);
    }

    @Override
    public void parse(ChunkHeader header, ChunkReader reader) throws IOException {
        // Read the whole payload and keep the first parsed record
        byte[] bytes = reader.readBytes((int) this.getSize());
        // An empty parse result makes get(0) throw, leaving parsed unchanged and item null.
        this.item = (DataRecord) new RecordParser().parse(bytes).get(0);
        this.parsed = true;
    }

    public DataRecord getItem() {
        return this.item;
    }
}
