package com.ixvivan.biz.data

/**
 * User data.
 */
data class UserData(
    val id: String? = "",
    val appId: String? = "",
    val uuid: String? = "",
    val nickname: String? = "",
    val sex: String? = "",
    val avatar: String? = "",
    val phone: String? = "",
    val email: String? = "",
    val account: String? = "",
    val password: String? = "",
    val status: String? = "",
    val accountType: String? = "",
    val regChannel: String? = "",
    val registerDevice: String? = "",
    val registerDeviceType: String? = "",
    val registerSystem: String? = "",
    val appVersion: String? = "",
    val isDeleted: String? = "",
    val token: String? = ""
)
