package o

import br.com.daldadex.sdk.android.instant.core.features.transfer.confirm.model.TorteTixTransferDecisionTypesModel

public class TorteTixFontButtonView {
    // Only QR code and devolution transfers publish the loading button data
    public suspend fun setValue(value: TransferType, receiptData: String) {
        if (value == TransferType.QRCODE || value == TransferType.DEVOLUTION) {
            loadingButtonData.setValue(TorteTixLoadingButton.Data(receiptData))
        }
    }

    public class DecisionTypeLabels {
        public val labelOf: (TorteTixTransferDecisionTypesModel) -> CharSequence =
            { model -> model.description as CharSequence }
    }
}
