/*
 * Profile component: calculates the path of an edge between its end nodes.
 */
package app.diagram;

import java.awt.geom.GeneralPath;

public interface PathCalculator {
    GeneralPath calcPath(EdgeRealizer edge, NodeRealizer source, NodeRealizer target);
}
