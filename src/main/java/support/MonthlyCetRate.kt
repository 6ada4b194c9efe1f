/*
 * Gson-mapped holder for a "msg" string that code outside this class can only read.
 */
package support

import com.google.gson.annotations.SerializedName

class MonthlyCetRate {
    @SerializedName("msg")
    var msg: String? = String()
        private set
}
