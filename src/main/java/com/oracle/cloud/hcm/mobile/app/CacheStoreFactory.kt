/*
 * Supplies a new RestDownloader each time this zero-argument function object is invoked.
 */
package com.oracle.cloud.hcm.mobile.app

import kotlin.jvm.internal.Lambda
import app.rest.download.RestDownloader

internal object CacheStoreFactory : Lambda<RestDownloader>(0), () -> RestDownloader {
    public override fun invoke(): RestDownloader {
        return RestDownloader()
    }

}
