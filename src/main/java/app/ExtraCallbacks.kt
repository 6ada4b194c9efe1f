package app

import java.util.HashMap

/** The callbacks that CombinedExtraListener joins: an event with its params. */
interface ExtraCallbacks {

    interface EventCallback {
        fun onEvent(name: String, params: HashMap<String, Any>)
    }

    interface ParamsCallback
}
