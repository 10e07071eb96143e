/*
 * Default properties resolve city names and site links for either the default or the current
 * language by delegating to three lookup functions that each implementation supplies; the current
 * values re-read languageUtils.currentLanguage on every access.
 */
package com.braririo.app.commons.string_utils

import com.braririo.app.commons.language_utils.SupportedLanguagesImpl
import com.braririo.app.commons.languageUtils

interface CityTexts {
    /**
     * Makes a new SupportedLanguagesImpl on each read just to get its default language.
     */
    val defaultUrlActivities get() =
        getUrlActivities(SupportedLanguagesImpl().defaultLanguage)

    val currentUrlActivities get() =
        getUrlActivities(languageUtils.currentLanguage)

    fun getUrlActivities(language: String): String

    val currentUrlCity
        get() = getUrlCity(languageUtils.currentLanguage)
    fun getUrlCity(language: String): String

    val defaultCityNameSearch get() =
        Texts.Default.CITY_NAME_SEARCH

    val defaultCountryNameSearch get() =
        Texts.Default.COUNTRY_NAME_SEARCH

    fun getCityName(language: String): String

    val currentCityName get(): String = getCityName(languageUtils.currentLanguage)
}
