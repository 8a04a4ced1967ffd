/*
 * Direct store screen view model, adding nothing to BaseViewModel.
 */
package co.solvaza.alexa.features.directstore

import co.solvaza.alexa.base_lib.base.BaseViewModel

class DirectStoreViewModel : BaseViewModel()
