/*
 * Holds one fixed string and returns it from toString, including null when built with null.
 */
package app.diagram;

/**
 * Wraps a string; <code>toString()</code> returns it unchanged.
 */
final class TextValue
{
    private final String text;

    TextValue(String text)
    {
        this.text = text;
    }

    public String toString()
    {
        return this.text;
    }
}
