/*
 * Shows each choice of a MessageOptions as a button in a RecyclerView and routes its click by the
 * option's next.typeAvi. External and internal links go to the NavigationListener, while the other
 * types go to AviMessageViewModel with the message and the clicked position. Item count and
 * binding read message.listOptions directly, not the list submitted to the ListAdapter. After any
 * click the options are emptied and focus is reset, so each set of options can be used once.
 */
package itau.com.avimessenger.feature.message.adapters

import android.os.Process
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import support.KeyStream
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.NavigationListener
import itau.com.avimessenger.feature.message.mapper.ExternalUrlMapper
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import itau.com.avimessenger.util.MessengerSession
import kotlin.math.sign

private const val ACTION_MARK = '\u9d19'

class OptionAdapter(
    val viewModel: AviMessageViewModel,
    var message: MessageOptions,
    val navigationListener: NavigationListener,
    val externalUrlMapper: ExternalUrlMapper
) : ListAdapter<Options, OptionAdapter.MessengerOptionViewHolder>(DiffCallback()) {

    /**
     * The count comes from message.listOptions, so replacing message or its list needs a notify
     * call before the view changes.
     */
    override fun getItemCount(): Int {
        return message.listOptions.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessengerOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_agent_link, parent, false)
        return MessengerOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessengerOptionViewHolder, position: Int) {
        holder.bind(message.listOptions[position], position)
    }

    inner class MessengerOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mLabelOption = itemView.findViewById<Button>(R.id.item_agent_link_text)

        fun bind(item: Options, position: Int) {

            mLabelOption.text = item.label

            mLabelOption.setOnClickListener {

                // A type that matches no branch still falls through to closing the options and
                // resetting focus.
                when (item.next.typeAvi) {
                    "ExternalUrl" -> {
                        // Feedback opening is turned off in the shared session before the link is
                        // handed to the listener.
                        MessengerSession.enableOpenFeedback = false
                        // If parseToUri returns null, nothing is opened, but the options still
                        // close.
                        externalUrlMapper.parseToUri(item.next.value)?.let { uri -> navigationListener.onClickExternalOption(uri) }
                    }
                    "NavUrl" -> {
                        MessengerSession.enableOpenFeedback = false
                        navigationListener.onClickInternalOption(item.next.value)
                    }
                    "Clarify" -> viewModel.sendMessageClarify(message, position)
                    "end_session" -> viewModel.onClickOptionEndSession(message, position)
                    // The string for this branch is built by decodeAction on every click and
                    // interned before it is compared.
                    decodeAction(charArrayOf(), charArrayOf(), (TextUtils.indexOf("", '0', 0) + 1).toChar(), -899862990 - Process.getElapsedCpuTime().sign, charArrayOf()).intern() -> viewModel.onClickOptionTransaction(message, position)
                }

                // This runs after the when, so the view model handlers above receive the message
                // while its listOptions is still filled.
                closeOptionsClarify()
                viewModel.setFocusAfterClickOption()
            }
        }

        // Decodes an option type that is stored in encrypted form.
        private fun decodeAction(data: CharArray, key1: CharArray, key1Seed: Char, key2Seed: Int, key2: CharArray): String {
            val output = CharArray(data.size)
            // The keys are copied so the seed changes and KeyStream updates never alter the
            // caller's arrays.
            val localKey1 = key1.copyOf()
            val localKey2 = key2.copyOf()
            localKey1[0] = (key1Seed.code xor localKey1[0].code).toChar()
            localKey2[2] = localKey2[2] + key2Seed
            // Each output char is the data char XOR a localKey1 char XOR ACTION_MARK, read after
            // KeyStream.advance updates both keys. For example, index 0 reads localKey1[3] and
            // index 1 reads localKey1[0].
            for (index in data.indices) {
                KeyStream.advance(localKey1, localKey2, index)
                val keyByte = localKey1[(index + 3) % 4].code
                output[index] = (data[index].code xor keyByte xor ACTION_MARK.code).toChar()
            }
            return String(output)
        }
    }

    private fun closeOptionsClarify() {
        // Clearing the list drops the item count to zero, and notifyDataSetChanged redraws
        // everything because the ListAdapter diff is not used here.
        message.listOptions = emptyList()
        notifyDataSetChanged()
    }
}
