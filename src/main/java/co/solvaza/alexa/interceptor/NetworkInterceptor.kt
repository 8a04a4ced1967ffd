/*
 * Adds headers to every request passing through an OkHttp client, choosing them by the
 * InterceptType fixed at construction, then sends the rebuilt request on down the chain.
 */
package co.solvaza.alexa.interceptor

import co.solvaza.alexa.App
import co.solvaza.alexa.base_lib.utils.Utils
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent

class NetworkInterceptor constructor(
    private val type: InterceptType,
) : Interceptor, KoinComponent {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Builds a copy of the original request, so headers are added without changing the one the
        // chain holds.
        val builder = chain.request().newBuilder()
        when (type) {
            InterceptType.GOOGLE -> {
                builder.addHeader(
                    "X-Android-Package",
                    App.applicationContext().packageName
                )
                // If no signature is found, this header is still sent, with an empty value.
                builder.addHeader(
                    "X-Android-Cert",
                    Utils.getSignature(
                        App.applicationContext().packageManager,
                        App.applicationContext().packageName
                    ) ?: ""
                )
            }
            InterceptType.MS -> {
                builder.addHeader("Ocp-Apim-Subscription-Key", "YOUR_OCP_APIM_SUBSCRIPTION_KEY")
            }
        }

        return chain.proceed(builder.build())
    }
}
