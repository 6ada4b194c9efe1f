package o

interface KeyEventsCollector : WebViewEventModel
