/*
 * Creates one DI module when the object loads and returns that same instance from getModule.
 * ModuleDefinition is the declaration lambda. Its invoke casts the module argument and calls
 * declare, which registers two factory definitions. One makes CallbackHolder through
 * ViewScrollListener, the other makes ViewModelImpl through ResponseBuilderListener, and the
 * ViewModelImpl definition is then marked as a view model. decode turns char pairs into the
 * null-check message using four key chars set in init.
 */
package o

import android.os.SystemClock

object ViewModelModule {
    /**
     * Built once during object initialisation. Every getModule call therefore returns the same
     * definitions.
     */
    private val module: DiModule = ModuleBuilder.createModule(false, false, ModuleDefinition, 3, null)

    @JvmStatic
    fun getModule(): DiModule {
        return module
    }

    internal object ModuleDefinition : LambdaBase(1), UnaryFunction {
        private var key1: Char = '\u0000'
        private var key3: Char = '\u0000'
        private var key2: Char = '\u0000'
        private var key4: Char = '\u0000'
        private var counterB: Int = 0
        private var counterA: Int = 1
        init {
            counterA = 1
            // The keys are set before any call can reach decode, since init runs on first access
            // to the object.
            initKeys()
            val next = counterB + 93
            counterA = next % 128
            if (next % 2 == 0) {
                val quotient = 29 / 0
            }
        }
        /**
         * Both parity branches run declare on the cast module and return EmptyResult.INSTANCE. A
         * non-DiModule argument fails at the cast.
         */
        override fun invoke(p: Any?): Any {
            val next = counterA + 39
            counterB = next % 128
            if (next % 2 == 0) {
                declare(p as DiModule)
                return EmptyResult.INSTANCE
            }
            declare(p as DiModule)
            val missing = null as Array<Any>
            val size: Int = missing.size
            return EmptyResult.INSTANCE
        }

        // Registers the callback factory and the view model definition on the module.
        fun declare(module: DiModule) {
            val encoded = CharArray(0)
            val nanos: Long = SystemClock.elapsedRealtimeNanos()
            // The message length is 13 minus the sign of the clock value. A positive reading gives
            // 12, zero gives 13, and a negative one gives 14.
            NullChecks.checkParameter(module, decode(encoded, (13 - (if (nanos < 0) -1 else (if (nanos == 0L) 0 else 1))))
                    .intern())
            val callbackFactory: BinaryFunction = ViewScrollListener
            val qualifier: DefinitionQualifier? = null
            // No qualifier, no secondary types and the module's own scope qualifier.
            // DefinitionKind.Factory means a new CallbackHolder for each resolution.
            val callbackDefinition: ComponentDefinition<CallbackHolder> = ComponentDefinition<CallbackHolder>(module.getScopeQualifier(), ClassReferences.kotlinClassOf(CallbackHolder::class.java), qualifier, callbackFactory, DefinitionKind.Factory, emptyList(), DiModule.createOptions(module, false, false, 2, null), null, 128, null)
            DefinitionRegistry.register(module.getDefinitions(), callbackDefinition)
            val viewModelFactory: BinaryFunction = ResponseBuilderListener
            val viewModelDefinition: ComponentDefinition<ViewModelImpl> = ComponentDefinition<ViewModelImpl>(module.getScopeQualifier(), ClassReferences.kotlinClassOf(ViewModelImpl::class.java), qualifier, viewModelFactory, DefinitionKind.Factory, emptyList(), DiModule.createOptions(module, false, false, 2, null), null, 128, null)
            DefinitionRegistry.register(module.getDefinitions(), viewModelDefinition)
            // Only the ViewModelImpl definition is marked. The CallbackHolder definition stays a
            // plain factory.
            ViewModelDefinitions.markViewModel(viewModelDefinition)
            counterB = (counterA + 27) % 128
        }

        // Decodes the characters pairwise with the four key chars.
        private fun decode(encoded: CharArray, length: Int): String {
            val decoded: CharArray = CharArray(encoded.size)
            val pair: CharArray = CharArray(2)
            var index: Int = 0
            // Reads two chars per step, so encoded must have even size. length may not exceed
            // encoded.size, or the String constructor throws.
            while (index < encoded.size) {
                counterA = (counterB + 67) % 128
                pair[0] = encoded[index]
                val nextIndex = index + 1
                pair[1] = encoded[nextIndex]
                PairCipher.decrypt(pair, key1, key2, key3, key4)
                decoded[index] = pair[0]
                decoded[nextIndex] = pair[1]
                index += 2
                counterB = (counterA + 63) % 128
            }
            return String(decoded, 0, length)
        }
        private fun initKeys() {
            key3 = 1587.toChar()
            key2 = 5662.toChar()
            key4 = 13482.toChar()
            key1 = 52318.toChar()
        }
    }
}
