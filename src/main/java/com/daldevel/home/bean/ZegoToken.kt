/*
 * Wraps one AccessToken; @Parcelize generates the Parcelable implementation.
 */
package com.daldevel.home.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ZegoToken(val accessToken: AccessToken) : Parcelable
