/*
 * A group of diagram elements with a title text.
 */
package app.diagram;

public class ElementGroup {
    private final String text;

    ElementGroup(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
