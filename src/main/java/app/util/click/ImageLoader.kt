package app.util.click

import android.widget.ImageView
import app.core.App
import app.image.glide
import com.google.android.material.imageview.ShapeableImageView
import com.daldevel.yangyang.R
import com.daldevel.yangyang.bean.InitBean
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
    val roundedOptions: Lazy<a3.h_2> = lazy {
        a3.h_2().A(
            ga.b_2(24, 3),
            true
        )
    }

    // 原始尺寸请求选项
    val originalSizeOptions: Lazy<a3.h_2> = lazy {
        a3.h_2().q(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    /**
     * 加载 logo（默认图为 logo 默认图）
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadLogo(imageView: ImageView, imgUrl: String?) {
        App.context.glide.p(resolveUrl(imgUrl))
            .r(R.mipmap.sy_ic_logo_default_img_square)
            .h(R.mipmap.sy_ic_logo_default_img_square)
            .J(imageView)
    }

    /**
     * 加载 logo（默认图为 logo 默认图）
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadLogoUrl(imageView: ImageView, imgUrl: String?) {
        // Builds the same request as loadLogo.
        App.context.glide.p(resolveUrl(imgUrl))
            .r(R.mipmap.sy_ic_logo_default_img_square)
            .h(R.mipmap.sy_ic_logo_default_img_square)
            .J(imageView)
    }

    /**
     * 加载 logo 到 ShapeableImageView（默认图为 logo 默认图）
     * @param shapeableImageView 目标 ShapeableImageView
     * @param imgUrl 图片地址
     */
    fun loadShapeableLogo(shapeableImageView: ShapeableImageView, imgUrl: String?) {
        App.context.glide.p(resolveUrl(imgUrl))
            .r(R.mipmap.sy_ic_logo_default_img_square)
            .h(R.mipmap.sy_ic_logo_default_img_square)
            .J(shapeableImageView)
    }

    /**
     * 加载头像（默认图为默认头像）
     * @param iv 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadAvatar(iv: ImageView, imgUrl: String?) {
        App.context.glide.p(resolveUrl(imgUrl))
            .r(R.mipmap.ic_hy_add_head)
            .h(R.mipmap.ic_hy_add_head)
            .J(iv)
    }

    /**
     * 加载头像（默认图为默认头像）
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadAvatarFast(imageView: ImageView, imgUrl: String?) {
        // Builds the same request as loadAvatar.
        App.context.glide.p(resolveUrl(imgUrl))
            .r(R.mipmap.ic_hy_add_head)
            .h(R.mipmap.ic_hy_add_head)
            .J(imageView)
    }

    /**
     * 加载资源 ID 图片
     * @param iv 目标 ImageView
     * @param resourceId 资源 ID
     */
    fun loadResource(iv: ImageView, resourceId: Int) {
        // Resource IDs skip resolveUrl and baseUrl.
        App.context.glide.o(resourceId)
            .J(iv)
    }

    /**
     * 加载 logo 并应用模糊变换（默认图为 logo 默认图）
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadLogoBlur(imageView: ImageView, imgUrl: String?) {
        // roundedOptions is built on the first blur load and reused after that.
        App.context.glide.p(resolveUrl(imgUrl))
            .r(R.mipmap.sy_ic_logo_default_img_square)
            .h(R.mipmap.sy_ic_logo_default_img_square)
            .f()
            .a(roundedOptions.value)
            .J(imageView)
    }

    /**
     * 加载资源 ID 图片
     * @param imageView 目标 ImageView
     * @param resourceId 资源 ID
     */
    fun loadResourceRaw(imageView: ImageView, resourceId: Int) {
        App.context.glide.o(resourceId)
            .f()
            .J(imageView)
    }

    /**
     * 加载 URL，默认图使用传入的资源
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     * @param placeholderResourceId 默认图资源 ID
     */
    fun loadUrlWithPlaceholder(imageView: ImageView, imgUrl: String?, placeholderResourceId: Int) {
        App.context.glide.p(resolveUrl(imgUrl))
            .r(placeholderResourceId)
            .h(placeholderResourceId)
            .f()
            .J(imageView)
    }

    /**
     * 加载 URL
     * @param imageView 目标 ImageView
     * @param imgUrl 图片地址
     */
    fun loadUrlPlain(imageView: ImageView, imgUrl: String?) {
        App.context.glide.p(resolveUrl(imgUrl))
            .f()
            .J(imageView)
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
