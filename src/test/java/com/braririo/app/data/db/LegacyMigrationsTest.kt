/*
 * Exercises LegacyMigrations on a real SQLite file under Robolectric. A database is first created
 * at version 2 with a menu_page table and sample rows, then closed. It is reopened at version 6,
 * so the open helper's upgrade callback runs each single-version migration in turn. The test then
 * reads the options column and confirms that only the Spanish and Portuguese general-information
 * pages were rewritten with the new eight-entry JSON list.
 */
package com.braririo.app.data.db

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LegacyMigrationsTest {

    /**
     * Reopening the same named file at a higher version triggers onUpgrade; onCreate runs only
     * when the file is new.
     */
    private fun open(version: Int, onCreate: (SupportSQLiteDatabase) -> Unit = {}) =
        FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                .name("legacy.db")
                .callback(object : SupportSQLiteOpenHelper.Callback(version) {
                    override fun onCreate(db: SupportSQLiteDatabase) = onCreate(db)

                    // Room runs one step per version, each from the migration that is built for it.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                        // Going from 2 to 6, this builds and runs the steps starting at 2, 3, 4
                        // and 5.
                        for (start in oldVersion until newVersion) {
                            val step = LegacyMigrations().buildLegacyMigration(start)
                            // Each step must span exactly one version, or the chain would skip or
                            // repeat schema changes.
                            assertEquals(start, step.startVersion)
                            assertEquals(start + 1, step.endVersion)
                            step.migrate(db)
                        }
                    }
                })
                .build()
        ).writableDatabase

    /**
     * Reads the options text of the first row matching both slug and language.
     */
    private fun options(db: SupportSQLiteDatabase, slug: String, language: String): String =
        db.query("SELECT options FROM menu_page WHERE slug = ? AND language = ?", arrayOf(slug, language))
            .use { it.moveToFirst(); it.getString(0) }

    @Test
    fun rewritesTheSpanishAndPortugueseGeneralInformationOptionsOnly() {
        open(2) { db ->
            db.execSQL("CREATE TABLE menu_page (slug TEXT, language TEXT, options TEXT)")
            // The pt row with the Spanish slug and the Spanish history row are controls that must
            // keep "old".
            listOf("informacion-general" to "es", "informacao-geral" to "pt", "informacion-general" to "pt",
                "historia" to "es").forEach { (slug, language) ->
                db.execSQL("INSERT INTO menu_page VALUES (?, ?, 'old')", arrayOf(slug, language))
            }
        }.close()

        // Opening at version 6 runs the upgrade chain from version 2.
        val db = open(6)
        // Both rewritten lists must carry these ids in exactly this order.
        val ids = listOf("2417", "2416", "2414", "2413", "2418", "2415", "2410", "2402")
        val spanish = JSONArray(options(db, "informacion-general", "es"))
        val portuguese = JSONArray(options(db, "informacao-geral", "pt"))
        assertEquals(ids, (0 until 8).map { spanish.getJSONObject(it).getString("id") })
        assertEquals(ids, (0 until 8).map { portuguese.getJSONObject(it).getString("id") })
        assertEquals(8, spanish.length())
        assertEquals(8, portuguese.length())
        assertEquals("Documentación necesaria", spanish.getJSONObject(0).getString("title"))
        assertEquals("Días festivos", spanish.getJSONObject(5).getString("title"))
        assertEquals("Documentação necessária", portuguese.getJSONObject(0).getString("title"))
        assertEquals("Preços", portuguese.getJSONObject(3).getString("title"))
        // Matching uses slug and language together, so the Spanish slug stored under pt is left
        // alone.
        assertEquals("old", options(db, "informacion-general", "pt"))
        assertEquals("old", options(db, "historia", "es"))
        db.close()
    }
}
