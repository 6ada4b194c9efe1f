package o

class AutoDebitInvoiceView {
    companion object {
        @JvmField
        val `$SwitchMap$app$TouchInterceptionRelativeLayout` =
            IntArray(TouchInterceptionRelativeLayout.values().size)

        @JvmField
        val `$SwitchMap$app$DocumentType`: IntArray

        @JvmField
        val `$SwitchMap$app$TouchInterceptionRelativeLayout$`: IntArray

        init {
            `$SwitchMap$app$TouchInterceptionRelativeLayout`[TouchInterceptionRelativeLayout.DOUBLE_CAPTURE.ordinal] = 1
            `$SwitchMap$app$DocumentType` = IntArray(DocumentType.values().size)
            `$SwitchMap$app$DocumentType`[DocumentType.DOCUMENTOCOMFOTO.ordinal] = 1
            `$SwitchMap$app$TouchInterceptionRelativeLayout$` = IntArray(TouchInterceptionRelativeLayout.values().size)
            `$SwitchMap$app$TouchInterceptionRelativeLayout$`[TouchInterceptionRelativeLayout.SINGLE_CAPTURE.ordinal] = 1
            `$SwitchMap$app$TouchInterceptionRelativeLayout$`[TouchInterceptionRelativeLayout.DOUBLE_CAPTURE.ordinal] = 2
            `$SwitchMap$app$TouchInterceptionRelativeLayout$`[TouchInterceptionRelativeLayout.MULTIPLE_CAPTURE.ordinal] = 3
        }
    }

}
