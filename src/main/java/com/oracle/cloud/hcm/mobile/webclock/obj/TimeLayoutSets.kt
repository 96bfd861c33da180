package com.oracle.cloud.hcm.mobile.webclock.obj

/** The timeLayoutSets resource as ConfigurationLoader stores it: the person's web clock configurations. */
class TimeLayoutSets(val items: List<AlreViaConfiguration>? = null)
