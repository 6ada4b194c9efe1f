/*
 * Two-value scope enum, Single and Factory, carrying no fields or methods.
 */
package o

public enum class InstanceScope {
    Single,

    Factory
}
