package com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils

/**
 * One state of a request: LOADING, then SUCCESS with data or ERROR with the failure's message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?)
