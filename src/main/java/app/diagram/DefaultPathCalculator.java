/*
 * The path every profile starts with: from the source node's centre through the bends to where
 * the last segment crosses the target node's frame.
 */
package app.diagram;

import java.awt.geom.GeneralPath;

class DefaultPathCalculator implements PathCalculator {
    public GeneralPath calcPath(EdgeRealizer edge, NodeRealizer source, NodeRealizer target) {
        GeneralPath path = new GeneralPath();
        double px = source.getCenterX(), py = source.getCenterY();
        path.moveTo(px, py);
        for (int i = 0; i < edge.bends.size(); i++) {
            Bend bend = (Bend) edge.bends.get(i);
            px = bend.x;
            py = bend.y;
            path.lineTo(px, py);
        }
        // the last segment ends where it crosses the target's frame
        double dx = px - target.getCenterX(), dy = py - target.getCenterY();
        double scale = Math.min(target.width / 2 / Math.abs(dx), target.height / 2 / Math.abs(dy));
        if (Double.isNaN(scale) || scale > 1)
            scale = 0;
        path.lineTo(target.getCenterX() + dx * scale, target.getCenterY() + dy * scale);
        return path;
    }
}
