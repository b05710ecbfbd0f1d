/*
 * Passes logo and home-category requests straight through to ApiService. For logos it reorders the
 * arguments, since callers give category IDs first and the service takes page and limit first.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi

import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataResponse
import com.nordelor.stylish.text.art.fancy.color.creator.logoData.LogoResponse

class ApiHelper(private val apiService: ApiService) {
    suspend fun getLogos(
        homeCategoryId: Int,
        subCategoryId: Int,
        page: Int,
        limit: Int
    ): LogoResponse {
        // All four parameters are Int, so a wrong order here would still compile but would send
        // the wrong form fields.
        return apiService.getLogos(page, limit, homeCategoryId, subCategoryId)
    }

    suspend fun getHomeCategories(isHomeCategory: Int): DataResponse{
        return apiService.getHomeCategoryImages(isHomeCategory)
    }
}
