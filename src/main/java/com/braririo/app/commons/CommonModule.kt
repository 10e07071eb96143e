/*
 * Hilt module in the app-wide singleton component that hands out fixed app settings, most of them
 * under @Named qualifiers so injection sites pick one by name. Values are literals except the
 * version code, taken from BuildConfig, the Sentry key, read from string resources through the
 * application context, and the locale.
 */
package com.braririo.app.commons

import android.content.Context
import com.braririo.app.BuildConfig
import com.braririo.app.R
import com.braririo.kosmo.string
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.Locale
import javax.inject.Named

@Module
@InstallIn(SingletonComponent::class)
object CommonModule {

    @Provides
    fun providesPackageName(): String = "com.braririo.bali"

    @Provides
    @Named("environment")
    fun providesEnvironment(): String = "prod"

    @Provides
    @Named("versionCode")
    fun providesVersionCode(): Int = BuildConfig.VERSION_CODE

    @Provides
    @Named("versionName")
    fun providesVersionName(): String = "5.4.7-build.1407"

    @Provides
    @Named("mobileServices")
    fun providesMobileServices(): String = "google"

    @Provides
    @Named("sentryKey")
    fun providesSentryKey(@ApplicationContext context: Context) = context.string(R.string.key_sentry)

    /**
     * Unscoped, so each injection reads the current default locale again rather than reusing one
     * value.
     */
    @Provides
    @Named("locale")
    fun providesLocale(): String = Locale.getDefault().toString()
}
