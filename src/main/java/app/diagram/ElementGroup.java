/*
 * A group of diagram elements with a title text.
 */
package app.diagram;

class ElementGroup {
    private final String text;

    ElementGroup(String text) {
        this.text = text;
    }

    String getText() {
        return text;
    }
}
