/*
 * Supplies an InputStream on demand; opening may fail with IOException or a Bouncy Castle
 * CMSException.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.cms.CMSException;

interface StreamSource {
    InputStream openStream() throws IOException, CMSException;
}
