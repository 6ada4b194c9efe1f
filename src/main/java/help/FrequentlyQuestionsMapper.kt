/*
 * Converts question groups into FrequentlyQuestionsModel entries, each with the group's title, a
 * one-character symbol parsed from the group's hex code, and one TopicsModel per topic. map walks
 * the groups in input order and calls hexToChar once per group. Both methods step the companion
 * counters seed and state, which every instance shares and which keep their values between calls.
 */
package help

import br.com.daldadex.feature.business.pf.offline.help.app.help.model.FrequentlyQuestionsModel
import br.com.daldadex.feature.business.pf.offline.help.app.help.model.TopicsModel

class FrequentlyQuestionsMapper {

    fun map(list: List<QuestionGroup>): ArrayList<FrequentlyQuestionsModel> {
        val list1 = ArrayList<FrequentlyQuestionsModel>()
        for (group in list) {
            // A fresh topic list per group, so groups never share TopicsModel lists.
            val list2 = ArrayList<TopicsModel>()
            val iterator = group.topics().iterator()
            val i = seed + 87
            state = i % 128
            while (iterator.hasNext()) {
                val topic = iterator.next()
                val s = topic.text()
                val s1 = topic.title()
                val list3: List<String> = topic.lines()
                // TopicsModel takes the title first and then the text, the reverse of the order
                // they are read above.
                list2.add(TopicsModel(s1, s, list3))
            }
            val s = group.title()
            val s1 = hexToChar(group.hexCode())
            list1.add(FrequentlyQuestionsModel(s, s1, list2))
            val i2 = seed + 93
            state = i2 % 128
        }
        val i = seed + 47
        state = i % 128
        return list1
    }

    // turns a hexadecimal code point into a one-character string
    private fun hexToChar(s: String): String {
        val i = seed + 23
        state = i % 128
        // A string that is not valid hex throws NumberFormatException. For a code point above
        // 0xFFFF, toChars returns a surrogate pair, and only its first char is kept.
        val parseInt = Integer.parseInt(s, 16)
        val s1 = Character.toChars(parseInt)[0].toString()
        val i3 = state + 69
        seed = i3 % 128
        return s1
    }

    /**
     * Companion fields are shared by every mapper instance, so the counters persist across calls
     * and instances.
     */
    companion object {
        // counters stepped on every call
        private var seed = 1
        private var state = 0
    }
}
