/*
 * Declares a Koin module with no definitions, so loading it registers nothing.
 */
package co.solvaza.alexa.di

import org.koin.dsl.module

val utilityModule = module {

}
