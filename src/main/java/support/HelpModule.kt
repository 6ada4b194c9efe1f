/*
 * Maps each constant to four resource ids from the R class imported as OfflineHelpR. Three are
 * string ids, returned by appResId, urlResId and packageResId, and one is a drawable id, returned
 * by helpResId. Callers get plain Int ids and must resolve them through a Context or Resources
 * themselves. No state is held, and each method returns a fixed id.
 */
package support

import br.com.daldadex.pf.R as OfflineHelpR

/**
 * Every constant overrides all four abstract methods, so a new constant will not compile until it
 * supplies its own four ids.
 */
enum class HelpModule {
    /**
     * Declaration order fixes ordinal() and the order of values(), so reordering constants changes
     * any value stored or compared by ordinal.
     */
    ITAU_PF {
        override fun appResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_itau
        }

        override fun urlResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_url_itau
        }

        override fun packageResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_package_itau
        }

        // This is the only member here that returns a drawable id; the other three return string
        // ids.
        override fun helpResId(): Int {
            return OfflineHelpR.drawable.module_offline_help_itau
        }
    },
    ITAU_PERSONNALITE {
        override fun appResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_personnalite
        }

        override fun urlResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_url_personnalite
        }

        override fun packageResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_package_personnalite
        }

        override fun helpResId(): Int {
            // This drawable name does not share the suffix of its string names, so ids are not
            // derived from the constant name and each must be kept in step by hand.
            return OfflineHelpR.drawable.module_offline_help_itau_person
        }
    },
    ITAU_CARD {
        override fun appResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_itaucard
        }

        override fun urlResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_url_itaucard
        }

        override fun packageResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_package_itaucard
        }

        override fun helpResId(): Int {
            return OfflineHelpR.drawable.module_offline_help_itaucard
        }
    },
    ITAU_BROKER {
        override fun appResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_corretora
        }

        override fun urlResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_url_corretora
        }

        override fun packageResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_package_corretora
        }

        override fun helpResId(): Int {
            return OfflineHelpR.drawable.module_offline_help_broker
        }
    },
    ITAU_COMPANY {
        override fun appResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_empresas
        }

        override fun urlResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_url_empresas
        }

        override fun packageResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_package_empresas
        }

        override fun helpResId(): Int {
            return OfflineHelpR.drawable.module_offline_help_itau_company
        }
    },
    /**
     * This is the last constant; the semicolon after its body ends the entry list and lets the
     * abstract members follow.
     */
    BIKE {
        override fun appResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_bike
        }

        override fun urlResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_url_bike
        }

        override fun packageResId(): Int {
            return OfflineHelpR.string.module_offline_help_application_package_bike
        }

        override fun helpResId(): Int {
            return OfflineHelpR.drawable.module_offline_help_bike
        }
    };

    /**
     * Returns a string resource id, not the text; for example, context.getString(BIKE.appResId())
     * yields the text.
     */
    abstract fun appResId(): Int
    abstract fun urlResId(): Int
    abstract fun packageResId(): Int
    abstract fun helpResId(): Int
}
