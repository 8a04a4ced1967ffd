package co.solvaza.alexa.base_lib.data.local

import androidx.room.migration.Migration

/**
 * Holds the schema version that AlexaDatabase declares; getMigrations returns an empty array.
 */
object DatabaseMigrations {
    const val DB_VERSION = 1

    fun getMigrations(): Array<Migration> {
        return arrayOf()
    }
}
