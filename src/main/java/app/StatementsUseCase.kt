/*
 * Fetches statements on the IO dispatcher by calling the repository with a string from the
 * companion's decode routine, whose offset depends on ApiEnvironment.current. The six arguments go
 * to the repository in the order first, second, fifth, third, fourth, sixth. Both methods update
 * the companion's shared counters on every call.
 */
package app

import android.os.Process
import android.text.TextUtils
import br.com.daldadex.pf.feature.pfm.model.Statements20Response
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class StatementsUseCase (repository: StatementsRepository) {
    private val repository: StatementsRepository = repository
    
    suspend fun fetchStatements (first: String, second: String, third: String, fourth: String, fifth: String, sixth: String): ResultCallback<Statements20Response>{
        return withContext(Dispatchers.IO) {
            cipherCounter = (cipherState + 83) % 128
            // Values 1 to 3, values 4 to 11 and any other value each compute the decode offset in
            // their own way.
            when (ApiEnvironment.current) {
                1, 2, 3 -> {
                    val response = repository.getStatements(decode(charArrayOf(), -1 - TextUtils.lastIndexOf("", '0', 0)).intern(), first, second, fifth, third, fourth, sixth)
                    cipherCounter = (cipherState + 65) % 128
                    response
                }
                4, 5, 6, 7, 8, 9, 10, 11 ->
                    repository.getStatements(decode(charArrayOf(), Process.myPid() shr 22).intern(), first, second, fifth, third, fourth, sixth)
                else ->
                    repository.getStatements(decode(charArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 1).intern(), first, second, fifth, third, fourth, sixth)
            }
        }
    }
    
    
    companion object{
        // Counters whose parity selects the decoding path below.
        private var cipherCounter = 0
        
        private var cipherKey = 668980653906503308L
        
        private var cipherState = 1
        
        // Decodes an obfuscated string literal.
        private fun decode (chars: CharArray, offset: Int): String{
            val result = StringCipher.transform(cipherKey, chars, offset)
            cipherState = (cipherCounter + 13) % 128
            // Starts at index 4 because the first four chars feed the XOR step and are dropped
            // from the returned string.
            var index = 4
            while (index < result.size) {
                val step = cipherState + 115
                cipherCounter = step % 128
                // cipherState does not change inside the loop, so every pass takes the same
                // branch.
                if (step % 2 == 0) {
                    result[index] = ((result[index].code xor result[index % 4].code).toLong() xor ((index - 4) * cipherKey)).toInt().toChar()
                    index++
                    continue
                }
                val masked = (result[index].code and result[index shl 4].code).toLong()
                val divisor = (index ushr 3).toLong() * cipherKey
                result[index] = (masked % divisor).toInt().toChar()
                index += 21
            }
            // Needs at least four chars, or the String constructor throws.
            return String(result, 4, result.size - 4)
        }
    }
}
