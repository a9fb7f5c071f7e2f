/*
 * Callback that draws an edge from its realizer, bends, path outline and graphics context.
 */
package app.diagram;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface PathPainter {

    public abstract void paint(EdgeRealizer realizer,
            BendList bends, GeneralPath path,
            Graphics2D gfx);

}
