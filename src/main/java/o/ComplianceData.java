package o;

/**
 * Compliance data that holds its content as bytes, which ComplianceBytes.extractBytes hands out.
 */
public interface ComplianceData {
    byte[] getBytes();
}
