/*
 * Registers each screen's ViewModel with Koin so that activities and fragments can obtain them by
 * type. Each block is a factory lambda that Koin runs when a ViewModel is first requested for an
 * owner. The lambda pulls use cases, DAOs, storage, the scheduler and managers out of the
 * container with get(). The module holds no state of its own. Any dependency without a definition
 * in the loaded modules fails only when that ViewModel is created, not at startup.
 */
package co.solvaza.alexa.di

import co.solvaza.alexa.base_lib.data.local.IStorage
import co.solvaza.alexa.base_lib.data.local.dao.BuildInCommandDao
import co.solvaza.alexa.base_lib.data.local.dao.SupportLanguageDao
import co.solvaza.alexa.base_lib.data.local.dao.TranslateDao
import co.solvaza.alexa.base_lib.interactor.GetFromLangUseCase
import co.solvaza.alexa.base_lib.interactor.GetSupportLangByUseCase
import co.solvaza.alexa.base_lib.interactor.GetToLangUseCase
import co.solvaza.alexa.base_lib.interactor.GgSupportLangUseCase
import co.solvaza.alexa.base_lib.interactor.GgTranslateUseCase
import co.solvaza.alexa.base_lib.interactor.MsSupportLangUseCase
import co.solvaza.alexa.base_lib.interactor.MsTranslateUseCase
import co.solvaza.alexa.base_lib.utils.SchedulerProvider
import co.solvaza.alexa.base_lib.utils.network.NoNetworkViewModel
import co.solvaza.alexa.features.chooselanguage.ChooseLanguageViewModel
import co.solvaza.alexa.features.command.CommandViewModel
import co.solvaza.alexa.features.command.detail.CommandDetailViewModel
import co.solvaza.alexa.features.command.favorite.CommandFavoriteViewModel
import co.solvaza.alexa.features.directstore.DirectStoreViewModel
import co.solvaza.alexa.features.main.HomeViewModel
import co.solvaza.alexa.features.more.MoreViewModel
import co.solvaza.alexa.features.setup.SetupViewModel
import co.solvaza.alexa.features.setup.device.SetupDeviceViewModel
import co.solvaza.alexa.features.setup.genaralsetup.SetupGeneralViewModel
import co.solvaza.alexa.features.splash.SplashViewModel
import co.solvaza.alexa.features.store.StoreViewModel
import co.solvaza.alexa.features.translate.TranslateViewModel
import co.solvaza.library.managers.AdsManager
import co.solvaza.library.managers.BaseEventTrackingManager
import co.solvaza.library.managers.ClientRatingManager
import co.solvaza.library.managers.QuotaManager
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every typed get<T>() returns exactly T, so the arguments in each constructor call must follow
 * the constructor's parameter order. A swap between two different types fails to compile.
 */
val viewModelModule = module {
    // Home, command, favorite and detail ViewModels all request QuotaManager and
    // ClientRatingManager, and most of them request BuildInCommandDao. Whether they share one
    // instance depends on whether those types are defined as singletons or factories.
    viewModel {
        HomeViewModel(
            get<GetFromLangUseCase>(),
            get<IStorage>(),
            get<SchedulerProvider>(),
            get<BuildInCommandDao>(),
            get<QuotaManager>(),
            get<ClientRatingManager>(),
            get<BaseEventTrackingManager>()
        )
    }

    viewModel {
        NoNetworkViewModel()
    }

    viewModel {
        SplashViewModel(
            get<GgSupportLangUseCase>(),
            get<MsSupportLangUseCase>(),
            get<IStorage>(),
            get<SchedulerProvider>()
        )
    }

    viewModel {
        TranslateViewModel(
            get<TranslateDao>(),
            get<MsTranslateUseCase>(),
            get<GgTranslateUseCase>(),
            get<SchedulerProvider>(),
            get<GetFromLangUseCase>(),
            get<GetToLangUseCase>(),
            get<GetSupportLangByUseCase>(),
            get<IStorage>(),
            get<AdsManager>()
        )
    }

    viewModel {
        CommandViewModel(
            get<BaseEventTrackingManager>(),
            get<QuotaManager>(),
            get<ClientRatingManager>()
        )
    }

    // setup
    viewModel {
        // An untyped get() lets Kotlin infer each type from SetupViewModel's own parameters,
        // unlike the explicit get<T>() calls above.
        SetupViewModel(get(), get())
    }

    viewModel {
        MoreViewModel()
    }

    viewModel {
        // Both arguments are inferred from SetupDeviceViewModel's parameter types, so they are not
        // necessarily the same types SetupViewModel receives.
        SetupDeviceViewModel(get(), get())
    }

    viewModel {
        SetupGeneralViewModel(get(), get())
    }

    viewModel {
        ChooseLanguageViewModel(
            get<SupportLanguageDao>(),
            get<SchedulerProvider>(),
            get<IStorage>(),
            get<BaseEventTrackingManager>()
        )
    }

    viewModel {
        CommandFavoriteViewModel(
            get<BuildInCommandDao>(),
            get<SchedulerProvider>(),
            get<QuotaManager>(),
            get<ClientRatingManager>()
        )
    }

    viewModel {
        CommandDetailViewModel(
            get<BuildInCommandDao>(),
            get<SchedulerProvider>(),
            get<BaseEventTrackingManager>(),
            get<QuotaManager>(),
            get<ClientRatingManager>()
        )
    }

    viewModel {
        DirectStoreViewModel()
    }

    viewModel {
        // The single dependency is inferred from StoreViewModel's constructor parameter.
        StoreViewModel(get())
    }
}
