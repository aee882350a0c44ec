/*
 * Shows a post's photos full screen, one per page. gotoPhotoViewActivity packs the type, the urls
 * and three ids into an intent and starts the activity. onCreate reads back only the type and the
 * urls and turns them into a list. It hands that list to an adapter behind a ViewPager2 built in
 * code. Each page is an ImageView that loads its url through ImageLoader.
 */
package app.comment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.click.ImageLoader

/**
 * Full-screen viewer of a post's photos. urls is the post's comma-separated picUrl; with
 * TYPE_DYNAMIC_ONE it is a single url. A tap on a photo closes the viewer.
 */
class DynamicPhotoViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing urls extra becomes an empty string, and splitting it still yields a
        // one-element list, so the pager shows one page.
        val urls = intent.getStringExtra(EXTRA_URLS).orEmpty()
        // With the default type, "a.jpg,b.jpg" becomes two pages; with TYPE_DYNAMIC_ONE the whole
        // string is one page even if it contains commas.
        val list = if (intent.getIntExtra(EXTRA_TYPE, TYPE_DYNAMIC) == TYPE_DYNAMIC_ONE) listOf(urls) else urls.split(",")
        val pager = ViewPager2(this)
        pager.adapter = PhotoPagerAdapter(list, this)
        setContentView(pager)
    }

    private class PhotoPagerAdapter(val urls: List<String>, val activity: DynamicPhotoViewActivity) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT on both sides.
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setOnClickListener { activity.finish() }
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder always makes the item view an ImageView;
            // the url goes through resolveUrl before loading.
            ImageLoader.loadLogoUrl(holder.itemView as ImageView, ImageLoader.resolveUrl(urls[position]))
        }

        override fun getItemCount(): Int = urls.size
    }

    companion object {
        const val TYPE_DYNAMIC = 0
        const val TYPE_DYNAMIC_ONE = 1
        /**
         * These keys are shared by gotoPhotoViewActivity and onCreate, so both must use the same
         * strings.
         */
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_URLS = "urls"

        /**
         * The three ids go along as extras; the feed passes 0 for each.
         */
        fun gotoPhotoViewActivity(context: Context, type: Int, urls: String, id1: Long, id2: Long, id3: Long) {
            val intent = Intent(context, DynamicPhotoViewActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type)
            intent.putExtra(EXTRA_URLS, urls)
            intent.putExtra("id1", id1)
            intent.putExtra("id2", id2)
            intent.putExtra("id3", id3)
            context.startActivity(intent)
        }
    }
}
