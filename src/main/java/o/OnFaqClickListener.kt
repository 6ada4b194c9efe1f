/*
 * Callback that FaqAdapter hands to every FaqViewHolder along with its CardItem.
 */
package o

interface OnFaqClickListener {
    fun onFaqClick(faq: CardItem)
}
