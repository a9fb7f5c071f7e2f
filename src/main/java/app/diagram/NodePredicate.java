/*
 * Filter that accepts exactly the nodes the given diagram graph reports as selected.
 */
package app.diagram;

import app.graph.Node;
import app.util.Filter;

class NodePredicate implements Filter {

    private final DiagramGraph graph;

    NodePredicate(DiagramGraph model) {
        this.graph = model;
    }

    public boolean accept(Object node) {
        return graph.isSelected((Node)node);
    }

}
