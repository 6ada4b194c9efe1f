/*
 * Signs-side factory: pairs the algorithm id with the result of
 * setBackgroundGradient.GradientCard1(privateKey) in a new setCampaignParamsOnNextHit.
 */
package o;

import java.security.PrivateKey;

class SearchAdRequestBuilder extends HitBuilders$TimingBuilder implements setBorderThickness
{
    @Override
    public setCampaignParamsOnNextHit Data(final AlgorithmId algorithmId, final PrivateKey privateKey) {
        return new setCampaignParamsOnNextHit(algorithmId, setBackgroundGradient.GradientCard1(privateKey));
    }
}
