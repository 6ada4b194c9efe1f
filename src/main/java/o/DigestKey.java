/*
 * Contract for keys that feed their identity into a MessageDigest and compare by value, with text
 * encoded as UTF-8.
 */
package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {

    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(MessageDigest digest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
