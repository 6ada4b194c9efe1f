/*
 * Content entry tied to one key entry. The constructor takes the key algorithm from the entry and
 * sets the id to a ByteArrayWrapper over the entry's key id, which ByteArrayWrapper.match
 * compares. getOperator passes the entry's encrypted key to the recipient.
 */
package app;

import java.io.IOException;

import org.bouncycastle.cms.CMSException;

public class CmsSignedContent extends CmsContentBase
{
    private KeyEntryInfo images;
    
    CmsSignedContent(final KeyEntryInfo images, final AlgorithmId algorithm, final ContentReadable readable, final ExtraDataProvider extraDataProvider) {
        super(images.getKeyAlgorithm(), algorithm, readable, extraDataProvider);
        this.images = images;
        super.id = new ByteArrayWrapper(images.getIdentifier().getKeyId().getOctets());
    }
    
    @Override
    protected ContentOperator getOperator(final CmsRecipient recipient) throws CMSException, IOException {
        // Any recipient that is not a KeyedRecipient fails here with ClassCastException.
        return ((KeyedRecipient)recipient).createOperator(super.keyAlgorithm, super.contentAlgorithm, this.images.getEncryptedKey().getOctets());
    }
}
