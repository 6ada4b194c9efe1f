/*
 * ViewModel holding one Boolean flag, false until set.
 */
package o

import androidx.lifecycle.ViewModel

class HeaderReleaseType : ViewModel() {
    var flag: Boolean = false
}
