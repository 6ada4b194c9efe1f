/*
 * Lookup table that turns a TokenAppActionDTO ordinal into a fixed case number for a switch:
 * ASSOCIATE 1, INSTALL 2, CANCEL 3, NOTHING 4.
 */
package o;

import br.com.daldadex.sdk.android.authcore.model.TokenAppActionDTO;

class CoachmarkChequeCustomFragmentSwitchMap {
    /**
     * Sized to the enum's constant count at class load; any ordinal not set below stays 0.
     */
    static final int[] $SwitchMap$br$com$itau$sdk$android$authcore$model$TokenAppActionDTO = new int[TokenAppActionDTO.values().length];

    static {
        // Each constant is set in its own try, so a constant missing at run time leaves only its
        // own slot at 0 and the others still map.
        try {
            $SwitchMap$br$com$itau$sdk$android$authcore$model$TokenAppActionDTO[TokenAppActionDTO.ASSOCIATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$itau$sdk$android$authcore$model$TokenAppActionDTO[TokenAppActionDTO.INSTALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$itau$sdk$android$authcore$model$TokenAppActionDTO[TokenAppActionDTO.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$br$com$itau$sdk$android$authcore$model$TokenAppActionDTO[TokenAppActionDTO.NOTHING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
