/*
 * Holds a LoyaltyService and exposes it through a getter, forwarding load calls with a context and
 * a production flag to it. A RewardsProgramBusiness field is filled by injection.
 */
package br.com.daldadex.sdk.android.loyalty.core.infrastructure.client;

import android.content.Context;

import javax.inject.Inject;
import common.LoyaltyService;
import common.RewardsProgramBusiness;

public class LoyaltyClient {

	private LoyaltyService service;

	@Inject
	RewardsProgramBusiness mRewardsProgramBusiness;

	public LoyaltyService getService () {
		return service;
	}

	public void load (Context context, boolean production) {
		service.load(context, production);
	}
}
