/*
 * Composite views, scrolling, the selection view, the item toolbar and
 * layout forwarding.
 */
package app.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.graph.Node;
import i.graph.Edge;
import i.graph.Graph;
import i.util.GraphFactory;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;
import javax.swing.JButton;
import org.junit.Test;

/**
 * Tests smaller view parts. A CompositeView offsets and paints its children, and a
 * ScrollableViewPanel drives the view point from its scroll bars. A SelectionView refreshes only
 * after its model's batch commit. The ItemToolbar adds or removes the pressed node by the model's
 * mode, and LayoutSupport keeps the graphs and maps that a layout is forwarded with. Nodes are
 * placed with DiagramViewTest.node, and mouse presses are sent with DiagramViewTest.mouse.
 */
public class ViewPartsTest {
    @Test
    public void compositeViewPaintsItsChildrenAtLocationPlusOffset() {
        // Location 100, 50 plus offset 5, 5 puts the children's origin at 105, 55.
        CompositeView view = new CompositeView(100, 50, 5, 5);
        view.addChild(new ElementLabel("short"));
        view.addChild(new ElementLabel("a longer text"));
        Rectangle bounds = view.getBounds();
        assertEquals(new Point(105, 55), bounds.getLocation());
        // The bounds equal those of the longer label drawn alone at 105, 55, so the wider child
        // decides them and the shorter one fits inside.
        assertEquals(new ElementLabel("a longer text").createDrawable(view, new app.geom.Position(105, 55))
                         .getBounds(), bounds);
        BufferedImage image = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D gfx = image.createGraphics();
        gfx.setColor(Color.WHITE);
        gfx.fillRect(0, 0, 300, 100);
        view.paint(gfx);
        // Scans every pixel of the white image: something must be painted inside the bounds and
        // nothing outside them.
        boolean inside = false, outside = false;
        for (int x = 0; x < 300; x++)
            for (int y = 0; y < 100; y++)
                if (bounds.contains(x, y))
                    inside |= image.getRGB(x, y) != Color.WHITE.getRGB();
                else
                    outside |= image.getRGB(x, y) != Color.WHITE.getRGB();
        assertTrue(inside && !outside);
        // With its children hidden, the view reports empty bounds.
        view.setChildrenVisible(false);
        assertTrue(view.getBounds().isEmpty());
    }

    @Test
    public void scrollBarsMoveTheViewPoint() {
        DiagramGraph g = new DiagramGraph();
        // A node at 600, 600 makes the diagram larger than the 300 by 300 panel, so both scroll
        // bars have room to move.
        DiagramViewTest.node(g, new NodeRealizer(), 600, 600, null);
        DiagramView view = new DiagramView(g);
        ScrollableViewPanel panel = new ScrollableViewPanel(view);
        panel.setSize(300, 300);
        panel.doLayout();
        ScrollableViewPanel.getHorizontalScrollBar(panel).setValue(40);
        ScrollableViewPanel.getVerticalScrollBar(panel).setValue(70);
        assertEquals(new Point(40, 70), view.viewPoint);
        // Screen x 100 maps to world x 100 + 40 = 140 once the view point has moved by 40.
        assertEquals(140, view.toWorldX(100), 0);
    }

    @Test
    public void selectionViewRefreshesOnceTheModelStopsAdjusting() {
        SelectionModel model = new SelectionModel();
        // Between beginAdd and commit the model is adjusting, so the view created meanwhile still
        // shows zero items.
        model.beginAdd();
        model.add("x");
        final int[] refreshes = {0};
        SelectionView view = new SelectionView(model) {
            void refresh() {
                refreshes[0]++;
                super.refresh();
            }
        };
        assertEquals(0, view.getModel().getSize());
        // The commit must trigger exactly one refresh, after which the view lists "x".
        model.commit();
        assertEquals(1, refreshes[0]);
        assertEquals("x", view.getModel().getElementAt(0));
    }

    @Test
    public void toolbarAddsOrRemovesTheClickedNodeByMode() {
        DiagramGraph g = new DiagramGraph();
        Node a = DiagramViewTest.node(g, new NodeRealizer(), 50, 50, null);
        DiagramView view = new DiagramView(g);
        SelectionModel model = new SelectionModel();
        // The toolbar's first component is taken as its apply button.
        JButton apply = (JButton) new ItemToolbar(view, model).getComponent(0);
        // In mode 2 the apply button adds the node under the last press, here a at 50, 50.
        model.setMode(2);
        DiagramViewTest.mouse(view, MouseEvent.MOUSE_PRESSED, 50, 50);
        apply.doClick();
        assertEquals(1, model.items.size());
        assertSame(a, model.items.get(0));
        // A press on empty space at 200, 200 gives no node, so applying leaves the one item.
        DiagramViewTest.mouse(view, MouseEvent.MOUSE_PRESSED, 200, 200);
        apply.doClick();
        assertEquals(1, model.items.size());
        model.setMode(1);
        DiagramViewTest.mouse(view, MouseEvent.MOUSE_PRESSED, 50, 50);
        // The flag is on only for this click, and the finally block resets it even if the click
        // throws, so later code sees it off.
        GroupNode.enabled = true;
        try {
            apply.doClick();
        } finally {
            GroupNode.enabled = false;
        }
        // In mode 1 applying removes the pressed node a, leaving the model empty.
        assertEquals(0, model.items.size());
    }

    @Test
    public void forwardedLayoutIsKeptForTheCaller() {
        final Graph[] forwarded = new Graph[1];
        // The stub factory only records the target graph it is forwarded to; its other methods
        // return their input or null.
        LayoutSupport support = new LayoutSupport(new GraphFactory() {
            public Edge route(Graph graph, i.graph.Node s, i.graph.Node t, Edge e) {
                return e;
            }

            public i.graph.Node getLayout(Graph graph, i.graph.Node node) {
                return node;
            }

            public Graph getLayoutType() {
                return null;
            }

            public void forwardLayout(Graph source, Graph target, Map nodeMap, Map edgeMap) {
                forwarded[0] = target;
            }

            public void forwardPair(Graph source, Graph target) {
            }
        });
        Graph source = new Graph(), target = new Graph();
        Map nodes = new HashMap(), edges = new HashMap();
        support.getLayouter().forwardLayout(source, target, nodes, edges);
        assertSame(target, forwarded[0]);
        // assertSame shows that LayoutSupport keeps the very source graph and maps the caller
        // passed in.
        assertSame(source, support.getSourceGraph());
        assertSame(nodes, support.getNodeMap());
        assertSame(edges, support.getEdgeMap());
    }
}
