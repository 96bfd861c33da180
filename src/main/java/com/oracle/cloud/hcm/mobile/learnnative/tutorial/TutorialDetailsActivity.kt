/*
 * Shows one section at a time of a tutorial tied to a learning assignment, with the data coming
 * from TutorialDetailsViewModel, and lets the user move between sections. onCreate reads the
 * assignment id, activity id, title and a previous/next flag from the intent and sets up the view
 * model. It then wires either inline previous/next buttons on tablets or a bottom-sheet actions
 * dialog on phones. Every move goes through handleCurrentSectionIndexChanged, which stores the new
 * index in the view model and redraws through reloadUI. reloadUI also runs on every onResume and
 * picks one of three layouts depending on the section's kind. Whether the bottom sheet was open is
 * kept in the saved-instance bundle and restored on recreation.
 */
package com.oracle.cloud.hcm.mobile.learnnative.tutorial

import android.app.AlertDialog
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.db.DBManager
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import app.assignment.summary.MessageType
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsActivity
import com.oracle.cloud.hcm.mobile.model.db.LearningAssignmentDB
import com.oracle.cloud.hcm.mobile.model.AssignmentStatus
import app.learn.assignments.model.TutorialSection
import tutorial.BottomSheetShowListener
import tutorial.OpenLinkAction
import tutorial.SectionClickAction
import tutorial.TutorialDetailsViewModel
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.core.util.FileLogger
import d.d.a.b.d.l.o_2

class TutorialDetailsActivity: LearnBaseActivity() {

    /**
     * Local copy of the view model's index. reloadUI overwrites it from the view model, so the
     * view model holds the real position.
     */
    private var currentSectionIndex = 0
    /**
     * Assigned only in onCreate when the intent carries a positive ASSIGNMENT_ID. reloadUI, both
     * navigation listeners and getHasNextSection read it, so they all depend on that id being
     * present.
     */
    lateinit var viewModel: TutorialDetailsViewModel
    /**
     * Taken from the SHOW_PREVIOUS_NEXT_BUTTONS extra. When false, onCreate hides both the inline
     * prev/next layout and the moreActions button.
     */
    private var showPreviousNextButtons: Boolean = true

    /**
     * Applies the app's theme colors on top of the base theme. Each color is used only when the
     * theme config provides it, so a missing color leaves the layout's default in place.
     */
    override fun updateTheme() {
        super.updateTheme()
        val colorWrapper = MyApp.getInstance().themeConfig
        if (colorWrapper != null) {
            if (colorWrapper.titleColor != null) {
                // The stored color is turned into an Int and passed to setTextColor as an ARGB
                // color value.
                val itemTextColor: Int = colorWrapper.titleColor!!.toInt()
                findViewById<TextView>(R.id.itemName).setTextColor(itemTextColor)
                findViewById<TextView>(R.id.weblinkUrlText).setTextColor(itemTextColor)
            }
            if (colorWrapper.primaryColor != null) {
                val navColor: Int = colorWrapper.primaryColor!!.toInt()
                // hasSecondaryToolbar returns true in this class, so the secondary toolbar is the
                // one that gets the primary color.
                if (hasSecondaryToolbar()) {
                    val mSecondaryToolBar = findViewById<Toolbar>(R.id.secondaryToolBar)
                    mSecondaryToolBar.setBackgroundColor(navColor)
                } else {
                    val mToolbar = findViewById<Toolbar?>(R.id.navToolbar)
                    mToolbar?.setBackgroundColor(navColor)
                }
            }
            if (colorWrapper.accentColor != null) {
                val accentColor: Int = colorWrapper.accentColor!!.toInt()
            }
            // The primary color is used again here to tint the section title as well as the
            // secondary toolbar.
            if (colorWrapper.primaryColor != null) {
                val primaryColor: Int = colorWrapper.primaryColor!!.toInt()
                val mSecondaryToolBar = findViewById<Toolbar>(R.id.secondaryToolBar)
                mSecondaryToolBar.setBackgroundColor(primaryColor)
                findViewById<TextView>(R.id.sectionTitle).setTextColor(primaryColor)
            }
            // The secondary bar title is set to white whenever a theme config exists, whatever
            // colors it holds.
            findViewById<TextView>(R.id.secondaryBarTitle).setTextColor(Color.WHITE)
        }
        // this is to change over all theme
        val statusStrip = findViewById<LinearLayout>(R.id.color_strip)
        // The color strip and banner image go through o_2.a even when there is no theme config.
        o_2.a(statusStrip)
        val appBarImage = findViewById<ImageView>(R.id.banner_image)
        o_2.a(appBarImage)
    }

    override val activityLayoutResource: Int
        get() = R.layout.activity_tutorial_details

    /**
     * Returning true makes onCreate skip setting navToolbar as the action bar and makes
     * updateTheme tint the secondary toolbar.
     */
    override fun hasSecondaryToolbar() = true

    /**
     * Moves forward but stops at the last section. With 5 sections at index 4, newIndex stays 4
     * and nothing reloads. With 0 sections, 0 < -1 is false, so the index stays 0.
     */
    val nextButtonClickListener: () -> Unit = {
        val newIndex = if (currentSectionIndex < viewModel.getSectionsCount() - 1) {
            currentSectionIndex + 1
        } else {
            currentSectionIndex
        }

        handleCurrentSectionIndexChanged(newIndex)
    }

    /**
     * Moves back but stops at 0. Pressing it on the first section leaves the index unchanged, so
     * no reload happens.
     */
    val prevButtonClickListener: () -> Unit = {
        val newIndex = if (currentSectionIndex > 0) {
            currentSectionIndex - 1
        } else {
            currentSectionIndex
        }

        handleCurrentSectionIndexChanged(newIndex)
    }

    override val showSlider: Boolean
        get() = true

    /**
     * True when a later section exists. With 3 sections, index 1 gives 1 < 2, which is true, and
     * index 2 gives false.
     */
    fun getHasNextSection() = currentSectionIndex < viewModel.getSectionsCount() - 1

    fun getHasPreviousSection() = currentSectionIndex > 0

    /**
     * Does nothing unless the index really changes. The view model must be updated before
     * reloadUI, because reloadUI reads the index back from the view model and would otherwise
     * restore the old one.
     */
    private fun handleCurrentSectionIndexChanged(newIndex: Int) {
        if (currentSectionIndex != newIndex) {
            currentSectionIndex = newIndex
            viewModel.updateCurrentSection(currentSectionIndex)
            reloadUI()
        }
    }

    /**
     * Does nothing when the section's attempt has no contentCatalogLearningItemId. Otherwise it
     * opens the user's active, non-withdrawn assignment for that item, or shows an error dialog
     * when there is none.
     */
    fun navigateToLearningItem(section: TutorialSection) {
        section.attempt.contentCatalogLearningItemId?.let { learningItemId ->

            val learningAssignment: LearningAssignmentDB? =
                o_2.b {
                    // Of all assignments for the learning item, the first one that is RecActive
                    // and has no withdrawn date is used. A null result from o_2.b is handled the
                    // same as finding no match.
                    DBManager.getInstance().learningAssignmentDao.getAssignmentByLearningId(learningItemId)
                }?.firstOrNull { it.status == AssignmentStatus.RecActive && it.withdrawnDate == null }

            if (learningAssignment == null) {
                // no enrollment for this learningItemId
                FileLogger.instance.info(
                    "TutorialDetailsActivity",
                    "navigateToLearningItem: User has no enrollment for the learningItemId = $learningItemId"
                )

                val build = AlertDialog.Builder(this)
                build.setMessage(Labels.getLabel("catalog_item_not_enrolled"))
                build.setTitle(Labels.getError())
                // Not cancelable, so the dialog closes only through the OK button and not through
                // back or an outside tap.
                build.setCancelable(false)

                build.setPositiveButton(Labels.getOk()) { dialog, _ -> dialog.dismiss() }

                val alertDialog = build.create()
                alertDialog.show()
            } else {
                // The assignment record id and title of the matching assignment are what the
                // details screen is built from.
                startActivity(MFAssignmentDetailsActivity.build(this, learningAssignment.assignmentRecordId, learningAssignment.liTitle))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hasSecondaryToolbar is true here, so this action-bar setup is skipped and the secondary
        // toolbar is used.
        if (!hasSecondaryToolbar()) {
            val myToolbar = findViewById<Toolbar>(R.id.navToolbar)
            setSupportActionBar(myToolbar)

            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_left_caret)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            // Remove default title text
            supportActionBar?.title = ""
            supportActionBar?.setHomeActionContentDescription(resources.getString(R.string.back))
        }

        // back_button is looked up as nullable; if the layout has no such view, no back handler is
        // attached.
        findViewById<ImageView?>(R.id.back_button)?.let {
            ViewUtils.setOnClickAction(it) {
                finish()
            }
        }

        // The theme is applied before the intent is read, so toolbar and title colors are set even
        // when no assignment id is passed.
        updateTheme()

        // -1 is used when the extra is missing. Only ids above 0 go on to set up the view model
        // and buttons, so 0 or a missing id skips all of it.
        val assignmentId = intent.getLongExtra("ASSIGNMENT_ID", -1L)

        if (assignmentId > 0) {

            val tutorialActivityId = intent.getLongExtra("ACTIVITY_ID", -1L)
            // Defaults to true when the caller does not pass the flag.
            showPreviousNextButtons = intent.getBooleanExtra("SHOW_PREVIOUS_NEXT_BUTTONS", true)
            val pageTitle = intent.getStringExtra("TITLE")

            // The TITLE extra is required whenever the assignment id is positive; a missing title
            // throws here.
            o_2.a(this, pageTitle!!)
            findViewById<TextView>(R.id.secondaryBarTitle).text = pageTitle

            // restore state of the activity, if needed
            viewModel = ViewModelProviders.of(this).get(TutorialDetailsViewModel::class.java)
            viewModel.init(assignmentId, tutorialActivityId)

            // LOAD_NO_CACHE stops the description WebView from using cached resources, so each
            // load fetches them again.
            findViewById<WebView>(R.id.sectionDescription).getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            findViewById<WebView>(R.id.sectionDescription).setLayerType(View.LAYER_TYPE_HARDWARE, null);

            // Needs at least one section. Tablets get inline previous/next buttons; phones get a
            // single moreActions button that opens the bottom sheet.
            if (showPreviousNextButtons && viewModel.getSectionsCount() >= 1) {
                if (AppUtils.isTablet) {
                    AppUtils.hide(findViewById<Button>(R.id.moreActions))
                    AppUtils.show(findViewById<LinearLayout>(R.id.prevnextlayout))
                    findViewById<Button>(R.id.previousButton).text = Labels.getScormplayerNavigationPrevious()
                    ViewUtils.setOnClickAction(findViewById<Button>(R.id.previousButton)) { prevButtonClickListener() }
                    findViewById<Button>(R.id.nextButton).text = Labels.getScormplayerNavigationNext()
                    ViewUtils.setOnClickAction(findViewById<Button>(R.id.nextButton)) { nextButtonClickListener() }
                } else {
                    AppUtils.hide(findViewById<LinearLayout>(R.id.prevnextlayout))
                    // The first click creates the lazy dialog and then shows it.
                    ViewUtils.setOnClickAction(findViewById<Button>(R.id.moreActions)) { moreActionsDialog.show() }
                    findViewById<Button>(R.id.moreActions).contentDescription = Labels.getActions()
                }
            } else {
                AppUtils.hide(findViewById<LinearLayout>(R.id.prevnextlayout))
                AppUtils.hide(findViewById<Button>(R.id.moreActions))
            }
        }

        // This runs even when the assignment id was invalid. Showing the dialog creates it if it
        // does not exist yet.
        if (savedInstanceState != null) {
            // If the dialog was opened, then restore it.
            if (savedInstanceState.getBoolean(IS_BOTTOM_SHEET_OPENED)) {
                moreActionsDialog.show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // onCreate does not draw a section itself, so the first display happens here, and later
        // resumes refresh it.
        reloadUI()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Reading isShowing creates the lazy dialog even if it was never opened.
        outState.putBoolean(IS_BOTTOM_SHEET_OPENED, moreActionsDialog.isShowing)
    }

    /**
     * Syncs the index from the view model and fills the screen for the current section. A content
     * root is checked first, then a linked learning item, then a content item. A section with none
     * of these flags leaves the views as the previous section set them.
     */
    private fun reloadUI() {

        currentSectionIndex = viewModel.getCurrentSectionIndex()

        findViewById<TextView>(R.id.sectionTitle).text = viewModel.getSectionTitle()

        viewModel.getSection()?.let { section ->

            if (section.isContentRoot) {

                // show "CONTENT ROOT ELEMENTS"
                if (section.isContentRoot) {
                    AppUtils.show(findViewById<LinearLayout>(R.id.nonCatalogItemsLayout))
                    AppUtils.hide(findViewById<TextView>(R.id.weblinkUrlText))
                    AppUtils.hide(findViewById<LinearLayout>(R.id.tutorialCatalogItemCard))
                    // && binds tighter than ||, so the banner shows when the section is in
                    // progress with a start date, or when it is complete. For example, inProgress
                    // true with a null startDate and isComplete false keeps it hidden.
                    val viewDue = section.inProgress && section.startDate != null || section.isComplete

                    ViewUtils.setVisible(findViewById<RelativeLayout>(R.id.dueSection), viewDue)
                    loadSectionDescription(section)
                    // inProgress is tested before isComplete, so a section flagged as both shows
                    // the information message with its start date.
                    if (section.inProgress) {
                        section.startDate?.let { date ->
                            val messageType = MessageType.INFORMATION
                            findViewById<RelativeLayout>(R.id.dueSection).background = ContextCompat.getDrawable(this, messageType.background)
                            findViewById<ImageView>(R.id.dueIconView).background = ContextCompat.getDrawable(this, R.drawable.qual_information_tutorial)
                            findViewById<TextView>(R.id.warning_label).text = messageType.title
                            findViewById<TextView>(R.id.warning_label).setTextColor(ContextCompat.getColor(this, messageType.textColor))
                            findViewById<TextView>(R.id.dueTextView).setText(AppUtils.getFormattedDateString(date, false))
                        }

                    } else if (section.isComplete) {
                        val messageType = MessageType.CONFIRMATION
                        findViewById<RelativeLayout>(R.id.dueSection).background = ContextCompat.getDrawable(this, messageType.background)
                        findViewById<ImageView>(R.id.dueIconView).background = ContextCompat.getDrawable(this, R.drawable.qual_emptyconfirmation)
                        findViewById<TextView>(R.id.warning_label).text = messageType.title
                        findViewById<TextView>(R.id.warning_label).setTextColor(ContextCompat.getColor(this, messageType.textColor))
                        // {ITEM} in the completion label is replaced with the section's title.
                        findViewById<TextView>(R.id.dueTextView).text =
                            Labels.getLabel("tutorial_successful_completion").replace("{ITEM}", section.sectionTitle)
                    }
                    showCoverArt(section)
                }
            } else if (section.hasLearningItem) {

                // section has a linked catalog item
                if (section.hasLearningItem) {
                    AppUtils.hide(findViewById<LinearLayout>(R.id.nonCatalogItemsLayout))
                    AppUtils.hide(findViewById<RelativeLayout>(R.id.dueSection))
                    // The card is shown only when a catalog item exists. Without one, the
                    // description is not loaded either, because that call sits inside the let.
                    ViewUtils.setVisible(findViewById<LinearLayout>(R.id.tutorialCatalogItemCard), section.catalogItem != null)
                    section.catalogItem?.let { catalogItem ->
                        findViewById<TextView>(R.id.itemName).text = catalogItem.learningItemTitle
                        ViewUtils.setOnClickAction(findViewById<TextView>(R.id.itemName), SectionClickAction(this, section))
                        val itemTypeContainer = findViewById<TextView>(R.id.itemType)
                        // The subtype meaning is preferred, and the type meaning is used when the
                        // subtype is null.
                        val itemType = if (catalogItem.learningItemSubTypeMeaning != null) {
                            catalogItem.learningItemSubTypeMeaning
                        } else {
                            catalogItem.learningItemTypeMeaning
                        }
                        itemTypeContainer.text = itemType

                        val itemDescriptionContainer = findViewById<TextView>(R.id.itemDescription)
                        itemDescriptionContainer.text = catalogItem.learningItemDescription

                        val ratingBarContainer = findViewById<RatingBar>(R.id.ratingBar)
                        // The rating bar is hidden when there is no average, and the average is
                        // converted to a float for the bar.
                        ViewUtils.setVisible(ratingBarContainer, catalogItem.learningItemRatingAverage != null)
                        catalogItem.learningItemRatingAverage?.let { catalogItemRating ->
                            findViewById<RatingBar>(R.id.ratingBar).rating = catalogItemRating.toFloat()
                        }

                        val imageView = findViewById<ImageView>(R.id.thumbnail)
                        // A locally stored thumbnail is shown from its path as a URI; otherwise
                        // the default video thumbnail drawable is used.
                        if (section.getCatalogItemThumbnailLocalLocation() != null) {
                            imageView.setImageURI(Uri.parse(section.getCatalogItemThumbnailLocalLocation()))
                        } else {
                            val dw = resources.getDrawable(R.drawable.default_video_thumbnail, theme)
                            imageView.setImageDrawable(dw)
                        }

                        loadSectionDescription(section)
                    }
                }
            } else if (section.isContentItem) {

                // section has a web link
                AppUtils.show(findViewById<LinearLayout>(R.id.nonCatalogItemsLayout))
                AppUtils.hide(findViewById<LinearLayout>(R.id.tutorialCatalogItemCard))
                AppUtils.hide(findViewById<RelativeLayout>(R.id.dueSection))
                // The link text shows only when the section has a web link, and the click action
                // is attached only in that case.
                ViewUtils.setVisible(findViewById<TextView>(R.id.weblinkUrlText), section.hasWebLink)
                if (section.hasWebLink) {
                    findViewById<TextView>(R.id.weblinkUrlText).text = section.weblinkUrl
                    ViewUtils.setOnClickAction(findViewById<TextView>(R.id.weblinkUrlText), OpenLinkAction(this, section))
                }
                showCoverArt(section)
                loadSectionDescription(section)
            }
        }

        // Runs for every reload, even when showPreviousNextButtons is false. The position label is
        // 1-based: index 2 of 5 sections fills COMPLETED_COUNT with "3" and TOTAL_COUNT with "5".
        if (AppUtils.isTablet) {
            findViewById<Button>(R.id.previousButton).isEnabled = getHasPreviousSection()
            // Called after isEnabled is set, because setButtonColor picks the color from the
            // enabled state.
            setButtonColor(findViewById<Button>(R.id.previousButton))
            findViewById<Button>(R.id.nextButton).isEnabled = getHasNextSection()
            setButtonColor(findViewById<Button>(R.id.nextButton))

            var currentLabel = Labels.getCompletedCountOfTotalCountActivities()
            currentLabel = Labels.replacePlaceholder(currentLabel, "COMPLETED_COUNT", "${currentSectionIndex + 1}")
            currentLabel = Labels.replacePlaceholder(currentLabel, "TOTAL_COUNT", "${viewModel.getSectionsCount()}")
            findViewById<TextView>(R.id.activityPosition).text = currentLabel
        } else {
            // On phones the first reload creates the lazy dialog. The !! needs the dialog layout
            // to contain both navigation buttons.
            ViewUtils.setVisible(moreActionsDialog.findViewById<Button>(R.id.nextDialogButton)!!,
                getHasNextSection())
            ViewUtils.setVisible(moreActionsDialog.findViewById<Button>(R.id.prevDialogButton)!!,
                getHasPreviousSection())
        }
    }

    /**
     * The image is visible only when the section has cover art and a local file for it. The URI is
     * set whenever a location exists, even if the view stays hidden.
     */
    fun showCoverArt(section: TutorialSection) {
        ViewUtils.setVisible(findViewById<ImageView>(R.id.sectionImage), section.hasCoverArt && section.getSectionCoverArtLocalLocation() != null)
        findViewById<ImageView>(R.id.sectionImage).contentDescription = Labels.getLabel("accessibility_coverart")
        section.getSectionCoverArtLocalLocation()?.let {
            findViewById<ImageView>(R.id.sectionImage).setImageURI(Uri.parse(it))
        }
    }


    /**
     * Locks on the activity instance while the description is being loaded.
     */
    @Synchronized
    private fun loadSectionDescription(section: TutorialSection) {
        val sectionDescriptionView = findViewById<WebView>(R.id.sectionDescription)
        val description = section.sectionDescription
        // With a null description the WebView is hidden but keeps whatever it loaded before.
        ViewUtils.setVisible(sectionDescriptionView, description != null)

        description?.let {
            FileLogger.instance.info("TutorialDetailsActivity", "loadSectionDescription - ${description}")
            // The description is loaded as UTF-8 HTML with no base URL and no history URL.
            findViewById<WebView>(R.id.sectionDescription).loadDataWithBaseURL(null, description, "text/html", "utf-8", null)
        }
    }

    /**
     * Enabled buttons get white text and disabled ones get the disable color, so isEnabled has to
     * be set first.
     */
    fun setButtonColor(textButton: Button) {
        val color = if (textButton.isEnabled) ContextCompat.getColor(this, R.color.white) else
            ContextCompat.getColor(this, R.color.disable_text_color)
        textButton.setTextColor(color)
    }

    companion object {

        /**
         * Bundle key under which onSaveInstanceState records whether the bottom sheet was showing,
         * and which onCreate reads back.
         */
        const val IS_BOTTOM_SHEET_OPENED = "is_bottom_sheet_opened"
    }

    // creates the dialog when it is first accessed
    private val moreActionsDialog: BottomSheetDialog by lazy {
        // Inflated without a root; the dialog supplies the parent when setContentView is called.
        val contentView = layoutInflater.inflate(R.layout.learnactivity_more_actions, null)

        contentView.findViewById<Button>(R.id.prevDialogButton).text = Labels.getScormplayerNavigationPrevious()
        // Each action dismisses the sheet before navigating. Referring to moreActionsDialog inside
        // its own initializer works because the lambda runs only on a click, after initialization
        // has finished.
        ViewUtils.setOnClickAction(contentView.findViewById<Button>(R.id.prevDialogButton)) { moreActionsDialog.dismiss(); prevButtonClickListener() }
        contentView.findViewById<Button>(R.id.nextDialogButton).text = Labels.getScormplayerNavigationNext()
        ViewUtils.setOnClickAction(contentView.findViewById<Button>(R.id.nextDialogButton)) { moreActionsDialog.dismiss(); nextButtonClickListener() }
        contentView.findViewById<Button>(R.id.cancelButton).text = Labels.getCancel()
        ViewUtils.setOnClickAction(contentView.findViewById<Button>(R.id.cancelButton)) { moreActionsDialog.dismiss() }
        BottomSheetDialog(this).apply {
            setContentView(contentView)
            // The parent exists only after setContentView places the content into the sheet
            // container. BottomSheetBehavior.from needs that container, not the content view
            // itself.
            val parent = contentView.parent as View
            val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
            setOnShowListener(BottomSheetShowListener(bottomSheetBehavior, contentView))
        }
    }
}
