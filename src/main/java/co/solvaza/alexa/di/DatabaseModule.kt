/*
 * Registers Koin singletons for local storage: one database instance, a shared-preferences
 * IStorage, and three DAOs drawn from that database.
 */
package co.solvaza.alexa.di

import co.solvaza.alexa.base_lib.data.local.AlexaDatabase
import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.SharedPreferencesStorage
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val databaseModule = module {
    single { AlexaDatabase.getInstance(androidContext()) }

    single<IStorage> { SharedPreferencesStorage(androidContext()) }

    // Each DAO resolves the database through get(), so all three share the single instance
    // declared above.
    single { get<AlexaDatabase>().getSupportLanguageDao() }
    single { get<AlexaDatabase>().getTranslateDao() }
    single { get<AlexaDatabase>().getBuildInCommandDao() }

}
