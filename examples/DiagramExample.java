/*
 * The library in one short program: a scrollable diagram with tooltips and a palette whose figure
 * can be dragged into the diagram, where drop support adds it as a new node.
 * Run after the build: java -cp target/classes examples/DiagramExample.java
 */
import app.diagram.DiagramCanvas;
import app.diagram.DiagramGraph;
import app.diagram.DragController;
import app.diagram.DropSupport;
import app.diagram.ElementLabel;
import app.diagram.NodeFigure;
import app.diagram.NodeRealizer;
import app.diagram.ScrollableViewPanel;
import app.diagram.TooltipController;
import app.graph.Node;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * The example builds a four-node graph, puts it in a scrollable canvas with tooltips and drop
 * support, and adds a one-entry palette whose figure can be dragged onto the canvas.
 */
public class DiagramExample {
    /**
     * Sizes the realizer to 80 by 30, centres it on (x, y) and gives it one label before
     * createNode registers it, so the graph maps the new node to this same realizer object.
     */
    static Node node(DiagramGraph graph, NodeRealizer realizer, String label, double x, double y) {
        realizer.setSize(80, 30);
        realizer.setCenter(x, y);
        realizer.addLabel(new ElementLabel(label));
        return graph.createNode(realizer);
    }

    public static void main(String[] args) {
        // Swing components must be built on the event dispatch thread, so all setup runs inside
        // this Runnable.
        SwingUtilities.invokeLater(new Runnable() {
            @SuppressWarnings("unchecked")
            public void run() {
                DiagramGraph graph = new DiagramGraph();
                Node read = node(graph, new NodeRealizer(), "read", 80, 60);
                Node parse = node(graph, new NodeRealizer(), "parse", 240, 60);
                Node check = node(graph, new NodeRealizer(), "check", 240, 200);
                Node report = node(graph, new NodeRealizer(), "report", 420, 200);
                // createEdge without a realizer gives each edge a fresh EdgeRealizer with no
                // bends, so each edge is painted as one straight segment from the source centre to
                // the target's frame, ending in an arrow head.
                graph.createEdge(read, parse);
                graph.createEdge(parse, check);
                graph.createEdge(check, report);
                graph.createEdge(read, check);

                DiagramCanvas canvas = new DiagramCanvas(graph);
                canvas.setPreferredSize(new Dimension(520, 300));
                // addViewMode points the mode at the canvas, which then passes it mouse moves and
                // left presses and releases in world coordinates.
                canvas.addViewMode(new TooltipController());
                // The DropSupport constructor installs its own DropTarget on the canvas, so no
                // reference to it needs to be kept.
                new DropSupport(canvas).setSnappingEnabled(true);

                NodeFigure figure = new NodeFigure();
                // The throwaway graph only lets the helper size and label the palette figure; each
                // drop adds a copy, so this figure never joins the canvas graph.
                node(new DiagramGraph(), figure, "new step", 0, 0);
                JList palette = new JList(new Object[] {figure});
                palette.setCellRenderer(new DefaultListCellRenderer() {
                    public Component getListCellRendererComponent(JList list, Object value, int index,
                                                                  boolean selected, boolean focused) {
                        // Shows the first label's text instead of the figure's toString; the cast
                        // holds because the palette holds only NodeFigure entries.
                        String text = ((NodeFigure) value).getLabel(0).getText();
                        return super.getListCellRendererComponent(list, text, index, selected, focused);
                    }
                });
                // The constructor registers the drag gesture recognizer on the palette, so the
                // object needs no variable.
                new DragController(palette);

                JFrame frame = new JFrame("Diagram example");
                frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                frame.add(palette, BorderLayout.WEST);
                frame.add(new ScrollableViewPanel(canvas), BorderLayout.CENTER);
                // pack sizes the frame from the children's preferred sizes, including the canvas's
                // 520 by 300.
                frame.pack();
                frame.setVisible(true);
            }
        });
    }
}
