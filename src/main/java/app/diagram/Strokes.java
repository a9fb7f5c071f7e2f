/*
 * Strokes shared by the painters.
 */
package app.diagram;

import java.awt.BasicStroke;
import java.awt.Stroke;

final class Strokes {
    static final Stroke DEFAULT = new BasicStroke(1f);

    private Strokes() {
    }
}
