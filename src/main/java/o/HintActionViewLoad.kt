package o

// Work of the suspend block that HintActionView runs to request the data for a text.
internal suspend fun load(mode: HintDataSource, text: String) =
    mode.load(HintRequest(text)).data
