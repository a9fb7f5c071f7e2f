/*
 * Wraps another GraphFactory and passes every call straight to it. The one exception is
 * forwardLayout, which after the delegate finishes also notifies the owning LayoutSupport with the
 * source graph and both maps.
 */
package app.diagram;

import i.graph.Edge;
import i.graph.Graph;
import i.graph.Node;
import i.util.GraphFactory;

import java.util.Map;

class ForwardingLayouter implements GraphFactory
{

  public Edge route(Graph graph, Node source, Node target, Edge edge)
  {
    return delegate.route(graph, source, target, edge);
  }

  public Node getLayout(Graph graph, Node node)
  {
    return delegate.getLayout(graph, node);
  }

  public Graph getLayoutType()
  {
    return delegate.getLayoutType();
  }

  public void forwardLayout(Graph sourceGraph, Graph targetGraph, Map nodeMap, Map edgeMap)
  {
    delegate.forwardLayout(sourceGraph, targetGraph, nodeMap, edgeMap);
    // Runs only after the delegate returns normally, so LayoutSupport sees the completed forwarded
    // layout.
    LayoutSupport.afterForwardLayout(outer, sourceGraph, nodeMap, edgeMap);
  }

  public void forwardPair(Graph sourceGraph, Graph targetGraph)
  {
    delegate.forwardPair(sourceGraph, targetGraph);
  }

  public ForwardingLayouter(LayoutSupport support, GraphFactory factory)
  {
    super();
    outer = support;
    delegate = factory;
  }

  final GraphFactory delegate;
  private final LayoutSupport outer;
}
