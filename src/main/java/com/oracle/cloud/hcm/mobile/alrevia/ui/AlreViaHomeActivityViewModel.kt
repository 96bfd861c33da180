/*
 * Builds the flat list of mixed row objects that the home screen adapter shows, and publishes it
 * through adapterData. The list starts with an event header row, then one button container row
 * when buttons exist and, when the layout enables the events section, a date row followed by that
 * date's event rows or a single Instances.INSTANCE row. prepareAdapterData rebuilds everything,
 * while setEventsFor replaces only the rows below the date row. As a lifecycle observer it
 * registers a local broadcast receiver on create, removes it on destroy, and on resume rebuilds
 * the list once if downloadCompleted is set.
 */
package com.oracle.cloud.hcm.mobile.alrevia.ui

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.alrevia.model.viewmodel.AlreViaViewModel
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEvent
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaLayout
import d.a.a.a.a.alrevia.ClockEventReceiver
import d.a.a.a.a.alrevia.Instances
import d.a.a.a.a.alrevia.AlreViaButtonModel
import d.a.a.a.a.alrevia.AlreViaButtonsContainerModel
import d.a.a.a.a.alrevia.AlreViaDateModel
import d.a.a.a.a.alrevia.AlreViaEventModel
import d.a.a.a.a.alrevia.AlreViaHeaderModel
import d.d.a.b.d.l.o_2
import java.util.ArrayList
import java.util.Date

class AlreViaHomeActivityViewModel: ViewModel(), LifecycleObserver {

    /**
     * Backing list for adapterData; the same instance is assigned again after each change, so
     * observers receive this list itself rather than a copy.
     */
    private var alreViaDataList: ArrayList<Any> = ArrayList()
    /**
     * Kept across full rebuilds, so prepareAdapterData shows the date last chosen through
     * setEventsFor.
     */
    private var eventsCurrentDate: Date = Date()
    private var alreViaEventHeaderObj: AlreViaHeaderModel? = null
    private var resumed = false
    /**
     * Date row that separates the fixed rows from the event rows; it stays null when the events
     * section is disabled, and then setEventsFor changes only the stored date.
     */
    private var alreViaHeaderObj: AlreViaDateModel? = null
    var downloadCompleted = false
    val swipeRefreshLayoutRefreshing = MutableLiveData<Boolean>()
    var accessibilityFocusToFirstEvent = false
    /**
     * Created on first use, which is the registration in onCreate; the receiver is given this view
     * model.
     */
    private val broadcastReceiver : BroadcastReceiver by lazy { ClockEventReceiver(this) }
    val adapterData: MutableLiveData<List<Any>> by lazy {
        MutableLiveData<List<Any>>()
    }

    fun isResumed(): Boolean {
        return resumed
    }

     fun setEventsFor(currentDate: Date) {
         this.eventsCurrentDate = currentDate

         alreViaHeaderObj?.let { alreViaHeaderObj ->
             val startIndex = alreViaDataList.indexOf(alreViaHeaderObj)
             // Removes every row below the date row and keeps the header and buttons; with
             // [header, buttons, date, e1, e2] the date row is at index 2, so indices 3 and 4 are
             // cleared.
             alreViaDataList.subList(startIndex + 1, alreViaDataList.size).clear()
             val eventList = AlreViaViewModel.getInstance().getAlreViaEvents(
                 currentDate)
             addEventToList(alreViaDataList, eventList)
             // Raised only on a date change; prepareAdapterData never sets it.
             accessibilityFocusToFirstEvent = true
             adapterData.value = alreViaDataList
         }
    }

    /**
     * Searched on each call because the date row's position depends on whether a button container
     * row was added above it.
     */
    fun getEventsHeaderIndex(): Int {
        return if (alreViaHeaderObj != null) {
            alreViaDataList.indexOf(alreViaHeaderObj!!)
        } else {
            0
        }
    }

    fun prepareAdapterData() {

        // Resetting the date row here means it stays null unless the events section is enabled
        // below.
        alreViaDataList.clear()
        alreViaHeaderObj = null

        // Falls back to a dummy layout, so the header row and the events-section check always have
        // a layout to use.
        val alreViaLayout : AlreViaLayout =
            AlreViaViewModel.getInstance().getAlreViaLayout()
                ?: AlreViaViewModel.getInstance().getDummyAlreViaLayout()

        val alreViaEvent: AlreViaEvent? =
            AlreViaViewModel.getInstance().getTodaysLatestEvent()
        alreViaEventHeaderObj = AlreViaHeaderModel(alreViaLayout,alreViaEvent)

        alreViaDataList.add(this.alreViaEventHeaderObj!!)

        //Add the Web Clock event option buttons.
        val alreViaButtons =
            AlreViaViewModel.getInstance().getAlreViaButtons()
        // A null button list adds no container row; an empty list still adds a container with no
        // buttons.
        alreViaButtons?.let {
            val alreViaButtonModels: MutableList<AlreViaButtonModel> =
                ArrayList()
            it.forEach { it ->

                val alreViaButtonModel = AlreViaButtonModel(it)
                alreViaButtonModels.add(alreViaButtonModel)
            }
            alreViaDataList.add(AlreViaButtonsContainerModel(alreViaButtonModels)
            )
        }

        if (alreViaLayout.isEventsSectionEnabled()) {

            alreViaHeaderObj = AlreViaDateModel(eventsCurrentDate)

            this.alreViaHeaderObj?.let {
                alreViaDataList.add(this.alreViaHeaderObj!!)
                val eventList= AlreViaViewModel.getInstance().getAlreViaEvents(eventsCurrentDate)
                addEventToList(alreViaDataList, eventList)
            }
        }

        adapterData.value=alreViaDataList
    }

    /**
     * Wraps each event in an AlreViaEventModel and appends them in order; a null or empty list
     * appends the single Instances.INSTANCE row instead, so a date row is never left without a row
     * below it.
     */
    private fun addEventToList(
        alreViaDataList: java.util.ArrayList<Any>,
        eventsList: List<AlreViaEvent>?
    ) {
        eventsList?.let {
            if(it.isNotEmpty()) {
                val alreViaEventModelList: MutableList<AlreViaEventModel> =
                    ArrayList()
                it.forEach {
                    AlreViaEventModel(it).apply {
                        alreViaEventModelList.add(this)
                    }

                }
                alreViaDataList.addAll(alreViaEventModelList)
            }
            else {
                alreViaDataList.add(Instances.INSTANCE)
            }
        } ?: alreViaDataList.add(Instances.INSTANCE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {

         // Listens for the two local actions for an added event and a finished data download.
         LocalBroadcastManager.getInstance(MyApp.getInstance()).run {
             val intentFilter = IntentFilter()
             intentFilter.addAction("WEB_CLOCK_EVENT_ADDED")
             intentFilter.addAction("WEB_CLOCK_DATA_DOWNLOAD_COMPLETE")
             registerReceiver(broadcastReceiver, intentFilter)
         }

    }

    /**
     * Unregisters the same lazily created receiver that onCreate registered.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        LocalBroadcastManager.getInstance(MyApp.getInstance()).run {
            unregisterReceiver(broadcastReceiver)
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resumed=false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumed=true

        // Consumes the flag once: stops the refresh indicator, queues a rebuild and clears the
        // flag, so later resumes do not rebuild again.
        if (downloadCompleted) {
            swipeRefreshLayoutRefreshing.value=false
            // Rebuild the adapter data in a coroutine.
            o_2.c { prepareAdapterData() }
            downloadCompleted=false
        }
    }



}
