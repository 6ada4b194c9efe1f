/*
 * Backs a RecyclerView of products that can be narrowed by a text query. The full list and the
 * shown list are kept apart: binding and item count read only the shown list, while the filter
 * searches the full list and replaces the shown one. Matching ignores case and accents because
 * normalizeText and root-locale lowercasing run on both the query and each product name. A new
 * list from updateProducts replaces both lists, which drops any active filter.
 */
package support

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.text.Normalizer
import java.util.ArrayList
import java.util.Locale

class ProductAdapter(
    private var products: List<Product>,
    private val onMenuClick: (Product) -> Unit
) : RecyclerView.Adapter<ProductViewHolder>(), Filterable {
    /**
     * Starts as the very same list as products, so every product shows until a filter or update
     * runs.
     */
    private var filteredProducts: List<Product> = products

    /**
     * Inflation and holder setup happen in isValid; this override only returns its result.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        statePrimary = (stateSecondary + 65) % 128
        val isValid = isValid(parent, viewType)
        stateSecondary = (statePrimary + 9) % 128
        return isValid
    }

    fun isValid(group: ViewGroup, i: Int): ProductViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself.
        val view = LayoutInflater.from(group.context)
            .inflate(R.layout.sub_sections_item_view_vertical, group, false)
        // Every holder gets the adapter's onMenuClick callback.
        return ProductViewHolder(view, onMenuClick).apply {
            statePrimary = (stateSecondary + 47) % 128
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        stateSecondary = (statePrimary + 67) % 128
        bindItem(holder, position)
        statePrimary = (stateSecondary + 63) % 128
    }

    fun bindItem(item: ProductViewHolder, i: Int) {
        statePrimary = (stateSecondary + 79) % 128
        // Position i indexes filteredProducts, not products, so it must be below getItemCount.
        item.bind(filteredItem(i), i)
        ViewSetup.prepare(item.contentView() as View)
        stateSecondary = (statePrimary + 3) % 128
    }

    private fun filteredItem(i: Int): Product {
        statePrimary = (stateSecondary + 111) % 128
        return filteredProducts[i]
    }

    /**
     * Counts shown items only; for example, 10 products with a query matching 3 gives 3.
     */
    override fun getItemCount(): Int {
        statePrimary = (stateSecondary + 71) % 128
        return filteredProducts.size.apply {
            statePrimary = (stateSecondary + 27) % 128
        }
    }

    fun updateProducts(list: List<Product>?) {
        stateSecondary = (statePrimary + 39) % 128
        // A null list is ignored, which keeps the current lists and filter result.
        if (list != null) {
            products = list
            // The shown list is reset too, so an earlier query stops applying until filtering runs
            // again.
            filteredProducts = list
            notifyDataSetChanged()
        }
        statePrimary = (stateSecondary + 55) % 128
    }

    override fun getFilter(): Filter {
        // Each call makes a new filter, and every filter works on this adapter's lists.
        return ProductFilter().apply {
            stateSecondary = (statePrimary + 57) % 128
        }
    }

    // Remove os acentos (marcas diacríticas) do texto
    fun normalizeText(text: String): String = Normalizer.normalize(text, Normalizer.Form.NFD)
        .let {
            // NFD splits an accented letter into its base letter plus combining marks, which this
            // regex deletes; for example, "Pão" becomes "Pao".
            Regex("\\p{InCombiningDiacriticalMarks}+").replace(it, "")
                .also {
                    statePrimary = (stateSecondary + 53) % 128
                }
        }

    inner class ProductFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint is treated like an empty one.
            val filterPatternStr = constraint?.toString() ?: ""
            // An empty query returns the full list unfiltered.
            val list: List<Product> = if (filterPatternStr.isEmpty()) {
                filterStateB = (filterStateA + 49) % 128
                products
            } else {
                val list1: MutableList<Product> = ArrayList()
                // Locale("") is the root locale, so lowercasing follows no language-specific
                // rules.
                val normalizedFilterPattern = normalizeText(constraint.toString()).lowercase(Locale(""))
                products.forEach { product ->
                    filterStateA = (filterStateB + 115) % 128
                    // Names get the same accent removal and lowercasing as the query, so "Café"
                    // matches the query "cafe".
                    val normalizedName = normalizeText(product.name).lowercase(Locale(""))
                    // Procura uma palavra do nome que comece com o filtro; senão, o nome deve contê-lo
                    val wordMatch = normalizedName.split(
                        unpackBytes(
                            byteArrayOf(-127),
                            -16777089 - Color.rgb(0, 0, 0)
                        ).intern()
                    ).firstOrNull { it.startsWith(normalizedFilterPattern) }
                    val matches = if (wordMatch != null) {
                        true
                    } else {
                        filterStateA = (filterStateB + 29) % 128
                        normalizedName.contains(normalizedFilterPattern).also {
                            if (it) {
                                filterStateB = (filterStateA + 103) % 128
                            }
                        }
                    }
                    // Matches keep their order from the full list.
                    if (matches) {
                        list1.add(product)
                        filterStateB = (filterStateA + 117) % 128
                        filterStateA = (filterStateB + 41) % 128
                    }
                }
                list1
            }
            filteredProducts = list
            return FilterResults().apply {
                // For an empty query this is the products list itself.
                values = filteredProducts
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filterStateB = (filterStateA + 57) % 128
            val values = results?.values
            if (results != null) {
                filterStateB = (filterStateA + 19) % 128
            }
            // Missing values leave an empty list, so nothing is shown.
            filteredProducts = if (values != null) values as ArrayList<Product> else ArrayList()
            // This is a full refresh because any number of rows may have changed.
            notifyDataSetChanged()
        }
    }

    companion object {
        // Contadores de estado internos
        private var statePrimary = 1
        private var stateSecondary = 0
        private var filterStateA = 1
        private var filterStateB = 0

        /**
         * Subtracted from each char code that unpackBytes reads from charTable.
         */
        private var filterValueA = 0xa9
        /**
         * Lookup table that unpackBytes indexes by byte value plus offset.
         */
        private var charTable = charArrayOf(0xc9.toChar())

        // Monta o texto percorrendo os bytes de trás para frente sobre a tabela de caracteres
        private fun unpackBytes(bs: ByteArray, i: Int): String {
            // Reads bs from the last byte to the first. For each byte b, the output char is
            // charTable[b + i] minus filterValueA, so the result has as many chars as bs has
            // bytes.
            val cs1 = charTable
            val i1 = filterValueA
            filterStateB = (filterStateA + 5) % 128
            val length = bs.size
            val cs2 = CharArray(length)
            var i2 = 0
            while (i2 < length) {
                filterStateA = (filterStateB + 25) % 128
                cs2[i2] = (cs1[bs[length - 1 - i2] + i].code - i1).toChar()
                i2++
            }
            return String(cs2)
        }
    }
}
