package o;

import java.security.PrivateKey;

class SearchAdRequestBuilder extends HitBuilders$TimingBuilder implements setBorderThickness
{
    @Override
    public setCampaignParamsOnNextHit Data(final onVideoCompleted onVideoCompleted, final PrivateKey privateKey) {
        return new setCampaignParamsOnNextHit(onVideoCompleted, setBackgroundGradient.GradientCard1(privateKey));
    }
}
