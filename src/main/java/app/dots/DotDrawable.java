/*
 * A GradientDrawable subclass that adds no members or behavior of its own.
 */
package app.dots;

import android.graphics.drawable.GradientDrawable;

public final class DotDrawable extends GradientDrawable {}
