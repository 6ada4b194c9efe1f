package o;

public final class ComplianceBytes
{
    /**
     * Returns the bytes held by the given compliance data.
     */
    public static byte[] extractBytes(ComplianceData complianceData) {
        // complianceData must not be null; its getBytes result is returned directly.
        return complianceData.getBytes();
    }

}
