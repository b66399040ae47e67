/*
 * Emits Loading, then the result of api.signUp, passing the params values in the order 3, 1, 2, 4
 * as strings plus value5. A RequestError is emitted as Error, and other exceptions propagate out
 * of the flow.
 */
package app.usecase.gps

import app.auth.AuthApi
import app.params.AuthParams
import app.domain.result.RequestException
import app.domain.result.Result
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<Any>>.SendLocation(api: AuthApi, params: AuthParams) {
    emit(Result.Loading)
    try {
        val usecase = api::signUp
        emit(usecase(params.value3.toString(),
            params.value1.toString(),
            params.value2.toString(),
            params.value4.toString(),
            params.value5
        ) as Result<Any>)
    } catch (e: RequestException.RequestError) {
        emit(Result.Error(e))
    }
}
