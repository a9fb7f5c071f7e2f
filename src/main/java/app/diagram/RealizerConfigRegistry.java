/*
 * Keeps named RealizerConfig objects in a HashMap, and applies them to RealizerNode instances.
 * register builds a config from a map keyed by Class objects through createConfig. applyConfig and
 * applyNewConfig put a config on a node and then call refreshNode, which runs the config's qImpl
 * handler before the node is revalidated and repainted. configNames is a read-only live view of
 * the map's keys.
 */
package app.diagram;

import i.B.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

// registry of named realizer configurations
public final class RealizerConfigRegistry
{
  /**
   * Named "DEFAULT" but never put into configs, so getConfig("DEFAULT") throws unless a config
   * with that name is registered separately.
   */
  private final RealizerConfig defaultConfig;
  /**
   * Written by register and unregister and read by every lookup, so configNames always reflects
   * its current keys.
   */
  Map configs;              //name->RealizerConfig
  Set configNames;

  /**
   * Returns a new empty HashMap for the caller to fill with Class-keyed implementations and pass
   * to register.
   */
  public Map newConfigMap()
  {
    return new HashMap();
  }

  /**
   * Registering a name that already exists replaces its entry, but nodes that already hold the old
   * config object keep it until applyConfig is called again.
   */
  public void register(String s, Map map)
  {
    RealizerConfig realizerconfig = createConfig(s, map);
    configs.put(s, realizerconfig);
  }

  /**
   * Returns the implementation whose Class object is identical to class1, or null when the name is
   * unknown or class1 matches none of the known classes. The tests run in a fixed order until one
   * matches.
   */
  public Object getConfigValue(String s, Class class1)
  {
    RealizerConfig realizerconfig = (RealizerConfig)configs.get(s);
    if(realizerconfig == null) return null;
    if(class1 == z6.class) return realizerconfig.z6Impl;
    if(class1 == iL.class) return realizerconfig.iLImpl;
    if(class1 == Jq.class) return realizerconfig.jqImpl;
    if(class1 == Ey.class) return realizerconfig.eyImpl;
    if(class1 == z7.class) return realizerconfig.z7Impl;
    if(class1 == p.class) return realizerconfig.pImpl;
    if(class1 == Et.class) return realizerconfig.etImpl;
    if(class1 == E3.class) return realizerconfig.e3Impl;
    if(class1 == a.class) return realizerconfig.aImpl;
    if(class1 == Ym.class) return realizerconfig.ymImpl;
    if(class1 == Y3.class) return realizerconfig.y3Impl;
    if(class1 == i.B.Y.m.class) return realizerconfig.mImpl;
    if(class1 == ME.class) return realizerconfig.meImpl;
    if(class1 == q.class) return realizerconfig.qImpl;
    if(class1 == uJ.class) return realizerconfig.uJImpl;
    if(class1 == Yf.class) return realizerconfig.yfImpl;
    if(class1 == Mt.class) return realizerconfig.mtImpl;
    return null;
  }

  RealizerConfig getDefaultConfig()
  {
    return defaultConfig;
  }

  /**
   * Unlike getConfigValue, an unknown name is an error here, not a null result.
   */
  RealizerConfig getConfig(String s)
  {
    RealizerConfig realizerconfig = (RealizerConfig)configs.get(s);
    if(realizerconfig != null) return realizerconfig;
    throw new IllegalArgumentException("Given configuration for GenericNodeRealizer does not exist: \"" + s + "\"");
  }

  /**
   * The lookup throws before the node is touched, so an unknown name leaves the node unchanged.
   * Applying the config it already holds skips refreshNode, because the check compares references.
   */
  public void applyConfig(RealizerNode realizernode, String s)
  {
    RealizerConfig realizerconfig = getConfig(s);
    if(realizernode.config != realizerconfig)
    {
      realizernode.config = realizerconfig;
      refreshNode(realizernode);
    }
  }

  // access immutable set of configuration names. Returns a
  //  set containing names (Strings) of all registered named
  //  configurations.
  //  @see #register(String,Map)
  //  @see #unregister(String)

  public Set getConfigNames()
  {
    return configNames;
  }

  // unregister a configuration. If the name is not registered
  // nothing happens.
  // @see #register(String,Map)
  public void unregister(String s)
  {
    configs.remove(s);
  }

  /**
   * Precondition: realizernode.config is non-null, because its qImpl is read without a check.
   */
  static void refreshNode(RealizerNode realizernode)
  {
    q handler = realizernode.config.qImpl;
    // The handler is optional, and a config built from a map without a q entry only revalidates
    // and repaints.
    if(handler != null)
      handler.apply(realizernode);
    // Runs after the handler, so revalidate and repaint see whatever the handler changed on the
    // node.
    realizernode.revalidate();
    realizernode.repaint();
  }

  /**
   * Puts an unnamed, unregistered config on the node and always refreshes it, with no check for an
   * unchanged config as in applyConfig.
   */
  static void applyNewConfig(RealizerNode realizernode, String s, Map map)
  {
    realizernode.config = createConfig(s, map);
    refreshNode(realizernode);
  }

  /**
   * Every missing key leaves its field null; for example, a map holding only the q Class gives a
   * config with just qImpl set. A value of the wrong type for its key fails its cast with
   * ClassCastException, so createConfig fails and nothing gets registered.
   */
  private static RealizerConfig createConfig(String s, Map map)
  {
    RealizerConfig realizerconfig = new RealizerConfig(s);
    realizerconfig.z6Impl = (z6)map.get(z6.class);
    realizerconfig.iLImpl = (iL)map.get(iL.class);
    realizerconfig.jqImpl = (Jq)map.get(Jq.class);
    realizerconfig.eyImpl = (Ey)map.get(Ey.class);
    realizerconfig.z7Impl = (z7)map.get(z7.class);
    realizerconfig.pImpl = (p)map.get(p.class);
    realizerconfig.etImpl = (Et)map.get(Et.class);
    realizerconfig.e3Impl = (E3)map.get(E3.class);
    realizerconfig.aImpl = (a)map.get(a.class);
    realizerconfig.ymImpl = (Ym)map.get(Ym.class);
    realizerconfig.y3Impl = (Y3)map.get(Y3.class);
    realizerconfig.mImpl = (i.B.Y.m)map.get(i.B.Y.m.class);
    realizerconfig.meImpl = (ME)map.get(ME.class);
    realizerconfig.qImpl = (q)map.get(q.class);
    realizerconfig.uJImpl = (uJ)map.get(uJ.class);
    realizerconfig.yfImpl = (Yf)map.get(Yf.class);
    realizerconfig.mtImpl = (Mt)map.get(Mt.class);
    return realizerconfig;
  }

  private RealizerConfigRegistry()
  {
    defaultConfig = new RealizerConfig("DEFAULT");
    configs = new HashMap();
    // An unmodifiable view of the key set, so callers can read registered names but cannot add or
    // remove them except through register and unregister.
    configNames = Collections.unmodifiableSet(configs.keySet());
  }
  /**
   * The only non-private way to build a registry, and it needs an AccessMarker argument.
   */
  RealizerConfigRegistry(AccessMarker marker)
  {
    this();
  }
}
