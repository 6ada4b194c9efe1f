package common;

import javax.inject.Inject;

/** The rewards program business rules injected into the loyalty SDK's LoyaltyClient (no member of it is called). */
public class RewardsProgramBusiness {

    @Inject
    public RewardsProgramBusiness() {
    }
}
