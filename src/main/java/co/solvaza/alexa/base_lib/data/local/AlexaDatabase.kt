/*
 * Defines the Room database that stores translations, built-in commands and supported languages,
 * and hands out one shared instance of it. Callers take the DAOs from the instance that
 * getInstance returns. That instance is built on first use under double-checked locking and reused
 * on every later call.
 */
package co.solvaza.alexa.base_lib.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.solvaza.alexa.base_lib.data.local.dao.BuildInCommandDao
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.dao.TranslateDao
import co.solvaza.alexa.base_lib.data.local.entry.BuildInCommand
import co.solvaza.alexa.base_lib.data.local.entry.SupportLanguage
import co.solvaza.alexa.base_lib.data.local.entry.Translate

@Database(
    entities = [
        Translate::class,
        BuildInCommand::class,
        SupportLanguage::class
    ],
    version = DatabaseMigrations.DB_VERSION,
    exportSchema = false,
)
abstract class AlexaDatabase : RoomDatabase() {

    abstract fun getBuildInCommandDao(): BuildInCommandDao
    abstract fun getSupportLanguageDao(): SupportLanguageDao
    abstract fun getTranslateDao(): TranslateDao

    companion object {
        private const val DB_NAME = "alexa_database"

        /**
         * Volatile, so a thread on the lock-free fast path sees an instance fully published by the
         * thread that built it.
         */
        @Volatile
        private var INSTANCE: AlexaDatabase? = null

        fun getInstance(context: Context): AlexaDatabase {
            INSTANCE?.let {
                return it
            }
            synchronized(this) {
                // Another thread may have built it while this one waited for the lock.
                INSTANCE?.let {
                    return it
                }
                // Uses the application context so the singleton never holds an Activity. No
                // migrations are added here, so if the stored schema version differs from
                // DB_VERSION, Room drops and recreates the tables and the stored rows are lost.
                val db = Room.databaseBuilder(
                    context.applicationContext,
                    AlexaDatabase::class.java,
                    DB_NAME
                )
                    .fallbackToDestructiveMigration()
                    .build()

                INSTANCE = db
                return db
            }
        }
    }
}
