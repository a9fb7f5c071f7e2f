/*
 * Base of every graph graph; the diagram model's graphs extend it.
 */
package i.graph;

public class Graph {
}
