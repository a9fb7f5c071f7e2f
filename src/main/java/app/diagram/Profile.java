/*
 * A named bundle of diagram components, one field per component interface.
 */
package app.diagram;

/**
 * Only the name is fixed at construction; each of the sixteen component slots starts null and
 * stays so until code in the package assigns it, so readers of a slot must allow for null.
 */
class Profile {
    final String name;
    PathPainter pathPainter;
    SelectionPainter selectionPainter;
    BoundsCalculator boundsCalculator;
    HitTester hitTester;
    LabelHandler labelHandler;
    PathCalculator pathCalculator;
    PortHandler portHandler;
    ArrowPainter arrowPainter;
    StyleProvider styleProvider;
    ClickHandler clickHandler;
    BendHandler bendHandler;
    DragHandler dragHandler;
    HighlightPainter highlightPainter;
    ProfileListener profileListener;
    UserDataHandler userDataHandler;
    CopyHandler copyHandler;

    Profile(String name) {
        this.name = name;
    }
}
