/*
 * End marker whose body is only the arrow head clipped at the origin.
 */
package app.diagram;

import java.awt.Graphics2D;

class ClippedArrowShape
    extends EndMarkerShape
{
    void drawBody(Graphics2D g2)
    {
        drawClippedArrowHead(g2);
    }
}
