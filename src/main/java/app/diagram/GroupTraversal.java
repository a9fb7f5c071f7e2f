/*
 * Steps through the children of a group node for a NodeTraversal, one child per advance.
 */
package app.diagram;

import app.graph.Node;
import java.util.Iterator;

class GroupTraversal {
    private final NodeTraversal owner;
    private final Iterator children;

    GroupTraversal(NodeTraversal owner, Node group) {
        this.owner = owner;
        children = owner.hierarchy.getChildren(group);
    }

    /**
     * Visits the next child and pushes a traversal for it when it is a group itself. Returns true,
     * visiting nothing, once every child was visited.
     */
    boolean advance() {
        if (!children.hasNext())
            return true;
        Node child = (Node) children.next();
        owner.current.set(child.getIndex());
        owner.visit(child);
        if (owner.hierarchy.isGroupNode(child))
            owner.stack.add(new GroupTraversal(owner, child));
        return false;
    }
}
