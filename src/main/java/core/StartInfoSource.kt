package core

interface StartInfoSource {

    // Keeps one entry of the start info under its key.
    interface Store {
        fun put(key: String, value: String)
    }
}
