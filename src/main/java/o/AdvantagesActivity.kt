/*
 * Implements ClientPackageSuper.Creator over a stored Context and adds no members of its own.
 */
package o

import android.content.Context

class AdvantagesActivity(private val context: Context) : ClientPackageSuper.Creator
