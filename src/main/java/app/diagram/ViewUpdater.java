/*
 * Repaints the areas of a view that its drawables covered before and cover now.
 */
package app.diagram;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * update repaints, for each added drawable, the world area it covered at the previous update,
 * erasing its old image, then the area it covers now, which it keeps for the next call.
 */
class ViewUpdater {
    private final DiagramView view;
    private final ArrayList drawables = new ArrayList();
    private final Map lastBounds = new HashMap();

    ViewUpdater(DiagramView view) {
        this.view = view;
    }

    void add(Drawable drawable) {
        drawables.add(drawable);
    }

    void update() {
        for (int i = 0; i < drawables.size(); i++) {
            Drawable drawable = (Drawable) drawables.get(i);
            repaint((Rectangle) lastBounds.get(drawable));
            Rectangle bounds = drawable.getBounds();
            repaint(bounds);
            lastBounds.put(drawable, bounds);
        }
    }

    private void repaint(Rectangle world) {
        // Shifts by the view point and pads one unit; world (10,20,5,5) at view point (4,4)
        // repaints (5,15,8,8).
        if (world != null)
            view.repaint(world.x - view.viewPoint.x - 1, world.y - view.viewPoint.y - 1,
                         world.width + 3, world.height + 3);
    }
}
