package com.oracle.cloud.hcm.mobile.alrevia.model.db;

import app.alrevia.data.AlreViaStore;

/** Queries of the AlreViaEventTimeCardField table, implemented by AlreViaEventTimeCardFieldDao_Impl. */
public abstract class AlreViaEventTimeCardFieldDao implements AlreViaStore<AlreViaEventTimeCardFieldDB> {
}
