/*
 * Passed through NativeAdHelper's loaders unchanged to NativeAdLoader.loadNativeRCVAd.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.adsnew

/**
 * The native ad format a slot asks for. Every slot in the app asks for the full native layout.
 */
enum class NativeAD {
    NativeFull
}
