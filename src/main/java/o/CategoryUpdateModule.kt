/*
 * Builds a Koin module that registers a view-model definition for CategoryUpdateRequest. The
 * companion creates the module once, with createdAtStart set to false. Its lambda hands the module
 * under construction to Declaration.instance, whose invoke casts it and calls declare. declare
 * checks that the module is non-null, using text built by decode as the exception message, then
 * registers RequestConverter.instance as the factory with no qualifier. Static counters in the
 * Declaration companion are stepped on each call, so their values depend on the order of calls.
 */
package o

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel

class CategoryUpdateModule {
    companion object {
        /**
         * Built once when the companion initialises, so module() hands out this same instance on
         * every call.
         */
        private val module: Module = module(false) { Declaration.instance.invoke(this) }

        @JvmStatic
        fun module(): Module = module
    }

    // Adds the factory definition for CategoryUpdateRequest to a module.
    internal class Declaration : Lambda<Any?>(1), Function1<Any?, Any?> {

        /**
         * Static state shared by decode, invoke and declare; the init block runs initTables before
         * instance is created, so the offsets are set before any call goes through instance.
         */
        companion object {
            // Tables and offsets read by decode.
            private var lengthOffset: Int = 0
            private var shortTable: ShortArray? = null
            private var charOffset: Int = 0
            private var indexOffset: Int = 0
            private var byteTable: ByteArray? = null

            // Counters stepped on every call.
            private var counter: Int = 1
            /**
             * Each step adds a constant to one counter and stores the sum modulo 128 in the other,
             * which keeps the values between 0 and 127 while the sums stay non-negative.
             */
            private var counterNext: Int = 0

            @JvmField
            val instance: Declaration

            init {
                initTables()
                instance = Declaration()
                // Example: counter 1 plus 77 gives 78, and 78 modulo 128 leaves counterNext at 78.
                val i = counter + 77
                counterNext = i % 128
                val i1 = i % 2
            }

            /**
             * Sets the offsets that decode adds to its arguments; shortTable stays null, so decode
             * reads from byteTable whenever byteTable is non-null.
             */
            internal fun initTables() {
                charOffset = -235047565
                lengthOffset = 96
                byteTable = byteArrayOf()
                indexOffset = -371079475
            }

            // Decodes a string from the lookup tables.
            private fun decode(index: Int, length: Int, delta: Short, mask: Byte, first: Int): String {
                val builder = StringBuilder()
                // count starts as length plus lengthOffset; with lengthOffset 96, a length
                // argument of -97 gives -1, the marker that makes decode read the real length from
                // the table at indexOffset + index.
                var count = length + lengthOffset
                val lookup = count == -1
                if (lookup) {
                    val i6 = counterNext + 87
                    counter = i6 % 128
                    if (i6 % 2 == 0) {
                        val bytes = byteTable
                        val size = (null as Array<Any>?)!!.size
                        count = if (bytes == null) {
                            (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                        } else {
                            (byteTable!![indexOffset + index] + lengthOffset).toByte().toInt()
                        }
                    } else if (byteTable == null) {
                        // The table entry plus lengthOffset is narrowed to Short or Byte, so the
                        // sum wraps into that type's range before it becomes the count.
                        count = (shortTable!![indexOffset + index] + lengthOffset).toShort().toInt()
                    } else {
                        count = (byteTable!![indexOffset + index] + lengthOffset).toByte().toInt()
                    }
                }
                // A count of zero or less skips the loop and yields an empty string.
                if (count > 0) {
                    val extra: Int
                    if (lookup) {
                        val i12 = counter + 41
                        counterNext = i12 % 128
                        val i13 = i12 % 2
                        extra = 1
                    } else {
                        extra = 0
                    }
                    // Reading starts at the far end of the entry and walks backward; when the
                    // length came from the table, extra adds one so the walk stops just after the
                    // slot that held the length.
                    var position = index + count - 2 + indexOffset + extra
                    // The first character comes straight from first plus charOffset; each later
                    // one is the previous character plus the table value after adding delta and
                    // XORing with mask, so code 65 with value 3 and mask 0 gives 68.
                    var c: Char = (first + charOffset).toChar()
                    builder.append(c)
                    var i9 = 1
                    while (i9 < count) {
                        val i10 = counter + 83
                        counterNext = i10 % 128
                        val value: Int
                        if (i10 % 2 != 0) {
                            val bytes = byteTable
                            val quotient = 59 / 0
                            value = if (bytes == null) {
                                (shortTable!![position] + delta).toShort().toInt()
                            } else {
                                (byteTable!![position] + delta).toByte().toInt()
                            }
                        } else if (byteTable == null) {
                            value = (shortTable!![position] + delta).toShort().toInt()
                        } else {
                            value = (byteTable!![position] + delta).toByte().toInt()
                        }
                        position--
                        c = (c.code + (value xor mask.toInt())).toChar()
                        builder.append(c)
                        i9++
                    }
                }
                return builder.toString()
            }

        }

        /**
         * Called from the module lambda with the Module under construction; the cast throws
         * ClassCastException for any other argument, and the result is Unit.
         */
        override fun invoke(p1: Any?): Any? {
            val i = counter + 49
            counterNext = i % 128
            val i1 = i % 2
            declare(p1 as Module)
            val result = Unit
            val i2 = counterNext + 19
            counter = i2 % 128
            if (i2 % 2 != 0) {
                return result
            }
            val i3 = 73 / 0
            return result
        }

        fun declare(module: Module) {
            // checkNotNull throws a NullPointerException carrying the decoded, interned text as
            // its message if module is null.
            Intrinsics.checkNotNull(
                module,
                decode(
                    (android.os.Process.myTid() shr 22) + 371079475,
                    (ViewConfiguration.getTapTimeout() shr 16) - 97,
                    KeyEvent.keyCodeFromString("").toShort(),
                    (TextUtils.indexOf("", '0') + 1).toByte(),
                    TextUtils.indexOf("", "") + 235047601
                ).intern()
            )
            // Koin calls this factory with its Scope and ParametersHolder each time a
            // CategoryUpdateRequest is needed.
            val definition: Function2<Scope, ParametersHolder, CategoryUpdateRequest> = RequestConverter.instance
            val qualifier: FenceUpdateRequest.Builder? = null
            // With no qualifier, a lookup by type alone resolves to this definition.
            module.viewModel<CategoryUpdateRequest>(qualifier, definition)
            val i = counter + 55
            counterNext = i % 128
            val i1 = i % 2
        }

    }
}
