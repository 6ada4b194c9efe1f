/*
 * An abstract subclass of setVideoLifecycleCallbacks that declares three abstract operations and
 * an empty, overridable CardListActivity hook.
 */
package o

abstract class MobileAds : setVideoLifecycleCallbacks() {
    abstract fun CardSelected()
    abstract fun GradientCard1(): Any?
    abstract fun GradientCard1(operation: setVideoLifecycleCallbacks.GradientDnsDTO?): Symbol

    open fun CardListActivity() {}
}
