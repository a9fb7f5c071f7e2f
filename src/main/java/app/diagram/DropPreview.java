/*
 * Makes the drop marker and moves it with the pointer; it is active once it has made its marker.
 */
package app.diagram;

class DropPreview {
    private DropMarker marker;

    DropMarker createMarker() {
        marker = new DropMarker();
        return marker;
    }

    void moveMarker(DiagramView view, double x, double y, DropMarker dropMarker) {
        dropMarker.x = x;
        dropMarker.y = y;
        view.updateView();
    }

    boolean isActive() {
        return marker != null;
    }
}
