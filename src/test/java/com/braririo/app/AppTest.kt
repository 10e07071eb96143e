/*
 * Checks under Robolectric that the manifest's application class is App, and that its Hilt
 * component manager yields the singleton component, so injection is wired at the application
 * level.
 */
package com.braririo.app

import dagger.hilt.components.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun startsFromTheManifestWithItsHiltComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val component = (app as GeneratedComponentManagerHolder).componentManager().generatedComponent()
        assertTrue(component is SingletonComponent)
    }
}
