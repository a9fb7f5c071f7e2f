/*
 * A node visual whose behaviour comes from a named realizer configuration.
 */
package app.diagram;

import java.awt.Rectangle;
import java.util.Map;

public class RealizerNode extends DiagramNode {
    private static final RealizerConfigRegistry REGISTRY = new RealizerConfigRegistry(new AccessMarker());
    RealizerConfig config;
    private final DiagramView view;

    /** A node shown in the given view, with the registry's default configuration. */
    public RealizerNode(DiagramView view) {
        this.view = view;
        config = REGISTRY.getDefaultConfig();
    }

    public static RealizerConfigRegistry getRegistry() {
        return REGISTRY;
    }

    /** Puts an unnamed configuration built from the map on this node, then refreshes it. */
    public void setConfig(String name, Map map) {
        RealizerConfigRegistry.applyNewConfig(this, name, map);
    }

    /** Sizes the node anew for its labels. */
    void revalidate() {
        adjustSize(view.getFontMetrics(ElementLabel.FONT).getFontRenderContext());
    }

    /** Repaints the node's area in its view. */
    void repaint() {
        Rectangle r = getFrame().getBounds();
        view.repaint(r.x - view.viewPoint.x, r.y - view.viewPoint.y, r.width + 1, r.height + 1);
    }
}
