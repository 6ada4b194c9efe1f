/*
 * Wraps each of six registrar objects in its own fenceScope, giving one top-level value per
 * registrar.
 */
package o

val registrar = fenceScope(declaration = FenceRegistrar)

val sourceC = fenceScope(declaration = SourceCRegistrar)

val sourceE = fenceScope(declaration = SourceERegistrar)

val sourceB = fenceScope(declaration = SourceBRegistrar)

val sourceD = fenceScope(declaration = SourceDRegistrar)

val sourceA = fenceScope(declaration = SourceARegistrar)
