/*
 * Declares the consignment endpoints as Retrofit POST calls written as Kotlin suspend functions:
 * each takes a trailing Continuation and returns Object, which is either the response DTO or the
 * coroutine-suspended marker. The list, type and status-list calls put their request object in an
 * "input" query parameter, which Retrofit turns into a string through a converter or toString().
 * Resending a POD sends the request as the HTTP body. The status update is a form post.
 */
package app.consignments.api;

import veldetra.app.data.remote.dto.request.home.consignments.AnyTypeConsignments;
import veldetra.app.data.remote.dto.request.home.consignments.FetchCnRequestBody;
import veldetra.app.data.remote.dto.request.home.consignments.fetchStatusList.FetchStatusListRequestBody;
import veldetra.app.data.remote.dto.request.home.consignments.resendPod.ResendPodRequest;
import veldetra.app.data.remote.dto.request.home.consignments.updateStatus.UpdateStatusRequestBody;
import veldetra.app.data.remote.dto.response.home.consignments.fetchStatusList.FetchStatusListResponseDto;
import veldetra.app.data.remote.dto.response.home.consignments.getConsignmentsList.GetConsignmentsDto;
import veldetra.app.data.remote.dto.response.home.consignments.resendPodResponse.ResendPodResponseDto;
import veldetra.app.data.remote.dto.response.home.consignments.updateStatus.UpdateStatusDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ConsignmentsApi {
    @POST(value="/fetch_cn")
    Object fetchConsignments(@Query(value="input") FetchCnRequestBody body, Continuation<? super GetConsignmentsDto> continuation);

    /**
     * With encoded=true the type string goes into the path as written, without URL-encoding, so a
     * value such as "a/b" becomes two path segments.
     */
    @POST(value="/{type}")
    Object fetchConsignmentsByType(@Path(value="type", encoded=true) String type, @Query(value="input") AnyTypeConsignments body, Continuation<? super GetConsignmentsDto> continuation);

    @POST(value="/status_list")
    Object fetchStatusList(@Query(value="input") FetchStatusListRequestBody body, Continuation<? super FetchStatusListResponseDto> continuation);

    @POST(value="/resendPOD")
    Object resendPod(@Body ResendPodRequest request, Continuation<? super ResendPodResponseDto> continuation);

    @FormUrlEncoded
    @POST(value="/update_status")
    Object updateStatus(@Field(value="input") UpdateStatusRequestBody body, @Field(value="signature") String signature, @Field(value="scanned_documents") String scannedDocuments, Continuation<? super UpdateStatusDto> continuation);
}
