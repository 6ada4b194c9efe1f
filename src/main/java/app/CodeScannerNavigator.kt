/*
 * Launches the code reader selector screen with a user, a list of reader types and a custom
 * scanner model. openReader builds and starts the Intent itself, while openFromActivity and
 * openSelectorFromActivity hand the same arguments to ReaderLauncher and ReaderSelectorLauncher.
 * The extra key for the user is rebuilt at runtime by decode from the object's table and shift.
 * The flags and the table are kept as object state and shared across calls.
 */
package app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import br.com.daldadex.business.pf.code.scanner.app.reader.view.ReaderSelectorActivity
import br.com.daldadex.business.pf.code.scanner.commons.model.CodeScannerUser
import br.com.daldadex.business.pf.code.scanner.commons.model.CustomScannerModel
import java.util.ArrayList
import o.MediaControllerCompat
import androidx.core.content.ContextCompat

object CodeScannerNavigator {

    /**
     * Chooses the decode path: while this is true the byte path runs and useCharIndexPath is never
     * read.
     */
    private var bytePathEnabled : Boolean  = true
    private var useCharIndexPath : Boolean = true

    /**
     * Subtracted from the code of each char picked from table.
     */
    private  var shift : Int = 295
    private  var table : CharArray = charArrayOf()

    fun openReader(
        context : Context,
        userGranted: CodeScannerUser,
        readerTypes: ArrayList<String>,
        customScannerView: CustomScannerModel
    ) {

        val options = MediaControllerCompat.MediaControllerImplApi21.ExtraBinderRequestResultReceiver.CardSelected().GradientCard1()
        val intent = Intent(context, ReaderSelectorActivity::class.java).apply {
            // Lets the activity start from a Context that is not an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The key is decoded on each call and then interned; the receiver must read the user
            // under the same key.
            putExtra(decode(byteArrayOf(), null, null, Color.rgb(0, 0, 0) + 16777343).intern(), userGranted )
            putStringArrayListExtra("types", readerTypes)
            putExtra("customScannerView", customScannerView)
        }
        // options is the bundle from the chained call above; it goes to the platform with the
        // Intent unchanged.
        ContextCompat.startActivity(context, intent, options)
    }

    fun openFromActivity(
        activity : FragmentActivity,
        userGranted: CodeScannerUser,
        readerTypes: ArrayList<String>,
        customScannerView: CustomScannerModel
    ){
        ReaderLauncher.open(activity, userGranted, readerTypes, customScannerView)

    }

    fun openSelectorFromActivity(
        activity : FragmentActivity,
        userGranted: CodeScannerUser,
        readerTypes: ArrayList<String>,
        customScannerView: CustomScannerModel
    ){
        ReaderSelectorLauncher.open(activity, userGranted, readerTypes,customScannerView)
    }


    /**
     * Rebuilds a string from an index array read back to front: each index, moved by [offset],
     * picks a char from [table], which is then lowered by [shift].
     */
    private fun decode(
        byte: ByteArray?,
        char : CharArray?,
        int: IntArray?,
        offset : Int
    ): String {
        val table = table
        val shift = shift
        var ret : CharArray
        if(bytePathEnabled) {
            // Only the array for the chosen path is dereferenced; a null there throws
            // NullPointerException.
            ret = CharArray(byte!!.size)
            for(i in byte.indices) {
                // Output is reversed: for a size 3 array, i = 0 reads byte[2]. The byte path adds
                // offset to the index, but the other two paths subtract it.
                ret[i] = (table[(byte[byte.size - i - 1] + offset)].code - shift).toChar()
            }
        } else if(useCharIndexPath){
            ret = CharArray(char!!.size)
            for(i in char.indices) {
                ret[i] = (table[(char[char.size - i - 1].code) - offset].code - shift).toChar()
            }
        } else  {
            ret = CharArray(int!!.size)
            for(i in int.indices) {
                ret[i] = (table[(int[int.size - i - 1]) - offset].code - shift).toChar()
            }
        }
        return String(ret)
    }
}
