/*
 * Builds a confirmation header that shows a title, a subtitle and caller-supplied rows in a
 * vertical RecyclerView next to a circle name view. setInformation passes the title and highlight
 * flag to the circle view, puts title and subtitle rows ahead of the items, and installs a fresh
 * InformationAdapter. It also sets the container's content description from describe, which joins
 * the same texts with separators produced by decode.
 */
package com.daldadex.sdk.android.voxel.component.widget.header

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldadex.sdk.android.voxel.component.widget.ItauCircleNameView
import support.AxisLabel
import support.HeaderItemAnimator
import support.InformationAdapter
import support.HeaderType
import support.R
import support.XteaCipher

class CustomHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: InformationAdapter
    private lateinit var container: ConstraintLayout
    private lateinit var circleNameView: ItauCircleNameView

    init {
        View.inflate(context, R.layout.voxel_itau_custom_information_header_confirm, this).let {
            // Views are looked up only at runtime, so in the layout editor the lateinit fields
            // stay unset and setInformation must not be called there.
            if (!isInEditMode) {
                circleNameView = it.findViewById(R.id.voxel_custom_information_circle_name)
                recyclerView = it.findViewById(R.id.voxel_custom_information_recycler_view)
                container = it.findViewById(R.id.voxel_custom_information_container)
                recyclerView.itemAnimator = HeaderItemAnimator()
                recyclerView.layoutManager = LinearLayoutManager(context)
            }
        }
    }

    /**
     * Configura cabeçalho com título, sub-título, itens e uma flag de destaque
     */
    fun setInformation(
        title: String,
        subTitle: String,
        items: List<AxisLabel>,
        isItau: Boolean
    ) {
        circleNameView.setHighlights(isItau)
        circleNameView.setWord(title)
        // Header rows always come first: with two items the list holds title, subtitle, then both
        // items, four rows in all.
        val data = arrayListOf(AxisLabel(HeaderType.TITLE, title), AxisLabel(HeaderType.SUB_TITLE, subTitle))
        data.addAll(items)
        // A new adapter is built on every call, so rows from an earlier call are replaced rather
        // than merged.
        adapter = InformationAdapter(data)
        recyclerView.adapter = adapter
        container.contentDescription = describe(title, subTitle, items)
    }

    /**
     * Retorna o texto para ser lido por talkback para ser usado como content description
     */
    private fun describe(title: String?, subTitle: String?, items: List<AxisLabel>): String {
        val sb = StringBuilder()
        sb.append(title)
        sb.append(decode(intArrayOf(), -TextUtils.indexOf("", '0')).intern())
        sb.append(subTitle)
        items.forEach {
            val uptimeMillis = SystemClock.uptimeMillis()
            // Each item's text is preceded by a separator from decode on two words, with the sign
            // of the uptime clock (-1, 0 or 1) as its length.
            sb.append(
                decode(
                    intArrayOf(1441658157, -1936112065),
                    if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1
                ).intern()
            )
            sb.append(it.text)
        }
        return sb.toString()
    }

    private companion object {
        /**
         * Shared by every decode call, which works only on a copy of it.
         */
        private var key = intArrayOf()

        /**
         * Decodifica texto cifrado em blocos de quatro caracteres
         */
        private fun decode(data: IntArray, length: Int): String {
            val block = CharArray(4)
            val out = CharArray(data.size shl 1)
            // Cloning keeps any change transform makes to its round key off the shared array.
            val roundKey = key.clone()
            var index = 0
            // Each pass takes two ints and yields four chars, the high and low 16 bits of each, so
            // data needs an even size and two ints fill one block.
            while (index < data.size) {
                block[0] = (data[index] shr 16).toChar()
                block[1] = data[index].toChar()
                val next = index + 1
                block[2] = (data[next] shr 16).toChar()
                block[3] = data[next].toChar()
                XteaCipher.transform(block, roundKey, false)
                val offset = index shl 1
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                index += 2
            }
            // Only the first length chars are returned and the rest of the last block is dropped,
            // so length must lie within 0 to twice data.size.
            return String(out, 0, length)
        }
    }
}
