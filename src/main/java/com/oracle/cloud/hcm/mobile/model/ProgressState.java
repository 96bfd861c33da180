package com.oracle.cloud.hcm.mobile.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.oracle.cloud.hcm.mobile.R;

import app.animation.Labels;
import com.google.gson.annotations.SerializedName;

/**
 * Offline download and progress-sync states. Unlike the other model enums, NotSet has a real wire
 * code, and there is no lookup from a value string.
 */
public enum ProgressState {
    @SerializedName("NOT_SET")
    NotSet("NOT_SET"),
    @SerializedName("MANUAL_DOWNLOAD")
    ManualDownload("MANUAL_DOWNLOAD"),
    @SerializedName("DOWNLOAD_SUCCEEDED")
    DownloadSuccess("DOWNLOAD_SUCCEEDED"),
    @SerializedName("DOWNLOAD_ERROR")
    DownloadFailed("DOWNLOAD_ERROR"),
    /**
     * The Gson name is spelled UPLOAD_Not_STARTED, while value and toString give
     * UPLOAD_NOT_STARTED. JSON names and value strings are therefore not interchangeable for this
     * state.
     */
    @SerializedName("UPLOAD_Not_STARTED")
    UploadNotStarted("UPLOAD_NOT_STARTED"),
    @SerializedName("UPLOAD_INITIATED")
    UploadSuccess("UPLOAD_INITIATED"),
    @SerializedName("UPLOAD_FAILED")
    UploadFailed("UPLOAD_FAILED"),
    @SerializedName("COMPATIBILITY_ERROR")
    CompatibilityError("COMPATIBILITY_ERROR"),
    @SerializedName("NOT_AVAILABLE_OFFLINE")
    NotAvailableOffline("NOT_AVAILABLE_OFFLINE");
    public static final Companion Companion = new Companion();
    public final String value;

    private ProgressState(String str) {
        this.value = str;
    }

    /**
     * Returns null for NotSet, so callers must handle a missing icon. Several error states share
     * one hollow error icon.
     */
    public final Drawable progressIcon(Context context) {
        Drawable drawable = null;
        switch (this) {
            case ManualDownload:
                drawable = context.getResources().getDrawable(R.drawable.download_begin, context.getTheme());
                break;
            case DownloadSuccess:
                drawable = context.getResources().getDrawable(R.drawable.ic_checkmark, context.getTheme());
                break;
            case UploadFailed:
            case NotAvailableOffline:
            case CompatibilityError:
            case DownloadFailed:
                drawable = context.getResources().getDrawable(R.drawable.error_hollow, context.getTheme());
                break;
            case UploadSuccess:
                drawable = context.getResources().getDrawable(R.drawable.upload_complete, context.getTheme());
                break;
            case UploadNotStarted:
                drawable = context.getResources().getDrawable(R.drawable.upload_faded, context.getTheme());
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * Spoken description for each state. NotSet yields null.
     */
    public final String getAccessibilityString() {
        String str;
        switch (this) {
            case ManualDownload:
                str = Labels.INSTANCE.getLabel("not_downloaded");
                break;
            case DownloadSuccess:
                str = Labels.INSTANCE.getLabel("download_completed");
                break;
            case NotAvailableOffline:
            case CompatibilityError:
            case DownloadFailed:
                str = Labels.INSTANCE.getLabel("download_warning");
                break;
            case UploadFailed:
                str = Labels.INSTANCE.getLabel("sync_warning");
                break;
            case UploadSuccess:
                str = Labels.INSTANCE.getLabel("sync_complete");
                break;
            case UploadNotStarted:
                str = Labels.INSTANCE.getLabel("sync_not_started");
                break;
            default:
                str = null;
                break;
        }
        return str;
    }

    /**
     * Only the failure states get a localised message. Every other state falls back to its raw
     * wire code; for example, DownloadSuccess gives DOWNLOAD_SUCCEEDED.
     */
    public final String getDescription() {
        String label;
        switch (this) {
            case DownloadFailed:
                label = Labels.INSTANCE.getLabel("problemdownloadingsomeitems");
                break;
            case CompatibilityError:
                label = Labels.INSTANCE.getLabel("downloadeditemscompatibilityissues");
                break;
            case NotAvailableOffline:
                label = Labels.INSTANCE.getLabel("someitemsnotavailableforofflineviewing");
                break;
            case UploadFailed:
                label = Labels.INSTANCE.getLabel("there_was_a_problem_syncing_your_progress");
                break;
            default:
                label = this.value;
                break;
        }
        return label;
    }

    /**
     * Returns the wire code rather than the constant name, so string concatenation and logging
     * show codes such as UPLOAD_INITIATED. Enum.valueOf still expects the constant names.
     */
    @Override
    public String toString() {
        return this.value;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}
