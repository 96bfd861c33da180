/*
 * Captures what is needed to fetch a learning item's media and then continue on the UI thread.
 * Invoking it calls downloadMediaAndUpdate for entityId with a status holder built from the
 * activity details' local path and download status, reporting through QueuedStatusHandler. It then
 * posts a DismissDialogTask that reads this object's fields.
 */
package app.media.status;

import android.app.Activity;

import app.learn.assignments.model.ActivityDetails;
import app.learn.assignments.model.RootLearningContent;
import app.sync.SyncUtils;

import o.c0.b.a;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;

public final class ResetLearnDataAction extends Lambda implements a {

  public final long entityId;

  public final ActivityDetails kind;

  /**
   * This is a shared reference, and DismissDialogTask reads its element later rather than a value
   * copied here.
   */
  public final Ref.ObjectRef viewState;

  public final RootLearningContent item;

  public final long updatedAt;

  public final String label;

  public final boolean enabled;

  @Override
  public Object c() {
    SyncUtils.Companion.downloadMediaAndUpdate(this.entityId, new app.model.MediaDownloadStatusHolder(null, this.kind.localPath, this.kind.downloadStatus), WebLinkPlayer.mediaStruct,
        app.media.status.QueuedStatusHandler.INSTANCE);
    Activity activity = WebLinkPlayer.context;
    if (activity == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
      throw null;
    } else {
      // WebLinkPlayer.context must be set first. runOnUiThread runs the task at once when already
      // on the UI thread and otherwise queues it.
      activity.runOnUiThread(new app.media.status.DismissDialogTask(this));
    }
    return Unit.INSTANCE;
  }

  public ResetLearnDataAction(long entityId, ActivityDetails kind, Ref.ObjectRef viewState, RootLearningContent item,
      long updatedAt, String label, boolean enabled) {
    super(0);
    this.entityId = entityId;
    this.kind = kind;
    this.viewState = viewState;
    this.item = item;
    this.updatedAt = updatedAt;
    this.label = label;
    this.enabled = enabled;
  }
}
