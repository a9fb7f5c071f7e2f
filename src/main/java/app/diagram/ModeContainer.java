/*
 * A view mode that holds the mode currently active inside it.
 */
package app.diagram;

public class ModeContainer extends ViewMode {
    private final ViewMode childMode;

    public ModeContainer(ViewMode childMode) {
        this.childMode = childMode;
    }

    ViewMode getChildMode() {
        return childMode;
    }
}
