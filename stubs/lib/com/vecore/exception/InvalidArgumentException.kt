// Stand-in for the video editing engine (not served): thrown for media it can't use.
package com.vecore.exception

class InvalidArgumentException(message: String) : Exception(message)
