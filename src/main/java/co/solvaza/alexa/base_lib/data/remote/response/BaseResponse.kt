/*
 * An empty class with no members, constructors or behaviour.
 */
package co.solvaza.alexa.base_lib.data.remote.response

class BaseResponse
