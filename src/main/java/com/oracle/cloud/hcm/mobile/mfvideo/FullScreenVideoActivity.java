/*
 * Shows one video full screen, loaded either for an assignment or for a learn activity, and hands
 * the playback position back to the caller when the user goes back. Companion.createIntent packs
 * the extras that onCreate reads, and an ACTIVITY_ID of -1 selects the assignment path while any
 * other value selects the activity path. On each path onCreate fetches the model, lets
 * VideoLauncher set up the CustomVideoView, restores the start position, loads the source and then
 * registers the view as a lifecycle observer. Views are looked up through findCachedView, which
 * keeps them in a map.
 */
package com.oracle.cloud.hcm.mobile.mfvideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.oracle.cloud.hcm.mobile.R;

import app.ui.ViewIds;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.VideoLearningItem;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;
import app.media.controller.BackPressAction;
import app.media.controller.FinishActivityAction;
import app.media.controller.PlayerAssignmentFetcher;
import app.media.controller.PlayerLearnActivityFetcher;
import app.media.controller.VideoLauncher;

import d.d.a.b.d.l.o_2;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenVideoActivity extends LearnBaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Maps a view id to the view found for it; the map is created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * A value of -1 matches the defaults used when reading the extras, so -1 means the extra was
     * absent.
     */
    public long assignmentId = -1;
    public long activityId = -1;
    public int position = -1;
    public String title;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Builds the intent that starts this activity, and its extra keys must match the ones
         * onCreate reads. Passing activityId -1 makes the screen load an assignment rather than a
         * learn activity. A null context throws.
         */
        public final Intent createIntent(Context context, long assignmentId, int position, long itemId, long activityId, String title) {
            if (context == null) {
                Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            Intent intent = new Intent(context, FullScreenVideoActivity.class);
            intent.putExtra("ASSIGNMENT_ID", assignmentId);
            intent.putExtra("POSITION", position);
            intent.putExtra("ITEM_ID", itemId);
            intent.putExtra("ACTIVITY_ID", activityId);
            intent.putExtra("TITLE", title);
            return intent;
        }
    }

    @Override
    public int getActivityLayoutResource() {
        return R.layout.activity_full_screen_video_layout;
    }

    @Override
    public boolean getShowSlider() {
        return false;
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The view's current position is sent back under POSITION, together with result code -1
        // and a from_video_full_screen marker, so the caller can resume from there; the activity
        // then finishes.
        intent.putExtra("POSITION", ((CustomVideoView) findCachedView(ViewIds.custom_video_View)).getCurrentPosition());
        intent.putExtra("from_video_full_screen", true);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        getWindow().clearFlags(67108864);
        getWindow().addFlags(Integer.MIN_VALUE);
        Window window = getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        window.setStatusBarColor(-16777216);
        this.assignmentId = getIntent().getLongExtra("ASSIGNMENT_ID", -1L);
        getIntent().getLongExtra("CLASS_ID", -1L);
        this.activityId = getIntent().getLongExtra("ACTIVITY_ID", -1L);
        getIntent().getLongExtra("ITEM_ID", -1L);
        this.title = getIntent().getStringExtra("TITLE");
        this.position = getIntent().getIntExtra("POSITION", -1);
        TextView textView = (TextView) findCachedView(ViewIds.video_title);
        Intrinsics.checkExpressionValueIsNotNull(textView, "video_title");
        textView.setText(this.title);
        // A value of -1 here means no ACTIVITY_ID was passed, so the video comes from the
        // assignment; for example, createIntent with activityId -1 takes this branch.
        if (this.activityId == -1) {
            // The assignment is fetched through the query helper, and a null result leaves the
            // screen without a video.
            Assignment assignment = common.query.ActionBarHelper.runQuery(c -> new PlayerAssignmentFetcher(this).fetch(c));
            if (assignment != null) {
                // The cast requires video content, so another content type throws
                // ClassCastException; null content returns with nothing loaded.
                VideoLearningItem videoLearningItem = (VideoLearningItem) assignment.getLearningContent();
                if (videoLearningItem == null) {
                    return;
                }
                VideoLauncher videoLauncher = VideoLauncher.instance;
                CustomVideoView customVideoView = (CustomVideoView) findCachedView(ViewIds.custom_video_View);
                Intrinsics.checkExpressionValueIsNotNull(customVideoView, "custom_video_View");
                videoLauncher.launchAssignment(this, assignment, videoLearningItem, customVideoView);
                // Only a positive saved position is applied, so 0 or the -1 default leaves the
                // view's position unchanged.
                if (this.position > 0) {
                    ((CustomVideoView) findCachedView(ViewIds.custom_video_View)).setPos(this.position);
                }
                ((CustomVideoView) findCachedView(ViewIds.custom_video_View)).loadVideo(videoLearningItem.videoSource, true, false, new FinishActivityAction(videoLearningItem, this, assignment, this));
                // Adding the view as an observer lets the activity's pause, stop and destroy
                // events reach it, relayed by CustomVideoView_LifecycleAdapter.
                getLifecycle().addObserver((CustomVideoView) findCachedView(ViewIds.custom_video_View));
                return;
            }
            return;
        }
        // The activity path follows the same steps as the assignment path, but the video is loaded
        // with a BackPressAction instead of a FinishActivityAction.
        LearnActivity learnActivity = common.query.ActionBarHelper.runQuery(c -> new PlayerLearnActivityFetcher(this).fetch(c));
        if (learnActivity != null) {
            VideoLearningItem videoLearningItem2 = (VideoLearningItem) learnActivity.getLearningContent();
            if (videoLearningItem2 == null) {
                return;
            }
            VideoLauncher videoLauncher2 = VideoLauncher.instance;
            CustomVideoView customVideoView2 = (CustomVideoView) findCachedView(ViewIds.custom_video_View);
            Intrinsics.checkExpressionValueIsNotNull(customVideoView2, "custom_video_View");
            videoLauncher2.launchActivity(this, videoLearningItem2, learnActivity, customVideoView2);
            if (this.position > 0) {
                ((CustomVideoView) findCachedView(ViewIds.custom_video_View)).setPos(this.position);
            }
            ((CustomVideoView) findCachedView(ViewIds.custom_video_View)).loadVideo(videoLearningItem2.videoSource, true, false, new BackPressAction(this, this, videoLearningItem2, learnActivity));
            getLifecycle().addObserver((CustomVideoView) findCachedView(ViewIds.custom_video_View));
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key code 4 on key-up is handled like a back press and consumed; other keys go to the
        // default handling.
        if (keyCode == 4) {
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public View findCachedView(int id) {
        // A null result from findViewById is stored too, but because get then returns null, the
        // lookup runs again the next time.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View findViewById = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        if (keyEvent != null) {
            // Key code 4 is consumed here for every event and sent to onBackPressed before normal
            // dispatch sees it; a null event throws.
            if (keyEvent.getKeyCode() == 4) {
                onBackPressed();
                return true;
            }
            return super.dispatchKeyEvent(keyEvent);
        }
        Intrinsics.checkNotNullParameter(null, "event");
        throw null;
    }
}
