/*
 * Contract for a titled source that fetches items as a Task and accepts listeners.
 */
package api.contract;

import com.google.android.gms.tasks.Task;

public interface DataSource {


  Task<String> fetchItems();

  interface Listener {
  }

  /**
   * Adds a listener.
   */
  void addListener(Listener listener);

  String getTitle();
}
