/*
 * Tests that ScrollToCell, run from any node, finds the GridView whose id the JSON names, starting
 * from the tree's root. It then scrolls that grid to the given column, row and duration, and falls
 * back to defaults for values that are missing or bad. The tree is root, then panel, with grid and
 * text under panel.
 */
package com.lorradex.commands

import com.lorradex.grid.GridView
import com.lorradex.view.ViewNode
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollToCellTest {
    private val root = ViewNode("root", null)
    private val panel = ViewNode("panel", root)
    private val grid = GridView("grid", panel)
    private val text = ViewNode("text", panel)

    private fun scroll(args: String): IntArray? {
        // Cleared first, so null afterwards means this run scrolled nothing.
        grid.lastScroll = null
        // Run from a leaf beside the grid, so the grid is found only from the root.
        ScrollToCell(text, args, null).execute()
        return grid.lastScroll
    }

    @Test
    fun scrollsTheGridWithThatIdToTheCell() {
        assertArrayEquals(intArrayOf(2, 5, 300), scroll("""{"id":"grid","col":2,"row":5,"duration":300}"""))
    }

    @Test
    fun keepsWhatParsedBeforeABadValueAndFallsBackForTheRest() {
        // Col 7 parses, but "x" is not a row, so row and duration take the defaults 3 and 600;
        // with no values at all, the result is 4, 3, 600.
        assertArrayEquals(intArrayOf(7, 3, 600), scroll("""{"id":"grid","col":7,"row":"x"}"""))
        assertArrayEquals(intArrayOf(4, 3, 600), scroll("""{"id":"grid"}"""))
    }

    @Test
    fun scrollsNothingWithoutAGridTarget() {
        // The cases are an id naming a plain node, an unknown id, no id, an empty object and an
        // empty string.
        for (args in listOf("""{"id":"text","col":1}""", """{"id":"none","col":1}""", """{"col":1}""", "{}", "")) {
            assertNull(args, scroll(args))
        }
    }
}
