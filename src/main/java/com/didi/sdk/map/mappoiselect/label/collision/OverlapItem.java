/*
 * Wraps a CollisionRect so that rectangles can be tested for collision and sorted. Each test works
 * from the two rects' centers and sizes. The gap on an axis is the distance between centers minus
 * half the summed extents, and a negative gap on both axes means a collision. compareTo orders
 * items by center X, so callers can sort them left to right. The public fields neighbor and
 * visited are not read or written by any method here.
 */
package com.didi.sdk.map.mappoiselect.label.collision;

public class OverlapItem implements Comparable {
    private CollisionRect rect = null;
    public OverlapItem neighbor = null;
    public boolean visited = false;

    /**
     * Throws ClassCastException if obj is not an OverlapItem; equal center X values give 0.
     */
    @Override
    public int compareTo(Object obj) {
        return this.compareByX((OverlapItem)obj);
    }

    public OverlapItem(CollisionRect rect) {
        this.rect = rect;
    }

    public CollisionRect getRect() {
        return this.rect;
    }

    /**
     * Looser than intersects: every pair that intersects accepts also passes here, and the shifted
     * case below adds more pairs, though still only with a vertical overlap.
     */
    public boolean overlaps(OverlapItem other) {
        CollisionRect otherRect = other.getRect();
        double x = this.centerX(this.rect);
        double y = this.centerY(this.rect);
        double otherX = this.centerX(otherRect);
        double otherY = this.centerY(otherRect);
        double gapX = Math.abs(x - otherX) - (otherRect.getWidth() + this.rect.getWidth()) / 2.0F;
        double gapY = Math.abs(y - otherY) - (otherRect.getHeight() + this.rect.getHeight()) / 2.0F;
        if (gapX < 0.0D && gapY < 0.0D) {
            return true;
        } else {
            // Also counts as overlapping when the other rect, shifted left by this rect's width, overlaps horizontally.
            if (!(Math.abs(x - (otherX - this.rect.getWidth())) - (otherRect.getWidth() + this.rect.getWidth()) / 2.0F < 0.0D)) {
                return false;
            } else {
                return gapY < 0.0D;
            }
        }
    }

    /**
     * Rects that only touch give a zero gap and do not count, e.g. centers 0 and 5 with widths 4
     * and 6 give gapX = 5 - 5 = 0.
     */
    public boolean intersects(OverlapItem other) {
        CollisionRect otherRect = other.getRect();
        double x = this.centerX(this.rect);
        double y = this.centerY(this.rect);
        double otherX = this.centerX(otherRect);
        double otherY = this.centerY(otherRect);
        double gapX = Math.abs(x - otherX) - (otherRect.getWidth() + this.rect.getWidth()) / 2.0F;
        double gapY = Math.abs(y - otherY) - (otherRect.getHeight() + this.rect.getHeight()) / 2.0F;
        return gapX < 0.0D && gapY < 0.0D;
    }

    private double centerX(CollisionRect rect) {
        return rect.getCenterX();
    }

    private double centerY(CollisionRect rect) {
        return rect.getCenterY();
    }

    public int compareByX(OverlapItem other) {
        CollisionRect otherRect = other.getRect();
        double x = this.centerX(this.rect);
        double otherX = this.centerX(otherRect);
        return x < otherX ? -1 : (x > otherX ? 1 : 0);
    }

    /**
     * A positive margin widens the test, so items separated by less than twice the margin on both
     * axes still count as overlapping.
     */
    public boolean overlapsWithin(OverlapItem other, double margin) {
        CollisionRect otherRect = other.getRect();
        double x = this.centerX(this.rect);
        double y = this.centerY(this.rect);
        double width = this.rect.getWidth();
        double height = this.rect.getHeight();
        double otherX = this.centerX(otherRect);
        double otherY = this.centerY(otherRect);
        double otherWidth = otherRect.getWidth();
        double otherHeight = otherRect.getHeight();
        // x becomes the horizontal gap, measured against the width of the left-hand rect
        if (x < otherX) {
            x = Math.abs(x - otherX) - width;
        } else {
            x = Math.abs(x - otherX) - otherWidth;
        }

        double gapY = Math.abs(y - otherY) - (height + otherHeight) / 2.0D;
        // Example: centers 0 and 10, left width 6, margin 1 give 10 - 6 - 2 = 2, so these items do
        // not overlap.
        x -= margin * 2.0D;
        gapY -= margin * 2.0D;
        return x < 0.0D && gapY < 0.0D;
    }
}
