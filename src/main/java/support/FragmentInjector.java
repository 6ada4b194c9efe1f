package support;

import br.com.daldadex.sdk.android.loyalty.core.infrastructure.client.LoyaltyClient;
import br.com.daldadex.sdk.android.loyalty.core.presentation.BaseFragment;

/**
 * Fills the @Inject fields of the loyalty SDK's fragments, as the SDK's component would: each fragment gets the one
 * LoyaltyClient of the app.
 */
public final class FragmentInjector {

    private static final LoyaltyClient LOYALTY_CLIENT = new LoyaltyClient();

    private FragmentInjector() {
    }

    public static void inject(BaseFragment fragment) {
        fragment.mLoyaltyClient = LOYALTY_CLIENT;
    }
}
