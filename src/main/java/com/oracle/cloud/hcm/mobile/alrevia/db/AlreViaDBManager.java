package com.oracle.cloud.hcm.mobile.alrevia.db;

/**
 * The web clock database as Room builds it: Room looks for the generated AlreViaDBManager_Impl in the package of the
 * class it is given, which is this one. Everything else is in the webclock AlreViaDBManager.
 */
public abstract class AlreViaDBManager extends com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager {
}
