/*
 * Dropping node figures and edge realizers into a view through its real DropTarget,
 * and the palette drag's data lifetime.
 */
package app.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.graph.Edge;
import app.graph.Node;
import java.awt.Point;
import java.awt.Robot;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.InputEvent;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import org.junit.Test;

/**
 * Tests the diagram's drag-and-drop paths: node figures and edge realizers dropped into a view,
 * and the palette's drag data lifetime. The first three tests skip any native drag. They hand
 * DropTargetDragEvent and DropTargetDropEvent subclasses straight to the view's own DropTarget, so
 * the registered drop handlers run as in a real drag. Each test asserts what those handlers leave
 * behind: preview drawables, highlights, new nodes and edges. The last test does a real mouse drag
 * with java.awt.Robot, so it needs a screen; the Robot constructor throws AWTException in a
 * headless environment.
 */
public class DragAndDropTest {
    /**
     * Wraps data as a palette would offer it: a DragController over an empty JList gets the data
     * through the static setter and is itself returned as the Transferable.
     */
    static Transferable carrying(Object data) {
        DragController palette = new DragController(new JList());
        DragController.setDragData(palette, data);
        return palette;
    }

    /**
     * Delivers a dragEnter when enter is true, else a dragOver, at view coordinates x, y with COPY
     * as both drop and source action; callers must enter before they move over.
     */
    static void drag(DiagramView view, final Transferable t, boolean enter, int x, int y) {
        DropTarget target = view.getDropTarget();
        // The anonymous subclass returns t directly, because the stock getTransferable would ask
        // the drop target context, which has no native drag behind it in these tests.
        DropTargetDragEvent e = new DropTargetDragEvent(target.getDropTargetContext(), new Point(x, y),
                DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
            public Transferable getTransferable() {
                return t;
            }
        };
        if (enter)
            target.dragEnter(e);
        else
            target.dragOver(e);
    }

    /**
     * Finishes a simulated drag by calling drop on the same DropTarget, with the same
     * getTransferable override used by drag.
     */
    static void drop(DiagramView view, final Transferable t, int x, int y) {
        DropTarget target = view.getDropTarget();
        target.drop(new DropTargetDropEvent(target.getDropTargetContext(), new Point(x, y),
                DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
            public Transferable getTransferable() {
                return t;
            }
        });
    }

    @Test
    public void droppedFigureBecomesANodeWherePreviewAndSnapperPutIt() {
        // Only a DropSupport is built here; the drops below reach it through the DropTarget alone,
        // which shows that constructing it hooks it into the view.
        DiagramGraph g = new DiagramGraph();
        DiagramViewTest.node(g, new NodeRealizer(), 100, 100, null);
        DiagramView view = new DiagramView(g);
        DropSupport support = new DropSupport(view);
        Transferable figure = carrying(new NodeFigure());

        drag(view, figure, true, 50, 50);
        // Entering with a figure must add a preview drawable, so two drawables are expected here.
        assertEquals(2, view.drawables.size());
        drag(view, figure, false, 60, 70);
        // After the move to 60, 70 the drawable at index 0 is read as the preview and must be
        // centred on the cursor, truncated to whole pixels.
        Drawable preview = (Drawable) view.drawables.get(0);
        assertEquals(new Point(60, 70), new Point((int) preview.getBounds().getCenterX(),
                                                  (int) preview.getBounds().getCenterY()));
        drop(view, figure, 80, 90);
        // The drop removes every drawable and adds a second node centred on the drop point 80, 90,
        // not on the last preview position.
        assertEquals(0, view.drawables.size());
        assertEquals(2, g.nodes().size());
        NodeRealizer dropped = g.getNodeRealizer((Node) g.nodes().get(1));
        assertEquals(80, dropped.getCenterX(), 0);
        assertEquals(90, dropped.getCenterY(), 0);

        support.setSnappingEnabled(true);
        drag(view, figure, true, 50, 50);
        // With snapping on, a drop at 103, 97 lands at 100, 100, where the first node was placed,
        // so 3 pixels off on each axis is close enough to snap.
        drop(view, figure, 103, 97);
        NodeRealizer snapped = g.getNodeRealizer((Node) g.nodes().get(2));
        assertEquals(100, snapped.getCenterX(), 0);
        assertEquals(100, snapped.getCenterY(), 0);

        // Plain text is not a node figure; the drag and drop must leave the node count at three.
        drag(view, carrying("text"), true, 50, 50);
        drop(view, carrying("text"), 50, 50);
        assertEquals(3, g.nodes().size());
    }

    @Test
    public void droppedEdgeRealizerConnectsTheSelectedNodesToTheTarget() {
        DiagramGraph g = new DiagramGraph();
        Node a = DiagramViewTest.node(g, new NodeRealizer(), 50, 50, null);
        Node b = DiagramViewTest.node(g, new NodeRealizer(), 50, 150, null);
        Node t = DiagramViewTest.node(g, new NodeRealizer(), 150, 100, null);
        g.setSelected(a, true);
        g.setSelected(b, true);
        // Unlike the figure test this uses a DiagramCanvas with a DropController; edges are built
        // from every selected node to the node under the drop.
        DiagramCanvas canvas = new DiagramCanvas(g);
        new DropController(canvas);
        EdgeRealizer realizer = new EdgeRealizer();
        Transferable edge = carrying(realizer);

        // Entering over t at 150, 100 puts t's realizer into the NodeHighlight drawable, and
        // moving to empty space at 250, 250 clears it to null.
        drag(canvas, edge, true, 150, 100);
        NodeHighlight highlight = (NodeHighlight) canvas.drawables.get(0);
        assertEquals(g.getNodeRealizer(t), highlight.realizer);
        drag(canvas, edge, false, 250, 250);
        assertNull(highlight.realizer);
        // Dropping where no node lies must create no edge, even with two nodes selected.
        drop(canvas, edge, 250, 250);
        assertEquals(0, g.edges().size());

        drag(canvas, edge, true, 150, 100);
        drop(canvas, edge, 150, 100);
        // One edge per selected node, so two: the first starts at a, and the second ends at t and
        // carries the same realizer that was dragged.
        assertEquals(2, g.edges().size());
        assertEquals(a, ((Edge) g.edges().get(0)).source());
        assertEquals(t, ((Edge) g.edges().get(1)).target());
        assertEquals(realizer, g.getEdgeRealizer((Edge) g.edges().get(1)));
    }

    @Test
    public void activeEditToolDecidesWhichNodeIsHighlighted() {
        DiagramGraph g = new DiagramGraph();
        final Node a = DiagramViewTest.node(g, new NodeRealizer(), 50, 50, null);
        DiagramViewTest.node(g, new NodeRealizer(), 150, 50, null);
        DiagramCanvas canvas = new DiagramCanvas(g);
        // This edit tool only accepts a as a source node, so the highlight follows its answer
        // rather than the node under the cursor.
        canvas.addViewMode(new ModeContainer(new EditTool() {
            boolean acceptSourceNode(Node node, double x, double y) {
                return node == a;
            }
        }));
        new DropController(canvas);
        Transferable edge = carrying(new EdgeRealizer());
        // Entering over the second node at 150, 50 leaves the highlight null; moving over a at 50,
        // 50 then highlights a's realizer.
        drag(canvas, edge, true, 150, 50);
        NodeHighlight highlight = (NodeHighlight) canvas.drawables.get(0);
        assertNull(highlight.realizer);
        drag(canvas, edge, false, 50, 50);
        assertEquals(g.getNodeRealizer(a), highlight.realizer);
    }

    @Test
    public void paletteDragDataIsClearedWhenTheDragEnds() throws Exception {
        final JList list = new JList(new Object[] {new NodeFigure()});
        final DragController controller = new DragController(list);
        final JFrame frame = new JFrame();
        // The frame is built and shown on the event dispatch thread, and invokeAndWait blocks
        // until it is visible with the figure selected.
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.add(list);
                frame.setBounds(0, 0, 200, 100);
                frame.setVisible(true);
                list.setSelectedIndex(0);
            }
        });
        Robot robot = new Robot();
        robot.setAutoDelay(50);
        robot.waitForIdle();
        Point p = list.getLocationOnScreen();
        // The press lands inside the list's single row, 10, 5 pixels from its top-left corner on
        // screen.
        robot.mouseMove(p.x + 10, p.y + 5);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        // Ten moves of 5, 3 pixels each, 50, 30 in total, carry the pointer far enough for the
        // platform to recognise a drag gesture.
        for (int i = 1; i <= 10; i++)
            robot.mouseMove(p.x + 10 + 5 * i, p.y + 5 + 3 * i);
        // While the button is still held, the controller must answer the shared flavor with the
        // selected NodeFigure.
        assertTrue(controller.getTransferData(TransferSupport.FLAVOR) instanceof NodeFigure);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        // The extra pause gives the drag's end notification time to run after the release before
        // the data is checked.
        Thread.sleep(300);
        frame.dispose();
        // Once the drag has ended, asking for the same flavor must throw
        // UnsupportedFlavorException; any value returned fails the test.
        try {
            controller.getTransferData(TransferSupport.FLAVOR);
            fail("drag data survived the end of the drag");
        } catch (UnsupportedFlavorException expected) {
        }
    }
}
