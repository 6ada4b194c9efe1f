/*
 * Holds a settable, nullable IpvaTwo and a lazily created, shared InterestAndArrears through the
 * interface's companion.
 */
package app

import kotlin.jvm.internal.Lambda

interface ServiceHolders {
    companion object Holder {
        /**
         * Null until setTwo runs, so getTwo may return null.
         */
        private var two: IpvaTwo? = null
        /**
         * Provider creates the instance on first access only.
         */
        private val interestAndArrears: Lazy<InterestAndArrears> = lazy(Provider)
        fun setTwo(v: IpvaTwo?) {
            this.two = v
        }

        fun getTwo(): IpvaTwo? {
            return this.two
        }

        fun getInterestAndArrears(): InterestAndArrears {
            return interestAndArrears.GradientDnsDTO()
        }

        object Provider : Lambda<InterestAndArrears>(0), Function0<InterestAndArrears> {
            override fun invoke(): InterestAndArrears {
                return InterestAndArrears()
            }
        }
    }
}
