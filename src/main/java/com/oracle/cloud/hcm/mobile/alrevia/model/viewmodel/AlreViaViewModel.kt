package com.oracle.cloud.hcm.mobile.alrevia.model.viewmodel

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.alrevia.loader.ConfigurationLoader
import app.alrevia.sync.AlreViaSyncService
import com.oracle.cloud.hcm.core.sync.DateDeserializer
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDB
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventDaoImpl
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventTimeCardFieldDB
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventTimeCardFieldDaoImpl
import com.oracle.cloud.hcm.mobile.alrevia.model.db.AlreViaEventUploadDB
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaButton
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEvent
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaEventTimeCardField
import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaLayout
import com.oracle.cloud.hcm.mobile.app.MyApp
import com.oracle.cloud.hcm.mobile.webclock.db.AlreViaDBManager
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread

/**
 * The web clock's data: the layout ConfigurationLoader downloaded, the events of the web clock
 * database, and the recording of a button press.
 */
class AlreViaViewModel private constructor() {

    companion object {
        private val instance = AlreViaViewModel()

        @JvmStatic
        fun getInstance() = instance

        /** The file ConfigurationLoader keeps the current server's time layout sets in. */
        @JvmStatic
        fun getConfigurationFilePath(): String =
            File(MyApp.getInstance().filesDir, MyApp.getInstance().alreViaDbName.removeSuffix(".db") + "_layout.json").path
    }

    private val db: AlreViaDBManager get() = AlreViaDBManager.getInstance()

    /** The first layout of the stored configuration, null before one was downloaded. */
    fun getAlreViaLayout(): AlreViaLayout? =
        if (File(getConfigurationFilePath()).exists()) ConfigurationLoader.getConfigurationObject()?.alreViaLayouts?.firstOrNull() else null

    /** Stands in for the layout until one is downloaded: no buttons, the events section. */
    fun getDummyAlreViaLayout() = AlreViaLayout()

    fun getAlreViaButtons(): List<AlreViaButton>? = getAlreViaLayout()?.buttons?.sortedBy { it.displaySequence }

    /** The events of the day of date, oldest first. */
    fun getAlreViaEvents(date: Date): List<AlreViaEvent>? {
        val day = SimpleDateFormat("yyyyMMdd", Locale.US)
        return AlreViaEventDaoImpl(db).getAll()
            ?.filter { it.deviceClickTime != null && day.format(it.deviceClickTime!!) == day.format(date) }
            ?.sortedBy { it.deviceClickTime }
            ?.map { AlreViaEvent(it.alreViaClickId, it.buttonId, it.buttonLabel, it.deviceClickTime!!, it.iconName) }
    }

    fun getTodaysLatestEvent(): AlreViaEvent? = getAlreViaEvents(Date())?.lastOrNull()

    /** The values given earlier to the time card field code, as its list of values offers them. */
    fun getAlreViaEvents(code: String): List<AlreViaEventTimeCardField>? =
        AlreViaEventTimeCardFieldDaoImpl(db).getAll()?.filter { it.timeCardFieldName == code }?.map {
            AlreViaEventTimeCardField(0).apply {
                fieldId = it.timeCardFieldId
                fieldCode = it.timeCardFieldName
                fieldName = it.timeCardFieldDisplayName
                displayValue = it.timeCardFieldValue
                value = it.timeCardFieldValueId
            }
        }

    /**
     * Records a press of button made at alreViaClickId (epoch ms, also the event's id) with its time
     * card fields, queues it for the server, tells the home (WEB_CLOCK_EVENT_ADDED) and starts a sync.
     */
    fun sendAlreViaEvent(alreViaClickId: Long, button: AlreViaButton, fields: List<AlreViaEventTimeCardField>) {
        val app = MyApp.getInstance()
        val clickTime = Date(alreViaClickId)
        AlreViaEventDaoImpl(db).insert(AlreViaEventDB(alreViaClickId, button.buttonId, app.personId?.toLongOrNull() ?: 0,
            null, clickTime, null, button.iconName, button.label))
        val fieldDao = AlreViaEventTimeCardFieldDaoImpl(db)
        val payloadFields = JSONArray()
        for (field in fields) {
            val shown = button.timeAttributes?.find { it.id == field.attributeId }?.displayName ?: field.attributeValue
            fieldDao.insert(AlreViaEventTimeCardFieldDB(0, alreViaClickId, field.fieldId, field.fieldCode, field.fieldName ?: "",
                field.attributeId, shown))
            payloadFields.put(JSONObject().put("fieldId", field.fieldId).put("fieldName", field.fieldCode)
                .put("fieldDisplayName", field.fieldName).put("fieldValueId", field.attributeId).put("fieldValue", shown))
        }
        val iso = SimpleDateFormat(DateDeserializer.isoFormat.toPattern(), Locale.US)
        val payload = JSONObject().put("alreViaClickId", alreViaClickId).put("buttonId", button.buttonId)
            .put("buttonLabel", button.label).put("iconName", button.iconName).put("eventType", button.eventType)
            .put("deviceClickTime", iso.format(clickTime)).put("timeZone", TimeZone.getDefault().id)
            .put("timeCardFields", payloadFields)
        db.alreViaEventUploadDao.insert(AlreViaEventUploadDB(alreViaClickId, payload.toString()))
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("WEB_CLOCK_EVENT_ADDED"))
        thread { AlreViaSyncService.getInstance().syncAlreViaData() }
    }
}
