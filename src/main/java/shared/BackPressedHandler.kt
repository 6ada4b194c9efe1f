package shared

import br.com.daldadex.textvoice.features.faq.model.Faq

/**
 * The handler that the host app hands to the search (SearchApplication.backPressedHandler): the
 * search's screens tell it what is shown, so that the host's back press returns through them.
 * A FAQ opened from the list is reported with [onFaqSelected]; a fragment that goes away clears
 * the tag it had set and [reset]s the handler.
 */
interface BackPressedHandler {

    /** Marks what the back press should return from (null: nothing of the search is shown). */
    fun setTag(tag: Any?)

    /** Drops the state kept for the back press. */
    fun reset()

    /** A FAQ of the list was opened. */
    fun onFaqSelected(faq: Faq)
}
