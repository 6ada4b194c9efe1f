package common;

import android.content.Context;

/** The loyalty SDK's service that LoyaltyClient hands out and loads for the production or test environment. */
public interface LoyaltyService {

    void load(Context context, boolean production);
}
