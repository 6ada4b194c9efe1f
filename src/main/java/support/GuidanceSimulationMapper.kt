/*
 * Converts a GuidanceSimulationData into the data-model GuidanceSimulation by copying four fields
 * across unchanged.
 */
package support

object GuidanceSimulationMapper {
    fun toGuidanceSimulation(from: GuidanceSimulationData): br.com.daldadex.contestacao.data.model.GuidanceSimulation {
        // The arguments are positional, so their order must match the constructor's parameters.
        return br.com.daldadex.contestacao.data.model.GuidanceSimulation(
            from.cardLimit,
            from.installmentFeeType,
            from.installmentNumber,
            from.installmentValue
        )
    }
}
