package support

/** The action that a clickable span runs when it is clicked (ListenerSpan, ClickableTextBuilder). */
typealias ClickListener<T> = () -> T
