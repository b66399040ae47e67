/*
 * Wraps a report fetch for a start and end time range in a cold flow. Each collection emits
 * Loading, then either the repository's result or an Error. RequestError exceptions are passed on
 * as they are, and any other exception becomes UnknownError.
 */
package reports

import app.domain.repository.ReportsRepository

import app.domain.result.RequestException

import app.domain.result.Result
import app.report.ReportsListModel

import kotlinx.coroutines.flow.Flow

import kotlinx.coroutines.flow.flow

class FetchReportsUseCase(private val repository: ReportsRepository) {

    operator fun invoke(startDate: Long, endDate: Long): Flow<Result<ReportsListModel>> = flow {
        emit(Result.Loading)
        try {
            val result = repository.fetchReports(startDate, endDate)
            emit(result)
        } catch (e: RequestException.RequestError.NetworkConnection) {
           emit(Result.Error(e))
        } catch (e: RequestException.RequestError) {
            emit(Result.Error(e))
        } catch (e: Exception) {
            emit(Result.Error(RequestException.RequestError.UnknownError))
        }
    }
}
