/*
 * Builds a coroutine block that loads a JWT token into the shared holder, leaving the holder
 * unchanged when loading yields null.
 */
package com.oracle.cloud.hcm.mobile.app

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.loader.JwtToken
import app.loader.JwtTokenLoader

internal fun jwtTokenFetcher(tokenHolder: Ref.ObjectRef<JwtToken?>): (suspend CoroutineScope.() -> Unit?) = {
    val it: JwtToken? = JwtTokenLoader.INSTANCE.loadJwtToken2()
    if (it != null) {
        tokenHolder.element = it
    } else null
}
