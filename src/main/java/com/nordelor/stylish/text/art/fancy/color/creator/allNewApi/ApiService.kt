/*
 * Declares the API endpoints, each a form-encoded POST whose relative path resolves against the
 * Retrofit base URL. Parameters become form fields, and the suspend functions return the
 * Gson-decoded body. A non-2xx status throws HttpException in the caller's coroutine.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.allNewApi

import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.CategoryResponse
import com.nordelor.stylish.text.art.fancy.color.creator.allNewApi.model.DataResponse
import com.nordelor.stylish.text.art.fancy.color.creator.categorys.fontresponsenew.FontRespomseFromNewApi
import com.nordelor.stylish.text.art.fancy.color.creator.logoData.LogoResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ApiService {
    @POST("home_category_images")
    @FormUrlEncoded
    suspend fun getHomeCategoryImages(
        @Field("is_home_category") isHomeCategory: Int,
    ): DataResponse

    @POST("category_images_new")
    @FormUrlEncoded
    suspend fun getCategoryData(
        @Field("category_id") categoryId: Int,
        @Field("sub_category_id") subCategoryId: Int?,
        @Field("limit") limit: Int,
        @Field("page") page: Int,
        @Field("app_id") appId: Int = 11,
        @Field("image_type") imageType: String = "image"
    ): CategoryResponse

    @POST("font_new")
    @FormUrlEncoded
    suspend fun getFonts(
        @Field("page") page: Int,
        @Field("limit") limit: Int
    ): FontRespomseFromNewApi

    @POST("logo_new")
    @FormUrlEncoded
    suspend fun getLogos(
        @Field("page") page: Int,
        @Field("limit") limit: Int,
        @Field("home_category_id") homeCategoryId: Int,
        @Field("sub_category_id") subCategoryId: Int
    ): LogoResponse


}
