/*
 * Flattens DescribeVerifiedDestinationNumbersResponse pages into individual
 * VerifiedDestinationNumberInformation items for the downstream collector.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.paginators

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeVerifiedDestinationNumbersResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.VerifiedDestinationNumberInformation
import kotlinx.coroutines.flow.FlowCollector

class VerifiedDestinationNumbersCollector(
    private val downstream: FlowCollector<VerifiedDestinationNumberInformation>,
) : FlowCollector<DescribeVerifiedDestinationNumbersResponse> {
    /**
     * Each downstream emit suspends before the next entry is sent, so items keep their page and
     * list order.
     */
    override suspend fun emit(value: DescribeVerifiedDestinationNumbersResponse) {
        // A null list emits nothing for this page.
        value.verifiedDestinationNumbers?.forEach {
            downstream.emit(it)
        }
    }
}
