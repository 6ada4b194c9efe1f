/*
 * Self-bounded Throwable type whose copy returns its own type.
 */
package o

public interface CustomEventBannerListener<T> where T : Throwable, T : CustomEventBannerListener<T> {
    fun copy(): T
}
