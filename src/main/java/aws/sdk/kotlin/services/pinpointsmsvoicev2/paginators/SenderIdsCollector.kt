/*
 * Unpacks each DescribeSenderIdsResponse page and re-emits its SenderIdInformation entries one at
 * a time, in list order, to the downstream collector.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.paginators

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSenderIdsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SenderIdInformation
import kotlinx.coroutines.flow.FlowCollector

class SenderIdsCollector(
    private val downstream: FlowCollector<SenderIdInformation>,
) : FlowCollector<DescribeSenderIdsResponse> {
    override suspend fun emit(value: DescribeSenderIdsResponse) {
        // When senderIds is null, the page yields nothing and nothing is emitted.
        value.senderIds?.forEach {
            downstream.emit(it)
        }
    }
}
