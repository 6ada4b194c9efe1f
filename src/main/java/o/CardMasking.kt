/*
 * Recognises a CPF or CNPJ string, in formatted or digits-only form, and returns it masked when
 * shouldMask is set. Digits-only input is first formatted through DocumentFormat, so a recognised
 * document always comes back formatted. Masking then matches the formatted pattern again and
 * rebuilds the text from selected capture groups. Null and unrecognised strings are returned
 * unchanged whatever shouldMask is.
 */
package o

class CardMasking {
    companion object Masker {
        fun maskDocument(
            document: String?,
            shouldMask: Boolean
        ): String? = when {
            document == null -> document

            // CPF checks run before CNPJ checks, and the first pattern that matches decides the
            // branch.
            isCpfFormatted(document) -> document.applyIf(shouldMask, this::maskCpf)

            isCpfUnformatted(document) -> {
                val cpfFormatted: String = DocumentFormat.CPF.format(document)
                cpfFormatted.applyIf(shouldMask, this::maskCpf)
            }

            isCnpjFormatted(document) -> document.applyIf(shouldMask, this::maskCnpj)

            isCnpjUnformatted(document) -> {
                val cnpjFormatted: String = DocumentFormat.CNPJ.format(document)
                cnpjFormatted.applyIf(shouldMask, this::maskCnpj)
            }

            else -> document
        }

        private fun isCpfFormatted(document: String) =
                DocumentFormat.Patterns.CPF_FORMATADO.toRegex().matches(document)

        private fun isCpfUnformatted(document: String) =
                DocumentFormat.Patterns.CPF_DESFORMATADO.toRegex().matches(document)

        private fun isCnpjFormatted(document: String) =
                DocumentFormat.Patterns.CNPJ_FORMATADO.toRegex().matches(document)

        private fun isCnpjUnformatted(document: String) =
                DocumentFormat.Patterns.CNPJ_DESFORMATADO.toRegex().matches(document)

        /**
         * The regex is compiled again on every call. The replacement keeps capture groups 2 and 3
         * and writes asterisks in place of the rest.
         */
        private fun maskCpf(document: String) =
                DocumentFormat.Patterns.CPF_FORMATADO.toRegex().replace(document) {
                    "***.${it.groupValues[2]}.${it.groupValues[3]}-**"
                }

        /**
         * Keeps capture groups 1 and 5 of the CNPJ match and fills the three middle parts with
         * asterisks.
         */
        private fun maskCnpj(document: String) =
                DocumentFormat.Patterns.CNPJ_FORMATADO.toRegex().replace(document) {
                    "${it.groupValues[1]}.***.***/***-${it.groupValues[5]}"
                }

        private fun String.applyIf(
            condition: Boolean,
            mask: (String) -> String
        ) = if (condition) mask(this) else this
    }
}
