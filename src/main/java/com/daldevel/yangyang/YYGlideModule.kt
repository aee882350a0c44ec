package com.daldevel.yangyang

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

/**
 * Adds no members of its own; all behaviour comes from AppGlideModule.
 */
@GlideModule
class YYGlideModule : AppGlideModule() {

}
