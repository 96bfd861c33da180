/*
 * Abstract operations over TopicsDB rows, keyed by the string pair classId and itemId. Reads and
 * writes of the map and cmiMap text target one pair, alongside whole-row writes.
 */
package com.oracle.cloud.hcm.mobile.model.db;

import java.util.List;

/** Queries of the Topics table, implemented by TopicsSyncDao_Impl. */
public abstract class TopicsSyncDao {
    public abstract void deleteItem(TopicsDB topicsDB);

    public abstract void insertTopic(TopicsDB topicsDB);

    public abstract void upsertTopic(TopicsDB topicsDB);

    /**
     * The key order is classId then itemId; both are Strings, so swapping them still compiles.
     */
    public abstract int setScormTopicStatus(String classId, String itemId, String cmiMap);

    public abstract String getScormTopicMap(String classId, String itemId);

    public abstract String getScormTopicStatus(String classId, String itemId);

    public abstract int setScormTopicMap(String classId, String itemId, String map);

    public abstract int countTopics(String classId, String itemId);

    public abstract List<TopicsDB> loadAll();
}
