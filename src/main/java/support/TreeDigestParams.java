/*
 * Derives Winternitz-style chain parameters from a tree digest OID and resolves the matching
 * registered parameter OID. The constructor looks up the hash function, fixes the Winternitz value
 * at 16, and computes len1, len2 and their sum len. It then asks OidRegistry for an entry matching
 * the algorithm name, digest size, Winternitz value and len. If no entry matches, it throws, so
 * any instance that is built always has a registered entry.
 */
package support;

import java.util.Objects;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

final class TreeDigestParams {
    private final ASN1ObjectIdentifier digestOid;
    private final int digestSize;
    private final int len;
    private final int len1;
    private final int len2;
    private final int winternitz;
    private final RegisteredOid params;

    protected TreeDigestParams(ASN1ObjectIdentifier treeDigest) {
        Objects.requireNonNull(treeDigest, "treeDigest == null");
        this.digestOid = treeDigest;
        final HashFunction digest =
                DigestLookup.forOid(treeDigest);
        this.digestSize = DigestMath.getDigestSize(digest);
        this.winternitz = 16;
        this.len1 =
                (int)
                        Math.ceil(
                                (double) (8 * this.digestSize)
                                        / DigestMath.log2(this.winternitz));
        // Length of the checksum part. With a 32-byte digest, len1 is ceil(256 / 4) = 64, and len2
        // = floor(log2(15 * 64) / 4) + 1 = floor(9.9 / 4) + 1 = 3, which gives len = 67.
        this.len2 =
                (int)
                        Math.floor(
                                DigestMath.log2(
                                        15 * this.len1)
                                        / DigestMath.log2(this.winternitz))
                                + 1;
        this.len = len1 + len2;
        this.params =
                OidRegistry.lookup(
                        digest.getAlgorithmName(),
                        this.digestSize,
                        this.winternitz,
                        this.len);
        // An unregistered combination fails here rather than later, on first use.
        if (this.params == null) {
            throw new IllegalArgumentException(
                    "cannot find OID for digest algorithm: " + digest.getAlgorithmName());
        }
    }

    protected int getLength() {
        return len;
    }

    protected int getDigestSize() {
        return digestSize;
    }

    public ASN1ObjectIdentifier getOid() {
        return this.digestOid;
    }

    protected int getWinternitz() {
        return winternitz;
    }
}
