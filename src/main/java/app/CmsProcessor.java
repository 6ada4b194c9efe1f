/*
 * Interface for a CMS recipient that reports its algorithm and builds the RecipientOperator from
 * the key and content algorithms, the sender's public key, an extension set and the encrypted key,
 * throwing CMSException on failure.
 */
package app;

import o.ExtensionSet;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.Recipient;
import org.bouncycastle.cms.RecipientOperator;

public interface CmsProcessor extends Recipient
{
    AlgorithmIdentifier getAlgorithm();
    
    RecipientOperator process(AlgorithmIdentifier keyAlgorithm, AlgorithmIdentifier contentAlgorithm, SubjectPublicKeyInfo senderKey, ExtensionSet extensions, byte[] encryptedKey) throws CMSException;
}
