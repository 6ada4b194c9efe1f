/*
 * Reads one binary header record field by field from a SectionReader into private fields, and
 * exposes only the timestamps, sample rate, serial number and record size. The order of the reader
 * calls in parse is the record layout, so moving, adding or dropping a read shifts every later
 * field. Fields that come after the common block are read only when the version value allows it.
 * Until parse runs, the getters return the field defaults.
 */
package app;

import java.io.IOException;

public class HeaderSection extends FileSection {
    private int sampleRate;
    private int dataLength;
    private short headerType;
    private short unitCode;
    private int timeZoneOffset;
    private short gainCode;
    private int firmwareVersion;
    private int eventCount;
    private short statusCode;
    private int dataOffset;
    private short sampleFormat;
    private short scaleCode;
    private short filterCode;
    private short channelCount;
    private short modeCode;
    private int eventLength;
    private short triggerCode;
    private long startOffset;
    private short sampleBits;
    private short rangeCode;
    private int extraLength;
    private int recordSize;
    private long modifiedTime;
    private int extraOffset;
    private int version;
    private int recordCount;
    private int deviceType;
    private long createdTime;
    private long endOffset;
    private int deviceVersion;
    private int dstOffset;
    private int checksum;
    private int eventOffset;
    /**
     * Starts as a 10-byte array, and parse replaces it with the array from readBytes(10). The
     * getter returns this field itself rather than a copy, so a caller that changes it changes the
     * header.
     */
    private byte[] serialNumber = new byte[10];
    private String signature = "XXXX";
    /**
     * Both timestamps keep -1 when version is below 1, so -1 marks a header that has no
     * timestamps.
     */
    private long startTimestamp = -1L;
    private long endTimestamp = -1L;

    HeaderSection(SectionContainer container) {
        super(container);
    }

    public long getStartTimestamp() {
        return startTimestamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public byte[] getSerialNumber() {
        return serialNumber;
    }

    public int getRecordSize() {
        return recordSize;
    }

    @Override
    public void parse(SectionContainer container, SectionReader reader) throws IOException {
        version = reader.readInt();
        headerType = reader.readShort();
        recordSize = reader.readInt();
        recordCount = reader.readInt();
        channelCount = reader.readShort();
        sampleFormat = reader.readShort();
        sampleBits = reader.readShort();
        unitCode = reader.readShort();
        scaleCode = reader.readShort();
        rangeCode = reader.readShort();
        gainCode = reader.readShort();
        filterCode = reader.readShort();
        triggerCode = reader.readShort();
        modeCode = reader.readShort();
        statusCode = reader.readShort();
        sampleRate = reader.readShort();
        // Consumes exactly 10 bytes and keeps the serial number's length at 10.
        serialNumber = reader.readBytes(10);
        createdTime = reader.readLong();
        modifiedTime = reader.readLong();
        startOffset = reader.readLong();
        endOffset = reader.readLong();
        // Consumes a 4-character string, so the int fields that follow start right after it.
        signature = reader.readString(4);
        dataOffset = reader.readInt();
        dataLength = reader.readInt();
        checksum = reader.readInt();
        deviceType = reader.readShort();
        deviceVersion = reader.readShort();
        firmwareVersion = reader.readShort();
        extraOffset = reader.readInt();
        extraLength = reader.readInt();
        // Timestamps are present from version 1 on.
        if (version >= 1) {
            startTimestamp = reader.readLong();
            endTimestamp = reader.readLong();
        }
        // Further fields of later header versions.
        if (version >= 1.2) {
            timeZoneOffset = reader.readShort();
            dstOffset = reader.readShort();
            eventCount = reader.readInt();
            eventOffset = reader.readInt();
            eventLength = reader.readInt();
        }
        // Reached only when every read succeeds, so an IOException thrown partway through leaves
        // parsed unset.
        parsed = true;
    }
}
