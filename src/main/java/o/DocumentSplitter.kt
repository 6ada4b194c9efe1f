/*
 * Splits a document string into a leading part and a remainder, picks CNPJ or CPF text resources
 * based on SettlementFlow's isCnpj check, and wraps all four values in a JuvenilePartyEvaluator.
 */
package o

class DocumentSplitter(private val document: String) {

    // The character between the two parts is a separator and is skipped
    fun split(): JuvenilePartyEvaluator {
        return if (SettlementFlow.getInstance().isCnpj(document)) {
            val titleResource = TransferResourcesFactory.string.componentesui_transferencia_cnpj
            val icon = TransferResourcesFactory.string.componentesui_barra_unica_acessibilidade_cnpj
            // CNPJ branch: keeps the first 15 characters and takes the rest from index 16, so
            // input shorter than 16 characters throws.
            var str = document.substring(0, 15)
            val subDocument = document.substring(16)
            JuvenilePartyEvaluator(titleResource, icon, str, subDocument)
        } else {
            val titleResource = TransferResourcesFactory.string.componentesui_transferencia_cpf
            val icon = TransferResourcesFactory.string.componentesui_barra_unica_acessibilidade_cpf
            // CPF branch: keeps the first 11 characters and takes the rest from index 12, so input
            // shorter than 12 characters throws.
            var str = document.substring(0, 11)
            val subDocument = document.substring(12)
            JuvenilePartyEvaluator(titleResource, icon, str, subDocument)
        }
    }
}
