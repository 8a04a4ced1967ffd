package co.solvaza.alexa.base_lib.utils.network

import co.solvaza.alexa.base_lib.base.BaseViewModel

/**
 * Holds no state of its own; it backs a screen shown while the device is offline.
 */
class NoNetworkViewModel : BaseViewModel()
