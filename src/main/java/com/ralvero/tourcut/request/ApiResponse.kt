package com.ralvero.tourcut.request

/** Whether the server did what was asked, and its message. */
class ResponseStatus(val success: Boolean, val content: String)

/** One answer of the server: its status and, on success, the payload. */
class ApiResponse<T>(val status: ResponseStatus, val data: T)
