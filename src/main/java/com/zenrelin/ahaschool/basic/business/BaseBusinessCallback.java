/*
 * Turns each Retrofit callback into one outcome. onResponseOk, and so onBusinessOk, runs only for
 * an HTTP success whose decoded body reports success(). Every other case, including transport
 * failures in onFailure, goes to onResponseException. Where no usable body exists, a substitute of
 * the subclass's declared response type is built reflectively, so error paths still carry a code
 * and message. onResponseException routes by business code to overridable hooks that do nothing by
 * default.
 */
package com.zenrelin.ahaschool.basic.business;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The type argument must be a concrete class named directly by the subclass, as in new
 * BaseBusinessCallback<SimpleResponse>() {}, because both error-body parsing and substitute
 * building read it from the generic superclass.
 */
public abstract class BaseBusinessCallback<T extends BusinessResponse<?>> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            T businessResponse = response.body();
            if (businessResponse != null) {
                if (businessResponse.success()) {
                    onResponseOk(call, response, businessResponse);
                } else {
                    onResponseException(call, response, businessResponse, null);
                }
            } else {
                onResponseException(call, response, genExceptionBusinessResponse(), null);
            }
        } else {
            ResponseBody errorBody = response.errorBody();
            if (errorBody != null) {
                try {
                    // errorBody.string() consumes the body; a parse or read failure is caught and
                    // replaced by the generic substitute.
                    T businessResponse = JSON.parseObject(errorBody.string(), getBusinessResponseClass());
                    if (businessResponse != null) {
                        onResponseException(call, response, businessResponse, null);
                    } else {
                        onResponseException(call, response, genExceptionBusinessResponse(), null);
                    }
                } catch (Exception ex) {
                    onResponseException(call, response, genExceptionBusinessResponse(), null);
                    Logger.error("", ex);
                }
            } else {
                onResponseException(call, response, genExceptionBusinessResponse(), null);
            }
        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Host lookup failures and timeouts get a network message and other throwables get the
        // generic one; no HTTP response exists here, so null is passed.
        if (t instanceof UnknownHostException || t instanceof SocketTimeoutException) {
            onResponseException(call, null, genExceptionBusinessResponse("网络超时，请在稳定的网络下重试"), t);
        } else {
            onResponseException(call, null, genExceptionBusinessResponse(), t);
        }
    }


    /**
     * 异常处理
     */
    protected void onResponseException(final Call<T> call, final Response<T> httpResponse, final T businessResponse, final Throwable t) {
        // A null response, possible when the substitute cannot be built, reaches no hook at all.
        if (businessResponse != null) {
            switch (businessResponse.code) {
                case 1000:
                case 5000:
                case 5100:
                case 5200:
                    onAccessTokenInvalid(businessResponse);
                    break;
                case 5300:
                    onInvalidChildId(businessResponse);
                    break;
                case 50200:
                    onSystemUpgrading(businessResponse);
                    break;
                case 738002:
                    onVersionTooLow(businessResponse);
                    break;
                default:
                    // Example: an HTTP 500 whose error body decodes to code 4001 and message "x"
                    // ends as "x[500,4001]", while a substitute from onFailure has no HTTP
                    // response and ends as "...[,-999]"; only this branch edits message.
                    String httpCode = httpResponse != null ? String.valueOf(httpResponse.code()) : "";
                    businessResponse.message = businessResponse.message + "[" + httpCode + "," + businessResponse.code + "]";
                    onBusinessException(businessResponse);
                    break;
            }
        }
    }

    /**
     * 业务处理成功
     */
    private void onResponseOk(final Call<T> call, final Response<T> response, final T businessResponse) {
        onBusinessOk(businessResponse);
    }

    /**
     * 生成异常时的业务响应体
     */
    public T genExceptionBusinessResponse() {
        return genExceptionBusinessResponse("系统繁忙，请稍候再试");
    }

    /**
     * 生成异常时带提示语的业务响应体
     */
    private T genExceptionBusinessResponse(final String errorMsg) {
        try {
            // newInstance needs an accessible no-argument constructor, and on any failure the
            // error is logged and null returned; the -999 code matches no case in
            // onResponseException, so substitutes reach onBusinessException.
            T bussinesResponse = getBusinessResponseClass().newInstance();
            bussinesResponse.code = -999;
            bussinesResponse.message = errorMsg;
            return bussinesResponse;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error("", e);
        }
        return null;
    }

    /**
     * 获取实现类类型
     */
    private Class<T> getBusinessResponseClass() {
        // For a subclass declared as BaseBusinessCallback<X>, the generic superclass is
        // parameterized and its first argument is X; otherwise null is returned.
        Type genericSuperclass = getClass().getGenericSuperclass();
        if (genericSuperclass instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
            if (actualTypeArguments.length > 0) {
                return (Class<T>) actualTypeArguments[0];
            }
        }
        return null;
    }

    public void onBusinessOk(T responseBean) {

    }

    public void onAccessTokenInvalid(T responseBean) {

    }

    public void onInvalidChildId(T responseBean) {

    }

    public void onSystemUpgrading(T responseBean) {

    }

    public void onVersionTooLow(T responseBean) {

    }

    public void onBusinessException(T responseBean) {

    }


}
