package br.com.daldadex.sdk.android.payment.core.infrastructure.utils;

import br.com.daldadex.sdk.android.payment.core.R;
import br.com.daldadex.sdk.android.payment.core.data.model.enums.AccountSegment;

/**
 * The wallet SDK's theme for the customer's segment (the host's PaymentUICallback.getAccountSegment()),
 * as the virtual-card SDK's ThemeUtil picks it for its own segments: Varejo, Person, else Cartoes.
 */
public final class ThemeUtil {
    private ThemeUtil() {
    }

    public static Integer configureTheme(AccountSegment accountSegment) {
        if (accountSegment == AccountSegment.SEGMENT_VAREJO) {
            return R.style.Varejo;
        }
        if (accountSegment == AccountSegment.SEGMENT_PERSON) {
            return R.style.Person;
        }
        return R.style.Cartoes;
    }
}
