package com.oracle.cloud.hcm.mobile.pdf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.oracle.cloud.hcm.mobile.R;
import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel;

import java.io.File;

import app.animation.DialogHelper;
import app.animation.Labels;
import app.learn.assignments.model.ActivityDetails;
import app.learn.assignments.model.LearnActivity;
import app.sync.MediaCache;
import app.sync.SyncUtils;
import d.a.a.a.a.player.DownloadStartAction;
import d.a.a.a.a.player.WarningDialogTask;

/**
 * Opens a PDF activity: the downloaded file goes to a viewer app through the FileProvider
 * (ACTION_VIEW); otherwise the file is downloaded first (DownloadStartAction), or the user is told
 * it is queued or not available offline. The launch state is static, like the other players'.
 */
public final class PDFPlayer {
    public static final PDFPlayer instance = new PDFPlayer();
    public static LearnBaseActivity context;
    public static ActivityDetails mediaStruct;
    public static MediaCache state;
    public static String filePath;
    public static long assignmentId;

    public static LearnBaseActivity getContext(PDFPlayer player) {
        return context;
    }

    public static long getAssignmentId(PDFPlayer player) {
        return assignmentId;
    }

    /** Returns true when the file was opened, so the caller records the content as complete. */
    public static boolean preparePDFPlay(LearnBaseActivity _context, LearnActivity activity) {
        context = _context;
        assignmentId = activity.getAssignmentId();
        mediaStruct = activity.getLearningContent() != null ? activity.getLearningContent().playState : null;
        state = SyncUtils.Companion.createMediaStruct(activity);
        String localPath = mediaStruct != null ? mediaStruct.localPath : null;
        if (localPath != null && new File(localPath).exists()) {
            filePath = localPath;
            if (!instance.showFile(localPath)) return false;
            // the finished attempt goes to the server with the sync's uploads (postPDFOfflineStatuses)
            StateViewModel.Companion.getInstance().updatePDFUpdatePayload(activity.getContentId(),
                    "{\"ItemId\":" + activity.getContentId() + ",\"Type\":\"ORA_PDF\",\"Progress\":100}");
            return true;
        }
        if (!MyApp.getInstance().isNetworkAvailable()) {
            DialogHelper.showInfoDialog$default(DialogHelper.INSTANCE, context, true, R.string.warning,
                    Labels.INSTANCE.getNotAvailableOffline(), null, 16);
        } else if (mediaStruct != null && MediaDownloadStatus.Queued.INSTANCE.equals(mediaStruct.downloadStatus)) {
            WarningDialogTask.instance.run();
        } else {
            new Thread(() -> DownloadStartAction.instance.invoke()).start();
        }
        return false;
    }

    /** Hands the file to a PDF viewer; false when there is none. */
    public boolean showFile(String path) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            DialogHelper.showInfoDialog$default(DialogHelper.INSTANCE, context, true, R.string.error,
                    Labels.INSTANCE.getScormplayerNocontent(), null, 16);
            return false;
        }
    }
}
