/*
 * Retrofit service interface: one POST with a fixed path and two GET calls whose relative path is
 * passed at call time.
 */
package app.net

import com.selnerio.itfigd.translate.atgomodal.AtGoAdBean
import com.selnerio.itfigd.translate.atgomodal.AtGoLogBean
import com.selnerio.itfigd.translate.atgomodal.AtGoProInfoBean
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The backend's three calls; paths are relative to AtGoUtil.baseUrl.
 */
interface AtGoUrl {

    @POST("api/log")
    fun uploadLog(@Body body: RequestBody): Call<AtGoLogBean>

    @GET
    fun getProInfo(@Url url: String): Call<AtGoProInfoBean>

    @GET
    fun getAdData(@Url url: String): Call<AtGoAdBean>
}
