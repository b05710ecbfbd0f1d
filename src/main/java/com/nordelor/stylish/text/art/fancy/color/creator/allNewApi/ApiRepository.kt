/*
 * Passes both suspend calls to ApiHelper unchanged, and results and exceptions propagate as they
 * are.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi

import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataResponse
import com.nordelor.stylish.text.art.fancy.color.creator.logoData.LogoResponse

class ApiRepository(private val apiHelper: ApiHelper) {
    suspend fun getLogos(
        homeCategoryId: Int,
        subCategoryId: Int,
        page: Int,
        limit: Int
    ): LogoResponse {
        // The argument order follows ApiHelper's signature, not ApiService's.
        return apiHelper.getLogos(homeCategoryId, subCategoryId, page, limit)
    }

    suspend fun getHomeCategories(isHomeCategory: Int): DataResponse{
        return apiHelper.getHomeCategories(isHomeCategory)
    }

}
