/*
 * A node that holds a group node and grows to fit it as its autoSizeMode says: 1 the width, 2 the
 * height, 3 both, 4 neither.
 */
package app.diagram;

public class ContainerNode extends DiagramNode {
    boolean sizeInvalid = true;
    int autoSizeMode;
    private final GroupNode groupNode;

    public ContainerNode(GroupNode groupNode, int autoSizeMode) {
        super(new NodeSizeAdjuster());
        this.groupNode = groupNode;
        this.autoSizeMode = autoSizeMode;
    }

    GroupNode getGroupNode() {
        return groupNode;
    }
}
