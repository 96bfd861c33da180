/*
 * VideoAction that hands a back press to a full-screen video activity when perform is called. Only
 * the first constructor argument is stored, and perform always acts on that activity.
 */
package app.media.controller;

import com.oracle.cloud.hcm.mobile.mfvideo.FullScreenVideoActivity;

import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.OnlinePlayableContent;

public final class BackPressAction implements VideoAction {

    public final FullScreenVideoActivity activity;

    @Override
    public void perform() {
        activity.onBackPressed();
    }

    public BackPressAction(FullScreenVideoActivity activity, FullScreenVideoActivity hostActivity, OnlinePlayableContent videoLearningItem, LearnActivity learnActivity) {
        this.activity = activity;
    }
}
