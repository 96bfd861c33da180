/*
 * Three connectivity states: Wi-Fi, mobile data, or no connection.
 */
package app.animation;

public enum NetworkType {
  WIFI(),
  MOBILE(),
  NOT_CONNECTED();

}
