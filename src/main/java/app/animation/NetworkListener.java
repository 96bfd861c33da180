/*
 * Callback through which a caller passes the current NetworkType after a connectivity change.
 */
package app.animation;

public abstract interface NetworkListener {
  public abstract void onConnectivityChanged(NetworkType networkType);
}
