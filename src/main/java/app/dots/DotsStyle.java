/*
 * Three indicator styles, each fixing a base dot size, its DotsAttrs array and four int settings.
 */
package app.dots;

public enum DotsStyle {
    DEFAULT(8.0f, DotsAttrs.defaultAttrs, 2, 4, 5, 3),
    SPRING(4.0f, DotsAttrs.springAttrs, 1, 4, 5, 2),
    WORM(4.0f, DotsAttrs.wormAttrs, 1, 3, 4, 2);
    
    public final int[] attrs;
    public final float dotSize;
    public final int dotsPadding;
    public final int maxVisible;
    public final int spacing;
    public final int strokeWidth;

    /**
     * The parameter order differs from the field order: after attrs come strokeWidth, spacing,
     * maxVisible and dotsPadding, so SPRING gets 1, 4, 5 and 2.
     */
    private DotsStyle(float dotSize, int[] attrs, int strokeWidth, int spacing, int maxVisible, int dotsPadding) {
        this.dotSize = dotSize;
        this.attrs = attrs;
        this.strokeWidth = strokeWidth;
        this.spacing = spacing;
        this.maxVisible = maxVisible;
        this.dotsPadding = dotsPadding;
    }
}
