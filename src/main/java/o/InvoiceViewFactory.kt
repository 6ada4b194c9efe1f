/*
 * Maps an integer invoice-situation key to a builder that creates the matching custom Android view
 * for a card invoice. At construction the init block fills a SparseArray with one Creator per
 * supported key, and createView later looks the key up and delegates to that Creator. Every
 * Creator implementation is a private class with no fields, whose create method passes the
 * context, the previous, current and next invoice models and the currency string unchanged to a
 * view constructor. A fresh view is built on every createView call, and nothing is cached between
 * calls.
 */
package o

import android.content.Context
import android.util.SparseArray
import android.view.View
import br.com.daldadex.feature.cartoes_modulo.app.invoice.model.InvoiceItemModel
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.close.ClosedInvoiceWithNegativeValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.close.ClosedInvoiceWithNoneValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.close.ClosedInvoiceWithPositiveValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.open.OpenInvoiceWithNegativeValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.open.OpenInvoiceWithPositiveValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed.PayedInvoiceEqualGreaterMinimumLowerTotal
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed.PayedInvoiceWithNegativeValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed.PayedInvoiceWithTotalValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed.PayedInvoiceWithValueGreaterThanTotal
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.payed.PayedInvoiceWithValueLowerThanMinimum
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PrevInvoiceEqualGreatMinimumLowerTotal
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PreviousClosedInvoiceWithNegativeValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PreviousClosedInvoiceWithNoneValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PreviousClosedInvoiceWithPositiveValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PreviousInvoiceWithTotalValue
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PreviousInvoiceWithValueGreaterThanTotal
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PreviousInvoiceWithValueLowerThanMinimum
import br.com.daldadex.feature.cartoes_modulo.commons.view.custom.invoice.previous.PreviousPayedInvoiceWithNegativeValue

/**
 * Holds no state beyond the registry, so one instance can serve repeated createView calls; each
 * instance builds its own 18 builders.
 */
class InvoiceViewFactory {

    /**
     * Shared contract for every registered builder. The three invoice models and the currency may
     * each be null, but the result must be a non-null View, so create cannot signal that no view
     * exists. That case is handled only by createView returning null for unknown keys.
     */
    interface Creator {
        fun create(
            context: Context,
            previousInvoice: InvoiceItemModel?,
            currentInvoice: InvoiceItemModel?,
            nextInvoice: InvoiceItemModel?,
            currency: String?
        ): View
    }

    /**
     * Registry from situation key to builder. SparseArray is keyed by primitive int, and its get
     * returns null for absent keys, which createView relies on. It must stay declared above the
     * init block: Kotlin runs property initializers and init blocks in textual order, so
     * registerCreators would otherwise see an uninitialized field.
     */
    private val creators = SparseArray<Creator>()

    /**
     * Registra na factory os possiveis casos de situacao da fatura e as respectivas isntancias que devem criar as views para cada caso.
     */
    private fun registerCreators(){
        // Registered keys are 0 to 3 and 5 to 18. No builder is put for key 4, so createView with
        // key 4 returns null, as it does for any negative key or any key above 18.
        creators.put(0, closedWithPositiveValue())
        creators.put(1, closedWithNegativeValue())
        creators.put(2, closedWithNoneValue())
        creators.put(3, payedWithValueLowerThanMinimum())
        // Insertion order does not matter because lookup is by key, so putting 6 before 5 here, or
        // 14 after 17 below, gives the same result. Only the pairing of key and builder matters,
        // and swapping two keys would silently show the wrong invoice layout.
        creators.put(6, payedWithTotalValue())
        creators.put(5, payedEqualGreaterMinimumLowerTotal())
        creators.put(7, payedWithValueGreaterThanTotal())
        creators.put(8, payedWithNegativeValue())
        creators.put(9, openWithPositiveValue())
        creators.put(10, openWithNegativeValue())
        creators.put(11, previousClosedWithPositiveValue())
        creators.put(12, previousClosedWithNegativeValue())
        creators.put(13, previousClosedWithNoneValue())
        creators.put(16, previousWithTotalValue())
        creators.put(15, previousEqualGreatMinimumLowerTotal())
        creators.put(17, previousWithValueGreaterThanTotal())
        // Key 14 is the previous-invoice counterpart of key 3, just as 15 and 16 mirror 5 and 6
        // and 17 mirrors 7.
        creators.put(14, previousWithValueLowerThanMinimum())
        creators.put(18, previousPayedWithNegativeValue())
    }

    /**
     * Fills the registry once per instance before any public method can run, so createView never
     * sees an empty registry on a constructed factory.
     */
    init {
        registerCreators()
    }

    /**
     * Each helper like this one returns a new builder. They are called only from registerCreators,
     * so each builder is created once per factory and then reused for every lookup of its key.
     */
    private fun closedWithPositiveValue(): Creator {
        return ClosedWithPositiveValueCreator()
    }

    /**
     * Has no fields, so sharing one instance across all createView calls for key 0 carries no
     * state from one call to the next.
     */
    private class ClosedWithPositiveValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            // Arguments are passed in the same order as the Creator signature, and every builder
            // in this class keeps that order. A view constructor receiving them by position must
            // therefore accept previous, current, next and currency in that order.
            return ClosedInvoiceWithPositiveValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    private fun closedWithNegativeValue(): Creator {
        return ClosedWithNegativeValueCreator()
    }

    private class ClosedWithNegativeValueCreator: Creator{
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return ClosedInvoiceWithNegativeValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    private fun closedWithNoneValue(): Creator {
        return ClosedWithNoneValueCreator()
    }

    private class ClosedWithNoneValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return ClosedInvoiceWithNoneValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 3.
     */
    private fun payedWithValueLowerThanMinimum(): Creator {
        return PayedWithValueLowerThanMinimumCreator()
    }

    private class PayedWithValueLowerThanMinimumCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PayedInvoiceWithValueLowerThanMinimum(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 6, registered before key 5 in registerCreators.
     */
    private fun payedWithTotalValue(): Creator {
        return PayedWithTotalValueCreator()
    }

    private class PayedWithTotalValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PayedInvoiceWithTotalValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 5.
     */
    private fun payedEqualGreaterMinimumLowerTotal(): Creator {
        return PayedEqualGreaterMinimumLowerTotalCreator()
    }

    private class PayedEqualGreaterMinimumLowerTotalCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PayedInvoiceEqualGreaterMinimumLowerTotal(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    private fun payedWithValueGreaterThanTotal(): Creator {
        return PayedWithValueGreaterThanTotalCreator()
    }

    private class PayedWithValueGreaterThanTotalCreator: Creator{
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PayedInvoiceWithValueGreaterThanTotal(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 8, the last of the paid-invoice cases (keys 3 and 5 to 8).
     */
    private fun payedWithNegativeValue(): Creator {
        return PayedWithNegativeValueCreator()

    }

    private class PayedWithNegativeValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PayedInvoiceWithNegativeValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 9; key 10 below is its negative-value counterpart.
     */
    private fun openWithPositiveValue(): Creator {
        return OpenWithPositiveValueCreator()
    }

    private class OpenWithPositiveValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return OpenInvoiceWithPositiveValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    private fun openWithNegativeValue(): Creator {
        return OpenWithNegativeValueCreator()
    }

    private class OpenWithNegativeValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return OpenInvoiceWithNegativeValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 11, first of the previous-invoice cases that occupy keys 11 to 18.
     */
    private fun previousClosedWithPositiveValue(): Creator {
        return PreviousClosedWithPositiveValueCreator()
    }

    private class PreviousClosedWithPositiveValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PreviousClosedInvoiceWithPositiveValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    private fun previousClosedWithNegativeValue(): Creator {
        return PreviousClosedWithNegativeValueCreator()
    }

    private class PreviousClosedWithNegativeValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PreviousClosedInvoiceWithNegativeValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    private fun previousClosedWithNoneValue(): Creator {
        return PreviousClosedWithNoneValueCreator()
    }

    private class PreviousClosedWithNoneValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PreviousClosedInvoiceWithNoneValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 16.
     */
    private fun previousWithTotalValue(): Creator {
        return PreviousWithTotalValueCreator()
    }

    private class PreviousWithTotalValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PreviousInvoiceWithTotalValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 15. The view it creates is named PrevInvoiceEqualGreatMinimumLowerTotal,
     * unlike the builder's own name, so a search by builder name will not find the view class.
     */
    private fun previousEqualGreatMinimumLowerTotal(): Creator {
        return PreviousEqualGreatMinimumLowerTotalCreator()
    }

    private class PreviousEqualGreatMinimumLowerTotalCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PrevInvoiceEqualGreatMinimumLowerTotal(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    private fun previousWithValueGreaterThanTotal(): Creator {
        return PreviousWithValueGreaterThanTotalCreator()
    }

    private class PreviousWithValueGreaterThanTotalCreator: Creator  {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PreviousInvoiceWithValueGreaterThanTotal(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 14.
     */
    private fun previousWithValueLowerThanMinimum(): Creator {
        return PreviousWithValueLowerThanMinimumCreator()
    }

    private class PreviousWithValueLowerThanMinimumCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PreviousInvoiceWithValueLowerThanMinimum(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * Builder for key 18, the highest registered key.
     */
    private fun previousPayedWithNegativeValue(): Creator {
        return PreviousPayedWithNegativeValueCreator()
    }

    private class PreviousPayedWithNegativeValueCreator: Creator {
        override fun create(context: Context, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice: InvoiceItemModel?, currency: String?): View {
            return PreviousPayedInvoiceWithNegativeValue(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
    }

    /**
     * @return caso o objeto faça match com os casos registrados, a view será criada. Caso nenhum case seja encontrado, a view não é criada
     */
    fun createView(context: Context, key: Int, previousInvoice: InvoiceItemModel?, currentInvoice: InvoiceItemModel?, nextInvoice : InvoiceItemModel?, currency : String?): View? {
        // Starts as null so that an unregistered key falls through to the return with no view.
        var view: View? = null
        // Lookup example: key 9 finds OpenWithPositiveValueCreator, while key 4 finds nothing and
        // leaves view null.
        val creator = creators.get(key)
        // Only a registered key reaches create. The invoice models and currency are not checked
        // here, so null values go straight to the view constructor.
        if (creator != null){
            // Builds a new view on every call, even for the same key and inputs, so two calls
            // never return the same object.
            view = creator.create(context, previousInvoice, currentInvoice, nextInvoice, currency)
        }
        // Null here means only that the key has no registered builder. An exception thrown by a
        // view constructor is not caught and propagates to the caller.
        return view
    }
}
