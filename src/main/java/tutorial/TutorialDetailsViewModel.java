package tutorial;

import kotlin.jvm.internal.Intrinsics;
import com.oracle.cloud.hcm.mobile.model.ContentTrackingType;
import com.oracle.cloud.hcm.mobile.model.db.LearningAttemptDB;
import com.oracle.cloud.hcm.mobile.model.viewModel.StateViewModel;

import app.animation.Labels;
import app.core.util.FileLogger;
import app.learn.assignments.model.Assignment;
import app.learn.assignments.model.LearnActivity;
import app.learn.assignments.model.TutorialSection;

import d.d.a.b.d.l.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import m0.n.z;

import o.c0.b.l;
import o.i;
import o.w.h;

@i(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\t\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\0 *2\u00020\u0001:\u0001*B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010$\u001a\u00020%2\u0006\u0010\u000f\u001a\u00020\u00062\u0006\u0010\u0005\u001a\u00020\u0006J\b\u0010&\u001a\u00020%H\u0002J\b\u0010'\u001a\u00020%H\u0002J\u000e\u0010(\u001a\u00020%2\u0006\u0010)\u001a\u00020\u0011R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\u0007\u001a\u00020\b8F\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\nR\u0018\u0010\u000b\u001a\u0004\u0018\u00010\f8BX\u0082\u000e\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u000e\u0010\u000f\u001a\u00020\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001a\u0010\u0010\u001a\u00020\u0011X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001c\u0010\u0016\u001a\u0004\u0018\u00010\u0017X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR\u0013\u0010\u001c\u001a\u0004\u0018\u00010\b8F\u00a2\u0006\u0006\u001a\u0004\b\u001d\u0010\nR\u0011\u0010\u001e\u001a\u00020\b8F\u00a2\u0006\u0006\u001a\u0004\b\u001f\u0010\nR\u0016\u0010 \u001a\n\u0012\u0004\u0012\u00020\u0017\u0018\u00010!X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0011\u0010\"\u001a\u00020\u00118F\u00a2\u0006\u0006\u001a\u0004\b#\u0010\u0013\u00a8\u0006+", d2 = {"Lcom/oracle/cloud/hcm/mobile/learnnative/tutorial/TutorialDetailsViewModel;",
        "Landroidx/lifecycle/ViewModel;", "()V", "activity", "Lcom/oracle/cloud/hcm/mobile/obj/LearnActivity;",
        "activityId", "", "activityTitle", "", "getActivityTitle", "()Ljava/lang/String;", "assignment",
        "Lcom/oracle/cloud/hcm/mobile/obj/Assignment;", "getAssignment",
        "()Lcom/oracle/cloud/hcm/mobile/obj/Assignment;", "assignmentId", "currentSectionIndex", "",
        "getCurrentSectionIndex", "()I", "setCurrentSectionIndex", "(I)V", "section",
        "Lcom/oracle/cloud/hcm/mobile/obj/TutorialSection;", "getSection",
        "()Lcom/oracle/cloud/hcm/mobile/obj/TutorialSection;", "setSection",
        "(Lcom/oracle/cloud/hcm/mobile/obj/TutorialSection;)V", "sectionDescription", "getSectionDescription",
        "sectionTitle", "getSectionTitle", "sections", "", "sectionsCount", "getSectionsCount", "init", "",
        "loadSectionData", "markCurrentSectionAsComplete", "updateCurrentSection", "sectionIndex", "Companion",
        "app_release"}, mv = {1, 1, 13})
public final class TutorialDetailsViewModel extends z {
    public static final String LOG_TAG = "MOB_1ST::" + TutorialDetailsViewModel.class.getSimpleName();
    public List<TutorialSection> sections;
    public TutorialSection section;
    public LearnActivity activity;
    public Assignment assignment;
    public long assignmentId = -1;
    public long activityId = -1;
    public int currentSectionIndex = -1;

    public final void init(long assignmentId, long activityId) {
        this.assignmentId = assignmentId;
        this.activityId = activityId;
        if (this.assignment == null && this.assignmentId > ((long) 0)) {
            this.assignment = o_2.b(new TutorialAssignmentFetch(this));
        }
        Assignment assignment2 = this.assignment;
        LearnActivity learnActivity = null;
        if (assignment2 != null) {
            List<LearnActivity> list = common.query.ActionBarHelper.runQuery(c -> assignment2.getActivities());
            if (list != null) {
                learnActivity = h.b(list);
            }
        }
        this.activity = learnActivity;
        loadSectionData();
    }

    public final int getCurrentSectionIndex() {
        return this.currentSectionIndex;
    }

    public final TutorialSection getSection() {
        return this.section;
    }

    public final String getSectionTitle() {
        TutorialSection tutorialSection = this.section;
        if (tutorialSection != null && tutorialSection.isContentRoot()) {
            return Labels.INSTANCE.getLabel("tutorial_root_section_header");
        }
        TutorialSection tutorialSection2 = this.section;
        String str = tutorialSection2 != null ? tutorialSection2.getSectionTitle() : null;
        if (str != null) {
            return str;
        }
        return "";
    }

    public final int getSectionsCount() {
        List<TutorialSection> list = this.sections;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public final void loadSectionData() {
        FileLogger.instance.info(LOG_TAG, new StringBuilder("loadedSectionData for index ").append(this.currentSectionIndex).toString());
        LearnActivity learnActivity = this.activity;
        if (learnActivity != null) {
            Iterable attempts = learnActivity.getAttempts();
            List<TutorialSection> sortedSections;
            if (attempts != null) {
                Collection<TutorialSection> collection = new ArrayList<>(o_2.a(attempts, 10));
                for (LearningAttemptDB attempt : (Iterable<LearningAttemptDB>) attempts) {
                    collection.add(new TutorialSection(attempt));
                }
                sortedSections = h.a((Iterable) collection, (Comparator) new SectionOrderComparator());
            } else {
                sortedSections = null;
            }
            this.sections = sortedSections;
        }
        if (this.currentSectionIndex == -1) {
            // Select the first section that still needs attention
            List<TutorialSection> list = this.sections;
            int i = -1;
            if (list != null) {
                Iterator<TutorialSection> it = list.iterator();
                i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    TutorialSection tutorialSection = it.next();
                    if (tutorialSection.isContentRoot() && tutorialSection.getAttempt().getAttemptStatus() == null) {
                        break;
                    } else if (tutorialSection.isContentRoot() && tutorialSection.isComplete()) {
                        break;
                    } else if (ContentTrackingType.ContentItem == tutorialSection.getAttempt().getContentType() && ("I".equals(tutorialSection.getAttempt().getAttemptStatus()) || tutorialSection.getAttempt().getAttemptStatus() == null)) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            this.currentSectionIndex = i;
        }
        int i2 = this.currentSectionIndex;
        if (i2 >= 0) {
            List<TutorialSection> list2 = this.sections;
            if (i2 < (list2 != null ? list2.size() : 0)) {
                List<TutorialSection> list3 = this.sections;
                if (list3 != null) {
                    this.section = list3.get(this.currentSectionIndex);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        FileLogger.instance.info(LOG_TAG, new StringBuilder("loadedSectionData --- ").append(getSectionTitle()).toString());
        TutorialSection tutorialSection2 = this.section;
        if (tutorialSection2 != null) {
            if (!tutorialSection2.isComplete() && !tutorialSection2.isContentRoot() && this.activity != null) {
                FileLogger.instance.info(LOG_TAG,
                        new StringBuilder("markCurrentSectionAsComplete ----- ").append(tutorialSection2.getSectionTitle()).append(" - ").append(tutorialSection2.getContentId())
                        .toString());
                StateViewModel model = StateViewModel.Companion.getInstance();
                LearnActivity currentActivity = this.activity;
                if (currentActivity == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                model.completeTutorialSection(tutorialSection2, currentActivity, null);
            } else {
                FileLogger.instance.info(LOG_TAG,
                        new StringBuilder("Returning from markCurrentSectionAsComplete - complete=").append(tutorialSection2.isComplete())
                        .append(" root=").append(tutorialSection2.isContentRoot()).toString());
            }
        }
    }

    public final void updateCurrentSection(int sectionIndex) {
        this.currentSectionIndex = sectionIndex;
        loadSectionData();
    }
}
