package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi

import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataResponse
import com.nordelor.stylish.text.art.fancy.color.creator.categorys.fontresponsenew.FontRespomseFromNewApi
import com.nordelor.stylish.text.art.fancy.color.creator.logoData.LogoResponse
import fi.c_2
import fi.e_2
import fi.o_2

/**
 * Each call sends its arguments as named fields of a POST form body under the base URL.
 */
interface ApiService {
    @o_2("home_category_images")
    @e_2
    suspend fun getHomeCategoryImages(
        @c_2("is_home_category") isHomeCategory: Int,
    ): DataResponse

    /**
     * A null subCategoryId is passed through unchanged. The appId (11) and imageType ("image")
     * defaults apply only when callers omit them.
     */
    @o_2("category_images_new")
    @e_2
    suspend fun getCategoryData(
        @c_2("category_id") categoryId: Int,
        @c_2("sub_category_id") subCategoryId: Int?,
        @c_2("limit") limit: Int,
        @c_2("page") page: Int,
        @c_2("app_id") appId: Int = 11,
        @c_2("image_type") imageType: String = "image"
    ): CategoryResponse

    @o_2("font_new")
    @e_2
    suspend fun getFonts(
        @c_2("page") page: Int,
        @c_2("limit") limit: Int
    ): FontRespomseFromNewApi

    /**
     * Parameter order differs from the named fields; callers must match by position, not by field
     * name.
     */
    @o_2("logo_new")
    @e_2
    suspend fun getLogos(
        @c_2("page") page: Int,
        @c_2("limit") limit: Int,
        @c_2("home_category_id") homeCategoryId: Int,
        @c_2("sub_category_id") subCategoryId: Int
    ): LogoResponse


}
