/*
 * Data-binding adapters that put images into an ImageView. URL strings load through Coil with
 * optional rounded corners. URIs load through Glide with a center crop. Drawables load through a
 * separate Coil loader that has a GIF decoder. Resource ids are set directly on the view.
 */
@file:JvmName("ImageViewKt")

package co.solvaza.alexa.base_lib.ui.binding_adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import co.solvaza.alexa.base_lib.extension.px

import coil.Coil
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.request.LoadRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.bumptech.glide.Glide

@BindingAdapter("imageUrl", "imageRadius")
fun ImageView.loadImage(
    imageUrl: String?,
    imageRadius: Float? = null,
) {
    // A null URL skips loading, so the view keeps whatever image it already shows.
    if (imageUrl != null) {
        val loadRequest = LoadRequest.Builder(context)
            .data(imageUrl)
            .target(this)
        // Only a positive radius adds rounding; null or 0 leaves square corners.
        imageRadius?.let {
            if (it > 0)
                loadRequest.transformations(RoundedCornersTransformation(it.px))
        }


        loadRequest
            .scale(Scale.FILL)
            .build()
            .run { Coil.imageLoader(context).execute(this) }
    }
}

@BindingAdapter("bitMap", "imageRadius")
fun ImageView.loadBitmapImage(
    imageUri: Uri?,
    imageRadius: Float? = null,
) {
    if (imageUri != null) {
        Glide.with(context)
            .load(imageUri)
            .centerCrop()
            .into(this)
    }
}


@BindingAdapter("imageUri", "imageRadius")
fun ImageView.loadUriImage(
    imageUri: Uri?,
    imageRadius: Float? = null,
) {
    if (imageUri != null) {
        Glide.with(context)
            .load(imageUri)
            .centerCrop()
            .into(this)
    }
}

@BindingAdapter("loadGif")
fun ImageView.loadImage(gif: Drawable) {
    // A new loader with GifDecoder is built on every call rather than reusing the shared one.
    val imageLoader = ImageLoader.Builder(this.context)
        .componentRegistry {
            add(GifDecoder())
        }.build()

    val request = LoadRequest.Builder(this.context)
        .data(gif)
        .target(this)
        .build()
    imageLoader.execute(request)
}

@BindingAdapter("android:src")
fun setImageViewResource(
    view: ImageView,
    resId: Int,
) {
    // An Int bound to android:src is applied as a resource id.
    view.setImageResource(resId)
}
