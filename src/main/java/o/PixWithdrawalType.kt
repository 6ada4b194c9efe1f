/*
 * Lists two withdrawal kinds, each mapping to a pair of string resource ids: one for the module
 * and one for its context.
 */
package o

enum class PixWithdrawalType {
    MOBILE_PF {
        override val moduleId: Int
            get() = R.string.module_wire_transfer_tracking_mobile_pf

        override val contextId: Int
            get() = R.string.module_wire_transfer_tracking_mobile_pf_context
    },
    APP_LIGHT {
        override val moduleId: Int
            get() = R.string.module_wire_transfer_tracking_app_light

        override val contextId: Int
            get() = R.string.module_wire_transfer_tracking_app_light_context
    };

    /**
     * Each constant supplies its own resource id by overriding this getter, so both ids are read
     * from R.string on every access.
     */
    abstract val contextId: Int

    abstract val moduleId: Int
}
