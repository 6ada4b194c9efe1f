package app

import javax.inject.Scope

/**
 * Injection scope: one instance for the lifetime of a feature's component (LigaAppleInjector).
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureScope
