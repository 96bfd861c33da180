/*
 * VideoAction that closes a full-screen video activity when perform is called. The constructor
 * stores its second argument, the activity parameter, and perform always finishes that one.
 */
package app.media.controller;

import com.oracle.cloud.hcm.mobile.mfvideo.FullScreenVideoActivity;

import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.OnlinePlayableContent;

public final class FinishActivityAction implements VideoAction {

    public final FullScreenVideoActivity activity;

    @Override
    public void perform() {
        activity.finish();
    }

    public FinishActivityAction(OnlinePlayableContent videoLearningItem,
                                FullScreenVideoActivity activity, Assignment assignment, FullScreenVideoActivity hostActivity) {
        this.activity = activity;
    }
}
