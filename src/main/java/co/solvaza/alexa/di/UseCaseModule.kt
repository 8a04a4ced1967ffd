/*
 * Registers Koin factory definitions that build the translation and language-lookup use cases from
 * dependencies resolved out of the same container. Because they are factories, each injection
 * creates a new use case instance.
 */
package co.solvaza.alexa.di

import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.repository.TranslateRepository
import co.solvaza.alexa.base_lib.interactor.GetFromLangUseCase
import co.solvaza.alexa.base_lib.interactor.GetSupportLangByUseCase
import co.solvaza.alexa.base_lib.interactor.GetToLangUseCase
import co.solvaza.alexa.base_lib.interactor.GgSupportLangUseCase
import co.solvaza.alexa.base_lib.interactor.GgTranslateUseCase
import co.solvaza.alexa.base_lib.interactor.MsSupportLangUseCase
import co.solvaza.alexa.base_lib.interactor.MsTranslateUseCase
import org.koin.dsl.module

val useCaseModule = module {
    // TranslateRepository is looked up only when this use case is requested, so a missing
    // definition fails at injection rather than at module load.
    factory {
        MsTranslateUseCase(get<TranslateRepository>())
    }

    factory {
        GgTranslateUseCase(get<TranslateRepository>())
    }

    factory {
        GgSupportLangUseCase(get<TranslateRepository>())
    }

    factory {
        MsSupportLangUseCase(get<TranslateRepository>())
    }

    // Needs definitions for both SupportLanguageDao and IStorage.
    factory {
        GetFromLangUseCase(get<SupportLanguageDao>(), get<IStorage>())
    }

    factory {
        GetToLangUseCase(get<SupportLanguageDao>(), get<IStorage>())
    }

    factory {
        GetSupportLangByUseCase(get<SupportLanguageDao>())
    }
}
