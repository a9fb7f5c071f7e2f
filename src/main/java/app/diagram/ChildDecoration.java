/*
 * A child of a CompositeView that makes a drawable of itself at a given position.
 */
package app.diagram;

import app.geom.Position;

interface ChildDecoration {
    Drawable createDrawable(CompositeView owner, Position at);
}
