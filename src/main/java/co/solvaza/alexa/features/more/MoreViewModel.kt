/*
 * Adds no state or behavior of its own to BaseViewModel.
 */
package co.solvaza.alexa.features.more

import co.solvaza.alexa.base_lib.base.BaseViewModel

class MoreViewModel : BaseViewModel()
