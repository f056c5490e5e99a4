package com.ixvivan.biz.data

/**
 * App version info.
 */
data class VersionInfo(
    var versionCode: String? = "",
    var versionName: String? = ""
)
