/*
 * Runs one background pass that brings a single eLearning record's offline files up to date on the
 * local media folder and keeps its stored download status current. run() does the pass: thumbnail
 * or avatar, related material, evaluation, attempt history, table-of-contents JSON, and the
 * streaming source link, in that order, and then main media through downloadMedia. Each step fills
 * the shared saveNeeded flag, so the row is saved and broadcast once near the end. downloadMedia
 * and requestMediaDownloadWith use the learnStats counters that run() assigns first. The caller's
 * didFinishDownload callback receives the record when the pass ends, or at once when it is
 * skipped.
 */
package app.loader;

import com.oracle.cloud.hcm.mobile.app.MyApp;
import com.oracle.cloud.hcm.mobile.db.DBManager;
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.MediaDownloadStatus;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDB;
import com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel;

import app.animation.ActionBarHelper;
import app.animation.AppUtils;
import app.animation.Labels;
import app.animation.ViewUtils;
import app.core.util.FileLogger;
import app.core.util.JsonUtils;
import app.rest.download.RestDownloader;
import app.sync.ElapsedTimer;
import app.sync.SyncProgress;
import app.sync.SyncUtils;
import app.util.ViewInflater;

import java.io.File;
import java.net.URL;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import o.g0.m;
import o.w.h;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * eLearning assignments loader.
 * Downloads media files, scorm META(toc) and MetaData, evaluations, thumbnails if needed.
 */
public final class ELearningLoader implements Runnable {

    /**
     * Log prefix built from "MOB_1ST::" and this class; every log line of the loader carries it.
     */
    public final String logTag;

    /**
     * The record being loaded. It is changed in place by every step and persisted through
     * saveAndNotify or the progress callback.
     */
    public final ELearningDB learn;
    /**
     * When true, the main media download at the end of run() is never started; the other steps
     * still run.
     */
    public final boolean requireWifi;
    /**
     * When false and the content type is downloadable, run() marks the record Manual (or Completed
     * if the file is already on disk) instead of downloading.
     */
    public final boolean downloadable;
    /**
     * Called with the record at the end of run(), after any save, and also on the early skip when
     * the app is neither online nor allowed to download.
     */
    public final Function1<ELearningDB, Unit> didFinishDownload;
    public final RestDownloader restExecutor;
    /**
     * Per-assignment counters, null until run() fetches them from ElapsedTimer; downloadMedia adds
     * to them, so it must only run after that assignment.
     */
    public SyncProgress learnStats;

    /**
     * Only stores the inputs and prepares the downloader and lazy folder; no I/O happens until
     * run() is called.
     */
    public ELearningLoader(@NotNull ELearningDB learn, boolean requireWifi, boolean downloadable, @NotNull Function1<? super ELearningDB, Unit> didFinishDownload) {
        super();
        this.logTag = ViewInflater.appendClassName(ELearningLoader.class, ViewInflater.startBuilder("MOB_1ST::"));
        this.learn = learn;
        this.requireWifi = requireWifi;
        this.downloadable = downloadable;
        this.didFinishDownload = (Function1<ELearningDB, Unit>) didFinishDownload;
        this.restExecutor = new RestDownloader();
        // The media folder is not resolved here but on the first getServerUserFolder call, through
        // the provider below.
        serverUserFolderDelegate = ActionBarHelper.lazy(ServerUserFolderProvider.INSTANCE);
    }

    public final Lazy serverUserFolderDelegate;

    /**
     * Returns the lazily provided media folder; callers treat a null result as "no folder" and
     * skip their file work.
     */
    public final File getServerUserFolder() {
        Lazy lazy = this.serverUserFolderDelegate;
        KProperty property = delegatedProperties[0];
        return (File) lazy.getValue();
    }

    /**
     * Stateless singleton used as the Lazy initializer for the media folder; it takes no
     * arguments.
     */
    public static final class ServerUserFolderProvider extends Lambda implements Function0 {
        public static final ServerUserFolderProvider INSTANCE = new ServerUserFolderProvider();

        public ServerUserFolderProvider() {
            super(0);
        }

        @Override
        public File invoke() {
            MyApp app = MyApp.getInstance();
            // The media folder the players and SyncUtils read. A null result makes callers skip
            // their file work.
            return app.getMediaDirectory();
        }
    }

    /**
     * Downloads the record's main media file (a zip unpacked in place for zipped types), updates
     * its status, location and size, and adds to learnStats. It returns false only when no URL or
     * folder is available; every attempt that reaches the download returns true, so run() will
     * save the row.
     */
    public final boolean downloadMedia(boolean isRichMediaContent) {
        try {
            URL url;
            if (learn.z() != null && m.b(learn.z(), "demo://", false, 2)) {
                url = ViewUtils.toUrl(ViewInflater.startBuilder("https://").append(learn.z()).toString());
            }  else {
                String url2 = learn.z();
                url = url2 == null ? null : ViewUtils.toUrl(url2);
            }
            File userFolder = getServerUserFolder();
            if (url == null || userFolder == null) {
                return false;
            }
            FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder(">>> downloadMedia -- ").append(learn.g())
                    .append(" - // [").append(learn.v()).append("]...").toString());

            // Target path is folder/typeFolder/assignmentId+extension; e.g. a canonical folder
            // "/m", type folder "video", learn.g() of 42 and extension ".mp4" give
            // "/m/video/42.mp4".
            String mediaLocalLocation = userFolder.getCanonicalPath()
                    + '/' + learn.u().getFolderName()
                    + '/' + learn.g() + learn.u().getFileExtension();

            // The prior status is kept so a repeat of the same failure is not reported again
            // below. The Queued status is saved and broadcast before the transfer so listeners see
            // it while it runs.
            MediaDownloadStatus previousStatus = learn.k();
            learn.setMediaDownloadStatus(MediaDownloadStatus.Queued.INSTANCE);
            saveAndNotify();

            String newMediaURL = url.getPath();
            // When MyApp reports offline, the query is put back on the path and learn.v() is added
            // via appendTokenToURL; a null result becomes an empty URL.
            if (!MyApp.getInstance().isOnline()) {
                if (url.getQuery() != null && !m.c((CharSequence)url.getQuery())) {
                    newMediaURL = ViewInflater.startBuilder(newMediaURL).append('?').append(url.getQuery()).toString();
                }
                String appendedURL = AppUtils.Companion.appendTokenToURL(newMediaURL, learn.v());
                newMediaURL = appendedURL == null ? "" : appendedURL;
            }

            FileLogger.instance.info(logTag, ">>> downloadMedia -- downloading content, newMediaURL=" + newMediaURL);

            if (ContentTrackingType.Video == learn.u()) {
                FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder("Content is video ").append(learn.t())
                        .append(", currentQuality > ").append(MyApp.getInstance().getVideoResolution())
                        .append(", previousQuality > ").append(MyApp.getInstance().getPreviousQuality())
                        .append(", video resolution changed > ").append(isRichMediaContent).toString());
                // With a changed video quality and a resolution change reported by run(), the old
                // file is removed first. The download then sees no existing file and fetches the
                // new quality from the start.
                if (MyApp.getInstance().isQualityChanged() && !m.c((CharSequence)mediaLocalLocation) && isRichMediaContent) {
                    FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder("Delete video before download as Video Quality is changed >>> ").append(learn.t()).toString());
                    new File(mediaLocalLocation).delete();
                }
            }

            long time = System.currentTimeMillis();
            Pair<Integer, MediaDownloadStatus> result = requestMediaDownloadWith(newMediaURL, mediaLocalLocation);
            // A 404 on the path-only URL is retried once with the full URL string, token appended;
            // the second result replaces the first.
            if ((int) result.getFirst() == HttpsURLConnection.HTTP_NOT_FOUND) {
                String appendedURL = AppUtils.Companion.appendTokenToURL(url.toString(), learn.v());
                result = requestMediaDownloadWith(appendedURL == null ? "" : appendedURL, mediaLocalLocation);
            }
            MediaDownloadStatus downloadResult = result.getSecond();

           // Zipped content is written to the target path plus ".zip", the same name
           // requestMediaDownloadWith passes to the downloader.
           String file = ViewInflater.startBuilder(mediaLocalLocation).append(
                        learn.u().isZipped() ? ".zip" : "").toString();

            long bytesTotal = 0;
            boolean isContentDownloaded = (downloadResult == MediaDownloadStatus.Completed.INSTANCE);

            // Error handling is skipped on success and when the failure equals the status held
            // before this call, so a record stuck in the same error does not block or toast on
            // every pass.
            if (isContentDownloaded || Intrinsics.areEqual(downloadResult, previousStatus)) {
                // no need to process in case of previous status == current status

            } else {
                FileLogger.instance.logVerbose(logTag, ">>> downloadMedia -- result == " + downloadResult);
                FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder(">>> downloadMedia -- current mediaDownloadStatus == ").append(learn.k()).append(" - ").append("assignmentId=").append(learn.g()).toString());
                // Only while downloads are allowed: a retryable failure blocks further downloads
                // app-wide, and any other failure shows its message as a banner.
                if (MyApp.getInstance().isDownloadAllowed()) {
                    if (downloadResult.isRetryable()) {
                        MyApp.getInstance().setDownloadBlocked(true);

                    } else {
                        MyApp.getInstance().showCustomToastBanner(downloadResult.errorMessage(), true);

                    }
                }
            }
            // Elapsed time covers the transfer and the reporting above, not the unzip below.
            time = System.currentTimeMillis()-time;

            if (isContentDownloaded) {
                learn.setMediaLocalLocation(mediaLocalLocation);
                learn.setMediaDownloadStatus(MediaDownloadStatus.Completed.INSTANCE);

                // The archive is unpacked into the target path, which becomes a folder. bytesTotal
                // is read before the zip is deleted, so it counts the compressed size.
                if (learn.u().isZipped()) {
                    try {
                        File zipFile = new File(file);
                        if (zipFile.exists()) {
                            AppUtils.Companion.unZipFile(file, mediaLocalLocation);
                            bytesTotal = zipFile.length();
                            //delete the zip file after unzip
                            zipFile.delete();
                        }
                    } catch (Exception e) {
                        FileLogger.instance.errorWithThrowable(logTag, ">>> downloadMedia -- Error while unZipFile - " + file, e);
                        // An unzip failure overrides the Completed status set just above, while
                        // the local location stays set.
                        learn.setMediaDownloadStatus(new MediaDownloadStatus.DownloadError(e.getMessage()));
                    }

                    // An empty or unreadable folder after unzip is only logged; the status is left
                    // as set above.
                    String[] unzippedFiles = new File(mediaLocalLocation).list();
                    if (unzippedFiles == null || unzippedFiles.length == 0) {
                        FileLogger.instance.release(logTag, ">>> downloadMedia -- Empty scorm content/ZIP file");
                    }
                } else {
                    bytesTotal = new File(file).length();
                }

            } else {
                FileLogger.instance.release(logTag, "doDownloadMedia>> Scorm content download returned: " + downloadResult);
                // Any non-completed result, including one equal to the previous status, is stored
                // on the record.
                learn.setMediaDownloadStatus(downloadResult);

                // After a DownloadError a partial file at the target path is removed. The stored
                // size is reset to 0 only if that delete succeeds.
                if (downloadResult instanceof MediaDownloadStatus.DownloadError) {
                    File userFolder2 = getServerUserFolder();
                    if (userFolder2 != null) {
                        File localFile = new File(mediaLocalLocation);
                        if (localFile.exists() && localFile.delete()) {
                            learn.setMediaSize(0);
                        }
                    }
                }
            }
            // Video and SSVideo, Pdf, and Scorm_12 each add one, bytesTotal and the elapsed time
            // to their own three learnStats fields and set a flag. Other types leave learnStats
            // untouched.
            switch (learn.u()) {
                case Video:
                case SSVideo: {
                    SyncProgress syncProgress = learnStats;
                    syncProgress.setFailed(syncProgress.getFailed() + 1);
                    learnStats.setRetries(learnStats.getRetries() + bytesTotal);
                    learnStats.peakCount += time;
                    learnStats.setPaused(true);
                    break;
                }

                case Pdf: {
                    learnStats.setStartTime(learnStats.getStartTime() + 1);
                    learnStats.setLastUpdate(learnStats.getLastUpdate() + bytesTotal);
                    learnStats.pdfTime += time;
                    learnStats.setFinished(true);
                    break;
                }

                case Scorm_12: {
                    learnStats.setCompleted(learnStats.getCompleted() + 1);
                    learnStats.setSkipped(learnStats.getSkipped() + bytesTotal);
                    learnStats.pendingCount += time;
                    learnStats.setCancelled(true);
                }
                default:
                    break;
            }

            return true;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves this method unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Saves the record's evaluation locally when it has a questionnaire id and a URL. A null
     * learn.o() counts as id 0 and skips the work. On success the record is marked Completed and
     * pointed at the evaluation file path. It returns whether anything was saved, which run() ORs
     * into saveNeeded.
     */
    public final boolean loadQuestionnaire(boolean isAssessment) {
        boolean changed = false;
        long questionId = learn.o() != null ? learn.o() : 0;
        String questionUrl = learn.z();
        File userFolder = getServerUserFolder();
        if (userFolder != null && questionId != 0L && questionUrl != null) {

            // isAssessment only picks the ASSESMT or EVAL log label here and is passed on to
            // saveEvaluationToLocal.
            FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder(">>> loadQuestionnaire -- ").append(learn.g()).append(" -- ID: ").append(questionId).append(" - - ").append(isAssessment ? "ASSESMT" : "EVAL").toString());

            changed = SyncUtils.Companion.saveEvaluationToLocal(questionUrl, learn.g(), questionId, isAssessment);
            if (changed) {
                learn.setMediaDownloadStatus(MediaDownloadStatus.Completed.INSTANCE);
                learn.setMediaLocalLocation(AssignmentsViewModel.Companion.evaluationFilePath(learn.g(), questionId));
            }

        }
        return changed;
    }

    /**
     * Performs the whole per-record pass described above. Steps run in a fixed order because later
     * ones read state set earlier: learnStats, url2, isResolutionChanged and the accumulated
     * saveNeeded.
     */
    @Override
    public void run() {
        try {
            long startTime = System.currentTimeMillis();
            // With neither connectivity nor download permission the pass is skipped, but the
            // callback still fires so the caller can continue. learnStats stays unset and nothing
            // is recorded.
            if (!MyApp.getInstance().isOnline()
                    && !MyApp.getInstance().isDownloadAllowed()) {
                didFinishDownload.invoke(learn);
                return;
            }
            FileLogger.instance.info(logTag, ViewInflater.startBuilder("ELearningLoader - INIT -- [")
                    .append(learn.g()).append("]  [")
                    .append(learn.t()).append("] [")
                    .append(learn.u()).toString());

            learnStats = ElapsedTimer.timer.forAssignment(learn.g());

            URL tUrl;
            boolean saveNeeded = false;

            // The image step runs for Thumbnail and Avatar records and for any other record whose
            // learn.C() is non-null.
            if (ContentTrackingType.Thumbnail == learn.u()
                    || ContentTrackingType.Avatar == learn.u()
                    || learn.C() != null) {

                // A null learn.e() becomes 0, which skips the image step along with a missing URL
                // or folder.
                long thumbnailId = learn.e()!=null ? learn.e() :0;
                if (learn.C() != null && m.b(learn.C(), "demo://", false, 2)) {
                    tUrl = ViewUtils.toUrl(ViewInflater.startBuilder("https://").append(learn.C()).toString());
                }  else {
                    String url2 = learn.C();
                    tUrl = url2 == null ? null : ViewUtils.toUrl(url2);
                }

                String tLocalLocation = learn.s()!=null ? learn.s():"";
                File userFolder = getServerUserFolder();

                if (thumbnailId != 0 && tUrl != null && userFolder != null) {

                    // The download is attempted only when m.c returns true for learn.s();
                    // otherwise the step just logs a skip.
                    if (m.c((CharSequence)tLocalLocation)) {

                        // Avatars use their type's folder; every other case stores under
                        // "thumbnail". The file is named by the id, e.g. folder/thumbnail/17.
                        String folderName = ( learn.u() == ContentTrackingType.Avatar)
                                ? learn.u().getFolderName() : "thumbnail";
                        String tPath = userFolder.getCanonicalPath() + '/' + folderName + '/' + thumbnailId;

                        File localFile = new File(tPath);
                        // A missing file or one of at most 1 byte is fetched again; larger files
                        // are reused.
                        if ((!localFile.exists()) || localFile.length() <= 1) {
                            try {
                                long tStartTime = System.currentTimeMillis();
                                FileLogger.instance.logVerbose(logTag, ">>> downloadThumbnail -- DEBUG *** begin download " + thumbnailId + " - " + tUrl + "...");

                                String tmpUrl =tUrl.toString();
                                // Offline, only path and query are requested, as in downloadMedia;
                                // online, the full URL is used.
                                if (!MyApp.getInstance().isOnline()) {
                                    tmpUrl = tUrl.getPath() + (tUrl.getQuery() != null ? "?" + tUrl.getQuery() : "");
                                }
                                boolean result;
                                Pair response = restExecutor.downloadFile(tmpUrl,tPath);
                                result = response.getSecond() == MediaDownloadStatus.Completed.INSTANCE;
                                // Elapsed time is added to the learnStats total whether or not the
                                // download succeeded.
                                learnStats.setTotal(learnStats.getTotal() + (System.currentTimeMillis() - tStartTime));
                                if (result) {
                                    File thumbFile = new File(tPath);
                                    saveNeeded =true;
                                    learnStats.setQueued( learnStats.getQueued() + thumbFile.length());
                                }
                            } catch (Throwable e) {
                                FileLogger.instance.info(logTag, ">>> downloadThumbnail -- Failed with error: " + e);
                            }

                            // Only Avatar and Thumbnail records get Completed here; for other
                            // types only the image location is recorded.
                            if (saveNeeded) {
                                if (learn.u() == ContentTrackingType.Avatar
                                        || learn.u() == ContentTrackingType.Thumbnail) {
                                    learn.setMediaDownloadStatus(MediaDownloadStatus.Completed.INSTANCE);
                                }
                                learn.setThumbnailLocalLocation(tPath);
                                FileLogger.instance.info(logTag, ">>> downloadThumbnail -- updating learn thumbnailLocalLocation. [" + tPath + "]");
                            }
                        } else {
                            // A reused file still forces a save. Unlike the download branch, its
                            // location is recorded only for Avatar and Thumbnail records.
                            FileLogger.instance.info(logTag, ">>> downloadThumbnail -- SKIP -- thumbnail already exists - " + thumbnailId);
                            saveNeeded = true;
                            if (learn.u() == ContentTrackingType.Avatar
                                    || learn.u() == ContentTrackingType.Thumbnail) {
                                learn.setMediaDownloadStatus(MediaDownloadStatus.Completed.INSTANCE);
                                learn.setThumbnailLocalLocation(tPath);
                            }
                        }
                    } else {
                        FileLogger.instance.info(logTag, ">>> downloadThumbnail -- skip as thumbnailURL no change. [" + thumbnailId + "]");
                    }

                }
            }

            // Related material is fetched like the image above, keyed by learn.g(), and stored as
            // the record's media location and size.
            if (ContentTrackingType.RelatedMaterial == learn.u()) {

                long downloadId = learn.g();
                if (learn.z() != null && m.b(learn.z(), "demo://", false, 2)) {
                    tUrl = ViewUtils.toUrl(ViewInflater.startBuilder("https://").append(learn.z()).toString());
                }  else {
                    String url2 = learn.z();
                    tUrl = url2 == null ? null : ViewUtils.toUrl(url2);
                }

                String tLocalLocation = learn.m()!=null ? learn.m():"";
                File userFolder = getServerUserFolder();
                boolean materialSaved = false;

                // learn.g() of 0, a missing URL or no media folder skips the download.
                if (downloadId != 0 && tUrl != null && userFolder != null) {

                    if (m.c((CharSequence)tLocalLocation)) {

                        String folderName = ( learn.u() == ContentTrackingType.RelatedMaterial)
                                ? learn.u().getFolderName() : "relatedMaterial";
                        String tPath = userFolder.getCanonicalPath() + '/' + folderName + '/' + downloadId;

                        File localFile = new File(tPath);
                        // Same rule as for images: no file or a file of at most 1 byte triggers a
                        // download.
                        if ((!localFile.exists()) || localFile.length() <= 1) {
                            try {
                                long tStartTime = System.currentTimeMillis();
                                FileLogger.instance.logVerbose(logTag, ">>> downloadRelatedMaterial -- DEBUG *** begin download " + downloadId + " - " + tUrl + "...");

                                String downloadUrl =tUrl.toString();
                                if (!MyApp.getInstance().isOnline()) {
                                    downloadUrl = tUrl.getPath() + (tUrl.getQuery() != null ? "?" + tUrl.getQuery() : "");
                                }
                                boolean result;
                                Pair response = restExecutor.downloadFile(downloadUrl,tPath);
                                result = response.getSecond() == MediaDownloadStatus.Completed.INSTANCE;
                                learnStats.setTotal(learnStats.getTotal() + (System.currentTimeMillis() - tStartTime));
                                if (result) {
                                    File materialFile = new File(tPath);
                                    learn.setMediaLocalLocation(tPath);
                                    learn.setMediaSize(materialFile.length());
                                    materialSaved =true;
                                    learnStats.setQueued( learnStats.getQueued() + materialFile.length());
                                }
                            } catch (Throwable e) {
                                FileLogger.instance.error(logTag, ">>> downloadRelatedMaterial -- Failed with error: " + e);
                            }

                            if (materialSaved) {
                                learn.setMediaDownloadStatus(MediaDownloadStatus.Completed.INSTANCE);
                                learn.setMediaLocalLocation(tPath);
                            }
                        } else {
                            FileLogger.instance.info(logTag, ">>> downloadRelatedMaterial -- SKIP -- relatedMaterial already exists - " + downloadId);
                            materialSaved = true;
                            if (learn.u() == ContentTrackingType.RelatedMaterial) {
                                learn.setMediaDownloadStatus(MediaDownloadStatus.Completed.INSTANCE);
                                learn.setMediaLocalLocation(tPath);
                            }
                        }
                    } else {
                        FileLogger.instance.info(logTag, ">>> downloadRelatedMaterial -- skip as urlDownload no change. [" + downloadId + "]");
                    }

                }
                // Related-material success joins the flag without clearing earlier results.
                saveNeeded = materialSaved || saveNeeded;
            }

           // url2 is the content URL used by the evaluation step and, unless rebuilt below, by the
           // final media-download decision.
           URL url2;
            if (learn.z() != null && m.b(learn.z(), "demo://", false, 2)) {
                url2 = ViewUtils.toUrl(ViewInflater.startBuilder("https://").append(learn.z()).toString());
            }  else {
                String url3 = learn.z();
                url2 = url3 == null ? null : ViewUtils.toUrl(url3);
            }

            // Assessment and Questionnaire records both go through loadQuestionnaire with true,
            // and only when a content URL exists.
            if (ContentTrackingType.Assessment == learn.u() && url2 != null) {
                saveNeeded = loadQuestionnaire(true) || saveNeeded;

            } else if (ContentTrackingType.Questionnaire == learn.u() && url2 != null) {

                saveNeeded = loadQuestionnaire(true) || saveNeeded;
            }

            // Attempt, TOC and latest-attempt files are handled only for non-streamable types with
            // a set tracking type.
            if (!learn.u().isStreamable()
                    && ContentTrackingType.NotSet != learn.u()) {

                if (MyApp.getInstance().isAttemptHistoryEnabled()) {
                    FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder(">>> loadAttempts -- ").append(learn.g()).append(" -- attempt[").append(learn.x()).append("] -- history[").append(learn.w()).append(']').toString());

                    if (ContentTrackingType.Questionnaire == learn.u()) {
                        Long attemptQuestionnaireId = learn.o();
                        if (attemptQuestionnaireId != null) {
                            attemptQuestionnaireId.longValue();
                        } else {
                            learn.g();
                        }
                    } else {
                        learn.g();
                    }

                    SyncUtils.Companion companion = SyncUtils.Companion;
                    String attempt = learn.x();
                    String history = learn.w();
                    long assignmentId = learn.g();
                    // The questionnaire id falls back to learn.g() when learn.o() is null, so the
                    // history is keyed by the assignment itself.
                    long questionnaireId = learn.o()!= null ? learn.o():learn.g();
                    saveNeeded = companion.saveAttemptHistoryToLocal(attempt, history, assignmentId, questionnaireId,learn.b(), learn.u()) || saveNeeded;
                } else {
                    // With attempt history disabled, an empty JSON object is written to the
                    // attempts path, so readers find an empty history instead of no file. This
                    // write does not mark the row for saving.
                    long questionnaireId = learn.o()!= null ? learn.o():learn.g();
                    String  attemptHistoryPath = AssignmentsViewModel.Companion.attemptsFilePath(
                            learn.b(), questionnaireId, learn.g());

                    JSONObject jsonObject = new JSONObject();
                    JsonUtils.INSTANCE.saveJsonToFile(jsonObject, new File(attemptHistoryPath));
                }

                String tocUrl = learn.D();
                if (tocUrl != null) {
                    boolean changed = false;
                    File userFolder = getServerUserFolder();
                    if (userFolder != null) {
                        FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder(">>> loadToc -- ").append(learn.g()).append(" - ").append(tocUrl).toString());
                        String localTOCfile = userFolder.getCanonicalPath() + '/' + learn.u().getFolderName() + '/' + learn.g() + ".toc";
                        // An existing TOC file counts as a change, so the row is still saved.
                        // Otherwise the TOC is fetched with a JWT and the result of saving it
                        // decides.
                        if (AppUtils.Companion.isFileAlreadyExists(localTOCfile)) {
                            changed = true;
                        } else {
                            JSONObject json = restExecutor.getJsonWithJwt(tocUrl, true, false);
                            changed = JsonUtils.INSTANCE.saveJsonToFile(json, new File(localTOCfile));
                        }
                    }

                    saveNeeded = changed || saveNeeded;
                }

                // Latest attempts are saved under the type's folder, named by the assignment id,
                // whenever learn.x() is non-null.
                if (learn.x() != null) {
                    FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder(">>> loadAttempts -- ").append(learn.g()).append(" -- attempt[").append(learn.x()).append("] -- history[").append(learn.w()).append(']').toString());

                    saveNeeded = SyncUtils.Companion.saveLatestAttemptsToLocal(learn.x(), String.valueOf(learn.g()), learn.u().getFolderName()) || saveNeeded;
                }
            }
            boolean isResolutionChanged = false;
            // Streamable, Scorm_12 and Hacp records ask the server for their current source link,
            // requesting only that field.
            if (learn.u().isStreamable()
                    || ContentTrackingType.Scorm_12 == learn.u()
                    || ContentTrackingType.Hacp == learn.u()) {
                JSONObject json = restExecutor.getJsonWithToken(learn.p() + "?onlyData=true&fields=elearnRichMediaSrcLink");
                if (json != null) {
                    // optString yields "" when the field is absent, so an empty link is passed on,
                    // never null.
                    String sourceUrl = json.optString("elearnRichMediaSrcLink");
                    if (learn.u().isStreamable()) {
                        learn.setUrlDownload(AppUtils.Companion.getCurrentResolutionURL(sourceUrl));
                        Integer oldQuality = AppUtils.Companion.getCurrentResolution(sourceUrl);
                        Iterable qualities = AppUtils.Companion.getAllResolutions(sourceUrl);
                        Iterator iterator = qualities.iterator();
                        Object next = null;
                        // Finds the first listed quality equal to the previously used one; next is
                        // cleared on each miss, so it stays null if none match.
                        while (iterator.hasNext()) {
                            next = iterator.next();
                            if (((Number) next).intValue() == MyApp.getInstance().getPreviousQuality()) {
                                break;
                            }
                            else {
                                next = null;
                            }
                        }
                        Integer num = (Integer)next;
                        // Without a match the value h.g gives for the list is used. E.g. current
                        // 720, list [360, 720], previous 360 picks 360, so isResolutionChanged is
                        // true and downloadMedia deletes the old video.
                        Integer bestQuality = num != null ? num : (Integer) h.g(qualities);
                        isResolutionChanged = !Intrinsics.areEqual(oldQuality, bestQuality);
                    } else {
                        learn.setRichMediaLink(sourceUrl);
                    }
                    String url3 = learn.z();
                    url2 = url3 == null ? null : ViewUtils.toUrl(url3);
                }
            }

            String localLocation = learn.m() != null ? learn.m() : "";
            // Main media is downloaded only if all hold: no wifi requirement, downloads allowed, a
            // downloadable type, no error status, a URL, m.c true for learn.m(), and the loader
            // downloadable.
            if (!requireWifi && MyApp.getInstance().isDownloadAllowed() && learn.u().isDownloadable()
                    && !learn.k().isError() && url2 != null && m.c((CharSequence)localLocation)
                    && downloadable) {

                saveNeeded = saveNeeded |= downloadMedia(isResolutionChanged);
            } else if (learn.u().isUnsupported()) {

                // Unsupported types that were not downloaded are marked with the compatibility
                // error label.
                learn.setMediaDownloadStatus(new MediaDownloadStatus.DownloadError(Labels.INSTANCE.getCompatibilityIssue()));
            } else if (learn.u() != ContentTrackingType.Hacp && learn.u() != ContentTrackingType.Auto) {

                if (url2 == null) {
                    if (learn.u().isDownloadable()) {
                        learn.setMediaDownloadStatus(MediaDownloadStatus.URLNotFound.INSTANCE);
                    } else {
                        learn.setMediaDownloadStatus(MediaDownloadStatus.NotSet.INSTANCE);
                    }
                }
            } else {
                // Hacp and Auto records that were not downloaded are marked as not available
                // offline.
                learn.setMediaDownloadStatus(new MediaDownloadStatus.DownloadError(Labels.INSTANCE.getNotavailableforofflineviewing()));
            }

            // This runs after the branches above and overrides their status: Manual, or Completed
            // when the file already exists at the usual path. A save is always requested.
            if (!downloadable && learn.u().isDownloadable()) {
                learn.setMediaDownloadStatus(MediaDownloadStatus.Manual.INSTANCE);
                StringBuilder sb = new StringBuilder();
                File userFolder = getServerUserFolder();
                String filePath = sb.append(userFolder != null ? userFolder.getCanonicalPath() : null).append('/').append(learn.u().getFolderName()).append('/').append(learn.g()).append(learn.u().getFileExtension()).toString();
                if (AppUtils.Companion.isFileAlreadyExists(filePath)) {
                    learn.setMediaDownloadStatus(MediaDownloadStatus.Completed.INSTANCE);
                }
                saveNeeded = true;
            }

            // One save and broadcast covers every change made above.
            if (saveNeeded) {
                saveAndNotify();
            }

            // The pass's total time is recorded before the callback, so the caller sees updated
            // stats.
            learnStats.recordElapsed(System.currentTimeMillis() - startTime);
            didFinishDownload.invoke(learn);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Persists the record and then broadcasts its assignment id. Saving first means listeners
     * reacting to the broadcast see the stored row.
     */
    public final void saveAndNotify()
    {
        // upsertItem writes both copies before the broadcast, so listeners read the stored values.
        DBManager.getInstance().getELearningDao().upsertItem(learn);
        SyncUtils.Companion.broadcastAssignmentsForActivity(learn.g());
    }

    /**
     * Starts the transfer for learn.t() into the target path (plus ".zip" for zipped types). It
     * also tells the downloader whether a file already sits at the unsuffixed path. It returns the
     * downloader's pair of integer result code and status; downloadMedia compares the code with
     * 404.
     */
    public final Pair<Integer, MediaDownloadStatus> requestMediaDownloadWith(String newMediaURL, String mediaLocalLocation) {

        // A Ref holder lets the anonymous progress callback set a flag that lasts across its calls
        // for this one request.
        Ref.BooleanRef resetNeeded = new Ref.BooleanRef();
        resetNeeded.element = false;
        String file = ViewInflater.startBuilder(mediaLocalLocation).append(
                learn.u().isZipped() ? ".zip" : "").toString();
        Pair<Integer, MediaDownloadStatus> downloadResult = this.restExecutor.performDownload(learn.t(), newMediaURL,  file, null, AppUtils.Companion.isFileAlreadyExists(mediaLocalLocation), new Function2<Long, Long, Unit>() {
            @Override
            @NotNull
            public Unit invoke(Long actual, Long total) {

                FileLogger.instance.logVerbose(logTag, ViewInflater.startBuilder(">>> downloadMedia -- size == ").append(learn.t()).append(" = ").append(actual).append(" - ").append(total).toString());
                // The total is handled only when actual is 0 or equals the stored file size. These
                // saves store the row without the broadcast of saveAndNotify.
                if (actual > 0 && learn.l() != (long)actual) {
                    learn.setMediaDownloadedSize((long)actual);
                    DBManager.getInstance().getELearningDao().upsertItem(learn);
                } else if (total > 0) {
                    learn.setMediaSize(total);
                    DBManager.getInstance().getELearningDao().upsertItem(learn);
                    // The content's play state is reset (its row kept: completing the content
                    // needs it) at most once per request, on the first progress report that
                    // carries a total.
                    if (!resetNeeded.element) {
                        DBManager.getInstance().getPlayableStateDao().updateProgressAndPosition(learn.g(), 0L, 0L);
                        resetNeeded.element = true;
                    }
                }
                return Unit.INSTANCE;
            }
        });
        return downloadResult;

    }

    /**
     * Single-entry property table; getServerUserFolder reads element 0 alongside the lazy value.
     */
    public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ELearningLoader.class), "serverUserFolder", "getServerUserFolder()Ljava/io/File;"))};

    // Rethrows any throwable unchanged, checked ones included, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
