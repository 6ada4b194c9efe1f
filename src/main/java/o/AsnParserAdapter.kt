/*
 * Adapts an AsnSource to AsnParserFactory. loadObject wraps the value read from the source in a
 * LoadedAsnObject. toPrimitive does the same but turns any IOException into Bouncy Castle's
 * unchecked ASN1ParsingException.
 */
package o

import java.io.IOException
import org.bouncycastle.asn1.ASN1ParsingException

class AsnParserAdapter internal constructor(private val source: AsnSource) : AsnParserFactory {
    override fun toPrimitive(): AsnObject {
        try {
            return loadObject()
        } catch (e: IOException) {
            throw ASN1ParsingException(e.message, e)
        }
    }

    @Throws(IOException::class)
    override fun loadObject(): AsnObject {
        return LoadedAsnObject(source.read())
    }
}
