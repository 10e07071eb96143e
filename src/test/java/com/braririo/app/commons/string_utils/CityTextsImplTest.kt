/*
 * Checks how CityTextsImpl picks the activities URL, the city guide URL and the city name for each
 * language. Explicit lookups match es, fr, it and pt without regard to case and fall back to
 * English for any other code. The current values follow the JVM default locale on every read,
 * while the default values and search terms stay fixed. The default locale is saved when the test
 * instance is built and restored after each test.
 */
package com.braririo.app.commons.string_utils

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class CityTextsImplTest {

    private val texts: CityTexts = CityTextsImpl()
    /**
     * Captured when JUnit creates the instance for each test method, before that test changes the
     * locale.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun picksEachLanguageIgnoringCaseAndFallsBackToEnglish() {
        val expected = mapOf(
            "es" to listOf(Texts.ES.ACTIVITIES_URL, Texts.ES.GUIDE_URL, Texts.ES.CITY_NAME),
            "ES" to listOf(Texts.ES.ACTIVITIES_URL, Texts.ES.GUIDE_URL, Texts.ES.CITY_NAME),
            "fr" to listOf(Texts.FR.ACTIVITIES_URL, Texts.FR.GUIDE_URL, Texts.FR.CITY_NAME),
            "it" to listOf(Texts.IT.ACTIVITIES_URL, Texts.IT.GUIDE_URL, Texts.IT.CITY_NAME),
            "pt" to listOf(Texts.PT.ACTIVITIES_URL, Texts.PT.GUIDE_URL, Texts.PT.CITY_NAME),
            "de" to listOf(Texts.EN.ACTIVITIES_URL, Texts.EN.GUIDE_URL, Texts.EN.CITY_NAME)
        )
        // The language code is the assertion message, so a failure names the case that broke.
        expected.forEach { (language, values) ->
            assertEquals(language, values,
                listOf(texts.getUrlActivities(language), texts.getUrlCity(language), texts.getCityName(language)))
        }
    }

    @Test
    fun currentValuesFollowTheDeviceLanguage() {
        Locale.setDefault(Locale.FRANCE)
        assertEquals("https://www.visitonsbali.com/activites", texts.currentUrlActivities)
        assertEquals("https://www.visitonsbali.com", texts.currentUrlCity)
        // Germany's "de" is unsupported, so the current values switch to the English ones.
        Locale.setDefault(Locale.GERMANY)
        assertEquals("https://www.introducingbali.com/activities", texts.currentUrlActivities)
        assertEquals("https://www.introducingbali.com", texts.currentUrlCity)
        assertEquals("bali", texts.currentCityName)
    }

    @Test
    fun defaultsAreEnglishAndSearchTermsAreFixed() {
        assertEquals("https://www.introducingbali.com/activities", texts.defaultUrlActivities)
        assertEquals("bali", texts.defaultCityNameSearch)
        assertEquals("indonesia", texts.defaultCountryNameSearch)
    }
}
