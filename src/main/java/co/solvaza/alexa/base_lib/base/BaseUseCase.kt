/*
 * Base for use cases: subclasses implement run, and callers invoke the instance like a function.
 */
package co.solvaza.alexa.base_lib.base

abstract class BaseUseCase<in Params, out Type> {
    abstract fun run(params: Params): Type

    operator fun invoke(params: Params): Type = run(params)
}
