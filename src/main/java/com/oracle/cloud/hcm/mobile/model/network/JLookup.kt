package com.oracle.cloud.hcm.mobile.model.network

/** The rows of one list of values (LookupLoader): {items:[{key,value,listName}]}. */
class JLookupList(val items: List<JLookup>?)

class JLookup(val key: String, val value: String?, val listName: String?)
