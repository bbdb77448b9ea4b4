package api.contract;

import v4.i_2;

public interface DataSource {


  i_2<String> fetchItems();

  /**
   * Declares no methods; it only marks the objects passed to addListener.
   */
  interface Listener {
  }

  /**
   * Adds a listener.
   */
  void addListener(Listener listener);

  String getTitle();
}
