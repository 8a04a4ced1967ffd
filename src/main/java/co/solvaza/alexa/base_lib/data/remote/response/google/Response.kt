/*
 * Maps one entry of the responses list, pairing the full-text annotation with lists of text and
 * label annotations, each empty by default.
 */
package co.solvaza.alexa.base_lib.data.remote.response.google

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("fullTextAnnotation")
    val fullTextAnnotation: FullTextAnnotation = FullTextAnnotation(),
    @SerializedName("textAnnotations")
    val textAnnotations: List<TextAnnotation> = listOf(),
    @SerializedName("labelAnnotations")
    val labelAnnotations: List<LabelAnnotation> = listOf(),
)
