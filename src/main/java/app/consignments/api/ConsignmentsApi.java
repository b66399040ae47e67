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

import qn.c_2;
import qn.o_2;
import qn.s_2;
import qn.t_2;

/**
 * These are suspend endpoints. Each result arrives through the Continuation as the DTO type
 * listed.
 */
public interface ConsignmentsApi {
    @o_2(value="/fetch_cn")
    Object fetchConsignments(@t_2(value="input") FetchCnRequestBody body, Continuation<? super GetConsignmentsDto> continuation);

    /**
     * The {type} path segment is filled from type, so this one method reaches several endpoints
     * that all return GetConsignmentsDto.
     */
    @o_2(value="/{type}")
    Object fetchConsignmentsByType(@s_2(value="type", encoded=true) String type, @t_2(value="input") AnyTypeConsignments body, Continuation<? super GetConsignmentsDto> continuation);

    @o_2(value="/status_list")
    Object fetchStatusList(@t_2(value="input") FetchStatusListRequestBody body, Continuation<? super FetchStatusListResponseDto> continuation);

    @o_2(value="/resendPOD")
    Object resendPod(@qn.a_2 ResendPodRequest request, Continuation<? super ResendPodResponseDto> continuation);

    @qn.e_2
    @o_2(value="/update_status")
    Object updateStatus(@c_2(value="input") UpdateStatusRequestBody body, @c_2(value="signature") String signature, @c_2(value="scanned_documents") String scannedDocuments, Continuation<? super UpdateStatusDto> continuation);
}
