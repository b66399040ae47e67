/*
 * Maps the expected-data reply to an ExpectedDataModel, keeping the message and the CN list and
 * dropping result.
 */
package veldetra.app.data.remote.dto.response.home.manifest.expectedData

import manifest.ExpectedDataModel

fun FetchExpectedDataResponseDto.toDomainModel() =
    ExpectedDataModel(
        message = message,
        cnList = objects.conList.map { it },
    )
