/*
 * Turns a Retrofit response wrapped in ApiResponse into either a LiveData value or at most one
 * listener callback. checkResponseError classifies the response first. On success the unwrapped
 * data goes to the LiveData. A 401 goes to onUnauthorized, a body error that has a request key
 * goes to onApiError, and any other error goes to onError. Transport failures become fixed
 * messages chosen by exception type.
 */
package app.major.studio.api;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import app.major.studio.utils.StringUtils;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<ApiResponse<T>> {

    private final MutableLiveData<T> liveData;
    private final OnApiErrorListener onErrorListener;
    private static final String UNAUTHORIZED_ERROR = "UNAUTHORIZED_ERROR";

    public ApiCallback(MutableLiveData<T> liveData, OnApiErrorListener onErrorListener) {
        this.liveData = liveData;
        this.onErrorListener = onErrorListener;
    }

    @Override
    public void onResponse(Call<ApiResponse<T>> call, Response<ApiResponse<T>> response) {

        Pair<String, String> error = checkResponseError(response);

        // setValue must run on the main thread, where Retrofit delivers enqueued callbacks on
        // Android by default. A null data field is still set as null.
        if (error == null && response.body() != null) {
            liveData.setValue(response.body().getResponse());
        }

        // With no listener the 401 is dropped, because the next block also requires a listener.
        if (error != null && error.first != null && error.first.equals(UNAUTHORIZED_ERROR)) {
            if (onErrorListener != null) {
                onErrorListener.onUnauthorized();
                return;
            }
        }

        if (error != null && !StringUtils.isEmpty(error.first) && onErrorListener != null) {
            // Only body errors carry a request key; HTTP status errors always have a null second
            // value and go to onError.
            if (!StringUtils.isEmpty(error.second)) {
                onErrorListener.onApiError(error.first, error.second);
            } else {
                onErrorListener.onError(error.first);
            }
        }

    }

    @Override
    public void onFailure(Call<ApiResponse<T>> call, Throwable t) {

        if (onErrorListener == null) return;

        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            onErrorListener.onError("Нет соединения с интернетом");
        } else if (t instanceof SocketTimeoutException) {
            onErrorListener.onError("Сервер недоступен");
        } else if (t instanceof JsonSyntaxException) {
            onErrorListener.onError("Ошибка ответа от сервера");
        } else {
            // Unrecognised failures pass their localized message through as is, even when it is
            // null.
            onErrorListener.onError(t.getLocalizedMessage());
        }
    }

    /**
     * The checks run in order: 401, any other non-200 status (the status message, or fixed text
     * when it is empty), a body error message with its request key, then a missing body. The
     * method returns null only for a 200 with a body and no error message.
     */
    private Pair<String, String> checkResponseError(Response<ApiResponse<T>> response) {

        if (response.code() == 401) {
            return new Pair<>(UNAUTHORIZED_ERROR, null);
        }

        if (response.code() != 200) {
            return new Pair<>(StringUtils.isEmpty(response.message()) ? "Ошибка" : response.message(), null);
        }

        if (response.body() != null && response.body().getError() != null
            && !StringUtils.isEmpty(response.body().getError().getMessage())) {
            String errorText = response.body().getError().getMessage();
            String requestKey = response.body().getRequestKey();
            return new Pair<>(errorText, requestKey);
        }

        if (response.body() == null) {
            return new Pair<>("Ошибка", null);
        }

        return null;
    }
}
