/*
 * Diagram profiles, realizer configurations and the bend cursor.
 */
package app.diagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.graph.Node;
import i.B.q;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Tests three configuration mechanisms. ProfileRegistry keeps named maps from component types to
 * instances, and applying one to a Diagram installs them and tells the ProfileListener.
 * RealizerConfigRegistry keeps named maps for RealizerNode, and applying one runs its handler on
 * the node. The BendCursor walks an edge's bends as a ring. The profile registry is obtained
 * statically, so the profiles registered here stay registered for later callers unless removed.
 */
public class ProfileAndConfigTest {
    @Test
    public void appliedProfileTellsItsListenerOnceAndPaintsTheDiagram() {
        ProfileRegistry registry = Diagram.getProfileRegistry();
        // buildComponentMap supplies a complete default map, so a profile built from it passes
        // registration.
        registry.registerProfile("plain", registry.buildComponentMap());
        final List events = new ArrayList();
        Map components = registry.buildComponentMap();
        PathPainter painter = new PathPainter() {
            public void paint(EdgeRealizer edge, BendList bends, GeneralPath path, Graphics2D g) {
                events.add("painted");
            }
        };
        components.put(PathPainter.class, painter);
        components.put(ProfileListener.class, new ProfileListener() {
            public void profileChanged(Diagram diagram) {
                events.add("told");
            }
        });
        registry.registerProfile("painted", components);
        Diagram diagram = new Diagram();
        // Applied twice, yet the expected events hold one "told", so reapplying the same profile
        // must not notify again.
        registry.applyProfile(diagram, "painted");
        registry.applyProfile(diagram, "painted");
        DiagramGraph g = new DiagramGraph();
        Node a = g.createNode(), b = g.createNode();
        g.createEdge(a, b, diagram);
        // Rendering the one edge of a diagram that uses the profile calls the profile's
        // PathPainter once, adding "painted" after "told".
        new DefaultGraphRenderer().paint(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB).createGraphics(), g);
        assertEquals("[told, painted]", events.toString());
        assertSame(painter, registry.getComponent("painted", PathPainter.class));
        assertTrue(registry.getProfileNames().contains("plain"));
        registry.removeProfile("plain");
        assertFalse(registry.getProfileNames().contains("plain"));
        // A map with only a BendHandler lacks the PathCalculator, and registration rejects it with
        // that exact message.
        Map noPaths = new HashMap();
        noPaths.put(BendHandler.class, new DefaultBendHandler());
        try {
            registry.registerProfile("broken", noPaths);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Need PathCalculator instance!", e.getMessage());
        }
        try {
            // Applying a name never registered throws IllegalArgumentException.
            registry.applyProfile(diagram, "unknown");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void appliedConfigRunsItsHandlerOnTheNode() {
        RealizerNode node = new RealizerNode(new DiagramView(new DiagramGraph()));
        RealizerConfigRegistry registry = RealizerNode.getRegistry();
        Map parts = registry.newConfigMap();
        // The handler is stored under its own type q in the config map and runs when the config is
        // applied.
        q handler = new q() {
            public void apply(RealizerNode n) {
                n.addLabel(new ElementLabel("a label wider than the node"));
            }
        };
        parts.put(q.class, handler);
        registry.register("labelled", parts);
        registry.applyConfig(node, "labelled");
        assertEquals(1, node.labelCount());
        // After the wide label is added, the node is wider than 30.
        assertTrue(node.getWidth() > 30);
        assertSame(handler, registry.getConfigValue("labelled", q.class));
        try {
            registry.applyConfig(node, "missing");
            fail();
        } catch (IllegalArgumentException e) {
            // The message must quote the missing name.
            assertEquals("Given configuration for GenericNodeRealizer does not exist: \"missing\"", e.getMessage());
        }
        // setConfig with an unregistered name still runs the handler from the given map, so the
        // node gains a second label.
        node.setConfig("unnamed", parts);
        assertEquals(2, node.labelCount());
    }

    @Test
    public void bendCursorStepsRoundTheBends() {
        EdgeRealizer edge = new EdgeRealizer();
        // Three bends at x = 1, 2, 3, all with y = 0.
        for (int i = 1; i <= 3; i++)
            edge.addBend(i, 0);
        BendCursor cursor = edge.bends.cursor();
        StringBuffer steps = new StringBuffer();
        // Four reads over three bends wrap: 1, 2, 3, then 1 again; the final advance leaves the
        // cursor on the bend at x = 2.
        for (int i = 0; i < 4; i++, cursor.advance())
            steps.append((int) cursor.getCurrentEdge().x);
        // Retreating from 2 reads 1, and retreating again wraps back to the last bend, 3, giving
        // "123113".
        cursor.retreat();
        steps.append((int) cursor.getCurrentEdge().x);
        cursor.retreat();
        steps.append((int) cursor.getCurrentEdge().x);
        assertEquals("123113", steps.toString());
    }
}
