/*
 * Verifies that the Hilt graph binds each build setting under the names the app uses, checking
 * each against its BuildConfig or resource value. The test runs with HiltTestApplication under
 * Robolectric. The rule must inject the fields before any assertion. The locale binding is
 * injected as a Provider, so each get() reads the default locale again and returns the current
 * value, not the one from injection time.
 */
package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.testing.HiltAndroidRule
import dagger.hilt.android.testing.HiltAndroidTest
import dagger.hilt.android.testing.HiltTestApplication
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@HiltAndroidTest
@Config(application = HiltTestApplication::class)
@RunWith(RobolectricTestRunner::class)
class CommonModuleTest {

    @get:Rule
    val hiltRule = HiltAndroidRule(this)

    @Inject lateinit var packageName: String
    @Inject @field:Named("environment") lateinit var environment: String
    /**
     * Provider<Int> is needed here because a lateinit property can't hold a primitive Int.
     */
    @Inject @field:Named("versionCode") lateinit var versionCode: Provider<Int>
    @Inject @field:Named("versionName") lateinit var versionName: String
    @Inject @field:Named("mobileServices") lateinit var mobileServices: String
    @Inject @field:Named("sentryKey") lateinit var sentryKey: String
    @Inject @field:Named("locale") lateinit var locale: Provider<String>
    @Inject @ApplicationContext lateinit var context: Context

    @Test
    fun bindsTheBuildSettingsAndReadsTheLocaleAnew() {
        // Fields stay uninitialized until this call; reading them earlier throws
        // UninitializedPropertyAccessException.
        hiltRule.inject()
        assertEquals(BuildConfig.APPLICATION_ID, packageName)
        assertEquals(BuildConfig.FLAVOR_environment, environment)
        assertEquals(BuildConfig.VERSION_CODE, versionCode.get())
        assertEquals(BuildConfig.VERSION_NAME, versionName)
        assertEquals(BuildConfig.FLAVOR_mobileServices, mobileServices)
        // The Sentry key comes from a string resource rather than a BuildConfig field.
        assertEquals(context.getString(R.string.key_sentry), sentryKey)

        // The default locale is JVM-wide, so the original is restored in finally to keep other
        // tests unaffected.
        val before = Locale.getDefault()
        try {
            Locale.setDefault(Locale.FRANCE)
            // Expected in language_COUNTRY form, as Locale.toString gives it: Locale.FRANCE yields
            // "fr_FR".
            assertEquals("fr_FR", locale.get())
            Locale.setDefault(Locale.ITALY)
            assertEquals("it_IT", locale.get())
        } finally {
            Locale.setDefault(before)
        }
    }
}
