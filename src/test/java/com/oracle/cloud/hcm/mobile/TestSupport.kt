package com.oracle.cloud.hcm.mobile

import android.app.AlertDialog
import android.content.Context
import android.content.RestrictionsManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

val appContext: Context get() = ApplicationProvider.getApplicationContext()

/** The device's managed app configuration (a device answers an empty bundle for none, Robolectric null). */
fun managedConfiguration(config: Bundle = Bundle()) =
    shadowOf(appContext.getSystemService(RestrictionsManager::class.java)).setApplicationRestrictions(config)

fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Runs the main looper until done() holds (background threads post back to it), for at most 20 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        idle()
    }
}

val latestAlert: AlertDialog get() = ShadowDialog.getLatestDialog() as AlertDialog

/**
 * Forgets the app's singletons, which hold the Application (and its preferences) of the test that
 * made them: each test starts as a fresh process would.
 */
fun resetSingletons() {
    val field = com.oracle.cloud.hcm.core.model.SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }
    listOf(app.account.AccountManager, app.animation.NetworkUtil, app.animation.VersionManager.Companion).forEach { field.set(it, null) }
    val db = com.oracle.cloud.hcm.mobile.db.DBManager.Companion::class.java.getDeclaredField("instance").apply { isAccessible = true }
    db.set(com.oracle.cloud.hcm.mobile.db.DBManager.Companion, null)
    com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager.dbManagerMap.clear()
}

/** root and every view below it. */
fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts of root's text views. */
fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString() }

/** A row of entity T with every column empty (first enum constant, NotSet object, 0, "", epoch). */
inline fun <reified T> blank(): T {
    val ctor = T::class.java.constructors.maxByOrNull { it.parameterCount }!!
    return ctor.newInstance(*ctor.parameterTypes.map { t ->
        when {
            t == java.lang.Long.TYPE -> 0L; t == Integer.TYPE -> 0; t == java.lang.Double.TYPE -> 0.0; t == java.lang.Boolean.TYPE -> false
            t == String::class.java -> ""; t == Date::class.java -> Date(0); t.isEnum -> t.enumConstants[0]
            else -> runCatching { Class.forName(t.name + "\$NotSet").getField("INSTANCE").get(null) }.getOrNull()
        }
    }.toTypedArray()) as T
}

/**
 * Class details of the synced assignment recordId opened on its activity title, as the activity's row opens it
 * (ASSIGNMENT_ID, SELECTED_ACTIVITY_INDEX), and its play button tapped.
 */
fun playFromClassDetails(recordId: Long, title: String): com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity {
    val index = LearnServerProcess.inBackground {
        com.oracle.cloud.hcm.mobile.model.viewModel.AssignmentsViewModel.getInstance().getAssignment(recordId)!!.activities!!.indexOfFirst { it.title == title }
    }
    val screen = org.robolectric.Robolectric.buildActivity(com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity::class.java,
        android.content.Intent(appContext, com.oracle.cloud.hcm.mobile.learnnative.LearnClassDetailsActivity::class.java)
            .putExtra("ASSIGNMENT_ID", recordId).putExtra("SELECTED_ACTIVITY_INDEX", index)).setup().get()
    val play = screen.findViewById<android.widget.Button>(app.ui.ViewIds.launchButton)
    waitUntil { screen.currentActivity()?.title == title && play.visibility == View.VISIBLE }
    play.performClick()
    idle()
    return screen
}

/** The activity details screen as an outstanding-activity row opens it (ActivityOpenAction). */
fun openFromRow(assignmentId: Long, activityId: Long, title: String): com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity {
    val host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
    val holder = app.learn.assignments.ui.ProgressItemViewHolder(View(host), host, false, HashMap())
    holder.activity = app.learn.assignments.model.ActivityItem().apply { this.activityId = assignmentId; itemId = activityId; this.title = title }
    app.learn.assignments.ui.ActivityOpenAction(holder).a(holder.itemView)
    return org.robolectric.Robolectric.buildActivity(com.oracle.cloud.hcm.mobile.learnnative.mfdctivitydetails.MFActivityDetailsActivity::class.java,
        shadowOf(host).nextStartedActivity).setup().get()
}
