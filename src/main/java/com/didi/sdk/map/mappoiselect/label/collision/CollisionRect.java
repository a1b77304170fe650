/*
 * An immutable box for collision checks between map labels, with its centre in double and its size
 * in float, all fixed at construction. It stores no edges; the left edge follows as centerX -
 * width / 2, so centre 100 and width 40 give 80.
 */
package com.didi.sdk.map.mappoiselect.label.collision;

/**
 * A label's box on the map, given by its center and size.
 */
public class CollisionRect {
    private final double centerX;
    private final double centerY;
    private final float width;
    private final float height;

    public CollisionRect(double centerX, double centerY, float width, float height) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
    }

    public double getCenterX() {
        return centerX;
    }

    public double getCenterY() {
        return centerY;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
