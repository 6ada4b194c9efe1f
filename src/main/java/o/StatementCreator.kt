/*
 * Supplies the StatementComponent singleton for Koin: invoke calls create, which checks its
 * receiver and its parameters (the latter with a message built by decode) and then returns
 * ITStatement.Creator.shared cast to StatementComponent. decode rebuilds a string two chars at a
 * time from CharGrid positions, the alphabet table and cipherKey. initCipher sets both the table
 * and the key when the object initialises. Two counters, each set to the other plus a constant
 * modulo 128, choose branches by parity.
 */
package o

import android.os.Process
import android.widget.ExpandableListView
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * [StatementComponent] 싱글톤 정의를 만드는 팩토리.
 */
internal object StatementCreator : Lambda<StatementComponent>(2), Function2<Scope, ParametersHolder, StatementComponent> {
    private var primaryCounter = 1
    private var cipherKey = '\u0000'
    private var alphabet: CharArray = charArrayOf()
    private var secondaryCounter = 0

    init {
        initCipher()
        val step = primaryCounter + 25
        // secondaryCounter starts at (1 + 25) % 128 = 26.
        secondaryCounter = step % 128
    }

    /** 공유 인스턴스를 [StatementComponent]로 돌려준다. */
    fun create(scope: Scope, parameters: ParametersHolder): StatementComponent {
        val step = secondaryCounter + 107
        primaryCounter = step % 128
        // With secondaryCounter at 26 on a fresh object, step is 133 and odd, so the else branch
        // runs. The two branches differ only in how decode's length and offset are formed.
        if (step % 2 == 0) {
            Intrinsics.checkNotNull(scope, "\$receiver")
            Intrinsics.checkNotNull(
                parameters,
                decode(
                    1 / Process.getGidForName(""),
                    (42 % ExpandableListView.getPackedPositionType(0L)).toByte(),
                    charArrayOf()
                ).intern()
            )
        } else {
            Intrinsics.checkNotNull(scope, "\$receiver")
            Intrinsics.checkNotNull(
                parameters,
                decode(
                    1 - Process.getGidForName(""),
                    (42 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                    charArrayOf()
                ).intern()
            )
        }
        // The cast throws ClassCastException if the shared instance is not a StatementComponent.
        val statement = ITStatement.Creator.shared as StatementComponent
        val nextStep = primaryCounter + 73
        secondaryCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            (null as StatementCreator?)!!.superHashCode()
            return statement
        }
        return statement
    }

    /** 문자 쌍 단위로 표를 따라 치환해 문자열을 복원한다. */
    private fun decode(length: Int, offset: Byte, source: CharArray): String {
        val table = alphabet
        val key = cipherKey
        var remaining = length
        // source must hold at least length chars; a length of 0 yields a zero-length result
        // without touching the table.
        val result = CharArray(remaining)
        // An odd length leaves the last char unpaired, so that char is decoded alone by
        // subtracting offset and kept out of the pair loop. For length 5, result[4] comes from
        // source[4], and pairs (0,1) and (2,3) follow.
        if (remaining % 2 != 0) {
            val step = primaryCounter + 123
            secondaryCounter = step % 128
            remaining--
            result[remaining] = (source[remaining].code - offset).toChar()
        }
        // With length 1, only the unpaired step above runs.
        if (remaining > 1) {
            val step = secondaryCounter + 27
            primaryCounter = step % 128
            var index = 0
            while (index < remaining) {
                val first = source[index]
                val next = index + 1
                val second = source[next]
                // Equal chars in a pair skip the grid and are only lowered by offset.
                if (first == second) {
                    result[index] = (first.code - offset).toChar()
                    result[next] = (second.code - offset).toChar()
                } else {
                    val firstRow = CharGrid.rowOf(first, key)
                    val firstColumn = CharGrid.columnOf(first, key)
                    val secondRow = CharGrid.rowOf(second, key)
                    val secondColumn = CharGrid.columnOf(second, key)
                    // Unequal pairs fall into three cases by their grid positions: same row, same
                    // column, or neither.
                    if (firstColumn != secondColumn) {
                        if (firstRow == secondRow) {
                            val innerStep = secondaryCounter + 19
                            primaryCounter = innerStep % 128
                            // Same row: each column is moved by CharGrid.shift while the row
                            // stays, and the table char at the new cell is written.
                            val firstShifted = CharGrid.shift(firstColumn, key)
                            val secondShifted = CharGrid.shift(secondColumn, key)
                            val firstIndex = CharGrid.cellIndex(firstRow, firstShifted, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, secondShifted, key)
                            result[index] = table[firstIndex]
                            result[next] = table[secondIndex]
                        } else {
                            // Different row and column: each char takes the other's column in its
                            // own row, the opposite corners of the rectangle the pair spans.
                            val firstIndex = CharGrid.cellIndex(firstRow, secondColumn, key)
                            val secondIndex = CharGrid.cellIndex(secondRow, firstColumn, key)
                            result[index] = table[firstIndex]
                            result[next] = table[secondIndex]
                        }
                    } else {
                        val innerStep = secondaryCounter + 29
                        primaryCounter = innerStep % 128
                        // Same column: the rows are shifted instead of the columns, and each
                        // column is kept.
                        val firstShifted = CharGrid.shift(firstRow, key)
                        val secondShifted = CharGrid.shift(secondRow, key)
                        val firstIndex = CharGrid.cellIndex(firstShifted, firstColumn, key)
                        val secondIndex = CharGrid.cellIndex(secondShifted, secondColumn, key)
                        result[index] = table[firstIndex]
                        result[next] = table[secondIndex]
                    }
                }
                // Advances by two because each pass writes both chars of a pair.
                index += 2
            }
        }
        return String(result)
    }

    fun initCipher() {
        alphabet = charArrayOf()
        cipherKey = '\u0002'
    }

    override fun invoke(p1: Scope, p2: ParametersHolder): StatementComponent {
        val step = secondaryCounter + 27
        primaryCounter = step % 128
        // From a fresh object, step is 26 + 27 = 53, which is odd, so skipTrap is true.
        val skipTrap = step % 2 != 0
        val statement = create(p1, p2)
        if (!skipTrap) {
            (null as StatementCreator?)!!.superHashCode()
        }
        val nextStep = secondaryCounter + 45
        primaryCounter = nextStep % 128
        if (nextStep % 2 == 0) {
            (null as Array<Any>?)!!.size
            return statement
        }
        return statement
    }

    private fun superHashCode(): Int = super.hashCode()
}
