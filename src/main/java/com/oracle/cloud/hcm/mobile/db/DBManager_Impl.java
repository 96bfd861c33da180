/*
 * Supplies the schema and the DAO objects for a SQLite database of 24 tables. Method a builds an
 * anonymous callback whose methods create, drop and check those tables and pass the handle to the
 * elements of g. It then wraps that callback, the configuration and two fixed strings in an f,
 * which the factory in configuration.a turns into the helper it returns. Method c reports the same
 * 24 table names. Each DAO getter creates its implementation on first use with this as the
 * argument and caches it in a volatile field under a lock on this; the callback also shares the
 * inherited fields g and a_4.
 */
package com.oracle.cloud.hcm.mobile.db;

import android.content.Context;

import com.oracle.cloud.hcm.mobile.model.db.AttemptHistoryDao;
import com.oracle.cloud.hcm.mobile.model.db.AttemptHistoryDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDao;
import com.oracle.cloud.hcm.mobile.model.db.ClassroomDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDao;
import com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.CompletionPredecessorDao;
import com.oracle.cloud.hcm.mobile.model.db.CompletionPredecessorDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.CompletionSummaryDao;
import com.oracle.cloud.hcm.mobile.model.db.CompletionSummaryDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDao;
import com.oracle.cloud.hcm.mobile.model.db.ELearningDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.EnrollmentDFFDao;
import com.oracle.cloud.hcm.mobile.model.db.EnrollmentDFFDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.ExternalLearningDao;
import com.oracle.cloud.hcm.mobile.model.db.ExternalLearningDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.InstructorDao;
import com.oracle.cloud.hcm.mobile.model.db.InstructorDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningActivityDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.LearningSkillDao;
import com.oracle.cloud.hcm.mobile.model.db.LearningSkillDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.LookupCodeDao;
import com.oracle.cloud.hcm.mobile.model.db.LookupCodeDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.PDFSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.PDFSyncDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.PendingCompletionsDao;
import com.oracle.cloud.hcm.mobile.model.db.PendingCompletionsDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDao;
import com.oracle.cloud.hcm.mobile.model.db.PlayableStateDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDao;
import com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.ScormSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.ScormSyncDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.TopicsSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.TopicsSyncDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.TransactionHistoryDao;
import com.oracle.cloud.hcm.mobile.model.db.TransactionHistoryDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.TutorialSectionSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.TutorialSectionSyncDao_Impl;
import com.oracle.cloud.hcm.mobile.model.db.VideosSyncDao;
import com.oracle.cloud.hcm.mobile.model.db.VideosSyncDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

import m0.t.f;

/**
 * Final subclass of DBManager. It overrides the configuration method a and the table-name method
 * c, plus one getter per DAO interface. Every DAO implementation is built with this as its
 * constructor argument, so each DAO belongs to the DBManager_Impl instance that created it, and
 * two DBManager_Impl objects never share DAOs.
 */
public final class DBManager_Impl extends DBManager {
  /**
   * Null until getLearningAssignmentDao first completes, then holds that getter's
   * LearningAssignmentDao_Impl. The field is volatile, so a thread that reads it without the lock
   * sees either null or a fully constructed object, never one still being built.
   */
  public volatile LearningAssignmentDao _learningAssignmentDao;

  /**
   * Cache for getCompletionSummaryDao. The field is public, so code that reads it directly instead
   * of calling the getter must be ready for null before the first getter call.
   */
  public volatile CompletionSummaryDao _completionSummaryDao;

  /**
   * Written once by getLearningActivityDao inside the lock on this. Later calls read it on the
   * unlocked path and return it without synchronizing.
   */
  public volatile LearningActivityDao _learningActivityDao;

  /**
   * Holds the ELearningDao_Impl built by getELearningDao. It is typed as the interface, so the
   * getter returns it without a cast.
   */
  public volatile ELearningDao _eLearningDao;

  /**
   * Cache behind getClassroomDao. The instance stored here was built with this, so it refers back
   * to this database object.
   */
  public volatile ClassroomDao _classroomDao;

  /**
   * In this class, only the synchronized block of getInstructorDao writes this field. Because the
   * field is volatile, that write is visible to the getter's first, unlocked null check in other
   * threads.
   */
  public volatile InstructorDao _instructorDao;

  /**
   * Null until a call to getLearningAttemptDao succeeds. If the LearningAttemptDao_Impl
   * constructor throws, the assignment never happens, the field stays null, and the next call
   * tries again.
   */
  public volatile LearningAttemptDao _learningAttemptDao;

  /**
   * Cache for getPlayableStateDao. Once set, each later call to that getter returns this same
   * object.
   */
  public volatile PlayableStateDao _playableStateDao;

  /**
   * Read and written by getTransactionHistoryDao, which builds a TransactionHistoryDao_Impl the
   * first time it finds the field null.
   */
  public volatile TransactionHistoryDao transactionHistoryDao;

  /**
   * Backing field of getLearningSkillDao. Because it is public and not final, outside code can
   * also assign it, and the getter then returns whatever non-null value it finds.
   */
  public volatile LearningSkillDao learningSkillDao;

  /**
   * Cache for getEnrollmentDFFDao. Its EnrollmentDFFDao_Impl receives this as its only constructor
   * argument.
   */
  public volatile EnrollmentDFFDao enrollmentDFFDao;

  /**
   * Stays null until getRelatedMaterialsDao is first called, so a DAO that is never requested is
   * never constructed.
   */
  public volatile RelatedMaterialsDao relatedMaterialsDao;

  /**
   * Lazy cache for getLearningCatalogItemDao. The second null check in that getter stops two first
   * calls that race from each storing their own instance.
   */
  public volatile LearningCatalogItemDao learningCatalogItemDao;

  /**
   * Cache returned by getCompletionPredecessorDao on every call after the first successful one.
   */
  public volatile CompletionPredecessorDao completionPredecessorDao;

  /**
   * Filled by getCommentsAndRepliesDao while it holds the lock on this. Its first-time creation
   * therefore waits for any other getter that is creating its own DAO at the same moment.
   */
  public volatile CommentsAndRepliesDao commentsAndRepliesDao;

  /**
   * Cache for getExternalLearningDao, the last of the lazy getters in this class. It follows the
   * same null-then-set rule as the others.
   */
  public volatile ExternalLearningDao externalLearningDao;

  /**
   * Cache for getVideosSyncDao. Being volatile keeps the getter's unlocked fast path consistent
   * with the write made under the lock.
   */
  public volatile VideosSyncDao _videosSyncDao;

  /**
   * Backing field of getPdfSyncDao. The method name spells the abbreviation as Pdf while the field
   * spells it pDF, so a text search for one spelling misses the other.
   */
  public volatile PDFSyncDao _pDFSyncDao;

  /**
   * Cache for getScormSyncDao. It holds a ScormSyncDao_Impl once that getter has run.
   */
  public volatile ScormSyncDao _scormSyncDao;

  /**
   * Cache for getTopicsSyncDao. It is null until the first call and holds the same
   * TopicsSyncDao_Impl after it.
   */
  public volatile TopicsSyncDao _topicsSyncDao;

  /**
   * Cache behind getPendingCompletionsDao. Concurrent first calls end with a single stored
   * instance because the getter checks the field again under the lock.
   */
  public volatile PendingCompletionsDao pendingCompletionsDao;

  /**
   * Cache for getTutorialSectionSyncDao. It stays null when that getter is never called.
   */
  public volatile TutorialSectionSyncDao tutorialSectionSyncDao;

  /**
   * Cache for getAttemptHistoryDao. It is set inside the lock on this and read outside it on later
   * calls.
   */
  public volatile AttemptHistoryDao _attemptHistoryDao;

  /**
   * Cache for getLookupCodeDao, filled with a LookupCodeDao_Impl on the first call.
   */
  public volatile LookupCodeDao lookupCodeDao;

  /**
   * Builds the helper for this database. It first creates the callback holding every schema step,
   * then passes it with the configuration and two fixed strings to f. It takes the context from
   * configuration.b and the name from configuration.c, and throws IllegalArgumentException on a
   * null context. The helper comes from a on configuration.a after a cast to m0.v.a.g.c, so a
   * configuration.a of any other type fails with ClassCastException.
   */
  @Override
  public m0.v.a.c a(m0.t.a configuration) {
    // Anonymous callback passed to f further down. Its method a creates the tables, b drops them,
    // c and d hand the handle to the elements of g, and e compares the tables against the expected
    // column lists. It reaches outer state through DBManager_Impl.this.
    final f.a _openCallback = new f.a(21) {
      // Creates the 24 tables, then room_master_table. Every CREATE uses IF NOT EXISTS, so on a
      // database that already has a table, that table keeps its old columns; the checks in e
      // report such a difference. The last statement writes the fixed string under id 42 with
      // INSERT OR REPLACE, so repeated runs keep one row for that id. The same literal is the
      // third argument to f in the outer a.
      @Override
      public void a(m0.v.a.b _db) {
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `LearningAssignment` (`assignmentRecordId` INTEGER NOT NULL, `assignmentRecordNumber` TEXT NOT NULL, `parentAssignmentRecordId` INTEGER, `assignerCommentsToLearner` TEXT, `assignerDisplayName` TEXT, `assignerId` INTEGER, `assignerPersonImageUrl` TEXT, `assignerAttributionType` TEXT, `assignerCode` TEXT, `completionDetailsLink` TEXT, `currentWaitlistPosition` INTEGER, `detailsDeepLink` TEXT, `detailsEmbedLink` TEXT, `expectedEffortInHours` TEXT, `actualEffortInHours` REAL, `actualScore` REAL, `justification` TEXT, `hasFutureRenewal` INTEGER, `nextRenewalAssignmentId` INTEGER, `nextRenewalAssignmentNumber` TEXT, `status` TEXT NOT NULL, `subStatus` TEXT NOT NULL, `type` TEXT NOT NULL, `validityPeriodRule` TEXT NOT NULL, `learningItemId` INTEGER NOT NULL, `learningItemNumber` TEXT NOT NULL, `liDeliveryMode` TEXT NOT NULL, `liEffectiveAsOf` INTEGER, `liDeepLink` TEXT, `liEmbedLink` TEXT, `liOfferingLanguage` TEXT, `liCatalogPrice` REAL, `liCatalogPriceCurrency` TEXT, `liPrimaryLocation` TEXT, `liPurchaseAmount` REAL, `liPurchaseCurrency` TEXT, `liShortDescription` TEXT, `liTitle` TEXT NOT NULL, `liType` TEXT NOT NULL, `liPublisherDisplayName` TEXT, `assignedDate` INTEGER, `completedDate` INTEGER, `createdDate` INTEGER, `dueDate` INTEGER, `effectiveEndDate` INTEGER, `effectiveStartDate` INTEGER, `enteredWaitlistDate` INTEGER, `exitedWaitlistDate` INTEGER, `expirationDate` INTEGER, `expirationRule` TEXT, `renewalOption` TEXT, `lastModifiedDate` INTEGER, `offeringStartDate` INTEGER, `purchasedDate` INTEGER, `requestCompleteByDate` INTEGER, `requestedDate` INTEGER, `requestedStartDate` INTEGER, `withdrawnDate` INTEGER, `startDate` INTEGER, `requestApprovedDate` INTEGER, `requestRejectedDate` INTEGER, `enteredPendingPrerequisitesDate` INTEGER, `exitedPendingPrerequisitesDate` INTEGER, `enteredPendingPaymentDate` INTEGER, `contentCompletedDate` INTEGER, `evaluationSubmissionDate` INTEGER, `withdrawRequestedDate` INTEGER, `deletedDate` INTEGER, `activeOfferingLiTitle` TEXT, `assignmentTypeMeaning` TEXT, `learningItemTypeMeaning` TEXT, `liSubType` TEXT, `learningItemSubTypeMeaning` TEXT, `liTotalExpectedEffort` REAL, `liTotalExpectedEffortUOM` TEXT, `learningItemMaximumPrice` REAL, `learningItemPriceCurrency` TEXT, `requestedCompleteByDate` INTEGER, `learningItemDeepLink` TEXT, PRIMARY KEY(`assignmentRecordId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `CompletionSummary` (`assignmentRecordId` INTEGER NOT NULL, `actualEffort` REAL, `actualScore` REAL, `completionProgress` REAL, `completionRequirement` REAL, `completionRequirementUnits` TEXT NOT NULL, `effortUnits` TEXT NOT NULL, `expectedEffort` TEXT, `passingScore` REAL, PRIMARY KEY(`assignmentRecordId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `LearningActivity` (`activityId` INTEGER NOT NULL, `activityNumber` TEXT NOT NULL, `learningItemId` INTEGER NOT NULL, `activityDate` INTEGER, `addToCalendarLink` TEXT, `attemptActualEffort` REAL, `attemptActualScore` REAL, `attemptComplDate` INTEGER, `attemptDeepLink` TEXT, `attemptEmbedLink` TEXT, `attemptId` INTEGER, `attemptNumber` TEXT, `attemptStartedDate` INTEGER, `attemptStatus` TEXT NOT NULL, `attemptSubStatus` TEXT NOT NULL, `complRequirement` TEXT NOT NULL, `coverArtLink` TEXT, `currencyCode` TEXT, `description` TEXT, `displayOrder` INTEGER, `effortUnits` TEXT NOT NULL, `elearnId` INTEGER, `elearnType` TEXT NOT NULL, `endTime` TEXT, `expectedEffort` TEXT, `learnerMarkCompl` TEXT, `maximumPrice` REAL, `minimumPrice` REAL, `passingScore` REAL, `secComplRequired` INTEGER, `sectionDescription` TEXT, `sectionDisplayOrder` INTEGER, `sectionId` INTEGER, `sectionNumber` TEXT, `sectionTitle` TEXT, `sectionTotalActivities` INTEGER, `shortDescription` TEXT, `startTime` TEXT, `timeZone` TEXT, `title` TEXT, `attemptsAllowed` INTEGER, `timePERAttempt` REAL, `timePERAttemptUnit` TEXT NOT NULL, `totalAttempts` INTEGER, `type` TEXT NOT NULL, `virtualClassroomJoinLink` TEXT, `classroomIds` TEXT, `instructorIds` TEXT, `completionDetailsLink` TEXT, `mediaSyncStatus` TEXT NOT NULL, `parentLearningItemSubType` TEXT, `parentLearningItemSubTypeMeaning` TEXT, `activitySectionAttemptStatus` TEXT, `activitySectionAttemptStatusMeaning` TEXT, `activitySectionAttemptCompletionProgress` INTEGER, `activitySectionAttemptLocked` INTEGER, `activityAttemptLocked` INTEGER, PRIMARY KEY(`activityId`, `learningItemId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `ELearning` (`activityId` INTEGER NOT NULL, `elearnId` INTEGER NOT NULL, `elearnNumber` TEXT NOT NULL, `contentLocation` TEXT, `contentThumbnailId` INTEGER, `questionnaireId` INTEGER, `richMediaLink` TEXT, `shortDescription` TEXT, `title` TEXT, `type` TEXT NOT NULL, `urlAttemptHistory` TEXT, `urlAttempts` TEXT, `urlBaseContent` TEXT, `urlDownload` TEXT, `urlStream` TEXT, `urlThumbnail` TEXT, `urlToc` TEXT, `urlAkamaiToken` TEXT, `urlSelfLink` TEXT, `thumbnailLocalLocation` TEXT, `mediaLocalLocation` TEXT, `mediaDownloadStatus` TEXT NOT NULL, `mediaSize` INTEGER NOT NULL, `mediaDownloadedSize` INTEGER NOT NULL, `disableReview` INTEGER, `enableReviewForOnlyPassedAttempts` INTEGER, `hideActualScore` INTEGER, `showResponseFeedback` INTEGER, `attemptsLink` TEXT, PRIMARY KEY(`activityId`, `elearnId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `Classroom` (`classroomId` INTEGER NOT NULL, `activityId` INTEGER NOT NULL, `classroomNumber` TEXT NOT NULL, `classroomDescription` TEXT, `classroomTitle` TEXT, `contactPersonDisplayName` TEXT, `contactPersonId` INTEGER, `contactPersonImageUrl` TEXT, `contactPersonNumber` TEXT, `contactPersonPrimaryEmail` TEXT, `contactPersonPrimaryPhone` TEXT, `locationAddressLine1` TEXT, `locationAddressLine2` TEXT, `locationAddressLine3` TEXT, `locationCity` TEXT, `locationCountry` TEXT, `locationDisplayString` TEXT, `locationName` TEXT, `locationZipCode` TEXT, PRIMARY KEY(`classroomId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `Instructor` (`instructorId` INTEGER NOT NULL, `instructorNumber` TEXT NOT NULL, `instructorDFF` TEXT, `isPrimaryInstructor` TEXT, `personID` INTEGER, `personNumber` TEXT, `personDisplayName` TEXT, `personPrimaryEmailAddress` TEXT, `personPrimaryPhoneNumber` TEXT, `personImageURL` TEXT, PRIMARY KEY(`instructorId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `LearningAttempt` (`activityId` INTEGER NOT NULL, `elearnId` INTEGER, `attemptId` INTEGER NOT NULL, `attemptNumber` TEXT NOT NULL, `actualEffort` REAL, `actualScore` REAL, `attemptEndDate` INTEGER, `attemptStartDate` INTEGER, `attemptStatus` TEXT, `chapterPosition` TEXT, `contentId` INTEGER NOT NULL, `contentLearningItemId` INTEGER NOT NULL, `contentNumber` TEXT, `contentShortDescription` TEXT, `contentLongDescription` TEXT, `contentTitle` TEXT, `contentType` TEXT NOT NULL, `effortUnits` TEXT NOT NULL, `expectedEffort` TEXT, `isCurrentAttemptFlag` INTEGER, `passingScore` REAL, `contentTypeMeaning` TEXT, `contentURL` TEXT, `contentCoverArtLink` TEXT, `chapterLevel` INTEGER, `attemptStatusMeaning` TEXT, `hideActualScore` TEXT, `disableReview` TEXT, `actualEffortUnits` TEXT, `actualEffortUnitsMeaning` TEXT, `contentCatalogLearningItemId` INTEGER, `contentCatalogLearningItemNumber` TEXT, `contentCatalogLearningItemType` TEXT, `contentCatalogLearningItemSubType` TEXT, `contentCatalogLearningItemDataLink` TEXT, `attemptPosition` TEXT, `elearnRichMediaSrcLink` TEXT, `selfLink` TEXT, PRIMARY KEY(`activityId`, `attemptId`, `contentId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `PlayableState` (`elearnId` INTEGER NOT NULL, `currentItemId` INTEGER NOT NULL, `currentPosition` INTEGER NOT NULL, `currentProgress` INTEGER NOT NULL, `maxDuration` INTEGER NOT NULL, `maxProgress` INTEGER NOT NULL, `dirtyActivity` INTEGER NOT NULL, PRIMARY KEY(`elearnId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `VideosSync` (`id` INTEGER NOT NULL, `batchObject` TEXT NOT NULL, PRIMARY KEY(`id`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `PDFSync` (`id` INTEGER NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `Interactions` (`attempt` TEXT NOT NULL, `classId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `cmiMap` TEXT NOT NULL, `start` TEXT NOT NULL, `end` TEXT NOT NULL, `updated` INTEGER NOT NULL, `attemptType` TEXT, PRIMARY KEY(`attempt`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `Topics` (`classId` TEXT NOT NULL, `itemId` TEXT NOT NULL, `map` TEXT NOT NULL, `cmiMap` TEXT, PRIMARY KEY(`classId`, `itemId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `TransactionHistory` (`transactionId` INTEGER NOT NULL, `assignmentRecordId` INTEGER NOT NULL, `transactionNumber` TEXT, `transactionDate` INTEGER, `transactionType` TEXT, `transactionAmount` TEXT, `transactionCurrency` TEXT, `transactionReason` TEXT, `transactionComments` TEXT, PRIMARY KEY(`transactionId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `LearningSkill` (`profileItemId` INTEGER NOT NULL, `assignmentRecordId` INTEGER NOT NULL, `profileItemType` TEXT, `profileItemName` TEXT, `ratingType` TEXT NOT NULL, `ratingLevel` TEXT, `skillType` TEXT NOT NULL, PRIMARY KEY(`profileItemId`, `assignmentRecordId`, `ratingType`, `skillType`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `LookupCode` (`lookupId` TEXT NOT NULL, `lookupCode` TEXT NOT NULL, `meaning` TEXT, `description` TEXT, PRIMARY KEY(`lookupId`, `lookupCode`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `EnrollmentDFF` (`assignmentRecordId` INTEGER NOT NULL, `dffId` INTEGER NOT NULL, `learnDffChar` TEXT, `learnDffNum` INTEGER, `learnDffDate` INTEGER, `flexContext` TEXT, `flexContextDisplayValue` TEXT, PRIMARY KEY(`dffId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `PendingCompletions` (`id` INTEGER NOT NULL, `itemName` TEXT NOT NULL, `payload` TEXT NOT NULL, `syncUrl` TEXT NOT NULL, `httpAction` TEXT NOT NULL, `httpHeaders` TEXT NOT NULL, PRIMARY KEY(`id`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `RelatedMaterials` (`itemId` INTEGER NOT NULL, `attachmentId` INTEGER NOT NULL, `attachmentName` TEXT, `attachmentType` TEXT, `attachmentLink` TEXT, `attachmentDate` INTEGER, PRIMARY KEY(`itemId`, `attachmentId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `LearningCatalogItem` (`learningItemId` INTEGER NOT NULL, `learningItemNumber` TEXT NOT NULL, `learningItemType` TEXT NOT NULL, `learningItemTypeMeaning` TEXT, `learningItemTitle` TEXT NOT NULL, `learningItemDescription` TEXT, `liShortDescription` TEXT, `learningItemRatingAverage` REAL, `learningItemRatingCount` INTEGER, `learningItemPublishedSince` INTEGER, `learningItemPublishedSinceUnits` TEXT, `learningItemMinimumPrice` REAL, `learningItemMaximumPrice` REAL, `learningItemPriceCurrency` TEXT, `learningItemLastModifiedDate` INTEGER, `learningItemPublisherDisplayName` TEXT, `learningItemPublisherNumber` TEXT, `learningItemPublisherType` TEXT NOT NULL, `learningItemPublisherTypeMeaning` TEXT, `learningItemExpectedEffortInHours` TEXT, `featured` TEXT, `featuredMeaning` TEXT, `featuredOnDate` INTEGER, `learningItemSubType` TEXT, `learningItemSubTypeMeaning` TEXT, `learningItemTrailerLink` TEXT, `learningItemCoverArtLink` TEXT, `learningItemDetailsDeepLink` TEXT, `learningItemDetailsEmbedLink` TEXT, `learningItemIsNewFlag` TEXT, `learningItemViewCount` INTEGER, `learningItemThumbnailLink` TEXT, `learningItemPublishedSinceUnitsMeaning` TEXT, PRIMARY KEY(`learningItemId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `TutorialSectionSync` (`id` INTEGER NOT NULL, `sectionName` TEXT NOT NULL, `payload` TEXT NOT NULL, PRIMARY KEY(`id`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `AttemptHistory` (`type` TEXT, `clientTimestamp` INTEGER, `interactionStartTimestamp` INTEGER, `interactionEndTimestamp` INTEGER, `itemId` INTEGER, `eventAttemptId` INTEGER NOT NULL, `position` INTEGER, `progress` INTEGER, `eaiSessionTime` INTEGER, `contentLearningItemId` INTEGER, `rootAttemptId` INTEGER, `engagementToken` TEXT, `cmiMap` TEXT, `attemptObjectVersionNumber` INTEGER, `classLearningItemId` INTEGER, `firstPlayableLearningItemFlag` INTEGER, `completionTimestamp` INTEGER, `attemptEndTimestamp` INTEGER, `recordStatus` TEXT, `statusReason` TEXT, PRIMARY KEY(`eventAttemptId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `CompletionPredecessor` (`type` TEXT NOT NULL, `dependentActivityId` INTEGER NOT NULL, `dependentLearningItemId` INTEGER NOT NULL, `number` TEXT NOT NULL, `title` TEXT, `attemptStatus` TEXT, `attemptLocked` INTEGER, PRIMARY KEY(`dependentActivityId`, `dependentLearningItemId`, `number`, `type`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `CommentsAndReplies` (`assignmentRecordId` INTEGER, `commentId` INTEGER NOT NULL, `parentCommentId` INTEGER, `byPersonId` INTEGER, `byPersonNumber` TEXT, `byPersonDisplayName` TEXT, `byPersonImageURL` TEXT, `commentDate` INTEGER, `comment` TEXT, `replyCount` INTEGER, `likeCount` INTEGER, `commentStatus` TEXT, `commentStatusMeaning` TEXT, `dataSecurityPrivilege` TEXT, PRIMARY KEY(`commentId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS `ExternalLearning` (`learningItemId` INTEGER NOT NULL, `learningItemType` TEXT, `learningItemTitle` TEXT, `liShortDescription` TEXT, `liTotalExpectedEffort` REAL, `liTotalExpectedEffortUOM` TEXT, `assignmentJustification` TEXT, `requestedStartDate` INTEGER, `requestedCompleteByDate` INTEGER, `learningItemMinimumPrice` TEXT, `learningItemMaximumPrice` TEXT, `learningItemPriceCurrency` TEXT, `learningItemDeepLink` TEXT, `actualEffortInHours` REAL, `actualScore` TEXT, `assignmentStatus` TEXT, `assignmentSubStatus` TEXT, `syncType` TEXT, PRIMARY KEY(`learningItemId`))");
        ((m0.v.a.g.a) _db).f.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((m0.v.a.g.a) _db).f.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"8d8de49ec439004d1123bbea1ad3cdcb\")");
      }

      // Drops the same 24 tables that a creates, each with IF EXISTS so that a missing table is
      // not an error. room_master_table is not dropped, so its id 42 row survives and the next run
      // of a overwrites it. A table added to or removed from a needs the same change here, or the
      // created and dropped sets drift apart.
      @Override
      public void b(m0.v.a.b _db) {
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `LearningAssignment`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `CompletionSummary`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `LearningActivity`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `ELearning`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `Classroom`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `Instructor`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `LearningAttempt`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `PlayableState`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `VideosSync`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `PDFSync`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `Interactions`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `Topics`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `TransactionHistory`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `LearningSkill`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `LookupCode`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `EnrollmentDFF`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `PendingCompletions`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `RelatedMaterials`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `LearningCatalogItem`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `TutorialSectionSync`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `AttemptHistory`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `CompletionPredecessor`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `CommentsAndReplies`");
        ((m0.v.a.g.a) _db).f.execSQL("DROP TABLE IF EXISTS `ExternalLearning`");
      }

      // Passes the handle to the one-argument a of each element of g, in list order, and does
      // nothing when g is null. Unlike d, it neither stores the handle in a_4 nor calls the outer
      // class's a.
      @Override
      public void c(m0.v.a.b _db) {
        // A null g skips the loop entirely instead of throwing NullPointerException.
        if (DBManager_Impl.this.g != null) {
          // The size is read once into _size before looping, so elements appended to g while the
          // loop runs are not reached. With three elements, the calls go to indexes 0, 1 and 2, in
          // that order.
          for (int _i = 0, _size = DBManager_Impl.this.g.size(); _i < _size; _i++) {
            // Calls each element's a method here, whereas d calls b on the same elements.
            DBManager_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Stores the handle in a_4, runs the outer class's a on it, then calls b on each element of
      // g in index order. Because of this order, a_4 already holds this handle when the outer a
      // and every element run.
      @Override
      public void d(m0.v.a.b _db) {
        // Overwrites any earlier value of a_4, so after d returns, a_4 refers to the handle from
        // the most recent call to d.
        DBManager_Impl.this.a_4 = _db;
        // The qualified DBManager_Impl.this selects the outer object's a taking the handle. An
        // unqualified a(_db) would call this callback's own a and run the CREATE statements again.
        DBManager_Impl.this.a(_db);
        // Same null guard as in c. With g null, d still stores a_4 and runs the outer a; only the
        // per-element calls are skipped.
        if (DBManager_Impl.this.g != null) {
          for (int _i = 0, _size = DBManager_Impl.this.g.size(); _i < _size; _i++) {
            // This b is the element's method, not the callback's b that drops the tables.
            DBManager_Impl.this.g.get(_i).b(_db);
          }
        }
      }

      // Compares each table on disk with the expected schema and fails on any mismatch.
      @Override
      public void e(m0.v.a.b _db) {
        // Expected columns of LearningAssignment, keyed by column name; the capacity 79 equals the
        // number of put calls that follow. In each a_2, the boolean matches the NOT NULL marks of
        // the CREATE statement in a. The int is the column's position in the PRIMARY KEY clause,
        // or 0 for columns outside the key.
        final HashMap<String, m0.t.j.a.a_2> _columnsLearningAssignment = new HashMap<String, m0.t.j.a.a_2>(79);
        // assignmentRecordId is the only key column and gets position 1; every other entry in this
        // map carries 0. SQLite therefore refuses a second row with the same assignmentRecordId in
        // this table.
        _columnsLearningAssignment.put("assignmentRecordId", new m0.t.j.a.a_2("assignmentRecordId", "INTEGER", true, 1));
        _columnsLearningAssignment.put("assignmentRecordNumber", new m0.t.j.a.a_2("assignmentRecordNumber", "TEXT", true, 0));
        // false because parentAssignmentRecordId has no NOT NULL in the CREATE statement. The same
        // applies to every optional column that follows.
        _columnsLearningAssignment.put("parentAssignmentRecordId", new m0.t.j.a.a_2("parentAssignmentRecordId", "INTEGER", false, 0));
        _columnsLearningAssignment.put("assignerCommentsToLearner", new m0.t.j.a.a_2("assignerCommentsToLearner", "TEXT", false, 0));
        _columnsLearningAssignment.put("assignerDisplayName", new m0.t.j.a.a_2("assignerDisplayName", "TEXT", false, 0));
        _columnsLearningAssignment.put("assignerId", new m0.t.j.a.a_2("assignerId", "INTEGER", false, 0));
        _columnsLearningAssignment.put("assignerPersonImageUrl", new m0.t.j.a.a_2("assignerPersonImageUrl", "TEXT", false, 0));
        _columnsLearningAssignment.put("assignerAttributionType", new m0.t.j.a.a_2("assignerAttributionType", "TEXT", false, 0));
        _columnsLearningAssignment.put("assignerCode", new m0.t.j.a.a_2("assignerCode", "TEXT", false, 0));
        _columnsLearningAssignment.put("completionDetailsLink", new m0.t.j.a.a_2("completionDetailsLink", "TEXT", false, 0));
        _columnsLearningAssignment.put("currentWaitlistPosition", new m0.t.j.a.a_2("currentWaitlistPosition", "INTEGER", false, 0));
        _columnsLearningAssignment.put("detailsDeepLink", new m0.t.j.a.a_2("detailsDeepLink", "TEXT", false, 0));
        _columnsLearningAssignment.put("detailsEmbedLink", new m0.t.j.a.a_2("detailsEmbedLink", "TEXT", false, 0));
        _columnsLearningAssignment.put("expectedEffortInHours", new m0.t.j.a.a_2("expectedEffortInHours", "TEXT", false, 0));
        // REAL is written exactly as in the CREATE text. The type strings here are taken column by
        // column from that statement: INTEGER, TEXT or REAL.
        _columnsLearningAssignment.put("actualEffortInHours", new m0.t.j.a.a_2("actualEffortInHours", "REAL", false, 0));
        _columnsLearningAssignment.put("actualScore", new m0.t.j.a.a_2("actualScore", "REAL", false, 0));
        _columnsLearningAssignment.put("justification", new m0.t.j.a.a_2("justification", "TEXT", false, 0));
        _columnsLearningAssignment.put("hasFutureRenewal", new m0.t.j.a.a_2("hasFutureRenewal", "INTEGER", false, 0));
        _columnsLearningAssignment.put("nextRenewalAssignmentId", new m0.t.j.a.a_2("nextRenewalAssignmentId", "INTEGER", false, 0));
        _columnsLearningAssignment.put("nextRenewalAssignmentNumber", new m0.t.j.a.a_2("nextRenewalAssignmentNumber", "TEXT", false, 0));
        // status, subStatus, type and validityPeriodRule are consecutive NOT NULL TEXT columns,
        // hence true for each.
        _columnsLearningAssignment.put("status", new m0.t.j.a.a_2("status", "TEXT", true, 0));
        _columnsLearningAssignment.put("subStatus", new m0.t.j.a.a_2("subStatus", "TEXT", true, 0));
        _columnsLearningAssignment.put("type", new m0.t.j.a.a_2("type", "TEXT", true, 0));
        _columnsLearningAssignment.put("validityPeriodRule", new m0.t.j.a.a_2("validityPeriodRule", "TEXT", true, 0));
        // learningItemId is NOT NULL but not a key part, so many assignments may point to the same
        // learningItemId.
        _columnsLearningAssignment.put("learningItemId", new m0.t.j.a.a_2("learningItemId", "INTEGER", true, 0));
        _columnsLearningAssignment.put("learningItemNumber", new m0.t.j.a.a_2("learningItemNumber", "TEXT", true, 0));
        _columnsLearningAssignment.put("liDeliveryMode", new m0.t.j.a.a_2("liDeliveryMode", "TEXT", true, 0));
        _columnsLearningAssignment.put("liEffectiveAsOf", new m0.t.j.a.a_2("liEffectiveAsOf", "INTEGER", false, 0));
        _columnsLearningAssignment.put("liDeepLink", new m0.t.j.a.a_2("liDeepLink", "TEXT", false, 0));
        _columnsLearningAssignment.put("liEmbedLink", new m0.t.j.a.a_2("liEmbedLink", "TEXT", false, 0));
        _columnsLearningAssignment.put("liOfferingLanguage", new m0.t.j.a.a_2("liOfferingLanguage", "TEXT", false, 0));
        _columnsLearningAssignment.put("liCatalogPrice", new m0.t.j.a.a_2("liCatalogPrice", "REAL", false, 0));
        _columnsLearningAssignment.put("liCatalogPriceCurrency", new m0.t.j.a.a_2("liCatalogPriceCurrency", "TEXT", false, 0));
        _columnsLearningAssignment.put("liPrimaryLocation", new m0.t.j.a.a_2("liPrimaryLocation", "TEXT", false, 0));
        _columnsLearningAssignment.put("liPurchaseAmount", new m0.t.j.a.a_2("liPurchaseAmount", "REAL", false, 0));
        _columnsLearningAssignment.put("liPurchaseCurrency", new m0.t.j.a.a_2("liPurchaseCurrency", "TEXT", false, 0));
        _columnsLearningAssignment.put("liShortDescription", new m0.t.j.a.a_2("liShortDescription", "TEXT", false, 0));
        // liTitle and liType are the last NOT NULL columns of this table. Everything from
        // liPublisherDisplayName down to learningItemDeepLink is optional.
        _columnsLearningAssignment.put("liTitle", new m0.t.j.a.a_2("liTitle", "TEXT", true, 0));
        _columnsLearningAssignment.put("liType", new m0.t.j.a.a_2("liType", "TEXT", true, 0));
        _columnsLearningAssignment.put("liPublisherDisplayName", new m0.t.j.a.a_2("liPublisherDisplayName", "TEXT", false, 0));
        _columnsLearningAssignment.put("assignedDate", new m0.t.j.a.a_2("assignedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("completedDate", new m0.t.j.a.a_2("completedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("createdDate", new m0.t.j.a.a_2("createdDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("dueDate", new m0.t.j.a.a_2("dueDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("effectiveEndDate", new m0.t.j.a.a_2("effectiveEndDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("effectiveStartDate", new m0.t.j.a.a_2("effectiveStartDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("enteredWaitlistDate", new m0.t.j.a.a_2("enteredWaitlistDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("exitedWaitlistDate", new m0.t.j.a.a_2("exitedWaitlistDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("expirationDate", new m0.t.j.a.a_2("expirationDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("expirationRule", new m0.t.j.a.a_2("expirationRule", "TEXT", false, 0));
        _columnsLearningAssignment.put("renewalOption", new m0.t.j.a.a_2("renewalOption", "TEXT", false, 0));
        _columnsLearningAssignment.put("lastModifiedDate", new m0.t.j.a.a_2("lastModifiedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("offeringStartDate", new m0.t.j.a.a_2("offeringStartDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("purchasedDate", new m0.t.j.a.a_2("purchasedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("requestCompleteByDate", new m0.t.j.a.a_2("requestCompleteByDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("requestedDate", new m0.t.j.a.a_2("requestedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("requestedStartDate", new m0.t.j.a.a_2("requestedStartDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("withdrawnDate", new m0.t.j.a.a_2("withdrawnDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("startDate", new m0.t.j.a.a_2("startDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("requestApprovedDate", new m0.t.j.a.a_2("requestApprovedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("requestRejectedDate", new m0.t.j.a.a_2("requestRejectedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("enteredPendingPrerequisitesDate", new m0.t.j.a.a_2("enteredPendingPrerequisitesDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("exitedPendingPrerequisitesDate", new m0.t.j.a.a_2("exitedPendingPrerequisitesDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("enteredPendingPaymentDate", new m0.t.j.a.a_2("enteredPendingPaymentDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("contentCompletedDate", new m0.t.j.a.a_2("contentCompletedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("evaluationSubmissionDate", new m0.t.j.a.a_2("evaluationSubmissionDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("withdrawRequestedDate", new m0.t.j.a.a_2("withdrawRequestedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("deletedDate", new m0.t.j.a.a_2("deletedDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("activeOfferingLiTitle", new m0.t.j.a.a_2("activeOfferingLiTitle", "TEXT", false, 0));
        _columnsLearningAssignment.put("assignmentTypeMeaning", new m0.t.j.a.a_2("assignmentTypeMeaning", "TEXT", false, 0));
        _columnsLearningAssignment.put("learningItemTypeMeaning", new m0.t.j.a.a_2("learningItemTypeMeaning", "TEXT", false, 0));
        _columnsLearningAssignment.put("liSubType", new m0.t.j.a.a_2("liSubType", "TEXT", false, 0));
        _columnsLearningAssignment.put("learningItemSubTypeMeaning", new m0.t.j.a.a_2("learningItemSubTypeMeaning", "TEXT", false, 0));
        _columnsLearningAssignment.put("liTotalExpectedEffort", new m0.t.j.a.a_2("liTotalExpectedEffort", "REAL", false, 0));
        _columnsLearningAssignment.put("liTotalExpectedEffortUOM", new m0.t.j.a.a_2("liTotalExpectedEffortUOM", "TEXT", false, 0));
        _columnsLearningAssignment.put("learningItemMaximumPrice", new m0.t.j.a.a_2("learningItemMaximumPrice", "REAL", false, 0));
        _columnsLearningAssignment.put("learningItemPriceCurrency", new m0.t.j.a.a_2("learningItemPriceCurrency", "TEXT", false, 0));
        _columnsLearningAssignment.put("requestedCompleteByDate", new m0.t.j.a.a_2("requestedCompleteByDate", "INTEGER", false, 0));
        _columnsLearningAssignment.put("learningItemDeepLink", new m0.t.j.a.a_2("learningItemDeepLink", "TEXT", false, 0));
        // An empty raw HashSet: the expected description lists no foreign keys, matching the
        // CREATE statement, which declares none.
        final HashSet _foreignKeysLearningAssignment = new HashSet(0);
        // Likewise empty, because no index is created for this table. None of the statements in a
        // creates an index for any of the 24 tables.
        final HashSet<m0.t.j.a.d_2> _indicesLearningAssignment = new HashSet<m0.t.j.a.d_2>(0);
        // Bundles the table name, column map, foreign-key set and index set into the description
        // that the database has to match.
        final m0.t.j.a _infoLearningAssignment = new m0.t.j.a("LearningAssignment", _columnsLearningAssignment, _foreignKeysLearningAssignment, _indicesLearningAssignment);
        // The static m0.t.j.a.a is called with _db and the same name string used above. Its result
        // is what appears after Found in the error message.
        final m0.t.j.a _existingLearningAssignment = m0.t.j.a.a(_db, "LearningAssignment");
        // The first inequality throws and ends e, so tables listed after a failing one are not
        // examined in that run.
        if (! _infoLearningAssignment.equals(_existingLearningAssignment)) {
          // The message concatenates both descriptions, so their toString output is what appears
          // when diagnosing a mismatch. The class name inside the message is plain text.
          throw new IllegalStateException("Migration didn't properly handle LearningAssignment(com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB).\n"
                  + " Expected:\n" + _infoLearningAssignment + "\n"
                  + " Found:\n" + _existingLearningAssignment);
        }
        // Nine columns, capacity 9, keyed by assignmentRecordId alone. No foreign key ties this
        // table to LearningAssignment, so a CompletionSummary row can exist without a matching
        // assignment row.
        final HashMap<String, m0.t.j.a.a_2> _columnsCompletionSummary = new HashMap<String, m0.t.j.a.a_2>(9);
        _columnsCompletionSummary.put("assignmentRecordId", new m0.t.j.a.a_2("assignmentRecordId", "INTEGER", true, 1));
        _columnsCompletionSummary.put("actualEffort", new m0.t.j.a.a_2("actualEffort", "REAL", false, 0));
        _columnsCompletionSummary.put("actualScore", new m0.t.j.a.a_2("actualScore", "REAL", false, 0));
        _columnsCompletionSummary.put("completionProgress", new m0.t.j.a.a_2("completionProgress", "REAL", false, 0));
        _columnsCompletionSummary.put("completionRequirement", new m0.t.j.a.a_2("completionRequirement", "REAL", false, 0));
        // completionRequirementUnits and effortUnits are the only NOT NULL columns besides the
        // key. The effort and score numbers themselves may be null.
        _columnsCompletionSummary.put("completionRequirementUnits", new m0.t.j.a.a_2("completionRequirementUnits", "TEXT", true, 0));
        _columnsCompletionSummary.put("effortUnits", new m0.t.j.a.a_2("effortUnits", "TEXT", true, 0));
        _columnsCompletionSummary.put("expectedEffort", new m0.t.j.a.a_2("expectedEffort", "TEXT", false, 0));
        _columnsCompletionSummary.put("passingScore", new m0.t.j.a.a_2("passingScore", "REAL", false, 0));
        final HashSet _foreignKeysCompletionSummary = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesCompletionSummary = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoCompletionSummary = new m0.t.j.a("CompletionSummary", _columnsCompletionSummary, _foreignKeysCompletionSummary, _indicesCompletionSummary);
        final m0.t.j.a _existingCompletionSummary = m0.t.j.a.a(_db, "CompletionSummary");
        // Reached only if LearningAssignment matched, since a mismatch there has already thrown.
        if (! _infoCompletionSummary.equals(_existingCompletionSummary)) {
          throw new IllegalStateException("Migration didn't properly handle CompletionSummary(com.oracle.cloud.hcm.mobile.model.db.CompletionSummaryDB).\n"
                  + " Expected:\n" + _infoCompletionSummary + "\n"
                  + " Found:\n" + _existingCompletionSummary);
        }
        // 57 columns, capacity 57, with a two-column key formed by activityId and learningItemId.
        final HashMap<String, m0.t.j.a.a_2> _columnsLearningActivity = new HashMap<String, m0.t.j.a.a_2>(57);
        // Key position 1. With learningItemId as position 2, rows (activityId 5, learningItemId 7)
        // and (5, 8) can coexist, while a second (5, 7) violates the key.
        _columnsLearningActivity.put("activityId", new m0.t.j.a.a_2("activityId", "INTEGER", true, 1));
        _columnsLearningActivity.put("activityNumber", new m0.t.j.a.a_2("activityNumber", "TEXT", true, 0));
        // Key position 2 although it is the third column, which shows that the number follows the
        // PRIMARY KEY clause, not the column order.
        _columnsLearningActivity.put("learningItemId", new m0.t.j.a.a_2("learningItemId", "INTEGER", true, 2));
        _columnsLearningActivity.put("activityDate", new m0.t.j.a.a_2("activityDate", "INTEGER", false, 0));
        _columnsLearningActivity.put("addToCalendarLink", new m0.t.j.a.a_2("addToCalendarLink", "TEXT", false, 0));
        _columnsLearningActivity.put("attemptActualEffort", new m0.t.j.a.a_2("attemptActualEffort", "REAL", false, 0));
        _columnsLearningActivity.put("attemptActualScore", new m0.t.j.a.a_2("attemptActualScore", "REAL", false, 0));
        _columnsLearningActivity.put("attemptComplDate", new m0.t.j.a.a_2("attemptComplDate", "INTEGER", false, 0));
        _columnsLearningActivity.put("attemptDeepLink", new m0.t.j.a.a_2("attemptDeepLink", "TEXT", false, 0));
        _columnsLearningActivity.put("attemptEmbedLink", new m0.t.j.a.a_2("attemptEmbedLink", "TEXT", false, 0));
        // attemptId is optional here, so an activity row may exist before any attempt is recorded
        // for it.
        _columnsLearningActivity.put("attemptId", new m0.t.j.a.a_2("attemptId", "INTEGER", false, 0));
        _columnsLearningActivity.put("attemptNumber", new m0.t.j.a.a_2("attemptNumber", "TEXT", false, 0));
        _columnsLearningActivity.put("attemptStartedDate", new m0.t.j.a.a_2("attemptStartedDate", "INTEGER", false, 0));
        // attemptStatus, attemptSubStatus and complRequirement are NOT NULL TEXT, so every row
        // carries a value for each, even without an attemptId.
        _columnsLearningActivity.put("attemptStatus", new m0.t.j.a.a_2("attemptStatus", "TEXT", true, 0));
        _columnsLearningActivity.put("attemptSubStatus", new m0.t.j.a.a_2("attemptSubStatus", "TEXT", true, 0));
        _columnsLearningActivity.put("complRequirement", new m0.t.j.a.a_2("complRequirement", "TEXT", true, 0));
        _columnsLearningActivity.put("coverArtLink", new m0.t.j.a.a_2("coverArtLink", "TEXT", false, 0));
        _columnsLearningActivity.put("currencyCode", new m0.t.j.a.a_2("currencyCode", "TEXT", false, 0));
        _columnsLearningActivity.put("description", new m0.t.j.a.a_2("description", "TEXT", false, 0));
        _columnsLearningActivity.put("displayOrder", new m0.t.j.a.a_2("displayOrder", "INTEGER", false, 0));
        _columnsLearningActivity.put("effortUnits", new m0.t.j.a.a_2("effortUnits", "TEXT", true, 0));
        _columnsLearningActivity.put("elearnId", new m0.t.j.a.a_2("elearnId", "INTEGER", false, 0));
        _columnsLearningActivity.put("elearnType", new m0.t.j.a.a_2("elearnType", "TEXT", true, 0));
        _columnsLearningActivity.put("endTime", new m0.t.j.a.a_2("endTime", "TEXT", false, 0));
        _columnsLearningActivity.put("expectedEffort", new m0.t.j.a.a_2("expectedEffort", "TEXT", false, 0));
        _columnsLearningActivity.put("learnerMarkCompl", new m0.t.j.a.a_2("learnerMarkCompl", "TEXT", false, 0));
        _columnsLearningActivity.put("maximumPrice", new m0.t.j.a.a_2("maximumPrice", "REAL", false, 0));
        _columnsLearningActivity.put("minimumPrice", new m0.t.j.a.a_2("minimumPrice", "REAL", false, 0));
        _columnsLearningActivity.put("passingScore", new m0.t.j.a.a_2("passingScore", "REAL", false, 0));
        _columnsLearningActivity.put("secComplRequired", new m0.t.j.a.a_2("secComplRequired", "INTEGER", false, 0));
        _columnsLearningActivity.put("sectionDescription", new m0.t.j.a.a_2("sectionDescription", "TEXT", false, 0));
        _columnsLearningActivity.put("sectionDisplayOrder", new m0.t.j.a.a_2("sectionDisplayOrder", "INTEGER", false, 0));
        _columnsLearningActivity.put("sectionId", new m0.t.j.a.a_2("sectionId", "INTEGER", false, 0));
        _columnsLearningActivity.put("sectionNumber", new m0.t.j.a.a_2("sectionNumber", "TEXT", false, 0));
        _columnsLearningActivity.put("sectionTitle", new m0.t.j.a.a_2("sectionTitle", "TEXT", false, 0));
        _columnsLearningActivity.put("sectionTotalActivities", new m0.t.j.a.a_2("sectionTotalActivities", "INTEGER", false, 0));
        _columnsLearningActivity.put("shortDescription", new m0.t.j.a.a_2("shortDescription", "TEXT", false, 0));
        _columnsLearningActivity.put("startTime", new m0.t.j.a.a_2("startTime", "TEXT", false, 0));
        _columnsLearningActivity.put("timeZone", new m0.t.j.a.a_2("timeZone", "TEXT", false, 0));
        _columnsLearningActivity.put("title", new m0.t.j.a.a_2("title", "TEXT", false, 0));
        _columnsLearningActivity.put("attemptsAllowed", new m0.t.j.a.a_2("attemptsAllowed", "INTEGER", false, 0));
        _columnsLearningActivity.put("timePERAttempt", new m0.t.j.a.a_2("timePERAttempt", "REAL", false, 0));
        // timePERAttemptUnit is NOT NULL while timePERAttempt just above is optional, so a unit
        // string is required even when the amount is null.
        _columnsLearningActivity.put("timePERAttemptUnit", new m0.t.j.a.a_2("timePERAttemptUnit", "TEXT", true, 0));
        _columnsLearningActivity.put("totalAttempts", new m0.t.j.a.a_2("totalAttempts", "INTEGER", false, 0));
        _columnsLearningActivity.put("type", new m0.t.j.a.a_2("type", "TEXT", true, 0));
        _columnsLearningActivity.put("virtualClassroomJoinLink", new m0.t.j.a.a_2("virtualClassroomJoinLink", "TEXT", false, 0));
        // classroomIds and instructorIds are single nullable TEXT columns in each row, not
        // separate link tables.
        _columnsLearningActivity.put("classroomIds", new m0.t.j.a.a_2("classroomIds", "TEXT", false, 0));
        _columnsLearningActivity.put("instructorIds", new m0.t.j.a.a_2("instructorIds", "TEXT", false, 0));
        _columnsLearningActivity.put("completionDetailsLink", new m0.t.j.a.a_2("completionDetailsLink", "TEXT", false, 0));
        // mediaSyncStatus is NOT NULL, so every LearningActivity row must carry a value for it.
        _columnsLearningActivity.put("mediaSyncStatus", new m0.t.j.a.a_2("mediaSyncStatus", "TEXT", true, 0));
        _columnsLearningActivity.put("parentLearningItemSubType", new m0.t.j.a.a_2("parentLearningItemSubType", "TEXT", false, 0));
        _columnsLearningActivity.put("parentLearningItemSubTypeMeaning", new m0.t.j.a.a_2("parentLearningItemSubTypeMeaning", "TEXT", false, 0));
        _columnsLearningActivity.put("activitySectionAttemptStatus", new m0.t.j.a.a_2("activitySectionAttemptStatus", "TEXT", false, 0));
        _columnsLearningActivity.put("activitySectionAttemptStatusMeaning", new m0.t.j.a.a_2("activitySectionAttemptStatusMeaning", "TEXT", false, 0));
        _columnsLearningActivity.put("activitySectionAttemptCompletionProgress", new m0.t.j.a.a_2("activitySectionAttemptCompletionProgress", "INTEGER", false, 0));
        _columnsLearningActivity.put("activitySectionAttemptLocked", new m0.t.j.a.a_2("activitySectionAttemptLocked", "INTEGER", false, 0));
        _columnsLearningActivity.put("activityAttemptLocked", new m0.t.j.a.a_2("activityAttemptLocked", "INTEGER", false, 0));
        final HashSet _foreignKeysLearningActivity = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesLearningActivity = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoLearningActivity = new m0.t.j.a("LearningActivity", _columnsLearningActivity, _foreignKeysLearningActivity, _indicesLearningActivity);
        final m0.t.j.a _existingLearningActivity = m0.t.j.a.a(_db, "LearningActivity");
        if (! _infoLearningActivity.equals(_existingLearningActivity)) {
          throw new IllegalStateException("Migration didn't properly handle LearningActivity(com.oracle.cloud.hcm.mobile.model.db.LearningActivityDB).\n"
                  + " Expected:\n" + _infoLearningActivity + "\n"
                  + " Found:\n" + _existingLearningActivity);
        }
        // 29 columns keyed by (activityId, elearnId), so the same elearnId can be stored once per
        // activity; for example, (1, 9) and (2, 9) are two separate rows.
        final HashMap<String, m0.t.j.a.a_2> _columnsELearning = new HashMap<String, m0.t.j.a.a_2>(29);
        _columnsELearning.put("activityId", new m0.t.j.a.a_2("activityId", "INTEGER", true, 1));
        // Key position 2. Here elearnId is NOT NULL, unlike the optional elearnId in
        // LearningActivity and LearningAttempt.
        _columnsELearning.put("elearnId", new m0.t.j.a.a_2("elearnId", "INTEGER", true, 2));
        _columnsELearning.put("elearnNumber", new m0.t.j.a.a_2("elearnNumber", "TEXT", true, 0));
        _columnsELearning.put("contentLocation", new m0.t.j.a.a_2("contentLocation", "TEXT", false, 0));
        _columnsELearning.put("contentThumbnailId", new m0.t.j.a.a_2("contentThumbnailId", "INTEGER", false, 0));
        _columnsELearning.put("questionnaireId", new m0.t.j.a.a_2("questionnaireId", "INTEGER", false, 0));
        _columnsELearning.put("richMediaLink", new m0.t.j.a.a_2("richMediaLink", "TEXT", false, 0));
        _columnsELearning.put("shortDescription", new m0.t.j.a.a_2("shortDescription", "TEXT", false, 0));
        _columnsELearning.put("title", new m0.t.j.a.a_2("title", "TEXT", false, 0));
        _columnsELearning.put("type", new m0.t.j.a.a_2("type", "TEXT", true, 0));
        _columnsELearning.put("urlAttemptHistory", new m0.t.j.a.a_2("urlAttemptHistory", "TEXT", false, 0));
        _columnsELearning.put("urlAttempts", new m0.t.j.a.a_2("urlAttempts", "TEXT", false, 0));
        _columnsELearning.put("urlBaseContent", new m0.t.j.a.a_2("urlBaseContent", "TEXT", false, 0));
        _columnsELearning.put("urlDownload", new m0.t.j.a.a_2("urlDownload", "TEXT", false, 0));
        _columnsELearning.put("urlStream", new m0.t.j.a.a_2("urlStream", "TEXT", false, 0));
        _columnsELearning.put("urlThumbnail", new m0.t.j.a.a_2("urlThumbnail", "TEXT", false, 0));
        _columnsELearning.put("urlToc", new m0.t.j.a.a_2("urlToc", "TEXT", false, 0));
        _columnsELearning.put("urlAkamaiToken", new m0.t.j.a.a_2("urlAkamaiToken", "TEXT", false, 0));
        _columnsELearning.put("urlSelfLink", new m0.t.j.a.a_2("urlSelfLink", "TEXT", false, 0));
        _columnsELearning.put("thumbnailLocalLocation", new m0.t.j.a.a_2("thumbnailLocalLocation", "TEXT", false, 0));
        _columnsELearning.put("mediaLocalLocation", new m0.t.j.a.a_2("mediaLocalLocation", "TEXT", false, 0));
        // mediaDownloadStatus is NOT NULL, as are mediaSize and mediaDownloadedSize below, so
        // every row needs a status string and two numbers.
        _columnsELearning.put("mediaDownloadStatus", new m0.t.j.a.a_2("mediaDownloadStatus", "TEXT", true, 0));
        _columnsELearning.put("mediaSize", new m0.t.j.a.a_2("mediaSize", "INTEGER", true, 0));
        _columnsELearning.put("mediaDownloadedSize", new m0.t.j.a.a_2("mediaDownloadedSize", "INTEGER", true, 0));
        // These four flags are INTEGER in this table, while hideActualScore and disableReview are
        // TEXT in LearningAttempt; each table follows its own CREATE statement.
        _columnsELearning.put("disableReview", new m0.t.j.a.a_2("disableReview", "INTEGER", false, 0));
        _columnsELearning.put("enableReviewForOnlyPassedAttempts", new m0.t.j.a.a_2("enableReviewForOnlyPassedAttempts", "INTEGER", false, 0));
        _columnsELearning.put("hideActualScore", new m0.t.j.a.a_2("hideActualScore", "INTEGER", false, 0));
        _columnsELearning.put("showResponseFeedback", new m0.t.j.a.a_2("showResponseFeedback", "INTEGER", false, 0));
        _columnsELearning.put("attemptsLink", new m0.t.j.a.a_2("attemptsLink", "TEXT", false, 0));
        final HashSet _foreignKeysELearning = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesELearning = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoELearning = new m0.t.j.a("ELearning", _columnsELearning, _foreignKeysELearning, _indicesELearning);
        final m0.t.j.a _existingELearning = m0.t.j.a.a(_db, "ELearning");
        if (! _infoELearning.equals(_existingELearning)) {
          throw new IllegalStateException("Migration didn't properly handle ELearning(com.oracle.cloud.hcm.mobile.model.db.ELearningDB).\n"
                  + " Expected:\n" + _infoELearning + "\n"
                  + " Found:\n" + _existingELearning);
        }
        // 19 columns keyed by classroomId alone. activityId is NOT NULL but outside the key, so in
        // this table one classroomId maps to exactly one activityId.
        final HashMap<String, m0.t.j.a.a_2> _columnsClassroom = new HashMap<String, m0.t.j.a.a_2>(19);
        _columnsClassroom.put("classroomId", new m0.t.j.a.a_2("classroomId", "INTEGER", true, 1));
        _columnsClassroom.put("activityId", new m0.t.j.a.a_2("activityId", "INTEGER", true, 0));
        _columnsClassroom.put("classroomNumber", new m0.t.j.a.a_2("classroomNumber", "TEXT", true, 0));
        _columnsClassroom.put("classroomDescription", new m0.t.j.a.a_2("classroomDescription", "TEXT", false, 0));
        _columnsClassroom.put("classroomTitle", new m0.t.j.a.a_2("classroomTitle", "TEXT", false, 0));
        _columnsClassroom.put("contactPersonDisplayName", new m0.t.j.a.a_2("contactPersonDisplayName", "TEXT", false, 0));
        _columnsClassroom.put("contactPersonId", new m0.t.j.a.a_2("contactPersonId", "INTEGER", false, 0));
        _columnsClassroom.put("contactPersonImageUrl", new m0.t.j.a.a_2("contactPersonImageUrl", "TEXT", false, 0));
        _columnsClassroom.put("contactPersonNumber", new m0.t.j.a.a_2("contactPersonNumber", "TEXT", false, 0));
        _columnsClassroom.put("contactPersonPrimaryEmail", new m0.t.j.a.a_2("contactPersonPrimaryEmail", "TEXT", false, 0));
        _columnsClassroom.put("contactPersonPrimaryPhone", new m0.t.j.a.a_2("contactPersonPrimaryPhone", "TEXT", false, 0));
        _columnsClassroom.put("locationAddressLine1", new m0.t.j.a.a_2("locationAddressLine1", "TEXT", false, 0));
        _columnsClassroom.put("locationAddressLine2", new m0.t.j.a.a_2("locationAddressLine2", "TEXT", false, 0));
        _columnsClassroom.put("locationAddressLine3", new m0.t.j.a.a_2("locationAddressLine3", "TEXT", false, 0));
        _columnsClassroom.put("locationCity", new m0.t.j.a.a_2("locationCity", "TEXT", false, 0));
        _columnsClassroom.put("locationCountry", new m0.t.j.a.a_2("locationCountry", "TEXT", false, 0));
        _columnsClassroom.put("locationDisplayString", new m0.t.j.a.a_2("locationDisplayString", "TEXT", false, 0));
        _columnsClassroom.put("locationName", new m0.t.j.a.a_2("locationName", "TEXT", false, 0));
        _columnsClassroom.put("locationZipCode", new m0.t.j.a.a_2("locationZipCode", "TEXT", false, 0));
        final HashSet _foreignKeysClassroom = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesClassroom = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoClassroom = new m0.t.j.a("Classroom", _columnsClassroom, _foreignKeysClassroom, _indicesClassroom);
        final m0.t.j.a _existingClassroom = m0.t.j.a.a(_db, "Classroom");
        if (! _infoClassroom.equals(_existingClassroom)) {
          throw new IllegalStateException("Migration didn't properly handle Classroom(com.oracle.cloud.hcm.mobile.model.db.ClassroomDB).\n"
                  + " Expected:\n" + _infoClassroom + "\n"
                  + " Found:\n" + _existingClassroom);
        }
        // 10 columns keyed by instructorId; only instructorId and instructorNumber are NOT NULL.
        final HashMap<String, m0.t.j.a.a_2> _columnsInstructor = new HashMap<String, m0.t.j.a.a_2>(10);
        _columnsInstructor.put("instructorId", new m0.t.j.a.a_2("instructorId", "INTEGER", true, 1));
        _columnsInstructor.put("instructorNumber", new m0.t.j.a.a_2("instructorNumber", "TEXT", true, 0));
        _columnsInstructor.put("instructorDFF", new m0.t.j.a.a_2("instructorDFF", "TEXT", false, 0));
        _columnsInstructor.put("isPrimaryInstructor", new m0.t.j.a.a_2("isPrimaryInstructor", "TEXT", false, 0));
        _columnsInstructor.put("personID", new m0.t.j.a.a_2("personID", "INTEGER", false, 0));
        _columnsInstructor.put("personNumber", new m0.t.j.a.a_2("personNumber", "TEXT", false, 0));
        _columnsInstructor.put("personDisplayName", new m0.t.j.a.a_2("personDisplayName", "TEXT", false, 0));
        _columnsInstructor.put("personPrimaryEmailAddress", new m0.t.j.a.a_2("personPrimaryEmailAddress", "TEXT", false, 0));
        _columnsInstructor.put("personPrimaryPhoneNumber", new m0.t.j.a.a_2("personPrimaryPhoneNumber", "TEXT", false, 0));
        _columnsInstructor.put("personImageURL", new m0.t.j.a.a_2("personImageURL", "TEXT", false, 0));
        final HashSet _foreignKeysInstructor = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesInstructor = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoInstructor = new m0.t.j.a("Instructor", _columnsInstructor, _foreignKeysInstructor, _indicesInstructor);
        final m0.t.j.a _existingInstructor = m0.t.j.a.a(_db, "Instructor");
        if (! _infoInstructor.equals(_existingInstructor)) {
          throw new IllegalStateException("Migration didn't properly handle Instructor(com.oracle.cloud.hcm.mobile.model.db.InstructorDB).\n"
                  + " Expected:\n" + _infoInstructor + "\n"
                  + " Found:\n" + _existingInstructor);
        }
        // 38 columns with a three-part key of activityId, attemptId and contentId, at positions 1,
        // 2 and 3.
        final HashMap<String, m0.t.j.a.a_2> _columnsLearningAttempt = new HashMap<String, m0.t.j.a.a_2>(38);
        _columnsLearningAttempt.put("activityId", new m0.t.j.a.a_2("activityId", "INTEGER", true, 1));
        // Optional here, and outside the key, unlike ELearning, where elearnId is a NOT NULL key
        // part.
        _columnsLearningAttempt.put("elearnId", new m0.t.j.a.a_2("elearnId", "INTEGER", false, 0));
        _columnsLearningAttempt.put("attemptId", new m0.t.j.a.a_2("attemptId", "INTEGER", true, 2));
        _columnsLearningAttempt.put("attemptNumber", new m0.t.j.a.a_2("attemptNumber", "TEXT", true, 0));
        _columnsLearningAttempt.put("actualEffort", new m0.t.j.a.a_2("actualEffort", "REAL", false, 0));
        _columnsLearningAttempt.put("actualScore", new m0.t.j.a.a_2("actualScore", "REAL", false, 0));
        _columnsLearningAttempt.put("attemptEndDate", new m0.t.j.a.a_2("attemptEndDate", "INTEGER", false, 0));
        _columnsLearningAttempt.put("attemptStartDate", new m0.t.j.a.a_2("attemptStartDate", "INTEGER", false, 0));
        _columnsLearningAttempt.put("attemptStatus", new m0.t.j.a.a_2("attemptStatus", "TEXT", false, 0));
        _columnsLearningAttempt.put("chapterPosition", new m0.t.j.a.a_2("chapterPosition", "TEXT", false, 0));
        // Key position 3, so one attempt of one activity can hold several rows, one per contentId.
        // For example, (activityId 1, attemptId 2, contentId 3) and (1, 2, 4) are distinct rows.
        _columnsLearningAttempt.put("contentId", new m0.t.j.a.a_2("contentId", "INTEGER", true, 3));
        _columnsLearningAttempt.put("contentLearningItemId", new m0.t.j.a.a_2("contentLearningItemId", "INTEGER", true, 0));
        _columnsLearningAttempt.put("contentNumber", new m0.t.j.a.a_2("contentNumber", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentShortDescription", new m0.t.j.a.a_2("contentShortDescription", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentLongDescription", new m0.t.j.a.a_2("contentLongDescription", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentTitle", new m0.t.j.a.a_2("contentTitle", "TEXT", false, 0));
        // contentType and effortUnits are NOT NULL, as is contentLearningItemId above.
        _columnsLearningAttempt.put("contentType", new m0.t.j.a.a_2("contentType", "TEXT", true, 0));
        _columnsLearningAttempt.put("effortUnits", new m0.t.j.a.a_2("effortUnits", "TEXT", true, 0));
        _columnsLearningAttempt.put("expectedEffort", new m0.t.j.a.a_2("expectedEffort", "TEXT", false, 0));
        _columnsLearningAttempt.put("isCurrentAttemptFlag", new m0.t.j.a.a_2("isCurrentAttemptFlag", "INTEGER", false, 0));
        _columnsLearningAttempt.put("passingScore", new m0.t.j.a.a_2("passingScore", "REAL", false, 0));
        _columnsLearningAttempt.put("contentTypeMeaning", new m0.t.j.a.a_2("contentTypeMeaning", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentURL", new m0.t.j.a.a_2("contentURL", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentCoverArtLink", new m0.t.j.a.a_2("contentCoverArtLink", "TEXT", false, 0));
        _columnsLearningAttempt.put("chapterLevel", new m0.t.j.a.a_2("chapterLevel", "INTEGER", false, 0));
        _columnsLearningAttempt.put("attemptStatusMeaning", new m0.t.j.a.a_2("attemptStatusMeaning", "TEXT", false, 0));
        // TEXT here, whereas ELearning declares a column of the same name as INTEGER.
        _columnsLearningAttempt.put("hideActualScore", new m0.t.j.a.a_2("hideActualScore", "TEXT", false, 0));
        _columnsLearningAttempt.put("disableReview", new m0.t.j.a.a_2("disableReview", "TEXT", false, 0));
        _columnsLearningAttempt.put("actualEffortUnits", new m0.t.j.a.a_2("actualEffortUnits", "TEXT", false, 0));
        _columnsLearningAttempt.put("actualEffortUnitsMeaning", new m0.t.j.a.a_2("actualEffortUnitsMeaning", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentCatalogLearningItemId", new m0.t.j.a.a_2("contentCatalogLearningItemId", "INTEGER", false, 0));
        _columnsLearningAttempt.put("contentCatalogLearningItemNumber", new m0.t.j.a.a_2("contentCatalogLearningItemNumber", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentCatalogLearningItemType", new m0.t.j.a.a_2("contentCatalogLearningItemType", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentCatalogLearningItemSubType", new m0.t.j.a.a_2("contentCatalogLearningItemSubType", "TEXT", false, 0));
        _columnsLearningAttempt.put("contentCatalogLearningItemDataLink", new m0.t.j.a.a_2("contentCatalogLearningItemDataLink", "TEXT", false, 0));
        _columnsLearningAttempt.put("attemptPosition", new m0.t.j.a.a_2("attemptPosition", "TEXT", false, 0));
        _columnsLearningAttempt.put("elearnRichMediaSrcLink", new m0.t.j.a.a_2("elearnRichMediaSrcLink", "TEXT", false, 0));
        _columnsLearningAttempt.put("selfLink", new m0.t.j.a.a_2("selfLink", "TEXT", false, 0));
        final HashSet _foreignKeysLearningAttempt = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesLearningAttempt = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoLearningAttempt = new m0.t.j.a("LearningAttempt", _columnsLearningAttempt, _foreignKeysLearningAttempt, _indicesLearningAttempt);
        final m0.t.j.a _existingLearningAttempt = m0.t.j.a.a(_db, "LearningAttempt");
        if (! _infoLearningAttempt.equals(_existingLearningAttempt)) {
          throw new IllegalStateException("Migration didn't properly handle LearningAttempt(com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB).\n"
                  + " Expected:\n" + _infoLearningAttempt + "\n"
                  + " Found:\n" + _existingLearningAttempt);
        }
        // Seven columns, all NOT NULL INTEGER, keyed by elearnId, so each elearnId has at most one
        // row here.
        final HashMap<String, m0.t.j.a.a_2> _columnsPlayableState = new HashMap<String, m0.t.j.a.a_2>(7);
        _columnsPlayableState.put("elearnId", new m0.t.j.a.a_2("elearnId", "INTEGER", true, 1));
        _columnsPlayableState.put("currentItemId", new m0.t.j.a.a_2("currentItemId", "INTEGER", true, 0));
        _columnsPlayableState.put("currentPosition", new m0.t.j.a.a_2("currentPosition", "INTEGER", true, 0));
        _columnsPlayableState.put("currentProgress", new m0.t.j.a.a_2("currentProgress", "INTEGER", true, 0));
        _columnsPlayableState.put("maxDuration", new m0.t.j.a.a_2("maxDuration", "INTEGER", true, 0));
        _columnsPlayableState.put("maxProgress", new m0.t.j.a.a_2("maxProgress", "INTEGER", true, 0));
        _columnsPlayableState.put("dirtyActivity", new m0.t.j.a.a_2("dirtyActivity", "INTEGER", true, 0));
        final HashSet _foreignKeysPlayableState = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesPlayableState = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoPlayableState = new m0.t.j.a("PlayableState", _columnsPlayableState, _foreignKeysPlayableState, _indicesPlayableState);
        final m0.t.j.a _existingPlayableState = m0.t.j.a.a(_db, "PlayableState");
        if (! _infoPlayableState.equals(_existingPlayableState)) {
          throw new IllegalStateException("Migration didn't properly handle PlayableState(com.oracle.cloud.hcm.mobile.model.db.PlayableStateDB).\n"
                  + " Expected:\n" + _infoPlayableState + "\n"
                  + " Found:\n" + _existingPlayableState);
        }
        // Two NOT NULL columns: the INTEGER id used as the key, and the batchObject text.
        final HashMap<String, m0.t.j.a.a_2> _columnsVideosSync = new HashMap<String, m0.t.j.a.a_2>(2);
        _columnsVideosSync.put("id", new m0.t.j.a.a_2("id", "INTEGER", true, 1));
        _columnsVideosSync.put("batchObject", new m0.t.j.a.a_2("batchObject", "TEXT", true, 0));
        final HashSet _foreignKeysVideosSync = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesVideosSync = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoVideosSync = new m0.t.j.a("VideosSync", _columnsVideosSync, _foreignKeysVideosSync, _indicesVideosSync);
        final m0.t.j.a _existingVideosSync = m0.t.j.a.a(_db, "VideosSync");
        if (! _infoVideosSync.equals(_existingVideosSync)) {
          throw new IllegalStateException("Migration didn't properly handle VideosSync(com.oracle.cloud.hcm.mobile.model.db.VideosSyncDB).\n"
                  + " Expected:\n" + _infoVideosSync + "\n"
                  + " Found:\n" + _existingVideosSync);
        }
        // Same shape as VideosSync, except that the text column is named payload.
        final HashMap<String, m0.t.j.a.a_2> _columnsPDFSync = new HashMap<String, m0.t.j.a.a_2>(2);
        _columnsPDFSync.put("id", new m0.t.j.a.a_2("id", "INTEGER", true, 1));
        _columnsPDFSync.put("payload", new m0.t.j.a.a_2("payload", "TEXT", true, 0));
        final HashSet _foreignKeysPDFSync = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesPDFSync = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoPDFSync = new m0.t.j.a("PDFSync", _columnsPDFSync, _foreignKeysPDFSync, _indicesPDFSync);
        final m0.t.j.a _existingPDFSync = m0.t.j.a.a(_db, "PDFSync");
        if (! _infoPDFSync.equals(_existingPDFSync)) {
          throw new IllegalStateException("Migration didn't properly handle PDFSync(com.oracle.cloud.hcm.mobile.model.db.PDFSyncDB).\n"
                  + " Expected:\n" + _infoPDFSync + "\n"
                  + " Found:\n" + _existingPDFSync);
        }
        // Eight columns keyed by the TEXT column attempt. attemptType is the only column that may
        // be null.
        final HashMap<String, m0.t.j.a.a_2> _columnsInteractions = new HashMap<String, m0.t.j.a.a_2>(8);
        _columnsInteractions.put("attempt", new m0.t.j.a.a_2("attempt", "TEXT", true, 1));
        _columnsInteractions.put("classId", new m0.t.j.a.a_2("classId", "TEXT", true, 0));
        _columnsInteractions.put("itemId", new m0.t.j.a.a_2("itemId", "TEXT", true, 0));
        _columnsInteractions.put("cmiMap", new m0.t.j.a.a_2("cmiMap", "TEXT", true, 0));
        _columnsInteractions.put("start", new m0.t.j.a.a_2("start", "TEXT", true, 0));
        _columnsInteractions.put("end", new m0.t.j.a.a_2("end", "TEXT", true, 0));
        // updated is the only INTEGER column of this table; the others are TEXT.
        _columnsInteractions.put("updated", new m0.t.j.a.a_2("updated", "INTEGER", true, 0));
        _columnsInteractions.put("attemptType", new m0.t.j.a.a_2("attemptType", "TEXT", false, 0));
        final HashSet _foreignKeysInteractions = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesInteractions = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoInteractions = new m0.t.j.a("Interactions", _columnsInteractions, _foreignKeysInteractions, _indicesInteractions);
        final m0.t.j.a _existingInteractions = m0.t.j.a.a(_db, "Interactions");
        if (! _infoInteractions.equals(_existingInteractions)) {
          throw new IllegalStateException("Migration didn't properly handle Interactions(com.oracle.cloud.hcm.mobile.model.db.InteractionsDB).\n"
                  + " Expected:\n" + _infoInteractions + "\n"
                  + " Found:\n" + _existingInteractions);
        }
        // Keyed by (classId, itemId), both TEXT. map is NOT NULL while cmiMap may be null, the
        // reverse of Interactions, where cmiMap is NOT NULL.
        final HashMap<String, m0.t.j.a.a_2> _columnsTopics = new HashMap<String, m0.t.j.a.a_2>(4);
        _columnsTopics.put("classId", new m0.t.j.a.a_2("classId", "TEXT", true, 1));
        _columnsTopics.put("itemId", new m0.t.j.a.a_2("itemId", "TEXT", true, 2));
        _columnsTopics.put("map", new m0.t.j.a.a_2("map", "TEXT", true, 0));
        _columnsTopics.put("cmiMap", new m0.t.j.a.a_2("cmiMap", "TEXT", false, 0));
        final HashSet _foreignKeysTopics = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesTopics = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoTopics = new m0.t.j.a("Topics", _columnsTopics, _foreignKeysTopics, _indicesTopics);
        final m0.t.j.a _existingTopics = m0.t.j.a.a(_db, "Topics");
        if (! _infoTopics.equals(_existingTopics)) {
          throw new IllegalStateException("Migration didn't properly handle Topics(com.oracle.cloud.hcm.mobile.model.db.TopicsDB).\n"
                  + " Expected:\n" + _infoTopics + "\n"
                  + " Found:\n" + _existingTopics);
        }
        // Nine columns keyed by transactionId. assignmentRecordId is NOT NULL and outside the key,
        // so many transactions can share one assignment.
        final HashMap<String, m0.t.j.a.a_2> _columnsTransactionHistory = new HashMap<String, m0.t.j.a.a_2>(9);
        _columnsTransactionHistory.put("transactionId", new m0.t.j.a.a_2("transactionId", "INTEGER", true, 1));
        _columnsTransactionHistory.put("assignmentRecordId", new m0.t.j.a.a_2("assignmentRecordId", "INTEGER", true, 0));
        _columnsTransactionHistory.put("transactionNumber", new m0.t.j.a.a_2("transactionNumber", "TEXT", false, 0));
        _columnsTransactionHistory.put("transactionDate", new m0.t.j.a.a_2("transactionDate", "INTEGER", false, 0));
        _columnsTransactionHistory.put("transactionType", new m0.t.j.a.a_2("transactionType", "TEXT", false, 0));
        _columnsTransactionHistory.put("transactionAmount", new m0.t.j.a.a_2("transactionAmount", "TEXT", false, 0));
        _columnsTransactionHistory.put("transactionCurrency", new m0.t.j.a.a_2("transactionCurrency", "TEXT", false, 0));
        _columnsTransactionHistory.put("transactionReason", new m0.t.j.a.a_2("transactionReason", "TEXT", false, 0));
        _columnsTransactionHistory.put("transactionComments", new m0.t.j.a.a_2("transactionComments", "TEXT", false, 0));
        final HashSet _foreignKeysTransactionHistory = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesTransactionHistory = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoTransactionHistory = new m0.t.j.a("TransactionHistory", _columnsTransactionHistory, _foreignKeysTransactionHistory, _indicesTransactionHistory);
        final m0.t.j.a _existingTransactionHistory = m0.t.j.a.a(_db, "TransactionHistory");
        if (! _infoTransactionHistory.equals(_existingTransactionHistory)) {
          throw new IllegalStateException("Migration didn't properly handle TransactionHistory(com.oracle.cloud.hcm.mobile.model.db.TransactionHistoryDB).\n"
                  + " Expected:\n" + _infoTransactionHistory + "\n"
                  + " Found:\n" + _existingTransactionHistory);
        }
        // Four-part key of profileItemId, assignmentRecordId, ratingType and skillType. The same
        // profile item and assignment can appear once per (ratingType, skillType) pair; two
        // different ratingType values give two rows.
        final HashMap<String, m0.t.j.a.a_2> _columnsLearningSkill = new HashMap<String, m0.t.j.a.a_2>(7);
        _columnsLearningSkill.put("profileItemId", new m0.t.j.a.a_2("profileItemId", "INTEGER", true, 1));
        _columnsLearningSkill.put("assignmentRecordId", new m0.t.j.a.a_2("assignmentRecordId", "INTEGER", true, 2));
        _columnsLearningSkill.put("profileItemType", new m0.t.j.a.a_2("profileItemType", "TEXT", false, 0));
        _columnsLearningSkill.put("profileItemName", new m0.t.j.a.a_2("profileItemName", "TEXT", false, 0));
        _columnsLearningSkill.put("ratingType", new m0.t.j.a.a_2("ratingType", "TEXT", true, 3));
        _columnsLearningSkill.put("ratingLevel", new m0.t.j.a.a_2("ratingLevel", "TEXT", false, 0));
        _columnsLearningSkill.put("skillType", new m0.t.j.a.a_2("skillType", "TEXT", true, 4));
        final HashSet _foreignKeysLearningSkill = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesLearningSkill = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoLearningSkill = new m0.t.j.a("LearningSkill", _columnsLearningSkill, _foreignKeysLearningSkill, _indicesLearningSkill);
        final m0.t.j.a _existingLearningSkill = m0.t.j.a.a(_db, "LearningSkill");
        if (! _infoLearningSkill.equals(_existingLearningSkill)) {
          throw new IllegalStateException("Migration didn't properly handle LearningSkill(com.oracle.cloud.hcm.mobile.model.db.LearningSkillDB).\n"
                  + " Expected:\n" + _infoLearningSkill + "\n"
                  + " Found:\n" + _existingLearningSkill);
        }
        // Keyed by (lookupId, lookupCode), both TEXT, so one lookupCode string may repeat under
        // different lookupId values.
        final HashMap<String, m0.t.j.a.a_2> _columnsLookupCode = new HashMap<String, m0.t.j.a.a_2>(4);
        _columnsLookupCode.put("lookupId", new m0.t.j.a.a_2("lookupId", "TEXT", true, 1));
        _columnsLookupCode.put("lookupCode", new m0.t.j.a.a_2("lookupCode", "TEXT", true, 2));
        _columnsLookupCode.put("meaning", new m0.t.j.a.a_2("meaning", "TEXT", false, 0));
        _columnsLookupCode.put("description", new m0.t.j.a.a_2("description", "TEXT", false, 0));
        final HashSet _foreignKeysLookupCode = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesLookupCode = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoLookupCode = new m0.t.j.a("LookupCode", _columnsLookupCode, _foreignKeysLookupCode, _indicesLookupCode);
        final m0.t.j.a _existingLookupCode = m0.t.j.a.a(_db, "LookupCode");
        if (! _infoLookupCode.equals(_existingLookupCode)) {
          throw new IllegalStateException("Migration didn't properly handle LookupCode(com.oracle.cloud.hcm.mobile.model.db.LookupCodeDB).\n"
                  + " Expected:\n" + _infoLookupCode + "\n"
                  + " Found:\n" + _existingLookupCode);
        }
        // Seven columns keyed by dffId alone. assignmentRecordId comes first in the table but
        // carries 0, being NOT NULL yet outside the key.
        final HashMap<String, m0.t.j.a.a_2> _columnsEnrollmentDFF = new HashMap<String, m0.t.j.a.a_2>(7);
        _columnsEnrollmentDFF.put("assignmentRecordId", new m0.t.j.a.a_2("assignmentRecordId", "INTEGER", true, 0));
        _columnsEnrollmentDFF.put("dffId", new m0.t.j.a.a_2("dffId", "INTEGER", true, 1));
        _columnsEnrollmentDFF.put("learnDffChar", new m0.t.j.a.a_2("learnDffChar", "TEXT", false, 0));
        _columnsEnrollmentDFF.put("learnDffNum", new m0.t.j.a.a_2("learnDffNum", "INTEGER", false, 0));
        _columnsEnrollmentDFF.put("learnDffDate", new m0.t.j.a.a_2("learnDffDate", "INTEGER", false, 0));
        _columnsEnrollmentDFF.put("flexContext", new m0.t.j.a.a_2("flexContext", "TEXT", false, 0));
        _columnsEnrollmentDFF.put("flexContextDisplayValue", new m0.t.j.a.a_2("flexContextDisplayValue", "TEXT", false, 0));
        final HashSet _foreignKeysEnrollmentDFF = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesEnrollmentDFF = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoEnrollmentDFF = new m0.t.j.a("EnrollmentDFF", _columnsEnrollmentDFF, _foreignKeysEnrollmentDFF, _indicesEnrollmentDFF);
        final m0.t.j.a _existingEnrollmentDFF = m0.t.j.a.a(_db, "EnrollmentDFF");
        if (! _infoEnrollmentDFF.equals(_existingEnrollmentDFF)) {
          throw new IllegalStateException("Migration didn't properly handle EnrollmentDFF(com.oracle.cloud.hcm.mobile.model.db.EnrollmentDFFDB).\n"
                  + " Expected:\n" + _infoEnrollmentDFF + "\n"
                  + " Found:\n" + _existingEnrollmentDFF);
        }
        // Six columns, every one NOT NULL, keyed by the INTEGER id.
        final HashMap<String, m0.t.j.a.a_2> _columnsPendingCompletions = new HashMap<String, m0.t.j.a.a_2>(6);
        _columnsPendingCompletions.put("id", new m0.t.j.a.a_2("id", "INTEGER", true, 1));
        _columnsPendingCompletions.put("itemName", new m0.t.j.a.a_2("itemName", "TEXT", true, 0));
        _columnsPendingCompletions.put("payload", new m0.t.j.a.a_2("payload", "TEXT", true, 0));
        _columnsPendingCompletions.put("syncUrl", new m0.t.j.a.a_2("syncUrl", "TEXT", true, 0));
        _columnsPendingCompletions.put("httpAction", new m0.t.j.a.a_2("httpAction", "TEXT", true, 0));
        _columnsPendingCompletions.put("httpHeaders", new m0.t.j.a.a_2("httpHeaders", "TEXT", true, 0));
        final HashSet _foreignKeysPendingCompletions = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesPendingCompletions = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoPendingCompletions = new m0.t.j.a("PendingCompletions", _columnsPendingCompletions, _foreignKeysPendingCompletions, _indicesPendingCompletions);
        final m0.t.j.a _existingPendingCompletions = m0.t.j.a.a(_db, "PendingCompletions");
        if (! _infoPendingCompletions.equals(_existingPendingCompletions)) {
          throw new IllegalStateException("Migration didn't properly handle PendingCompletions(com.oracle.cloud.hcm.mobile.model.db.PendingCompletionsDB).\n"
                  + " Expected:\n" + _infoPendingCompletions + "\n"
                  + " Found:\n" + _existingPendingCompletions);
        }
        // Keyed by (itemId, attachmentId), so the same attachmentId may appear under several
        // itemIds.
        final HashMap<String, m0.t.j.a.a_2> _columnsRelatedMaterials = new HashMap<String, m0.t.j.a.a_2>(6);
        _columnsRelatedMaterials.put("itemId", new m0.t.j.a.a_2("itemId", "INTEGER", true, 1));
        _columnsRelatedMaterials.put("attachmentId", new m0.t.j.a.a_2("attachmentId", "INTEGER", true, 2));
        _columnsRelatedMaterials.put("attachmentName", new m0.t.j.a.a_2("attachmentName", "TEXT", false, 0));
        _columnsRelatedMaterials.put("attachmentType", new m0.t.j.a.a_2("attachmentType", "TEXT", false, 0));
        _columnsRelatedMaterials.put("attachmentLink", new m0.t.j.a.a_2("attachmentLink", "TEXT", false, 0));
        _columnsRelatedMaterials.put("attachmentDate", new m0.t.j.a.a_2("attachmentDate", "INTEGER", false, 0));
        final HashSet _foreignKeysRelatedMaterials = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesRelatedMaterials = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoRelatedMaterials = new m0.t.j.a("RelatedMaterials", _columnsRelatedMaterials, _foreignKeysRelatedMaterials, _indicesRelatedMaterials);
        final m0.t.j.a _existingRelatedMaterials = m0.t.j.a.a(_db, "RelatedMaterials");
        if (! _infoRelatedMaterials.equals(_existingRelatedMaterials)) {
          throw new IllegalStateException("Migration didn't properly handle RelatedMaterials(com.oracle.cloud.hcm.mobile.model.db.RelatedMaterialsDB).\n"
                  + " Expected:\n" + _infoRelatedMaterials + "\n"
                  + " Found:\n" + _existingRelatedMaterials);
        }
        // 33 columns keyed by learningItemId. The NOT NULL columns are learningItemId,
        // learningItemNumber, learningItemType, learningItemTitle and learningItemPublisherType.
        final HashMap<String, m0.t.j.a.a_2> _columnsLearningCatalogItem = new HashMap<String, m0.t.j.a.a_2>(33);
        _columnsLearningCatalogItem.put("learningItemId", new m0.t.j.a.a_2("learningItemId", "INTEGER", true, 1));
        _columnsLearningCatalogItem.put("learningItemNumber", new m0.t.j.a.a_2("learningItemNumber", "TEXT", true, 0));
        _columnsLearningCatalogItem.put("learningItemType", new m0.t.j.a.a_2("learningItemType", "TEXT", true, 0));
        _columnsLearningCatalogItem.put("learningItemTypeMeaning", new m0.t.j.a.a_2("learningItemTypeMeaning", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemTitle", new m0.t.j.a.a_2("learningItemTitle", "TEXT", true, 0));
        _columnsLearningCatalogItem.put("learningItemDescription", new m0.t.j.a.a_2("learningItemDescription", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("liShortDescription", new m0.t.j.a.a_2("liShortDescription", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemRatingAverage", new m0.t.j.a.a_2("learningItemRatingAverage", "REAL", false, 0));
        _columnsLearningCatalogItem.put("learningItemRatingCount", new m0.t.j.a.a_2("learningItemRatingCount", "INTEGER", false, 0));
        _columnsLearningCatalogItem.put("learningItemPublishedSince", new m0.t.j.a.a_2("learningItemPublishedSince", "INTEGER", false, 0));
        _columnsLearningCatalogItem.put("learningItemPublishedSinceUnits", new m0.t.j.a.a_2("learningItemPublishedSinceUnits", "TEXT", false, 0));
        // REAL in this table, while ExternalLearning declares learningItemMinimumPrice and
        // learningItemMaximumPrice as TEXT.
        _columnsLearningCatalogItem.put("learningItemMinimumPrice", new m0.t.j.a.a_2("learningItemMinimumPrice", "REAL", false, 0));
        _columnsLearningCatalogItem.put("learningItemMaximumPrice", new m0.t.j.a.a_2("learningItemMaximumPrice", "REAL", false, 0));
        _columnsLearningCatalogItem.put("learningItemPriceCurrency", new m0.t.j.a.a_2("learningItemPriceCurrency", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemLastModifiedDate", new m0.t.j.a.a_2("learningItemLastModifiedDate", "INTEGER", false, 0));
        _columnsLearningCatalogItem.put("learningItemPublisherDisplayName", new m0.t.j.a.a_2("learningItemPublisherDisplayName", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemPublisherNumber", new m0.t.j.a.a_2("learningItemPublisherNumber", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemPublisherType", new m0.t.j.a.a_2("learningItemPublisherType", "TEXT", true, 0));
        _columnsLearningCatalogItem.put("learningItemPublisherTypeMeaning", new m0.t.j.a.a_2("learningItemPublisherTypeMeaning", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemExpectedEffortInHours", new m0.t.j.a.a_2("learningItemExpectedEffortInHours", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("featured", new m0.t.j.a.a_2("featured", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("featuredMeaning", new m0.t.j.a.a_2("featuredMeaning", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("featuredOnDate", new m0.t.j.a.a_2("featuredOnDate", "INTEGER", false, 0));
        _columnsLearningCatalogItem.put("learningItemSubType", new m0.t.j.a.a_2("learningItemSubType", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemSubTypeMeaning", new m0.t.j.a.a_2("learningItemSubTypeMeaning", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemTrailerLink", new m0.t.j.a.a_2("learningItemTrailerLink", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemCoverArtLink", new m0.t.j.a.a_2("learningItemCoverArtLink", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemDetailsDeepLink", new m0.t.j.a.a_2("learningItemDetailsDeepLink", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemDetailsEmbedLink", new m0.t.j.a.a_2("learningItemDetailsEmbedLink", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemIsNewFlag", new m0.t.j.a.a_2("learningItemIsNewFlag", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemViewCount", new m0.t.j.a.a_2("learningItemViewCount", "INTEGER", false, 0));
        _columnsLearningCatalogItem.put("learningItemThumbnailLink", new m0.t.j.a.a_2("learningItemThumbnailLink", "TEXT", false, 0));
        _columnsLearningCatalogItem.put("learningItemPublishedSinceUnitsMeaning", new m0.t.j.a.a_2("learningItemPublishedSinceUnitsMeaning", "TEXT", false, 0));
        final HashSet _foreignKeysLearningCatalogItem = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesLearningCatalogItem = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoLearningCatalogItem = new m0.t.j.a("LearningCatalogItem", _columnsLearningCatalogItem, _foreignKeysLearningCatalogItem, _indicesLearningCatalogItem);
        final m0.t.j.a _existingLearningCatalogItem = m0.t.j.a.a(_db, "LearningCatalogItem");
        if (! _infoLearningCatalogItem.equals(_existingLearningCatalogItem)) {
          throw new IllegalStateException("Migration didn't properly handle LearningCatalogItem(com.oracle.cloud.hcm.mobile.model.db.LearningCatalogItemDB).\n"
                  + " Expected:\n" + _infoLearningCatalogItem + "\n"
                  + " Found:\n" + _existingLearningCatalogItem);
        }
        // Three NOT NULL columns keyed by the INTEGER id.
        final HashMap<String, m0.t.j.a.a_2> _columnsTutorialSectionSync = new HashMap<String, m0.t.j.a.a_2>(3);
        _columnsTutorialSectionSync.put("id", new m0.t.j.a.a_2("id", "INTEGER", true, 1));
        _columnsTutorialSectionSync.put("sectionName", new m0.t.j.a.a_2("sectionName", "TEXT", true, 0));
        _columnsTutorialSectionSync.put("payload", new m0.t.j.a.a_2("payload", "TEXT", true, 0));
        final HashSet _foreignKeysTutorialSectionSync = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesTutorialSectionSync = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoTutorialSectionSync = new m0.t.j.a("TutorialSectionSync", _columnsTutorialSectionSync, _foreignKeysTutorialSectionSync, _indicesTutorialSectionSync);
        final m0.t.j.a _existingTutorialSectionSync = m0.t.j.a.a(_db, "TutorialSectionSync");
        if (! _infoTutorialSectionSync.equals(_existingTutorialSectionSync)) {
          throw new IllegalStateException("Migration didn't properly handle TutorialSectionSync(com.oracle.cloud.hcm.mobile.model.db.TutorialSectionSyncDB).\n"
                  + " Expected:\n" + _infoTutorialSectionSync + "\n"
                  + " Found:\n" + _existingTutorialSectionSync);
        }
        // 20 columns. The key column eventAttemptId is the sixth column and the only NOT NULL one.
        final HashMap<String, m0.t.j.a.a_2> _columnsAttemptHistory = new HashMap<String, m0.t.j.a.a_2>(20);
        _columnsAttemptHistory.put("type", new m0.t.j.a.a_2("type", "TEXT", false, 0));
        _columnsAttemptHistory.put("clientTimestamp", new m0.t.j.a.a_2("clientTimestamp", "INTEGER", false, 0));
        _columnsAttemptHistory.put("interactionStartTimestamp", new m0.t.j.a.a_2("interactionStartTimestamp", "INTEGER", false, 0));
        _columnsAttemptHistory.put("interactionEndTimestamp", new m0.t.j.a.a_2("interactionEndTimestamp", "INTEGER", false, 0));
        _columnsAttemptHistory.put("itemId", new m0.t.j.a.a_2("itemId", "INTEGER", false, 0));
        // Key position 1 even though it is not the first column in the map or the table.
        _columnsAttemptHistory.put("eventAttemptId", new m0.t.j.a.a_2("eventAttemptId", "INTEGER", true, 1));
        _columnsAttemptHistory.put("position", new m0.t.j.a.a_2("position", "INTEGER", false, 0));
        _columnsAttemptHistory.put("progress", new m0.t.j.a.a_2("progress", "INTEGER", false, 0));
        _columnsAttemptHistory.put("eaiSessionTime", new m0.t.j.a.a_2("eaiSessionTime", "INTEGER", false, 0));
        _columnsAttemptHistory.put("contentLearningItemId", new m0.t.j.a.a_2("contentLearningItemId", "INTEGER", false, 0));
        _columnsAttemptHistory.put("rootAttemptId", new m0.t.j.a.a_2("rootAttemptId", "INTEGER", false, 0));
        _columnsAttemptHistory.put("engagementToken", new m0.t.j.a.a_2("engagementToken", "TEXT", false, 0));
        _columnsAttemptHistory.put("cmiMap", new m0.t.j.a.a_2("cmiMap", "TEXT", false, 0));
        _columnsAttemptHistory.put("attemptObjectVersionNumber", new m0.t.j.a.a_2("attemptObjectVersionNumber", "INTEGER", false, 0));
        _columnsAttemptHistory.put("classLearningItemId", new m0.t.j.a.a_2("classLearningItemId", "INTEGER", false, 0));
        _columnsAttemptHistory.put("firstPlayableLearningItemFlag", new m0.t.j.a.a_2("firstPlayableLearningItemFlag", "INTEGER", false, 0));
        _columnsAttemptHistory.put("completionTimestamp", new m0.t.j.a.a_2("completionTimestamp", "INTEGER", false, 0));
        _columnsAttemptHistory.put("attemptEndTimestamp", new m0.t.j.a.a_2("attemptEndTimestamp", "INTEGER", false, 0));
        _columnsAttemptHistory.put("recordStatus", new m0.t.j.a.a_2("recordStatus", "TEXT", false, 0));
        _columnsAttemptHistory.put("statusReason", new m0.t.j.a.a_2("statusReason", "TEXT", false, 0));
        final HashSet _foreignKeysAttemptHistory = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesAttemptHistory = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoAttemptHistory = new m0.t.j.a("AttemptHistory", _columnsAttemptHistory, _foreignKeysAttemptHistory, _indicesAttemptHistory);
        final m0.t.j.a _existingAttemptHistory = m0.t.j.a.a(_db, "AttemptHistory");
        if (! _infoAttemptHistory.equals(_existingAttemptHistory)) {
          throw new IllegalStateException("Migration didn't properly handle AttemptHistory(com.oracle.cloud.hcm.mobile.model.db.AttemptHistoryDB).\n"
                  + " Expected:\n" + _infoAttemptHistory + "\n"
                  + " Found:\n" + _existingAttemptHistory);
        }
        // Seven columns. The key order is dependentActivityId, dependentLearningItemId, number,
        // type, so type, although the first column, gets position 4.
        final HashMap<String, m0.t.j.a.a_2> _columnsCompletionPredecessor = new HashMap<String, m0.t.j.a.a_2>(7);
        _columnsCompletionPredecessor.put("type", new m0.t.j.a.a_2("type", "TEXT", true, 4));
        _columnsCompletionPredecessor.put("dependentActivityId", new m0.t.j.a.a_2("dependentActivityId", "INTEGER", true, 1));
        _columnsCompletionPredecessor.put("dependentLearningItemId", new m0.t.j.a.a_2("dependentLearningItemId", "INTEGER", true, 2));
        _columnsCompletionPredecessor.put("number", new m0.t.j.a.a_2("number", "TEXT", true, 3));
        _columnsCompletionPredecessor.put("title", new m0.t.j.a.a_2("title", "TEXT", false, 0));
        _columnsCompletionPredecessor.put("attemptStatus", new m0.t.j.a.a_2("attemptStatus", "TEXT", false, 0));
        _columnsCompletionPredecessor.put("attemptLocked", new m0.t.j.a.a_2("attemptLocked", "INTEGER", false, 0));
        final HashSet _foreignKeysCompletionPredecessor = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesCompletionPredecessor = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoCompletionPredecessor = new m0.t.j.a("CompletionPredecessor", _columnsCompletionPredecessor, _foreignKeysCompletionPredecessor, _indicesCompletionPredecessor);
        final m0.t.j.a _existingCompletionPredecessor = m0.t.j.a.a(_db, "CompletionPredecessor");
        if (! _infoCompletionPredecessor.equals(_existingCompletionPredecessor)) {
          throw new IllegalStateException("Migration didn't properly handle CompletionPredecessor(com.oracle.cloud.hcm.mobile.model.db.CompletionPredecessorDB).\n"
                  + " Expected:\n" + _infoCompletionPredecessor + "\n"
                  + " Found:\n" + _existingCompletionPredecessor);
        }
        // 14 columns keyed by commentId. assignmentRecordId and parentCommentId are both optional,
        // so a row need not point to an assignment or to a parent comment.
        final HashMap<String, m0.t.j.a.a_2> _columnsCommentsAndReplies = new HashMap<String, m0.t.j.a.a_2>(14);
        _columnsCommentsAndReplies.put("assignmentRecordId", new m0.t.j.a.a_2("assignmentRecordId", "INTEGER", false, 0));
        _columnsCommentsAndReplies.put("commentId", new m0.t.j.a.a_2("commentId", "INTEGER", true, 1));
        _columnsCommentsAndReplies.put("parentCommentId", new m0.t.j.a.a_2("parentCommentId", "INTEGER", false, 0));
        _columnsCommentsAndReplies.put("byPersonId", new m0.t.j.a.a_2("byPersonId", "INTEGER", false, 0));
        _columnsCommentsAndReplies.put("byPersonNumber", new m0.t.j.a.a_2("byPersonNumber", "TEXT", false, 0));
        _columnsCommentsAndReplies.put("byPersonDisplayName", new m0.t.j.a.a_2("byPersonDisplayName", "TEXT", false, 0));
        _columnsCommentsAndReplies.put("byPersonImageURL", new m0.t.j.a.a_2("byPersonImageURL", "TEXT", false, 0));
        _columnsCommentsAndReplies.put("commentDate", new m0.t.j.a.a_2("commentDate", "INTEGER", false, 0));
        _columnsCommentsAndReplies.put("comment", new m0.t.j.a.a_2("comment", "TEXT", false, 0));
        _columnsCommentsAndReplies.put("replyCount", new m0.t.j.a.a_2("replyCount", "INTEGER", false, 0));
        _columnsCommentsAndReplies.put("likeCount", new m0.t.j.a.a_2("likeCount", "INTEGER", false, 0));
        _columnsCommentsAndReplies.put("commentStatus", new m0.t.j.a.a_2("commentStatus", "TEXT", false, 0));
        _columnsCommentsAndReplies.put("commentStatusMeaning", new m0.t.j.a.a_2("commentStatusMeaning", "TEXT", false, 0));
        _columnsCommentsAndReplies.put("dataSecurityPrivilege", new m0.t.j.a.a_2("dataSecurityPrivilege", "TEXT", false, 0));
        final HashSet _foreignKeysCommentsAndReplies = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesCommentsAndReplies = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoCommentsAndReplies = new m0.t.j.a("CommentsAndReplies", _columnsCommentsAndReplies, _foreignKeysCommentsAndReplies, _indicesCommentsAndReplies);
        final m0.t.j.a _existingCommentsAndReplies = m0.t.j.a.a(_db, "CommentsAndReplies");
        if (! _infoCommentsAndReplies.equals(_existingCommentsAndReplies)) {
          throw new IllegalStateException("Migration didn't properly handle CommentsAndReplies(com.oracle.cloud.hcm.mobile.model.db.CommentsAndRepliesDB).\n"
                  + " Expected:\n" + _infoCommentsAndReplies + "\n"
                  + " Found:\n" + _existingCommentsAndReplies);
        }
        // 18 columns keyed by learningItemId, which is the only NOT NULL column.
        final HashMap<String, m0.t.j.a.a_2> _columnsExternalLearning = new HashMap<String, m0.t.j.a.a_2>(18);
        _columnsExternalLearning.put("learningItemId", new m0.t.j.a.a_2("learningItemId", "INTEGER", true, 1));
        _columnsExternalLearning.put("learningItemType", new m0.t.j.a.a_2("learningItemType", "TEXT", false, 0));
        _columnsExternalLearning.put("learningItemTitle", new m0.t.j.a.a_2("learningItemTitle", "TEXT", false, 0));
        _columnsExternalLearning.put("liShortDescription", new m0.t.j.a.a_2("liShortDescription", "TEXT", false, 0));
        _columnsExternalLearning.put("liTotalExpectedEffort", new m0.t.j.a.a_2("liTotalExpectedEffort", "REAL", false, 0));
        _columnsExternalLearning.put("liTotalExpectedEffortUOM", new m0.t.j.a.a_2("liTotalExpectedEffortUOM", "TEXT", false, 0));
        _columnsExternalLearning.put("assignmentJustification", new m0.t.j.a.a_2("assignmentJustification", "TEXT", false, 0));
        _columnsExternalLearning.put("requestedStartDate", new m0.t.j.a.a_2("requestedStartDate", "INTEGER", false, 0));
        _columnsExternalLearning.put("requestedCompleteByDate", new m0.t.j.a.a_2("requestedCompleteByDate", "INTEGER", false, 0));
        _columnsExternalLearning.put("learningItemMinimumPrice", new m0.t.j.a.a_2("learningItemMinimumPrice", "TEXT", false, 0));
        _columnsExternalLearning.put("learningItemMaximumPrice", new m0.t.j.a.a_2("learningItemMaximumPrice", "TEXT", false, 0));
        _columnsExternalLearning.put("learningItemPriceCurrency", new m0.t.j.a.a_2("learningItemPriceCurrency", "TEXT", false, 0));
        _columnsExternalLearning.put("learningItemDeepLink", new m0.t.j.a.a_2("learningItemDeepLink", "TEXT", false, 0));
        _columnsExternalLearning.put("actualEffortInHours", new m0.t.j.a.a_2("actualEffortInHours", "REAL", false, 0));
        // actualScore is TEXT here, while LearningAssignment and LearningAttempt declare
        // actualScore as REAL.
        _columnsExternalLearning.put("actualScore", new m0.t.j.a.a_2("actualScore", "TEXT", false, 0));
        _columnsExternalLearning.put("assignmentStatus", new m0.t.j.a.a_2("assignmentStatus", "TEXT", false, 0));
        _columnsExternalLearning.put("assignmentSubStatus", new m0.t.j.a.a_2("assignmentSubStatus", "TEXT", false, 0));
        _columnsExternalLearning.put("syncType", new m0.t.j.a.a_2("syncType", "TEXT", false, 0));
        final HashSet _foreignKeysExternalLearning = new HashSet(0);
        final HashSet<m0.t.j.a.d_2> _indicesExternalLearning = new HashSet<m0.t.j.a.d_2>(0);
        final m0.t.j.a _infoExternalLearning = new m0.t.j.a("ExternalLearning", _columnsExternalLearning, _foreignKeysExternalLearning, _indicesExternalLearning);
        final m0.t.j.a _existingExternalLearning = m0.t.j.a.a(_db, "ExternalLearning");
        // Last table checked. When this comparison passes, e returns normally, which only happens
        // when all 24 tables matched.
        if (! _infoExternalLearning.equals(_existingExternalLearning)) {
          throw new IllegalStateException("Migration didn't properly handle ExternalLearning(com.oracle.cloud.hcm.mobile.model.db.ExternalLearningDB).\n"
                  + " Expected:\n" + _infoExternalLearning + "\n"
                  + " Found:\n" + _existingExternalLearning);
        }
      }
    };
    // f receives the configuration, the callback and two fixed strings. The first string is the
    // same literal that the callback's a writes into room_master_table.
    final f _openHelper = new f(configuration, _openCallback, "8d8de49ec439004d1123bbea1ad3cdcb", "063baac546d11f49307d95f9d10fa99b");
    // Read after f is built, so f is constructed even when the context is null and the exception
    // below follows.
    final Context _context = configuration.b;
    // The name is passed on as given; this method does not check it, so null reaches m0.v.a.c.b
    // unchanged.
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Combines the context, the name and the f instance into the object handed to the factory
    // below.
    final m0.v.a.c.b _sqliteConfig = new m0.v.a.c.b(_context, _name, _openHelper);
    // configuration.a is cast to m0.v.a.g.c, and the helper its a returns is what this method
    // returns.
    final m0.v.a.c _helper = ((m0.v.a.g.c) configuration.a).a(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns an m0.t.d_2 built from this and the 24 table names, in the same order as the CREATE
   * statements in a and the DROP statements in b. room_master_table is not in the list. A table
   * added to or removed from those lists needs the same change here to keep the name sets equal.
   */
  @Override
  public m0.t.d_2 c() {
    return new m0.t.d_2(this, "LearningAssignment","CompletionSummary","LearningActivity","ELearning","Classroom","Instructor","LearningAttempt","PlayableState","VideosSync","PDFSync","Interactions","Topics","TransactionHistory","LearningSkill","LookupCode","EnrollmentDFF","PendingCompletions","RelatedMaterials","LearningCatalogItem","TutorialSectionSync","AttemptHistory","CompletionPredecessor","CommentsAndReplies","ExternalLearning");
  }

  /**
   * Returns the ClassroomDao, creating ClassroomDao_Impl(this) on the first call. Later calls
   * return the stored instance from the unlocked check, so only the first calls take the lock.
   */
  @Override
  public ClassroomDao getClassroomDao() {
    // Fast path: a non-null volatile read returns at once without taking the lock.
    if (_classroomDao != null) {
      return _classroomDao;
    } else {
      // Locks on this. All 24 getters share this lock, so first-time creations of different DAOs
      // run one at a time.
      synchronized(this) {
        // Checked again inside the lock because another thread may have stored a DAO between the
        // unlocked read and getting the lock. Without this check, two threads that both saw null
        // would each build one, and the later store would replace the earlier.
        if(_classroomDao == null) {
          _classroomDao = new ClassroomDao_Impl(this);
        }
        // Returned while still holding the lock, so the caller gets whichever instance is stored,
        // whether this thread or a racing one created it.
        return _classroomDao;
      }
    }
  }

  /**
   * Same double-checked scheme as getClassroomDao. The first caller builds
   * ELearningDao_Impl(this), and every later caller receives that object.
   */
  @Override
  public ELearningDao getELearningDao() {
    if (_eLearningDao != null) {
      return _eLearningDao;
    } else {
      synchronized(this) {
        if(_eLearningDao == null) {
          _eLearningDao = new ELearningDao_Impl(this);
        }
        return _eLearningDao;
      }
    }
  }

  /**
   * Creates InstructorDao_Impl lazily. If its constructor throws, nothing is stored, the lock is
   * released and the exception reaches the caller, so the next call tries again.
   */
  @Override
  public InstructorDao getInstructorDao() {
    if (_instructorDao != null) {
      return _instructorDao;
    } else {
      synchronized(this) {
        if(_instructorDao == null) {
          _instructorDao = new InstructorDao_Impl(this);
        }
        return _instructorDao;
      }
    }
  }

  /**
   * Returns the cached PlayableStateDao. Two threads calling it for the first time at once both
   * end up with the same object, because of the second check under the lock.
   */
  @Override
  public PlayableStateDao getPlayableStateDao() {
    if (_playableStateDao != null) {
      return _playableStateDao;
    } else {
      synchronized(this) {
        if(_playableStateDao == null) {
          _playableStateDao = new PlayableStateDao_Impl(this);
        }
        return _playableStateDao;
      }
    }
  }

  /**
   * Creates LearningActivityDao_Impl once per DBManager_Impl instance; separate DBManager_Impl
   * objects each keep their own.
   */
  @Override
  public LearningActivityDao getLearningActivityDao() {
    if (_learningActivityDao != null) {
      return _learningActivityDao;
    } else {
      synchronized(this) {
        if(_learningActivityDao == null) {
          _learningActivityDao = new LearningActivityDao_Impl(this);
        }
        return _learningActivityDao;
      }
    }
  }

  /**
   * First call: the field is null, the lock is taken, the field is still null, and an instance is
   * created and stored. Second call: the field is non-null and is returned without locking.
   */
  @Override
  public LearningAssignmentDao getLearningAssignmentDao() {
    if (_learningAssignmentDao != null) {
      return _learningAssignmentDao;
    } else {
      synchronized(this) {
        if(_learningAssignmentDao == null) {
          _learningAssignmentDao = new LearningAssignmentDao_Impl(this);
        }
        return _learningAssignmentDao;
      }
    }
  }

  /**
   * Lazily supplies the CompletionSummaryDao. While one thread is creating it, first-time callers
   * of any getter wait on the lock on this.
   */
  @Override
  public CompletionSummaryDao getCompletionSummaryDao() {
    if (_completionSummaryDao != null) {
      return _completionSummaryDao;
    } else {
      synchronized(this) {
        if(_completionSummaryDao == null) {
          _completionSummaryDao = new CompletionSummaryDao_Impl(this);
        }
        return _completionSummaryDao;
      }
    }
  }

  /**
   * Returns the single LearningAttemptDao_Impl kept in _learningAttemptDao, building it with this
   * when the field is still null.
   */
  @Override
  public LearningAttemptDao getLearningAttemptDao() {
    if (_learningAttemptDao != null) {
      return _learningAttemptDao;
    } else {
      synchronized(this) {
        if(_learningAttemptDao == null) {
          _learningAttemptDao = new LearningAttemptDao_Impl(this);
        }
        return _learningAttemptDao;
      }
    }
  }

  /**
   * Lazily creates and caches the VideosSyncDao. The volatile field lets later callers skip
   * synchronization entirely.
   */
  @Override
  public VideosSyncDao getVideosSyncDao() {
    if (_videosSyncDao != null) {
      return _videosSyncDao;
    } else {
      synchronized(this) {
        if(_videosSyncDao == null) {
          _videosSyncDao = new VideosSyncDao_Impl(this);
        }
        return _videosSyncDao;
      }
    }
  }

  /**
   * Backed by _pDFSyncDao and following the same lazy rule: built with this on the first call,
   * then returned unchanged.
   */
  @Override
  public PDFSyncDao getPdfSyncDao() {
    if (_pDFSyncDao != null) {
      return _pDFSyncDao;
    } else {
      synchronized(this) {
        if(_pDFSyncDao == null) {
          _pDFSyncDao = new PDFSyncDao_Impl(this);
        }
        return _pDFSyncDao;
      }
    }
  }

  /**
   * Returns the TopicsSyncDao, creating TopicsSyncDao_Impl(this) when _topicsSyncDao is null on
   * entry and still null once the lock is held.
   */
  @Override
  public TopicsSyncDao getTopicsSyncDao() {
    if (_topicsSyncDao != null) {
      return _topicsSyncDao;
    } else {
      synchronized(this) {
        if(_topicsSyncDao == null) {
          _topicsSyncDao = new TopicsSyncDao_Impl(this);
        }
        return _topicsSyncDao;
      }
    }
  }

  /**
   * Lazily builds TransactionHistoryDao_Impl. Reading transactionHistoryDao twice, once outside
   * and once inside the lock, lets the common path skip locking without risking two instances.
   */
  @Override
  public TransactionHistoryDao getTransactionHistoryDao() {
    if (transactionHistoryDao != null) {
      return transactionHistoryDao;
    } else {
      synchronized(this) {
        if(transactionHistoryDao == null) {
          transactionHistoryDao = new TransactionHistoryDao_Impl(this);
        }
        return transactionHistoryDao;
      }
    }
  }

  /**
   * Returns the PendingCompletionsDao, creating it under the lock on this the first time and
   * returning the cached field afterwards.
   */
  @Override
  public PendingCompletionsDao getPendingCompletionsDao() {
    if (pendingCompletionsDao != null) {
      return pendingCompletionsDao;
    } else {
      synchronized(this) {
        if(pendingCompletionsDao == null) {
          pendingCompletionsDao = new PendingCompletionsDao_Impl(this);
        }
        return pendingCompletionsDao;
      }
    }
  }

  /**
   * Lazily supplies the LearningSkillDao. If outside code has already set learningSkillDao, that
   * value is returned and no new instance is built.
   */
  @Override
  public LearningSkillDao getLearningSkillDao() {
    if (learningSkillDao != null) {
      return learningSkillDao;
    } else {
      synchronized(this) {
        if(learningSkillDao == null) {
          learningSkillDao = new LearningSkillDao_Impl(this);
        }
        return learningSkillDao;
      }
    }
  }

  /**
   * Returns the RelatedMaterialsDao, building RelatedMaterialsDao_Impl(this) only when
   * relatedMaterialsDao is still null after the lock is taken.
   */
  @Override
  public RelatedMaterialsDao getRelatedMaterialsDao() {
    if (relatedMaterialsDao != null) {
      return relatedMaterialsDao;
    } else {
      synchronized(this) {
        if(relatedMaterialsDao == null) {
          relatedMaterialsDao = new RelatedMaterialsDao_Impl(this);
        }
        return relatedMaterialsDao;
      }
    }
  }

  /**
   * Creates TutorialSectionSyncDao_Impl on the first call and returns the same instance on each
   * later call.
   */
  @Override
  public TutorialSectionSyncDao getTutorialSectionSyncDao() {
    if (tutorialSectionSyncDao != null) {
      return tutorialSectionSyncDao;
    } else {
      synchronized(this) {
        if(tutorialSectionSyncDao == null) {
          tutorialSectionSyncDao = new TutorialSectionSyncDao_Impl(this);
        }
        return tutorialSectionSyncDao;
      }
    }
  }

  /**
   * Lazily builds ScormSyncDao_Impl with this and caches it in _scormSyncDao.
   */
  @Override
  public ScormSyncDao getScormSyncDao() {
    if (_scormSyncDao != null) {
      return _scormSyncDao;
    } else {
      synchronized(this) {
        if(_scormSyncDao == null) {
          _scormSyncDao = new ScormSyncDao_Impl(this);
        }
        return _scormSyncDao;
      }
    }
  }

  /**
   * Returns the LearningCatalogItemDao. The first call pays for the lock and the construction;
   * later calls only read the volatile field.
   */
  @Override
  public LearningCatalogItemDao getLearningCatalogItemDao() {
    if (learningCatalogItemDao != null) {
      return learningCatalogItemDao;
    } else {
      synchronized(this) {
        if(learningCatalogItemDao == null) {
          learningCatalogItemDao = new LearningCatalogItemDao_Impl(this);
        }
        return learningCatalogItemDao;
      }
    }
  }

  /**
   * Creates AttemptHistoryDao_Impl on demand under the lock on this and caches it in
   * _attemptHistoryDao.
   */
  @Override
  public AttemptHistoryDao getAttemptHistoryDao() {
    if (_attemptHistoryDao != null) {
      return _attemptHistoryDao;
    } else {
      synchronized(this) {
        if(_attemptHistoryDao == null) {
          _attemptHistoryDao = new AttemptHistoryDao_Impl(this);
        }
        return _attemptHistoryDao;
      }
    }
  }

  /**
   * Returns the LookupCodeDao, constructing it with this on first use and reusing it afterwards.
   */
  @Override
  public LookupCodeDao getLookupCodeDao() {
    if (lookupCodeDao != null) {
      return lookupCodeDao;
    } else {
      synchronized(this) {
        if(lookupCodeDao == null) {
          lookupCodeDao = new LookupCodeDao_Impl(this);
        }
        return lookupCodeDao;
      }
    }
  }

  /**
   * Lazily creates EnrollmentDFFDao_Impl. Concurrent first calls all receive the one instance
   * stored under the lock.
   */
  @Override
  public EnrollmentDFFDao getEnrollmentDFFDao() {
    if (enrollmentDFFDao != null) {
      return enrollmentDFFDao;
    } else {
      synchronized(this) {
        if(enrollmentDFFDao == null) {
          enrollmentDFFDao = new EnrollmentDFFDao_Impl(this);
        }
        return enrollmentDFFDao;
      }
    }
  }

  /**
   * Returns the CompletionPredecessorDao, building CompletionPredecessorDao_Impl(this) once and
   * caching it.
   */
  @Override
  public CompletionPredecessorDao getCompletionPredecessorDao() {
    if (completionPredecessorDao != null) {
      return completionPredecessorDao;
    } else {
      synchronized(this) {
        if(completionPredecessorDao == null) {
          completionPredecessorDao = new CompletionPredecessorDao_Impl(this);
        }
        return completionPredecessorDao;
      }
    }
  }

  /**
   * Lazily supplies the CommentsAndRepliesDao with the same null check, lock and second check used
   * by every getter here.
   */
  @Override
  public CommentsAndRepliesDao getCommentsAndRepliesDao() {
    if (commentsAndRepliesDao != null) {
      return commentsAndRepliesDao;
    } else {
      synchronized(this) {
        if(commentsAndRepliesDao == null) {
          commentsAndRepliesDao = new CommentsAndRepliesDao_Impl(this);
        }
        return commentsAndRepliesDao;
      }
    }
  }

  /**
   * Last of the 24 lazy getters. It creates ExternalLearningDao_Impl(this) on first use and
   * returns the cached externalLearningDao from then on.
   */
  @Override
  public ExternalLearningDao getExternalLearningDao() {
    if (externalLearningDao != null) {
      return externalLearningDao;
    } else {
      synchronized(this) {
        if(externalLearningDao == null) {
          externalLearningDao = new ExternalLearningDao_Impl(this);
        }
        return externalLearningDao;
      }
    }
  }
}
