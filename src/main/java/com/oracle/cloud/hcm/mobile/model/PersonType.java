/*
 * Maps the person type codes ORA_PERSON, ORA_COMMUNITY and ORA_SPECIALIST to enum constants. Gson
 * uses the @SerializedName annotations for this, and Companion.fromValue does the same mapping for
 * plain strings.
 */
package com.oracle.cloud.hcm.mobile.model;

import com.google.gson.annotations.SerializedName;

public enum PersonType {
    @SerializedName("ORA_PERSON")
    Person("ORA_PERSON"),
    @SerializedName("ORA_COMMUNITY")
    Community("ORA_COMMUNITY"),
    @SerializedName("ORA_SPECIALIST")
    Specialist("ORA_SPECIALIST"),
    NotSet("");
    public static final Companion Companion = new Companion();
    public final String value;

    public final String getValue() {
        return this.value;
    }

    private PersonType(String str) {
        this.value = str;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Case-sensitive exact match. Any other string, including NotSet's empty code, returns
         * NotSet, while null throws from the switch.
         */
        public final PersonType fromValue(String value) {
            switch (value) {
                case "ORA_PERSON":
                    return PersonType.Person;
                case "ORA_SPECIALIST":
                    return PersonType.Specialist;
                case "ORA_COMMUNITY":
                    return PersonType.Community;
                default:
                    break;
            }
            return PersonType.NotSet;
        }
    }
}
