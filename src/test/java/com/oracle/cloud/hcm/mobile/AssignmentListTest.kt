/*
 * Checks the learner's assignment lists in three ways: view models driven directly, the
 * filter-and-sort helper run on hand-built rows, and Robolectric activities clicked through. The
 * class starts the learn server process once, and resetSingletons runs before every test. Tests
 * that read synced data sign in and sync first. List loads publish their results asynchronously,
 * so each check waits with waitUntil for the value or the views to change before asserting. The
 * helpers row, shown and open build input rows, reload a model until it republishes, and start the
 * activity another activity asked for.
 */
package com.oracle.cloud.hcm.mobile

import app.animation.Labels
import app.filter.section.FilterCheckboxSection
import app.filter.section.FilterSectionRowRowData
import app.filter.section.FilterType
import app.filter.section.FiltersViewModel
import app.filter.section.SearchAndFilterUtils
import app.filter.section.SortType
import app.learn.assignments.model.Assignment
import app.learn.assignments.ui.AssignmentFilter
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsViewModel
import com.oracle.cloud.hcm.mobile.learnnative.MFLearnAssignmentsListViewModel
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.db.LearningRecord_DBKt
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.RadioButton
import android.widget.Spinner
import app.learn.filter.FilterViewModel
import com.oracle.cloud.hcm.mobile.learnnative.LearnAssignmentsListActivity
import learn.portfilter.view.DateRangeFilterView
import learn.portfilter.view.FilterSpinnerSectionView
import androidx.recyclerview.widget.RecyclerView
import com.oracle.cloud.hcm.mobile.video.VideoPlayerActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import app.ui.ViewIds
import com.oracle.cloud.hcm.mobile.learnnative.LearnHomeActivity
import com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.FilterActivity
import com.oracle.cloud.hcm.mobile.model.ActivityAttemptStatus
import android.widget.CheckBox
import android.app.DatePickerDialog
import android.content.DialogInterface
import app.filter.section.FilterDateSection
import app.filter.section.FilterEditTextSection
import app.search.filter.checkbox.FilterDateSectionView
import com.oracle.cloud.hcm.mobile.app.MyApp
import org.robolectric.shadows.ShadowDialog
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.annotation.ConscryptMode
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AssignmentListTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = LearnServerProcess.start()
    }

    /**
     * Runs before every test, so each test's view models and screens start from resetSingletons'
     * state rather than from what the previous test left.
     */
    @Before
    fun freshProcess() = resetSingletons()

    /**
     * Copies the shared empty assignment and changes only the title and status, so sorting and
     * status filtering see just these two fields differ between rows.
     */
    private fun row(title: String, status: AssignmentStatus): LearningAssignmentDB =
        LearningRecord_DBKt.emptyLearningAssignment.copy(liTitle = title, status = status)

    /**
     * Reloads the model and returns the titles it publishes.
     */
    private fun shown(model: LearnAssignmentsViewModel): List<String> {
        // Clearing the value first lets the wait below tell the fresh load from the previous
        // result; without it, waitUntil would pass at once on stale titles.
        model.assignmentList.value = null
        model.loadAssignments()
        waitUntil { model.assignmentList.value != null }
        // Only Assignment elements are kept, so any other element type in the published list does
        // not show up among the titles.
        return model.assignmentList.value!!.filterIsInstance<Assignment>().map { it.title }
    }

    @Test
    fun classicListShowsTheCurrentAssignmentsAndPastLearningTheCompleted() {
        LearnServerProcess.signInAndSync()
        val model = LearnAssignmentsViewModel()
        // The classic current list holds these four titles in this order; the completed onboarding
        // course is not among them.
        assertEquals(listOf("Workplace Safety Essentials", "Customer Service Foundations", "Using the Learning App", "Ergonomics at Your Desk"), shown(model))
        // With the overdue-only flag set, the same reload returns a different list, checked on the
        // next line.
        model.showOverdueOnly(true)
        assertEquals(listOf("Onboarding Orientation"), shown(model))
    }

    @Test
    fun mobileFirstListKeepsWhatTheMenuEntryAsksForSoonestDueFirst() {
        LearnServerProcess.signInAndSync()
        val model = MFLearnAssignmentsListViewModel()
        // The empty observer keeps filterSelection observed for the rest of the test; LiveData
        // derived from other sources only updates while something observes it.
        model.filterSelection().observeForever { }
        // Sets the menu entry, clears the published list and reloads it, so each call reports the
        // list for that entry alone.
        fun shown(entry: String): List<String> {
            model.menuItemId.value = entry
            model.assignments.value = null
            d.d.a.b.d.l.o_2.c { model.loadAssignments() }
            waitUntil { model.assignments.value != null }
            return model.assignments.value!!.filterIsInstance<Assignment>().map { it.title }
        }
        assertEquals(listOf("Workplace Safety Essentials", "Customer Service Foundations", "Using the Learning App", "Ergonomics at Your Desk"), shown("CURRENT_LEARNING"))
        // The required entry keeps one of the four current titles, and the overdue entry on the
        // next line keeps none.
        assertEquals(listOf("Workplace Safety Essentials"), shown("REQUIRED_LEARNING"))
        assertEquals(listOf<String>(), shown("OVERDUE_LEARN"))
        // Past learning holds the completed course that the current entries leave out.
        assertEquals(listOf("Onboarding Orientation"), shown("PAST_LEARNING"))
        // The lowercase query still keeps "Workplace Safety Essentials", so the search ignores
        // case here; the other three current titles drop out.
        model.searchText = "safety"
        assertEquals(listOf("Workplace Safety Essentials"), shown("CURRENT_LEARNING"))
    }

    @Test
    fun statusFilterKeepsTheChosenStatusAndTheSortOrdersByTitle() {
        // There are four rows: three are not started, and "ethics" is in progress with a lowercase
        // first letter, which tests the sort's handling of case.
        val rows = listOf(row("Fire safety", AssignmentStatus.RecNotStarted), row("ethics", AssignmentStatus.RecInProgress),
            row("Audit basics", AssignmentStatus.RecNotStarted), row("Data privacy", AssignmentStatus.RecNotStarted)).map { Assignment(it) }
        // The selected value is the display label returned by Labels, so the status filter
        // compares rows against label text.
        val notStarted = FilterCheckboxSection(FilterType.EnrollmentRecordStatus, selectedValues = arrayListOf(Labels.getActivityStatusNotStarted()))
        // Uses the CURRENT list, an empty search string and a map holding only the status section,
        // sorted Z to A.
        val kept = SearchAndFilterUtils.filterAndSortAssignments(AssignmentFilter.CURRENT, ArrayList(rows), "",
            hashMapOf<FilterType, FilterSectionRowRowData>(FilterType.EnrollmentRecordStatus to notStarted), SortType.TitleZtoA)
        // "ethics" is dropped because it is in progress; the other three are sorted by descending
        // title: Fire, Data, Audit.
        assertEquals(listOf("Fire safety", "Data privacy", "Audit basics"), kept.map { it.title })
        // A null filter map keeps every row.
        val all = SearchAndFilterUtils.filterAndSortAssignments(AssignmentFilter.CURRENT, ArrayList(rows), "", null, SortType.TitleAtoZ)
        // Sorted A to Z, "ethics" falls between "Data privacy" and "Fire safety". By raw character
        // codes a lowercase letter would sort after every uppercase one, so the sort ignores case.
        assertEquals(listOf("Audit basics", "Data privacy", "ethics", "Fire safety"), all.map { it.title })
    }

    /** The list a home screen opened, started as the system would (it is found by class name). */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    @Test
    fun classicListOpensFromTheHomeWithTheStoredAssignmentsAndATapOpensTheirActivities() {
        LearnServerProcess.signInAndSync()
        // Builds the home screen with a full lifecycle, and idle lets its synced cards lay out
        // before the click.
        val home = Robolectric.buildActivity(LearnHomeActivity::class.java).setup().get()
        idle()
        // Clicks the first item title's parent when the parent holds the click listener, and
        // otherwise the title itself, so the test works whichever of the two view levels is
        // clickable.
        views(home.window.decorView).first { it.id == ViewIds.item_title }.let { (it.parent as View).takeIf { p -> p.hasOnClickListeners() } ?: it }.performClick()
        // The home screen only records the intent it started; open builds the list activity from
        // that intent.
        val list = open(shadowOf(home).nextStartedActivity)
        // The list fills asynchronously, so the test waits for a known current title to show
        // before it asserts that the not-started one is absent.
        waitUntil { texts(list.window.decorView).contains("Workplace Safety Essentials") }
        assertFalse(texts(list.window.decorView).contains("Ergonomics at Your Desk"))
        // The toolbar title and subtitle must equal the localized labels. Both are CharSequence,
        // so they are turned into strings before comparing.
        assertEquals(listOf(Labels.getLearnMenuCurrent(), Labels.getCurrentAssignments()),
            listOf(list.findViewById<Toolbar>(ViewIds.secondaryToolBar).title, list.findViewById<TextView>(ViewIds.subTitleText).text).map { it.toString() })
        // Clicks the row that holds the title text, which is the title view's parent.
        views(list.window.decorView).first { it is TextView && it.text == "Workplace Safety Essentials" }.let { it.parent as View }.performClick()
        idle()
        val activities = shadowOf(list).nextStartedActivity
        // Only the suffix of the class name is checked. The long extra defaults to 0, so a missing
        // ASSIGNMENT_ID fails the equality.
        assertTrue(activities.component!!.className.endsWith(".LearnActivitiesListActivity"))
        assertEquals(300100007001L, activities.getLongExtra("ASSIGNMENT_ID", 0))

        // Submitting a query in the home screen's only SearchView starts another list activity,
        // which holds only the items whose titles match "safety".
        views(home.window.decorView).filterIsInstance<SearchView>().single().setQuery("safety", true)
        val found = open(shadowOf(home).nextStartedActivity)
        waitUntil { texts(found.window.decorView).contains("Workplace Safety Essentials") }
        assertFalse(texts(found.window.decorView).contains("Ergonomics at Your Desk"))
    }

    /** On Recommended, Current Learning (its required-items list), Past Learning and Browse, ETHICS drops every card and a word of the card's title keeps it alone (on Browse, Workplace Safety Essentials, shown first, goes). */
    @Test
    fun classicFilterRowKeepsTheItemsWhoseTitleMatches() {
        LearnServerProcess.signInAndSync()
        // Each triple gives a menu entry, a title listed under it, and a title that must not be
        // listed there.
        for ((entry, card, other) in listOf(Triple("RECOMMENDED_LEARNING", "Customer Service Foundations", "Workplace Safety Essentials"),
                Triple("CURRENT_LEARNING", "Workplace Safety Essentials", "Customer Service Foundations"),
                Triple("PAST_LEARNING", "Onboarding Orientation", "Workplace Safety Essentials"),
                Triple("BROWSE_CATALOG_LEARNING", "Customer Service Foundations", "Onboarding Orientation"))) {
            // The list activity is named by a class-name string built from the app's package name,
            // not by a class literal.
            val intent = Intent().setClassName(appContext, appContext.packageName + ".learnnative.LearnAssignmentsListActivity")
            val list = open(intent.putExtra("LEARN_MENU_ITEM_ID", entry))
            // Reads the text of every courseName view currently in the hierarchy, in layout order.
            fun cards() = views(list.window.decorView).filter { it.id == ViewIds.courseName }.map { (it as TextView).text.toString() }
            waitUntil { cards().isNotEmpty() }
            assertFalse(cards().contains(other))
            // Opens the filter panel, replaces the title field's text, applies, and clicks the
            // filter button once more before the next call.
            fun filter(title: String) {
                list.findViewById<View>(ViewIds.filter_button).performClick()
                list.findViewById<TextView>(ViewIds.title_edittext).text = title
                list.findViewById<View>(ViewIds.applyButton).performClick()
                list.findViewById<View>(ViewIds.filter_button).performClick()
            }
            filter("ETHICS")
            // No title in any of the four entries matches ETHICS, so the list must empty out.
            waitUntil { cards().isEmpty() }
            // Takes the second word of the expected title in uppercase, for example "Customer
            // Service Foundations" gives "SERVICE". The card still matching shows that title
            // filtering ignores case.
            filter(card.split(" ")[1].uppercase())
            waitUntil { cards() == listOf(card) }
        }
    }

    /** Under Match all, a word of a listed title keeps its card on Recommended, Past Learning and Browse (each section is laid out, unpicked); on Browse the tutorial type picked (the item type list's inProgressStatus) keeps the tutorial alone, and the video type (notStartedStatus) the video. */
    @Test
    fun classicFilterRowMatchingAllKeepsTheTitleAndTheItemTypePicked() {
        LearnServerProcess.signInAndSync()
        for ((entry, card) in listOf("RECOMMENDED_LEARNING" to "Customer Service Foundations", "PAST_LEARNING" to "Onboarding Orientation",
                "BROWSE_CATALOG_LEARNING" to "Customer Service Foundations")) {
            val intent = Intent().setClassName(appContext, appContext.packageName + ".learnnative.LearnAssignmentsListActivity")
            val list = open(intent.putExtra("LEARN_MENU_ITEM_ID", entry))
            fun cards() = views(list.window.decorView).filter { it.id == ViewIds.courseName }.map { (it as TextView).text.toString() }
            // Works like the filter helper above, but also picks Match all and, when a type string
            // is given, selects it in the first spinner section.
            fun filter(title: String, type: String? = null) {
                list.findViewById<View>(ViewIds.filter_button).performClick()
                list.findViewById<RadioButton>(ViewIds.filter_condition_all).performClick()
                list.findViewById<TextView>(ViewIds.title_edittext).text = title
                // Selects the first spinner position whose item equals the type string; first
                // throws if no position matches, which fails the test.
                if (type != null) views(list.window.decorView).filterIsInstance<FilterSpinnerSectionView>().first().findViewById<Spinner>(ViewIds.spinner_view)
                    .run { setSelection((0 until count).first { getItemAtPosition(it) == type }) }
                list.findViewById<View>(ViewIds.applyButton).performClick()
                list.findViewById<View>(ViewIds.filter_button).performClick()
            }
            waitUntil { cards().isNotEmpty() }
            // The title word is passed with its own case, unlike the uppercase check in the
            // previous test.
            filter(card.split(" ")[1])
            waitUntil { cards() == listOf(card) }
            // Only Browse continues to the item type checks.
            if (entry != "BROWSE_CATALOG_LEARNING") continue
            // An empty title with only a type chosen, so the type alone decides which cards
            // remain.
            filter("", FilterViewModel.inProgressStatus)
            waitUntil { cards() == listOf("Using the Learning App") }
            filter("", FilterViewModel.notStartedStatus)
            waitUntil { cards() == listOf("Ergonomics at Your Desk") }
        }
    }

    /** Browse, End date between 03/01/2027 and 03/31/2027 keeps Using the Learning App (due 03/31/2027); the panel opened again keeps that end date, and applying it again keeps the card. */
    @Test
    fun classicFilterRowKeepsTheAppliedDateRangeWhenLaidOutAgain() {
        LearnServerProcess.signInAndSync()
        val intent = Intent().setClassName(appContext, appContext.packageName + ".learnnative.LearnAssignmentsListActivity")
        // The cast gives access to the activity's viewModel, which is read later to detect a new
        // list.
        val list = open(intent.putExtra("LEARN_MENU_ITEM_ID", "BROWSE_CATALOG_LEARNING")) as LearnAssignmentsListActivity
        fun cards() = views(list.window.decorView).filter { it.id == ViewIds.courseName }.map { (it as TextView).text.toString() }
        // The end-date section is the last DateRangeFilterView in the panel, and it is looked up
        // again on each call because the panel is laid out again.
        fun endDate() = views(list.window.decorView).filterIsInstance<DateRangeFilterView>().last()
        waitUntil { cards().isNotEmpty() }
        list.findViewById<View>(ViewIds.filter_button).performClick()
        // Picks position 2 of the end-date section's type spinner, and idle then lets the section
        // lay out its from and to fields before they are clicked.
        endDate().findViewById<Spinner>(ViewIds.date_type_selector_spinner).setSelection(2)
        idle(100)
        // The from field gets day 1 and the to field day 31 of the same month.
        for ((field, day) in listOf(ViewIds.from_date_container to 1, ViewIds.to_date_container to 31)) {
            endDate().findViewById<View>(field).performClick()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2027, 2, day); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
            idle()
        }
        list.findViewById<View>(ViewIds.applyButton).performClick()
        list.findViewById<View>(ViewIds.filter_button).performClick()
        // Only the item due on the last day of that range remains.
        waitUntil { cards() == listOf("Using the Learning App") }
        list.findViewById<View>(ViewIds.filter_button).performClick()
        idle(100)
        // The reopened panel's to-date text must equal the app's dateFormatter output for the same
        // day, so the applied end date was kept when the panel was laid out again.
        assertEquals(MyApp.getInstance().dateFormatter.format(GregorianCalendar(2027, 2, 31).time), endDate().findViewById<TextView>(ViewIds.to_date_value).text.toString())
        // Keeps the current list object, so the wait below can see that applying again published a
        // new one.
        val before = list.viewModel.assignmentList.value
        list.findViewById<View>(ViewIds.applyButton).performClick()
        list.findViewById<View>(ViewIds.filter_button).performClick()
        // Compares by identity, not equality, so the wait ends when a new list is published even
        // if it holds the same items.
        waitUntil { list.viewModel.assignmentList.value !== before }
        idle(100)
        assertEquals(listOf("Using the Learning App"), cards())
    }

    /** A learner who has not started the video item taps it under Browse: its player starts on the stream. */
    @Test
    fun classicListTapOnAVideoItemStartsItsPlayer() {
        // Signs in as a different learner, one for whom the video item has not been started.
        LearnServerProcess.signInAndSync("sam.rivera")
        val intent = Intent().setClassName(appContext, appContext.packageName + ".learnnative.LearnAssignmentsListActivity")
        val list = open(intent.putExtra("LEARN_MENU_ITEM_ID", "BROWSE_CATALOG_LEARNING"))
        // Browse shows one RecyclerView; finding two or none fails single().
        val grid = views(list.window.decorView).filterIsInstance<RecyclerView>().single()
        // Scrolls to the last position on every poll, because RecyclerView only lays out rows near
        // the visible area and the video item may be off screen.
        waitUntil { grid.scrollToPosition(grid.adapter!!.itemCount - 1); "Ergonomics at Your Desk" in texts(grid) }
        views(grid).first { it is TextView && it.text == "Ergonomics at Your Desk" }.let { it.parent as View }.performClick()
        var player: Intent? = null
        // nextStartedActivity removes the intent it returns, so the result is kept in player while
        // polling until the tap's start shows up.
        waitUntil { player = shadowOf(list).nextStartedActivity; player != null }
        assertEquals(VideoPlayerActivity::class.java.name, player!!.component!!.className)
        // The player receives the stream address as the streamUrl extra, and the test only checks
        // that it names the video file.
        assertTrue(player!!.getStringExtra("streamUrl")!!.contains("ergonomics.mp4"))
    }

    @Test
    fun classicListRedrawsAnAssignmentSyncSaysWasUpdated() {
        LearnServerProcess.signInAndSync()
        val intent = Intent().setClassName(appContext, appContext.packageName + ".learnnative.LearnAssignmentsListActivity")
        val list = open(intent.putExtra("LEARN_MENU_ITEM_ID", "CURRENT_LEARNING"))
        // Waits for the original title first, so the later wait can only pass through a redraw
        // after the sync.
        waitUntil { texts(list.window.decorView).contains("Workplace Safety Essentials") }
        // the learner renames the record on the server; the server gets its title back after, for the other tests
        try {
            // Changes the record's title on the server only; the list sees it after the sync
            // below.
            rename(300100007001, "Workplace Safety Refresher")
            LearnServerProcess.sync()
            // The already-open list must redraw the new title without being opened again.
            waitUntil { texts(list.window.decorView).contains("Workplace Safety Refresher") }
        } finally {
            // Runs in finally, so the title is restored even when the wait above fails.
            rename(300100007001, "Workplace Safety Essentials")
        }
    }

    /**
     * Sends a PATCH whose JSON body sets only liTitle, with the title inserted by a string
     * template.
     */
    private fun rename(id: Long, title: String) =
        LearnServerProcess.patch("https://localhost/hcmRestApi/resources/latest/learnerLearningRecords/$id", "{\"liTitle\":\"$title\"}")

    /** The activity filter screen, opened with the extras an assignment's progress view puts. */
    @Test
    fun filterScreenShowsTheActivitySectionsAndApplyReturnsTheChosenStatus() {
        // Builds the default filter map for the ALL assignment type with the activity filter
        // turned on, which is passed in as the screen's starting selection.
        val defaults = FiltersViewModel().apply { activityFilter = true }.getDefaultFiltersMap(AssignmentFilter.ALL)
        val intent = Intent(appContext, FilterActivity::class.java).putExtra("filterSelectedOptions", defaults)
            .putExtra("expandedcollapsedfilters", HashMap<FilterType, Boolean>())
            .putExtra("ASSIGNMENT_TYPE", AssignmentFilter.ALL).putExtra("activityFilter", true)
        // The intent carries the four extras FilterActivity reads: current selections, the map of
        // expanded sections, the assignment type, and the activity-filter flag.
        val screen = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        val shown = texts(screen.window.decorView)
        val completed = ActivityAttemptStatus.Completed.title
        // Each label must be non-empty and shown; the non-empty check keeps an empty label from
        // counting as shown.
        assertTrue(listOf(FilterType.ExpectedEffort.getLabel(), FilterType.ActivityStatus.getLabel(), completed).all { it.isNotEmpty() && shown.contains(it) })
        // Ticks the checkbox whose text is the Completed status title.
        views(screen.window.decorView).filterIsInstance<CheckBox>().first { it.text == completed }.performClick()
        screen.findViewById<View>(ViewIds.applyButton).performClick()
        // Apply returns RESULT_OK, puts the selection map in the result intent, and finishes the
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val selection = shadowOf(screen).resultIntent.getSerializableExtra("filterSelection") as HashMap<*, *>
        // The ActivityStatus section comes back with Completed as its only selected value.
        assertEquals(listOf(completed), (selection[FilterType.ActivityStatus] as FilterCheckboxSection).selectedValues)
        assertTrue(screen.isFinishing)
    }

    /** The assignment filters hold date and text sections: a typed name and a picked date come back from apply. */
    @Test
    fun filterScreenReturnsTheTypedTextAndThePickedDate() {
        // Starts from an empty selection map, the OVERDUE type and the activity filter off, so the
        // assignment sections are shown instead of the activity ones.
        val intent = Intent(appContext, FilterActivity::class.java).putExtra("filterSelectedOptions", HashMap<FilterType, FilterSectionRowRowData>())
            .putExtra("expandedcollapsedfilters", HashMap<FilterType, Boolean>())
            .putExtra("ASSIGNMENT_TYPE", AssignmentFilter.OVERDUE).putExtra("activityFilter", false)
        val screen = Robolectric.buildActivity(FilterActivity::class.java, intent).setup().get()
        // On this screen title_edittext is a SearchView; passing false sets the text without
        // submitting.
        screen.findViewById<SearchView>(ViewIds.title_edittext).setQuery("Morgan", false)
        val dates = views(screen.window.decorView).filterIsInstance<FilterDateSectionView>().single()
        // The date section hides its clear button until a date has been picked.
        assertEquals(View.INVISIBLE, dates.findViewById<View>(ViewIds.clear_button).visibility)
        dates.findViewById<View>(ViewIds.from_date_container).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 0, 15); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        idle()
        assertEquals(View.VISIBLE, dates.findViewById<View>(ViewIds.clear_button).visibility)
        screen.findViewById<View>(ViewIds.applyButton).performClick()
        val selection = shadowOf(screen).resultIntent.getSerializableExtra("filterSelection") as HashMap<*, *>
        // The typed text comes back in the EnrolledBy section.
        assertEquals("Morgan", (selection[FilterType.EnrolledBy] as FilterEditTextSection).enteredText)
        // The picked date comes back as the DueDate section's from date, formatted with the app's
        // dateFormat.
        assertEquals(MyApp.getInstance().dateFormat.format(GregorianCalendar(2026, 0, 15).time), (selection[FilterType.DueDate] as FilterDateSection).selectedFromDate)
    }
}
