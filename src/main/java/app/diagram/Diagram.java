/*
 * An edge visual shaped by a profile: on refresh it takes its profile's path calculator and path
 * painter, and paints through the painter when the profile has one. Every diagram starts with the
 * default profile of the one shared ProfileRegistry.
 */
package app.diagram;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public class Diagram extends EdgeRealizer {
    private static final ProfileRegistry REGISTRY = new ProfileRegistry(new AccessMarker());
    private Profile profile = REGISTRY.getDefaultProfile();
    private PathCalculator pathCalculator;
    private PathPainter pathPainter;

    public Diagram() {
        refresh();
    }

    public static ProfileRegistry getProfileRegistry() {
        return REGISTRY;
    }

    static Profile getProfile(Diagram diagram) {
        return diagram.profile;
    }

    static void setProfile(Diagram diagram, Profile profile) {
        diagram.profile = profile;
    }

    void refresh() {
        pathCalculator = profile.pathCalculator;
        pathPainter = profile.pathPainter;
    }

    GeneralPath calcPath(NodeRealizer source, NodeRealizer target) {
        return pathCalculator.calcPath(this, source, target);
    }

    void paint(Graphics2D g, GeneralPath path) {
        if (pathPainter != null)
            pathPainter.paint(this, bends, path, g);
        else
            super.paint(g, path);
    }
}
