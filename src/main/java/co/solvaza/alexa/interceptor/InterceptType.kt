/*
 * Selects which set of headers NetworkInterceptor adds to outgoing requests.
 */
package co.solvaza.alexa.interceptor

enum class InterceptType {
    GOOGLE,
    MS
}
