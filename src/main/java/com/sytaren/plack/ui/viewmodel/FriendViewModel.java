/*
 * Owns the friend-list network calls: each method enqueues a Retrofit request, and reply turns the
 * answer into either a LiveData update or a toast. Query results go to queryFriendLiveData for
 * observers, location requests only toast the server's message, and a failure of either call
 * toasts the exception message.
 */
package com.sytaren.plack.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sytaren.plack.net.ApiResponse;
import com.sytaren.plack.net.WebApi;
import com.sytaren.plack.net.res.QueryFriendRes;
import com.sytaren.plack.utils.Constant;
import com.sytaren.plack.utils.ToastUtils;

import java.util.function.Consumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class FriendViewModel extends ViewModel {

    public final MutableLiveData<ApiResponse<QueryFriendRes>> queryFriendLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse<Object>> deleteFriendLiveData = new MutableLiveData<>();

    /**
     * The base URL is read once, when this view model is built, so changing Constant.BASE_URL
     * afterwards does not affect this instance.
     */
    private final WebApi webApi = new Retrofit.Builder().baseUrl(Constant.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create()).build().create(WebApi.class);

    public void queryFriend(int pageNum, int pageSize) {
        webApi.queryFriend(pageNum, pageSize).enqueue(reply(queryFriendLiveData::setValue));
    }

    public void requestFriendLocation(String friendUsername) {
        webApi.requestFriendLocation(friendUsername).enqueue(reply(response -> ToastUtils.showToast(response.getMessage())));
    }

    /**
     * Retrofit on Android runs these callbacks on the main thread, which both setValue and Toast
     * need.
     */
    private static <T> Callback<ApiResponse<T>> reply(Consumer<ApiResponse<T>> onReply) {
        return new Callback<ApiResponse<T>>() {
            @Override
            public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {
                onReply.accept(response.body());
            }

            @Override
            public void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                ToastUtils.showToast(t.getMessage());
            }
        };
    }
}
