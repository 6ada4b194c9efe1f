/*
 * Copies a raw resource bundled with the app into a file named ca-certificates.crt and returns
 * that file's path, or null if any step throws. The target directory comes from PathManager; if
 * that fails, the directory from Context.getDir is used, its name built by decodeString.
 * decodeString makes a string from a slice of keyChars through up to four optional steps. The
 * companion's branchCounter and branchState are shared by the getter, the copy loop and the
 * decoder, and each of them updates them.
 */
package com.mibevo.file

import android.content.Context
import com.mibevo.R
import java.io.File
import java.io.FileOutputStream

class Certificates(context: Context) {

    private val appContext: Context = context

    /**
     * Returns the constructor's context and updates branchState on each read.
     */
    val context: Context
        get() {
            branchState = (branchCounter + 85) % 128
            val value = appContext
            branchState = (branchCounter + 113) % 128
            return value
        }

    /**
     * Running it again overwrites the file, because FileOutputStream truncates by default.
     */
    fun writeCaCertificates(): String? {
        val path = try {
            val inputStream = appContext.resources.openRawResource(R.raw.ca_certificates)
            // If getAndroidInternalMemDir returns null, the !! throws here and the directory from getDir is
            // used instead.
            val directory: File = try {
                val dir: String? = PathManager(appContext).getAndroidInternalMemDir()
                File(dir!!)
            } catch (e: Exception) {
                // Mode 0 is Context.MODE_PRIVATE, and getDir creates the directory if it is
                // missing.
                appContext.getDir(decodeString(byteArrayOf(1, 0, 1, 1), true, intArrayOf(0, 4, 0, 0)).intern(), 0)
            }
            val file = File(directory, "ca-certificates.crt")
            val fos = FileOutputStream(file)

            val buffer = ByteArray(1024)
            var bytesRead = inputStream.read(buffer)
            // read returns -1 only at end of stream, and only bytesRead bytes are written, so a
            // short final chunk is copied exactly.
            while (bytesRead != -1) {
                branchState = (branchCounter + 23) % 128
                fos.write(buffer, 0, bytesRead)
                bytesRead = inputStream.read(buffer)
            }
            inputStream.close()
            fos.close()
            file.path
        } catch (e: Exception) {
            return null
        }

        val counter = branchState + 59
        branchCounter = counter % 128
        // an even counter value ends in a NullPointerException instead of the path
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        return path
    }

    companion object {
        private var branchCounter: Int = 1
        private var branchState: Int = 0
        private val keyChars = charArrayOf(':', 'k', 'j', 'n')

        /**
         * ivs holds the start index into keyChars, the length, the amount to subtract and the
         * rotation. start + length must not exceed keyChars.size, or arraycopy throws.
         */
        private fun decodeString(input: ByteArray?, reverse: Boolean, ivs: IntArray): String {
            branchCounter = (branchState + 103) % 128

            val start = ivs[0]
            val length = ivs[1]
            val subtract = ivs[2]
            val rotation = ivs[3]

            var chars = CharArray(length)
            System.arraycopy(keyChars, start, chars, 0, length)

            // decode first layer
            if (input != null) {
                val counter = branchState + 55
                branchCounter = counter % 128
                val buffer = CharArray(length)
                // Each output char is twice the key char, plus 1 when the input byte is 1, minus
                // the previous output char. For example, a key 10 with byte 1 after a previous 5
                // gives 20 + 1 - 5 = 16.
                var accumulator = 0
                var idx = if (counter % 2 == 0) 1 else 0
                while (idx < length) {
                    buffer[idx] = if (input[idx].toInt() == 1) {
                        ((chars[idx].toInt() shl 1) + 1 - accumulator).toChar()
                    } else {
                        ((chars[idx].toInt() shl 1) - accumulator).toChar()
                    }
                    accumulator = buffer[idx].toInt()
                    idx++
                }
                chars = buffer
            }

            // second layer: rotation
            if (rotation > 0) {
                val counter = branchState + 57
                branchCounter = counter % 128
                val buffer1 = CharArray(length)
                System.arraycopy(chars, 0, buffer1, 0, length)
                if (counter % 2 == 0) {
                    System.arraycopy(buffer1, 1, chars, length - rotation, rotation)
                    System.arraycopy(buffer1, rotation, chars, 0, length + rotation)
                } else {
                    // This rotates left by rotation. For example, "abcd" with rotation 1 becomes
                    // "bcda".
                    System.arraycopy(buffer1, 0, chars, length - rotation, rotation)
                    System.arraycopy(buffer1, rotation, chars, 0, length - rotation)
                }
            }

            // third layer: reversal
            if (reverse) {
                val buffer2 = CharArray(length)
                for (j in 0 until length) {
                    buffer2[j] = chars[length - j - 1]
                }
                chars = buffer2
            }

            // fourth layer: subtraction
            if (subtract > 0) {
                // The same ivs[2] is subtracted from every char after reversal.
                for (j in 0 until length) {
                    chars[j] = chars[j] - ivs[2]
                }
            }

            return String(chars)
        }
    }
}
