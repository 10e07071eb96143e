/*
 * Holds single shared instances of the supported-languages helper and the URL helper, created once
 * and reused by every caller.
 */
package com.braririo.app.commons

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl

val languageUtils = SupportedLanguagesImpl()

val urlUtils = UrlUtils()

class UrlUtils {
    /**
     * The API's base URL: the system property braririo.apiUrl when it is set, else the default.
     */
    val apiUrl: String
        get() = System.getProperty("braririo.apiUrl", "https://api.app.example/")
}
