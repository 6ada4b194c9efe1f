package o

import android.content.ComponentCallbacks

class StartServiceProvider(private val callbacks: ComponentCallbacks, private val builder: LookupQualifier, private val listener: NoArgCallable) : LambdaBase(0), NoArgCallable {
    override fun invoke(): Any? {
        return ContainerAccess.containerOf(callbacks).registry().rootScope().get(ClassReferences.of(RequestedService::class.java), builder, listener)
    }
}
