package support;

import java.security.PrivateKey;

interface SignerFactory extends setNetwork
{

    /**
     * Builds a setCampaignParamsOnNextHit from an AlgorithmId and a private key.
     */
    public abstract setCampaignParamsOnNextHit create(AlgorithmId algorithmId, PrivateKey privatekey);
}
