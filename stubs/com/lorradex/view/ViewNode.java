// Stand-in for the com.lorradex view framework's ViewNode (not served by any registry): a node of
// the view tree with an id, a parent and children.
package com.lorradex.view;

import java.util.ArrayList;
import java.util.List;

public class ViewNode {
    public final String id;
    public final ViewNode parent;
    public final List<ViewNode> children = new ArrayList<>();

    /** Creates the node and adds it to the parent's children; a root has no parent. */
    public ViewNode(String id, ViewNode parent) {
        this.id = id;
        this.parent = parent;
        if (parent != null) parent.children.add(this);
    }

    /** The top of the tree that node belongs to. */
    public ViewNode getRoot(ViewNode node) {
        while (node != null && node.parent != null) node = node.parent;
        return node;
    }

    /** This node or the first descendant, depth first, with that id; null if none. */
    public ViewNode findById(String id) {
        if (id.equals(this.id)) return this;
        for (ViewNode child : children) {
            ViewNode found = child.findById(id);
            if (found != null) return found;
        }
        return null;
    }
}
