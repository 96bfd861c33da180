package com.oracle.cloud.hcm.core.sync;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Metadata;

@Metadata(d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\0 \u000b2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0003J(\u0010\u0004\u001a\u0004\u0018\u00010\u00022\b\u0010\u0005\u001a\u0004\u0018\u00010\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\b2\b\u0010\t\u001a\u0004\u0018\u00010\nH\u0016\u00a8\u0006\f", d2 = {"Lcom/oracle/cloud/hcm/core/sync/DateDeserializer;",
        "Lcom/google/gson/JsonDeserializer;", "Ljava/util/Date;", "()V", "deserialize", "json",
        "Lcom/google/gson/JsonElement;", "typeOfT", "Ljava/lang/reflect/Type;", "context",
        "Lcom/google/gson/JsonDeserializationContext;", "Companion", "core_release"}, mv = {1, 1, 13})
public final class DateDeserializer implements JsonDeserializer<Date> {
    public static final SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
    public static final SimpleDateFormat isoFormatWithMillis = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US);
    public static final SimpleDateFormat spacedFormatWithMillis = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parseDate(json);
    }

    public Date parseDate(JsonElement json) {
        if ((json != null ? json.getAsString() : null) == null) {
            return null;
        }
        TimeZone tz = isoFormatWithMillis.getTimeZone();

        Date parsedDate = null;  // Initialize to null
        boolean success = false; // Flag to track if parsing succeeded

        try {
            parsedDate = isoFormatWithMillis.parse(json.getAsString());
            success = true; // Set to true if parsing is successful
        } catch (Exception e) {
            // Handle parsing failure for isoFormatWithMillis silently
        }

        // If parsing failed, try the next format: isoFormat
        if (!success) {
            tz = isoFormat.getTimeZone();

            try {
                parsedDate = isoFormat.parse(json.getAsString());
                success = true; // Set to true if parsing is successful
            } catch (Exception e) {
                // Handle parsing failure for isoFormat silently
            }
        }

        // If parsing failed, try the next format: spacedFormatWithMillis
        if (!success) {
            tz = spacedFormatWithMillis.getTimeZone();

            try {
                parsedDate = spacedFormatWithMillis.parse(json.getAsString());
                success = true; // Set to true if parsing is successful
            } catch (Exception e) {
                // Handle parsing failure for spacedFormatWithMillis silently
            }
        }

        // If parsing failed, try the next format: dateOnlyFormat
        if (!success) {
            TimeZone utc = TimeZone.getTimeZone("UTC");
            tz = utc;
            dateOnlyFormat.setTimeZone(tz);

            try {
                parsedDate = dateOnlyFormat.parse(json.getAsString());
                success = true; // Set to true if parsing is successful
            } catch (Exception e) {
                // Handle parsing failure for dateOnlyFormat silently
            }
        }

        Date countedDate = parsedDate;
        if (countedDate != null) {
            int currentTimeZoneOffset = tz.getOffset(new Date().getTime());
            if(currentTimeZoneOffset != tz.getOffset(countedDate.getTime())) {
                long offset = countedDate.getTime() - (long)currentTimeZoneOffset;
                int daylightSavingTime = currentTimeZoneOffset < 0 ? tz.getDSTSavings() : -tz.getDSTSavings();
                offset += (long)daylightSavingTime;
                countedDate = new Date(offset);
            }
        }
        return countedDate;
    }

    public DateDeserializer() {
    }
}
