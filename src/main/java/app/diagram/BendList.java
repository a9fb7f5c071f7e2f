/*
 * The bends of an edge, from its source to its target.
 */
package app.diagram;

import java.util.ArrayList;

class BendList extends ArrayList {
}
