/*
 * Subclassing ArrayList makes Gson serialize the body as a bare JSON array of items.
 */
package co.solvaza.alexa.base_lib.data.remote.request.microsoft

class MsTranslateRequest : ArrayList<MsTranslateRequestItem>()
