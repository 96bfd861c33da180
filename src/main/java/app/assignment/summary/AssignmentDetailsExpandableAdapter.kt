/*
 * Builds the expandable list of an assignment-details screen: each group is one
 * ActivityListSectionType taken from sections, and its children are the list stored for that
 * section in childrenBySection. getGroupView inflates or reuses a header and sets its localized
 * title, theme text colour, an expand or collapse chevron and a spoken description, asking the
 * activity's MFAssignmentDetailsViewModel which groups must hide the chevron. getChildView turns
 * marker item types into placeholder layouts and all other items into a section-specific custom
 * view, then binds the item into it. Callers must keep sections and childrenBySection in step,
 * because the count and child lookups index one by the other; pendingScrollGroup is a one-shot
 * request that the first child of that group consumes.
 */
package app.assignment.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProviders
import com.oracle.cloud.hcm.mobile.R
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsViewModel
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.MFAssignmentDetailsViewModel.ActivityListSectionType
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.ProgressDetailsView
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.SpecializationAssignmentView
import com.oracle.cloud.hcm.mobile.learnnative.mfassignmentdetails.view.SpecializationSectionView
import com.oracle.cloud.hcm.mobile.mfvideo.CustomVideoView
import app.ui.ViewIds
import app.animation.AppUtils
import app.animation.Labels
import app.animation.ViewUtils
import app.learn.assignments.ui.BaseInflatingLayout
import com.oracle.cloud.hcm.mobile.learnnative.LearnBaseActivity
import app.assignment.summary.view.AssignmentProgressView
import app.assignment.summary.view.AssignmentVideoView
import app.assignment.summary.view.AttachmentView
import app.assignment.summary.view.EnrollmentDetailsView
import app.assignment.summary.view.EnrollmentLifeCycleItemView
import app.assignment.summary.view.NotificationHistoryItemView
import app.assignment.summary.view.OtherSelectedOfferingView
import app.assignment.summary.view.PastRenewalsView
import app.assignment.summary.view.PurchaseDetailsView
import app.assignment.summary.view.SkillsItemView
import d.d.a.b.d.l.o_2

class AssignmentDetailsExpandableAdapter(val context: Context) : BaseExpandableListAdapter() {
    /**
     * One instance shared by every CompletionStatus child that lacks progress details, so those
     * rows reuse this single view object and rebind it rather than building a new view each time.
     */
    val completionStatusView = AssignmentProgressView(context)
    /**
     * Children keyed by section; a missing key or a null list counts as zero children in
     * getChildrenCount but makes getChild throw, so only positions below that count may be asked
     * for.
     */
    var childrenBySection = hashMapOf<ActivityListSectionType, List<Any>?>()
    /**
     * Group position n maps to sections[n], so this list sets both the group order and
     * getGroupCount.
     */
    var sections: List<ActivityListSectionType> = ArrayList()  // sections are same as groups

    // Group whose first child view is scrolled to once it is created, -1 if none
    var pendingScrollGroup = -1

    /**
     * Reuses convertView when one is given, otherwise inflates the header without attaching it to
     * parent; the title, chevron image, content description and chevron visibility are rewritten
     * on every call, so a recycled header keeps none of those from its previous group.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?,
                              parent: ViewGroup?): View {
        val section: ActivityListSectionType = sections[groupPosition]

        val view = convertView ?: let {
            val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(R.layout.assignment_summary_parent_item, parent, false)
        }

        val groupTitleTextView = view.findViewById<TextView>(ViewIds.group_title_text_view)
        // Sections with no case here get an empty title.
        groupTitleTextView.text = when (section) {
            ActivityListSectionType.OfferingActivities -> Labels.getLabel("offering_activities")
            ActivityListSectionType.SelectOfferings -> Labels.getLabel("selected_offerings")
            ActivityListSectionType.LearningItemDetails -> Labels.getLearningItemDetails()
            ActivityListSectionType.EnrollmentDetails -> Labels.getLearningRecordDetails()
            ActivityListSectionType.CompletionDetails -> Labels.getCompletionDetails()
            ActivityListSectionType.CompletionStatus -> Labels.getCompletionStatus()

            ActivityListSectionType.SkillsAndQualifications -> Labels.getLabel("skills_and_qualifications")
            ActivityListSectionType.PurchaseDetails -> Labels.getLabel("purchase_details")
            ActivityListSectionType.PastRenewals -> Labels.getLabel("past_renewals")
            ActivityListSectionType.NotificationHistory -> Labels.getLabel("notification_history")

            ActivityListSectionType.EnrollmentVideo -> Labels.getCompletionStatus()
            ActivityListSectionType.HowToComplete -> Labels.getHowToComplete()
            ActivityListSectionType.RelatedMaterials -> Labels.getActivityRelated()

            ActivityListSectionType.EnrollmentLifeCycle -> Labels.getLabel("enrollment_life_cycle")
            else -> ""

        }

        // The text colour is applied only when a theme config with a text colour exists; otherwise
        // the layout's colour stays.
        val theme = MyApp.getInstance().themeConfig
        theme?.let {
            val textColor = it.textColor
            textColor?.let {
                groupTitleTextView.setTextColor(it.toInt())
            }
        }

        val chevronImageView = view.findViewById<ImageView>(ViewIds.chevron)
        // The spoken description names the action a tap will do, so an expanded group reads as the
        // collapse label, a period, then the title, and a collapsed group uses the expand label
        // instead.
        if (isExpanded) {
            chevronImageView.setImageDrawable(context.resources.getDrawable(R.drawable.caretup, context.theme))
            groupTitleTextView.contentDescription = Labels.getCollapse().toString() + ". " + groupTitleTextView.text
        } else {
            chevronImageView.setImageDrawable(context.resources.getDrawable(R.drawable.caretdown, context.theme))
            groupTitleTextView.contentDescription = Labels.getExpand().toString() + ". " + groupTitleTextView.text
        }

        // Accessibility: groups listed by the view model announce only their title and hide the chevron
        val activity = context as AppCompatActivity
        // The view model is taken from the hosting activity's scope, so context must be an
        // AppCompatActivity or the cast above throws.
        val viewModel = ViewModelProviders.of(activity).get(MFAssignmentDetailsViewModel::class.java)
        // Because the other branch resets visibility to VISIBLE, a recycled header that hid its
        // chevron for one of these groups shows it again when bound to another group.
        if (viewModel.disableCollapseGroupPositions.contains(groupPosition)) {
            groupTitleTextView.contentDescription = groupTitleTextView.text
            AppUtils.hide(chevronImageView)
        } else {
            chevronImageView.visibility = View.VISIBLE
        }

        return view
    }

    /**
     *     getChildView is similar to RecyclerView.Adapter.onCreateViewHolder.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean,
                              convertView: View?, parent: ViewGroup?): View {
        // getChild throws when the section has no list, so the group must already have children
        // before a child view is asked for.
        val section = sections[groupPosition]
        val itemAtPosition = getChild(groupPosition, childPosition)

        // Every listed case below replaces the recycled view with a new one; it survives only
        // through the video early return and for a section with no case in the last branch.
        var currentView: View? = convertView

        // A recycled video row is handled first: in the video section it is returned as is, or
        // rebuilt and bound when the item is a completed EnrollmentVideo; in any other section its
        // player is released before a different view takes its place.
        if (currentView is AssignmentVideoView) {
            when (section) {
                ActivityListSectionType.EnrollmentVideo -> {
                    if (itemAtPosition is EnrollmentVideo && itemAtPosition.completed) {
                        currentView = AssignmentVideoView(context)
                        currentView.bindData(itemAtPosition)
                    }
                    return currentView
                }
                else -> {
                    currentView.findViewById<CustomVideoView>(ViewIds.enrollment_video_view).releasePlayer()
                }
            }
        }

        // Marker item types get placeholder layouts; any other item is a data row handled by the
        // last branch.
        when (itemAtPosition) {
            is ExpandableListItem -> {
                val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                currentView = inflater.inflate(R.layout.empty_details_view, parent, false)
                val imageView = currentView.findViewById<ImageView>(ViewIds.empty_details_image)
                val theme = MyApp.getInstance().themeConfig
                // Redwood themes use the redwood variant of the illustration.
                val illustration = if (theme?.isRedwood == true) R.drawable.empty_details_redwood else R.drawable.empty_details
                imageView.setImageDrawable(AppCompatResources.getDrawable(context, illustration))

                // SkillsAndQualifications and EnrollmentLifeCycle show the not-supported message;
                // every other section shows the nothing-here-yet message.
                when (section) {
                    ActivityListSectionType.SkillsAndQualifications, ActivityListSectionType.EnrollmentLifeCycle -> {
                        val textView = currentView.findViewById<TextView>(ViewIds.empty_details_text)
                        textView.text = Labels.getLabel("not_supported_yet")
                    }
                    else -> {
                        val textView = currentView.findViewById<TextView>(ViewIds.empty_details_text)
                        textView.text = Labels.getThereIsNothingHereSoFar()
                    }
                }
                  
                ViewUtils.prepareItemView(currentView)
            }
            is FinalListItem -> {
                // FinalListItem has a placeholder only in SelectOfferings and HowToComplete; in
                // any other section currentView becomes null and the check after this when throws.
                when (section) {
                    ActivityListSectionType.SelectOfferings -> {
                        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        currentView = inflater.inflate(R.layout.selected_offerings_empty_details_view, parent, false)
                        val textView = currentView.findViewById<TextView>(ViewIds.empty_details_text)
                        textView.text = Labels.getActivityStatusNoOfferingSelected()
                        val description = currentView.findViewById<TextView>(ViewIds.empty_details_description)
                        description.text = Labels.getCourseSelectOffering()

                        val imageView = currentView.findViewById<ImageView>(ViewIds.empty_details_image)
                        val theme = MyApp.getInstance().themeConfig
                        val illustration = if (theme?.isRedwood == true) R.drawable.qual_emptysearch_redwood else R.drawable.qual_emptysearch
                        imageView.setImageDrawable(AppCompatResources.getDrawable(context, illustration))
                        ViewUtils.prepareItemView(currentView)
                    }
                    // HowToComplete reuses the offerings placeholder layout but hides its title
                    // and shows a checklist illustration above the select-offering text.
                    ActivityListSectionType.HowToComplete -> {
                        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        currentView = inflater.inflate(R.layout.selected_offerings_empty_details_view, parent, false)
                        val textView = currentView.findViewById<TextView>(ViewIds.empty_details_text)
                        textView.visibility = View.GONE
                        val imageView = currentView.findViewById<ImageView>(ViewIds.empty_details_image)
                        imageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.qual_checklist))
                        val description = currentView.findViewById<TextView>(ViewIds.empty_details_description)
                        description.text = Labels.getCourseSelectOffering()

                        ViewUtils.prepareItemView(currentView)
                    }
                    else -> {
                        currentView = null
                    }
                }
            }
            is AssignmentListItem -> {
                val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                currentView = inflater.inflate(R.layout.empty_details_view, parent, false)
                val imageView = currentView.findViewById<ImageView>(ViewIds.empty_details_image)
                val theme = MyApp.getInstance().themeConfig
                val illustration = if (theme?.isRedwood == true) R.drawable.qual_emptysearch_redwood else R.drawable.qual_emptysearch
                imageView.setImageDrawable(AppCompatResources.getDrawable(context, illustration))
                val textView = currentView.findViewById<TextView>(ViewIds.empty_details_text)
                textView.text = Labels.getNoResultsFound()
                ViewUtils.prepareItemView(currentView)
            }
            else -> {
                // The section picks the view class for a data row; most constructors get
                // !isLastChild, which is true for every row except the last in its group.
                when (section) {
                    ActivityListSectionType.CompletionStatus -> {
                        // For example, a ProgressDetailsItem whose assignment has progress details
                        // gets a new ProgressDetailsView; any other item gets the shared
                        // completionStatusView, which is then rebound with this item.
                        currentView =
                            if (itemAtPosition is ProgressDetailsItem && itemAtPosition.assignmentObj.hasProgressDetails())
                                ProgressDetailsView(context, !isLastChild)
                            else completionStatusView
                    }
                    ActivityListSectionType.OfferingActivities -> {
                        // childPosition == 0 tells a specialization section view whether it is the
                        // first row of the group; course items and anything else get their own
                        // view classes.
                        currentView = if (itemAtPosition is SpecializationSection) {
                            SpecializationSectionView(context, childPosition == 0, !isLastChild)
                        } else if (itemAtPosition is SpecializationCourseItem) {
                            SpecializationAssignmentView(context, !isLastChild)
                        } else {
                            ProgressDetailsView(context, !isLastChild)
                        }
                    }
                    ActivityListSectionType.SelectOfferings -> {
                        currentView = OtherSelectedOfferingView(context, null, 0, 6)
                    }
                    ActivityListSectionType.RelatedMaterials -> {
                        currentView = AttachmentView(context, !isLastChild)
                    }
                    ActivityListSectionType.EnrollmentVideo -> {
                        currentView = AssignmentVideoView(context)
                    }
                    ActivityListSectionType.EnrollmentLifeCycle -> {
                        currentView = EnrollmentLifeCycleItemView(context, !isLastChild)
                    }
                    ActivityListSectionType.EnrollmentDetails -> {
                        currentView = EnrollmentDetailsView(context, null, 0, 6)
                    }
                    ActivityListSectionType.SkillsAndQualifications -> {
                        currentView = SkillsItemView(context, !isLastChild)
                    }
                    ActivityListSectionType.PurchaseDetails -> {
                        currentView = PurchaseDetailsView(context, !isLastChild)
                    }
                    ActivityListSectionType.PastRenewals -> {
                        currentView = PastRenewalsView(context, !isLastChild)
                    }
                    ActivityListSectionType.NotificationHistory -> {
                        currentView = NotificationHistoryItemView(context, !isLastChild)
                    }
                    ActivityListSectionType.CompletionDetails -> {
                        currentView = EnrollmentDetailsView(context, null, 0, 6)
                    }
                    ActivityListSectionType.LearningItemDetails -> {
                        currentView = EnrollmentDetailsView(context, null, 0, 6)
                    }
                    else -> {
                    }
                }

                // ProgressDetailsView binds through its own bindData; every other view here must
                // extend BaseInflatingLayout or the cast throws, and the !! throws when no case
                // set a view and convertView was null.
                val view = currentView!!
                if (view is ProgressDetailsView) {
                    view.bindData(itemAtPosition)
                } else {
                    (view as BaseInflatingLayout).bindData(itemAtPosition)
                }
            }
        }

        // Only the FinalListItem fallback can still leave this null, since the video branch
        // returns early and the data-row branch has already used !!.
        val childView = currentView ?: throw UninitializedPropertyAccessException("childView")

        // The request is cleared before o_2.a is called, so it fires once, only when the first
        // child of the requested group is built, and later rebinds of that child do not repeat it.
        if (pendingScrollGroup == groupPosition && childPosition == 0) {
            pendingScrollGroup = -1
            o_2.a(context as LearnBaseActivity, childView, 200)
        }

        return childView

    }

    /**
     * Every child reports itself selectable.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Group and child ids are just their positions, so they are declared unstable; they change
     * whenever sections or children are reordered.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * A missing or null list yields zero children.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        sections[groupPosition].let { 
            return childrenBySection.get(it)?.size ?: 0
        }
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Throws when the section has no list (the !!) or when childPosition is out of range.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        sections[groupPosition].let {
            return childrenBySection[it]!!.get(childPosition)
        }
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupCount(): Int {
        return sections.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return sections[groupPosition]
    }

}
