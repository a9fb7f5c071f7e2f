/*
 * Steps through the root's children for a NodeTraversal. For each child it stores the index in
 * owner.current and visits the child. A group child also gets a GroupTraversal pushed on
 * owner.stack, which is popped again when its advance() returns true. The loop stops as soon as
 * owner.pending is not empty.
 */
package app.diagram;

import java.util.Iterator;

/**
 * Walks the children of a <code>NodeTraversal</code>'s root and descends
 * into group nodes.
 */
final class ChildIterator
    implements TraversalStep
{
    private final Iterator children;
    private final NodeTraversal owner;

    /**
     * Constructs a new iterator.
     */
    ChildIterator(NodeTraversal owner)
    {
        this.owner = owner;
        this.children = owner.hierarchy.getChildren(NodeTraversal.getRoot(owner));
    }

    
    public boolean hasNextChild()
    {
    	boolean enabled = GroupNode.enabled;
    	
    	boolean result = false;
    	
    	while (this.children.hasNext())
        {
    		boolean empty = this.owner.pending.isEmpty();
    		if (enabled)
    			return !empty && !result;
    		if (!empty)
    			break;
    		
    		app.graph.Node child = (app.graph.Node) this.children.next();
    		this.owner.current.set(child.getIndex());
    		
    		this.owner.visit(child);
    		
    		if (this.owner.hierarchy.isGroupNode(child)) {
    			
    			GroupTraversal iter = new GroupTraversal(this.owner, child);
    			// The size before the push is the index of the new entry, so
    			// remove(previousLength) pops exactly that traversal.
    			int previousLength = this.owner.stack.size();
    			this.owner.stack.add(iter);
    			result = true;
    			
    			if (iter.advance()) {
    				
    				this.owner.stack.remove(previousLength);
    				result = false;
    				
    			}
    			
    		}
        
        }
    
    
    	
    	// False while children remain, or when the latest group traversal pushed in this call is
    	// still on the stack.
    	return (!children.hasNext()) && !result;
    
    }
}
