/*
 * Paints and measures the child decorations of a CompositeView. For each child, a drawable is
 * created at the view's location plus its offset and is then painted or asked for its bounds.
 * Nothing is drawn when there are no children or they are hidden, and an empty rectangle is
 * returned in that case.
 */
package app.diagram;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Renders the children of a <code>CompositeView</code>.
 */
class ChildrenPainter
    implements Drawable
{
    private final CompositeView owner;

    ChildrenPainter(CompositeView owner)
    {
        this.owner = owner;
    }

    public void paint(Graphics2D g)
    {
    	
    	boolean enabled = GroupNode.enabled;
    	
    	// The color is set before the visibility check, so the graphics color changes even when
    	// nothing is painted.
    	g.setColor(CompositeView.getColor(this.owner));
    	if ((CompositeView.getChildren(this.owner) == null) || (!CompositeView.isChildrenVisible(this.owner)))
    		return;
    	// One offset serves every child; for example, location (100, 50) with offset (5, 5) gives
    	// (105, 55).
    	app.geom.Position offset = new app.geom.Position(
    			CompositeView.getLocation(this.owner).x + CompositeView.getOffsetX(this.owner),
    			CompositeView.getLocation(this.owner).y + CompositeView.getOffsetY(this.owner));
    	for (int i = 0; i < CompositeView.getChildren(this.owner).size(); i++) {
    		((ChildDecoration) CompositeView.getChildren(this.owner).get(i)).createDrawable(this.owner,
    				offset).paint(g);
    		
    		if (enabled)
    			break;
    	
    	}
    
    }

    public Rectangle getBounds()
    {
        
        boolean enabled = GroupNode.enabled;
        
        // The negative size marks an empty rectangle, and it is returned unchanged when there are
        // no children or they are hidden.
        Rectangle rect = new Rectangle(0, 0, -1, -1);
        if ((CompositeView.getChildren(this.owner) == null) || (!CompositeView.isChildrenVisible(this.owner)))
	        return rect;
        app.geom.Position offset = new app.geom.Position(
	                CompositeView.getLocation(this.owner).x + CompositeView.getOffsetX(this.owner),
	                CompositeView.getLocation(this.owner).y + CompositeView.getOffsetY(this.owner));
        
        for (int i = 0; i < CompositeView.getChildren(this.owner).size(); i++) {
        	Rectangle bounds = ((ChildDecoration) CompositeView.getChildren(this.owner).get(i)).createDrawable(this.owner,
        			offset).getBounds();
        	
        	if (enabled)
        		return bounds;
        	
        	// rect is passed both as an input and as the target, so each child's bounds are
        	// accumulated into it.
        	app.geom.Rectangles.union(bounds, rect, rect);
      
        }
 
        return rect;
    }
}
