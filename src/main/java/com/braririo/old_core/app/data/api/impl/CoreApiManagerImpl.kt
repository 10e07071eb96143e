/*
 * Builds Retrofit service objects against a given base URL. Every service is derived from one
 * shared OkHttp client. Each getInstance call adds an interceptor that stamps the stored user
 * agent and the given device user id onto every outgoing request.
 */
package com.braririo.old_core.app.data.api.impl

import okhttp3.OkHttpClient
import retrofit2.Retrofit

open class CoreApiManagerImpl(
    isDebug: Boolean,
    userAgent: String,
    deviceUserId: String,
    appPackageName: String
) {

    private val userAgent: String = userAgent

    /** Shared by every service, so they all use one connection pool and dispatcher. */
    private val httpClient = OkHttpClient()

    /**
     * Creates the service on the given base URL; each of its requests carries the user agent and
     * the device user id.
     */
    fun <Q> getInstance(service: Class<Q>, url: String, deviceUserId: String): Q {
        // newBuilder reuses the shared client's pool and dispatcher, so one client per call stays
        // cheap; header replaces any value already set under that name.
        val client = httpClient.newBuilder()
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("User-Agent", userAgent)
                        .header("Device-User-Id", deviceUserId)
                        .build()
                )
            }
            .build()
        // Retrofit rejects a base URL whose path doesn't end in a slash, so callers must pass e.g.
        // ".../api/"; create returns an implementation of the given interface.
        return Retrofit.Builder().baseUrl(url).client(client).build().create(service)
    }
}
