/*
 * Base of every graph; the diagram model's graphs extend it.
 */
package i.graph;

public class Graph {
}
