/*
 * Deprecated subclass that sets the core API manager to non-debug mode with a constant user agent,
 * and builds service clients of a requested type against urlUtils.apiUrl using the device user id.
 */
package com.braririo.app.data.api

import com.braririo.app.commons.urlUtils
import com.braririo.old_core.app.data.api.CoreApiApp
import com.braririo.old_core.app.data.api.impl.CoreApiManagerImpl

@Deprecated("Remove")
class ApiManagerImpl(
    deviceUserId: String,
    appPackageName: String
) : CoreApiManagerImpl(
        isDebug = false,
        userAgent =
        "braririo-android-app/5.4.7-build.1407/com.braririo.bali",
        deviceUserId = deviceUserId,
        appPackageName = appPackageName
    ) {

    /**
     * Kept as a public property because the public inline getInstance<Q>() may only read public
     * members.
     */
    val deviceUserId: String = deviceUserId

    val appPackageName: String = appPackageName

    inline fun <reified Q> getInstance(): Q =
        getInstance(
            Q::class.java,
            urlUtils.apiUrl,
            deviceUserId
        )

    fun getApiEndPoint(): CoreApiApp = getInstance(
        CoreApiApp::class.java,
        urlUtils.apiUrl,
        deviceUserId
    )

}
