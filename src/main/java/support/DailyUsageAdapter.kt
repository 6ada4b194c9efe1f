/*
 * Shows a list of daily usage entries as rows. Each row gets its title from a date formatted with
 * a pattern that the companion's decode rebuilds at bind time. Each row also shows a currency
 * amount and gets a spoken description. createHolder and bindUsage do the work behind the
 * RecyclerView overrides.
 */
package support

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.daldadex.pf.feature.lis.redesign.model.LisDailyUsage
import androidx.core.content.ContextCompat

class DailyUsageAdapter(private val dailyUsed: List<LisDailyUsage>, private val context: Context, private val focusLast: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast holds because createHolder is the only place holders are made, and it always
     * returns a UsageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindUsage(holder as UsageViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = createHolder(parent, viewType)

    override fun getItemCount(): Int = dailyUsed.size

    /**
     * attachToRoot is false because RecyclerView adds the row view to the parent itself.
     */
    fun createHolder(parent: ViewGroup, viewType: Int) = UsageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_daily_usage, parent, false))

    fun bindUsage(holder: UsageViewHolder, position: Int) {
        val usage: LisDailyUsage = dailyUsed[position]
        // Only even positions (0, 2, 4…) get the stripe colour.
        if (position % 2 == 0) {
            holder.layout().setBackgroundColor(ContextCompat.getColor(
                    this.context, R.color.daily_usage_adapter_color))
        }
        // The announcement happens only for the row at position 5, and only when focusLast is set.
        if (position == 5 && focusLast) {
            ViewAccessibility.announce(holder.itemView)
        }
        // The pattern string is interned, so each bind reuses one shared instance of the rebuilt
        // pattern.
        holder.titleView().text = DateTextFormatter.formatText(
                decode(charArrayOf(), TextUtils.getTrimmedLength("") + 165,
                        5 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        1 - (ViewConfiguration.getKeyRepeatDelay() shr 16), false).intern(),
                usage.date)
        holder.valueView().text = AmountFormatter.formatCurrency(java.lang.Double.valueOf(usage.amount), true)
        // The spoken amount uses the absolute value, so a negative amount is read without its
        // sign, while valueView shows the signed amount.
        holder.layout().contentDescription = String.format(this.context.getString(R.string.daily_usage_adapter_content_description),
                DateTextFormatter.formatDate(DateTextFormatter.parseDate(usage.date)),
                AmountFormatter.formatCurrency(java.lang.Double.valueOf(Math.abs(usage.amount)), true))
    }

    private companion object {
        /**
         * Subtracted from every char code, together with the added offset, during decode.
         */
        private const val KEY = 85

        // Rebuilds an obfuscated string: shifts every char, rotates it left by [rotation], then optionally reverses it.
        fun decode(chars: CharArray, offset: Int, length: Int, rotation: Int, reverse: Boolean): String {
            var decoded = CharArray(length)
            for (index in 0 until length) {
                // Each output char is the input char code plus offset minus KEY, for the first
                // length chars.
                decoded[index] = (chars[index].code + offset - KEY).toChar()
            }
            // A rotation of zero or less leaves the order unchanged.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // Left rotation: with "abcde" and rotation 2, the copy's first two chars move to
                // the end, giving "cdeab".
                val split = length - rotation
                System.arraycopy(copy, 0, decoded, split, rotation)
                System.arraycopy(copy, rotation, decoded, 0, split)
            }
            // Reversing runs after the rotation, so it acts on the rotated text.
            if (reverse) {
                val reversed = CharArray(length)
                for (index in 0 until length) {
                    reversed[index] = decoded[length - index - 1]
                }
                decoded = reversed
            }
            return String(decoded)
        }
    }
}
