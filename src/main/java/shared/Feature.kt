package shared

/** Keys of the features that the logged screens' bars switch on (read through o.FeatureToggle). */
object Feature {
    /** The logged screens show the tab bar whose tabs the customer picks. */
    const val CUSTOMIZE_TAB_BAR = "customize_tab_bar"
}
