/*
 * Base for language settings: subclasses supply the supported language codes, the default language
 * and the default country. The current language is resolved from the device locale against that
 * list, e.g. "fr" when listed, else the default.
 */
package com.braririo.core_base.commons.language

import java.util.Locale

abstract class CoreSupportedLanguagesImpl {
    abstract val supportedLanguages: List<String>

    abstract val defaultLanguage: String

    abstract val defaultCountry: String

    /**
     * The device's language when it is supported, else the default one. It is read on each access,
     * so it follows language changes.
     */
    val currentLanguage: String
        get() = Locale.getDefault().language.takeIf { it in supportedLanguages } ?: defaultLanguage
}
