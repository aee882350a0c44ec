package app.util.click

import android.widget.ImageView
import app.core.App
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.yangyang.R
import com.daldevel.yangyang.bean.InitBean
import jp.wasabeef.glide.transformations.BlurTransformation
import com.daldevel.yybase.utils.MmkvUtils

/**
 * 图片加载工具类
 * 提供统一的图片加载方法
 */
object ImageLoader {
    
    // OSS 基础 URL，用于拼接相对路径的图片地址
    var baseUrl: String?
    
    init {
        // Read once, when the object is first used; later stored changes are not seen unless
        // baseUrl is reassigned.
        val initBean = MmkvUtils.getObject(InitBean::class.java)
        baseUrl = initBean?.ossUrl
    }

    // 模糊变换请求选项
    val roundedOptions: Lazy<RequestOptions> = lazy {
        RequestOptions().transform(
            BlurTransformation(24, 3)
        )
    }

    // 原始尺寸请求选项
    val originalSizeOptions: Lazy<RequestOptions> = lazy {
        RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
    }

    /**
     * 加载 logo（默认图为 logo 默认图）
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadLogo(imageView: ImageView, imgUrl: String?) {
        Glide.with(App.context).load(resolveUrl(imgUrl))
            .placeholder(R.mipmap.sy_ic_logo_default_img_square)
            .error(R.mipmap.sy_ic_logo_default_img_square)
            .into(imageView)
    }

    /**
     * 加载 logo（默认图为 logo 默认图）
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadLogoUrl(imageView: ImageView, imgUrl: String?) {
        // Builds the same request as loadLogo.
        Glide.with(App.context).load(resolveUrl(imgUrl))
            .placeholder(R.mipmap.sy_ic_logo_default_img_square)
            .error(R.mipmap.sy_ic_logo_default_img_square)
            .into(imageView)
    }

    /**
     * 加载 logo 到 ShapeableImageView（默认图为 logo 默认图）
     * @param shapeableImageView 目标 ShapeableImageView
     * @param imgUrl 图片地址
     */
    fun loadShapeableLogo(shapeableImageView: ShapeableImageView, imgUrl: String?) {
        Glide.with(App.context).load(resolveUrl(imgUrl))
            .placeholder(R.mipmap.sy_ic_logo_default_img_square)
            .error(R.mipmap.sy_ic_logo_default_img_square)
            .into(shapeableImageView)
    }

    /**
     * 加载头像（默认图为默认头像）
     * @param iv 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadAvatar(iv: ImageView, imgUrl: String?) {
        Glide.with(App.context).load(resolveUrl(imgUrl))
            .placeholder(R.mipmap.ic_hy_add_head)
            .error(R.mipmap.ic_hy_add_head)
            .into(iv)
    }

    /**
     * 加载头像（默认图为默认头像）
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadAvatarFast(imageView: ImageView, imgUrl: String?) {
        // Builds the same request as loadAvatar.
        Glide.with(App.context).load(resolveUrl(imgUrl))
            .placeholder(R.mipmap.ic_hy_add_head)
            .error(R.mipmap.ic_hy_add_head)
            .into(imageView)
    }

    /**
     * 加载资源 ID 图片
     * @param iv 目标 ImageView
     * @param resourceId 资源 ID
     */
    fun loadResource(iv: ImageView, resourceId: Int) {
        // Resource IDs skip resolveUrl and baseUrl.
        Glide.with(App.context).load(resourceId)
            .into(iv)
    }

    /** The room background's form of [loadUrlWithPlaceholder]: the URL, with the resource while it loads or fails. */
    fun loadResource(iv: ImageView, imgUrl: String?, placeholderResourceId: Int) =
        loadUrlWithPlaceholder(iv, imgUrl, placeholderResourceId)

    /**
     * 加载 logo 并应用模糊变换（默认图为 logo 默认图）
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadLogoBlur(imageView: ImageView, imgUrl: String?) {
        // roundedOptions is built on the first blur load and reused after that.
        Glide.with(App.context).load(resolveUrl(imgUrl))
            .placeholder(R.mipmap.sy_ic_logo_default_img_square)
            .error(R.mipmap.sy_ic_logo_default_img_square)
            .dontAnimate()
            .apply(roundedOptions.value)
            .into(imageView)
    }

    /**
     * 加载资源 ID 图片
     * @param imageView 目标 ImageView
     * @param resourceId 资源 ID
     */
    fun loadResourceRaw(imageView: ImageView, resourceId: Int) {
        Glide.with(App.context).load(resourceId)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 加载 URL，默认图使用传入的资源
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     * @param placeholderResourceId 默认图资源 ID
     */
    fun loadUrlWithPlaceholder(imageView: ImageView, imgUrl: String?, placeholderResourceId: Int) {
        Glide.with(App.context).load(resolveUrl(imgUrl))
            .placeholder(placeholderResourceId)
            .error(placeholderResourceId)
            .dontAnimate()
            .into(imageView)
    }

    /**
     * 加载 URL
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadUrlPlain(imageView: ImageView, imgUrl: String?) {
        Glide.with(App.context).load(resolveUrl(imgUrl))
            .dontAnimate()
            .into(imageView)
    }

    // URL 拼接 ，带特殊前缀的URL不拼接
    fun resolveUrl(url: String?): String? {
        // A null URL is treated as empty.
        val path = url.orEmpty()
        // Empty input comes back empty, not prefixed. The scheme check is case-sensitive, so a
        // path starting with "HTTP:" still gets baseUrl.
        return if (path.isEmpty() || path.startsWith("http:") || path.startsWith("https:")) {
            path
        } else {
            // No separator is added: baseUrl "a/" and path "b.png" give "a/b.png". A null baseUrl
            // makes the result start with the text "null".
            baseUrl + path
        }
    }
}
