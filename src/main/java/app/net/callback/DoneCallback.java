/*
 * Single-method callback invoked, with no arguments, once some work has finished.
 */
package app.net.callback;

public interface DoneCallback {

  void onDone();
}
