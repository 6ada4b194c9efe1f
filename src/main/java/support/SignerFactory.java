package support;

import java.security.PrivateKey;

interface SignerFactory extends setNetwork
{

    /**
     * Builds a setCampaignParamsOnNextHit from an onVideoCompleted value and a private key.
     */
    public abstract setCampaignParamsOnNextHit create(onVideoCompleted onvideocompleted, PrivateKey privatekey);
}
