/*
 * Base of every graph node; the diagram model's nodes extend it.
 */
package i.graph;

public class Node {
}
