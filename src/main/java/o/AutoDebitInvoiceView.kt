package o

import support.ViewType

class AutoDebitInvoiceView {
    companion object {
        @JvmField
        val `$SwitchMap$app$TouchInterceptionRelativeLayout` =
            IntArray(ViewType.values().size)

        @JvmField
        val `$SwitchMap$app$DocumentType`: IntArray

        @JvmField
        val `$SwitchMap$app$TouchInterceptionRelativeLayout$`: IntArray

        init {
            `$SwitchMap$app$TouchInterceptionRelativeLayout`[ViewType.DOUBLE_CAPTURE.ordinal] = 1
            `$SwitchMap$app$DocumentType` = IntArray(DocumentType.values().size)
            `$SwitchMap$app$DocumentType`[DocumentType.DOCUMENTOCOMFOTO.ordinal] = 1
            `$SwitchMap$app$TouchInterceptionRelativeLayout$` = IntArray(ViewType.values().size)
            `$SwitchMap$app$TouchInterceptionRelativeLayout$`[ViewType.SINGLE_CAPTURE.ordinal] = 1
            `$SwitchMap$app$TouchInterceptionRelativeLayout$`[ViewType.DOUBLE_CAPTURE.ordinal] = 2
            `$SwitchMap$app$TouchInterceptionRelativeLayout$`[ViewType.MULTIPLE_CAPTURE.ordinal] = 3
        }
    }

}
