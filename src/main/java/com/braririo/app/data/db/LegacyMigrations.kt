/*
 * Supplies Room migrations one version step at a time: buildLegacyMigration takes the starting
 * version and returns a Migration to the next one. Only the step from 2 to 3 changes data,
 * overwriting the options column of two menu_page rows, the Spanish and Portuguese
 * general-information pages, with fixed JSON submenu lists. Every other step gets an empty
 * migration, which lets the stored version advance without touching any table. The 2-to-3
 * migration is built once in the companion and shared by every call.
 */
package com.braririo.app.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Plugs into CustomMigrations by overriding its buildLegacyMigration hook; it holds no
 * per-instance state, so all instances behave the same.
 */
class LegacyMigrations : CustomMigrations() {

    companion object {

        /**
         * Its version pair (2, 3) must match the case in buildLegacyMigration that returns it,
         * since Room uses the pair to decide which upgrade the migration covers.
         */
        private val MIGRATION_2_3: Migration =
            object : Migration(2, 3) {
                // Runs two independent UPDATE statements in sequence; each replaces the whole
                // options value of matching rows rather than merging entries, and a statement that
                // matches no row changes nothing and raises no error.
                override fun migrate(database: SupportSQLiteDatabase) {

                    // Spanish row: the value is a JSON array of eight submenu entries inside one
                    // single-quoted SQL literal, each with id, order, iconClass, title,
                    // shortTitle, slug and options set to null. Entries are stored in the sequence
                    // written, not sorted by order; for example Historia, order 250, sits seventh
                    // after Días festivos at 600. A title containing an apostrophe would need it
                    // doubled or the literal ends early. SQLite reads the double-quoted values
                    // after = as string literals only when no column has that name.
                    database.execSQL("UPDATE menu_page SET options = '[\n" +
                            "      {\n" +
                            "        \"id\": \"2417\",\n" +
                            "        \"order\": \"100\",\n" +
                            "        \"iconClass\": \"a-icon--passport\",\n" +
                            "        \"title\": \"Documentación necesaria\",\n" +
                            "        \"shortTitle\": \"Documentación necesaria\",\n" +
                            "        \"slug\": \"documentacion-necesaria\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2416\",\n" +
                            "        \"order\": \"300\",\n" +
                            "        \"iconClass\": \"a-icon--lang\",\n" +
                            "        \"title\": \"Idioma\",\n" +
                            "        \"shortTitle\": \"Idioma\",\n" +
                            "        \"slug\": \"idioma\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2414\",\n" +
                            "        \"order\": \"400\",\n" +
                            "        \"iconClass\": \"a-icon--dollar\",\n" +
                            "        \"title\": \"Moneda\",\n" +
                            "        \"shortTitle\": \"Moneda\",\n" +
                            "        \"slug\": \"moneda\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2413\",\n" +
                            "        \"order\": \"500\",\n" +
                            "        \"iconClass\": \"a-icon--wallet\",\n" +
                            "        \"title\": \"Precios\",\n" +
                            "        \"shortTitle\": \"Precios\",\n" +
                            "        \"slug\": \"precios\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2418\",\n" +
                            "        \"order\": \"500\",\n" +
                            "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                            "        \"title\": \"Tiempo\",\n" +
                            "        \"shortTitle\": \"Tiempo\",\n" +
                            "        \"slug\": \"tiempo\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2415\",\n" +
                            "        \"order\": \"600\",\n" +
                            "        \"iconClass\": \"a-icon--date\",\n" +
                            "        \"title\": \"Días festivos\",\n" +
                            "        \"shortTitle\": \"Días festivos\",\n" +
                            "        \"slug\": \"dias-festivos\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2410\",\n" +
                            "        \"order\": \"250\",\n" +
                            "        \"iconClass\": \"\",\n" +
                            "        \"title\": \"Historia\",\n" +
                            "        \"shortTitle\": \"Historia\",\n" +
                            "        \"slug\": \"historia\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2402\",\n" +
                            "        \"order\": \"300\",\n" +
                            "        \"iconClass\": \"a-icon--best\",\n" +
                            "        \"title\": \"Consejos\",\n" +
                            "        \"shortTitle\": \"Consejos\",\n" +
                            "        \"slug\": \"consejos\",\n" +
                            "        \"options\": null\n" +
                            "      }\n" +
                            "    ]' WHERE \"slug\"=\"informacion-general\" AND \"language\"=\"es\";")

                    // Portuguese row: same ids, orders and icons as the Spanish list, with
                    // Portuguese titles and slugs; here the first entry's shortTitle, Documentos,
                    // differs from its title, while the Spanish entries repeat their titles. The
                    // filter is slug informacao-geral and language pt, and editing one language's
                    // list leaves the other unchanged.
                    database.execSQL("UPDATE menu_page SET options = '[\n" +
                            "      {\n" +
                            "        \"id\": \"2417\",\n" +
                            "        \"order\": \"100\",\n" +
                            "        \"iconClass\": \"a-icon--passport\",\n" +
                            "        \"title\": \"Documentação necessária\",\n" +
                            "        \"shortTitle\": \"Documentos\",\n" +
                            "        \"slug\": \"documentos\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2416\",\n" +
                            "        \"order\": \"300\",\n" +
                            "        \"iconClass\": \"a-icon--lang\",\n" +
                            "        \"title\": \"Idioma\",\n" +
                            "        \"shortTitle\": \"Idioma\",\n" +
                            "        \"slug\": \"idioma\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2414\",\n" +
                            "        \"order\": \"400\",\n" +
                            "        \"iconClass\": \"a-icon--dollar\",\n" +
                            "        \"title\": \"Moeda\",\n" +
                            "        \"shortTitle\": \"Moeda\",\n" +
                            "        \"slug\": \"moeda\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2413\",\n" +
                            "        \"order\": \"500\",\n" +
                            "        \"iconClass\": \"a-icon--wallet\",\n" +
                            "        \"title\": \"Preços\",\n" +
                            "        \"shortTitle\": \"Preços\",\n" +
                            "        \"slug\": \"precos\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2418\",\n" +
                            "        \"order\": \"500\",\n" +
                            "        \"iconClass\": \"a-icon--cloudy-sun\",\n" +
                            "        \"title\": \"Tempo\",\n" +
                            "        \"shortTitle\": \"Tempo\",\n" +
                            "        \"slug\": \"tempo\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2415\",\n" +
                            "        \"order\": \"600\",\n" +
                            "        \"iconClass\": \"a-icon--date\",\n" +
                            "        \"title\": \"Feriados\",\n" +
                            "        \"shortTitle\": \"Feriados\",\n" +
                            "        \"slug\": \"feriados\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2410\",\n" +
                            "        \"order\": \"250\",\n" +
                            "        \"iconClass\": \"\",\n" +
                            "        \"title\": \"História\",\n" +
                            "        \"shortTitle\": \"História\",\n" +
                            "        \"slug\": \"historia\",\n" +
                            "        \"options\": null\n" +
                            "      },\n" +
                            "      {\n" +
                            "        \"id\": \"2402\",\n" +
                            "        \"order\": \"300\",\n" +
                            "        \"iconClass\": \"a-icon--best\",\n" +
                            "        \"title\": \"Dicas\",\n" +
                            "        \"shortTitle\": \"Dicas\",\n" +
                            "        \"slug\": \"dicas\",\n" +
                            "        \"options\": null\n" +
                            "      }\n" +
                            "    ]' WHERE \"slug\"=\"informacao-geral\" AND \"language\"=\"pt\";")

                }
            }

    }

    /**
     * Called with the version being upgraded from and returns the single step to dbVersion + 1.
     * For example 2 gives afterVersion 3 and the shared MIGRATION_2_3, while 5 gives a fresh empty
     * Migration(5, 6) on every call. An empty step suits only versions whose schema is unchanged,
     * since Room checks the tables against the expected schema after migrating.
     */
    override fun buildLegacyMigration(dbVersion: Int): Migration {
        // Derived target version; the when below keys on this value rather than on dbVersion, so
        // case 3 means the upgrade starting at 2.
        val afterVersion = dbVersion + 1
        return when (afterVersion) {
            // Returns the shared companion instance, whose own (2, 3) pair agrees with dbVersion
            // 2.
            3 -> MIGRATION_2_3
            else -> object : Migration(dbVersion, afterVersion) {
                // Empty body: Room records the new version with no data or schema change.
                override fun migrate(database: SupportSQLiteDatabase) {
                }
            }
        }
    }

}
