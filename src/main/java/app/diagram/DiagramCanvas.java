/*
 * The diagram view as drop controllers and edit tools know it.
 */
package app.diagram;

public class DiagramCanvas extends DiagramView {
    public DiagramCanvas(DiagramGraph graph) {
        super(graph);
    }
}
