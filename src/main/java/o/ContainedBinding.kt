package o

import o.getServerParametersType
import o.processActivity
import o.setDividerDrawableVertical

open class ContainedBinding : ResultResolver {
    override suspend fun resolve(p1: Int): Resolution.Result {
        val job = setDividerDrawableVertical.GradientCard1() as processActivity
        return getServerParametersType.GradientCard1(job) {
            if (p1 == 2) Resolution.Result.Matched else Resolution.Result.Unmatched
        }
    }

}
