/*
 * Filter that accepts exactly the nodes the given diagram graph reports as selected.
 */
package app.diagram;

import app.graph.Node;
import app.util.Filter;

class NodePredicate implements Filter {

    private final DiagramGraph m;

    NodePredicate(DiagramGraph model) {
        this.m = model;
    }

    public boolean accept(Object arg0) {
        return m.isSelected((Node)arg0);
    }

}
