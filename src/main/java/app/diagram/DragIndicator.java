/*
 * Repaints the drop highlight on its canvas where it was and where it is now.
 */
package app.diagram;

class DragIndicator {
    private final ViewUpdater updater;

    DragIndicator(DiagramCanvas canvas) {
        updater = new ViewUpdater(canvas);
    }

    void setHighlight(NodeHighlight highlight) {
        updater.add(highlight);
    }

    void refresh() {
        updater.update();
    }
}
