// Stand-in for the com.lorradex view framework's GridView (not served by any registry): a grid
// node that records the cell and duration it was last scrolled to.
package com.lorradex.grid;

import com.lorradex.view.ViewNode;

public class GridView extends ViewNode {
    /** {col, row, duration} of the last scrollToCell; null until it is first scrolled. */
    public int[] lastScroll;

    public GridView(String id, ViewNode parent) {
        super(id, parent);
    }

    public void scrollToCell(int col, int row, int duration) {
        lastScroll = new int[] {col, row, duration};
    }
}
