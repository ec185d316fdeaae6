package app.hotsearch.api

import com.google.gson.annotations.SerializedName

/**
 * API响应数据结构封装类
 *
 * 使用泛型用于处理不同类型的接口返回结果
 */
class ApiResponse<T> {
    /**
     * 接口请求结果状态码
     */
    @SerializedName("success")
    private var success = 0

    /**
     * 接口返回的业务数据（泛型）
     *
     * 根据具体接口不同而变化
     */
    @SerializedName("result")
    var result: T? = null
}
