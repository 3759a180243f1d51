/*
 * Retrofit interface whose paths resolve against the builder's base URL; both calls send their
 * arguments as query parameters, the POST included.
 */
package com.sytaren.plack.net;

import com.sytaren.plack.net.res.QueryFriendRes;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WebApi {

    /**
     * For example, queryFriend(0, 10) requests friend/query?pageNum=0&pageSize=10.
     */
    @GET("friend/query")
    Call<ApiResponse<QueryFriendRes>> queryFriend(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("friend/requestLocation")
    Call<ApiResponse<Object>> requestFriendLocation(@Query("friendUsername") String friendUsername);
}
