/*
 * Builds a new ZalsaviaMessage list from the response items, one per item in the same order; empty
 * input gives an empty list.
 */
package app

import br.com.daldadex.contestacao.data.model.ZalsaviaMessage

import java.util.ArrayList

object ZalsaviaMessageListMapper {
    fun toMessages(cips: ArrayList<ZalsaviaMessageResponse>)  = arrayListOf<ZalsaviaMessage>().apply {
        cips.forEach{ cip ->
            add(ZalsaviaMessageMapper.toZalsaviaMessage(cip))
        }
    }
}
