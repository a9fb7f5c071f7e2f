/*
 * A Swing component showing a diagram graph and added drawables from its view point on. Mouse
 * events reach the added view modes in world coordinates.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.Node;
import java.awt.AWTEvent;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class DiagramView extends JComponent {
    /** The world point shown at the component's upper left corner. */
    final Point viewPoint = new Point();
    private final DiagramGraph graph;
    private final GraphRenderer renderer = new DefaultGraphRenderer();
    final ArrayList drawables = new ArrayList();
    final ArrayList modes = new ArrayList();

    public DiagramView(DiagramGraph graph) {
        this.graph = graph;
        enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    }

    public DiagramGraph getGraph() {
        return graph;
    }

    public void addViewMode(ViewMode mode) {
        mode.view = this;
        modes.add(mode);
    }

    public void addDrawable(Drawable drawable) {
        drawables.add(drawable);
    }

    public void removeDrawable(Drawable drawable) {
        drawables.remove(drawable);
    }

    /** Shows the world from this point on. */
    public void setViewPoint(int x, int y) {
        viewPoint.setLocation(x, y);
    }

    public double toWorldX(int x) {
        return x + viewPoint.x;
    }

    public double toWorldY(int y) {
        return y + viewPoint.y;
    }

    /** The component that paints the diagram: the view itself. */
    DiagramView getCanvas() {
        return this;
    }

    public void updateView() {
        repaint();
    }

    void refresh() {
        updateView();
    }

    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.translate(-viewPoint.x, -viewPoint.y);
        renderer.paint(g2, graph);
        for (int i = 0; i < drawables.size(); i++)
            ((Drawable) drawables.get(i)).paint(g2);
        g2.dispose();
    }

    /**
     * Finds the elements at a world point, topmost first: nodes (mask 1) with their labels (0x10)
     * and the group nodes of container nodes (0x20), then bends (0x40) and edges (2). With first
     * set it stops at the first element found.
     */
    public HitList hitTest(double x, double y, int mask, boolean first) {
        HitList hits = new HitList();
        for (Iterator it = new ReverseListIterator(graph.nodes()); it.hasNext() && !(first && !hits.isEmpty()); ) {
            Node node = (Node) it.next();
            NodeRealizer realizer = graph.getNodeRealizer(node);
            if (!realizer.contains(x, y))
                continue;
            if ((mask & 1) != 0)
                hits.add(node);
            if ((mask & 0x10) != 0)
                hits.addAll(realizer.labels);
            if ((mask & 0x20) != 0 && realizer instanceof ContainerNode
                && ((ContainerNode) realizer).getGroupNode() != null)
                hits.add(((ContainerNode) realizer).getGroupNode());
        }
        for (Iterator it = new ReverseListIterator(graph.edges()); it.hasNext() && !(first && !hits.isEmpty()); ) {
            Edge edge = (Edge) it.next();
            EdgeRealizer realizer = graph.getEdgeRealizer(edge);
            for (int i = 0; (mask & 0x40) != 0 && i < realizer.bends.size(); i++) {
                Bend bend = (Bend) realizer.bends.get(i);
                if (Math.abs(bend.x - x) <= 3 && Math.abs(bend.y - y) <= 3)
                    hits.add(bend);
            }
            if ((mask & 2) != 0 && realizer.pathContains(realizer.calcPath(graph.getNodeRealizer(edge.source()),
                    graph.getNodeRealizer(edge.target())), x, y))
                hits.add(edge);
        }
        if (first && hits.size() > 1)
            hits.subList(1, hits.size()).clear();
        return hits;
    }

    protected void processMouseEvent(MouseEvent e) {
        super.processMouseEvent(e);
        dispatch(e);
    }

    protected void processMouseMotionEvent(MouseEvent e) {
        super.processMouseMotionEvent(e);
        dispatch(e);
    }

    private void dispatch(MouseEvent e) {
        double x = toWorldX(e.getX()), y = toWorldY(e.getY());
        for (int i = 0; i < modes.size(); i++) {
            ViewMode mode = (ViewMode) modes.get(i);
            if (e.getID() == MouseEvent.MOUSE_MOVED)
                mode.mouseMoved(x, y);
            else if (e.getID() == MouseEvent.MOUSE_PRESSED && SwingUtilities.isLeftMouseButton(e))
                mode.mousePressedLeft(x, y);
            else if (e.getID() == MouseEvent.MOUSE_RELEASED && SwingUtilities.isLeftMouseButton(e))
                mode.mouseReleasedLeft(x, y);
        }
    }
}
