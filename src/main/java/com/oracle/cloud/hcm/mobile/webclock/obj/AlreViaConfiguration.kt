package com.oracle.cloud.hcm.mobile.webclock.obj

import com.oracle.cloud.hcm.mobile.alrevia.obj.AlreViaLayout

/** One time layout set: the web clock layouts in effect for the person. */
class AlreViaConfiguration(val timeLayoutSetId: Long = 0, val alreViaLayouts: List<AlreViaLayout>? = null)
