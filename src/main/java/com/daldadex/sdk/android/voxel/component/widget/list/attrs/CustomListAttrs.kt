/*
 * Reads the background drawable from the CustomListView styleable attributes for a given context
 * and attribute set, and gives value equality based on that pair. The styled array is obtained and
 * recycled during construction, so only the resolved drawable stays available afterwards. The text
 * form appends a suffix built at runtime from a character table.
 */
package com.daldadex.sdk.android.voxel.component.widget.list.attrs

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import support.R

class CustomListAttrs(
    private val context: Context,
    private val attributeSet: AttributeSet?
) {

    private val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomListView)

    /**
     * Initializers and init blocks run in declaration order, so the drawable is read before the
     * array is recycled below.
     */
    val background: Drawable? = typedArray.getDrawable(R.styleable.CustomListView_android_background)

    init {
        typedArray.recycle()
    }

    companion object {
        private var charTable: CharArray = charArrayOf('\uC550')
        private var xorKey: Long = -1589481755901587196L
    }

    /**
     * Equality compares only context and attribute set, never the drawable.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is CustomListAttrs) {
            var listAttrs = other
            if (context == listAttrs.context) {
                attributeSet == listAttrs.attributeSet
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        val contextHashCode = context?.hashCode() ?: 0
        val attrSetHashCode = attributeSet?.hashCode() ?: 0
        // Uses the same two fields as equals, keeping equal instances' hashes equal.
        return 31 * contextHashCode + attrSetHashCode
    }

    override fun toString(): String {
        return "CustomListAttrs(context=" + context + ", attributeSet=" + attributeSet +
            decode(((50553 - TextUtils.indexOf("", "", 0)).toChar()), (1 - View.MeasureSpec.getMode(0)), TextUtils.indexOf("", "")).intern()
    }

    // Decodes a string from charTable by XOR with the key and a per-index mask.
    private fun decode(key: Char, length: Int, offset: Int): String {
        // Each output char is table entry offset+index XORed with index times xorKey and with the
        // key's code, truncated to a char; offset plus length must stay within the table or
        // indexing throws.
        val dest = CharArray(length)
        var index = 0
        while (index < length) {
            dest[index] = (charTable[offset + index].code.toLong() xor (index * xorKey) xor key.code.toLong()).toInt().toChar()
            index++
        }
        return String(dest)
    }

}
