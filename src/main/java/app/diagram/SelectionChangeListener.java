/*
 * Listens once: when a change event arrives with adjusting finished, it detaches itself and
 * refreshes the view, but only if that model is still the view's current one.
 */
package app.diagram;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class SelectionChangeListener implements ChangeListener
{

  SelectionChangeListener(SelectionView view)
  {
    super();
    outer = view;
  }

  public void stateChanged(ChangeEvent e)
  {
    SelectionModel model = (SelectionModel)e.getSource();
    if(!model.isAdjusting())
    {
      model.removeChangeListener(this);
      if(model == SelectionView.getModel(outer) && !SelectionView.getModel(outer).isAdjusting())
        outer.refresh();
    }
  }

  private final SelectionView outer;
}
