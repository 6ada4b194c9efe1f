/*
 * Keeps only FAQs whose tags include the tag mapped from the user's segment.
 */
package o

import br.com.daldadex.pf.model.User

class FaqFilter {
    fun filterFaqs(user: User, faqs: List<CardItem>): List<CardItem> {
        val individualTag = FaqTagMapper.toTag(user.segment)
        return faqs.filter { it.tags.contains(individualTag) }
    }
}
