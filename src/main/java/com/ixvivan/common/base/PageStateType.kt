/*
 * Closed set of four singleton page kinds, each Parcelable so PageState can be parcelled.
 */
package com.ixvivan.common.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class PageStateType : Parcelable {
    @Parcelize
    object NORMAL : PageStateType()//正常内容
    @Parcelize
    object LOADING : PageStateType()//加载中
    @Parcelize
    object EMPTY : PageStateType()//空
    @Parcelize
    object ERROR : PageStateType()//出错
}
