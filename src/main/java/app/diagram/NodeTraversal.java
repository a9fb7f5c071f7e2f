/*
 * Iterates over all descendants of a root node in preorder, descending into group nodes. Visited
 * nodes wait in pending until next returns them; stack holds the group traversals still running,
 * the innermost last; current marks the indices of the visited nodes.
 */
package app.diagram;

import app.graph.Node;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.NoSuchElementException;

public class NodeTraversal implements Iterator {
    final GraphTracker hierarchy;
    final LinkedList pending = new LinkedList();
    final BitSet current = new BitSet();
    final ArrayList stack = new ArrayList();
    private final Node root;
    private final TraversalStep rootStep;
    private boolean rootDone;

    public NodeTraversal(GraphTracker hierarchy, Node root) {
        this.hierarchy = hierarchy;
        this.root = root;
        rootStep = new ChildIterator(this);
    }

    static Node getRoot(NodeTraversal traversal) {
        return traversal.root;
    }

    void visit(Node node) {
        pending.add(node);
    }

    public boolean hasNext() {
        while (pending.isEmpty() && !rootDone) {
            if (stack.isEmpty())
                rootDone = rootStep.hasNextChild();
            else if (((GroupTraversal) stack.get(stack.size() - 1)).advance())
                stack.remove(stack.size() - 1);
        }
        return !pending.isEmpty();
    }

    public Object next() {
        if (!hasNext())
            throw new NoSuchElementException();
        return pending.removeFirst();
    }
}
