package o

interface onImmersiveModeUpdated :
    MutableCollection<getVideoController>,
    WebViewEventModel
