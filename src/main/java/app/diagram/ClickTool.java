/*
 * Lets a thread block until the user clicks a node in the view. awaitClickedNode sets the idle
 * state and waits. A left release within two units of the press point then hit-tests the view and
 * wakes the waiter once a node is found. awaitReset instead waits for the next such click and does
 * no node lookup. An interrupt ends either wait and keeps the thread's interrupt status;
 * awaitClickedNode then returns null.
 */
package app.diagram;

import app.graph.Node;

/**
 * This tool allows the user to select one node with the mouse.
 */
public class ClickTool extends ViewMode {

    double pressX, pressY;
    /**
     * holds the primary selected node after a mouseReleasedLeft event occurred
     * on a Node
     */
    Node clickedNode;
    boolean flagged;

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;
    private static final int STATE_DONE = 2;
    /**
     * Starts done, so a release before any await call changes nothing.
     */
    private int state = STATE_DONE;

    @Override
    public void mousePressedLeft(double x, double y) {
	pressX = x;
	pressY = y;
    }

    private boolean isNear(double mX, double mY) {
	double xdiff = pressX - mX;
	double ydiff = pressY - mY;
	double sx = (xdiff)*(xdiff);
	double sy = (ydiff) *(ydiff);
	// Euclidean distance below 2 counts as a click: press (0,0) and release (1,1) give about 1.41
	// and match, while release (2,0) does not.
	return sx+sy<=0 || Math.sqrt(sx+sy)<2;
    }
    private synchronized void resetState() {
	try {
	    state = STATE_DONE;
	    // Wakes threads blocked in awaitClickedNode or awaitReset; both callers hold the monitor
	    // because they are synchronized.
	    notifyAll();
	} catch (Exception e) {
	    e.printStackTrace(System.err);
	}
    }
    @Override
    public synchronized void mouseReleasedLeft(double x, double y) {

	if (isNear(x, y)) {
	    switch (state) {
		case STATE_ACTIVE:
		    resetState();
		    if (!NodeRealizer.debug) {
			break;
		    }
		case STATE_IDLE:
		    // If no node is hit, the state stays idle and the waiter keeps waiting for another
		    // click.
		    clickedNode = view.hitTest(x, y, 1, true).firstNode();
		    if (clickedNode != null) {
			resetState();
		    }
		    break;
		default:
	    }
	}
    }

    public synchronized Node awaitClickedNode() {
	boolean debug = NodeRealizer.debug;
	state = STATE_IDLE;
	// wait releases the monitor so that mouseReleasedLeft can run and set the done state.
	while (state != STATE_DONE) {
	    try {
		if (debug) {
		    break;
		}
		wait();
	    } catch (Exception ie) {
		System.out.println("bummer! getClickedNode. " + ie);
		Thread.currentThread().interrupt();
		return null;
	    }
	}
	return clickedNode;
    }

    public synchronized void awaitReset() {
	state = STATE_ACTIVE;
	while (state != STATE_DONE) {
	    try {
		wait();
	    } catch (Exception ie) {
		ie.printStackTrace(System.err);
		Thread.currentThread().interrupt();
		break;
	    }
	}
    }
}
