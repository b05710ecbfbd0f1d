/*
 * The three states a Resource moves through during one request.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.viewModel.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
