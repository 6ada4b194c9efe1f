/*
 * Builds the invoice pivot stages numbered 11 to 18. Each factory wraps one PivotChecks stage test
 * in a PivotStage.Condition and pairs it with that stage's number. Every condition judges only the
 * first invoice item and ignores mid and last. allPivots collects one of each in a fixed,
 * non-numeric order.
 */
package support

import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel

class PivotStages {

    /**
     * Each call builds a new condition object and stage, so callers never share instances.
     */
    fun pivot11(): PivotStage{
        val expression = object : PivotStage.Condition {
            override fun matches(
                first: InvoiceItemModel,
                mid: InvoiceItemModel,
                last: InvoiceItemModel
            ): Boolean {
                // mid and last are accepted to fit the Condition signature but take no part in the
                // result.
                return PivotChecks.Companion.isStage11(first)
            }
        }

        return PivotStage(expression, 11)
    }

    /**
     * Same pattern; matches when the first item passes the stage 13 check.
     */
    fun pivot13(): PivotStage{
        val expression = object : PivotStage.Condition {
            override fun matches(
                first: InvoiceItemModel,
                mid: InvoiceItemModel,
                last: InvoiceItemModel
            ): Boolean {
                return PivotChecks.Companion.isStage13(first)
            }
        }

        return PivotStage(expression, 13)
    }

    /**
     * Stage 12, tested against the first item only.
     */
    fun pivot12(): PivotStage{
        val expression = object : PivotStage.Condition {
            override fun matches(
                first: InvoiceItemModel,
                mid: InvoiceItemModel,
                last: InvoiceItemModel
            ): Boolean {
                return PivotChecks.Companion.isStage12(first)
            }
        }

        return PivotStage(expression, 12)
    }

    /**
     * Stage 14, tested against the first item only.
     */
    fun pivot14(): PivotStage{
        val expression = object : PivotStage.Condition {
            override fun matches(
                first: InvoiceItemModel,
                mid: InvoiceItemModel,
                last: InvoiceItemModel
            ): Boolean {
                return PivotChecks.Companion.isStage14(first)
            }
        }

        return PivotStage(expression, 14)
    }

    /**
     * Stage 15, tested against the first item only.
     */
    fun pivot15(): PivotStage{
        val expression = object : PivotStage.Condition {
            override fun matches(
                first: InvoiceItemModel,
                mid: InvoiceItemModel,
                last: InvoiceItemModel
            ): Boolean {
                return PivotChecks.Companion.isStage15(first)
            }
        }

        return PivotStage(expression, 15)
    }

    /**
     * Stage 16, tested against the first item only.
     */
    fun pivot16(): PivotStage{
        val expression = object : PivotStage.Condition {
            override fun matches(
                first: InvoiceItemModel,
                mid: InvoiceItemModel,
                last: InvoiceItemModel
            ): Boolean {
                return PivotChecks.Companion.isStage16(first)
            }
        }

        return PivotStage(expression, 16)
    }

    /**
     * Stage 17, tested against the first item only.
     */
    fun pivot17(): PivotStage{
        val expression = object : PivotStage.Condition {
            override fun matches(
                first: InvoiceItemModel,
                mid: InvoiceItemModel,
                last: InvoiceItemModel
            ): Boolean {
                return PivotChecks.Companion.isStage17(first)
            }
        }

        return PivotStage(expression, 17)
    }

    /**
     * Stage 18, tested against the first item only.
     */
    fun pivot18(): PivotStage{
        val expression = object : PivotStage.Condition {
            override fun matches(
                first: InvoiceItemModel,
                mid: InvoiceItemModel,
                last: InvoiceItemModel
            ): Boolean {
                return PivotChecks.Companion.isStage18(first)
            }
        }

        return PivotStage(expression, 18)
    }

    /**
     * The list order is 11, 13, 12, 16, 15, 17, 14, 18, not numeric. Sorting or reordering it
     * changes each stage's position in the returned list.
     */
    fun allPivots(): List<PivotStage> {
        return listOf(
            pivot11(),
            pivot13(),
            pivot12(),
            pivot16(),
            pivot15(),
            pivot17(),
            pivot14(),
            pivot18()
        )
    }
}
