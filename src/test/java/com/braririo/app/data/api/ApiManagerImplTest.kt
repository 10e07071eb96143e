/*
 * Runs ApiManagerImpl against a local MockWebServer, with the API URL system property pointing it
 * at the server. A service made by getInstance sends one ping, and the recorded request confirms
 * the path under the base URL and both identifying headers. tearDown stops the server and clears
 * the property so later code gets the default URL.
 */
package com.braririo.app.data.api

import okhttp3.ResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import retrofit2.Call
import retrofit2.http.GET

class ApiManagerImplTest {

    interface PingApi {
        @GET("ping")
        fun ping(): Call<ResponseBody>
    }

    private val server = MockWebServer()

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("braririo.apiUrl")
    }

    @Test
    fun reachesTheApiWithTheUserAgentAndDeviceUserId() {
        server.enqueue(MockResponse().setBody("pong"))
        System.setProperty("braririo.apiUrl", server.url("/api/").toString())
        val manager = ApiManagerImpl("device-1", "com.braririo.bali")

        assertEquals("pong", manager.getInstance<PingApi>().ping().execute().body()!!.string())
        val request = server.takeRequest()
        // The relative "ping" path resolves under the "/api/" base, giving "/api/ping".
        assertEquals("/api/ping", request.path)
        assertEquals("braririo-android-app/5.4.7-build.1407/com.braririo.bali", request.getHeader("User-Agent"))
        assertEquals("device-1", request.getHeader("Device-User-Id"))
        assertNotNull(manager.getApiEndPoint())
    }
}
