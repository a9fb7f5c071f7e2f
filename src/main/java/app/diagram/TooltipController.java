/*
 * Shows a tool-tip for the graph element under the mouse. On each move it hit-tests the view for
 * the enabled element kinds only and keeps at most one hit of each kind. It then asks the getter
 * for each kind for a text and stops at the first non-null result. The getters read the first
 * label of a node, edge or handle, or the text of a label or group, and turn empty text into null
 * so that no blank tip appears. The final result, which may be null, is set on the view.
 */
package app.diagram;

import app.graph.Edge;
import app.graph.ElementCursor;
import app.graph.Node;
import java.util.Collection;

/**
 * This interactive controller displays tool-tips when the mouse hovers over a
 * graph element.
 * <p>
 * Specific tool-tips for nodes, edges, labels, groups and handles can be
 * created. The text that gets shown for each specific tool-tip will be provided
 * by the method implementation. Note however that the return value of each
 * method can selectively inhibit the display of a tool-tip.
 */
public class TooltipController extends ViewMode {

    // some flags for what to react on
    /**
     * Flag to indicate whether tool-tips for Nodes shall be shown.
     */
    private boolean nodeTipEnabled = true;
    /**
     * Flag to indicate whether tool-tips for label elements shall be shown.
     */
    private boolean labelTipEnabled = false;
    /**
     * Flag to indicate whether tool-tips for edges shall be shown.
     */
    private boolean edgeTipEnabled = true;
    /**
     * Flag to indicate whether tool-tips for groups shall be shown.
     */
    private boolean groupTipEnabled = false;
    /**
     * Flag to indicate whether tool-tips for handle elements shall be shown.
     */
    private boolean handleTipEnabled = false;

    /**
     * Collects the hits at the given location, at most one of each kind.
     * Subclasses can override this method to change the collecting behaviour.
     */
    protected HitList collectHits(double mX, double mY) {
	boolean debug = NodeRealizer.debug;
	// The hit test is asked only for the kinds whose flags are set in the mask from tipFlags.
	HitList hits = view.
		hitTest(mX, mY,
		tipFlags(), false);
	// Each kind has its own slot (4 node, 3 edge, 5 label, 2 group, 6 handle); only slots 2 to 6
	// are ever set.
	boolean[] found = new boolean[7];
	HitList itemList = new HitList();

	for (ElementCursor iter = hits.cursor(); iter.ok(); iter.next()
		) {
	    Object o = iter.current();
	    if (debug) {
		return itemList;
	    }
	    // Hit order is kept and later hits of a kind already seen are dropped: hits node A, edge
	    // e, node B give the list A, e.
	    if (!found[4] && o instanceof Node) {
		itemList.add(o);
		found[4] = true;
	    } else if (!found[3] && o instanceof Edge) {
		itemList.add(o);
		found[3] = true;
	    } else if (!found[5] && o instanceof ElementLabel) {
		itemList.add(o);
		found[5] = true;
	    } else if (!found[2] && o instanceof ElementGroup) {
		itemList.add(o);
		found[2] = true;
	    } else if (!found[6] && o instanceof Handle) {
		itemList.add(o);
		found[6] = true;
	    }
	}
	// The reduced list is passed to rememberHits before it is returned to the caller.
	rememberHits(itemList);
	return itemList;
    }

    /**
     * Initiates a check for a tool-tip text at the position of the mouse
     * pointer.
     *
     * @param mX the x-coordinate of the mouse.
     * @param mY the y-coordinate of the mouse.
     */
    @Override
    public void mouseMoved(double mX, double mY) {
	boolean debug = NodeRealizer.debug;
	HitList itemList = collectHits(mX, mY);

	// Stays null when nothing is hit or every getter declines; null is then passed to the view.
	String toolTip = null;
	// cycle through each element at the hovered location and
	// check for specific tool-tips
	for (ElementCursor iter = itemList.cursor(); iter.ok(); iter.next()
		) {
	    Object o = iter.current();
	    if (debug) {
		break;
	    }
	    // An element whose kind is disabled is skipped even if the hit list contains it.
	    if (isNodeTipEnabled() && o instanceof Node) {
		toolTip = getNodeTip((Node) o);
	    } else if (isEdgeTipEnabled() && o instanceof Edge) {
		toolTip = getEdgeTip((Edge) o);
	    } else if (isLabelTipEnabled() && o instanceof ElementLabel) {
		toolTip = getLabelTip((ElementLabel) o);
	    } else if (isGroupTipEnabled() && o instanceof ElementGroup) {
		toolTip = getGroupTip((ElementGroup) o);
	    } else if (isHandleTipEnabled() && o instanceof Handle) {
		toolTip = getHandleTip((Handle) o);
	    }
	    // The first non-null text wins, so with both a node and an edge hit, the one earlier in
	    // hit order supplies the tip.
	    if (toolTip != null) {
		break;
	    }
	}
	view.setToolTipText(toolTip);
    }

    /**
     * Gets the tool-tip for a Node at the current mouse location. This method
     * enables the showing of a tool-tip by default.
     * <p>
     * The default implementation returns the first label of the node as
     * returned by <code>getNodeRealizer()</code>. Callers can
     * override this method to change the tool-tip text or to prevent the
     * showing of tool-tips after all.
     *
     * @param n The Node that shall be tested for a tool tip.
     * @return A tool-tip String or null if the tool-tip shall not be shown.
     */
    protected String getNodeTip(Node n) {
	NodeRealizer realizer =
		getGraph().getNodeRealizer(n);
	// A node without labels gives null, so no tip is shown for it.
	if (realizer.labelCount() > 0) {
	    return nonEmpty(realizer.getLabel(0).getText());
	} else {
	    return null;
	}
    }

    /**
     * Gets the tool-tip for an Edge at the current mouse location. This method
     * enables the showing of a tool-tip by default.
     * <p>
     * The default implementation returns the first label of the edge as
     * returned by
     * <code>getEdgeRealizer()</code>. Callers can override this
     * method to change the tool-tip text or to prevent the showing of tool-tips
     * after all.
     *
     * @param e The Edge that shall be tested for a tool tip.
     * @return A tool-tip String or null if the tool-tip shall not be shown.
     */
    protected String getEdgeTip(Edge e) {
	EdgeRealizer realizer =
		getGraph().getEdgeRealizer(e);
	if (realizer.labelCount() > 0) {
	    return nonEmpty(realizer.getLabel(0).getText());
	} else {
	    return null;
	}
    }

    /**
     * Gets the tool-tip for a label at the current mouse location. This method
     * enables the showing of a tool-tip by default.
     * <p>
     * The default implementation returns the label value
     * <i>verbatim</i>. Callers can override this method to change the tool-tip
     * text or to prevent the showing of tool-tips after all.
     *
     * @param label The label that shall be tested for a tool tip.
     * @return A tool-tip String or null if the tool-tip shall not be shown.
     */
    protected String getLabelTip(ElementLabel label) {
	return nonEmpty(label.getText());
    }

    /**
     * Returns the group's text, or null when that text is empty or null.
     */
    protected String getGroupTip(ElementGroup group) {
	return nonEmpty(group.getText());
    }

    /**
     * Gets the tool-tip for a Handle at the current mouse location. This method
     * enables the showing of a tool-tip by default.
     * <p>
     * The default implementation returns the value of the first label that is
     * found with <code>Handles.getLabels()</code> for the handle.
     *
     * @param handle The Handle that shall be tested for a tool tip.
     * @return A tool-tip String or null if the tool-tip shall not be shown.
     */
    protected String getHandleTip(Handle handle) {
	Collection labels = Handles.getLabels(handle);
	// Only the first label in the collection is used; an empty collection or a null first element
	// gives no tip.
	if (!labels.isEmpty()) {
	    Object o = labels.iterator().next();
	    if (o != null) {
		// Elements of the collection are expected to be labels; anything else makes this cast
		// throw.
		ElementLabel l = (ElementLabel) o;
		return nonEmpty(l.getText());
	    } else {
		return null;
	    }
	} else {
	    return null;
	}
    }

    /**
     * Returns <code>s</code> or null if s has less than 1 character.
     *
     * @param s - the String to check
     * @return the String or null if <code>s</code> has zero length.
     */
    private static String nonEmpty(String s) {
	// Null passes through unchanged, so both null and a zero-length string give null.
	if (s != null && s.length() < 1) {
	    return null;
	}
	return s;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for groups.
     *
     * @return a <code>boolean</code> value
     */
    public boolean isGroupTipEnabled() {
	return groupTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for groups.
     *
     * @param groupTipEnabled a <code>boolean</code> value
     */
    public void setGroupTipEnabled(boolean groupTipEnabled) {
	// Flags take effect on the next mouse move, because tipFlags and mouseMoved read them each
	// time.
	this.groupTipEnabled = groupTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for Edges.
     *
     * @return a <code>boolean</code> value
     */
    public boolean isEdgeTipEnabled() {
	return edgeTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for Edges.
     *
     * @param edgeTipEnabled a <code>boolean</code> value
     */
    public void setEdgeTipEnabled(boolean edgeTipEnabled) {
	this.edgeTipEnabled = edgeTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for labels.
     *
     * @return a <code>boolean</code> value
     */
    public boolean isLabelTipEnabled() {
	return labelTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for labels.
     *
     * @param labelTipEnabled a <code>boolean</code> value
     */
    public void setLabelTipEnabled(boolean labelTipEnabled) {
	this.labelTipEnabled = labelTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for Nodes.
     *
     * @return a <code>boolean</code> value
     */
    public boolean isNodeTipEnabled() {
	return nodeTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for Nodes.
     *
     * @param nodeTipEnabled a <code>boolean</code> value
     */
    public void setNodeTipEnabled(boolean nodeTipEnabled) {
	this.nodeTipEnabled = nodeTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for Handles.
     *
     * @return a <code>boolean</code> value
     */
    public boolean isHandleTipEnabled() {
	return handleTipEnabled;
    }

    /**
     * Specifies whether the tooltip controller should ask for appropriate
     * tooltip messages for Handles.
     *
     * @param handleTipEnabled a <code>boolean</code> value
     */
    public void setHandleTipEnabled(boolean handleTipEnabled) {
	this.handleTipEnabled = handleTipEnabled;
    }

    /**
     * Internal method that converts the boolean values of all tooltip flags to
     * the bit mask used for hit testing.
     */
    private int tipFlags() {
	// Example: with nodes and edges enabled the mask is 1|2 = 3; enabling labels as well gives
	// 0x13.
	int out = 0;
	if (isNodeTipEnabled()) {
	    out |= 1;
	}
	if (isLabelTipEnabled()) {
	    out |= 0x10;
	}
	if (isEdgeTipEnabled()) {
	    out |= 2;
	}
	if (isGroupTipEnabled()) {
	    out |= 0x20;
	}
	if (isHandleTipEnabled()) {
	    out |= 0x40;
	}
	return out;
    }
}
