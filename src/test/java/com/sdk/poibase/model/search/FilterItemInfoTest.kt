/*
 * Checks that FilterItemInfo.clone makes a shallow copy.
 */
package com.sdk.poibase.model.search

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class FilterItemInfoTest {
    @Test
    fun cloneCopiesFieldsAndSharesChildren() {
        val item = FilterItemInfo().apply {
            name = "Parking"; paramName = "parking"; selected = true; maxLevel = 2
            valueList = arrayListOf(FilterItemInfo().apply { name = "Free" })
        }
        val copy = item.clone() as FilterItemInfo
        assertNotSame(item, copy)
        assertEquals(listOf("Parking", "parking", true, 2), listOf(copy.name, copy.paramName, copy.selected, copy.maxLevel))
        // The copy shares the very same valueList instance.
        assertSame(item.valueList, copy.valueList)
        copy.name = "Other"
        // Changing a copied field leaves the original unchanged.
        assertEquals("Parking", item.name)
    }
}
