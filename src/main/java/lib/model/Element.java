/*
 * An element of the layout model that a pair entry can hold.
 */
package lib.model;

public interface Element {
}
