/*
 * Exposes the service's operations as suspend functions that all go through one private call
 * method. That method serializes the input with the operation's serializer and tags the request
 * with an X-Amz-Target naming the operation. It then resolves the endpoint, sends the request
 * through the JDK HttpClient, and wraps the reply back into smithy types for the operation's
 * deserializer. Each call builds its own context, request and response, and the HttpClient is the
 * only state shared across calls.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2

import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.services.pinpointsmsvoicev2.internal.DefaultEndpointResolver
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.*
import aws.sdk.kotlin.services.pinpointsmsvoicev2.serde.*
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Client for the SMS and voice messaging service. Each call is a JSON POST to the endpoint that
 * [endpointResolver] gives for [region], naming its operation in the X-Amz-Target header.
 */
class PinpointSmsVoiceV2Client(
    val region: String,
    val endpointResolver: AwsEndpointResolver = DefaultEndpointResolver(),
) {
    /**
     * One JDK HttpClient is created per client instance and reused by every operation call.
     */
    private val httpClient = HttpClient.newHttpClient()

    private suspend fun <I, O> call(operation: String, input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // Each call gets a new ExecutionContext, so nothing set on one call's context is seen by
        // another.
        val context = ExecutionContext()
        // Sets the default idempotency token provider on every context. The
        // UpdateNotifyConfiguration and UpdateRcsAgent body serializers never read it.
        context.idempotencyTokenProvider = IdempotencyTokenProvider.Default
        val request = serializer.serialize(context, input)
        // Set after serialization, so this value replaces any X-Amz-Target the serializer may have
        // added. For example, updateRcsAgent sends "PinpointSMSVoiceV2.UpdateRcsAgent".
        request.headers["X-Amz-Target"] = "PinpointSMSVoiceV2.$operation"
        // Resolved on every call from the fixed service name "sms-voice" and the client's region,
        // so a resolver that changes its answer takes effect on the next call.
        val endpoint = endpointResolver.resolve("sms-voice", region)
        // Only an HttpBody.Bytes body is sent as bytes. Any other body type, including Empty, is
        // sent as a zero-length body.
        val body = (request.body as? HttpBody.Bytes)?.bytes ?: ByteArray(0)
        val exchange = HttpRequest.newBuilder(URI(endpoint.url.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(body))
        // Copies every header the serializer and this method set, including Content-Type and
        // X-Amz-Target, onto the JDK request.
        request.headers.entries().forEach { exchange.header(it.key, it.value) }
        // Suspends on the async send instead of blocking a thread, and reads the whole reply body
        // into memory as a byte array.
        val reply = httpClient.sendAsync(exchange.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Keeps only the first value for each header name. A header that arrives twice with values
        // A and B is seen downstream as A.
        reply.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // An empty reply body becomes null. Deserializers therefore see null rather than an empty
        // array, which makes them skip parsing (as ValidationExceptionDeserializer does).
        val payload = reply.body().takeIf { it.isNotEmpty() }
        // Rebuilds a smithy HttpResponse from the status code, the flattened headers and the
        // payload bytes.
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), headers, HttpBody.fromBytes(payload))
        // The deserializer receives the original request, the rebuilt response and the payload.
        // The same context is passed along, so anything the serializer stored in it is visible
        // here.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }

    /**
     * Each operation method creates a fresh serializer and deserializer and passes its operation
     * name, which becomes the suffix of X-Amz-Target.
     */
    suspend fun createConfigurationSet(input: CreateConfigurationSetRequest): CreateConfigurationSetResponse =
        call("CreateConfigurationSet", input, CreateConfigurationSetOperationSerializer(), CreateConfigurationSetOperationDeserializer())

    suspend fun deleteConfigurationSet(input: DeleteConfigurationSetRequest): DeleteConfigurationSetResponse =
        call("DeleteConfigurationSet", input, DeleteConfigurationSetOperationSerializer(), DeleteConfigurationSetOperationDeserializer())

    suspend fun createEventDestination(input: CreateEventDestinationRequest): CreateEventDestinationResponse =
        call("CreateEventDestination", input, CreateEventDestinationOperationSerializer(), CreateEventDestinationOperationDeserializer())

    suspend fun updateEventDestination(input: UpdateEventDestinationRequest): UpdateEventDestinationResponse =
        call("UpdateEventDestination", input, UpdateEventDestinationOperationSerializer(), UpdateEventDestinationOperationDeserializer())

    suspend fun deleteEventDestination(input: DeleteEventDestinationRequest): DeleteEventDestinationResponse =
        call("DeleteEventDestination", input, DeleteEventDestinationOperationSerializer(), DeleteEventDestinationOperationDeserializer())

    suspend fun deleteDefaultMessageType(input: DeleteDefaultMessageTypeRequest): DeleteDefaultMessageTypeResponse =
        call("DeleteDefaultMessageType", input, DeleteDefaultMessageTypeOperationSerializer(), DeleteDefaultMessageTypeOperationDeserializer())

    suspend fun deleteDefaultSenderId(input: DeleteDefaultSenderIdRequest): DeleteDefaultSenderIdResponse =
        call("DeleteDefaultSenderId", input, DeleteDefaultSenderIdOperationSerializer(), DeleteDefaultSenderIdOperationDeserializer())

    suspend fun sendVoiceMessage(input: SendVoiceMessageRequest): SendVoiceMessageResponse =
        call("SendVoiceMessage", input, SendVoiceMessageOperationSerializer(), SendVoiceMessageOperationDeserializer())

    suspend fun requestPhoneNumber(input: RequestPhoneNumberRequest): RequestPhoneNumberResponse =
        call("RequestPhoneNumber", input, RequestPhoneNumberOperationSerializer(), RequestPhoneNumberOperationDeserializer())

    suspend fun describePhoneNumbers(input: DescribePhoneNumbersRequest): DescribePhoneNumbersResponse =
        call("DescribePhoneNumbers", input, DescribePhoneNumbersOperationSerializer(), DescribePhoneNumbersOperationDeserializer())

    suspend fun associateOriginationIdentity(input: AssociateOriginationIdentityRequest): AssociateOriginationIdentityResponse =
        call("AssociateOriginationIdentity", input, AssociateOriginationIdentityOperationSerializer(), AssociateOriginationIdentityOperationDeserializer())

    suspend fun deletePool(input: DeletePoolRequest): DeletePoolResponse =
        call("DeletePool", input, DeletePoolOperationSerializer(), DeletePoolOperationDeserializer())

    suspend fun carrierLookup(input: CarrierLookupRequest): CarrierLookupResponse =
        call("CarrierLookup", input, CarrierLookupOperationSerializer(), CarrierLookupOperationDeserializer())

    suspend fun requestSenderId(input: RequestSenderIdRequest): RequestSenderIdResponse =
        call("RequestSenderId", input, RequestSenderIdOperationSerializer(), RequestSenderIdOperationDeserializer())

    suspend fun describeSenderIds(input: DescribeSenderIdsRequest): DescribeSenderIdsResponse =
        call("DescribeSenderIds", input, DescribeSenderIdsOperationSerializer(), DescribeSenderIdsOperationDeserializer())

    suspend fun createVerifiedDestinationNumber(input: CreateVerifiedDestinationNumberRequest): CreateVerifiedDestinationNumberResponse =
        call("CreateVerifiedDestinationNumber", input, CreateVerifiedDestinationNumberOperationSerializer(), CreateVerifiedDestinationNumberOperationDeserializer())

    suspend fun describeVerifiedDestinationNumbers(input: DescribeVerifiedDestinationNumbersRequest): DescribeVerifiedDestinationNumbersResponse =
        call("DescribeVerifiedDestinationNumbers", input, DescribeVerifiedDestinationNumbersOperationSerializer(), DescribeVerifiedDestinationNumbersOperationDeserializer())

    suspend fun describeSpendLimits(input: DescribeSpendLimitsRequest): DescribeSpendLimitsResponse =
        call("DescribeSpendLimits", input, DescribeSpendLimitsOperationSerializer(), DescribeSpendLimitsOperationDeserializer())

    suspend fun describeOptOutLists(input: DescribeOptOutListsRequest): DescribeOptOutListsResponse =
        call("DescribeOptOutLists", input, DescribeOptOutListsOperationSerializer(), DescribeOptOutListsOperationDeserializer())

    suspend fun deleteOptOutList(input: DeleteOptOutListRequest): DeleteOptOutListResponse =
        call("DeleteOptOutList", input, DeleteOptOutListOperationSerializer(), DeleteOptOutListOperationDeserializer())

    suspend fun describeOptedOutNumbers(input: DescribeOptedOutNumbersRequest): DescribeOptedOutNumbersResponse =
        call("DescribeOptedOutNumbers", input, DescribeOptedOutNumbersOperationSerializer(), DescribeOptedOutNumbersOperationDeserializer())

    suspend fun deleteOptedOutNumber(input: DeleteOptedOutNumberRequest): DeleteOptedOutNumberResponse =
        call("DeleteOptedOutNumber", input, DeleteOptedOutNumberOperationSerializer(), DeleteOptedOutNumberOperationDeserializer())

    suspend fun describeKeywords(input: DescribeKeywordsRequest): DescribeKeywordsResponse =
        call("DescribeKeywords", input, DescribeKeywordsOperationSerializer(), DescribeKeywordsOperationDeserializer())

    suspend fun deleteKeyword(input: DeleteKeywordRequest): DeleteKeywordResponse =
        call("DeleteKeyword", input, DeleteKeywordOperationSerializer(), DeleteKeywordOperationDeserializer())

    suspend fun updateProtectConfiguration(input: UpdateProtectConfigurationRequest): UpdateProtectConfigurationResponse =
        call("UpdateProtectConfiguration", input, UpdateProtectConfigurationOperationSerializer(), UpdateProtectConfigurationOperationDeserializer())

    suspend fun deleteProtectConfiguration(input: DeleteProtectConfigurationRequest): DeleteProtectConfigurationResponse =
        call("DeleteProtectConfiguration", input, DeleteProtectConfigurationOperationSerializer(), DeleteProtectConfigurationOperationDeserializer())

    suspend fun associateProtectConfiguration(input: AssociateProtectConfigurationRequest): AssociateProtectConfigurationResponse =
        call("AssociateProtectConfiguration", input, AssociateProtectConfigurationOperationSerializer(), AssociateProtectConfigurationOperationDeserializer())

    suspend fun deleteAccountDefaultProtectConfiguration(input: DeleteAccountDefaultProtectConfigurationRequest): DeleteAccountDefaultProtectConfigurationResponse =
        call("DeleteAccountDefaultProtectConfiguration", input, DeleteAccountDefaultProtectConfigurationOperationSerializer(), DeleteAccountDefaultProtectConfigurationOperationDeserializer())

    suspend fun getProtectConfigurationCountryRuleSet(input: GetProtectConfigurationCountryRuleSetRequest): GetProtectConfigurationCountryRuleSetResponse =
        call("GetProtectConfigurationCountryRuleSet", input, GetProtectConfigurationCountryRuleSetOperationSerializer(), GetProtectConfigurationCountryRuleSetOperationDeserializer())

    suspend fun deleteProtectConfigurationRuleSetNumberOverride(input: DeleteProtectConfigurationRuleSetNumberOverrideRequest): DeleteProtectConfigurationRuleSetNumberOverrideResponse =
        call("DeleteProtectConfigurationRuleSetNumberOverride", input, DeleteProtectConfigurationRuleSetNumberOverrideOperationSerializer(), DeleteProtectConfigurationRuleSetNumberOverrideOperationDeserializer())

    suspend fun describeRegistrations(input: DescribeRegistrationsRequest): DescribeRegistrationsResponse =
        call("DescribeRegistrations", input, DescribeRegistrationsOperationSerializer(), DescribeRegistrationsOperationDeserializer())

    suspend fun describeRegistrationTypeDefinitions(input: DescribeRegistrationTypeDefinitionsRequest): DescribeRegistrationTypeDefinitionsResponse =
        call("DescribeRegistrationTypeDefinitions", input, DescribeRegistrationTypeDefinitionsOperationSerializer(), DescribeRegistrationTypeDefinitionsOperationDeserializer())

    /**
     * The JSON body is produced by serializeUpdateRcsAgentOperationBody, so only the non-null
     * settings of the request are sent.
     */
    suspend fun updateRcsAgent(input: UpdateRcsAgentRequest): UpdateRcsAgentResponse =
        call("UpdateRcsAgent", input, UpdateRcsAgentOperationSerializer(), UpdateRcsAgentOperationDeserializer())

    suspend fun deleteRcsAgent(input: DeleteRcsAgentRequest): DeleteRcsAgentResponse =
        call("DeleteRcsAgent", input, DeleteRcsAgentOperationSerializer(), DeleteRcsAgentOperationDeserializer())

    suspend fun deleteRcsMessageSpendLimitOverride(input: DeleteRcsMessageSpendLimitOverrideRequest): DeleteRcsMessageSpendLimitOverrideResponse =
        call("DeleteRcsMessageSpendLimitOverride", input, DeleteRcsMessageSpendLimitOverrideOperationSerializer(), DeleteRcsMessageSpendLimitOverrideOperationDeserializer())

    /**
     * The body comes from serializeUpdateNotifyConfigurationOperationBody. EnabledChannels go on
     * the wire by their .value strings.
     */
    suspend fun updateNotifyConfiguration(input: UpdateNotifyConfigurationRequest): UpdateNotifyConfigurationResponse =
        call("UpdateNotifyConfiguration", input, UpdateNotifyConfigurationOperationSerializer(), UpdateNotifyConfigurationOperationDeserializer())

    /**
     * Like every method above, this delegates to call, so it shares the same endpoint resolution,
     * header copying and empty-body handling.
     */
    suspend fun getResourcePolicy(input: GetResourcePolicyRequest): GetResourcePolicyResponse =
        call("GetResourcePolicy", input, GetResourcePolicyOperationSerializer(), GetResourcePolicyOperationDeserializer())
}
