package app.sync;

import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;

import java.util.Comparator;
import java.util.Map;

// Orders map entries of eLearning items by ascending usage count.
public final class ELearningUsageComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        // Each argument must be a Map.Entry whose value is an ELearningDB with non-null usage;
        // otherwise a cast or call throws.
        return d.d.a.b.d.l.o_2.a(Integer.valueOf(((ELearningDB) ((Map.Entry) left).getValue()).getUsage().getCount()), Integer.valueOf(((ELearningDB) ((Map.Entry) right).getValue()).getUsage().getCount()));
    }
}
