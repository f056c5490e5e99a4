package com.ixvivan.common.net.exception

/** 业务异常：code 为错误码，msg 为错误信息（可为空） */
class CommonException(val code: Int, val msg: String?) : Exception(msg)
