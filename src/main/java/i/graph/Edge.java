/*
 * Base of every graph edge; the diagram model's edges extend it.
 */
package i.graph;

public class Edge {
}
