/*
 * Exposes the ConstraintAttributes styleable index array.
 */
package app.constraint

import emoji.merge.diy.mixer.R

object StyleableAttrs {
    val constraintAttributes: IntArray = R.styleable.ConstraintAttributes
}
