/*
 * Which transfer a progress view shows, upload or download, or none.
 */
package app.learn.assignments.model;

public enum ProgressViewMode {
    ProgressViewModeUpload,
    ProgressViewModeDownload,
    ProgressViewModeNone
}
