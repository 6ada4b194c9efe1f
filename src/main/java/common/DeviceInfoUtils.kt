/*
 * Collects device data through companion functions exposed as static methods: package info from
 * the PackageManager and a tablet check based on screen size. Both public methods and the private
 * string decoder update the shared counter and lastCounter fields modulo 128, so each call changes
 * the state that the next call reads.
 */
package common

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import support.PairCipher

/**
 * Static utility class to calculate or collect data about device.
 */
class DeviceInfoUtils {


  companion object {
    /**
     * Returns package information.
     */
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo {
      var next = counter + 123
      lastCounter = next % 128
      val packageInfo: PackageInfo
      packageInfo = try {
        val packageManager = context.packageManager
        // Flags value 0 requests the basic PackageInfo with no optional sections; a missing
        // package is rethrown as an unchecked RuntimeException.
        packageManager.getPackageInfo(context.packageName, 0)
      } catch (e: PackageManager.NameNotFoundException) {
        throw RuntimeException(unscramble(charArrayOf(), 26 - View.resolveSize(0, 0)).intern())
      }

      next = lastCounter + 103
      counter = next % 128
      // Obfuscator-inserted trap on the counter parity
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return packageInfo
    }



    /**
     * Check whether device is tablet or not.
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean {
      val metrics = DisplayMetrics()
      val   wm =
          context.getSystemService(unscramble(charArrayOf(), 6 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).intern())
      (wm as WindowManager).defaultDisplay.getMetrics(metrics)

      val isTablet: Boolean
      // Compares the shorter screen side in density-independent pixels with 600: a 1200x1920
      // screen at density 2.0 gives 600 dp and counts as a tablet, while 1080x2340 at density 2.75
      // gives about 393 dp and does not.
      if (Math.min(
              (metrics.widthPixels / metrics.density).toDouble(),
              (metrics.heightPixels / metrics.density).toDouble()
          ) >= 600) {
        val next = counter + 5
        lastCounter = next % 128
        isTablet = true
      } else {
        isTablet = false
      }

      val next = lastCounter + 101
      counter = next % 128
      // Obfuscator-inserted trap on the counter parity
      if (next % 2 == 0) {
        throw NullPointerException()
      }
      return isTablet
    }

    /**
     * a group of variables used to decode our encoded strings.
     * This is done to obfusticate the strings
     */
    private var keyA = '\ub5d0'
    private var keyB = '\ua441'


    private var keyC = '\u327c'
    private var keyD = '\u1730'
    private var counter = 1
    private var lastCounter = 0

    /**
     * Decodes input two chars at a time with PairCipher and the four keys; input must have an even
     * length and length must not exceed it, or indexing fails.
     */
    private fun unscramble(input: CharArray, length: Int): String {
      var next = counter + 103
      lastCounter = next % 128
      val output = CharArray(input.size)
      val block = CharArray(2)
      var i = 0
      while (i < input.size) {
        block[0] = input[i]
        block[1] = input[i + 1]
        PairCipher.decrypt(block, keyA, keyB, keyC, keyD)
        output[i] = block[0]
        output[i + 1] = block[1]
        i += 2
      }
      val s = String(output, 0, length)
      next = counter + 119
      lastCounter = next % 128
      return s
    }
  }
}
