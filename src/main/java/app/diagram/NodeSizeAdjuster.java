/*
 * Sizes container nodes; other nodes are left untouched. The default handler sizes the node first,
 * and the invalid flag is then cleared. Depending on autoSizeMode, the width or height is raised
 * to fit the node's group node. Hit testing delegates to the node's shape.
 */
package app.diagram;

import java.awt.font.FontRenderContext;

final class NodeSizeAdjuster implements NodeSizeHandler
{

    public void adjustSize(DiagramNode node, FontRenderContext frc)
    {
        boolean enabled = GroupNode.enabled;
        if (!(node instanceof ContainerNode))
            return;

        ContainerNode pn = (ContainerNode) node;

        // The default sizing runs first so that the group node bounds can only enlarge its result,
        // never shrink it.
        NodeSizeHandlers.DEFAULT.adjustSize(node, frc);

        pn.sizeInvalid = false;

        // setSize takes the width first. For example, size 40 by 20 with a 60 by 10 group node in
        // mode 3 gives setSize(60, 20).
        double height = pn.height;
        double width = pn.width;

        GroupNode gn;
        // Mode 1 grows the width, 2 the height and 3 both to fit the group node.
        switch (pn.autoSizeMode) {
            case 4:
                if (!enabled) break;
            case 2:
                gn = pn.getGroupNode();
                if (gn == null) break;
                height = Math.max(height, gn.getHeight());
                if (!enabled) break;
            case 3:
                gn = pn.getGroupNode();
                if (gn == null) break;
                width = Math.max(width, gn.getWidth());
                height = Math.max(height, gn.getHeight());
                if (!enabled) break;
            case 1:
                gn = pn.getGroupNode();
                if (gn != null)
                    width = Math.max(width, gn.getWidth());
        }

        pn.setSize(width, height);


    }

    public boolean hitTest(DiagramNode node, double x, double y)
    {
        return node.getShape().contains(x, y, true);
    
    }
}
