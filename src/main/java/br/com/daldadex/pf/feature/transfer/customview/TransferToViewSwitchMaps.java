/*
 * Lookup tables that give each listed enum constant a fixed case number, indexed by ordinal.
 * AccountType CURRENT and SAVINGS map to 1 and 2. DestinyAccountType CONTA_CORRENTE,
 * CONTA_PAGAMENTO_COM_AGENCIA and CONTA_PAGAMENTO map to 1, 2 and 3.
 */
package br.com.daldadex.pf.feature.transfer.customview;

import br.com.daldadex.pf.feature.transfer.model.DestinyAccountType;

import common.AccountType;

// compiler-generated helper type
class TransferToViewSwitchMaps {

    /**
     * One slot per constant; any constant that is not listed keeps the default value 0.
     */
    static final int[] $SwitchMap$common$AccountType =
            new int[AccountType.values()
                    .length];
    static final int[] $SwitchMap$br$com$itau$pf$feature$transfer$model$DestinyAccountType;

    static
    {
        // If the enum loaded at run time has no such constant, NoSuchFieldError is swallowed and
        // that slot stays 0, so class setup does not fail.
        try {
            $SwitchMap$common$AccountType[AccountType.CURRENT.ordinal()] =
                    1;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
        try {
            $SwitchMap$common$AccountType[AccountType.SAVINGS.ordinal()] =
                    2;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
        // Sized from DestinyAccountType.values(), so it holds one slot per constant of that enum.
        $SwitchMap$br$com$itau$pf$feature$transfer$model$DestinyAccountType =
                new int[DestinyAccountType.values()
                        .length];
        try {
            $SwitchMap$br$com$itau$pf$feature$transfer$model$DestinyAccountType[DestinyAccountType.CONTA_CORRENTE.ordinal()] =
                    1;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
        try {
            $SwitchMap$br$com$itau$pf$feature$transfer$model$DestinyAccountType[DestinyAccountType.CONTA_PAGAMENTO_COM_AGENCIA.ordinal()] =
                    2;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
        try {
            $SwitchMap$br$com$itau$pf$feature$transfer$model$DestinyAccountType[DestinyAccountType.CONTA_PAGAMENTO.ordinal()] =
                    3;
        }
        catch (NoSuchFieldError nosuchfielderror) {
        }
    }
}
