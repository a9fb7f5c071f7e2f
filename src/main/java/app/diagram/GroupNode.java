/*
 * The group shown inside a container node, with the size the container grows to fit.
 */
package app.diagram;

public class GroupNode extends ElementGroup {
    static boolean enabled;
    private final double width;
    private final double height;

    public GroupNode(String text, double width, double height) {
        super(text);
        this.width = width;
        this.height = height;
    }

    double getWidth() {
        return width;
    }

    double getHeight() {
        return height;
    }
}
