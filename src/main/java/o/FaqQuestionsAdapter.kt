/*
 * Shows FAQ questions in a RecyclerView, one inflated item binding per row, and reports taps on a
 * row to an optional listener. onCreateViewHolder builds rows through createItemViewHolder, and
 * onBindViewHolder hands the position to bindItem, which passes that row's question to the holder.
 * The holder's click handler reads the list and listener back through the companion accessors. The
 * companion also holds two counters, updated modulo 128 on bind, create, count and lookup calls
 * and shared by every adapter instance. It also holds a private pair-substitution routine over key
 * characters.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

class FaqQuestionsAdapter(
        private val faqQuestions: List<FaqQuestion>,
        private val onItemClick: OnFaqQuestionClickListener?
) : RecyclerView.Adapter<FaqQuestionsAdapter.QuestionViewHolder>() {

    companion object {
        // Counters whose parity keeps the guarded failure branches from running
        private var sequence: Int = 0
        private var phase: Int = 1
        /**
         * Key characters that unscramble reads at the cell numbers returned by CharGrid.cellIndex.
         */
        private var keyChars: CharArray = charArrayOf()
        /**
         * Passed as the last argument to every CharGrid call in unscramble.
         */
        private var keyChar: Char = '\u0003'

        /**
         * Gives onClick the adapter's question list; the call also advances both counters.
         */
        fun questionsOf(adapter: FaqQuestionsAdapter): List<FaqQuestion> {
            val i = phase + 97
            sequence = i % 128
            val list = adapter.faqQuestions
            val next = sequence + 113
            phase = next % 128
            if (next % 2 == 0) {
                val unreachable = 76 / 0
            }
            return list
        }

        /**
         * Returns the adapter's click listener, which may be null, and updates phase on the way.
         */
        fun cancellationOf(adapter: FaqQuestionsAdapter): OnFaqQuestionClickListener? {
            val i = sequence + 107
            phase = i % 128
            val listener = adapter.onItemClick
            if (i % 2 == 0) {
                val length = (null as Array<Any>?)!!.size
            }
            return listener
        }

        // Decodes a string by substituting character pairs through the key characters
        private fun unscramble(length: Int, shift: Byte, chars: CharArray): String {
            val key = keyChars
            val keyValue = keyChar
            val result = CharArray(length)
            var count = length
            // An odd length leaves the last character without a partner, so it is decoded alone by
            // subtracting shift from its code; for length 5, count becomes 4, result[4] is
            // chars[4] minus shift, and pairs (0,1) and (2,3) follow.
            if (count % 2 != 0) {
                count--
                result[count] = (chars[count].code - shift).toChar()
            }
            if (count > 1) {
                var index = 0
                // Steps by two so each pass handles one pair; count is even here, so chars[index +
                // 1] stays inside the range, provided chars holds at least length characters.
                while (index < count) {
                    phase = (sequence + 87) % 128
                    val first = chars[index]
                    val next = index + 1
                    val second = chars[next]
                    // Two equal characters skip the grid and are each lowered by shift.
                    if (first == second) {
                        result[index] = (first.code - shift).toChar()
                        result[next] = (second.code - shift).toChar()
                    } else {
                        val firstRow = CharGrid.rowOf(first, keyValue)
                        val firstColumn = CharGrid.columnOf(first, keyValue)
                        val secondRow = CharGrid.rowOf(second, keyValue)
                        val secondColumn = CharGrid.columnOf(second, keyValue)
                        // Same column from CharGrid.columnOf: each row goes through
                        // CharGrid.shift, the column is kept, and the key character at the
                        // resulting cell is written.
                        if (firstColumn == secondColumn) {
                            val shiftedFirstRow = CharGrid.shift(firstRow, keyValue)
                            val shiftedSecondRow = CharGrid.shift(secondRow, keyValue)
                            val firstCell = CharGrid.cellIndex(shiftedFirstRow, firstColumn, keyValue)
                            val secondCell = CharGrid.cellIndex(shiftedSecondRow, secondColumn, keyValue)
                            result[index] = key[firstCell]
                            result[next] = key[secondCell]
                        } else if (firstRow == secondRow) {
                            phase = (sequence + 63) % 128
                            val shiftedFirstColumn = CharGrid.shift(firstColumn, keyValue)
                            val shiftedSecondColumn = CharGrid.shift(secondColumn, keyValue)
                            val firstCell = CharGrid.cellIndex(firstRow, shiftedFirstColumn, keyValue)
                            val secondCell = CharGrid.cellIndex(secondRow, shiftedSecondColumn, keyValue)
                            result[index] = key[firstCell]
                            result[next] = key[secondCell]
                        } else {
                            // Otherwise each character keeps its own row and takes the other's
                            // column, like opposite corners of a rectangle.
                            val firstCell = CharGrid.cellIndex(firstRow, secondColumn, keyValue)
                            val secondCell = CharGrid.cellIndex(secondRow, firstColumn, keyValue)
                            result[index] = key[firstCell]
                            result[next] = key[secondCell]
                        }
                    }
                    index += 2
                }
            }
            val extraState = String(result)
            phase = (sequence + 65) % 128

            return extraState
        }
    }


    /**
     * RecyclerView calls this for each row it shows; the binding itself happens in bindItem.
     */
    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        phase = (sequence + 115) % 128
        bindItem(holder, position)
        val i = phase + 17
        sequence = i % 128
        if (i % 2 == 0) {
            return
        }
        (null as FaqQuestionsAdapter?)!!.hashCode()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val i = phase + 7
        sequence = i % 128
        val holder = createItemViewHolder(parent, viewType)
        if (i % 2 != 0) {
            val unreachable = 47 / 0
        }
        val next = phase + 105
        sequence = next % 128
        if (next % 2 != 0) {
            (null as FaqQuestionsAdapter?)!!.hashCode()
        }

        return holder
    }

    /**
     * Inflates with attachToParent false because RecyclerView adds the row view to the parent
     * itself.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            AjudaFaqQuestionsItemBinding.inflate(
                inflater,
                parent,
                false
            )
        val holder = QuestionViewHolder(binding)
        val i = phase + 39
        sequence = i % 128
        if (i % 2 != 0) {
            val length = (null as Array<Any>?)!!.size
        }
        return holder
    }

    override fun getItemCount(): Int {
        val i = sequence + 57
        phase = i % 128
        val size: Int
        if (i % 2 == 0) {
            size = faqQuestions.size
            val unreachable = 85 / 0
        } else {
            size = faqQuestions.size
        }
        return size
    }

    /**
     * needmore is the row position and indexes faqQuestions directly, so it must be a valid index
     * into that list.
     */
    fun bindItem(holder: QuestionViewHolder, needmore: Int) {
        sequence = (phase + 11) % 128
        holder.bindQuestion(faqQuestions[needmore])
        val i = phase + 53
        sequence = i % 128
        if (i % 2 == 0) {
            return
        }
        (null as FaqQuestionsAdapter?)!!.hashCode()
    }

    /**
     * Each holder owns one item binding; as an inner class it reaches its adapter through
     * this@FaqQuestionsAdapter.
     */
    inner class QuestionViewHolder(private val itemBinding: AjudaFaqQuestionsItemBinding) : RecyclerView.ViewHolder(itemBinding.root), View.OnClickListener {

        fun bindQuestion(faqQuestion: FaqQuestion) {
            itemBinding.ajudaFaqQuestionsItemText.text = faqQuestion.question
            val root = itemBinding.root
            // The root view goes to AccessibilityHelper with Button's class name, and the question
            // text also becomes the content description.
            AccessibilityHelper.setClassName(root, Button::class.java.name)
            root.contentDescription = faqQuestion.question
            // The holder itself is the listener, so taps on the row reach onClick below.
            ViewListeners.setOnClickListener(root, this)

        }

        override fun onClick(v: View?) {
            // With a null listener the safe call skips everything, including the list lookup;
            // otherwise the question at the holder's current adapter position is passed on.
            cancellationOf(this@FaqQuestionsAdapter)?.onQuestionClick(questionsOf(this@FaqQuestionsAdapter)[getAdapterPosition()])

        }
    }
}
