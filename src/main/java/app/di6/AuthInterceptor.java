/*
 * A single type that serves as both an Apollo and an OkHttp interceptor.
 */
package app.di6;

import com.apollographql.apollo3.interceptor.ApolloInterceptor;

import okhttp3.Interceptor;

public interface AuthInterceptor extends ApolloInterceptor, Interceptor
{
}
