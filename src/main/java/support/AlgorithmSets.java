/*
 * Holds three fixed sets of ASN.1 object identifiers, built once when the class initializes, along
 * with small helpers for CMS work. One helper runs parameter encoding and reports any IOException
 * as a CMSException. Another peels wrapper layers off a private key. The third tests an identifier
 * against the special set.
 */
package support;

import java.io.IOException;
import java.security.AlgorithmParameters;
import java.security.PrivateKey;
import java.util.HashSet;
import java.util.Set;

import org.bouncycastle.cms.CMSException;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

class AlgorithmSets {

    private static final Set baseAlgorithms;
    private static final Set extendedAlgorithms;
    private static final Set specialAlgorithms;

    /**
     * Delegates to ParameterEncoder.encode. An IOException is rethrown as a CMSException with the
     * original as its cause, so callers deal with a single checked type.
     */
    static void applyParameters(AlgorithmParameters algorithmParameters, ValueProvider valueProvider) throws CMSException {
        try {
            ParameterEncoder.encode(algorithmParameters, valueProvider);
        } catch (IOException e) {
            throw new CMSException("error encoding algorithm parameters.", e);
        }
    }

    /**
     * Recurses until the key is not a WrappedPrivateKey. A key wrapped twice yields the innermost
     * key, and an unwrapped key is returned unchanged.
     */
    static PrivateKey unwrapKey(PrivateKey privateKey) {
        return privateKey instanceof WrappedPrivateKey ? unwrapKey(((WrappedPrivateKey) privateKey).getWrappedKey()) : privateKey;
    }

    /**
     * The lookup goes through HashSet, so a match depends on ASN1ObjectIdentifier equality rather
     * than on being the same instance.
     */
    static boolean isSpecialAlgorithm(ASN1ObjectIdentifier objectIdentifier) {
        return specialAlgorithms.contains(objectIdentifier);
    }

    static {
        // The static initializer fills all three sets before any method of this class can run, so
        // the lookups always see complete sets.
        baseAlgorithms = new HashSet();
        extendedAlgorithms = new HashSet();
        specialAlgorithms = new HashSet();
        baseAlgorithms.add(AlgorithmIdentifiers.setCallbacksMessenger);
        baseAlgorithms.add(RewardedVideoAdListener.NotLoggedActivity);
        baseAlgorithms.add(RewardedVideoAdListener.RecoveryActivity);
        baseAlgorithms.add(RewardedVideoAdListener.PasswordRecoveryOfflineParameters);
        baseAlgorithms.add(RewardedVideoAdListener.INotificationSideChannel);
        extendedAlgorithms.add(AlgorithmIdentifiers.onTransact);
        extendedAlgorithms.add(AlgorithmIdentifiers.write);
        extendedAlgorithms.add(RewardedVideoAdListener.CardSelected);
        extendedAlgorithms.add(RewardedVideoAdListener.GradientCard0);
        extendedAlgorithms.add(RewardedVideoAdListener.Data);
        extendedAlgorithms.add(RewardedVideoAdListener.Phones);
        extendedAlgorithms.add(RewardedVideoAdListener.GradientDnsDTO);
        extendedAlgorithms.add(RewardedVideoAdListener.PasswordRecovery);
        extendedAlgorithms.add(RewardedVideoAdListener.GradientCard1);
        extendedAlgorithms.add(RewardedVideoAdListener.TextIconView);
        // Six identifiers go into the special set, and these are what isSpecialAlgorithm checks.
        specialAlgorithms.add(OnContextChangedListener.PasswordRecovery);
        specialAlgorithms.add(OnContextChangedListener.GradientCard0);
        specialAlgorithms.add(RewardItem.GradientCard1);
        specialAlgorithms.add(RewardItem.GradientCard0);
        specialAlgorithms.add(RewardItem.BaseActivity);
        specialAlgorithms.add(RewardItem.TextIconView);
    }
}
