/*
 * A mode of a diagram view that receives the view's mouse events in world coordinates; each event
 * method does nothing until a subclass overrides it.
 */
package app.diagram;

public class ViewMode {
    /** The view this mode is added to. */
    DiagramView view;
    /** The hits of the latest collectHits call. */
    HitList lastHits;

    public void mousePressedLeft(double x, double y) {
    }

    public void mouseReleasedLeft(double x, double y) {
    }

    public void mouseMoved(double x, double y) {
    }

    DiagramGraph getGraph() {
        return view.getGraph();
    }

    /** Collects every kind of element at the point and remembers the hits. */
    protected HitList collectHits(double x, double y) {
        HitList hits = view.hitTest(x, y, 0x73, false);
        rememberHits(hits);
        return hits;
    }

    void rememberHits(HitList hits) {
        lastHits = hits;
    }
}
