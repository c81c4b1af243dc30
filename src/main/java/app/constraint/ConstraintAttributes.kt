/*
 * Reads constraint-related XML attributes into mutable fields. loadFromAttributes walks only the
 * attributes present in the AttributeSet and translates each styleable index to a case number
 * through the shared attrIndexMap. It then stores the typed value in the matching field. A field
 * keeps its default when its attribute is absent, so NaN floats and -1 ids mean unset, while endId
 * starts at 0.
 */
package app.constraint

import android.content.Context
import android.util.AttributeSet
import android.util.SparseIntArray
import android.util.TypedValue
import androidx.constraintlayout.motion.utils.Easing

class ConstraintAttributes {

    var startId: Int=-1
    var endId: Int=0
    var topId: Int=-1
    var bottomId: Int=-1
    /**
     * NaN marks an unset value; each read passes the current value as its default, so an absent
     * attribute leaves NaN in place.
     */
    var alpha: Float = Float.NaN
    var guidePercent: Float = Float.NaN
    var elevation: Float = Float.NaN
    var rotation : Int=-1
    var name: String?=null


    fun loadFromAttributes(context: Context, set: AttributeSet) {
        val obtainedStyleAttributes =
            context.obtainStyledAttributes(set, StyleableAttrs.constraintAttributes)
        val indexCount = obtainedStyleAttributes.indexCount
        for (i in 0 until indexCount) {
            val index = obtainedStyleAttributes.getIndex(i)
            // attrIndexMap returns 0 for an index it lacks, which matches no branch, so unknown
            // attributes are skipped.
            when (attrIndexMap[index]) {
                1 -> guidePercent =
                    obtainedStyleAttributes.getFloat(
                        index,
                        guidePercent
                    )
                2 -> topId =
                    obtainedStyleAttributes.getInt(
                        index,
                        topId
                    )
                3 -> if (obtainedStyleAttributes.peekValue(index).type == TypedValue.TYPE_STRING) {
                    obtainedStyleAttributes.getString(index)
                } else {
                    Easing.NAMED_EASING[obtainedStyleAttributes.getInteger(
                        index,
                        0
                    )]
                }
                4 -> obtainedStyleAttributes.getInt(index, 0)
                5 -> startId =
                    AttributeIds.lookupId(
                        obtainedStyleAttributes,
                        index,
                        startId
                    )
                6 -> endId =
                    obtainedStyleAttributes.getInteger(
                        index,
                        endId
                    )
                7 -> alpha =
                    obtainedStyleAttributes.getFloat(
                        index,
                        alpha
                    )
                8 -> rotation =
                    obtainedStyleAttributes.getInteger(
                        index,
                        rotation
                    )
                9 -> elevation =
                    obtainedStyleAttributes.getFloat(
                        index,
                        elevation
                    )
                10 -> {
                    val peekValue =
                        obtainedStyleAttributes.peekValue(index)
                    val valueType = peekValue.type
                    // A reference value is stored as its resource id, with -1 as the fallback.
                    if (valueType == TypedValue.TYPE_REFERENCE) {
                        this.bottomId =
                            obtainedStyleAttributes.getResourceId(index, -1)
                    } else if (valueType == TypedValue.TYPE_STRING) {
                        val string =
                            obtainedStyleAttributes.getString(index)
                        this.name = string
                        // The string is always kept in name; only when it holds a slash after the
                        // first character, like "id/foo", is it also resolved to a resource id.
                        if (string!!.indexOf("/") > 0) {
                            this.bottomId =
                                obtainedStyleAttributes.getResourceId(index, -1)
                        }
                    } else {
                        this.bottomId = obtainedStyleAttributes.getInteger(
                            index,
                            bottomId
                        )
                    }
                }
            }
        }
        // Recycle only after the last read, because the TypedArray must not be used once it is
        // recycled.
        obtainedStyleAttributes.recycle()
    }


companion object{
    /**
     * Maps each raw styleable index to a case in loadFromAttributes; for example index 6 maps to
     * 10, the bottomId/name case, and index 3 maps to 1, guidePercent.
     */
    val attrIndexMap = SparseIntArray()

    init {

        attrIndexMap.append(3, 1)
        attrIndexMap.append(5, 2)
        attrIndexMap.append(9, 3)
        attrIndexMap.append(2, 4)
        attrIndexMap.append(1, 5)
        attrIndexMap.append(0, 6)
        attrIndexMap.append(4, 7)
        attrIndexMap.append(8, 8)
        attrIndexMap.append(7, 9)
        attrIndexMap.append(6, 10)
    }

}
}
