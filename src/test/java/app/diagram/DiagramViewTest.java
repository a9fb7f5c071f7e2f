/*
 * Building a diagram graph, painting and hit-testing the view, the click tool,
 * the tooltip controller and container node sizing.
 */
package app.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.graph.Edge;
import app.graph.Graph;
import app.graph.Node;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.font.FontRenderContext;
import java.awt.image.BufferedImage;
import org.junit.Test;

/**
 * Checks the diagram package through its public calls: a factory-built graph, the pixels and
 * hit-test results of a painted view, the node a click tool hands to a blocked thread, container
 * node sizes taken from a group node, and the tooltip under the mouse. The helpers place a node at
 * a center and send button-1 mouse events straight to a view.
 */
public class DiagramViewTest {
    static Node node(DiagramGraph g, NodeRealizer r, double cx, double cy, String label) {
        r.setCenter(cx, cy);
        // A null label adds none, while an empty string still adds a label, which the tooltip test
        // relies on.
        if (label != null)
            r.addLabel(new ElementLabel(label));
        return g.createNode(r);
    }

    static void mouse(DiagramView view, int id, int x, int y) {
        // dispatchEvent handles the event on the calling thread, so assertions right after a call
        // see its effect; every event carries button 1 and a click count of 1.
        view.dispatchEvent(new MouseEvent(view, id, 0, InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false,
                                          MouseEvent.BUTTON1));
    }

    @Test
    public void graphFactoryBuildsADiagramGraph() {
        GraphFactory factory = new GraphFactory();
        Graph g = factory.createGraph(null);
        Node a = factory.createNode(g, null), b = factory.createNode(g, null);
        // The edge is made without a realizer, yet the last assertion expects the diagram graph to
        // hold one for it.
        Edge e = factory.createEdge(g, a, b, null);
        assertEquals(2, g.nodes().size());
        assertEquals(b, e.target());
        assertTrue(((DiagramGraph) g).getEdgeRealizer(e) != null);
    }

    @Test
    public void viewPaintsAndHitTestsItsGraph() {
        DiagramGraph g = new DiagramGraph();
        Node a = node(g, new NodeRealizer(), 50, 50, "A");
        Node b = node(g, new NodeRealizer(), 150, 50, null);
        GroupNode group = new GroupNode("G", 20, 20);
        // The container wraps a 20 by 20 group node in mode 3; the hit test at its center expects
        // that group as the second result.
        Node c = node(g, new ContainerNode(group, 3), 150, 150, null);
        Edge ab = g.createEdge(a, b);
        EdgeRealizer bent = new EdgeRealizer();
        // This single bend at (220, 100) is what the later hit tests at (221, 99) find.
        bent.addBend(220, 100);
        g.createEdge(b, c, bent);
        DiagramView view = new DiagramView(g);

        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D gfx = image.createGraphics();
        gfx.setColor(Color.WHITE);
        gfx.fillRect(0, 0, 300, 300);
        view.setSize(300, 300);
        view.paint(gfx);
        assertEquals(Color.BLACK.getRGB(), image.getRGB(35, 60));
        // the arrow head's lower arm at the left border of b, clear of the edge line at y = 50
        boolean arrow = false;
        for (int x = 128; x < 135; x++)
            arrow |= image.getRGB(x, 54) != Color.WHITE.getRGB();
        assertTrue(arrow);
        assertEquals(Color.WHITE.getRGB(), image.getRGB(120, 60));

        assertEquals(a, view.hitTest(45, 45, 1, true).firstNode());
        assertEquals("A", ((ElementLabel) view.hitTest(50, 50, 0x10, false).get(0)).getText());
        assertEquals(ab, view.hitTest(100, 51, 2, false).get(0));
        assertEquals(group, view.hitTest(150, 150, 0x21, false).get(1));
        // The same point and mask give a Bend first when the flag is false, and exactly one
        // element when it is true.
        assertTrue(view.hitTest(221, 99, 0x42, false).get(0) instanceof Bend);
        assertEquals(1, view.hitTest(221, 99, 0x42, true).size());
        // A point away from all nodes, edges and the bend yields an empty list.
        assertTrue(view.hitTest(100, 200, 0x73, false).isEmpty());
    }

    @Test
    public void clickToolReturnsTheClickedNode() throws Exception {
        DiagramGraph g = new DiagramGraph();
        final Node a = node(g, new NodeRealizer(), 50, 50, null);
        DiagramView view = new DiagramView(g);
        final ClickTool tool = new ClickTool();
        view.addViewMode(tool);
        final Node[] clicked = new Node[1];
        Thread waiter = new Thread() {
            public void run() {
                clicked[0] = tool.awaitClickedNode();
            }
        };
        waiter.start();
        // Waits until the waiter blocks inside awaitClickedNode, so no mouse event arrives before
        // the tool is waiting.
        while (waiter.getState() != Thread.State.WAITING)
            Thread.sleep(5);
        mouse(view, MouseEvent.MOUSE_PRESSED, 50, 50);
        mouse(view, MouseEvent.MOUSE_RELEASED, 55, 50);
        // After a press and a release 5 pixels apart the waiter must still be blocked, so that
        // gesture does not count as a click.
        waiter.join(200);
        assertTrue(waiter.isAlive());
        mouse(view, MouseEvent.MOUSE_PRESSED, 50, 50);
        mouse(view, MouseEvent.MOUSE_RELEASED, 51, 51);
        // A release one pixel off on each axis does count, and the node under the press reaches
        // the waiter.
        waiter.join(5000);
        assertEquals(a, clicked[0]);
    }

    @Test
    public void containerNodeGrowsToItsGroupNodeByMode() {
        // From 40 by 20 against a 60 by 30 group node, the expected sizes show mode 3 taking both
        // larger dimensions, 1 only the width, 2 only the height and 4 neither.
        int[] modes = {3, 1, 2, 4};
        double[][] sizes = {{60, 30}, {60, 20}, {40, 30}, {40, 20}};
        for (int i = 0; i < modes.length; i++) {
            ContainerNode node = new ContainerNode(new GroupNode("G", 60, 30), modes[i]);
            node.setSize(40, 20);
            node.adjustSize(new FontRenderContext(null, false, false));
            assertEquals(sizes[i][0], node.getWidth(), 0);
            assertEquals(sizes[i][1], node.getHeight(), 0);
        }
        DiagramNode labelled = new DiagramNode();
        labelled.addLabel(new ElementLabel("a rather long label"));
        labelled.adjustSize(new FontRenderContext(null, false, false));
        assertTrue(labelled.getWidth() > 60);
    }

    @Test
    public void tooltipShowsTheFirstLabelUnderTheMouse() {
        DiagramGraph g = new DiagramGraph();
        Node a = node(g, new NodeRealizer(), 50, 50, "A");
        Node b = node(g, new NodeRealizer(), 150, 50, "");
        EdgeRealizer labelled = new EdgeRealizer();
        labelled.addLabel(new ElementLabel("E"));
        g.createEdge(a, b, labelled);
        DiagramView view = new DiagramView(g);
        view.addViewMode(new TooltipController());
        mouse(view, MouseEvent.MOUSE_MOVED, 50, 50);
        assertEquals("A", view.getToolTipText());
        mouse(view, MouseEvent.MOUSE_MOVED, 100, 50);
        assertEquals("E", view.getToolTipText());
        // Node b's label is empty, so hovering over it clears the tooltip instead of showing empty
        // text.
        mouse(view, MouseEvent.MOUSE_MOVED, 150, 50);
        assertNull(view.getToolTipText());
        mouse(view, MouseEvent.MOUSE_MOVED, 50, 50);
        // Moving from a labelled node to empty space must clear the tooltip, not keep the last
        // text.
        mouse(view, MouseEvent.MOUSE_MOVED, 100, 200);
        assertNull(view.getToolTipText());
    }
}
