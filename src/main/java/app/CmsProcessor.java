package app;

import o.ExtensionSet;
import org.bouncycastle.cms.CMSException;

/**
 * A recipient that builds a content operator from the key material.
 */
public interface CmsProcessor extends CmsRecipient
{
    AlgorithmId getAlgorithm();
    
    ContentOperator process(AlgorithmId keyAlgorithm, AlgorithmId contentAlgorithm, SenderKeyInfo senderKey, ExtensionSet extensions, byte[] encryptedKey) throws CMSException;
}
