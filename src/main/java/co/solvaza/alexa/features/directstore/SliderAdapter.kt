/*
 * Feeds a card slider with drawable resource ids, one card per id, in list order. bindVH looks up
 * the id by position, and the holder loads it into its image view through Glide.
 */
package co.solvaza.alexa.features.directstore

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.solvaza.alexa.App
import co.solvaza.alexa.databinding.ItemImageSliderBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.islamkhsh.CardSliderAdapter

class SliderAdapter(private val listOfImage: List<Int>) :
    CardSliderAdapter<SliderAdapter.SliderHolder>() {
    inner class SliderHolder(private val binding: ItemImageSliderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(resImage: Int) {
            binding.ivSlide.run {
                // Glide is bound to the application context, so these loads are not tied to an
                // activity or fragment lifecycle.
                Glide.with(App.applicationContext())
                    .load(resImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(this)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderHolder {
        return SliderHolder(ItemImageSliderBinding.inflate(LayoutInflater.from(parent.context), parent,false))
    }

    override fun bindVH(holder: SliderHolder, position: Int) {
        holder.bind(listOfImage[position])
    }

    override fun getItemCount(): Int {
        return listOfImage.size
    }
}
