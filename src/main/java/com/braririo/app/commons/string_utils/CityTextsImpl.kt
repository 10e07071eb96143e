/*
 * Maps a language code to the matching Texts constants without regard to case, using the same
 * five-way choice in all three lookups.
 */
package com.braririo.app.commons.string_utils

class CityTextsImpl : CityTexts {

    override fun getUrlActivities(language: String): String {

        // Only es, fr, it and pt pick their own block; en, an empty string or any other code falls
        // to English, so "FR" gives the French activities link and "de" the English one.
        return when(language.toLowerCase()) {
            "es" -> Texts.ES.ACTIVITIES_URL
            "fr" -> Texts.FR.ACTIVITIES_URL
            "it" -> Texts.IT.ACTIVITIES_URL
            "pt" -> Texts.PT.ACTIVITIES_URL
            else -> Texts.EN.ACTIVITIES_URL
        }
    }

    override fun getUrlCity(language: String): String {

        return when(language.toLowerCase()) {
            "es" -> Texts.ES.GUIDE_URL
            "fr" -> Texts.FR.GUIDE_URL
            "it" -> Texts.IT.GUIDE_URL
            "pt" -> Texts.PT.GUIDE_URL
            else -> Texts.EN.GUIDE_URL
        }
    }

    override fun getCityName(language: String): String {
        return when(language.toLowerCase()) {
            "es" -> Texts.ES.CITY_NAME
            "fr" -> Texts.FR.CITY_NAME
            "it" -> Texts.IT.CITY_NAME
            "pt" -> Texts.PT.CITY_NAME
            else -> Texts.EN.CITY_NAME
        }
    }
}
