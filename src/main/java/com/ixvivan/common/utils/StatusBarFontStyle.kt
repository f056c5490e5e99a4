package com.ixvivan.common.utils

/** 状态栏文字颜色：DARK 深色文字，LIGHT 浅色文字 */
enum class StatusBarFontStyle {
    DARK,
    LIGHT,
}
