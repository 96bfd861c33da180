package com.oracle.cloud.hcm.mobile.alrevia.model.db;

import java.util.List;

/** The queue of web clock events waiting to be sent, implemented by AlreViaEventUploadDao_Impl. */
public abstract class AlreViaEventUploadDao {
    public abstract List<AlreViaEventUploadDB> getAll();

    public abstract void delete(AlreViaEventUploadDB item);

    public abstract void insert(AlreViaEventUploadDB item);
}
