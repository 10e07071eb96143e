/*
 * Extends the core language base class to declare five supported language codes, with English and
 * GB as defaults; each getter rebuilds its value on every read.
 */
package com.braririo.app.commons.language_utils

import com.braririo.core_base.commons.language.CoreSupportedLanguagesImpl

open class SupportedLanguagesImpl : CoreSupportedLanguagesImpl() {
    override val supportedLanguages: List<String>
        get() = listOf(
            "en",
            "es",
            "fr",
            "it",
            "pt"
        )

    override val defaultLanguage: String
        get() = "en"

    override val defaultCountry: String
        get() = "GB"
}
