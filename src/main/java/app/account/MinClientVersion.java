/*
 * Lists minimum client version levels: UNKNOWN plus two named versions.
 */
package app.account;

public enum MinClientVersion {
    UNKNOWN,
    V13_18_02,
    V13_18_05
}
