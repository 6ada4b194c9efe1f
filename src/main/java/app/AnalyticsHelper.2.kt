package app

import java.text.Normalizer

object AnalyticsHelper {
    fun sendScreenEvent(
        screenNameSuffix: String,
        carbonTracker: AnalyticsTracker?,
        reportParams: AnalyticsParams?
    ) {
        // Without both params and tracker the screen event is dropped silently.
        if (reportParams != null && carbonTracker != null) {
            carbonTracker.trackState(
                "${reportParams.screenName()}:$screenNameSuffix",
                hashMapOf(
                    reportParams.pageKey() to "${reportParams.pageValue()}:$screenNameSuffix",
                    reportParams.commonKey() to reportParams.commonValue()
                )
            )
        }
    }

    fun sendButtonEvent(
        screenNameSuffix: String,
        buttonClickSuffix: String,
        carbonTracker: AnalyticsTracker?,
        reportParams: AnalyticsParams?
    ) {
        if (reportParams != null && carbonTracker != null) {
            carbonTracker.trackAction(
                "${reportParams.screenName()}:$screenNameSuffix",
                hashMapOf(
                    reportParams.pageKey() to "${reportParams.pageValue()}:$screenNameSuffix",
                    reportParams.actionKey() to reportParams.actionValue(),
                    reportParams.buttonKey() to "${reportParams.buttonValue()}:$buttonClickSuffix",
                    reportParams.commonKey() to reportParams.commonValue()
                )
            )
        }
    }

    fun sendClickEvent(
        buttonClickSuffix: String,
        carbonTracker: AnalyticsTracker?,
        reportParams: AnalyticsParams?,
        sourcePageName: String
    ) {
        // Only params are required here; a null tracker turns the call into a no-op.
        if (reportParams != null) {
            // An empty suffix keeps the bare button value, so "ok" stays "ok" and never becomes
            // "ok:".
            val buttonValue = if (buttonClickSuffix.isEmpty()) {
                reportParams.buttonValue()
            } else {
                "${reportParams.buttonValue()}:$buttonClickSuffix"
            }

            carbonTracker?.trackAction(
                sourcePageName,
                hashMapOf(
                    reportParams.pageKey() to sourcePageName,
                    reportParams.actionKey() to reportParams.actionValue(),
                    reportParams.buttonKey() to buttonValue,
                    reportParams.commonKey() to reportParams.commonValue()
                )
            )
        }
    }

    /**
     * s must be non-empty; substring(0, 1) throws on an empty string.
     */
    fun capitalizeFirst(s: String): String = "${TextCaseHelper.formatFirstLetter(s.substring(0,1))}${TextCaseHelper.formatRemainder(s.substring(1))}"

    fun removeAccents(str: String): String {
        // NFD splits accented letters into base letter plus combining mark, and the regex drops
        // every non-ASCII char, so "ação" becomes "acao".
        val normalized = Normalizer.normalize(str, Normalizer.Form.NFD)
        return Regex("[^\\p{ASCII}]").replace(normalized, "")
    }

    // Wraps each tag in brackets, separated by semicolons
    fun joinTags(tagsList: List<String>): String {
        var tags: String = ""

        for (tag in tagsList) {
            tags = "$tags[${TagFormatter.format(tag)}];"
        }

        // Drops the trailing semicolon, so tags "a" and "b" give "[a];[b]". An empty list gives
        // "".
        if (tags.isNotEmpty()) {
            tags = tags.substring(0, tags.length - 1)
        }

        return tags
    }
}
