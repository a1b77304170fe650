/*
 * Tests OverlapItem, which wraps a CollisionRect and compares and collides rectangles by position.
 * Items sort by centre x only, and intersects is a strict test in which touching edges do not
 * count. overlaps also accepts a horizontal offset of up to this item's width while the y ranges
 * overlap. overlapsWithin shrinks the horizontal gap by twice the margin.
 */
package com.didi.sdk.map.mappoiselect.label.collision

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OverlapItemTest {

    /**
     * The default 4 by 4 rectangles are centred at x, so each spans two units either side of its
     * centre, which keeps the arithmetic below simple.
     */
    private fun item(x: Double, y: Double, w: Float = 4f, h: Float = 4f) = OverlapItem(CollisionRect(x, y, w, h))

    @Test
    fun comparesByCenterX() {
        val items = mutableListOf(item(5.0, 0.0), item(-1.0, 9.0), item(2.0, 0.0))
        items.sort()
        assertEquals(listOf(-1.0, 2.0, 5.0), items.map { it.rect.centerX })
        // Items with equal centre x compare as equal even when their y differs.
        assertEquals(0, item(2.0, 0.0).compareTo(item(2.0, 7.0)))
    }

    @Test
    fun intersectsAndOverlaps() {
        val a = item(0.0, 0.0)
        // Centres 3 apart on each axis with size 4 overlap by one unit both ways.
        assertTrue(a.intersects(item(3.0, 3.0)))
        // edges that only touch do not intersect
        assertFalse(a.intersects(item(4.0, 0.0)))
        // Here x overlaps but y only touches, spanning 2 to 6 against -2 to 2.
        assertFalse(a.intersects(item(3.0, 4.0)))
        assertTrue(a.overlaps(item(3.0, 3.0)))
        // the other rect shifted left by this width overlaps: counted while y overlaps
        assertFalse(a.intersects(item(6.0, 1.0)))
        assertTrue(a.overlaps(item(6.0, 1.0)))
        // The shift only helps in x, so a y offset of 5 still separates them.
        assertFalse(a.overlaps(item(6.0, 5.0)))
        // Shifted by 4, the centre at 9 lands at 5 and spans 3 to 7, clear of -2 to 2.
        assertFalse(a.overlaps(item(9.0, 0.0)))
    }

    @Test
    fun overlapsWithinUsesLeftWidthAndDoubleMargin() {
        val left = item(0.0, 0.0)
        val right = item(10.0, 0.0, w = 20f)
        // gap 10 - 4 = 6; margin 3 takes 6 off
        assertFalse(left.overlapsWithin(right, 3.0))
        // Twice 3.1 is 6.2, which exceeds the gap of 6.
        assertTrue(left.overlapsWithin(right, 3.1))
        // The result is the same with the receiver and argument swapped.
        assertTrue(right.overlapsWithin(left, 3.1))
        // A y distance of 20 keeps them apart whatever the margin.
        assertFalse(left.overlapsWithin(item(10.0, 20.0), 3.1))
    }
}
