/*
 * Implements SignerFactory by passing a string to the superclass and building a
 * setCampaignParamsOnNextHit per call.
 */
package support;

import java.security.PrivateKey;

class SignerFactoryImpl extends setShipping
    implements SignerFactory
{

    public SignerFactoryImpl(String s)
    {
        super(s);
    }

    @Override
    public setCampaignParamsOnNextHit create(AlgorithmId algorithmId, PrivateKey privatekey)
    {
        // The key is first converted by setBackgroundGradient. The inherited GradientCard0 is then
        // applied through CardSelected, and CardSelected's result is returned.
        return (new setCampaignParamsOnNextHit(algorithmId, setBackgroundGradient.GradientCard1(privatekey))).CardSelected(GradientCard0);
    }
}
