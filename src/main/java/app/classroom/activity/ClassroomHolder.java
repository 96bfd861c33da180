/*
 * Wraps a ClassroomDB record, which must not be null, and exposes that classroom's title as the
 * holder's name.
 */
package app.classroom.activity;

import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDB;

public final class ClassroomHolder {
    public final ClassroomDB classroom;

    public ClassroomHolder(ClassroomDB classroomDB) {
        if (classroomDB != null) {
            this.classroom = classroomDB;
        } else {
            // Only a null argument reaches this branch, and the Kotlin intrinsic throws here, so
            // the throw below never runs.
            Intrinsics.checkNotNullParameter(null, "classroom");
            throw null;
        }
    }

    public final String getName() {
        return this.classroom.getClassroomTitle();
    }
}
