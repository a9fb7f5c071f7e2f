/*
 * Keeps named diagram profiles, each a bundle of handler and painter components keyed by their
 * interface class. Callers fill a component map (buildComponentMap gives one with the two required
 * entries already set) and pass it to registerProfile. They then read single components with
 * getComponent or attach a whole profile to a diagram with applyProfile. The profiles map is the
 * only changing state, and profileNames is a read-only live view of its keys. The built-in default
 * profile is held apart from that map and never appears among the names.
 */
package app.diagram;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ProfileRegistry
{
    /**
     * Built with only the default bend handler and path calculator; getDefaultProfile always hands
     * out this same instance.
     */
    private final Profile      defaultProfile = new Profile("DEFAULT");
    Map                        profiles;
    Set                        profileNames;

    private ProfileRegistry()
    {
        this.defaultProfile.bendHandler = new DefaultBendHandler();
        this.defaultProfile.pathCalculator = new DefaultPathCalculator();
        this.profiles = new HashMap();
        // A HashMap key set is a live view, so names put or removed later show up here without
        // rebuilding it; the wrapper only blocks changes made through the returned set.
        this.profileNames = Collections.unmodifiableSet(this.profiles
                .keySet());
    }

    /**
     * The only non-private way to build a registry, and it needs an AccessMarker argument.
     */
    ProfileRegistry(AccessMarker marker)
    {
        this();
    }

    public Map buildComponentMap()
    {
        // A new map on each call, so a caller can add or overwrite entries without affecting maps
        // handed to other callers.
        Map componentMap = new HashMap();

        componentMap.put(BendHandler.class,
                new DefaultBendHandler());
        componentMap.put(PathCalculator.class,
                new DefaultPathCalculator());

        return componentMap;
    }

    public void registerProfile(String name, Map components)
    {
        Profile profile = new Profile(name);

        // Each lookup uses the exact class as key, so a missing key leaves the field null, and so
        // does a component stored under a subtype key; a value of the wrong type under a key fails
        // here with ClassCastException.
        profile.pathPainter = (PathPainter) components.get(PathPainter.class);
        profile.selectionPainter = (SelectionPainter) components.get(SelectionPainter.class);
        profile.boundsCalculator = (BoundsCalculator) components.get(BoundsCalculator.class);
        profile.hitTester = (HitTester) components.get(HitTester.class);
        profile.labelHandler = (LabelHandler) components.get(LabelHandler.class);
        profile.pathCalculator = (PathCalculator) components.get(PathCalculator.class);
        profile.portHandler = (PortHandler) components.get(PortHandler.class);
        profile.arrowPainter = (ArrowPainter) components.get(ArrowPainter.class);
        profile.styleProvider = (StyleProvider) components.get(StyleProvider.class);
        profile.clickHandler = (ClickHandler) components.get(ClickHandler.class);
        profile.bendHandler = (BendHandler) components.get(BendHandler.class);
        profile.dragHandler = (DragHandler) components.get(DragHandler.class);
        profile.highlightPainter = (HighlightPainter) components.get(HighlightPainter.class);
        profile.profileListener = (ProfileListener) components.get(ProfileListener.class);
        profile.userDataHandler = (UserDataHandler) components.get(UserDataHandler.class);
        profile.copyHandler = (CopyHandler) components.get(CopyHandler.class);

        // Both checks run before the put, so a rejected map leaves any profile already registered
        // under that name in place; a valid map with an existing name replaces the old profile.
        if (profile.pathCalculator == null)
            throw new IllegalArgumentException("Need PathCalculator instance!");
        if (profile.bendHandler == null)
            throw new IllegalArgumentException("Need BendHandler instance!");

        this.profiles.put(name, profile);
    }

    public Object getComponent(String profileName, Class type)
    {
        // Returns null for an unknown profile name, for a type not listed below, and for an
        // optional component the profile was registered without; types are compared by identity,
        // so a subinterface class never matches.
        Profile profile = (Profile) this.profiles.get(profileName);
        if (profile == null)
            return null;
        if (type == PathPainter.class)
            return profile.pathPainter;
        if (type == SelectionPainter.class)
            return profile.selectionPainter;
        if (type == BoundsCalculator.class)
            return profile.boundsCalculator;
        if (type == HitTester.class)
            return profile.hitTester;
        if (type == LabelHandler.class)
            return profile.labelHandler;
        if (type == PathCalculator.class)
            return profile.pathCalculator;
        if (type == PortHandler.class)
            return profile.portHandler;
        if (type == ArrowPainter.class)
            return profile.arrowPainter;
        if (type == StyleProvider.class)
            return profile.styleProvider;
        if (type == ClickHandler.class)
            return profile.clickHandler;
        if (type == BendHandler.class)
            return profile.bendHandler;
        if (type == DragHandler.class)
            return profile.dragHandler;
        if (type == HighlightPainter.class)
            return profile.highlightPainter;
        if (type == ProfileListener.class)
            return profile.profileListener;
        if (type == UserDataHandler.class)
            return profile.userDataHandler;
        if (type == CopyHandler.class)
            return profile.copyHandler;
        return null;
    }

    Profile getDefaultProfile()
    {
        return this.defaultProfile;
    }

    public void applyProfile(Diagram diagram, String profileName)
    {
        Profile profile = (Profile) this.profiles.get(profileName);

        if (profile == null)
            throw new IllegalArgumentException();

        // Re-applying the profile a diagram already has returns here, so its listener is not
        // notified and the diagram is not refreshed.
        if (Diagram.getProfile(diagram) == profile)
            return;

        Diagram.setProfile(diagram, profile);

        // Only the newly applied profile's listener is told, and it runs before the diagram
        // refreshes.
        if (Diagram.getProfile(diagram).profileListener != null)
            Diagram.getProfile(diagram).profileListener.profileChanged(diagram);
        diagram.refresh();

        if (GroupNode.enabled)
            throw new IllegalArgumentException();
    }

    public Set getProfileNames()
    {
        return this.profileNames;
    }

    public void removeProfile(String profileName)
    {
        // Removing a name that is not registered does nothing.
        this.profiles.remove(profileName);
    }
}
