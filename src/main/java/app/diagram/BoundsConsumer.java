/*
 * Callback that receives a view item together with its bounds.
 */
package app.diagram;

import java.awt.geom.Rectangle2D;

public interface BoundsConsumer {
    void accept(ViewItem node, Rectangle2D bounds);
}
