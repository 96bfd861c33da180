/*
 * Returns a suspend block that fetches a JWT token and writes it to the holder only when the
 * loader returns one.
 */
package com.oracle.cloud.hcm.mobile.app

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.loader.JwtToken
import app.loader.JwtTokenLoader

internal fun postLoginJwtTokenFetcher(tokenHolder: Ref.ObjectRef<JwtToken?>): (suspend CoroutineScope.() -> Unit?) = {
    val it: JwtToken? = JwtTokenLoader.INSTANCE.loadJwtToken2()
    if (it != null) {
        tokenHolder.element = it
    } else null
}
