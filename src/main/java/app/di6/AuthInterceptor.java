package app.di6;

import graphql.OperationInterceptor;

import okhttp3.Interceptor;

/**
 * One object serves both the operation interceptor chain and OkHttp's chain.
 */
public interface AuthInterceptor extends OperationInterceptor, Interceptor
{
}
