/*
 * Parcelable page display state: its kind, a message and optional error text.
 */
package com.ixvivan.common.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PageState(
    val type: PageStateType = PageStateType.NORMAL,
    val msg: String = "",
    val error: String? = null,
) : Parcelable
