/*
 * Turns the service's token-paged Describe calls into cold Flows of response pages, and those page
 * Flows into Flows of the items on each page. Each of the three client extensions hands paginate
 * two lambdas: one builds a request carrying the current cursor, the other reads nextToken from
 * the reply. paginate owns the cursor and keeps requesting until the cursor is null. The three
 * Flow extensions collect a page Flow into a collector built around the downstream emitter.
 * Nothing is requested until a Flow is collected, and each new collection starts again from the
 * first page.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.paginators

import aws.sdk.kotlin.services.pinpointsmsvoicev2.PinpointSmsVoiceV2Client
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSenderIdsRequest
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSenderIdsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSpendLimitsRequest
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSpendLimitsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeVerifiedDestinationNumbersRequest
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeVerifiedDestinationNumbersResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SenderIdInformation
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SpendLimit
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.VerifiedDestinationNumberInformation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Every page, asking for the next one with the NextToken of the last until a page has none.
 */
private fun <R> paginate(page: suspend (String?) -> R, nextToken: (R) -> String?): Flow<R> = flow {
    // Null on the first pass, so the first request carries no token.
    var cursor: String? = null
    do {
        // Because this is a do-while, at least one request is made even when the first reply has
        // no token; for example, tokens "a" then null give two calls and two emitted pages.
        val response = page(cursor)
        emit(response)
        // Only null ends the loop; any non-null token is sent with the next request.
        cursor = nextToken(response)
    } while (cursor != null)
}

/**
 * The pages of DescribeSenderIds; [block] sets the request's other members.
 */
fun PinpointSmsVoiceV2Client.describeSenderIdsPaginated(block: DescribeSenderIdsRequest.Builder.() -> Unit = {}): Flow<DescribeSenderIdsResponse> =
    paginate({ describeSenderIds(DescribeSenderIdsRequest { block(); nextToken = it }) }, { it.nextToken })

/**
 * block runs before nextToken is assigned, so any nextToken the caller sets in block is replaced
 * by the cursor, which is null on the first page.
 */
fun PinpointSmsVoiceV2Client.describeSpendLimitsPaginated(block: DescribeSpendLimitsRequest.Builder.() -> Unit = {}): Flow<DescribeSpendLimitsResponse> =
    paginate({ describeSpendLimits(DescribeSpendLimitsRequest { block(); nextToken = it }) }, { it.nextToken })

fun PinpointSmsVoiceV2Client.describeVerifiedDestinationNumbersPaginated(block: DescribeVerifiedDestinationNumbersRequest.Builder.() -> Unit = {}): Flow<DescribeVerifiedDestinationNumbersResponse> =
    paginate({ describeVerifiedDestinationNumbers(DescribeVerifiedDestinationNumbersRequest { block(); nextToken = it }) }, { it.nextToken })

/**
 * The sender ids of every page, in order.
 */
fun Flow<DescribeSenderIdsResponse>.senderIds(): Flow<SenderIdInformation> = flow { collect(SenderIdsCollector(this)) }

/**
 * Each page is handed to SpendLimitsCollector, which is built around this flow's emitter, so the
 * output follows page order.
 */
fun Flow<DescribeSpendLimitsResponse>.spendLimits(): Flow<SpendLimit> = flow { collect(SpendLimitsCollector(this)) }

fun Flow<DescribeVerifiedDestinationNumbersResponse>.verifiedDestinationNumbers(): Flow<VerifiedDestinationNumberInformation> = flow { collect(VerifiedDestinationNumbersCollector(this)) }
