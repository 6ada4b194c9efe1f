/*
 * Saves a bitmap to the device's shared image store. saveImageToGallery first makes sure the
 * camera and pictures folders exist under external storage. It then inserts the bitmap through
 * MediaStore with a built title and the caller's description. The title suffix comes from decode,
 * which reads the constants that initTables sets when the object is first loaded. Most methods
 * also step the shared counter and shadowCounter by fixed offsets modulo 128.
 */
package o

import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import java.io.File
import java.util.Date

object GalleryImageSaver {
   /**
    * Both counters start non-negative and each update adds a positive offset before taking % 128,
    * so their values stay within 0..127.
    */
   private var shadowCounter: Int = 0
   private var delta: Int = 0
   private var charBase: Int = 0
   private var indexBase: Int = 0
   private var byteTable: ByteArray? = null
   private var shortTable: ShortArray? = null
   private var counter: Int = 1

   init {
      // initTables runs before anything else so decode has its table, offsets and bases set before
      // any public call.
      initTables()
      val start: Int = shadowCounter + 115
      counter = start % 128
      val parity: Int = start % 2
   }

   public fun saveImageToGallery(bitmap: Bitmap, contentResolver: ContentResolver, title: String, description: String): String {
      val step: Int = counter + 5
      shadowCounter = step % 128
      val parity: Int = step % 2
      // The folders are created before the insert so they exist when MediaStore writes the image.
      createPictureDirectories()
      val result: String = insertImage(contentResolver, bitmap, title, description)
      val endStep: Int = shadowCounter + 15
      counter = endStep % 128
      if (endStep % 2 == 0) {
         throw NullPointerException()
      }
      return result
   }

   private fun createPictureDirectories() {
      val step: Int = counter + 35
      shadowCounter = step % 128
      val parity: Int = step % 2
      // A null storage root skips folder creation entirely, and folders that already exist are
      // left untouched. The results of mkdirs are not checked.
      val storage: File? = Environment.getExternalStorageDirectory()
      if (storage != null) {
         val camera = File(storage, "DCIM/Camera")
         val pictures = File(storage, "Pictures")
         if (!camera.exists()) {
            val innerStep: Int = counter + 59
            shadowCounter = innerStep % 128
            if (innerStep % 2 != 0) {
               camera.mkdirs()
               throw NullPointerException()
            } else {
               camera.mkdirs()
            }
         }

         if (!pictures.exists()) {
            pictures.mkdirs()
         }
      }
   }

   private fun insertImage(contentResolver: ContentResolver?, bitmap: Bitmap, title: String, description: String): String {
      val step: Int = counter + 29
      shadowCounter = step % 128
      if (step % 2 != 0) {
         throw NullPointerException()
      }
      // With no resolver nothing is written and an empty string is returned.
      if (contentResolver == null) {
         return ""
      }

      // The stored title is the caller's title, then the decoded text, then the current epoch
      // milliseconds. For example, title "x" saved at time 1000 becomes "x" + decoded text +
      // "1000", so repeated saves with one title still get distinct titles.
      val uri: String = MediaStore.Images.Media.insertImage(
         contentResolver,
         bitmap,
         title + decode(
            -363409161 - KeyEvent.getModifierMetaStateMask().toByte(),
            (KeyEvent.getMaxKeyCode() shr 16) - 40,
            ((ViewConfiguration.getLongPressTimeout() shr 16) - 32).toShort(),
            (91 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
            896951180 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
         )
            .intern() + Date().time,
         description
      )
      val endStep: Int = counter + 39
      shadowCounter = endStep % 128
      val endParity: Int = endStep % 2
      return uri
   }

   // Decodes an encoded string constant from the byte (or short) table.
   private fun decode(index: Int, length: Int, shift: Short, mask: Byte, firstChar: Int): String {
      val builder = StringBuilder()
      // delta is added to the requested length. With delta 41, a length of -42 gives -1, and that
      // value alone switches to reading the length from a table.
      var count: Int = length + delta
      var extra = 0
      var appended = 1
      val fromTable: Int = if (count == -1) 1 else 0

      if (fromTable != 0) {
         val bytes: ByteArray? = byteTable
         if (bytes != null) {
            val tableStep: Int = counter + 77
            shadowCounter = tableStep % 128
            // The length read from the table is narrowed back to a byte, or a short in the
            // fallback branch, so it wraps to that type's range.
            count = (if (tableStep % 2 != 0) bytes[index ushr indexBase] % delta else bytes[indexBase + index] + delta)
               .toByte()
               .toInt()
         } else {
            count = (shortTable!![indexBase + index] + delta).toShort().toInt()
         }
      }

      // A length of zero or less appends nothing, so the result is an empty string.
      if (count > 0) {
         val start: Int = index + count - 2 + indexBase
         if (fromTable != 0) {
            val extraStep: Int = counter + 107
            shadowCounter = extraStep % 128
            if (extraStep % 2 == 0) {
               extra = 1
            }
         }

         // Reading starts at index + count - 2 + indexBase, plus one when extra is set, and then
         // walks backward one slot per character.
         var position: Int = start + extra
         // The first character comes from firstChar + charBase, with the Int truncated to its low
         // 16 bits.
         var current: Char = (firstChar + charBase).toChar()
         builder.append(current)

         while (appended < count) {
            val loopStep: Int = counter + 95
            shadowCounter = loopStep % 128
            val loopParity: Int = loopStep % 2
            val bytes: ByteArray? = byteTable
            val next: Int
            val value: Int
            if (bytes != null) {
               next = position - 1
               value = (bytes[position] + shift).toByte().toInt()
            } else {
               next = position - 1
               value = (shortTable!![position] + shift).toShort().toInt()
            }

            // Each later character is the previous one plus the table value (shifted and narrowed)
            // XOR mask, so every character depends on all the characters before it.
            current = (current.code + (value xor mask.toInt())).toChar()
            position = next
            builder.append(current)
            appended++
         }
      }

      val result: String = builder.toString()
      val endStep: Int = counter + 83
      shadowCounter = endStep % 128
      val endParity: Int = endStep % 2
      return result
   }

   private fun initTables() {
      // Sets the constants that decode combines with its arguments.
      charBase = -896951135
      delta = 41
      byteTable = byteArrayOf()
      indexBase = 363409160
   }
}
