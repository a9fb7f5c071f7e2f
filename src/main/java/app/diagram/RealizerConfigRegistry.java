/*
 * Keeps named RealizerConfig objects in a HashMap, and applies them to RealizerNode instances.
 * register builds a config from a map keyed by Class objects through createConfig. applyConfig and
 * applyNewConfig put a config on a node and then call refreshNode, which runs the config's qImpl
 * handler before the node is revalidated and repainted. Class objects are looked up on demand and
 * cached in static fields of RealizerNode, which createConfig and getConfigValue share.
 * configNames is a read-only live view of the map's keys.
 */
package app.diagram;

import i.B.*;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

//$Comment: registry of named realizer configurations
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
   * unknown or class1 matches none of the known classes. Each test loads its Class once and caches
   * it in a RealizerNode static, and the tests run in a fixed order until one matches.
   */
  public Object getConfigValue(String s, Class class1)
  {
    RealizerConfig realizerconfig = (RealizerConfig)configs.get(s);
    if(realizerconfig == null) return null;
    try
    {
      if(class1 == (RealizerNode.z6Class != null ? RealizerNode.z6Class : (RealizerNode.z6Class = RealizerNode.loadClass("i.B.z6")))) return realizerconfig.z6Impl;
      if(class1 == (RealizerNode.iLClass != null ? RealizerNode.iLClass : (RealizerNode.iLClass = RealizerNode.loadClass("i.B.iL")))) return realizerconfig.iLImpl;
      if(class1 == (RealizerNode.jqClass != null ? RealizerNode.jqClass : (RealizerNode.jqClass = RealizerNode.loadClass("i.B.Jq")))) return realizerconfig.jqImpl;
      if(class1 == (RealizerNode.eyClass != null ? RealizerNode.eyClass : (RealizerNode.eyClass = RealizerNode.loadClass("i.B.Ey")))) return realizerconfig.eyImpl;
      if(class1 == (RealizerNode.z7Class != null ? RealizerNode.z7Class : (RealizerNode.z7Class = RealizerNode.loadClass("i.B.z7")))) return realizerconfig.z7Impl;
      if(class1 == (RealizerNode.pClass != null ? RealizerNode.pClass : (RealizerNode.pClass = RealizerNode.loadClass("i.B.p")))) return realizerconfig.pImpl;
      if(class1 == (RealizerNode.etClass != null ? RealizerNode.etClass : (RealizerNode.etClass = RealizerNode.loadClass("i.B.Et")))) return realizerconfig.etImpl;
      if(class1 == (RealizerNode.e3Class != null ? RealizerNode.e3Class : (RealizerNode.e3Class = RealizerNode.loadClass("i.B.E3")))) return realizerconfig.e3Impl;
      if(class1 == (RealizerNode.aClass != null ? RealizerNode.aClass : (RealizerNode.aClass = RealizerNode.loadClass("i.B.a")))) return realizerconfig.aImpl;
      if(class1 == (RealizerNode.ymClass != null ? RealizerNode.ymClass : (RealizerNode.ymClass = RealizerNode.loadClass("i.B.Ym")))) return realizerconfig.ymImpl;
      if(class1 == (RealizerNode.y3Class != null ? RealizerNode.y3Class : (RealizerNode.y3Class = RealizerNode.loadClass("i.B.Y3")))) return realizerconfig.y3Impl;
      if(class1 == (RealizerNode.mClass != null ? RealizerNode.mClass : (RealizerNode.mClass = RealizerNode.loadClass("i.B.Y.m")))) return realizerconfig.mImpl;
      if(class1 == (RealizerNode.meClass != null ? RealizerNode.meClass : (RealizerNode.meClass = RealizerNode.loadClass("i.B.ME")))) return realizerconfig.meImpl;
      if(class1 == (RealizerNode.qClass != null ? RealizerNode.qClass : (RealizerNode.qClass = RealizerNode.loadClass("i.B.q")))) return realizerconfig.qImpl;
      if(class1 == (RealizerNode.uJClass != null ? RealizerNode.uJClass : (RealizerNode.uJClass = RealizerNode.loadClass("i.B.uJ")))) return realizerconfig.uJImpl;
      if(class1 == (RealizerNode.yfClass != null ? RealizerNode.yfClass : (RealizerNode.yfClass = RealizerNode.loadClass("i.B.Yf")))) return realizerconfig.yfImpl;
      if(class1 == (RealizerNode.mtClass != null ? RealizerNode.mtClass : (RealizerNode.mtClass = RealizerNode.loadClass("i.B.Mt")))) return realizerconfig.mtImpl;
    }
    catch(IllegalArgumentException illegalargumentexception)
    {
      throw illegalargumentexception;
    }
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
    try
    {
      if(realizernode.config != realizerconfig)
      {
        realizernode.config = realizerconfig;
        refreshNode(realizernode);
      }
    }
    catch(IllegalArgumentException illegalargumentexception)
    {
      throw illegalargumentexception;
    }
  }

  //$Comment: access immutable set of configuration names. Returns a
  //  set containing names (Strings) of all registered named
  //  configurations.
  //  @see #register(String,Map)
  //  @see #unregister(String)

  public Set getConfigNames()
  {
    return configNames;
  }

  //$Comment: unregister a configuration. If the name is not registered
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
    try
    {
      // The handler is optional, and a config built from a map without a q entry only revalidates
      // and repaints.
      if(handler != null)
        handler.apply(realizernode);
      // Runs after the handler, so revalidate and repaint see whatever the handler changed on the
      // node.
      realizernode.revalidate();
      realizernode.repaint();
    }
    catch(IllegalArgumentException illegalargumentexception)
    {
      throw illegalargumentexception;
    }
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
    realizerconfig.z6Impl = (z6)map.get(RealizerNode.z6Class != null ? RealizerNode.z6Class : (RealizerNode.z6Class = RealizerNode.loadClass("i.B.z6")));
    realizerconfig.iLImpl = (iL)map.get(RealizerNode.iLClass != null ? RealizerNode.iLClass : (RealizerNode.iLClass = RealizerNode.loadClass("i.B.iL")));
    realizerconfig.jqImpl = (Jq)map.get(RealizerNode.jqClass != null ? RealizerNode.jqClass : (RealizerNode.jqClass = RealizerNode.loadClass("i.B.Jq")));
    realizerconfig.eyImpl = (Ey)map.get(RealizerNode.eyClass != null ? RealizerNode.eyClass : (RealizerNode.eyClass = RealizerNode.loadClass("i.B.Ey")));
    realizerconfig.z7Impl = (z7)map.get(RealizerNode.z7Class != null ? RealizerNode.z7Class : (RealizerNode.z7Class = RealizerNode.loadClass("i.B.z7")));
    realizerconfig.pImpl = (p)map.get(RealizerNode.pClass != null ? RealizerNode.pClass : (RealizerNode.pClass = RealizerNode.loadClass("i.B.p")));
    realizerconfig.etImpl = (Et)map.get(RealizerNode.etClass != null ? RealizerNode.etClass : (RealizerNode.etClass = RealizerNode.loadClass("i.B.Et")));
    realizerconfig.e3Impl = (E3)map.get(RealizerNode.e3Class != null ? RealizerNode.e3Class : (RealizerNode.e3Class = RealizerNode.loadClass("i.B.E3")));
    realizerconfig.aImpl = (a)map.get(RealizerNode.aClass != null ? RealizerNode.aClass : (RealizerNode.aClass = RealizerNode.loadClass("i.B.a")));
    realizerconfig.ymImpl = (Ym)map.get(RealizerNode.ymClass != null ? RealizerNode.ymClass : (RealizerNode.ymClass = RealizerNode.loadClass("i.B.Ym")));
    realizerconfig.y3Impl = (Y3)map.get(RealizerNode.y3Class != null ? RealizerNode.y3Class : (RealizerNode.y3Class = RealizerNode.loadClass("i.B.Y3")));
    realizerconfig.mImpl = (i.B.Y.m)map.get(RealizerNode.mClass != null ? RealizerNode.mClass : (RealizerNode.mClass = RealizerNode.loadClass("i.B.Y.m")));
    realizerconfig.meImpl = (ME)map.get(RealizerNode.meClass != null ? RealizerNode.meClass : (RealizerNode.meClass = RealizerNode.loadClass("i.B.ME")));
    realizerconfig.qImpl = (q)map.get(RealizerNode.qClass != null ? RealizerNode.qClass : (RealizerNode.qClass = RealizerNode.loadClass("i.B.q")));
    realizerconfig.uJImpl = (uJ)map.get(RealizerNode.uJClass != null ? RealizerNode.uJClass : (RealizerNode.uJClass = RealizerNode.loadClass("i.B.uJ")));
    realizerconfig.yfImpl = (Yf)map.get(RealizerNode.yfClass != null ? RealizerNode.yfClass : (RealizerNode.yfClass = RealizerNode.loadClass("i.B.Yf")));
    realizerconfig.mtImpl = (Mt)map.get(RealizerNode.mtClass != null ? RealizerNode.mtClass : (RealizerNode.mtClass = RealizerNode.loadClass("i.B.Mt")));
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
